/*
 * Converts request beans to and from JSON with a streaming pull parser. Every get and getList
 * overload leads into the parser-based version. getList reads an array by calling get once per
 * element, and get walks an object's keys through parseValue. Encoding picks a null policy in
 * encode or encodeList, writes braces in encodeNullToNull and writes the seven fields in
 * encodeValue. A listener, when given, is told about each finished bean, or about null.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetShopListRequestBeanGen {

	public static java.util.List<IFGetShopListRequestBean> getList(String src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	public static java.util.List<IFGetShopListRequestBean> getList(String src, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), event);
	}
	public static java.util.List<IFGetShopListRequestBean> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}
	public static java.util.List<IFGetShopListRequestBean> getList(InputStream in, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), event);
	}
	public static java.util.List<IFGetShopListRequestBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
		return getList(jpp, null);
	}
	/**
	 * The parser must sit just before an array or a JSON null. A leading object or any other token
	 * is rejected with JsonFormatException, and a null yields null rather than an empty list.
	 */
	public static java.util.List<IFGetShopListRequestBean> getList(JsonPullParser jpp, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		java.util.List<IFGetShopListRequestBean> list = new java.util.ArrayList<IFGetShopListRequestBean>();

		JsonPullParser.State state = jpp.getEventType();
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (event != null) {
				event.onAdd(null);
			}
			return null;
		} else if (state == JsonPullParser.State.START_ARRAY) {
			// init
		} else if (state == JsonPullParser.State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
		// lookAhead peeks without consuming, so the loop stops at ']' and leaves it for the read
		// below. For "[]" no element is read and an empty list comes back.
		while (jpp.lookAhead() != JsonPullParser.State.END_ARRAY) {
			IFGetShopListRequestBean bean = get(jpp, event);
			// An element that is JSON null comes back from get as null and is still added, so
			// [null, {}] gives a list of two with null first.
			list.add(bean);
		}

		// consume END_ARRAY
		jpp.getEventType();

		return list;
	}

	public static IFGetShopListRequestBean get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	public static IFGetShopListRequestBean get(String src, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), event);
	}
	public static IFGetShopListRequestBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}
	public static IFGetShopListRequestBean get(InputStream in, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), event);
	}
	public static IFGetShopListRequestBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
		return get(jpp, null);
	}
	/**
	 * Reads one object from the parser's current position and leaves the parser just past its
	 * closing brace, which lets getList call it repeatedly on one stream.
	 */
	public static IFGetShopListRequestBean get(JsonPullParser jpp, OnJsonObjectAddListener event) throws IOException, IllegalStateException, JsonFormatException {
		IFGetShopListRequestBean bean = new IFGetShopListRequestBean();

		JsonPullParser.State state = jpp.getEventType();
		if (state == JsonPullParser.State.VALUE_NULL) {
			if(event != null){
				event.onAdd(null);
			}
			return null;
		} else if (state == JsonPullParser.State.START_HASH) {
			// init
		} else if (state == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}
		for (;;) {
			JsonPullParser.State s = jpp.getEventType();
			if (s == JsonPullParser.State.END_HASH) {
				break;
			}
			
			if (s != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + s);
			}
			String key = jpp.getValueString();
			// Unknown keys have their whole value skipped, nested objects included, so extra
			// fields do not break parsing. A repeated known key calls the setter again, and the
			// later value wins.
			if (!parseValue(jpp, event, key, bean)) {
				jpp.discardValue();
			}
		}
		if(event != null)
			event.onAdd(bean);

		return bean;
	}

	/**
	 * Returns true when the key is one of the seven request fields and its value has been
	 * consumed. A false return tells get to discard the value itself.
	 */
	public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener event, String key, IFGetShopListRequestBean bean) throws IOException, JsonFormatException {
		//-------------------------------------------------------------------------------
		// my fields
		//-------------------------------------------------------------------------------
		if ("group_id".equals(key)) {
			// Advances from the KEY event to the value, so getValueString reads the value and not
			// the key name.
			jpp.getEventType();
			bean.setGroupId(jpp.getValueString());
			return true;
		}
		if ("client_id".equals(key)) {
			jpp.getEventType();
			bean.setClientId(jpp.getValueString());
			return true;
		}
		if ("customer_id".equals(key)) {
			jpp.getEventType();
			bean.setCustomerId(jpp.getValueString());
			return true;
		}
		if ("search_prefecture_id".equals(key)) {
			jpp.getEventType();
			bean.setSearchPrefectureId(jpp.getValueString());
			return true;
		}
		if ("search_client_id".equals(key)) {
			jpp.getEventType();
			bean.setSearchClientId(jpp.getValueString());
			return true;
		}
		if ("search_client_name".equals(key)) {
			jpp.getEventType();
			bean.setSearchClientName(jpp.getValueString());
			return true;
		}
		if ("barcode".equals(key)) {
			jpp.getEventType();
			bean.setBarcode(jpp.getValueString());
			return true;
		}
		return false;
	}

	/**
	 * Wraps the stream in a writer using the parser's default charset. The writer is flushed but
	 * not closed, so the stream stays with the caller.
	 */
	public static void encodeList(java.io.OutputStream out, java.util.List<? extends IFGetShopListRequestBean> list) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer writer, java.util.List<? extends IFGetShopListRequestBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]" here, while encodeListNullToNull writes "null"; choose the variant
	 * by what the receiver expects.
	 */
	public static void encodeListNullToBlank(Writer writer, java.util.List<? extends IFGetShopListRequestBean> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, java.util.List<? extends IFGetShopListRequestBean> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		final int SIZE = list.size();
		for (int listIndex = 0; listIndex < SIZE; listIndex++) {
			IFGetShopListRequestBean b = list.get(listIndex);

			encodeNullToNull(writer, b);

			// Separators go only between elements. For three beans one is written after index 0
			// and one after index 1, and none after index 2.
			if (listIndex + 1 < SIZE) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);

		writer.flush();
	}

	public static void encode(java.io.OutputStream out, IFGetShopListRequestBean src) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encode(Writer writer, IFGetShopListRequestBean src) throws IOException {
		encodeNullToBlank(writer, src);
	}

	/**
	 * A null bean becomes the empty object "{}" here, while encodeNullToNull writes "null".
	 */
	public static void encodeNullToBlank(Writer writer, IFGetShopListRequestBean src) throws IOException {
		if (src == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, src);
	}

	public static void encodeNullToNull(Writer writer, IFGetShopListRequestBean src) throws IOException {
		if (src == null) {
			// This null branch does not flush. When called from encodeListNullToNull, the flush
			// after the closing bracket covers it.
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);

		encodeValue(writer, src);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Writes all seven keys in a fixed order even when a value is null, with a separator after
	 * each key but the last; the caller supplies the braces. It always returns true.
	 */
	public static boolean encodeValue(Writer writer, IFGetShopListRequestBean src) throws IOException {
		//-------------------------------------------------------------------------------
		// my fields
		//-------------------------------------------------------------------------------
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, src.getGroupId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, src.getClientId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, src.getCustomerId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "search_prefecture_id");
		JsonUtil.put(writer, src.getSearchPrefectureId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "search_client_id");
		JsonUtil.put(writer, src.getSearchClientId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "search_client_name");
		JsonUtil.put(writer, src.getSearchClientName());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "barcode");
		JsonUtil.put(writer, src.getBarcode());

		return true;
	}

}
