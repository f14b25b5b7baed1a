/*
 * Converts customer item records between JSON and IFGetCustomerInfoCustomerItemResponseBean
 * objects using a pull parser. Parsing runs getList → get → parseValue: getList expects an array
 * and calls get once per element, get walks one object's keys and hands each to parseValue, which
 * fills a bean field or reports the key as unknown so get can skip its value. Encoding runs the
 * other way, encodeList → encodeListNullToNull → encodeNullToNull → encodeValue, writing six
 * fields in a fixed order. The String, InputStream and Writer overloads only create a parser or
 * writer and delegate.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetCustomerInfoCustomerItemResponseBeanGen {

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoCustomerItemResponseBean> getList(
			String jsonStr) throws IOException, JsonFormatException {
		// A fresh parser has not read any token yet, so the full getList below sees the opening
		// '[' or null as its first event.
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoCustomerItemResponseBean> getList(
			String jsonStr,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), listener);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoCustomerItemResponseBean> getList(
			InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoCustomerItemResponseBean> getList(
			InputStream in,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoCustomerItemResponseBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoCustomerItemResponseBean> getList(
			JsonPullParser parser,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		java.util.List<IFGetCustomerInfoCustomerItemResponseBean> resultList = new java.util.ArrayList<IFGetCustomerInfoCustomerItemResponseBean>();

		// getEventType consumes the next token, and this first token alone decides between null,
		// array and error.
		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			// A JSON null yields null rather than an empty list, so callers must check for it; the
			// listener still receives onAdd(null).
			return null;
		} else if (state == State.START_ARRAY) {
			// skip
		} else if (state == State.START_HASH) {
			throw new JsonFormatException(
					"not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, leaving each element's opening token for get to read;
		// for [] the loop never runs and an empty list is returned.
		while (parser.lookAhead() != State.END_ARRAY) {
			resultList.add(get(parser, listener));
		}

		// Consumes the closing ']' so a parser shared with an enclosing structure ends up
		// positioned after this array.
		state = parser.getEventType();

		return resultList;
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoCustomerItemResponseBean get(String jsonStr)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoCustomerItemResponseBean get(String jsonStr,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), listener);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoCustomerItemResponseBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoCustomerItemResponseBean get(InputStream in,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoCustomerItemResponseBean get(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoCustomerItemResponseBean get(
			JsonPullParser parser,
			OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetCustomerInfoCustomerItemResponseBean result = new IFGetCustomerInfoCustomerItemResponseBean();

		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			// As in getList, a JSON null gives null and not an empty bean, and the listener is
			// still called with null.
			return null;
		} else if (state == State.START_HASH) {
			// skip
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException(
					"not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one key and parseValue or discardValue then consumes its value, so the
		// next getEventType lands on the following key or on the closing '}'.
		while (true) {
			state = parser.getEventType();

			if (state == State.END_HASH) {
				break;
			}
			if (state != State.KEY) {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}

			// On an unknown key parseValue returns false and its value, including any nested
			// object or array, is skipped so the loop stays aligned on keys.
			if (parseValue(parser, listener, parser.getValueString(), result) == false) {
				parser.discardValue();
			}
		}

		// The listener fires only after '}' is read, with the fully filled bean; inside getList
		// that means once per element, in array order.
		if (listener != null) {
			listener.onAdd(result);
		}

		return result;
	}

	/**
	 * Called with the parser positioned on the key; each known branch advances once to the value
	 * and reads it, while an unknown key reads nothing and returns false so the caller must
	 * discard the value.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener,
			String key, IFGetCustomerInfoCustomerItemResponseBean result)
			throws IOException, JsonFormatException {
		boolean result_f = true;

		if ("item_type_id".equals(key)) {
			parser.getEventType();
			// Integer fields are read as long and narrowed to int, so out-of-range numbers wrap,
			// e.g. 4294967297 becomes 1.
			result.setItemTypeId((int) parser.getValueLong());
		} else if ("item_type".equals(key)) {
			parser.getEventType();
			result.setItemType((int) parser.getValueLong());
		} else if ("item_name".equals(key)) {
			parser.getEventType();
			result.setItemName(parser.getValueString());
		} else if ("flg_required".equals(key)) {
			parser.getEventType();
			result.setFlgRequired((int) parser.getValueLong());
		} else if ("options".equals(key)) {
			parser.getEventType();
			result.setOptions(parser.getValueString());
		} else if ("value".equals(key)) {
			parser.getEventType();
			result.setValue(parser.getValueString());
		} else {
			// unknown key!
			result_f = false;
		}

		return result_f;
	}

	/** Encodes list to JSON. */
	public static void encodeList(
			OutputStream out,
			java.util.List<? extends IFGetCustomerInfoCustomerItemResponseBean> objList)
			throws IOException {
		// The wrapping writer is flushed by the encode methods but not closed, so the underlying
		// stream stays open for the caller.
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), objList);
	}

	/** Encodes list to JSON. */
	public static void encodeList(
			Writer writer,
			java.util.List<? extends IFGetCustomerInfoCustomerItemResponseBean> objList)
			throws IOException {
		encodeListNullToBlank(writer, objList);
	}

	public static void encodeListNullToBlank(
			Writer writer,
			java.util.List<? extends IFGetCustomerInfoCustomerItemResponseBean> objList)
			throws IOException {
		if (objList == null) {
			// A null list is written as an empty array, unlike encodeListNullToNull which writes
			// null.
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, objList);
	}

	public static void encodeListNullToNull(
			Writer writer,
			java.util.List<? extends IFGetCustomerInfoCustomerItemResponseBean> objList)
			throws IOException {
		if (objList == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);

		int length = objList.size();
		for (int i = 0; i < length; i++) {
			IFGetCustomerInfoCustomerItemResponseBean obj = objList.get(i);
			// A null element is written as null rather than {}, because the NullToNull variant is
			// used per element.
			encodeNullToNull(writer, obj);

			// Separators go only between elements: a list of 3 gets 2 commas and an empty list
			// gives [].
			if (i + 1 < length) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	/** Encodes to JSON. */
	public static void encode(OutputStream out,
			IFGetCustomerInfoCustomerItemResponseBean obj) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), obj);
	}

	/** Encodes to JSON. */
	public static void encode(Writer writer,
			IFGetCustomerInfoCustomerItemResponseBean obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer,
			IFGetCustomerInfoCustomerItemResponseBean obj) throws IOException {
		if (obj == null) {
			// A top-level null bean is written as an empty object.
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer,
			IFGetCustomerInfoCustomerItemResponseBean obj) throws IOException {
		if (obj == null) {
			// This branch does not flush; when called from encodeListNullToNull the list's final
			// flush writes it out.
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer,
			IFGetCustomerInfoCustomerItemResponseBean obj) throws IOException {
		boolean result_f = true;

		// Keys are always written in this order with a separator between each pair and none after
		// the last; the method always returns true.
		JsonUtil.putKey(writer, "item_type_id");
		JsonUtil.put(writer, obj.getItemTypeId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "item_type");
		JsonUtil.put(writer, obj.getItemType());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "item_name");
		JsonUtil.put(writer, obj.getItemName());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "flg_required");
		JsonUtil.put(writer, obj.getFlgRequired());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "options");
		JsonUtil.put(writer, obj.getOptions());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "value");
		JsonUtil.put(writer, obj.getValue());

		return result_f;
	}
}
