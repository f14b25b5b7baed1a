/*
 * Supplies BaseAsyncTaskLoader with what the access-URL call needs: the endpoint from
 * ApiUrlBuilder, a JSON request body from IFGetAccessUrlRequestBeanGen, and parsing of the reply
 * into IFGetAccessUrlResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.getaccessurl;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * IFGetAccessUrlAsyncTaskLoaderクラス.
 * アクセスURL取得IF
 */
public class IFGetAccessUrlAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetAccessUrlRequestBean, IFGetAccessUrlResponseBean> {

    public IFGetAccessUrlAsyncTaskLoader(Context context,
            HttpClientBuilder httpClientBuilder,
            ApiUrlBuilder apiUrlBuilder) {
        super(context, httpClientBuilder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        // The URL is resolved from the context on every call and not stored here.
        return apiUrlBuilder.getIFGetAccessUrlUrl(context);
    }

    @Override
    public IFGetAccessUrlResponseBean parseResponse(String body) throws IOException,
            JsonFormatException {
        // Unlike the shared base parser, this reads the reply into the dedicated response type,
        // which also carries accessUrl.
        return IFGetAccessUrlResponseBeanGen.get(body);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter writer = new StringWriter();
        // A null request is encoded as {}, so the body always holds a JSON object.
        IFGetAccessUrlRequestBeanGen.encode(writer, request);
        return writer.toString();
    }

    @Override
    public IFGetAccessUrlRequestBean newRequestBean(CommonParameterHolder parameterHolder) {
        // parameterHolder goes unused; all five fields start at their defaults until set by a
        // caller.
        return new IFGetAccessUrlRequestBean();
    }

}
