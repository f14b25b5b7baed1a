/*
 * Converts IFUpsertCustomerInfoCustomerItemAddRequestBean objects to and from JSON with the
 * jsonpullparser library. The String and InputStream overloads build a parser and pass it to the
 * parser-based getList or get, which read array or object events in order. get hands each key to
 * parseValue, which fills item_type_id and value and leaves any other key for get to discard.
 * Encoding runs the other way: encode and encodeList choose what a null argument becomes, the
 * NullToNull methods write brackets and separators, and encodeValue writes the two fields.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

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

public class IFUpsertCustomerInfoCustomerItemAddRequestBeanGen {
	/**
	 * The String and InputStream overloads only build a parser; a null listener means no callbacks
	 * are made.
	 */
	public static List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getList(
			String jsonStringSrc) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStringSrc), null);
	}

	public static List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getList(
			String jsonStringSrc, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStringSrc), listener);
	}

	public static List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getList(
			InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	public static List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getList(
			InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}

	public static List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser's next event must be the start of an array. A JSON null yields null, not an empty
	 * list, after the listener is told. An object or any other value throws JsonFormatException.
	 */
	public static List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFUpsertCustomerInfoCustomerItemAddRequestBean> ret = new ArrayList<IFUpsertCustomerInfoCustomerItemAddRequestBean>();
		JsonPullParser pp = parser;
		State state = pp.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			return null;
		} else if (state == State.START_ARRAY) {
			// 正常
		} else if (state == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, so get still reads each element's opening event; a
		// null element is added to the list as null.
		while (pp.lookAhead() != State.END_ARRAY) {
			IFUpsertCustomerInfoCustomerItemAddRequestBean val = get(pp, listener);
			ret.add(val);
		}

		// "]"
		pp.getEventType();

		// The closing "]" event was consumed just above, so the parser sits after the array when
		// the list is returned.
		return ret;
	}

	public static IFUpsertCustomerInfoCustomerItemAddRequestBean get(String jsonStringSrc)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStringSrc), null);
	}

	public static IFUpsertCustomerInfoCustomerItemAddRequestBean get(String jsonStringSrc,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStringSrc), listener);
	}

	public static IFUpsertCustomerInfoCustomerItemAddRequestBean get(InputStream is)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	public static IFUpsertCustomerInfoCustomerItemAddRequestBean get(InputStream is,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}

	public static IFUpsertCustomerInfoCustomerItemAddRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object, starting at its opening event. The listener gets each finished bean (or
	 * null) once, so when get is called from getList the listener sees every element in order.
	 */
	public static IFUpsertCustomerInfoCustomerItemAddRequestBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		JsonPullParser pp = parser;
		IFUpsertCustomerInfoCustomerItemAddRequestBean ret = new IFUpsertCustomerInfoCustomerItemAddRequestBean();

		State state = pp.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			return null;
		} else if (state == State.START_HASH) {
			// 正常
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one key, then either parseValue consumes its value or discardValue skips
		// it. This keeps the loop in step until END_HASH and lets unknown keys through without
		// error.
		while (true) {
			state = pp.getEventType();
			if (state == State.END_HASH) {
				break;
			}

			if (state != State.KEY) {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}

			String key = pp.getValueString();
			if (parseValue(pp, listener, key, ret)) {
				continue;
			}

			pp.discardValue();
		}

		if (listener != null) listener.onAdd(ret);
		return ret;
	}

	/**
	 * Returns true only after consuming the value of a known key; false leaves the value unread
	 * for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser pp, OnJsonObjectAddListener listener, String key,
			IFUpsertCustomerInfoCustomerItemAddRequestBean ret) throws IOException, JsonFormatException {
		if ("item_type_id".equals(key)) {
			pp.getEventType();

			Long value = pp.getValueLong();
			// The long is narrowed to int by dropping its high bits, e.g. 4294967298 (2^32 + 2)
			// becomes 2.
			ret.setItemTypeId((int)(long)value);
			return true;
		}

		if ("value".equals(key)) {
			pp.getEventType();

			String value = pp.getValueString();
			ret.setValue(value);
			return true;
		}

		return false;
	}

	public static void encodeList(OutputStream out,
			List<? extends IFUpsertCustomerInfoCustomerItemAddRequestBean> src) throws IOException {
		// The writer uses the parser library's default charset; a null list is written as []
		// rather than null.
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encodeList(Writer out,
			List<? extends IFUpsertCustomerInfoCustomerItemAddRequestBean> src) throws IOException {
		encodeListNullToBlank(out, src);
	}

	public static void encodeListNullToBlank(Writer out,
			List<? extends IFUpsertCustomerInfoCustomerItemAddRequestBean> src) throws IOException {
		if (src == null) {
			out.write("[]");
			out.flush();
			return;
		}

		encodeListNullToNull(out, src);
	}

	public static void encodeListNullToNull(Writer out,
			List<? extends IFUpsertCustomerInfoCustomerItemAddRequestBean> src) throws IOException {
		if (src == null) {
			out.write("null");
			out.flush();
			return;
		}

		JsonUtil.startArray(out);
		// A separator follows every element except the last, e.g. for three elements after indexes
		// 0 and 1; null elements are written as null.
		for (int i = 0, size = src.size(); i < size; i++) {
			encodeNullToNull(out, src.get(i));

			if ((i + 1) < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		// Flushing pushes buffered text through, which matters when an OutputStreamWriter wraps a
		// stream.
		out.flush();
	}

	public static void encode(OutputStream out,
			IFUpsertCustomerInfoCustomerItemAddRequestBean src) throws IOException {
		// Same null policy as for lists: a null bean becomes {} on this path, while
		// encodeNullToNull writes null.
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encode(Writer out,
			IFUpsertCustomerInfoCustomerItemAddRequestBean src) throws IOException {
		encodeNullToBlank(out, src);
	}

	public static void encodeNullToBlank(Writer out,
			IFUpsertCustomerInfoCustomerItemAddRequestBean src) throws IOException {
		if (src == null) {
			out.write("{}");
			out.flush();
			return;
		}

		encodeNullToNull(out, src);
	}

	public static void encodeNullToNull(Writer out,
			IFUpsertCustomerInfoCustomerItemAddRequestBean src) throws IOException {
		// A null bean writes the literal null, so list entries keep their positions.
		if (src == null) {
			out.write("null");
			return;
		}

		JsonUtil.startHash(out);
		encodeValue(out, src);
		JsonUtil.endHash(out);
		out.flush();
	}

	/**
	 * Writes item_type_id, then value, with one separator between them and no braces; the caller
	 * adds those. Always returns true.
	 */
	public static boolean encodeValue(Writer out,
			IFUpsertCustomerInfoCustomerItemAddRequestBean src) throws IOException {
		JsonUtil.putKey(out, "item_type_id");
		JsonUtil.put(out, src.getItemTypeId());

		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "value");
		JsonUtil.put(out, src.getValue());

		return true;
	}
}
