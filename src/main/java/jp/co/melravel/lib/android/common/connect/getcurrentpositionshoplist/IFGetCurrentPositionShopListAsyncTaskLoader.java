/*
 * Builds the shop-list-by-current-position API call on top of the base loader. It supplies the
 * endpoint URL, a fresh request bean, the JSON text of the inherited request field and the
 * decoding of the reply text into a response bean, each through the generated encoder and decoder
 * classes.
 */
package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetCurrentPositionShopListAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFGetCurrentPositionShopListRequestBean, IFGetCurrentPositionShopListResponseBean> {

    public IFGetCurrentPositionShopListAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder,
            ApiUrlBuilder apiUrlBuilder) {
        super(context, httpClientBuilder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        // The URL comes from the shared builder, which is given this loader's context.
        return apiUrlBuilder.getIFGetCurrentPositionShopListUrl(context);
    }

    @Override
    public IFGetCurrentPositionShopListResponseBean parseResponse(String jsonStr) throws IOException,
            JsonFormatException {
        return IFGetCurrentPositionShopListResponseBeanGen.get(jsonStr);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter sw = new StringWriter();
        // The request is written as a single JSON object; a null request comes out as {} because
        // encode takes the null-to-blank path.
        IFGetCurrentPositionShopListRequestBeanGen.encode(sw, request);
        return sw.toString();
    }

    @Override
    public IFGetCurrentPositionShopListRequestBean newRequestBean(
            CommonParameterHolder commonParameterHolder) {
        // commonParameterHolder is not read here, so every field of the new bean starts unset.
        return new IFGetCurrentPositionShopListRequestBean();
    }

}
