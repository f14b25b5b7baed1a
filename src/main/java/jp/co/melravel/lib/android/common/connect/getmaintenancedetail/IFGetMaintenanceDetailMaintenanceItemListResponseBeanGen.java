/*
 * Converts maintenance item-type entries, each holding a type_id number and a type_name string,
 * between JSON and beans. Reading funnels every String or InputStream overload into get(parser,
 * listener), which consumes one object key by key, and into getList, which calls get per array
 * element until the closing ']'. Writing funnels into encodeNullToNull, which puts braces around
 * the two pairs from encodeValue, and into encodeListNullToNull, which joins elements with
 * separators. The outer methods choose the null form: "{}" or "[]" versus "null".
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

public class IFGetMaintenanceDetailMaintenanceItemListResponseBeanGen {
	public static List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getList(
			String in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	public static List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getList(
			String in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getList(
			InputStream in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	public static List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getList(
			InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Returns null, not an empty list, when the array itself is JSON null, so callers must check
	 * for null. A top-level '{' throws with a hint to read a single object instead.
	 */
	public static List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		State state;

		List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> root = new ArrayList<IFGetMaintenanceDetailMaintenanceItemListResponseBean>();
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

		// Loops until the peeked event is ']', leaving the bracket for the consuming call below.
		// Each get call consumes one full element.
		while (parser.lookAhead() != State.END_ARRAY) {
			root.add(get(parser, listener));
		}

		// consume END_ARRAY
		parser.getEventType();

		return root;
	}


	public static IFGetMaintenanceDetailMaintenanceItemListResponseBean get(
			String in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	public static IFGetMaintenanceDetailMaintenanceItemListResponseBean get(
			String in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static IFGetMaintenanceDetailMaintenanceItemListResponseBean get(
			InputStream in) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	public static IFGetMaintenanceDetailMaintenanceItemListResponseBean get(
			InputStream in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static IFGetMaintenanceDetailMaintenanceItemListResponseBean get(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Builds the bean from one object. For example, {"type_id":2,"type_name":"x","sort":5} sets
	 * typeId to 2 and typeName to "x" and skips sort. Keys may arrive in any order, and a repeated
	 * key overwrites the earlier value.
	 */
	public static IFGetMaintenanceDetailMaintenanceItemListResponseBean get(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetMaintenanceDetailMaintenanceItemListResponseBean root = new IFGetMaintenanceDetailMaintenanceItemListResponseBean();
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
			// Any event other than a key or '}' at this level aborts parsing, with the offending
			// state in the message.
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}
			if (state == State.KEY) {
				String key = parser.getValueString();

				if (false == parseValue(parser, listener, key, root)) {
					parser.discardValue();
				}
			} else {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}
		}

		// The listener is notified only for beans whose closing '}' was reached. An object that
		// throws midway is never reported.
		if (listener != null) {
			listener.onAdd(root);
		}

		return root;
	}

	/**
	 * Returns true after consuming the value for either of the two known keys. For any other key
	 * it returns false without touching the parser, so get discards that value.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			IFGetMaintenanceDetailMaintenanceItemListResponseBean bean)
			throws IOException, JsonFormatException {
			if ("type_id".equals(key)) {
				parser.getEventType();
				// getValueLong is cast to int, so a type_id beyond the int range keeps only its
				// low 32 bits.
				bean.setTypeId((int)parser.getValueLong());
				return true;
			} else if ("type_name".equals(key)) {
				parser.getEventType();
				bean.setTypeName(parser.getValueString());
				return true;
			} else {
				return false;
			}
	}

	/** Encode list. List of null is "[]". */
	public static void encodeList(OutputStream out,
			List<? extends IFGetMaintenanceDetailMaintenanceItemListResponseBean> src) throws IOException {
		// The stream is wrapped but not closed, so the caller keeps ownership of it; flushing is
		// done by the encoder it delegates to.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeList(writer, src);
	}

	/** Encode list. List of null is "[]". */
	public static void encodeList(Writer out,
			List<? extends IFGetMaintenanceDetailMaintenanceItemListResponseBean> src) throws IOException {
		encodeListNullToBlank(out, src);
	}

	/** Encode list. List of null is "[]". */
	public static void encodeListNullToBlank(Writer out,
			List<? extends IFGetMaintenanceDetailMaintenanceItemListResponseBean> src) throws IOException {
		if (src == null) {
			out.write("[]");
			out.flush();
			return;
		}
		encodeListNullToNull(out, src);
	}

	/** Encode list. List of null is "null". */
	public static void encodeListNullToNull(Writer out,
			List<? extends IFGetMaintenanceDetailMaintenanceItemListResponseBean> src) throws IOException {
		// This variant keeps a null list distinct from an empty one: null gives "null", while an
		// empty list gives "[]".
		if (src == null) {
			out.write("null");
			out.flush();
			return;
		}

		JsonUtil.startArray(out);
		// A separator follows element n only when n < size, so two beans produce {..},{..} with a
		// single comma and no trailing one.
		int fencePost = 0;
		int size = src.size();
		for (IFGetMaintenanceDetailMaintenanceItemListResponseBean value : src) {
			// Null entries become null in the output array.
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
			IFGetMaintenanceDetailMaintenanceItemListResponseBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encode(writer, bean);
	}

	/** Encode bean. Bean of null is "{}". */
	public static void encode(Writer out,
			IFGetMaintenanceDetailMaintenanceItemListResponseBean bean) throws IOException {
		encodeNullToBlank(out, bean);
	}

	/** Encode bean. Bean of null is "{}". */
	public static void encodeNullToBlank(Writer out,
			IFGetMaintenanceDetailMaintenanceItemListResponseBean bean) throws IOException {
		if (bean == null) {
			out.write("{}");
			out.flush();
			return;
		}
		encodeNullToNull(out, bean);
	}

	/** Encode bean. Bean of null is "null". */
	public static void encodeNullToNull(Writer out,
			IFGetMaintenanceDetailMaintenanceItemListResponseBean bean) throws IOException {
		if (bean == null) {
			out.write("null");
			return;
		}

		// The braces are written around the output of encodeValue, which itself emits only the
		// pairs.
		JsonUtil.startHash(out);
		encodeValue(out, bean);
		JsonUtil.endHash(out);
		out.flush();
	}

	/**
	 * Emits type_id and then type_name, with one separator between them and none after. These
	 * match the keys that parseValue recognises, and the return value is always true.
	 */
	public static boolean encodeValue(Writer out,
			IFGetMaintenanceDetailMaintenanceItemListResponseBean bean) throws IOException {
		JsonUtil.putKey(out, "type_id");
		JsonUtil.put(out, bean.getTypeId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "type_name");
		JsonUtil.put(out, bean.getTypeName());
		return true;
	}
}
