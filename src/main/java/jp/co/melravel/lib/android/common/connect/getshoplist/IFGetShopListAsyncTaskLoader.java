/*
 * Adapts the shared loader base to the shop list call. The URL comes from the ApiUrlBuilder, and
 * the inherited request bean is written to JSON by the generated request encoder. The raw response
 * body is decoded by the generated response parser into a response bean.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 店舗一覧取得API <br />
 * {@link IFGetShopListRequestBean} <br />
 * {@link IFGetShopListResponseBean} <br />
 */
public class IFGetShopListAsyncTaskLoader  extends
		BaseAsyncTaskLoader<IFGetShopListRequestBean, IFGetShopListResponseBean> {

	public IFGetShopListAsyncTaskLoader(Context context,
			HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}	
	
	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetShopListUrl(context);
	}

	@Override
	public IFGetShopListResponseBean parseResponse(String responseBody) throws IOException, JsonFormatException {
		return IFGetShopListResponseBeanGen.get(responseBody);
	}		

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter sr = new StringWriter();
		// encode goes through encodeNullToBlank, so a null request is sent as "{}" and does not
		// throw.
		IFGetShopListRequestBeanGen.encode(sr, request);
		return sr.toString();
	}	
	
	@Override
	public IFGetShopListRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {
		// The holder is not read, so the new bean starts with every field unset.
		IFGetShopListRequestBean bean = new IFGetShopListRequestBean();
		return bean;
	}	
}
