/*
 * Converts JSON text to and from IFGetFunctionListResponseBean. Parsing follows the same path as
 * the request converter: the overloads build a parser, getList calls get once per element, and get
 * sends each key to parseValue. parseValue reads function_list through
 * IFGetFunctionListFunctionListResponseBeanGen, offers every other key to BaseResponseBeanGen, and
 * leaves unknown keys for get to discard. Encoding writes the base response fields first and then
 * function_list inside one object.
 */
package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * The class has no state; every member is static, so concurrent calls share nothing except the
 * streams passed in.
 */
public class IFGetFunctionListResponseBeanGen {

	/**
	 * The String and InputStream overloads create a new parser each time and use a null listener
	 * when none is given.
	 */
	public static List<IFGetFunctionListResponseBean> getList(String src)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	public static List<IFGetFunctionListResponseBean> getList(String src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), addListener);
	}
	public static List<IFGetFunctionListResponseBean> getList(InputStream src)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	public static List<IFGetFunctionListResponseBean> getList(InputStream src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), addListener);
	}
	public static List<IFGetFunctionListResponseBean> getList(JsonPullParser parser)
	throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	public static List<IFGetFunctionListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		List<IFGetFunctionListResponseBean> list;
		list = new ArrayList<IFGetFunctionListResponseBean>();

		// JSON null gives a null list, an opening bracket proceeds, and an opening brace or any
		// other token is rejected with JsonFormatException.
		switch (parser.getEventType()) {
		case VALUE_NULL:
			// nullを突っ込んでいい気がする
			if (addListener != null)
				addListener.onAdd(null);
			return null;
		case START_ARRAY:
			break;
		case START_HASH:
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		default:
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead does not consume the token, which leaves each element's opening brace for get
		// to read.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			list.add(get(parser, addListener));
		}

		// state は END_ARRAYを指している。消費
		parser.getEventType();

		return list;
	}

	public static IFGetFunctionListResponseBean get(String src)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	public static IFGetFunctionListResponseBean get(String src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), addListener);
	}
	public static IFGetFunctionListResponseBean get(InputStream src)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	public static IFGetFunctionListResponseBean get(InputStream src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), addListener);
	}
	public static IFGetFunctionListResponseBean get(JsonPullParser parser)
	throws IOException, JsonFormatException {
		return get(parser, null);
	}
	public static IFGetFunctionListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener addListener)
	throws IOException, IllegalStateException, JsonFormatException {
		// The bean is created before the null check and is discarded when the input is JSON null.
		IFGetFunctionListResponseBean bean = new IFGetFunctionListResponseBean();

		switch (parser.getEventType()) {
		case VALUE_NULL:
			// nullを突っ込んでいい気がする
			if (addListener != null)
				addListener.onAdd(null);
			return null;
		case START_HASH:
			break;
		case START_ARRAY:
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		default:
			throw new JsonFormatException("not started '{'!");
		}

		while (true) {
			JsonPullParser.State eventType = parser.getEventType();
			switch (eventType) {
			case KEY:
				String key = parser.getValueString();

				// 未知のキーは値を読み捨てる
				if (!parseValue(parser, addListener, key, bean))
					parser.discardValue();
				continue;

			case END_HASH:
				// 次のkeyがないことが確定した
				break;
			default:
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}
			// Only END_HASH reaches this point, since KEY continues the loop and other events
			// throw.
			break;
		}

		if (addListener != null)
			addListener.onAdd(bean);

		return bean;
	}
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener addListener, String key, IFGetFunctionListResponseBean bean)
	throws IOException, JsonFormatException {

		// function_list is tested before the base keys, so this branch handles that key even if
		// the base parser would also accept it. The same listener is passed to the nested list
		// parser.
		if ("function_list".equals(key)) {
			bean.setFunctionList(IFGetFunctionListFunctionListResponseBeanGen.getList(parser, addListener));

		} else if (BaseResponseBeanGen.parseValue(parser, addListener, key, bean)) {
			;
		} else {
			return false;
		}
		return true;
	}

	public static void encodeList(OutputStream os, List<? extends IFGetFunctionListResponseBean> src)
	throws IOException{
		encodeList(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encodeList(Writer os, List<? extends IFGetFunctionListResponseBean> src)
	throws IOException{
		encodeListNullToBlank(os, src);
	}

	/**
	 * List が null の時には空配列に置き換えます。
	 * @param os
	 * @param src
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(Writer os,
			List<? extends IFGetFunctionListResponseBean> src)
			throws IOException {
		// A null list becomes [] here, while encodeListNullToNull would write null.
		if (src == null) {
			os.write("[]");
			os.flush();
			return;
		} else {
			encodeListNullToNull(os, src);
			return;
		}
	}

	/**
	 * List が null の時には null 、要素が null の時には要素を null として出力します。
	 * @param os
	 * @param src
	 * @throws IOException
	 */
	public static void encodeListNullToNull(Writer os,
			List<? extends IFGetFunctionListResponseBean> src) throws IOException {
		if (src == null) {
			os.write("null");
			os.flush();
			return;
		}
		// A separator is written only between elements, for example one comma for two beans. Null
		// beans are written as null.
		JsonUtil.startArray(os);
		int length = src.size();
		for (int i = 0; i < length; i++) {
			IFGetFunctionListResponseBeanGen.encodeNullToNull(os, src.get(i));
			if (i + 1 < length) {
				JsonUtil.addSeparator(os);
			}
		}
		JsonUtil.endArray(os);
		os.flush();
	}

	public static void encode(OutputStream os, IFGetFunctionListResponseBean src)
	throws IOException{
		encode(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encode(Writer os, IFGetFunctionListResponseBean src)
	throws IOException{
		encodeNullToBlank(os, src);
	}

	/**
	 * src が null の時には空オブジェクトに置き換えます。
	 * @param os
	 * @param src
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer os,
			IFGetFunctionListResponseBean src) throws IOException {
		// A null bean is written as {} so the output is still a JSON object.
		if (src == null) {
			os.write("{}");
			os.flush();
		} else {
			encodeNullToNull(os, src);
		}
	}

	/**
	 * src が null の時には null をセットします。
	 * @param os
	 * @param src
	 * @throws IOException
	 */
	public static void encodeNullToNull(Writer os,
			IFGetFunctionListResponseBean src) throws IOException {
		if (src == null) {
			os.write("null");
			return;
		}
		
		JsonUtil.startHash(os);
		
		if (IFGetFunctionListResponseBeanGen.encodeValue(os, src))
			;
		
		JsonUtil.endHash(os);
		os.flush();
	}

	/**
	 * Dump
	 * @param os
	 * @param src
	 * @return
	 * @throws IOException
	 */
	public static boolean encodeValue(Writer os, IFGetFunctionListResponseBean src)
	throws IOException{
		// The base response fields come first. A comma is added only when the base encoder returns
		// true, which avoids a leading comma when it wrote nothing.
		if (BaseResponseBeanGen.encodeValue(os, src)) {
			JsonUtil.addSeparator(os);
		}
		
		JsonUtil.putKey(os, "function_list");
		// A null function list is written as null, not [], because the null-to-null list encoder
		// is used.
		IFGetFunctionListFunctionListResponseBeanGen.encodeListNullToNull(os, src.getFunctionList());
		
		// The method always returns true, so a caller that appends more fields after function_list
		// knows to write a comma first.
		return true;
	}

}
