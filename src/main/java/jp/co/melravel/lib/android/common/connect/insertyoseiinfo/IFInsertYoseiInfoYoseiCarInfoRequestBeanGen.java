/*
 * Converts the car-information request bean to and from JSON with the jsonpullparser library. For
 * reading, the String and InputStream overloads build a JsonPullParser and pass it to getList or
 * get. getList calls get once per array element, and get hands each key to parseValue, which fills
 * the matching setter or reports the key as unknown. For writing, encodeList and encode choose how
 * a null input is written, then encodeListNullToNull and encodeNullToNull wrap brackets or braces
 * around encodeValue, which writes the eight fields in a fixed order. The parser is shared state,
 * so each method must leave it just past the value it consumed so that calls can be chained on one
 * parser.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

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

@SuppressWarnings("javadoc")
public class IFInsertYoseiInfoYoseiCarInfoRequestBeanGen {

	/**
	 * The String and InputStream overloads differ only in where the parser comes from, and a null
	 * listener means no callbacks are made.
	 */
	public static List<IFInsertYoseiInfoYoseiCarInfoRequestBean> getList(String json) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFInsertYoseiInfoYoseiCarInfoRequestBean> getList(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFInsertYoseiInfoYoseiCarInfoRequestBean> getList(InputStream in) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFInsertYoseiInfoYoseiCarInfoRequestBean> getList(InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFInsertYoseiInfoYoseiCarInfoRequestBean> getList(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser must be placed before the array's first event, because the first getEventType
	 * call here has to yield START_ARRAY or VALUE_NULL.
	 */
	public static List<IFInsertYoseiInfoYoseiCarInfoRequestBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		List<IFInsertYoseiInfoYoseiCarInfoRequestBean> list = new ArrayList<IFInsertYoseiInfoYoseiCarInfoRequestBean>();
		State state = parser.getEventType();
		// A JSON null gives a null list rather than an empty one, and the listener is told with a
		// null object; by contrast "[]" gives an empty list.
		if (state == State.VALUE_NULL) {
			if (listener != null)
				listener.onAdd((Object) null);
			return null;
		}

		// Any other opening event is rejected, and a START_HASH gets a hint that get may have been
		// meant.
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!" + ", Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, so get still sees each element's own opening event;
		// for "[{...},null]" the loop runs twice and adds a bean, then a null.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFInsertYoseiInfoYoseiCarInfoRequestBean newBean = get(parser, listener);
			list.add(newBean);
		}

		// consume END_ARRAY
		parser.getEventType();

		// On return the parser sits just past the closing bracket, so an enclosing document can go
		// on being read.
		return list;
	}

	public static IFInsertYoseiInfoYoseiCarInfoRequestBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFInsertYoseiInfoYoseiCarInfoRequestBean get(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFInsertYoseiInfoYoseiCarInfoRequestBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFInsertYoseiInfoYoseiCarInfoRequestBean get(InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFInsertYoseiInfoYoseiCarInfoRequestBean get(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object event by event and leaves the parser after its closing brace, which nested
	 * callers rely on.
	 */
	public static IFInsertYoseiInfoYoseiCarInfoRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {

		// The bean is created before the state check, so for a JSON null it is dropped and null is
		// returned.
		IFInsertYoseiInfoYoseiCarInfoRequestBean bean = new IFInsertYoseiInfoYoseiCarInfoRequestBean();
		State state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null)
				listener.onAdd((Object) null);
			return null;
		}

		if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'!" + " Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass must start on a KEY or END_HASH; a bare value here means the previous value
		// was not fully consumed, and it is rejected.
		while (true) {
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			String key = parser.getValueString();
			// For keys parseValue does not know, discardValue skips the whole value, so unknown
			// fields, even objects or arrays, are ignored without breaking the walk.
			if (!parseValue(parser, listener, key, bean)) {
				parser.discardValue();
			}
		}

		// The listener hears about the bean only after its closing brace, so when beans nest, the
		// inner one is reported before the outer.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * Called with the parser just past a KEY; for a known key it must consume exactly that key's
	 * value, and otherwise it reads nothing and returns false.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			IFInsertYoseiInfoYoseiCarInfoRequestBean bean) throws IOException, JsonFormatException {
		if ("type".equals(key)) {
			// Advances onto the value event so that getValueString returns the value and not the
			// key's name; every branch repeats these two steps.
			parser.getEventType();
			bean.setType(parser.getValueString());
		} else if ("preficture".equals(key)) {
			parser.getEventType();
			bean.setPreficture(parser.getValueString());
		} else if ("carno1".equals(key)) {
			parser.getEventType();
			bean.setCarNo1(parser.getValueString());
		} else if ("carno2".equals(key)) {
			parser.getEventType();
			bean.setCarNo2(parser.getValueString());
		} else if ("carno3".equals(key)) {
			parser.getEventType();
			bean.setCarNo3(parser.getValueString());
		} else if ("carno4".equals(key)) {
			parser.getEventType();
			bean.setCarNo4(parser.getValueString());
		} else if ("car_model".equals(key)) {
			parser.getEventType();
			bean.setCarModel(parser.getValueString());
		} else if ("color".equals(key)) {
			parser.getEventType();
			bean.setColor(parser.getValueString());
		} else {
			// Returning false leaves the value unread, which tells get to discard it.
			return false;
		}
		return true;
	}

	/**
	 * Wraps the stream in a writer using the parser's default charset; the flush at the end of the
	 * list encoding pushes the text through to the stream.
	 */
	public static void encodeList(OutputStream out,
			List<? extends IFInsertYoseiInfoYoseiCarInfoRequestBean> list) throws IOException {
		encodeList(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer out, List<? extends IFInsertYoseiInfoYoseiCarInfoRequestBean> list)
			throws IOException {
		encodeListNullToBlank(out, list);
	}

	/**
	 * A null list becomes an empty array here, while encodeListNullToNull writes the literal null
	 * instead.
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFInsertYoseiInfoYoseiCarInfoRequestBean> list)
			throws IOException {
		if (list == null) {
			out.write("[]");
			out.flush();
			return;
		}
		encodeListNullToNull(out, list);
	}

	public static void encodeListNullToNull(Writer out, List<? extends IFInsertYoseiInfoYoseiCarInfoRequestBean> list)
			throws IOException {
		if (list == null) {
			out.write("null");
			out.flush();
			return;
		}
		JsonUtil.startArray(out);
		int size = list.size();
		for (int i = 0; i < size; i++) {
			IFInsertYoseiInfoYoseiCarInfoRequestBean obj = list.get(i);
			encodeNullToNull(out, obj);
			// A separator goes only between items: with three items, one follows index 0 and one
			// follows index 1, but none follows index 2; a null item is written as null.
			if (i + 1 < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}

	public static void encode(OutputStream out, IFInsertYoseiInfoYoseiCarInfoRequestBean bean) throws IOException {
		encode(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	public static void encode(Writer out, IFInsertYoseiInfoYoseiCarInfoRequestBean bean) throws IOException {
		encodeNullToBlank(out, bean);
	}

	/**
	 * A null bean is written as an empty object, unlike encodeNullToNull.
	 */
	public static void encodeNullToBlank(Writer out, IFInsertYoseiInfoYoseiCarInfoRequestBean bean) throws IOException {
		if (bean == null) {
			out.write("{}");
			out.flush();
			return;
		}
		encodeNullToNull(out, bean);
	}

	/**
	 * The list and nested encoders call this method directly, so a null item keeps its null rather
	 * than becoming an empty object.
	 */
	public static void encodeNullToNull(Writer out, IFInsertYoseiInfoYoseiCarInfoRequestBean bean) throws IOException {
		if (bean == null) {
			out.write("null");
			return;
		}
		JsonUtil.startHash(out);
		encodeValue(out, bean);
		JsonUtil.endHash(out);
		out.flush();
	}

	/**
	 * Writes each key with a separator before every key after the first, so there is no trailing
	 * comma; the caller supplies the braces, and the result is true in every case.
	 */
	public static boolean encodeValue(Writer out, IFInsertYoseiInfoYoseiCarInfoRequestBean bean) throws IOException {
		JsonUtil.putKey(out, "type");
		JsonUtil.put(out, bean.getType());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "preficture");
		JsonUtil.put(out, bean.getPreficture());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "carno1");
		JsonUtil.put(out, bean.getCarNo1());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "carno2");
		JsonUtil.put(out, bean.getCarNo2());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "carno3");
		JsonUtil.put(out, bean.getCarNo3());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "carno4");
		JsonUtil.put(out, bean.getCarNo4());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "car_model");
		JsonUtil.put(out, bean.getCarModel());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "color");
		JsonUtil.put(out, bean.getColor());
		return true;
	}
}
