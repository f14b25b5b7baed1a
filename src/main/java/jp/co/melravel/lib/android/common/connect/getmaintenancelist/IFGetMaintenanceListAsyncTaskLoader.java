/*
 * Configures a background loader for one HTTP API call by supplying the pieces the base loader
 * leaves open: the endpoint URL, how the request bean becomes a JSON string, and how the reply
 * text becomes a response bean. The base class is expected to call newRequestBean, then
 * encodeRequestString, then parseResponse, using the protected request, context and apiUrlBuilder
 * members it holds.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancelist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetMaintenanceListAsyncTaskLoader
		extends BaseAsyncTaskLoader<IFGetMaintenanceListRequestBean, IFGetMaintenanceListResponseBean> {

	public IFGetMaintenanceListAsyncTaskLoader( final Context context, final HttpClientBuilder builder,
			final ApiUrlBuilder urlBuilder ) {
		super( context, builder, urlBuilder );
	}

	@Override
	public String getUrl() {
		// The endpoint comes from the shared URL builder and needs the context.
		return apiUrlBuilder.getIFGetMaintenanceListUrl( context );
	}

	@Override
	public IFGetMaintenanceListResponseBean parseResponse( final String jsonString )
			throws IOException, JsonFormatException {
		return IFGetMaintenanceListResponseBeanGen.get( jsonString );
	}

	@Override
	public String encodeRequestString()
			throws IOException {
		StringWriter stringWriter = new StringWriter();
		// Serializes the bean held in the inherited request field, so newRequestBean must have
		// filled it beforehand.
		IFGetMaintenanceListRequestBeanGen.encode( stringWriter, request );
		return stringWriter.toString();
	}

	@Override
	public IFGetMaintenanceListRequestBean newRequestBean( final CommonParameterHolder parameterHolder ) {
		// The parameter holder is not read; the bean's group, client and customer ids stay unset.
		IFGetMaintenanceListRequestBean requestBean = new IFGetMaintenanceListRequestBean();

		return requestBean;
	}
}
