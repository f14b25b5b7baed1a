/*
 * Converts the request bean holding longitude and latitude, an image flag, text, two image file
 * name and file pairs, a request type and a nested car-information object to and from JSON with
 * the jsonpullparser library. String and InputStream overloads build a JsonPullParser and pass it
 * to getList or get. getList calls get once per array element, and get hands each key to
 * parseValue, which sets the matching field. The car_info key is read and written by passing the
 * same parser or writer to IFInsertYoseiInfoYoseiCarInfoRequestBeanGen, so both classes must leave
 * the stream just past what they consumed. On output, encode and encodeList choose how a null
 * input is written, and encodeValue writes the ten keys in a fixed order inside the braces that
 * encodeNullToNull supplies.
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
public class IFInsertYoseiInfoYoseiInfoRequestBeanGen {

	/**
	 * These overloads only build the parser; a null listener turns callbacks off.
	 */
	public static List<IFInsertYoseiInfoYoseiInfoRequestBean> getList(String json) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFInsertYoseiInfoYoseiInfoRequestBean> getList(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFInsertYoseiInfoYoseiInfoRequestBean> getList(InputStream in) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFInsertYoseiInfoYoseiInfoRequestBean> getList(InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFInsertYoseiInfoYoseiInfoRequestBean> getList(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Expects the parser before the array's opening event, which must be START_ARRAY or
	 * VALUE_NULL.
	 */
	public static List<IFInsertYoseiInfoYoseiInfoRequestBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		List<IFInsertYoseiInfoYoseiInfoRequestBean> list = new ArrayList<IFInsertYoseiInfoYoseiInfoRequestBean>();
		State state = parser.getEventType();
		// JSON null returns a null list and reports null to the listener, whereas "[]" returns an
		// empty list.
		if (state == State.VALUE_NULL) {
			if (listener != null)
				listener.onAdd((Object) null);
			return null;
		}

		// Rejects any other start, adding a hint when an object was found where an array was
		// expected.
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!" + ", Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead does not consume, so get reads each element's opening event itself; a null
		// element adds a null entry to the list.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFInsertYoseiInfoYoseiInfoRequestBean newBean = get(parser, listener);
			list.add(newBean);
		}

		// consume END_ARRAY
		parser.getEventType();

		// The closing bracket has already been consumed, so the parser is ready for whatever
		// follows the array.
		return list;
	}

	public static IFInsertYoseiInfoYoseiInfoRequestBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFInsertYoseiInfoYoseiInfoRequestBean get(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFInsertYoseiInfoYoseiInfoRequestBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFInsertYoseiInfoYoseiInfoRequestBean get(InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFInsertYoseiInfoYoseiInfoRequestBean get(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object and leaves the parser after its closing brace, including after a nested
	 * car_info object.
	 */
	public static IFInsertYoseiInfoYoseiInfoRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {

		// Created before the null check, so for JSON null this bean is dropped and null is
		// returned.
		IFInsertYoseiInfoYoseiInfoRequestBean bean = new IFInsertYoseiInfoYoseiInfoRequestBean();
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

		// Every pass must begin on a KEY or END_HASH; anything else means the object is malformed
		// and is rejected.
		while (true) {
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			String key = parser.getValueString();
			// discardValue skips an unknown key's whole value, nested or not, so unrecognized
			// fields do not stop parsing.
			if (!parseValue(parser, listener, key, bean)) {
				parser.discardValue();
			}
		}

		// Reported only after the closing brace, so a nested car bean reaches the listener before
		// this bean does.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * Must consume exactly one value for a known key; for an unknown key it consumes nothing and
	 * returns false so that get can discard the value.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			IFInsertYoseiInfoYoseiInfoRequestBean bean) throws IOException, JsonFormatException {
		if ("longitude".equals(key)) {
			// Moves onto the value event first so that getValueString gives the value and not the
			// key.
			parser.getEventType();
			bean.setLongitude(parser.getValueString());
		} else if ("latitude".equals(key)) {
			parser.getEventType();
			bean.setLatitude(parser.getValueString());
		} else if ("flg_image".equals(key)) {
			parser.getEventType();
			// The long is narrowed to int by the cast, which keeps only the low 32 bits, so
			// 4294967297 would become 1; the field is documented as 0 or 1.
			bean.setFlgImage((int) parser.getValueLong());
		} else if ("text".equals(key)) {
			parser.getEventType();
			bean.setText(parser.getValueString());
		} else if ("image_file_name1".equals(key)) {
			parser.getEventType();
			bean.setImageFileName1(parser.getValueString());
		} else if ("image_file1".equals(key)) {
			parser.getEventType();
			bean.setImageFile1(parser.getValueString());
		} else if ("image_file_name2".equals(key)) {
			parser.getEventType();
			bean.setImageFileName2(parser.getValueString());
		} else if ("image_file2".equals(key)) {
			parser.getEventType();
			bean.setImageFile2(parser.getValueString());
		} else if ("yosei_type".equals(key)) {
			parser.getEventType();
			bean.setYoseiType(parser.getValueString());
		} else if ("car_info".equals(key)) {
			// No getEventType here, because the nested get reads the START_HASH or VALUE_NULL
			// itself; a null car_info sets the field to null and reports null to the listener.
			bean.setCarInfo(IFInsertYoseiInfoYoseiCarInfoRequestBeanGen.get(parser, listener));
		} else {
			// The value is still unread, and get discards it.
			return false;
		}
		return true;
	}

	/**
	 * Uses the parser's default charset; the final flush in encodeListNullToNull pushes the text
	 * through to the stream.
	 */
	public static void encodeList(OutputStream out, List<? extends IFInsertYoseiInfoYoseiInfoRequestBean> list)
			throws IOException {
		encodeList(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer out, List<? extends IFInsertYoseiInfoYoseiInfoRequestBean> list)
			throws IOException {
		encodeListNullToBlank(out, list);
	}

	/**
	 * Writes "[]" for a null list; call encodeListNullToNull instead to get the literal null.
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFInsertYoseiInfoYoseiInfoRequestBean> list)
			throws IOException {
		if (list == null) {
			out.write("[]");
			out.flush();
			return;
		}
		encodeListNullToNull(out, list);
	}

	/**
	 * Here a null list becomes null, and each item goes through encodeNullToNull, so null items
	 * stay null.
	 */
	public static void encodeListNullToNull(Writer out, List<? extends IFInsertYoseiInfoYoseiInfoRequestBean> list)
			throws IOException {
		if (list == null) {
			out.write("null");
			out.flush();
			return;
		}
		JsonUtil.startArray(out);
		int size = list.size();
		for (int i = 0; i < size; i++) {
			IFInsertYoseiInfoYoseiInfoRequestBean obj = list.get(i);
			encodeNullToNull(out, obj);
			// Separators go only between items, so two items give exactly one comma.
			if (i + 1 < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}

	public static void encode(OutputStream out, IFInsertYoseiInfoYoseiInfoRequestBean bean) throws IOException {
		encode(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	public static void encode(Writer out, IFInsertYoseiInfoYoseiInfoRequestBean bean) throws IOException {
		encodeNullToBlank(out, bean);
	}

	/**
	 * Writes "{}" for a null bean instead of null.
	 */
	public static void encodeNullToBlank(Writer out, IFInsertYoseiInfoYoseiInfoRequestBean bean) throws IOException {
		if (bean == null) {
			out.write("{}");
			out.flush();
			return;
		}
		encodeNullToNull(out, bean);
	}

	/**
	 * Used for list items and nested values so that a null is kept as null.
	 */
	public static void encodeNullToNull(Writer out, IFInsertYoseiInfoYoseiInfoRequestBean bean) throws IOException {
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
	 * Fields are separated before each following key, so the object never ends in a comma, and the
	 * method returns true in every case.
	 */
	public static boolean encodeValue(Writer out, IFInsertYoseiInfoYoseiInfoRequestBean bean) throws IOException {
		JsonUtil.putKey(out, "longitude");
		JsonUtil.put(out, bean.getLongitude());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "latitude");
		JsonUtil.put(out, bean.getLatitude());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "flg_image");
		// Written as a JSON number, matching the getValueLong read in parseValue.
		JsonUtil.put(out, bean.getFlgImage());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "text");
		JsonUtil.put(out, bean.getText());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "image_file_name1");
		JsonUtil.put(out, bean.getImageFileName1());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "image_file1");
		JsonUtil.put(out, bean.getImageFile1());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "image_file_name2");
		JsonUtil.put(out, bean.getImageFileName2());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "image_file2");
		JsonUtil.put(out, bean.getImageFile2());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "yosei_type");
		JsonUtil.put(out, bean.getYoseiType());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "car_info");
		// Delegating means a null carInfo is written as null and an object gets its own braces; as
		// the last key, no separator follows it.
		IFInsertYoseiInfoYoseiCarInfoRequestBeanGen.encodeNullToNull(out, bean.getCarInfo());
		return true;
	}
}
