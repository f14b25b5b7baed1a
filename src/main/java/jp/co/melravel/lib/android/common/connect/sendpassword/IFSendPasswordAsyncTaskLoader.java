/*
 * Sends a password request through the shared async loader. It supplies the URL taken from the URL
 * builder, encodes the inherited request bean as a JSON object with IFSendPasswordRequestBeanGen,
 * and parses the reply into a plain BaseResponseBean. newRequestBean gives a blank request bean
 * for the caller to fill in.
 */
package jp.co.melravel.lib.android.common.connect.sendpassword;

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
 * パスワード送信.<br />
 */
public class IFSendPasswordAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFSendPasswordRequestBean, BaseResponseBean> {
    /**
     * constructor.
     *
     * @param context context.
     * @param clientBuilder HttpClientBuilder.
     * @param apiUrlBuilder ApiUrlBuilder.
     */
    public IFSendPasswordAsyncTaskLoader(final Context context, final HttpClientBuilder clientBuilder,
                                         final ApiUrlBuilder apiUrlBuilder) {
        super(context, clientBuilder, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        // The URL is built from the inherited apiUrlBuilder and context.
        return apiUrlBuilder.getIFSendPasswordUrl(context);
    }

    @Override
    public BaseResponseBean parseResponse(final String result) throws IOException, JsonFormatException {
        // The response must be a JSON object or JSON null; null returns null, and an array throws
        // JsonFormatException.
        return BaseResponseBeanGen.get(result);
    }

    @Override
    public String encodeRequestString() throws IOException {
        final StringWriter writer = new StringWriter();
        // encode writes "{}" when the request is null, so the body is always a JSON object;
        // otherwise all four fields are written, with null for unset ones.
        IFSendPasswordRequestBeanGen.encode(writer, request);
        return writer.toString();
    }

    @Override
    public IFSendPasswordRequestBean newRequestBean(final CommonParameterHolder commonParameterHolder) {
        // The bean starts with no fields set; the parameter holder is not read here.
        return new IFSendPasswordRequestBean();
    }
}
