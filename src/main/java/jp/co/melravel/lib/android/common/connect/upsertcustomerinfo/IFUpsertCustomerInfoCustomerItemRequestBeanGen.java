/*
 * Converts IFUpsertCustomerInfoCustomerItemRequestBean objects to and from JSON using the
 * jsonpullparser library. Reading starts from a String, an InputStream or an existing parser. The
 * parser-based getList walks an array and calls get for each element, and get feeds each key to
 * parseValue, which fills item_type_id, item_type and value. Writing runs the reverse path: encode
 * and encodeList pick the output for a null argument, the NullToNull methods add brackets and
 * separators, and encodeValue writes the three fields in a fixed order.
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

public class IFUpsertCustomerInfoCustomerItemRequestBeanGen {
	public static List<IFUpsertCustomerInfoCustomerItemRequestBean> getList(
			String jsonStringSrc) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStringSrc), null);
	}

	public static List<IFUpsertCustomerInfoCustomerItemRequestBean> getList(
			String jsonStringSrc, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStringSrc), listener);
	}

	public static List<IFUpsertCustomerInfoCustomerItemRequestBean> getList(
			InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	public static List<IFUpsertCustomerInfoCustomerItemRequestBean> getList(
			InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}

	public static List<IFUpsertCustomerInfoCustomerItemRequestBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser must be at an array start. A JSON null returns null after notifying the listener;
	 * an object or scalar throws JsonFormatException.
	 */
	public static List<IFUpsertCustomerInfoCustomerItemRequestBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFUpsertCustomerInfoCustomerItemRequestBean> ret = new ArrayList<IFUpsertCustomerInfoCustomerItemRequestBean>();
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

		// lookAhead only peeks, so get still sees the element's opening event; JSON null elements
		// are stored as null entries.
		while (pp.lookAhead() != State.END_ARRAY) {
			IFUpsertCustomerInfoCustomerItemRequestBean val = get(pp, listener);
			ret.add(val);
		}

		// "]"
		pp.getEventType();

		// The closing "]" was consumed just before, leaving the parser after the array.
		return ret;
	}

	public static IFUpsertCustomerInfoCustomerItemRequestBean get(String jsonStringSrc)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStringSrc), null);
	}

	public static IFUpsertCustomerInfoCustomerItemRequestBean get(String jsonStringSrc,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStringSrc), listener);
	}

	public static IFUpsertCustomerInfoCustomerItemRequestBean get(InputStream is)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	public static IFUpsertCustomerInfoCustomerItemRequestBean get(InputStream is,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}

	public static IFUpsertCustomerInfoCustomerItemRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Parses one object. The bean is created before the null check but is returned only when an
	 * object was read. The listener is told of each finished bean, so a list parse reports every
	 * element.
	 */
	public static IFUpsertCustomerInfoCustomerItemRequestBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		JsonPullParser pp = parser;
		IFUpsertCustomerInfoCustomerItemRequestBean ret = new IFUpsertCustomerInfoCustomerItemRequestBean();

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

		while (true) {
			state = pp.getEventType();
			if (state == State.END_HASH) {
				break;
			}

			// Anything other than a key or the closing brace here, such as a stray value, means
			// the stream is out of step, and it is rejected.
			if (state != State.KEY) {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}

			String key = pp.getValueString();
			if (parseValue(pp, listener, key, ret)) {
				continue;
			}

			// Values of keys that parseValue does not know are skipped, so the next pass again
			// starts on a key.
			pp.discardValue();
		}

		if (listener != null) listener.onAdd(ret);
		return ret;
	}

	/**
	 * Each branch first advances to the value event, then reads it; returning false means nothing
	 * was consumed.
	 */
	public static boolean parseValue(JsonPullParser pp, OnJsonObjectAddListener listener, String key,
			IFUpsertCustomerInfoCustomerItemRequestBean ret) throws IOException, JsonFormatException {
		if ("item_type_id".equals(key)) {
			pp.getEventType();

			Long value = pp.getValueLong();
			ret.setItemTypeId((int)(long)value);
			return true;
		}

		if ("item_type".equals(key)) {
			pp.getEventType();

			Long value = pp.getValueLong();
			// Both numeric fields are cut to int: 4294967301 (2^32 + 5) would be stored as 5.
			ret.setItemType((int)(long)value);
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
			List<? extends IFUpsertCustomerInfoCustomerItemRequestBean> src) throws IOException {
		// Wraps the stream in a writer using the library's default charset; a null list comes out
		// as [].
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encodeList(Writer out,
			List<? extends IFUpsertCustomerInfoCustomerItemRequestBean> src) throws IOException {
		encodeListNullToBlank(out, src);
	}

	public static void encodeListNullToBlank(Writer out,
			List<? extends IFUpsertCustomerInfoCustomerItemRequestBean> src) throws IOException {
		if (src == null) {
			out.write("[]");
			out.flush();
			return;
		}

		encodeListNullToNull(out, src);
	}

	public static void encodeListNullToNull(Writer out,
			List<? extends IFUpsertCustomerInfoCustomerItemRequestBean> src) throws IOException {
		if (src == null) {
			out.write("null");
			out.flush();
			return;
		}

		JsonUtil.startArray(out);
		// Separators go only between entries: a two-element list gets one, after index 0.
		for (int i = 0, size = src.size(); i < size; i++) {
			encodeNullToNull(out, src.get(i));

			if ((i + 1) < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		// The flush sends everything written so far on to the underlying writer or stream.
		out.flush();
	}

	public static void encode(OutputStream out,
			IFUpsertCustomerInfoCustomerItemRequestBean src) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encode(Writer out,
			IFUpsertCustomerInfoCustomerItemRequestBean src) throws IOException {
		encodeNullToBlank(out, src);
	}

	public static void encodeNullToBlank(Writer out,
			IFUpsertCustomerInfoCustomerItemRequestBean src) throws IOException {
		// A null bean becomes an empty object {} on this path.
		if (src == null) {
			out.write("{}");
			out.flush();
			return;
		}

		encodeNullToNull(out, src);
	}

	public static void encodeNullToNull(Writer out,
			IFUpsertCustomerInfoCustomerItemRequestBean src) throws IOException {
		// On this path a null bean is written as null, which keeps a list's positions intact.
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
	 * Writes only the body of the object: the keys item_type_id, item_type and value, in that
	 * order, with separators between them. The result is always true.
	 */
	public static boolean encodeValue(Writer out,
			IFUpsertCustomerInfoCustomerItemRequestBean src) throws IOException {
		JsonUtil.putKey(out, "item_type_id");
		JsonUtil.put(out, src.getItemTypeId());

		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "item_type");
		JsonUtil.put(out, src.getItemType());

		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "value");
		JsonUtil.put(out, src.getValue());

		return true;
	}
}
