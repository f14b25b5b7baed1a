/*
 * Converts insert-yosei-info-2 response JSON to and from IFInsertYoseiInfo2ResponseBean objects
 * using the jsonpullparser pull parser. On the reading side, the String and InputStream overloads
 * build a parser and pass it to getList or get. get walks one object key by key and hands each key
 * to parseValue, which sets radar_code itself and passes every other key to BaseResponseBeanGen.
 * On the writing side, the encode overloads choose how a null is written, then encodeNullToNull
 * wraps the output of encodeValue in braces.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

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

/**
 * response json beans.
 */
public class IFInsertYoseiInfo2ResponseBeanGen {

	public static List<IFInsertYoseiInfo2ResponseBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFInsertYoseiInfo2ResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFInsertYoseiInfo2ResponseBean> getList(InputStream jsonIs) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), null);
	}

	public static List<IFInsertYoseiInfo2ResponseBean> getList(InputStream jsonIs, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), listener);
	}

	public static List<IFInsertYoseiInfo2ResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads a JSON array of response beans. A top-level JSON null yields null rather than an empty
	 * list, and an object or scalar raises JsonFormatException. The listener hears about each
	 * element through get.
	 */
	public static List<IFInsertYoseiInfo2ResponseBean> getList(JsonPullParser parser, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFInsertYoseiInfo2ResponseBean> list = new ArrayList<IFInsertYoseiInfo2ResponseBean>();

		final State startState = parser.getEventType();
		if (startState == State.VALUE_NULL) {
			if (null != listener) {
				listener.onAdd(null);
			}
			return null;
		} else if (startState == State.START_ARRAY) {
			// lookAhead peeks without consuming, so get still sees the element's opening token; an
			// element written as null is consumed by get and stored as a null entry.
			while (parser.lookAhead() != State.END_ARRAY) {
				list.add(get(parser, listener));
			}
		} else if (startState == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// Consumes the END_ARRAY that lookAhead only peeked at, leaving the parser just past the
		// array.
		parser.getEventType();

		return list;
	}

	public static IFInsertYoseiInfo2ResponseBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFInsertYoseiInfo2ResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFInsertYoseiInfo2ResponseBean get(InputStream jsonIs) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), null);
	}

	public static IFInsertYoseiInfo2ResponseBean get(InputStream jsonIs, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), listener);
	}

	public static IFInsertYoseiInfo2ResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static IFInsertYoseiInfo2ResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFInsertYoseiInfo2ResponseBean root = new IFInsertYoseiInfo2ResponseBean();

		final State startState = parser.getEventType();
		if (startState == State.VALUE_NULL) {
			if (null != listener) {
				listener.onAdd(null);
			}
			return null;
		} else if (startState == State.START_HASH) {
			// ok, nothing to do
		} else if (startState == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		State state;
		// Each pass must start at a KEY; a value in that place means malformed input, so the loop
		// throws rather than guessing.
		while (State.END_HASH != (state = parser.getEventType())) {
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			final String key = parser.getValueString();

			// For an unknown key parseValue returns false, and discardValue skips its whole value,
			// nested or not, so the next getEventType lands on a key or END_HASH.
			if (!parseValue(parser, listener, key, root)) {
				parser.discardValue();
			}
		}

		// The listener is called only after every key is read, so it always receives a fully
		// filled bean.
		if (null != listener) {
			listener.onAdd(root);
		}

		return root;
	}

	/**
	 * Returns true when the key and its value were consumed; the getEventType call moves the
	 * parser from the key onto its value before the value is read as a string.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String k, IFInsertYoseiInfo2ResponseBean v) throws IOException, JsonFormatException {
		if ("radar_code".equals(k)) {
			parser.getEventType();
			v.setRadarCode(parser.getValueString());
			return true;
		}
		
		// Keys shared with other responses are parsed by the base generator into this same bean.
		if (BaseResponseBeanGen.parseValue(parser, listener, k, v)) {
			return true;
		}

		return false;
	}

	public static void encodeList(OutputStream out, List<? extends IFInsertYoseiInfo2ResponseBean> list) throws IOException {
		encodeList(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer writer, List<? extends IFInsertYoseiInfo2ResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes [] here, while encodeListNullToNull writes null; encodeList uses this
	 * blank form.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFInsertYoseiInfo2ResponseBean> list) throws IOException {
		if (null == list) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, List<? extends IFInsertYoseiInfo2ResponseBean> list) throws IOException {
		if (null == list) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		final int size = list.size();
		for (int i = 0; i < size; i++) {
			IFInsertYoseiInfo2ResponseBean obj = list.get(i);

			encodeNullToNull(writer, obj);

			// Commas go only between elements: for three beans a separator follows indexes 0 and 1
			// but not 2.
			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, IFInsertYoseiInfo2ResponseBean entity) throws IOException {
		encode(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), entity);
	}

	public static void encode(Writer writer, IFInsertYoseiInfo2ResponseBean entity) throws IOException {
		encodeNullToBlank(writer, entity);
	}

	public static void encodeNullToBlank(Writer writer, IFInsertYoseiInfo2ResponseBean entity) throws IOException {
		if (null == entity) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, entity);
	}

	public static void encodeNullToNull(Writer writer, IFInsertYoseiInfo2ResponseBean entity) throws IOException {
		if (null == entity) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, entity);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * The base generator writes its fields first and reports whether it wrote any; a comma goes
	 * before radar_code only in that case, so the object never starts with a comma. The method
	 * returns true because radar_code is always written.
	 */
	public static boolean encodeValue(Writer writer, IFInsertYoseiInfo2ResponseBean entity) throws IOException {
		boolean needSep = false;
		if (BaseResponseBeanGen.encodeValue(writer, entity)) {
			needSep = true;
		}
		
		if (needSep) {
			JsonUtil.addSeparator(writer);
		}

		JsonUtil.putKey(writer, "radar_code");
		JsonUtil.put(writer, entity.getRadarCode());

		return true;
	}

}
