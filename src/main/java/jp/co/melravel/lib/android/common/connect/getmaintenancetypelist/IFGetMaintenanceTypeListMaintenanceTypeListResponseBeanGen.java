/*
 * Converts maintenance type entries, each holding an item type id and an item name, to and from
 * JSON with a pull parser. getList reads an array by calling get for each element; get walks one
 * object's keys and passes each to parseValue, which fills the two known fields and reports the
 * rest so that get can discard them. For encoding, a null-handling entry point is chosen first,
 * then encodeValue writes both fields in a fixed order. All methods are static and share only the
 * parser or writer passed in.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancetypelist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
* used to convert POJO <-> JSON.
*/
public class IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen {

	public static List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getList(String json, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), receiver);
	}

	public static List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getList(InputStream jsonIs) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), null);
	}

	public static List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getList(InputStream jsonIs, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIs), receiver);
	}

	public static List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getList(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return getList(jsonPullParser, null);
	}

	/**
	 * A JSON null returns null and tells the receiver with null; an object where an array was
	 * expected raises a format error with a hint that names the mismatch.
	 */
	public static List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getList(JsonPullParser jsonPullParser, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> list = new ArrayList<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean>();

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

		// Peeking rather than consuming leaves each element's START_HASH for get to read;
		// END_ARRAY is then consumed explicitly so a caller nested in a larger document continues
		// right after the array.
		while (jsonPullParser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			IFGetMaintenanceTypeListMaintenanceTypeListResponseBean bean = get(jsonPullParser, receiver);
			list.add(bean);
		}
		jsonPullParser.getEventType();	// skip END_ARRAY event.

		return list;
	}

	public static IFGetMaintenanceTypeListMaintenanceTypeListResponseBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetMaintenanceTypeListMaintenanceTypeListResponseBean get(String json, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), receiver);
	}

	public static IFGetMaintenanceTypeListMaintenanceTypeListResponseBean get(InputStream jsonIs) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), null);
	}

	public static IFGetMaintenanceTypeListMaintenanceTypeListResponseBean get(InputStream jsonIs, OnJsonObjectAddListener receiver) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIs), receiver);
	}

	public static IFGetMaintenanceTypeListMaintenanceTypeListResponseBean get(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return get(jsonPullParser, null);
	}

	/**
	 * Reads exactly one object; keys may come in any order, and a missing key leaves that field at
	 * the bean's default.
	 */
	public static IFGetMaintenanceTypeListMaintenanceTypeListResponseBean get(JsonPullParser jsonPullParser, OnJsonObjectAddListener receiver) throws IOException, IllegalStateException, JsonFormatException {
		IFGetMaintenanceTypeListMaintenanceTypeListResponseBean bean = new IFGetMaintenanceTypeListMaintenanceTypeListResponseBean();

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
			if (eventType != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String keyName = jsonPullParser.getValueString();

			// When parseValue returns false the value has not been read, so discardValue has to
			// skip it to keep the parser aligned on the next key.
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

	public static boolean parseValue(JsonPullParser jsonPullParser, OnJsonObjectAddListener receiver,
			String keyName, IFGetMaintenanceTypeListMaintenanceTypeListResponseBean bean) throws IOException, JsonFormatException {

		// Each branch first advances from the KEY event to the value event, then reads it; the
		// value must be consumed before returning true.
		if ("item_type_id".equals(keyName)) {
			jsonPullParser.getEventType();
			// The value is read as a long and narrowed to int, so a number outside int range wraps
			// around, for example 4294967297 becomes 1.
			bean.setItemTypeId((int) jsonPullParser.getValueLong());
			return true;
		}
		// else

		if ("item_name".equals(keyName)) {
			jsonPullParser.getEventType();
			bean.setItemName(jsonPullParser.getValueString());
			return true;
		}
		// else

		return false;
	}

	public static void encodeList(OutputStream out, List<? extends IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> list) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * The outermost list call turns a missing list into "[]", while nested calls use
	 * encodeListNullToNull and write null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	/**
	 * Elements are separated by commas only between them: with two entries ++i gives 1, which is
	 * below 2, so one comma is written, then 2, which is not. A null element is written as null.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int i = 0;
		int length = list.size();
		for (IFGetMaintenanceTypeListMaintenanceTypeListResponseBean val : list) {
			encodeNullToNull(writer, val);
			if (++i < length) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, IFGetMaintenanceTypeListMaintenanceTypeListResponseBean value) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, value);
	}

	public static void encode(Writer writer, IFGetMaintenanceTypeListMaintenanceTypeListResponseBean value) throws IOException {
		encodeNullToBlank(writer, value);
	}

	/**
	 * The top-level single-bean encode writes "{}" for a null bean instead of null.
	 */
	public static void encodeNullToBlank(Writer writer, IFGetMaintenanceTypeListMaintenanceTypeListResponseBean value) throws IOException {
		if (value == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, value);
	}

	/**
	 * Writes a null bean as the literal null without flushing; a non-null bean becomes a braced
	 * object holding the fields from encodeValue.
	 */
	public static void encodeNullToNull(Writer writer, IFGetMaintenanceTypeListMaintenanceTypeListResponseBean value) throws IOException {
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
	 * Both fields are always written, item_type_id and then item_name, with one comma between
	 * them, which gives an object of the form {"item_type_id":N,"item_name":S}. It returns true so
	 * an enclosing encoder knows that fields were written.
	 */
	public static boolean encodeValue(Writer writer, IFGetMaintenanceTypeListMaintenanceTypeListResponseBean value) throws IOException {
		JsonUtil.putKey(writer, "item_type_id");
		JsonUtil.put(writer, value.getItemTypeId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "item_name");
		JsonUtil.put(writer, value.getItemName());

		return true;
	}
}
