/*
 * Plugs the if28 app-init-check call into BaseAsyncTaskLoader by supplying its URL, its request
 * encoding, its response parsing and a starting request bean.
 */
package jp.co.melravel.lib.android.common.connect.appinitcheck;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

public class IFAppInitCheckAsyncTaskLoader extends BaseAsyncTaskLoader<IFAppInitCheckRequestBean, IFAppInitCheckResponseBean> {

	public IFAppInitCheckAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFAppInitCheckUrl(context);
	}

	@Override
	public IFAppInitCheckResponseBean parseResponse(String str) throws IOException, JsonFormatException {
		// Throws JsonFormatException unless the text starts with an object; a JSON null yields
		// null.
		return IFAppInitCheckResponseBeanGen.get(str);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter w = new StringWriter();
		// request is inherited. A null request is sent as "{}" because encode falls back to the
		// blank form.
		IFAppInitCheckRequestBeanGen.encode(w, request);
		return w.toString();
	}

	@Override
	public IFAppInitCheckRequestBean newRequestBean(CommonParameterHolder holder) {
		// The holder is not read, and the bean comes back with no setter called.
		IFAppInitCheckRequestBean
			body = new IFAppInitCheckRequestBean();

		return body;
	}

}
