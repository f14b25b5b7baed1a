/*
 * Sends a password check request and reads back only the common response fields. getUrl picks the
 * endpoint through the inherited apiUrlBuilder, and encodeRequestString turns the inherited
 * request bean into JSON text. newRequestBean starts that request empty and ignores the common
 * parameter holder. parseResponse hands the reply string to BaseResponseBeanGen instead of a
 * password-specific parser.
 */
package jp.co.melravel.lib.android.common.connect.comparepassword;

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

/**
 * パスワードのチェック処理のリクエストを行うLoader
 *
 */
public class IFComparePasswordAsyncTaskLoader extends BaseAsyncTaskLoader<IFComparePasswordRequestBean, BaseResponseBean> {

	/**
	 * コンストラクタ
	 *
	 * @param context コンテキスト
	 * @param builder HTTPクライアント生成
	 * @param urlBuilder 接続先URL生成
	 */
	public IFComparePasswordAsyncTaskLoader(Context context, HttpClientBuilder builder, ApiUrlBuilder urlBuilder){
		// The context and apiUrlBuilder fields that getUrl reads are not declared here, so they
		// come from the base class this call fills.
		super(context, builder, urlBuilder);
	}

	/* (非 Javadoc の概要は継承元を参照)
	 * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#getUrl()
	 */
	@Override
	public String getUrl(){
		return apiUrlBuilder.getIFComparePasswordUrl(context);
	}

	/* (非 Javadoc の概要は継承元を参照)
	 * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#encodeRequestString()
	 */
	@Override
	public String encodeRequestString() throws IOException{
		StringWriter writer = new StringWriter();
		// encode goes through encodeNullToBlank, so a null request becomes "{}"; otherwise the
		// keys group_id, client_id, customer_id and password are written in that order.
		IFComparePasswordRequestBeanGen.encode(writer, request);
		// The string holds exactly one JSON object, because each call builds its own writer.
		return writer.toString();
	}

	/* (非 Javadoc の概要は継承元を参照)
	 * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#newRequestBean(jp.co.melravel.lib.android.common.CommonParameterHolder)
	 */
	@Override
	public IFComparePasswordRequestBean newRequestBean(CommonParameterHolder commonHolder){
		// 共通パラメータは使わず空のリクエストを生成する
		return new IFComparePasswordRequestBean();
	}

	/* (非 Javadoc の概要は継承元を参照)
	 * @see jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader#parseResponse(java.lang.String)
	 */
	@Override
	public BaseResponseBean parseResponse(String responseString) throws IOException, JsonFormatException{
		// レスポンスはBaseResponseBeanをそのまま使う
		return BaseResponseBeanGen.get(responseString);
	}
}
