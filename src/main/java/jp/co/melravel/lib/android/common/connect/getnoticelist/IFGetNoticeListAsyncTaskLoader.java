/*
 * Loader for the notice-list API that supplies the URL, request encoding and response parsing to
 * BaseAsyncTaskLoader.
 */
package jp.co.melravel.lib.android.common.connect.getnoticelist;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 通知一覧取得APIのローダーです
 * 
 */
public class IFGetNoticeListAsyncTaskLoader
		extends BaseAsyncTaskLoader<IFGetNoticeListRequestBean, IFGetNoticeListResponseBean> {
	
	/**
	 * @param context Used to retrieve the application context.
	 * @param builder HTTPクライアントのビルダー
	 * @param uBuilder API URLのビルダー
	 */
	public IFGetNoticeListAsyncTaskLoader(Context context, HttpClientBuilder builder, ApiUrlBuilder uBuilder) {
		super(context, builder, uBuilder);
	}
	
	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetNoticeListUrl(context);
	}
	
	@Override
	public IFGetNoticeListResponseBean parseResponse(String src) throws IOException, JsonFormatException {
		// Parses the whole body as one JSON object, and a malformed body surfaces as
		// JsonFormatException.
		return IFGetNoticeListResponseBeanGen.get(src);
	}
	
	@Override
	public String encodeRequestString() throws IOException {
		// Serializes the current request bean to JSON in memory so that it can be returned as a
		// string.
		StringWriter writer = new StringWriter();
		IFGetNoticeListRequestBeanGen.encode(writer, request);
		return writer.toString();
	}
	
	@Override
	public IFGetNoticeListRequestBean newRequestBean(CommonParameterHolder cp) {
		// The common parameters in cp are not used, so the request starts as an empty bean.
		return new IFGetNoticeListRequestBean();
	}
	
}
