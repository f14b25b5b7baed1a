/*
 * Converts the per-store entries of the client list response
 * (IFGetClientListClientListResponseBean) to and from JSON. Unlike the client code converter, it
 * has no shared base fields: parseValue knows only client_id, client_name, shop_business_hours and
 * shop_tel, and encodeValue writes exactly those four. Input overloads build a parser and reach
 * getList(parser, listener) or get(parser, listener). Output overloads choose the null rendering,
 * and then encodeNullToNull does the writing.
 */
package jp.co.melravel.lib.android.common.connect.getclientlist;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * 店舗リスト取得 API レスポンス client list Bean の JSON 変換クラス
 * 
 * 
 */
public class IFGetClientListClientListResponseBeanGen {
	// ________________From JSON String______________________
	public static java.util.List<IFGetClientListClientListResponseBean> getList(String json)
			throws java.io.IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static java.util.List<IFGetClientListClientListResponseBean> getList(String json,
			OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	// ________________From JSON InputStream______________________
	public static java.util.List<IFGetClientListClientListResponseBean> getList(InputStream json)
			throws java.io.IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static java.util.List<IFGetClientListClientListResponseBean> getList(InputStream json,
			OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	// ________________From JSON Stream______________________
	public static java.util.List<IFGetClientListClientListResponseBean> getList(
			JsonPullParser parser) throws java.io.IOException, JsonFormatException {
		return getList(parser, null);
	}

	public static java.util.List<IFGetClientListClientListResponseBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener) throws java.io.IOException,
			JsonFormatException {
		// Whatever the list holds, a JSON null for the whole array returns null instead of an
		// empty list, after onAdd(null) is called.
		java.util.List<IFGetClientListClientListResponseBean> list = new java.util.ArrayList<IFGetClientListClientListResponseBean>();

		State eventType = parser.getEventType();
		if (State.VALUE_NULL == eventType) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// Only an array start is valid here. An object start gets a message pointing to get(), and
		// any other token gets a plain message.
		if (State.START_ARRAY != eventType) {
			if (State.START_HASH == eventType) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}

			throw new JsonFormatException("not started '['!");
		}

		while (true) {
			// The loop peeks so that ']' is not consumed too early. An empty array "[]" exits at
			// once and returns an empty list.
			if (State.END_ARRAY == parser.lookAhead()) {
				break;
			}
			list.add(get(parser, listener));
		}

		// This read takes the ']' that the peek above left in place, so a caller sharing the
		// parser continues after the array.
		parser.getEventType(); // ARRAY END
		return list;
	}

