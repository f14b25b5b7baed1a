/*
 * Converts shop list response beans to and from JSON with a streaming pull parser, using the same
 * scheme as the request converter. getList reads an array by repeated get calls, get walks an
 * object's keys through parseValue, and encoding writes the fields between braces. The shop_list
 * value is itself an array, which is handed to the shop entry converter on the same parser. Fields
 * inherited from BaseResponseBean are decoded and encoded by BaseResponseBeanGen.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetShopListResponseBeanGen {

	public static java.util.List<IFGetShopListResponseBean> getList(String src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	public static java.util.List<IFGetShopListResponseBean> getList(String src, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), event);
	}
	public static java.util.List<IFGetShopListResponseBean> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}
	public static java.util.List<IFGetShopListResponseBean> getList(InputStream in, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), event);
	}
	public static java.util.List<IFGetShopListResponseBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
		return getList(jpp, null);
	}
	/**
	 * Accepts only an array or JSON null at the current position, and null gives null. Each
	 * element, including a JSON null one, is added in order.
	 */
	public static java.util.List<IFGetShopListResponseBean> getList(JsonPullParser jpp, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		java.util.List<IFGetShopListResponseBean> list = new java.util.ArrayList<IFGetShopListResponseBean>();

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
		// lookAhead does not consume, so ']' stays for the read below, and "[]" returns an empty
		// list.
		while (jpp.lookAhead() != JsonPullParser.State.END_ARRAY) {
			IFGetShopListResponseBean bean = get(jpp, event);
			list.add(bean);
		}

		// consume END_ARRAY
		jpp.getEventType();

		return list;
	}

	public static IFGetShopListResponseBean get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	public static IFGetShopListResponseBean get(String src, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), event);
	}
	public static IFGetShopListResponseBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}
	public static IFGetShopListResponseBean get(InputStream in, OnJsonObjectAddListener event) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), event);
	}
	public static IFGetShopListResponseBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
		return get(jpp, null);
	}
	/**
	 * Leaves the parser just past the object's closing brace, so getList can read the next element
	 * from the same stream.
	 */
	public static IFGetShopListResponseBean get(JsonPullParser jpp, OnJsonObjectAddListener event) throws IOException, IllegalStateException, JsonFormatException {
		IFGetShopListResponseBean bean = new IFGetShopListResponseBean();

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
			// Keys that neither this class nor the base class recognise have their whole value
			// skipped, so unknown fields are tolerated.
			if (!parseValue(jpp, event, key, bean)) {
				jpp.discardValue();
			}
		}
		if(event != null)
			event.onAdd(bean);

		return bean;
	}

	/**
	 * Checks its own field first, then the inherited ones. Returns false only when neither
	 * matched, which leaves the value unread for get to discard.
	 */
	public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener event, String key, IFGetShopListResponseBean bean) throws IOException, JsonFormatException {
		//-------------------------------------------------------------------------------
		// my fields
		//-------------------------------------------------------------------------------
		if ("shop_list".equals(key)) {
			// The nested converter gets the same parser and listener. It must consume the whole
			// array so that the key loop in get resumes at the next key.
			bean.setShopList(IFGetShopListShopListResponseBeanGen.getList(jpp, event));
			return true;
		}

		//-------------------------------------------------------------------------------
		// field from super class
		//-------------------------------------------------------------------------------
		if (BaseResponseBeanGen.parseValue(jpp, event, key, bean)) {
			return true;
		}
		return false;
	}

	/**
	 * The writer is flushed but not closed, so the stream stays with the caller.
	 */
	public static void encodeList(java.io.OutputStream out, java.util.List<? extends IFGetShopListResponseBean> list) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	public static void encodeList(Writer writer, java.util.List<? extends IFGetShopListResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]" here but "null" in encodeListNullToNull.
	 */
	public static void encodeListNullToBlank(Writer writer, java.util.List<? extends IFGetShopListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, java.util.List<? extends IFGetShopListResponseBean> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		final int SIZE = list.size();
		for (int listIndex = 0; listIndex < SIZE; listIndex++) {
			IFGetShopListResponseBean b = list.get(listIndex);

			encodeNullToNull(writer, b);

			// Commas go between elements only; with two beans, one comma follows index 0.
			if (listIndex + 1 < SIZE) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);

		writer.flush();
	}

	public static void encode(java.io.OutputStream out, IFGetShopListResponseBean src) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), src);
	}

	public static void encode(Writer writer, IFGetShopListResponseBean src) throws IOException {
		encodeNullToBlank(writer, src);
	}

	/**
	 * An absent bean is written as the empty object "{}".
	 */
	public static void encodeNullToBlank(Writer writer, IFGetShopListResponseBean src) throws IOException {
		if (src == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, src);
	}

	/**
	 * Writes "null" without flushing for a null bean. Inside encodeListNullToNull, the flush after
	 * the closing bracket covers it.
	 */
	public static void encodeNullToNull(Writer writer, IFGetShopListResponseBean src) throws IOException {
		if (src == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);

		encodeValue(writer, src);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Base fields come first, and the comma is written only if BaseResponseBeanGen reports it
	 * wrote something, so an empty base section leaves no leading comma. shop_list is always
	 * written last, so the method returns true.
	 */
	public static boolean encodeValue(Writer writer, IFGetShopListResponseBean src) throws IOException {
		boolean separatorIsNeeded = false;
		//-------------------------------------------------------------------------------
		// field from super class
		//-------------------------------------------------------------------------------
		separatorIsNeeded |= BaseResponseBeanGen.encodeValue(writer, src);
		if (separatorIsNeeded) {
			JsonUtil.addSeparator(writer);
		}

		//-------------------------------------------------------------------------------
		// my fields
		//-------------------------------------------------------------------------------
		JsonUtil.putKey(writer, "shop_list");
		// A null list is passed on as is rather than turned into "[]".
		IFGetShopListShopListResponseBeanGen.encodeListNullToNull(writer, src.getShopList());
		separatorIsNeeded = true;

		return separatorIsNeeded;
	}

}
