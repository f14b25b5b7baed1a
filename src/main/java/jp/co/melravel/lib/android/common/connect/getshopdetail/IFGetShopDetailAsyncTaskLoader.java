/*
 * Ties the shop-detail API to the base loader: the URL comes from the URL builder, the request
 * bean is written to JSON by its generated encoder, and the reply string is mapped back to a
 * response bean by the generated parser.
 */
package jp.co.melravel.lib.android.common.connect.getshopdetail;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetShopDetailAsyncTaskLoader extends BaseAsyncTaskLoader<IFGetShopDetailRequestBean, IFGetShopDetailResponseBean> {

	// コンストラクタ
	public IFGetShopDetailAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	/**
	 * API接点に対するURLを取得する。
	 * 
	 * @return URL
	 */
	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetShopDetailUrl(context);
	}

	/**
	 * 受信した文字列のレスポンスをレスポンス用オブジェクトへマッピングする。
	 * 
	 * @param responseString
	 *            受信文字列
	 * @return レスポンス用オブジェクト
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの解析に例外が発生した時に投げる
	 */
	@Override
	public IFGetShopDetailResponseBean parseResponse(String responseString) throws IOException, JsonFormatException {
		// Throws JsonFormatException unless the text opens with a JSON object; the literal null
		// yields a null bean.
		IFGetShopDetailResponseBean responseBean = IFGetShopDetailResponseBeanGen.get(responseString);
		return responseBean;
	}

	/**
	 * リクエスト用オブジェクトを文字列へシリアライズする。
	 * 
	 * @return リクエスト文字列
	 * @throws IOException
	 *             入出力例外
	 */
	@Override
	public String encodeRequestString() throws IOException {
		StringWriter sw = new StringWriter();
		// A null request is written as {}; otherwise all four keys are written, unset ones
		// included.
		IFGetShopDetailRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	/**
	 * リクエスト用オブジェクトを生成する。
	 * 
	 * @param holder
	 *            パラメータホルダ
	 * @return リクエスト用オブジェクト
	 */
	@Override
	public IFGetShopDetailRequestBean newRequestBean(CommonParameterHolder holder) {
		// The holder is not read, so the bean starts with no values set.
		IFGetShopDetailRequestBean requestBean = new IFGetShopDetailRequestBean();
		return requestBean;
	}
}
