/*
 * Reads and writes maintenance-info records as JSON with a pull parser. The String and InputStream
 * overloads only build a parser and delegate, so all reading goes through get(parser, listener),
 * which walks an object's keys and hands each to parseValue while skipping keys it does not know;
 * getList repeats get for each array element. Writing goes through encodeNullToNull and
 * encodeValue, while the outer encode and encodeList forms choose whether a null bean or list
 * becomes "{}" or "[]" instead of "null". An optional listener is told about each finished object
 * and about JSON nulls.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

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

public class IFGetMaintenanceDetailMaintenanceInfoResponseBeanGen {
	public static List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> getList(
			String in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	public static List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> getList(
			String in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> getList(
			InputStream in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	public static List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> getList(
			InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads a JSON array from the parser's next event. A JSON null yields null rather than an
	 * empty list, and "[]" yields an empty list. The same listener is passed to every element, so
	 * it fires once per element, and any first event other than '[' throws, with a hint when an
	 * object was found instead.
	 */
	public static List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		State state;

		List<IFGetMaintenanceDetailMaintenanceInfoResponseBean> root = new ArrayList<IFGetMaintenanceDetailMaintenanceInfoResponseBean>();
		state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, so get still sees each element's opening '{'; a null
		// element comes back from get as null and is added to the list as a null entry.
		while (parser.lookAhead() != State.END_ARRAY) {
			root.add(get(parser, listener));
		}

		// consume END_ARRAY
		parser.getEventType();

		return root;
	}


	public static IFGetMaintenanceDetailMaintenanceInfoResponseBean get(
			String in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	public static IFGetMaintenanceDetailMaintenanceInfoResponseBean get(
			String in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static IFGetMaintenanceDetailMaintenanceInfoResponseBean get(
			InputStream in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	public static IFGetMaintenanceDetailMaintenanceInfoResponseBean get(
			InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static IFGetMaintenanceDetailMaintenanceInfoResponseBean get(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object into a new bean. For example, {"memo":"a","fee":"100"} sets memo and fee
	 * and leaves the other fields as the new bean holds them. A JSON null returns null after
	 * telling the listener, and input not starting with '{' throws JsonFormatException.
	 */
	public static IFGetMaintenanceDetailMaintenanceInfoResponseBean get(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetMaintenanceDetailMaintenanceInfoResponseBean root = new IFGetMaintenanceDetailMaintenanceInfoResponseBean();
		State state;

		state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException(
						"not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		while (true) {
			// Each pass must land on a KEY or on the closing '}'. parseValue or discardValue
			// consumes the value, so the next event is the next key or the end.
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}
			if (state == State.KEY) {
				String key = parser.getValueString();

				// Unknown keys are skipped together with their whole value; for example,
				// "extra":[1,{"a":2}] is discarded without error.
				if (false == parseValue(parser, listener, key, root)) {
					parser.discardValue();
				}
			} else {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}
		}

		// The listener runs only after every key is read, so it receives the filled bean.
		if (listener != null) {
			listener.onAdd(root);
		}

		return root;
	}

	/**
	 * Maps one key to a setter. For a known key it advances to the value event, reads it and
	 * returns true. For any other key it returns false without moving the parser, leaving the
	 * caller to discard the value. The JSON key item_name is stored through setName.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			IFGetMaintenanceDetailMaintenanceInfoResponseBean bean)
			throws IOException, JsonFormatException {
			if ("maintenance_date".equals(key)) {
				parser.getEventType();
				bean.setMaintenanceDate(parser.getValueString());
				return true;
			} else if ("odmeter".equals(key)) {
				parser.getEventType();
				bean.setOdmeter(parser.getValueString());
				return true;
			} else if ("type_id".equals(key)) {
				parser.getEventType();
				// The long is narrowed to int, so values outside the int range wrap; for example,
				// 4294967297 becomes 1.
				bean.setTypeId((int)parser.getValueLong());
				return true;
			} else if ("fee".equals(key)) {
				parser.getEventType();
				bean.setFee(parser.getValueString());
				return true;
			} else if ("memo".equals(key)) {
				parser.getEventType();
				bean.setMemo(parser.getValueString());
				return true;
			} else if ("item_name".equals(key)) {
				parser.getEventType();
				bean.setName(parser.getValueString());
				return true;
			} else {
				return false;
			}
	}

	/** Encode list. List of null is "[]". */
	public static void encodeList(OutputStream out,
			List<? extends IFGetMaintenanceDetailMaintenanceInfoResponseBean> src) throws IOException {
		// Wraps the stream in a writer using the parser's default charset. The writer is not
		// closed here; the methods it delegates to flush it on every path.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeList(writer, src);
	}

	/** Encode list. List of null is "[]". */
	public static void encodeList(Writer out,
			List<? extends IFGetMaintenanceDetailMaintenanceInfoResponseBean> src) throws IOException {
		encodeListNullToBlank(out, src);
	}

	/** Encode list. List of null is "[]". */
	public static void encodeListNullToBlank(Writer out,
			List<? extends IFGetMaintenanceDetailMaintenanceInfoResponseBean> src) throws IOException {
		if (src == null) {
			out.write("[]");
			out.flush();
			return;
		}
		encodeListNullToNull(out, src);
	}

	/** Encode list. List of null is "null". */
	public static void encodeListNullToNull(Writer out,
			List<? extends IFGetMaintenanceDetailMaintenanceInfoResponseBean> src) throws IOException {
		if (src == null) {
			out.write("null");
			out.flush();
			return;
		}

		JsonUtil.startArray(out);
		// fencePost counts written elements against the size taken before the loop, so a separator
		// goes only between elements. For three beans it is written after the first and the
		// second, and an empty list gives "[]".
		int fencePost = 0;
		int size = src.size();
		for (IFGetMaintenanceDetailMaintenanceInfoResponseBean value : src) {
			// A null element is written as null inside the array, not as {}.
			encodeNullToNull(out, value);
			fencePost++;
			if (fencePost < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}

	/** Encode bean. Bean of null is "{}". */
	public static void encode(OutputStream out,
			IFGetMaintenanceDetailMaintenanceInfoResponseBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encode(writer, bean);
	}

	/** Encode bean. Bean of null is "{}". */
	public static void encode(Writer out,
			IFGetMaintenanceDetailMaintenanceInfoResponseBean bean) throws IOException {
		encodeNullToBlank(out, bean);
	}

	/** Encode bean. Bean of null is "{}". */
	public static void encodeNullToBlank(Writer out,
			IFGetMaintenanceDetailMaintenanceInfoResponseBean bean) throws IOException {
		if (bean == null) {
			out.write("{}");
			out.flush();
			return;
		}
		encodeNullToNull(out, bean);
	}

	/** Encode bean. Bean of null is "null". */
	public static void encodeNullToNull(Writer out,
			IFGetMaintenanceDetailMaintenanceInfoResponseBean bean) throws IOException {
		if (bean == null) {
			out.write("null");
			return;
		}

		// The braces are written here; encodeValue writes only the key/value pairs between them.
		JsonUtil.startHash(out);
		encodeValue(out, bean);
		JsonUtil.endHash(out);
		out.flush();
	}

	/**
	 * Writes all six pairs in a fixed order, with a separator between each pair and none after the
	 * last. It uses the same key names that parseValue accepts, including item_name taken from
	 * getName, and it returns true in every case.
	 */
	public static boolean encodeValue(Writer out,
			IFGetMaintenanceDetailMaintenanceInfoResponseBean bean) throws IOException {
		JsonUtil.putKey(out, "maintenance_date");
		JsonUtil.put(out, bean.getMaintenanceDate());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "odmeter");
		JsonUtil.put(out, bean.getOdmeter());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "type_id");
		JsonUtil.put(out, bean.getTypeId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "fee");
		JsonUtil.put(out, bean.getFee());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "memo");
		JsonUtil.put(out, bean.getMemo());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "item_name");
		JsonUtil.put(out, bean.getName());
		return true;
	}
}
