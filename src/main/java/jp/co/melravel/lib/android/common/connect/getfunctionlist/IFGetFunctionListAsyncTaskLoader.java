/*
 * Supplies the function-list details that BaseAsyncTaskLoader needs: the endpoint URL, a fresh
 * request bean, the JSON text of the inherited request, and a parser for the response text. The
 * request goes out through IFGetFunctionListRequestBeanGen and the reply comes back through
 * IFGetFunctionListResponseBeanGen, so the field names sent and read are set by those classes, not
 * here.
 */
package jp.co.melravel.lib.android.common.connect.getfunctionlist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 機能一覧取得APIの接続処理を実行するAsyncTaskLoader
 */
public class IFGetFunctionListAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetFunctionListRequestBean, IFGetFunctionListResponseBean> {

    /**
     * コンストラクタ
     *
     * @param context           - コンテキスト
     * @param httpClientBuilder - HttpClientBuilder
     * @param apiUrlBuilder     - ApiUrlBuilder
     */
    public IFGetFunctionListAsyncTaskLoader(Context context,
            HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
        super(context, httpClientBuilder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        // The URL comes from the injected ApiUrlBuilder, using the inherited context.
        return apiUrlBuilder.getIFGetFunctionListUrl(context);
    }

    @Override
    public IFGetFunctionListResponseBean parseResponse(String responseString) throws IOException, JsonFormatException {
        return IFGetFunctionListResponseBeanGen.get(responseString);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter stringWriter = new StringWriter();
        // Serialises the inherited request field; a null request is written as {} by the codec's
        // null-to-blank rule.
        IFGetFunctionListRequestBeanGen.encode(stringWriter, request);
        return stringWriter.toString();
    }

    @Override
    public IFGetFunctionListRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {
        // The holder is not read; the bean is built with no arguments.
        return new IFGetFunctionListRequestBean();
    }
}
