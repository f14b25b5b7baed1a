/*
 * Connects this endpoint to its JSON mappers. The URL comes from the shared ApiUrlBuilder, the
 * request bean is serialized by IFGetClientPrefectureListRequestBeanGen, and the response text is
 * parsed by IFGetClientPrefectureListResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.getclientprefecturelist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetClientPrefectureListAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetClientPrefectureListRequestBean, IFGetClientPrefectureListResponseBean> {
    
    public IFGetClientPrefectureListAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder,
            ApiUrlBuilder apiUrlBuilder) {
        super(context, httpClientBuilder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        return apiUrlBuilder.getIFGetClientPrefectureListUrl(context);
    }

    @Override
    public IFGetClientPrefectureListResponseBean parseResponse(String responseStr) throws IOException,
            JsonFormatException {
        // Returns null when the body is JSON null, and throws JsonFormatException when the body is
        // not an object; unknown keys are discarded.
        return IFGetClientPrefectureListResponseBeanGen.get(responseStr);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter sw = new StringWriter();
        // encode passes through encodeNullToBlank, so a null request is written as {}; otherwise
        // the keys are written in the order group_id, client_id, prefecture_id.
        IFGetClientPrefectureListRequestBeanGen.encode(sw, request);
        return sw.toString();
    }

    @Override
    public IFGetClientPrefectureListRequestBean newRequestBean(CommonParameterHolder commonParams) {
        // commonParams is not used here.
        return new IFGetClientPrefectureListRequestBean();
    }
}
