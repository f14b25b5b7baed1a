/*
 * Supplies the three pieces BaseAsyncTaskLoader needs for the maintenance-info delete call: the
 * endpoint URL from ApiUrlBuilder, the request body as JSON from
 * IFDeleteMaintenanceInfoRequestBeanGen, and a parser that turns the reply into a
 * BaseResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.deletemaintenanceinfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * IFDeleteMaintenanceInfoAsyncTaskLoaderクラス.
 * メンテナンス情報削除IF.
 */
public class IFDeleteMaintenanceInfoAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFDeleteMaintenanceInfoRequestBean, BaseResponseBean> {

    public IFDeleteMaintenanceInfoAsyncTaskLoader(Context context,
            HttpClientBuilder httpClientBuilder,
            ApiUrlBuilder apiUrlBuilder) {
        super(context, httpClientBuilder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        // The URL is built again from the context on each call rather than cached in this loader.
        return apiUrlBuilder.getIFDeleteMaintenanceInfoUrl(context);
    }

    @Override
    public BaseResponseBean parseResponse(String body)
            throws IOException, JsonFormatException {
        // The body goes through the shared BaseResponseBeanGen parser, so the result carries only
        // what BaseResponseBean holds.
        return BaseResponseBeanGen.get(body);
    }

    @Override
    public String encodeRequestString() throws IOException {
        StringWriter writer = new StringWriter();
        // request is the inherited bean; encode writes {} when it is null, so the produced body is
        // never an empty string.
        IFDeleteMaintenanceInfoRequestBeanGen.encode(writer, request);
        return writer.toString();
    }

    @Override
    public IFDeleteMaintenanceInfoRequestBean newRequestBean(CommonParameterHolder parameterHolder) {
        // parameterHolder is not read here, so the new bean keeps its default field values until a
        // caller sets them.
        return new IFDeleteMaintenanceInfoRequestBean();
    }
}
