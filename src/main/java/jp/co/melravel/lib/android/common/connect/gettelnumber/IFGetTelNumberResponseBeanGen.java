/*
 * Converts between JSON text and IFGetTelNumberResponseBean objects in both directions with the
 * pull parser. Parsing enters through getList or get, which walk the parser's events. get hands
 * each key to parseValue, which fills tel_number_list through
 * IFGetTelNumberTelNumberListResponseBeanGen and passes every other key to BaseResponseBeanGen.
 * Encoding runs the other way: the encode entry points choose how a null bean or list is written,
 * then encodeValue writes the base fields followed by tel_number_list. All methods are static and
 * share no state beyond the parser or writer passed in.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetTelNumberResponseBeanGen {
	/** Listを取得 */
	public static List<IFGetTelNumberResponseBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberResponseBean> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberResponseBean> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberResponseBean> getList(JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}

	/** Listを取得 */
	public static List<IFGetTelNumberResponseBean> getList(JsonPullParser p, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetTelNumberResponseBean> list = new ArrayList<IFGetTelNumberResponseBean>();
		State state = p.getEventType();
		// A JSON null yields null rather than an empty list, and the listener is still told, with
		// a null argument.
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
		// lookAhead peeks, so END_ARRAY stays unread for the getEventType below, while each
		// element is consumed whole by get, which reads its own START_HASH; for [{},{}] the loop
		// runs twice.
		while (p.lookAhead() != State.END_ARRAY) {
			list.add(get(p, listener));
		}
		// consume END_ARRAY
		p.getEventType();
		return list;
	}

	/** パースを行う */
	public static IFGetTelNumberResponseBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/** パースを行う */
	public static IFGetTelNumberResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	/** パースを行う */
	public static IFGetTelNumberResponseBean get(InputStream is) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	/** パースを行う */
	public static IFGetTelNumberResponseBean get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}

	/** パースを行う */
	public static IFGetTelNumberResponseBean get(JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}

	/** パースを行う */
	public static IFGetTelNumberResponseBean get(JsonPullParser p, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetTelNumberResponseBean bean = new IFGetTelNumberResponseBean();
		State state = p.getEventType();
		// A null value returns null and reports null to the listener, the same as getList does for
		// a null array.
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
		// Reads key and value pairs until END_HASH; anything other than a KEY where a key belongs
		// is a format error.
		while (true) {
			State valueType = p.getEventType();
			if (valueType == State.END_HASH) {
				break;
			}
			if (valueType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + valueType);
			}
			String key = p.getValueString();
			// Values of keys that parseValue does not recognise are skipped with discardValue, so
			// the parser is positioned on the next key or on END_HASH.
			if (parseValue(p, listener, key, bean) == false) {
				p.discardValue();
			}
		}
		// The listener is told only after the closing brace, so the entries of tel_number_list,
		// parsed inside this loop with the same listener, reach it before their enclosing bean.
		if (listener != null) {
			listener.onAdd(bean);
		}
		return bean;
	}

	/**
	 * Consumes the value for key and returns true when it recognises the key; otherwise returns
	 * false with the value left unread for get to discard. Keys other than tel_number_list are
	 * offered to BaseResponseBeanGen.parseValue with the same bean.
	 */
	public static boolean parseValue(JsonPullParser p, OnJsonObjectAddListener listener, String key, IFGetTelNumberResponseBean bean) throws IOException, JsonFormatException {
		if ("tel_number_list".equals(key)) {
			bean.setTelNumberList(IFGetTelNumberTelNumberListResponseBeanGen.getList(p, listener));
			return true;
		} else if (BaseResponseBeanGen.parseValue(p, listener, key, bean) == true) {
			return true;
		}
		return false;
	}

	/** JSON化 */
	public static void encodeList(OutputStream os, List<? extends IFGetTelNumberResponseBean> list) throws IOException {
		// The writer uses the parser's default charset and is not closed here; the encode path
		// flushes it so the bytes reach os.
		Writer writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/** JSON化 */
	public static void encodeList(Writer writer, List<? extends IFGetTelNumberResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/** JSON化 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetTelNumberResponseBean> list) throws IOException {
		// At top level a null list is written as [], unlike encodeListNullToNull, which writes
		// null.
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/** JSON化 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetTelNumberResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		int c = 0;
		for (IFGetTelNumberResponseBean bean : list) {
			encodeNullToNull(writer, bean);
			// c counts the elements written, so separators go only between items: for three beans
			// one follows the first and one the second, none the third.
			if (++c < list.size()) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	/** JSON化 */
	public static void encode(OutputStream os, IFGetTelNumberResponseBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, bean);
	}

	/** JSON化 */
	public static void encode(Writer writer, IFGetTelNumberResponseBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	/** JSON化 */
	public static void encodeNullToBlank(Writer writer, IFGetTelNumberResponseBean bean) throws IOException {
		// A null bean at top level becomes {}, while beans reached through lists go through
		// encodeNullToNull and become null.
		if (bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/** JSON化 */
	public static void encodeNullToNull(Writer writer, IFGetTelNumberResponseBean bean) throws IOException {
		if (bean == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, bean);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer, IFGetTelNumberResponseBean bean) throws IOException {
		// Base fields are written first; a separator is added only when
		// BaseResponseBeanGen.encodeValue returns true, placing the comma between its output and
		// tel_number_list.
		if (BaseResponseBeanGen.encodeValue(writer, bean) == true) {
			JsonUtil.addSeparator(writer);
		}
		JsonUtil.putKey(writer, "tel_number_list");
		// A null list is written as JSON null, which getList reads back as null, so an absent list
		// survives a round trip.
		IFGetTelNumberTelNumberListResponseBeanGen.encodeListNullToNull(writer, bean.getTelNumberList());
		// Always returns true, since tel_number_list is written in every case.
		return true;
	}

}
