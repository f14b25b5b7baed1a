/*
 * Loads the maintenance type list through the shared loader base class, which runs the request.
 * This subclass supplies the endpoint URL, turns the request bean into a JSON string and turns the
 * response text into a bean through the generated converter.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancetypelist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetMaintenanceTypeListAsyncTaskLoader
extends BaseAsyncTaskLoader<
	IFGetMaintenanceTypeListRequestBean,
	IFGetMaintenanceTypeListResponseBean
> {

	public IFGetMaintenanceTypeListAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetMaintenanceTypeListUrl(context);
	}

	@Override
	public IFGetMaintenanceTypeListResponseBean parseResponse(String api_response) throws IOException, JsonFormatException {
		return IFGetMaintenanceTypeListResponseBeanGen.get(api_response);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter stringWriter = new StringWriter();
		IFGetMaintenanceTypeListRequestBeanGen.encode(stringWriter, request);
		return stringWriter.toString();
	}

	@Override
	public IFGetMaintenanceTypeListRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {
		return new IFGetMaintenanceTypeListRequestBean();
	}
}
