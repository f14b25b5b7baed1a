/*
 * Connects the GetCustomerInfo API to the shared loader base class by overriding its hooks: the
 * endpoint URL comes from the API URL builder, the request bean is encoded to a JSON string, and
 * the raw response text is decoded into a response bean by the matching generated codec.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**APIであるGetCustomerInfoのためのLoader.
 *
 */
public class IFGetCustomerInfoAsyncTaskLoader extends BaseAsyncTaskLoader<IFGetCustomerInfoRequestBean, IFGetCustomerInfoResponseBean> {
	/**コンストラクタ.
	 * @param context 利用箇所のContext
	 * @param defaultHttpClientBuilder デフォルトのHttpClientを組み立てるもの
	 * @param defaultApiUrlBuilder デフォルトのAPIのURLを決めるもの
	 */
	public IFGetCustomerInfoAsyncTaskLoader(final Context context
			, final HttpClientBuilder defaultHttpClientBuilder
			, final ApiUrlBuilder defaultApiUrlBuilder) {

		// The base class keeps these builders; the apiUrlBuilder, context and request fields used
		// below are inherited from it.
		super(context, defaultHttpClientBuilder, defaultApiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetCustomerInfoUrl(context);
	}

	@Override
	public IFGetCustomerInfoResponseBean parseResponse(final String raw) throws IOException, JsonFormatException {
		return IFGetCustomerInfoResponseBeanGen.get(raw);
	}

	@Override
	public String encodeRequestString() throws IOException {
		// The request is built in memory because the hook must return a String, not write to a
		// stream.
		StringWriter sw = new StringWriter();
		IFGetCustomerInfoRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFGetCustomerInfoRequestBean newRequestBean(final CommonParameterHolder holder) {
		// The holder parameter goes unused, so the request bean keeps its default field values.
		IFGetCustomerInfoRequestBean returnValue = new IFGetCustomerInfoRequestBean();
		return returnValue;
	}


}
