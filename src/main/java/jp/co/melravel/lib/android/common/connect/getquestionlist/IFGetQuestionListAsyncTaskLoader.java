/*
 * Loader for the question list API, overriding the BaseAsyncTaskLoader hooks. It supplies the
 * endpoint URL from ApiUrlBuilder, writes the request bean as JSON, and parses the response body
 * into a question list response bean.
 */
package jp.co.melravel.lib.android.common.connect.getquestionlist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetQuestionListAsyncTaskLoader
		extends
		BaseAsyncTaskLoader<IFGetQuestionListRequestBean, IFGetQuestionListResponseBean> {

	public IFGetQuestionListAsyncTaskLoader(Context context,
			HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetQuestionListUrl(context);
	}

	@Override
	public IFGetQuestionListResponseBean parseResponse(String responseString) 
			throws IOException, JsonFormatException {
		// The body must be a JSON object. A body of null gives a null result, and an array throws
		// JsonFormatException.
		return IFGetQuestionListResponseBeanGen.get(responseString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter writer = new StringWriter();
		// Writes the request into an in-memory writer, and the resulting JSON text becomes the
		// request string.
		IFGetQuestionListRequestBeanGen.encode(writer, this.request);
		return writer.toString();
	}

	@Override
	public IFGetQuestionListRequestBean newRequestBean(CommonParameterHolder holder) {
		// The holder is ignored here, so the new request bean has no values taken from the common
		// parameters.
		return new IFGetQuestionListRequestBean();
	}

}
