/*
 * Loader for the prefecture client list call. It gives the base loader four things: the endpoint
 * URL, a new request bean, that request encoded as a JSON string, and a parser that turns the
 * response text into a response bean. The context, apiUrlBuilder and request fields it reads are
 * inherited from BaseAsyncTaskLoader.
 */
package jp.co.melravel.lib.android.common.connect.getprefectureclientlist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 都道府県別の取引先一覧を取得するサーバーと通信するAsync Task Loader.
 */
public class IFGetPrefectureClientListAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetPrefectureClientListRequestBean, IFGetPrefectureClientListResponseBean> {

    public IFGetPrefectureClientListAsyncTaskLoader(Context context,
            HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
        // All three collaborators are passed up unchanged, and this class keeps no state of its
        // own.
        super(context, httpClientBuilder, apiUrlBuilder);
    }

    /* (non Java-doc)
     * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#getUrl()
     */
    @Override
    public String getUrl() {
        // The URL comes wholly from the builder, resolved with the loader's context.
        return apiUrlBuilder.getIFGetPrefectureClientListUrl(context);
    }

    /* (non Java-doc)
     * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#parseResponse(java.lang.String)
     */
    @Override
    public IFGetPrefectureClientListResponseBean parseResponse(String response)
            throws IOException, JsonFormatException {
        return IFGetPrefectureClientListResponseBeanGen.get(response);
    }

    /* (non Java-doc)
     * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#encodeRequestString()
     */
    @Override
    public String encodeRequestString() throws IOException {
        StringWriter sw = new StringWriter();
        // Serializes the inherited request bean through the generated encoder; a null request
        // takes the null-to-blank path and is written as {}.
        IFGetPrefectureClientListRequestBeanGen.encode(sw, request);
        return sw.toString();
    }

    /* (non Java-doc)
     * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#newRequestBean(jp.co.melravel.lib.android.common.CommonParameterHolder)
     */
    @Override
    public IFGetPrefectureClientListRequestBean newRequestBean(CommonParameterHolder holder) {
        // The holder is not used, so the returned bean starts with every field unset.
        return new IFGetPrefectureClientListRequestBean();
    }
}
