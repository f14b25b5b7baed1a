/*
 * Supplies the shared BaseAsyncTaskLoader with one upload API's specifics: its endpoint URL, an
 * empty request bean, JSON encoding of the inherited request field, and JSON parsing of the reply,
 * with both JSON steps handed to this package's Gen classes.
 */
package jp.co.melravel.lib.android.common.connect.uploadyoseiimage;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * XX様プロフィール画像アップロードリクエストAsyncTaskLoader
 */
public class IFUploadYoseiImageAsyncTaskLoader extends
        BaseAsyncTaskLoader<IFUploadYoseiImageRequestBean, IFUploadYoseiImageResponseBean> {
    /**
     * コンストラクタ
     * 
     * @param context
     *            Context
     * @param client
     *            HttpClient
     * @param apiUrlBuilder
     *            URL設定
     */
    public IFUploadYoseiImageAsyncTaskLoader(final Context context, final HttpClientBuilder client,
            final ApiUrlBuilder apiUrlBuilder) {
        super(context, client, apiUrlBuilder);
    }

    @Override
    public String getUrl() {
        return apiUrlBuilder.getIFUploadYoseiImageUrl(context);
    }

    @Override
    public IFUploadYoseiImageRequestBean newRequestBean(final CommonParameterHolder holder) {
        // The holder argument is ignored, so the bean starts with no fields set.
        return new IFUploadYoseiImageRequestBean();
    }

    @Override
    public String encodeRequestString() throws IOException {
        final StringWriter writer = new StringWriter();
        // Writes group_id, customer_id, image_key and image_file, or "{}" when request is null.
        IFUploadYoseiImageRequestBeanGen.encode(writer, request);
        return writer.toString();
    }

    @Override
    public IFUploadYoseiImageResponseBean parseResponse(final String response) throws IOException,
            JsonFormatException {
        // Reads customer_id and passes other keys to BaseResponseBeanGen; unknown keys are
        // skipped, and a JSON null body yields null.
        return IFUploadYoseiImageResponseBeanGen.get(response);
    }
}
