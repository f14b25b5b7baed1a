/*
 * Converts JSON text to and from IFGetFunctionListRequestBean objects that carry the keys
 * group_id, client_id and flg_disp. The String and InputStream overloads build a new parser and
 * hand it to get(parser, listener) or getList(parser, listener). get expects an opening brace and
 * reads keys until the closing brace, passing each key to parseValue and discarding the values of
 * unknown keys. getList expects an opening bracket and calls get once per element. Encoding goes
 * the other way: encode and encodeList choose how null is written, and encodeNullToNull wraps the
 * fields written by encodeValue in braces.
 */
package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * IFGetFunctionListRequestBean のParse/Dump用クラスです.
 * 
 * @see IFGetFunctionListRequestBean
 */
public class IFGetFunctionListRequestBeanGen {

	/**
	 * Each convenience overload creates a fresh parser over the source and passes a null listener
	 * when none is given, so all list parsing ends up in getList(parser, listener).
	 */
	@SuppressWarnings("javadoc")
	public static List<IFGetFunctionListRequestBean> getList(String src)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	@SuppressWarnings("javadoc")
	public static List<IFGetFunctionListRequestBean> getList(String src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), addListener);
	}
	@SuppressWarnings("javadoc")
	public static List<IFGetFunctionListRequestBean> getList(InputStream src)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	@SuppressWarnings("javadoc")
	public static List<IFGetFunctionListRequestBean> getList(InputStream src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), addListener);
	}
	@SuppressWarnings("javadoc")
	public static List<IFGetFunctionListRequestBean> getList(JsonPullParser parser)
	throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	@SuppressWarnings("javadoc")
	public static List<IFGetFunctionListRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		List<IFGetFunctionListRequestBean> list;
		list = new ArrayList<IFGetFunctionListRequestBean>();

		// The first event read decides the outcome: JSON null gives a null result, an opening
		// bracket continues, and an opening brace or any other token throws JsonFormatException.
		switch (parser.getEventType()) {
		case VALUE_NULL:
			// nullを突っ込んでいい気がする
			if (addListener != null)
				addListener.onAdd(null);
			// Returning null rather than an empty list keeps the input null apart from the input
			// [].
			return null;
		case START_ARRAY:
			break;
		case START_HASH:
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		default:
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, so get still reads each element's own opening token;
		// for [{},null] get runs twice and the list holds a bean and a null.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			list.add(get(parser, addListener));
		}

		// state は END_ARRAYを指している。消費
		parser.getEventType();

		return list;
	}

	@SuppressWarnings("javadoc")
	public static IFGetFunctionListRequestBean get(String src)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	@SuppressWarnings("javadoc")
	public static IFGetFunctionListRequestBean get(String src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), addListener);
	}
	@SuppressWarnings("javadoc")
	public static IFGetFunctionListRequestBean get(InputStream src)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	@SuppressWarnings("javadoc")
	public static IFGetFunctionListRequestBean get(InputStream src, OnJsonObjectAddListener addListener)
	throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), addListener);
	}
	@SuppressWarnings("javadoc")
	public static IFGetFunctionListRequestBean get(JsonPullParser parser)
	throws IOException, JsonFormatException {
		return get(parser, null);
	}
	@SuppressWarnings("javadoc")
	public static IFGetFunctionListRequestBean get(JsonPullParser parser, OnJsonObjectAddListener addListener)
	throws IOException, IllegalStateException, JsonFormatException {
		// The bean is created before the null check and is simply dropped when the input is JSON
		// null.
		IFGetFunctionListRequestBean bean = new IFGetFunctionListRequestBean();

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
			// This is reached only from END_HASH, because KEY continues the loop and every other
			// event throws, so it ends the key loop.
			break;
		}

		// The listener is called only after the closing brace, so every field it sees has already
		// been read.
		if (addListener != null)
			addListener.onAdd(bean);

		return bean;
	}

	/**
	 * JSONのキーに応じて値をセットします.
	 * @param parser JSONパースに使うパーサーオブジェクト。
	 * @param addListener JSONパース結果を追加するリスナーオブジェクト。
	 * @param key JSONを読む直前のキー文字列。
	 * @param bean 解釈したJSONを格納するオブジェクト。
	 * @return JSONのキーに対応する値があると true。
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener addListener, String key, IFGetFunctionListRequestBean bean)
	throws IOException, JsonFormatException {
		// Each branch calls getEventType to move the parser onto the value before reading it. When
		// a key appears twice, the later value overwrites the earlier one. Returning false tells
		// get to discard the value.
		if ("group_id".equals(key)) {
			parser.getEventType();
			bean.setGroupId(parser.getValueString());
		} else if ("client_id".equals(key)) {
			parser.getEventType();
			bean.setClientId(parser.getValueString());
		} else if ("flg_disp".equals(key)) {
			parser.getEventType();
			// The long value is narrowed to int, so 1 stays 1, while a value outside the int range
			// wraps around.
			bean.setFlgDisp((int)parser.getValueLong());
		} else {
			return false;
		}
		return true;
	}

	@SuppressWarnings("javadoc")
	public static void encodeList(OutputStream os, List<? extends IFGetFunctionListRequestBean> src)
	throws IOException{
		// The writer uses the parser's default charset and is flushed by the methods it calls but
		// is never closed, so the caller keeps ownership of the stream.
		encodeList(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), src);
	}

	@SuppressWarnings("javadoc")
	public static void encodeList(Writer os, List<? extends IFGetFunctionListRequestBean> src)
	throws IOException{
		// The plain encodeList writes [] for a null list; call encodeListNullToNull directly to
		// get null instead.
		encodeListNullToBlank(os, src);
	}

	/**
	 * List が null の時には空配列に置き換えます。
	 * @param os Writerオブジェクト。JSONテキストを出力するストリームを指定します。
	 * @param src Listオブジェクト。
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(Writer os, List<? extends IFGetFunctionListRequestBean> src)
	throws IOException {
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
	 * @param os Writerオブジェクト。JSONテキストを出力するストリームを指定します。
	 * @param src Listオブジェクト。
	 * @throws IOException
	 */
	public static void encodeListNullToNull(Writer os,
			List<? extends IFGetFunctionListRequestBean> src) throws IOException {
		if (src == null) {
			os.write("null");
			os.flush();
			return;
		}
		// A comma is written only between elements, so three beans give two separators. A null
		// element is written as null.
		JsonUtil.startArray(os);
		int length = src.size();
		for (int i = 0; i < length; i++) {
			IFGetFunctionListRequestBeanGen.encodeNullToNull(os, src.get(i));
			if (i + 1 < length) {
				JsonUtil.addSeparator(os);
			}
		}
		JsonUtil.endArray(os);
		os.flush();
	}

	@SuppressWarnings("javadoc")
	public static void encode(OutputStream os, IFGetFunctionListRequestBean src)
	throws IOException{
		encode(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), src);
	}

	@SuppressWarnings("javadoc")
	public static void encode(Writer os, IFGetFunctionListRequestBean src)
	throws IOException{
		// The plain encode writes {} for a null bean.
		encodeNullToBlank(os, src);
	}

	/**
	 * src が null の時には空オブジェクトに置き換えます。
	 * @param os Writerオブジェクト。JSONテキストを出力するストリームを指定します。
	 * @param src IFGetFunctionListRequestBeanオブジェクト。
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer os,
			IFGetFunctionListRequestBean src) throws IOException {
		if (src == null) {
			os.write("{}");
			os.flush();
		} else {
			encodeNullToNull(os, src);
		}
	}

	/**
	 * src が null の時には null をセットします。
	 * @param os Writerオブジェクト。JSONテキストを出力するストリームを指定します。
	 * @param src IFGetFunctionListRequestBeanオブジェクト。
	 * @throws IOException
	 */
	public static void encodeNullToNull(Writer os,
			IFGetFunctionListRequestBean src) throws IOException {
		if (src == null) {
			os.write("null");
			return;
		}
		
		JsonUtil.startHash(os);
		
		// The result is ignored here; the braces are written either way.
		if (IFGetFunctionListRequestBeanGen.encodeValue(os, src))
			;
		
		JsonUtil.endHash(os);
		os.flush();
	}

	/**
	 * オブジェクトのフィールド値をJSONに吐き出します.
	 * @param os Writerオブジェクト。JSONテキストを出力するストリームを指定します。
	 * @param src IFGetFunctionListRequestBeanオブジェクト。
	 * @return 親クラスにカンマが必要な場合 true。
	 * @throws IOException
	 */
	public static boolean encodeValue(Writer os, IFGetFunctionListRequestBean src) 
	throws IOException{
		// The fields are always written in the fixed order group_id, client_id, flg_disp, with no
		// trailing comma. The method always returns true, so a caller that appends more fields
		// after these can rely on it to mean a comma is needed, in the same way the response
		// encoder treats its base encoder's result.
		JsonUtil.putKey(os, "group_id");
		JsonUtil.put(os, src.getGroupId());
		JsonUtil.addSeparator(os);
		
		JsonUtil.putKey(os, "client_id");
		JsonUtil.put(os, src.getClientId());
		JsonUtil.addSeparator(os);
		
		JsonUtil.putKey(os, "flg_disp");
		JsonUtil.put(os, src.getFlgDisp());
		
		return true;
	}
}
