/*
 * Calls the GetTelNumber API through the shared BaseAsyncTaskLoader: the base class uses these
 * overrides for the endpoint URL, the request JSON built from the request bean, and the parsing of
 * the response text into IFGetTelNumberResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * GetTelNumber API を呼び出すためのAsyncTaskLoaderです。
 */
public class IFGetTelNumberAsyncTaskLoader extends
		BaseAsyncTaskLoader<IFGetTelNumberRequestBean, IFGetTelNumberResponseBean> {

	public IFGetTelNumberAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder,
			ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		// The URL comes from the supplied ApiUrlBuilder and depends on the loader's context.
		return apiUrlBuilder.getIFGetTelNumberUrl(context);
	}

	@Override
	public IFGetTelNumberResponseBean parseResponse(String responseString) throws IOException,
			JsonFormatException {
		// The response must be a single JSON object. A JSON null gives null, and an array or
		// malformed text throws JsonFormatException.
		return IFGetTelNumberResponseBeanGen.get(responseString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter requestStringWriter = new StringWriter();
		// A null request is written as an empty object, because encode(Writer) goes through
		// encodeNullToBlank.
		IFGetTelNumberRequestBeanGen.encode(requestStringWriter, request);
		return requestStringWriter.toString();
	}

	@Override
	public IFGetTelNumberRequestBean newRequestBean(CommonParameterHolder commonParameter) {
		// Returns a new bean with group_id and client_id not yet set.
		return new IFGetTelNumberRequestBean();
	}

}
