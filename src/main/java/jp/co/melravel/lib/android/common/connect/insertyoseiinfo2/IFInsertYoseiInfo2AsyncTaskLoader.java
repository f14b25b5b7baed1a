/*
 * Fills in the endpoint-specific hooks that BaseAsyncTaskLoader overrides for the
 * IF_INSERT_YOSEI_INFO2 call. The URL comes from ApiUrlBuilder and a blank request bean is
 * created. The request is written as JSON text with IFInsertYoseiInfo2RequestBeanGen, and the
 * reply text is turned into a response bean with IFInsertYoseiInfo2ResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.BaseAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;

import net.vvakame.util.jsonpullparser.JsonFormatException;

/**
 * IF_INSERT_YOSEI_INFO2 APIを実行するバックグランドタスク<br>
 * 具体的な処理はBaseAsyncTaskLoaderを参照
 *
 */
public class IFInsertYoseiInfo2AsyncTaskLoader extends
	BaseAsyncTaskLoader<IFInsertYoseiInfo2RequestBean, IFInsertYoseiInfo2ResponseBean> {

	public IFInsertYoseiInfo2AsyncTaskLoader(Context context,
			HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
		super(context, httpClientBuilder, apiUrlBuilder);
	}

	@Override
	public String getUrl() {
		return apiUrlBuilder.getIFInsertYoseiInfo2Url(context);
	}

	@Override
	public IFInsertYoseiInfo2ResponseBean parseResponse(String response)
			throws IOException, JsonFormatException {
		return IFInsertYoseiInfo2ResponseBeanGen.get(response);
	}

	@Override
	public String encodeRequestString() throws IOException {
		StringWriter sw = new StringWriter();
		// Goes through encodeNullToBlank, so a null request becomes {} rather than the text null.
		// The writer is flushed before toString reads it.
		IFInsertYoseiInfo2RequestBeanGen.encode(sw, request);
		return sw.toString();
	}

	@Override
	public IFInsertYoseiInfo2RequestBean newRequestBean(CommonParameterHolder holder){
		// The holder argument is ignored. The new bean's request stays null until a caller sets
		// it.
		return new IFInsertYoseiInfo2RequestBean();
	}

}
