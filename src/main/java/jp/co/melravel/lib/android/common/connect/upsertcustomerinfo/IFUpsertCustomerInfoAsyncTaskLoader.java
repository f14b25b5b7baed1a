/*
 * Plugs the customer-info upsert call into BaseAsyncTaskLoader. It supplies the endpoint URL from
 * ApiUrlBuilder, turns the request bean into a JSON string with the generated encoder, and turns
 * the response text into a bean with the generated parser.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * カスタマ情報更新.
 */
public class IFUpsertCustomerInfoAsyncTaskLoader extends
		BaseAsyncTaskLoader<IFUpsertCustomerInfoRequestBean, IFUpsertCustomerInfoResponseBean> {

	public IFUpsertCustomerInfoAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder,
			ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		// Looked up on each call from the builder, using the loader's context.
		return apiUrlBuilder.getIFUpsertCustomerInfoUrl(context);
	}

	@Override
	public IFUpsertCustomerInfoResponseBean parseResponse(String httpStringResponse) throws IOException,
			JsonFormatException {
		return IFUpsertCustomerInfoResponseBeanGen.get(httpStringResponse);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter sw = new StringWriter();
		// request is not declared in this class, so it is the bean held by the base class; the
		// encoder writes its JSON into the StringWriter.
		IFUpsertCustomerInfoRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFUpsertCustomerInfoRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {
		// Returns a new bean on each call, with every field at its default.
		return new IFUpsertCustomerInfoRequestBean();
	}
}
