/*
 * Sends a questionnaire answer and reads back the common response: getUrl supplies the endpoint
 * from apiUrlBuilder, encodeRequestString turns the inherited request field into a JSON string,
 * and parseResponse reads the reply as a BaseResponseBean. newRequestBean ignores the holder and
 * returns an empty bean.
 */
package jp.co.melravel.lib.android.common.connect.insertquestionnaire;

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

public class IFInsertQuestionnaireAsyncTaskLoader extends BaseAsyncTaskLoader<IFInsertQuestionnaireRequestBean, BaseResponseBean> {

	public IFInsertQuestionnaireAsyncTaskLoader(Context context,
			HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public  String getUrl() {
		return apiUrlBuilder.getIFInsertQuestionnaireUrl(context);
	}

	@Override
	public BaseResponseBean parseResponse(String response) throws IOException,
			JsonFormatException {
				// Malformed reply JSON surfaces as JsonFormatException.
				return BaseResponseBeanGen.get(response);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter writer = new StringWriter();
		// If request is null this writes "{}"; otherwise it writes one object with group_id,
		// client_id, customer_id, notice_id and answer, in that order.
		IFInsertQuestionnaireRequestBeanGen.encode(writer, request);
		return writer.toString();
	}

	@Override
	public IFInsertQuestionnaireRequestBean newRequestBean(
			CommonParameterHolder holder) {
		return new IFInsertQuestionnaireRequestBean();
	}

}
