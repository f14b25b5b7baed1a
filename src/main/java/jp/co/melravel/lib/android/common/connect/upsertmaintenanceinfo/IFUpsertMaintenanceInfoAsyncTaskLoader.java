/*
 * Sends an upsert of maintenance records by filling in the hooks of BaseAsyncTaskLoader. The
 * endpoint comes from the ApiUrlBuilder. The request bean is written out as JSON through
 * IFUpsertMaintenanceInfoRequestBeanGen. The reply text is read into a plain BaseResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo;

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

public class IFUpsertMaintenanceInfoAsyncTaskLoader extends BaseAsyncTaskLoader<IFUpsertMaintenanceInfoRequestBean, BaseResponseBean> {

	public IFUpsertMaintenanceInfoAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		// The URL is looked up from the context on every call, so it is not cached by this loader.
		return apiUrlBuilder.getIFUpsertMaintenanceInfoUrl(context);
	}

	@Override
	public BaseResponseBean parseResponse(String responseString)
			throws IOException, JsonFormatException {
		return BaseResponseBeanGen.get(responseString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter sw = new StringWriter();
		// Serializes the inherited request field through encodeNullToBlank, so a null request is
		// sent as an empty object {} rather than null.
		IFUpsertMaintenanceInfoRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFUpsertMaintenanceInfoRequestBean newRequestBean(
			CommonParameterHolder commonParameterHolder) {
		// Starts with no setter called; the holder passed in is not read here.
		IFUpsertMaintenanceInfoRequestBean request = new IFUpsertMaintenanceInfoRequestBean();
		return request;
	}
}
