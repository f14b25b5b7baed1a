/*
 * Fetches the maintenance add list over HTTP by plugging its request and response types into
 * BaseAsyncTaskLoader. It supplies the endpoint URL, turns the inherited request bean into a JSON
 * string for sending, and decodes the reply string into one response bean.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * お手入れ情報追加
 */
public class IFGetMaintenanceAddListAsyncTaskLoader
		extends
		BaseAsyncTaskLoader<IFGetMaintenanceAddListRequestBean, IFGetMaintenanceAddListResponseBean> {

	public IFGetMaintenanceAddListAsyncTaskLoader(Context context,
			HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}
	
	@Override
	public String getUrl() {
		// The URL is taken from the inherited apiUrlBuilder with the current context.
		return apiUrlBuilder.getIFGetMaintenanceAddListUrl(context);
	}
	
	@Override
	public IFGetMaintenanceAddListResponseBean parseResponse(String json) throws IOException, JsonFormatException {
		// The reply is decoded as one JSON object, not a list, with no listener attached.
		return IFGetMaintenanceAddListResponseBeanGen.get(json);
	}
	
	@Override
	public String encodeRequestString() throws IOException {
		// The request is written into an in-memory StringWriter so the whole body comes back as a
		// single string.
		StringWriter sw = new StringWriter();
		IFGetMaintenanceAddListRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFGetMaintenanceAddListRequestBean newRequestBean(CommonParameterHolder parameterHolder) {
		// The parameter holder is not read, so the new bean keeps its default field values.
		return new IFGetMaintenanceAddListRequestBean();
	}
}
