/*
 * Loads the client list from the API by filling the hooks of BaseAsyncTaskLoader. It supplies the
 * endpoint URL, turns the request bean into a JSON string, and parses the response JSON into an
 * IFGetClientListResponseBean through the matching Gen classes.
 */
package jp.co.melravel.lib.android.common.connect.getclientlist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 店舗リスト取得 API リクエストクラス
 *
 */
public class IFGetClientListAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetClientListRequestBean, IFGetClientListResponseBean> {

    public IFGetClientListAsyncTaskLoader(Context context,
            HttpClientBuilder httpClientBuilder, ApiUrlBuilder urlBuilder) {
        super(context, httpClientBuilder, urlBuilder);
    }

    @Override
    public String getUrl() {
        // The apiUrlBuilder and context fields come from the superclass, which is given them
        // through the constructor.
        return apiUrlBuilder.getIFGetClientListUrl(context);
    }

    @Override
    public IFGetClientListResponseBean parseResponse(String json) throws IOException,
            JsonFormatException {
        return IFGetClientListResponseBeanGen.get(json);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter writer = new StringWriter();
        // The request field is inherited. The JSON is collected in memory so that it can be
        // returned as a single string.
        IFGetClientListRequestBeanGen.encode(writer, request);
        return writer.toString();
    }

    @Override
    public IFGetClientListRequestBean newRequestBean(CommonParameterHolder commonParamHolder) {
        // commonParamHolder is not used here, so the request starts as a bean with its default
        // field values.
        return new IFGetClientListRequestBean();
    }

}
