/*
 * Converts the customer-info request bean to and from JSON using a pull parser. Reading goes from
 * the String and InputStream overloads into get or getList on a parser. get walks one object key
 * by key and hands each key to parseValue, which fills the four string fields and reports whether
 * it recognised the key. Writing goes from encode or encodeList through the NullToBlank and
 * NullToNull variants down to encodeValue, which emits the four key/value pairs in a fixed order.
 * An optional listener is told about each bean, or about null, as reading finishes it.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/** ************
 * 顧客取得IFのリクエストパラメータ用BeanのJSON変換
 * ************
 */
public class IFGetCustomerInfoRequestBeanGen {

	/**
	 * Each String and InputStream overload builds a fresh parser and delegates to the parser
	 * overload; the overloads without a listener pass null.
	 */
	public static List<IFGetCustomerInfoRequestBean> getList(final String json) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFGetCustomerInfoRequestBean> getList(final String json,
			final OnJsonObjectAddListener l) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), l);
	}

	public static List<IFGetCustomerInfoRequestBean> getList(final InputStream is)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	public static List<IFGetCustomerInfoRequestBean> getList(final InputStream is,
			final OnJsonObjectAddListener l) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), l);
	}

	public static List<IFGetCustomerInfoRequestBean> getList(final JsonPullParser json)
			throws IOException, JsonFormatException {
		return getList(json, null);
	}

	/**
	 * Expects the parser to sit before a JSON array. A JSON null notifies the listener with null
	 * and returns null rather than an empty list; an object or any other start throws.
	 */
	public static List<IFGetCustomerInfoRequestBean> getList(final JsonPullParser json,
			final OnJsonObjectAddListener l) throws IOException, JsonFormatException {

		final List<IFGetCustomerInfoRequestBean> list = new ArrayList<IFGetCustomerInfoRequestBean>();

		final State state = json.getEventType();
		if (state == State.VALUE_NULL) {
			if (l != null) {
				l.onAdd(null);
			}
			return null;
		} else if (state == State.START_ARRAY) {
			// lookAhead peeks without consuming, so each element's opening brace is still unread
			// when get takes it. An empty array skips the loop and returns an empty list.
			while (json.lookAhead() != State.END_ARRAY) {
				final IFGetCustomerInfoRequestBean tmp = get(json, l);
				list.add(tmp);
			}
			// Consumes the closing bracket that lookAhead only peeked at, so the parser ends up
			// after the array for whatever reads next.
			json.getEventType();

			return list;
		} else if (state == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
	}

	public static IFGetCustomerInfoRequestBean get(final String json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetCustomerInfoRequestBean get(final String json, final OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), l);
	}

	public static IFGetCustomerInfoRequestBean get(final InputStream is) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	public static IFGetCustomerInfoRequestBean get(final InputStream is,
                                         final OnJsonObjectAddListener l) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), l);
	}

	public static IFGetCustomerInfoRequestBean get(final JsonPullParser json) throws IOException,
			JsonFormatException {
		return get(json, null);
	}

	/**
	 * Reads one object: JSON null gives null after notifying the listener, and an array or other
	 * start throws. Inside the loop every event must be a key or the closing brace, otherwise it
	 * throws with the unexpected state.
	 */
	public static IFGetCustomerInfoRequestBean get(final JsonPullParser json,
                                         final OnJsonObjectAddListener l) throws IOException, IllegalStateException,
			JsonFormatException {

		final IFGetCustomerInfoRequestBean bean = new IFGetCustomerInfoRequestBean();

		final State state = json.getEventType();
		if (state == State.VALUE_NULL) {
			if (l != null) {
				l.onAdd(null);
			}
			return null;
		} else if (state == State.START_HASH) {
			while (true) {
				final State key = json.getEventType();
				if (key == State.END_HASH) {
					break;
				}

				if (key == State.KEY) {
					// When parseValue returns false the value is still unread, so discardValue
					// skips it whole, even a nested object or array, keeping the parser aligned on
					// the next key.
					if (parseValue(json, l, json.getValueString(), bean)) {
						// sucsess parse.
					} else {
						json.discardValue();
					}
				} else {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + key);
				}
			}
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// The listener runs only after the closing brace has been consumed, so it sees the fully
		// filled bean.
		if (l != null) {
			l.onAdd(bean);
		}
		return bean;
	}

	/**
	 * Returns true only for the four known keys. For those it advances onto the value with
	 * getEventType and stores its string. A repeated key overwrites the field, so the last value
	 * wins.
	 */
	public static boolean parseValue(final JsonPullParser json, final OnJsonObjectAddListener l,
			final String key, final IFGetCustomerInfoRequestBean bean) throws IOException, JsonFormatException {

		if ("group_id".equals(key)) {
			json.getEventType();
			final String tmp = json.getValueString();
			bean.setGroupId(tmp);
			return true;
		} else if ("client_id".equals(key)) {
			json.getEventType();
			final String tmp = json.getValueString();
			bean.setClientId(tmp);
			return true;
		} else if ("customer_id".equals(key)) {
			json.getEventType();
			final String tmp = json.getValueString();
			bean.setCustomerId(tmp);
			return true;
		} else if ("prefecture_name".equals(key)) {
			json.getEventType();
			final String tmp = json.getValueString();
			bean.setPrefectureName(tmp);
			return true;
		}

		return false;
	}

	/**
	 * Wraps the stream in a writer using the parser's default charset; the flush in the encode
	 * path pushes the text through to the stream.
	 */
	public static void encodeList(final OutputStream output,
			final List<? extends IFGetCustomerInfoRequestBean> listValue)
			throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(output,
				JsonPullParser.DEFAULT_CHARSET), listValue);
	}

	public static void encodeList(final Writer output,
			final List<? extends IFGetCustomerInfoRequestBean> listValue)
			throws IOException {
		encodeListNullToBlank(output, listValue);
	}

	/**
	 * A null list is written as an empty array "[]", whereas encodeListNullToNull writes the
	 * literal null.
	 */
	public static void encodeListNullToBlank(final Writer output,
			final List<? extends IFGetCustomerInfoRequestBean> listValue)
			throws IOException {
		if (listValue == null) {
			output.write("[]");

			output.flush();
			return;
		}
		encodeListNullToNull(output, listValue);
	}

	public static void encodeListNullToNull(final Writer output,
			final List<? extends IFGetCustomerInfoRequestBean> listValue)
			throws IOException {
		if (listValue == null) {
			output.write("null");
			output.flush();
			return;
		}

		JsonUtil.startArray(output);
		final int size = listValue.size();
		// The separator goes only between elements. For three beans, i+1<size holds at i=0 and
		// i=1, giving two commas. Null elements are written as null.
		for (int i = 0; i < size; i++) {
			encodeNullToNull(output, listValue.get(i));
			if (i + 1 < size) {
				JsonUtil.addSeparator(output);
			}
		}
		JsonUtil.endArray(output);
		output.flush();
	}

	public static void encode(final OutputStream output,
			final IFGetCustomerInfoRequestBean bean) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(output,
				JsonPullParser.DEFAULT_CHARSET), bean);
	}

	public static void encode(final Writer output,
			final IFGetCustomerInfoRequestBean bean) throws IOException {
		encodeNullToBlank(output, bean);
	}

	/**
	 * A null bean becomes "{}" here, but "null" in encodeNullToNull.
	 */
	public static void encodeNullToBlank(final Writer output,
			final IFGetCustomerInfoRequestBean bean) throws IOException {
		if (bean == null) {
			output.write("{}");

			output.flush();
			return;
		}
		encodeNullToNull(output, bean);
	}

	public static void encodeNullToNull(final Writer output,
			final IFGetCustomerInfoRequestBean bean) throws IOException {
		if (bean == null) {
			output.write("null");
			return;
		}

		JsonUtil.startHash(output);
		encodeValue(output, bean);
		JsonUtil.endHash(output);
		output.flush();
	}

	/**
	 * Writes the pairs without braces so callers can wrap them. No separator follows the last
	 * pair, and it always returns true.
	 */
	public static boolean encodeValue(final Writer output,
			final IFGetCustomerInfoRequestBean bean) throws IOException {

		JsonUtil.putKey(output, "group_id");
		JsonUtil.put(output, bean.getGroupId());
		JsonUtil.addSeparator(output);

		JsonUtil.putKey(output, "client_id");
		JsonUtil.put(output, bean.getClientId());
		JsonUtil.addSeparator(output);

		JsonUtil.putKey(output, "customer_id");
		JsonUtil.put(output, bean.getCustomerId());
		JsonUtil.addSeparator(output);

		JsonUtil.putKey(output, "prefecture_name");
		JsonUtil.put(output, bean.getPrefectureName());

		return true;
	}

}
