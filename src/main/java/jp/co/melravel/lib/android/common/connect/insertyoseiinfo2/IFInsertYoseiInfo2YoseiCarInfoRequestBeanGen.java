/*
 * Converts the car-info part of an insert-yosei-info-2 request between JSON and
 * IFInsertYoseiInfo2YoseiCarInfoRequestBean with the jsonpullparser pull parser. On the reading
 * side, the String and InputStream overloads run through getList or get, and get passes each key
 * to parseValue. parseValue maps eight known keys to setters and leaves other keys for get to
 * skip. On the writing side, encode and encodeList decide how a null is written, then
 * encodeNullToNull and encodeValue write all eight keys in a fixed order. Parsing and encoding
 * repeat the same key literals, so a key renamed in one place must be renamed in the other.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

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

/**
 * request json beans.
 */
public class IFInsertYoseiInfo2YoseiCarInfoRequestBeanGen {

	public static List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> getList(InputStream jsonIs) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), null);
	}

	public static List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> getList(InputStream jsonIs, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), listener);
	}

	public static List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Parses an array of car-info objects. For example, [{"type":"a"},null] gives a list of two
	 * whose second entry is null. A top-level null returns null, and a top-level object is
	 * rejected with a hint that get was wanted.
	 */
	public static List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> getList(JsonPullParser parser, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFInsertYoseiInfo2YoseiCarInfoRequestBean> list = new ArrayList<IFInsertYoseiInfo2YoseiCarInfoRequestBean>();

		final State startState = parser.getEventType();
		if (startState == State.VALUE_NULL) {
			if (null != listener) {
				listener.onAdd(null);
			}
			return null;
		} else if (startState == State.START_ARRAY) {
			// lookAhead does not consume, so each get call starts at the element's own first
			// token, and the loop stops exactly at the closing bracket.
			while (parser.lookAhead() != State.END_ARRAY) {
				list.add(get(parser, listener));
			}
		} else if (startState == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// Consumes the peeked END_ARRAY so the parser sits after the array.
		parser.getEventType();

		return list;
	}

	public static IFInsertYoseiInfo2YoseiCarInfoRequestBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFInsertYoseiInfo2YoseiCarInfoRequestBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFInsertYoseiInfo2YoseiCarInfoRequestBean get(InputStream jsonIs) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), null);
	}

	public static IFInsertYoseiInfo2YoseiCarInfoRequestBean get(InputStream jsonIs, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), listener);
	}

	public static IFInsertYoseiInfo2YoseiCarInfoRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * The bean is created before the first token is checked; for JSON null it is dropped, null is
	 * returned, and the listener is told with null.
	 */
	public static IFInsertYoseiInfo2YoseiCarInfoRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFInsertYoseiInfo2YoseiCarInfoRequestBean root = new IFInsertYoseiInfo2YoseiCarInfoRequestBean();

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
		// Each iteration consumes a key and its value, so well-formed input only ever shows KEY or
		// END_HASH here; anything else throws with the state named.
		while (State.END_HASH != (state = parser.getEventType())) {
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			final String key = parser.getValueString();

			// A false result means the value is still unread. discardValue must skip it, otherwise
			// the value would be read as the next key and trigger the exception above.
			if (!parseValue(parser, listener, key, root)) {
				parser.discardValue();
			}
		}

		// Called once per finished object, after all of its keys, so through getList the beans are
		// reported in array order.
		if (null != listener) {
			listener.onAdd(root);
		}

		return root;
	}

	/**
	 * For each known key, getEventType steps from the key to its value, which is stored as a
	 * string through the matching setter, and true is returned. Tests run in order and the first
	 * match returns.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String k, IFInsertYoseiInfo2YoseiCarInfoRequestBean v) throws IOException, JsonFormatException {
		if ("type".equals(k)) {
			parser.getEventType();
			v.setType(parser.getValueString());
			return true;
		}
		if ("preficture".equals(k)) {
			parser.getEventType();
			v.setPreficture(parser.getValueString());
			return true;
		}
		if ("carno1".equals(k)) {
			parser.getEventType();
			v.setCarNo1(parser.getValueString());
			return true;
		}
		if ("carno2".equals(k)) {
			parser.getEventType();
			v.setCarNo2(parser.getValueString());
			return true;
		}
		if ("carno3".equals(k)) {
			parser.getEventType();
			v.setCarNo3(parser.getValueString());
			return true;
		}
		if ("carno4".equals(k)) {
			parser.getEventType();
			v.setCarNo4(parser.getValueString());
			return true;
		}
		if ("car_model".equals(k)) {
			parser.getEventType();
			v.setCarModel(parser.getValueString());
			return true;
		}
		if ("color".equals(k)) {
			parser.getEventType();
			v.setColor(parser.getValueString());
			return true;
		}

		// False tells get the value is still unread, for example for an unexpected key such as
		// "owner", which get then discards.
		return false;
	}

	/**
	 * The writer uses the parser's default charset, and the flush at the end of list encoding
	 * makes the text reach the stream.
	 */
	public static void encodeList(OutputStream out, List<? extends IFInsertYoseiInfo2YoseiCarInfoRequestBean> list) throws IOException {
		encodeList(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer writer, List<? extends IFInsertYoseiInfo2YoseiCarInfoRequestBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as [] in this form, whereas encodeListNullToNull writes null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFInsertYoseiInfo2YoseiCarInfoRequestBean> list) throws IOException {
		if (null == list) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	/**
	 * Each element goes through encodeNullToNull, so a null bean inside the list appears as null
	 * rather than {}.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFInsertYoseiInfo2YoseiCarInfoRequestBean> list) throws IOException {
		if (null == list) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		final int size = list.size();
		for (int i = 0; i < size; i++) {
			IFInsertYoseiInfo2YoseiCarInfoRequestBean obj = list.get(i);

			encodeNullToNull(writer, obj);

			// Separators sit only between elements: a list of two gets one comma, and an empty
			// list gives [].
			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, IFInsertYoseiInfo2YoseiCarInfoRequestBean entity) throws IOException {
		encode(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), entity);
	}

	public static void encode(Writer writer, IFInsertYoseiInfo2YoseiCarInfoRequestBean entity) throws IOException {
		encodeNullToBlank(writer, entity);
	}

	/**
	 * A null bean becomes {} in this form; the list path writes null instead.
	 */
	public static void encodeNullToBlank(Writer writer, IFInsertYoseiInfo2YoseiCarInfoRequestBean entity) throws IOException {
		if (null == entity) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, entity);
	}

	/**
	 * Braces wrap whatever encodeValue writes, and the flush pushes a finished object out.
	 */
	public static void encodeNullToNull(Writer writer, IFInsertYoseiInfo2YoseiCarInfoRequestBean entity) throws IOException {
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
	 * Writes the eight keys in the same order parseValue tests them, with a separator between
	 * pairs and none after color, so the object never ends with a trailing comma.
	 */
	public static boolean encodeValue(Writer writer, IFInsertYoseiInfo2YoseiCarInfoRequestBean entity) throws IOException {
		JsonUtil.putKey(writer, "type");
		JsonUtil.put(writer, entity.getType());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "preficture");
		JsonUtil.put(writer, entity.getPreficture());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "carno1");
		JsonUtil.put(writer, entity.getCarNo1());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "carno2");
		JsonUtil.put(writer, entity.getCarNo2());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "carno3");
		JsonUtil.put(writer, entity.getCarNo3());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "carno4");
		JsonUtil.put(writer, entity.getCarNo4());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "car_model");
		JsonUtil.put(writer, entity.getCarModel());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "color");
		JsonUtil.put(writer, entity.getColor());

		// Always true, since all eight keys are always written.
		return true;
	}

}
