/*
 * Connects the function-list API to BaseAsyncTaskLoader by supplying its endpoint URL, encoding
 * the request bean as a JSON string and decoding the response string into a response bean, each
 * through the matching Gen class.
 */
package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * I/Fに合わせてrequest/responseをパースするAsyncTaskLoader.
 */
public class IFGetFunctionListAsyncTaskLoader extends BaseAsyncTaskLoader<IFGetFunctionListRequestBean, IFGetFunctionListResponseBean> {

	public IFGetFunctionListAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		// The endpoint is chosen by the injected apiUrlBuilder, so a different builder changes the
		// URL without touching this class.
		return apiUrlBuilder.getIFGetFunctionListUrl(context);
	}

	@Override
	public IFGetFunctionListResponseBean parseResponse(String responseString)
			throws IOException, JsonFormatException {
		return IFGetFunctionListResponseBeanGen.get(responseString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		// StringWriter buffers the encoded JSON in memory so it can be returned as one String.
		StringWriter writer = new StringWriter();
		IFGetFunctionListRequestBeanGen.encode(writer, request);
		return writer.toString();
	}

	@Override
	public IFGetFunctionListRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {
		// commonParameterHolder is not read here; the bean keeps its default field values.
		return new IFGetFunctionListRequestBean();
	}

}
