/*
 * Builds and reads the HTTP exchange for the IFInsertYoseiInfo endpoint as a BaseAsyncTaskLoader
 * subclass: the URL comes from ApiUrlBuilder, the request bean is serialized to JSON text by
 * IFInsertYoseiInfoRequestBeanGen, and the reply text is parsed into an
 * IFInsertYoseiInfoResponseBean by IFInsertYoseiInfoResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 養成情報登録情報
 * 養成情報を１件登録用 AsyncTaskLoader IF
 *
 */
public class IFInsertYoseiInfoAsyncTaskLoader extends
		BaseAsyncTaskLoader<IFInsertYoseiInfoRequestBean, IFInsertYoseiInfoResponseBean> {

	public IFInsertYoseiInfoAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		// The URL depends on the context handed to the constructor as well as on the
		// ApiUrlBuilder.
		return apiUrlBuilder.getIFInsertYoseiInfoUrl(context);
	}

	@Override
	public IFInsertYoseiInfoResponseBean parseResponse(String jsonString)
			throws IOException, JsonFormatException {
		return IFInsertYoseiInfoResponseBeanGen.get(jsonString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter stringWriter = new StringWriter();
		// request is the bean held by the base loader; it is written as one JSON object, nested
		// yosei_info included, and as {} if it is null.
		IFInsertYoseiInfoRequestBeanGen.encode(stringWriter, request);
		return stringWriter.toString();
	}

	@Override
	public IFInsertYoseiInfoRequestBean newRequestBean(CommonParameterHolder commonParameterHolder) {

		// The bean starts with every field unset; nothing from commonParameterHolder is copied
		// into it.
		IFInsertYoseiInfoRequestBean requestBean = new IFInsertYoseiInfoRequestBean();

		return requestBean;
	}
}
