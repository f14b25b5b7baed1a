/*
 * Converts upsert customer info response beans to and from JSON with the same pull-parser pattern
 * as the request converter. A response object carries a customer_id here plus the common fields
 * that BaseResponseBeanGen reads and writes. parseValue tries customer_id first and then asks the
 * base converter, so only keys neither knows are skipped. encodeValue writes the base fields
 * before customer_id and adds a separator between them only when the base writer reports it wrote
 * something.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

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

public class IFUpsertCustomerInfoResponseBeanGen {
	public static List<IFUpsertCustomerInfoResponseBean> getList(
			String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFUpsertCustomerInfoResponseBean> getList(
			String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFUpsertCustomerInfoResponseBean> getList(
			InputStream jsonIn) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIn), null);
	}

	public static List<IFUpsertCustomerInfoResponseBean> getList(
			InputStream jsonIn, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIn), listener);
	}

	public static List<IFUpsertCustomerInfoResponseBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The first token must be '[' or null; a JSON null returns null and notifies the listener with
	 * null, while "[]" returns an empty list.
	 */
	public static List<IFUpsertCustomerInfoResponseBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<IFUpsertCustomerInfoResponseBean> list = new ArrayList<IFUpsertCustomerInfoResponseBean>();

		JsonPullParser.State state = parser.getEventType();

		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != JsonPullParser.State.START_ARRAY) {
			if (state == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!, "
						+ "Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			list.add(get(parser, listener));
		}

		parser.getEventType(); // END_ARRAY

		return list;
	}

	public static IFUpsertCustomerInfoResponseBean get(
			String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFUpsertCustomerInfoResponseBean get(
			String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFUpsertCustomerInfoResponseBean get(
			InputStream jsonIn) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIn), null);
	}

	public static IFUpsertCustomerInfoResponseBean get(
			InputStream jsonIn, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIn), listener);
	}

	public static IFUpsertCustomerInfoResponseBean get(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Consumes '{', each key with its value, then '}'; a key neither parseValue nor the base
	 * converter knows is dropped with discardValue.
	 */
	public static IFUpsertCustomerInfoResponseBean get(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFUpsertCustomerInfoResponseBean bean = new IFUpsertCustomerInfoResponseBean();

		JsonPullParser.State state = parser.getEventType();

		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != JsonPullParser.State.START_HASH) {
			if (state == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! "
						+ "Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		state = parser.getEventType();

		while (state != JsonPullParser.State.END_HASH) {
			if (state != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY."
						+ " we got unexpected value. " + state);
			}
			String key = parser.getValueString();

			if (parseValue(parser, listener, key, bean) == false) {
				parser.discardValue();
			}
			state = parser.getEventType();
		}

		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * A true result means the value was consumed; false leaves it unread for the caller to
	 * discard.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			IFUpsertCustomerInfoResponseBean bean)
			throws IOException, JsonFormatException {
		if ("customer_id".equals(key)) {
			parser.getEventType();
			// The number is read as a long and cast to int, which keeps only the low 32 bits:
			// 4294967297 becomes 1.
			int customerId = (int) parser.getValueLong();
			bean.setCustomerId(customerId);
			return true;
		}
		// Keys other than customer_id fall through to the shared response fields, so this class's
		// key is always checked first.
		if (BaseResponseBeanGen.parseValue(parser, listener, key, bean)) {
			return true;
		}
		return false;
	}

	/**
	 * Stream overloads wrap the stream in a writer with the parser's default charset and flush
	 * without closing; a null list or bean at top level comes out as "[]" or "{}".
	 */
	public static void encodeList(OutputStream out,
			List<? extends IFUpsertCustomerInfoResponseBean> list)
			throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer writer,
			List<? extends IFUpsertCustomerInfoResponseBean> list)
			throws IOException {
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFUpsertCustomerInfoResponseBean> list)
			throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * Separators are written only between elements, so a two-element list gets exactly one.
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends IFUpsertCustomerInfoResponseBean> list)
			throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int size = list.size();
		for (int i = 0; i < size; ++i) {
			encodeNullToNull(writer, list.get(i));

			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);

		writer.flush();
	}

	public static void encode(OutputStream out,
			IFUpsertCustomerInfoResponseBean bean) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET), bean);
	}

	public static void encode(Writer writer,
			IFUpsertCustomerInfoResponseBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	public static void encodeNullToBlank(Writer writer,
			IFUpsertCustomerInfoResponseBean bean) throws IOException {
		if (bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/**
	 * A null bean writes "null" with no flush, relying on an enclosing list encoder to flush.
	 */
	public static void encodeNullToNull(Writer writer,
			IFUpsertCustomerInfoResponseBean bean) throws IOException {
		if (bean == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, bean);

		JsonUtil.endHash(writer);

		writer.flush();
	}

	/**
	 * The base fields come first; the separator depends on the base writer's result so that no
	 * stray comma appears when it writes nothing.
	 */
	public static boolean encodeValue(Writer writer,
			IFUpsertCustomerInfoResponseBean bean) throws IOException {
		if (BaseResponseBeanGen.encodeValue(writer, bean)) {
			JsonUtil.addSeparator(writer);
		}
		// customer_id is always the last key of the object, and the method always returns true.
		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, bean.getCustomerId());
		return true;
	}
}
