/*
 * Supplies the rule-info endpoint to BaseAsyncTaskLoader: the URL comes from apiUrlBuilder, the
 * request bean is written to a JSON string by IFGetRuleInfoRequestBeanGen, and the reply string is
 * decoded into an IFGetRuleInfoResponseBean by IFGetRuleInfoResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.getruleinfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFGetRuleInfoAsyncTaskLoader extends
		BaseAsyncTaskLoader<IFGetRuleInfoRequestBean, IFGetRuleInfoResponseBean> {

	public IFGetRuleInfoAsyncTaskLoader(Context context,
			HttpClientBuilder builder, ApiUrlBuilder apiUrlBuilder) {
		super(context, builder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetRuleInfoUrl(context);
	}

	@Override
	public IFGetRuleInfoResponseBean parseResponse(String str) throws IOException,
			JsonFormatException {
		return IFGetRuleInfoResponseBeanGen.get(str);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter sw = new StringWriter();
		// encode goes through encodeNullToBlank, so a null request is sent as "{}" instead of
		// "null".
		IFGetRuleInfoRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFGetRuleInfoRequestBean newRequestBean(CommonParameterHolder holder) {
		// groupId is left unset here; the holder's values are not copied in.
		IFGetRuleInfoRequestBean bean = new IFGetRuleInfoRequestBean();
		return bean;
	}
}
