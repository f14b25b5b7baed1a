/*
 * Loads the client-code and line-code lookup: it takes the endpoint URL from the ApiUrlBuilder,
 * serializes the request bean to a JSON string with IFGetClientCodeRequestBeanGen, and parses the
 * response string into IFGetClientCodeResponseBean with IFGetClientCodeResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.getclientcode;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * クライアントコード・回線コード取得
 */
public class IFGetClientCodeAsyncTaskLoader extends
		BaseAsyncTaskLoader<IFGetClientCodeRequestBean, IFGetClientCodeResponseBean> {

	public IFGetClientCodeAsyncTaskLoader(Context context, HttpClientBuilder clientBuilder, ApiUrlBuilder builder) {
		super(context, clientBuilder, builder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetClientCodeUrl(context);
	}

	@Override
	public IFGetClientCodeResponseBean parseResponse(String response)
			throws IOException, JsonFormatException {
		// The whole response body is parsed as a single JSON object by a parser that get(String)
		// creates.
		return IFGetClientCodeResponseBeanGen.get(response);
	}

	@Override
	public String encodeRequestString() throws IOException {
		// The JSON is collected in memory. encode writes {} when the inherited request field is
		// null, so the result is never empty.
		StringWriter writer = new StringWriter();
		IFGetClientCodeRequestBeanGen.encode(writer, request);
		return writer.toString();
	}

	@Override
	public IFGetClientCodeRequestBean newRequestBean(CommonParameterHolder commonParameter) {
		// The new bean has no fields set, and commonParameter is not read here.
		IFGetClientCodeRequestBean request = new IFGetClientCodeRequestBean();
		return request;
	}
}
