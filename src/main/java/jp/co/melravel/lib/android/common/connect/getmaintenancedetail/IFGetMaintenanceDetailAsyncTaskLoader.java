/*
 * Supplies the call-specific pieces that the base async loader is built around: a request bean
 * factory, JSON encoding of the current request, the endpoint URL, and parsing of the reply text
 * into a response bean. All JSON work is handed to the generated encoder and parser classes.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetMaintenanceDetailAsyncTaskLoader extends
		BaseAsyncTaskLoader<IFGetMaintenanceDetailRequestBean, IFGetMaintenanceDetailResponseBean> {
	public IFGetMaintenanceDetailAsyncTaskLoader(Context context,
			HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public IFGetMaintenanceDetailResponseBean parseResponse(String responseString)
			throws IOException, JsonFormatException {
		return IFGetMaintenanceDetailResponseBeanGen.get(responseString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter writer = new StringWriter();
		IFGetMaintenanceDetailRequestBeanGen.encode(writer, request);
		return writer.toString();
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetMaintenanceDetailUrl(context);
	}

	/**
	 * Returns a new empty bean on every call; the common parameter holder is not read here.
	 */
	@Override
	public IFGetMaintenanceDetailRequestBean newRequestBean(
			CommonParameterHolder commonParameterHolder) {
		return new IFGetMaintenanceDetailRequestBean();
	}

}