	// ________________From JSON String______________________
	public static IFGetClientListClientListResponseBean get(String json) throws java.io.IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetClientListClientListResponseBean get(String json,
			OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	// ________________From JSON InputStream______________________
	public static IFGetClientListClientListResponseBean get(InputStream json)
			throws java.io.IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetClientListClientListResponseBean get(InputStream json,
			OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	// ________________From JSON Stream______________________
	public static IFGetClientListClientListResponseBean get(JsonPullParser parser)
			throws java.io.IOException, JsonFormatException {
		return get(parser, null);
	}

	public static IFGetClientListClientListResponseBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws java.io.IOException, IllegalStateException,
			JsonFormatException {
		final IFGetClientListClientListResponseBean bean = new IFGetClientListClientListResponseBean();

		// A JSON null gives a null bean, with the listener told onAdd(null). An array in this
		// position throws, with a hint to use getList.
		State eventType = parser.getEventType();
		if (State.VALUE_NULL == eventType) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (State.START_HASH != eventType) {
			if (State.START_ARRAY == eventType) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}

			throw new JsonFormatException("not started '{'!");
		}

		while (true) {
			// Each pass reads one token, which must be a key or the closing '}'. Any other token
			// means the object is malformed and throws.
			eventType = parser.getEventType();
			if (State.END_HASH != eventType) {
				if (State.KEY != eventType) {

					throw new JsonFormatException("expect KEY. we got unexpected value. "
							+ eventType);
				}

				String key = parser.getValueString();
				// Keys that parseValue does not know have their whole value skipped. Extra fields
				// in the response are therefore ignored rather than causing an error.
				if (!parseValue(parser, listener, key, bean)) {
					// TODO toplevel から参照されていない要素・型が不正などの場合
					parser.discardValue();
				}
			} else {
				break;
			}
		}
		// onAdd runs once per finished bean. Within getList this means once per element, in array
		// order.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, IFGetClientListClientListResponseBean bean) throws java.io.IOException,
			JsonFormatException {
		// The four string keys are matched exactly and case-sensitively. For a match, getEventType
		// moves onto the value and getValueString stores it, and true tells get that the value has
		// been consumed.
		if ("client_id".equals(key)) {
			parser.getEventType();
			bean.setClientId(parser.getValueString());
		} else if ("client_name".equals(key)) {
			parser.getEventType();
			bean.setClientName(parser.getValueString());
		} else if ("shop_business_hours".equals(key)) {
			parser.getEventType();
			bean.setShopBusinessHours(parser.getValueString());
		} else if ("shop_tel".equals(key)) {
			parser.getEventType();
			bean.setShopTel(parser.getValueString());
		} else {
			// false is returned without reading anything, leaving the value in place for get to
			// discard.
			return false;
		}
		return true;
	}

	// _________________To JSON OutputStream_______________________

	public static void encodeList(OutputStream out,
			java.util.List<? extends IFGetClientListClientListResponseBean> bean)
			throws java.io.IOException {
		// The writer created here uses the parser's default charset and is only flushed. Closing
		// the underlying stream is left to the caller.
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	// _________________To JSON Stream_______________________

	public static void encodeList(Writer out,
			java.util.List<? extends IFGetClientListClientListResponseBean> bean)
			throws java.io.IOException {
		encodeListNullToBlank(out, bean);
	}

	// _________________To JSON Writer_______________________

	/**
	 * Beanが null の場合、[] を文字列として出力する<br>
	 * Beanが null = []
	 * 
	 */
	public static void encodeListNullToBlank(Writer out,
			java.util.List<? extends IFGetClientListClientListResponseBean> bean)
			throws java.io.IOException {
		// A null list becomes "[]" on this path, whereas encodeListNullToNull writes "null".
		if (bean == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, bean);
		}
	}

	/**
	 * Beanが null の場合、null を文字列として出力する<br>
	 * Beanが null = null
	 * 
	 */
	public static void encodeListNullToNull(Writer out,
			java.util.List<? extends IFGetClientListClientListResponseBean> bean)
			throws java.io.IOException {
		if (bean == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);
			int size = bean.size();
			// The pre-increment in the test writes a comma after every element except the last:
			// with 2 beans the output is [bean,bean]. An empty list gives [].
			for (int i = 0; i < size;) {
				encodeNullToNull(out, bean.get(i));
				if (++i < size) {
					JsonUtil.addSeparator(out);
				}
			}
			JsonUtil.endArray(out);
			out.flush();
		}
	}

	// _________________To JSON OutputStream_______________________

	public static void encode(OutputStream out, IFGetClientListClientListResponseBean bean)
			throws java.io.IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	// _________________To JSON Stream_______________________

	public static void encode(Writer out, IFGetClientListClientListResponseBean bean)
			throws java.io.IOException {
		encodeNullToBlank(out, bean);
	}

	// _________________To JSON Writer_______________________

	/**
	 * Beanが null の場合、{} を文字列として出力する<br>
	 * Beanが null = {}
	 * 
	 */
	public static void encodeNullToBlank(Writer out, IFGetClientListClientListResponseBean bean)
			throws java.io.IOException {
		if (bean == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, bean);
		}
	}

	/**
	 * Beanが null の場合、null を文字列として出力する<br>
	 * Beanが null = null
	 * 
	 */
	public static void encodeNullToNull(Writer out, IFGetClientListClientListResponseBean bean)
			throws java.io.IOException {
		// A null element becomes the literal null. Only the non-null branch flushes, and within a
		// list the final flush of encodeListNullToNull covers this write.
		if (bean == null) {
			out.write("null");
		} else {
			JsonUtil.startHash(out);
			encodeValue(out, bean);
			JsonUtil.endHash(out);
			out.flush();
		}
	}

	/**
	 * With no shared fields to write first, client_id opens the object with no leading comma. A
	 * comma goes before each of the next three keys, giving
	 * {"client_id":…,"client_name":…,"shop_business_hours":…,"shop_tel":…}.
	 */
	public static boolean encodeValue(Writer out, IFGetClientListClientListResponseBean bean)
			throws java.io.IOException {
		{
			JsonUtil.putKey(out, "client_id");
			JsonUtil.put(out, (bean.getClientId()));
		}
		JsonUtil.addSeparator(out);
		{
			JsonUtil.putKey(out, "client_name");
			JsonUtil.put(out, (bean.getClientName()));
		}
		JsonUtil.addSeparator(out);
		{
			JsonUtil.putKey(out, "shop_business_hours");
			JsonUtil.put(out, (bean.getShopBusinessHours()));
		}
		JsonUtil.addSeparator(out);
		{
			JsonUtil.putKey(out, "shop_tel");
			JsonUtil.put(out, (bean.getShopTel()));
		}
		// 常に true を返す
		return true;
	}

}
