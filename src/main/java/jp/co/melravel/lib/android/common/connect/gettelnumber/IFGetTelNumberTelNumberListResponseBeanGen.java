/*
 * Reads and writes the entries of tel_number_list, each a JSON object with name and tel_number
 * string fields, as IFGetTelNumberTelNumberListResponseBean objects. IFGetTelNumberResponseBeanGen
 * calls getList here while parsing and encodeListNullToNull while encoding, passing along its own
 * parser, listener or writer. getList loops over array elements calling get, get loops over keys
 * calling parseValue, and the encode methods nest the same way down to encodeValue. No state is
 * kept between calls.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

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

public class IFGetTelNumberTelNumberListResponseBeanGen {
	/** Listを取得 */
	public static List<IFGetTelNumberTelNumberListResponseBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberTelNumberListResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberTelNumberListResponseBean> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberTelNumberListResponseBean> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberTelNumberListResponseBean> getList(JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberTelNumberListResponseBean> getList(JsonPullParser p, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list is created before the event check but dropped when the value is null or the
		// value is not an array.
		List<IFGetTelNumberTelNumberListResponseBean> list = new ArrayList<IFGetTelNumberTelNumberListResponseBean>();
		State state = p.getEventType();
		// null in place of the array gives a null result and a null notification to the listener;
		// any other non-array value throws, with a hint when an object was found instead.
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}
		// Peeking leaves END_ARRAY unread and each get consumes one whole element including its
		// braces; for an empty array [] the body never runs and an empty list is returned.
		while (p.lookAhead() != State.END_ARRAY) {
			list.add(get(p, listener));
		}
		// consume END_ARRAY
		p.getEventType();
		return list;
	}

	/** パースを行う */
	public static IFGetTelNumberTelNumberListResponseBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/** パースを行う */
	public static IFGetTelNumberTelNumberListResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	/** パースを行う */
	public static IFGetTelNumberTelNumberListResponseBean get(InputStream is) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	/** パースを行う */
	public static IFGetTelNumberTelNumberListResponseBean get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}

	/** パースを行う */
	public static IFGetTelNumberTelNumberListResponseBean get(JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}

	/** パースを行う */
	public static IFGetTelNumberTelNumberListResponseBean get(JsonPullParser p, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetTelNumberTelNumberListResponseBean bean = new IFGetTelNumberTelNumberListResponseBean();
		State state = p.getEventType();
		// A null element yields null, which getList adds to its list as a null entry.
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}
		// Each pass reads one key, then parseValue or discardValue consumes its value, so the next
		// getEventType lands on another KEY or on END_HASH.
		while (true) {
			State valueType = p.getEventType();
			if (valueType == State.END_HASH) {
				break;
			}
			if (valueType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + valueType);
			}
			String key = p.getValueString();
			if (parseValue(p, listener, key, bean) == false) {
				p.discardValue();
			}
		}
		// The listener sees each entry only after all its fields have been set.
		if (listener != null) {
			listener.onAdd(bean);
		}
		return bean;
	}

	/**
	 * For name and tel_number, getEventType first moves the parser from the key onto its value
	 * before getValueString reads it. Any other key returns false without touching the parser, so
	 * get can discard the value.
	 */
	public static boolean parseValue(JsonPullParser p, OnJsonObjectAddListener listener, String key, IFGetTelNumberTelNumberListResponseBean bean) throws IOException, JsonFormatException {
		if ("name".equals(key)) {
			p.getEventType();
			bean.setName(p.getValueString());
		} else if ("tel_number".equals(key)) {
			p.getEventType();
			bean.setTelNumber(p.getValueString());
		} else {
			return false;
		}
		return true;
	}

	/** JSON化 */
	public static void encodeList(OutputStream os, List<? extends IFGetTelNumberTelNumberListResponseBean> list) throws IOException {
		// Wraps os in a writer using the parser's default charset; the encoding methods flush it
		// but nothing here closes it, so os stays open.
		Writer writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/** JSON化 */
	public static void encodeList(Writer writer, List<? extends IFGetTelNumberTelNumberListResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/** JSON化 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetTelNumberTelNumberListResponseBean> list) throws IOException {
		// A top-level null list becomes []; the nested call from IFGetTelNumberResponseBeanGen
		// goes straight to encodeListNullToNull and writes null instead.
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/** JSON化 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetTelNumberTelNumberListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		int c = 0;
		for (IFGetTelNumberTelNumberListResponseBean bean : list) {
			encodeNullToNull(writer, bean);
			// The pre-incremented count puts a separator after every element but the last: with
			// two entries c becomes 1 (1 < 2, comma) and then 2 (no comma), giving [{...},{...}].
			if (++c < list.size()) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	/** JSON化 */
	public static void encode(OutputStream os, IFGetTelNumberTelNumberListResponseBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, bean);
	}

	/** JSON化 */
	public static void encode(Writer writer, IFGetTelNumberTelNumberListResponseBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	/** JSON化 */
	public static void encodeNullToBlank(Writer writer, IFGetTelNumberTelNumberListResponseBean bean) throws IOException {
		// A null bean at top level becomes the empty object {}.
		if (bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/** JSON化 */
	public static void encodeNullToNull(Writer writer, IFGetTelNumberTelNumberListResponseBean bean) throws IOException {
		// Inside a list a null entry is written as null, so the array keeps its length.
		if (bean == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, bean);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer, IFGetTelNumberTelNumberListResponseBean bean) throws IOException {
		// Both fields are written in this order with one separator between them, giving
		// {"name":...,"tel_number":...}; the keys match those parseValue reads, so encoded output
		// parses back.
		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, bean.getName());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "tel_number");
		JsonUtil.put(writer, bean.getTelNumber());
		// Returns true in every case, as both fields are always written.
		return true;
	}

}
