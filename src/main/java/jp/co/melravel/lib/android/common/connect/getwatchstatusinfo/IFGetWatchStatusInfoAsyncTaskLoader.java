/*
 * Supplies the watch-status call's URL, request JSON and reply parser as overrides of the generic
 * loader base class. The JSON work is delegated to the generated Gen classes: the request bean is
 * written by IFGetWatchStatusInfoRequestBeanGen and the reply is read by
 * IFGetWatchStatusInfoResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * 見守り状態取得APIにリクエストを投げるAsyncTaskLoader。
 */
public class IFGetWatchStatusInfoAsyncTaskLoader extends BaseAsyncTaskLoader<IFGetWatchStatusInfoRequestBean, IFGetWatchStatusInfoResponseBean>{

	public IFGetWatchStatusInfoAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder,
			ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFGetWatchStatusInfoUrl(context);
	}

	@Override
	public IFGetWatchStatusInfoResponseBean parseResponse(String entityString) throws IOException, JsonFormatException {
		return IFGetWatchStatusInfoResponseBeanGen.get(entityString);
	}

	@Override
	public String encodeRequestString() throws IOException {
		// encode(Writer, …) goes through encodeNullToBlank, so a null inherited request field
		// gives "{}" rather than failing; otherwise the body is one object such as
		// {"group_id":...}.
		StringWriter sw = new StringWriter();
		IFGetWatchStatusInfoRequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFGetWatchStatusInfoRequestBean newRequestBean(CommonParameterHolder clh) {
		return new IFGetWatchStatusInfoRequestBean();
	}
}
