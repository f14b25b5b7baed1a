/*
 * Converts maintenance list response beans to and from JSON by walking a pull parser one event at
 * a time. The getList overloads wrap a string, stream or parser and read an array by calling get
 * for each element. get reads one object and hands each key to parseValue, which handles
 * "maintenance_type_list" through the list element converter and passes other keys to
 * BaseResponseBeanGen; keys neither recognises are discarded. Encoding mirrors this: the encode
 * and encodeList entry points decide how a null is written, and encodeValue writes the base fields
 * first and then the list. All methods are static, and the only state they share is the parser or
 * writer the caller passes in.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancelist;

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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
* used to convert POJO <-> JSON.
*/
public class IFGetMaintenanceListResponseBeanGen {

	public static List<IFGetMaintenanceListResponseBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFGetMaintenanceListResponseBean> getList(String json, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), receiver);
	}

	public static List<IFGetMaintenanceListResponseBean> getList(InputStream jsonIs) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), null);
	}

	public static List<IFGetMaintenanceListResponseBean> getList(InputStream jsonIs, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), receiver);
	}

	public static List<IFGetMaintenanceListResponseBean> getList(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return getList(jsonPullParser, null);
	}

	/**
	 * The parser must sit just before the array's first event. A JSON null returns null instead of
	 * an empty list, and the receiver is told with a null, so "null" gives null, "[]" gives an
	 * empty list and "[{},{}]" gives two beans.
	 */
	public static List<IFGetMaintenanceListResponseBean> getList(JsonPullParser jsonPullParser, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		List<IFGetMaintenanceListResponseBean> list = new ArrayList<IFGetMaintenanceListResponseBean>();

		JsonPullParser.State eventType = jsonPullParser.getEventType();
		if (eventType == JsonPullParser.State.VALUE_NULL) {
			if (receiver != null) {
				receiver.onAdd(null);
			}
			return null;
		}

		if (eventType != JsonPullParser.State.START_ARRAY) {
			if (eventType == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead only peeks, so each element's START_HASH is still there for get to consume;
		// after the loop, END_ARRAY is consumed so the parser ends just past the array, which an
		// enclosing object parse relies on.
		while (jsonPullParser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			IFGetMaintenanceListResponseBean bean = get(jsonPullParser, receiver);
			list.add(bean);
		}
		jsonPullParser.getEventType();	// skip END_ARRAY event.

		return list;
	}

	public static IFGetMaintenanceListResponseBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetMaintenanceListResponseBean get(String json, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), receiver);
	}

	public static IFGetMaintenanceListResponseBean get(InputStream jsonIs) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), null);
	}

	public static IFGetMaintenanceListResponseBean get(InputStream jsonIs, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), receiver);
	}

	public static IFGetMaintenanceListResponseBean get(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return get(jsonPullParser, null);
	}

	/**
	 * Reads exactly one object, from its opening event through its END_HASH. The receiver hears
	 * once about the finished bean, or about null for a JSON null, and the same receiver is passed
	 * on to nested parsing.
	 */
	public static IFGetMaintenanceListResponseBean get(JsonPullParser jsonPullParser, OnJsonObjectAddListener receiver) throws IOException, IllegalStateException, JsonFormatException {
		IFGetMaintenanceListResponseBean bean = new IFGetMaintenanceListResponseBean();

		JsonPullParser.State eventType = jsonPullParser.getEventType();
		if (eventType == JsonPullParser.State.VALUE_NULL) {
			if (receiver != null) {
				receiver.onAdd(null);
			}
			return null;
		}

		if (eventType != JsonPullParser.State.START_HASH) {
			if (eventType == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		while (true) {
			eventType = jsonPullParser.getEventType();
			if (eventType == JsonPullParser.State.END_HASH) {
				break;
			}
			// Inside an object only KEY or END_HASH may follow, so a bare value in that position
			// means malformed input.
			if (eventType != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String keyName = jsonPullParser.getValueString();

			// parseValue consumes the value only when it returns true; otherwise discardValue must
			// skip it, or the next loop pass would read that value as if it were a key.
			if (parseValue(jsonPullParser, receiver, keyName, bean)) {
				continue;
			}

			jsonPullParser.discardValue();	// skip unknown key's value.
		}

		if (receiver != null) {
			receiver.onAdd(bean);
		}

		return bean;
	}

	/**
	 * Checks this bean's own key before delegating to the base converter, and returns true only
	 * when some branch matched the key and consumed its value.
	 */
	public static boolean parseValue(JsonPullParser jsonPullParser, OnJsonObjectAddListener receiver,
			String keyName, IFGetMaintenanceListResponseBean bean) throws IOException, JsonFormatException {

		if ("maintenance_type_list".equals(keyName)) {
			bean.setMaintenanceTypeList(
					IFGetMaintenanceListMaintenanceListResponseBeanGen.getList(jsonPullParser, receiver)
			);
			return true;
		}
		// else

		if (BaseResponseBeanGen.parseValue(jsonPullParser, receiver, keyName, bean)) {
			return true;
		}
		// else
		return false;
	}

	/**
	 * Wraps the stream in the parser's default charset. The writer is flushed but not closed, so
	 * the caller still owns the stream.
	 */
	public static void encodeList(OutputStream out, List<? extends IFGetMaintenanceListResponseBean> list) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends IFGetMaintenanceListResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * The outermost list call writes a missing list as an empty JSON array, not as null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetMaintenanceListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	/**
	 * A separator goes only between elements: for three elements ++i gives 1 and 2, both below 3,
	 * so there are two commas, and none after the last. Null elements are written as null.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetMaintenanceListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int i = 0;
		int length = list.size();
		for (IFGetMaintenanceListResponseBean val : list) {
			encodeNullToNull(writer, val);
			if (++i < length) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, IFGetMaintenanceListResponseBean value) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, value);
	}

	public static void encode(Writer writer, IFGetMaintenanceListResponseBean value) throws IOException {
		encodeNullToBlank(writer, value);
	}

	/**
	 * The outermost call writes a missing bean as an empty JSON object.
	 */
	public static void encodeNullToBlank(Writer writer, IFGetMaintenanceListResponseBean value) throws IOException {
		if (value == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, value);
	}

	public static void encodeNullToNull(Writer writer, IFGetMaintenanceListResponseBean value) throws IOException {
		if (value == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, value);
		JsonUtil.endHash(writer);

		writer.flush();
	}

	/**
	 * The base fields go first, and a comma follows only if the base encoder reports that it wrote
	 * something. An unset list becomes null. This method always returns true, so a caller knows
	 * that at least one field was written.
	 */
	public static boolean encodeValue(Writer writer, IFGetMaintenanceListResponseBean value) throws IOException {
		if (BaseResponseBeanGen.encodeValue(writer, value)) {
			JsonUtil.addSeparator(writer);
		}

		JsonUtil.putKey(writer, "maintenance_type_list");
		IFGetMaintenanceListMaintenanceListResponseBeanGen.encodeListNullToNull(writer, value.getMaintenanceTypeList());

		return true;
	}
}
