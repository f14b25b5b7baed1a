/*
 * Binds the notice-detail call to BaseAsyncTaskLoader. It builds the endpoint URL with
 * apiUrlBuilder, serializes the inherited request bean to JSON with
 * IFGetNoticeDetailRequestBeanGen, and turns the response text into an
 * IFGetNoticeDetailResponseBean with IFGetNoticeDetailResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.getnoticedetail;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 通知情報詳細取得のAsyncTaskLoader
 */
public class IFGetNoticeDetailAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetNoticeDetailRequestBean, IFGetNoticeDetailResponseBean> {

    public IFGetNoticeDetailAsyncTaskLoader(Context context,
                                            HttpClientBuilder builder, ApiUrlBuilder apiUrlBuilder) {
        super(context, builder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        return apiUrlBuilder.getIFGetNoticeDetailUrl(context);
    }

    @Override
    public IFGetNoticeDetailResponseBean parseResponse(String json)
            throws IOException, JsonFormatException {
        // Malformed or unreadable JSON reaches the caller as JsonFormatException or IOException
        // rather than a null result.
        return IFGetNoticeDetailResponseBeanGen.get(json);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter stringWriter = new StringWriter();
        // Encodes the inherited request field; the StringWriter buffers the whole JSON in memory
        // so toString returns it complete.
        IFGetNoticeDetailRequestBeanGen.encode(stringWriter, request);
        return stringWriter.toString();
    }

    @Override
    public IFGetNoticeDetailRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {
        // commonParameterHolder is not read, so the bean leaves holding only what its constructor
        // sets.
        IFGetNoticeDetailRequestBean bean = new IFGetNoticeDetailRequestBean();
        return bean;
    }


}
