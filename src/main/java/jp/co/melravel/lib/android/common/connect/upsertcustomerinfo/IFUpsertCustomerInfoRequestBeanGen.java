/*
 * Converts customer upsert request beans to and from JSON text with a pull parser, reading a bean
 * from an object and a list of beans from an array. Reading moves only forward: each getEventType
 * call takes the next token, so get and getList must be called with the parser positioned just
 * before the value they read. get walks the object's keys and hands each to parseValue, which
 * fills the bean or reports the key unknown so it can be skipped. Writing runs the other way:
 * encode and encodeList pick how a top-level null is written, then encodeNullToNull frames an
 * object and encodeValue writes every field in a fixed order.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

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
 * All members are static and keep no state, so the parser or writer passed in is the only thing
 * shared between calls.
 */
public class IFUpsertCustomerInfoRequestBeanGen {
	

	/**
	 * The String, InputStream and parser overloads of getList all start a parser where needed and
	 * pass a null listener when none is given, ending in getList(JsonPullParser,
	 * OnJsonObjectAddListener).
	 */
	public static List<IFUpsertCustomerInfoRequestBean> getList(
			String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFUpsertCustomerInfoRequestBean> getList(
			String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFUpsertCustomerInfoRequestBean> getList(
			InputStream jsonIn) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIn), null);
	}

	public static List<IFUpsertCustomerInfoRequestBean> getList(
			InputStream jsonIn, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonIn), listener);
	}

	public static List<IFUpsertCustomerInfoRequestBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The first token read must be '[' or a JSON null; for "[]" lookAhead sees END_ARRAY at once
	 * and an empty list is returned.
	 */
	public static List<IFUpsertCustomerInfoRequestBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<IFUpsertCustomerInfoRequestBean> list = new ArrayList<IFUpsertCustomerInfoRequestBean>();

		JsonPullParser.State state = parser.getEventType();

		// A JSON null gives a null result rather than an empty list, and the listener is still
		// told, with null.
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

		// lookAhead peeks without consuming, so get still sees each element's opening token. For
		// "[{...},null]" the second element makes get return null, so the list holds a null entry.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			list.add(get(parser, listener));
		}

		// The closing ']' must be consumed so the parser is left just after this array for any
		// caller reading further.
		parser.getEventType(); // END_ARRAY

		return list;
	}

	public static IFUpsertCustomerInfoRequestBean get(
			String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFUpsertCustomerInfoRequestBean get(
			String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFUpsertCustomerInfoRequestBean get(
			InputStream jsonIn) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIn), null);
	}

	public static IFUpsertCustomerInfoRequestBean get(
			InputStream jsonIn, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonIn), listener);
	}

	public static IFUpsertCustomerInfoRequestBean get(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object by consuming '{', then key/value pairs, then '}'; a JSON null returns null,
	 * and any other start token throws.
	 */
	public static IFUpsertCustomerInfoRequestBean get(
			JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFUpsertCustomerInfoRequestBean bean = new IFUpsertCustomerInfoRequestBean();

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

		// After '{' the next token must be a key or '}' ("{}" yields a bean with nothing set);
		// anything else throws in the loop.
		state = parser.getEventType();

		while (state != JsonPullParser.State.END_HASH) {
			if (state != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY."
						+ " we got unexpected value. " + state);
			}
			String key = parser.getValueString();

			// parseValue has not read the value of an unknown key, so discardValue skips it,
			// nested arrays or objects included, to keep the parser aligned on the next key. A
			// repeated key is parsed again and its setter called again.
			if (parseValue(parser, listener, key, bean) == false) {
				parser.discardValue();
			}
			state = parser.getEventType();
		}

		// The listener hears of the bean only after its closing '}', so any nested list parsing
		// given the same listener runs first.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * Returns true when the key is one of the eight known fields and its value has been consumed,
	 * false when nothing was read.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			IFUpsertCustomerInfoRequestBean bean)
			throws IOException, JsonFormatException {
		if ("group_id".equals(key)) {
			// This getEventType call moves the parser onto the value token; getValueString then
			// reads that token's text.
			parser.getEventType();
			String groupId = parser.getValueString();
			bean.setGroupId(groupId);
		} else
			if ("client_id".equals(key)) {
			parser.getEventType();
			String clientId = parser.getValueString();
			bean.setClientId(clientId);
		} else
			if ("customer_id".equals(key)) {
			parser.getEventType();
			String customerId = parser.getValueString();
			bean.setCustomerId(customerId);
		} else
			if ("device_os_div".equals(key)) {
			parser.getEventType();
			String deviceOsDiv = parser.getValueString();
			bean.setDeviceOsDiv(deviceOsDiv);
		} else
			if ("device_os_ver".equals(key)) {
			parser.getEventType();
			String deviceOsVer = parser.getValueString();
			bean.setDeviceOsVer(deviceOsVer);
		} else
			if ("device_token".equals(key)) {
			parser.getEventType();
			String deviceToken = parser.getValueString();
			bean.setDeviceToken(deviceToken);
		} else
			if ("customer_item".equals(key)) {
			// The array or null is read straight from the current position by the item bean's own
			// list parser, so no getEventType call comes first here.
			bean.setCustomerItem(IFUpsertCustomerInfoCustomerItemRequestBeanGen
					.getList(parser, listener));
		} else
			if ("customer_item_add".equals(key)) {
			bean.setCustomerItemAdd(IFUpsertCustomerInfoCustomerItemAddRequestBeanGen
					.getList(parser, listener));
		} else {
			// False leaves the value unread, so the caller must discard it.
			return false;
		}
		return true;
	}

	public static void encodeList(OutputStream out,
			List<? extends IFUpsertCustomerInfoRequestBean> list)
			throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer writer,
			List<? extends IFUpsertCustomerInfoRequestBean> list)
			throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as "[]" here, while nested lists go through encodeListNullToNull and
	 * come out as "null".
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFUpsertCustomerInfoRequestBean> list)
			throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * Elements are joined with a separator only between them: for three beans the loop adds
	 * separators after indexes 0 and 1 but not after 2.
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends IFUpsertCustomerInfoRequestBean> list)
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

	/**
	 * The stream is wrapped in a writer using the parser's default charset; it is flushed but not
	 * closed, so the caller still owns the stream.
	 */
	public static void encode(OutputStream out,
			IFUpsertCustomerInfoRequestBean bean) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET), bean);
	}

	public static void encode(Writer writer,
			IFUpsertCustomerInfoRequestBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	public static void encodeNullToBlank(Writer writer,
			IFUpsertCustomerInfoRequestBean bean) throws IOException {
		if (bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/**
	 * A null bean writes "null" without flushing; inside a list the flush at the end of
	 * encodeListNullToNull covers it.
	 */
	public static void encodeNullToNull(Writer writer,
			IFUpsertCustomerInfoRequestBean bean) throws IOException {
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
	 * All eight keys are always written in the same order, null values included, with a separator
	 * before each key after the first and none after the last; it always returns true.
	 */
	public static boolean encodeValue(Writer writer,
			IFUpsertCustomerInfoRequestBean bean) throws IOException {
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, bean.getGroupId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, bean.getClientId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, bean.getCustomerId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "device_os_div");
		JsonUtil.put(writer, bean.getDeviceOsDiv());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "device_os_ver");
		JsonUtil.put(writer, bean.getDeviceOsVer());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "device_token");
		JsonUtil.put(writer, bean.getDeviceToken());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "customer_item");
		IFUpsertCustomerInfoCustomerItemRequestBeanGen.encodeListNullToNull(
				writer, bean.getCustomerItem());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "customer_item_add");
		IFUpsertCustomerInfoCustomerItemAddRequestBeanGen.encodeListNullToNull(
				writer, bean.getCustomerItemAdd());

		return true;
	}
}
