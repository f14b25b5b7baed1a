/*
 * Converts upsert request beans, three id strings plus a list of maintenance entries, to and from
 * JSON. It follows the same parse and encode paths as the maintenance entry converter and hands
 * the nested maintenance_list to IFUpsertMaintenanceInfoMaintenanceInfoRequestBeanGen. The loader
 * encodes its request through encode(Writer, ...), so a null request becomes {}. The listener
 * passed to get is shared with the nested list parse, so it hears of each inner entry before the
 * outer request.
 */
package jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo;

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

public class IFUpsertMaintenanceInfoRequestBeanGen {

	public IFUpsertMaintenanceInfoRequestBeanGen() {
	}


	public static List<IFUpsertMaintenanceInfoRequestBean> getList(String src)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}

	public static List<IFUpsertMaintenanceInfoRequestBean> getList(String src, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), l);
	}

	public static List<IFUpsertMaintenanceInfoRequestBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFUpsertMaintenanceInfoRequestBean> getList(InputStream in, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), l);
	}

	public static List<IFUpsertMaintenanceInfoRequestBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Follows the same array contract as the entry converter: null gives null, [] gives an empty
	 * list, and any other start throws.
	 */
	public static List<IFUpsertMaintenanceInfoRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {

		List<IFUpsertMaintenanceInfoRequestBean> result = new ArrayList<IFUpsertMaintenanceInfoRequestBean>();

		State state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (l != null) {
				l.onAdd(null);
			}
			return null;
		} else if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// Each element is parsed by this class's get, which leaves the parser after that object's
		// closing }.
		while (parser.lookAhead() != State.END_ARRAY) {
			result.add(get(parser, l));
		}

		state = parser.getEventType();
		return result;
	}


	public static IFUpsertMaintenanceInfoRequestBean get(String src)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}

	public static IFUpsertMaintenanceInfoRequestBean get(String src, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), l);
	}

	public static IFUpsertMaintenanceInfoRequestBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFUpsertMaintenanceInfoRequestBean get(InputStream in, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), l);
	}

	public static IFUpsertMaintenanceInfoRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * An empty object {} gives a bean on which no setter has been called.
	 */
	public static IFUpsertMaintenanceInfoRequestBean get(JsonPullParser parser, OnJsonObjectAddListener l)
			throws IOException, IllegalStateException, JsonFormatException {

		IFUpsertMaintenanceInfoRequestBean result = new IFUpsertMaintenanceInfoRequestBean();

		State state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (l != null) {
				l.onAdd(null);
			}
			return null;
		} else if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		// The loop ends only on the closing }; a value where a key is expected raises
		// JsonFormatException.
		while ((state = parser.getEventType()) != State.END_HASH) {

			if ( state != State.KEY ) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			String key = parser.getValueString();

			// Keys other than the four handled ones fall through to discardValue below and are
			// ignored.
			if (parseValue(parser, l, key, result)) {
				continue;
			}

			parser.discardValue();
		}

		if (l != null) {
			l.onAdd(result);
		}

		return result;
	}

	/**
	 * group_id, client_id and customer_id are read as strings, and maintenance_list is parsed as a
	 * nested array.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener l, String key, IFUpsertMaintenanceInfoRequestBean result)
			throws IOException, JsonFormatException {
		if ("group_id".equals(key)) {
			parser.getEventType();

			result.setGroupId(parser.getValueString());
		} else if ("client_id".equals(key)) {
			parser.getEventType();

			result.setClientId(parser.getValueString());
		} else if ("customer_id".equals(key)) {
			parser.getEventType();

			result.setCustomerId(parser.getValueString());
		} else if ("maintenance_list".equals(key)) {

			// There is no getEventType call before this one, because getList reads the [ or null
			// itself and advancing first would skip it. A null list value stores null, not an
			// empty list.
			result.setMaintenanceList(IFUpsertMaintenanceInfoMaintenanceInfoRequestBeanGen.getList(parser, l));
		} else {
			return false;
		}
		return true;
	}


	public static void encodeList(OutputStream out, List<? extends IFUpsertMaintenanceInfoRequestBean> obj)
		throws IOException {

		// The OutputStream overloads leave the stream open; flushing happens inside the encode
		// path.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		
		encodeListNullToBlank(writer, obj);
	}

	public static void encodeList(Writer writer, List<? extends IFUpsertMaintenanceInfoRequestBean> obj)
		throws IOException {
		
		encodeListNullToBlank(writer, obj);
	}

	/**
	 * At top level a null list becomes [] and a null request becomes {}, while elements inside the
	 * list fall back to null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFUpsertMaintenanceInfoRequestBean> obj)
		throws IOException {

		if (obj == null) {
			writer.write("[]");

			writer.flush();
			return;
		}

		encodeListNullToNull(writer, obj);
	}

	public static void encodeListNullToNull(Writer writer, List<? extends IFUpsertMaintenanceInfoRequestBean> obj)
		throws IOException {

		if (obj == null) {
			writer.write("null");

			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		// The index loop writes a comma only when another element follows, so three requests give
		// two commas.
		int count = obj.size();
		int point = 0;
		while (point < count) {
			encodeNullToNull(writer, obj.get(point));

			++point;
			if (point < count) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);

		writer.flush();
	}


	public static void encode(OutputStream out, IFUpsertMaintenanceInfoRequestBean obj)
		throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, IFUpsertMaintenanceInfoRequestBean obj)
		throws IOException {
		
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, IFUpsertMaintenanceInfoRequestBean obj)
		throws IOException {

		if (obj == null) {
			writer.write("{}");

			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	/**
	 * Writes null for a null request; otherwise it puts braces around encodeValue's fields and
	 * then flushes.
	 */
	public static void encodeNullToNull(Writer writer, IFUpsertMaintenanceInfoRequestBean obj)
		throws IOException {

		if (obj == null) {
			writer.write("null");

			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);

		writer.flush();
	}

	/**
	 * Keys are written in a fixed order, group_id, client_id, customer_id, maintenance_list, with
	 * commas only between them.
	 */
	public static boolean encodeValue(Writer writer, IFUpsertMaintenanceInfoRequestBean obj)
			throws IOException {
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, obj.getGroupId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, obj.getClientId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, obj.getCustomerId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "maintenance_list");
		// This uses the NullToNull list form, so a null list is sent as "maintenance_list":null
		// rather than [], while an empty list gives [].
		IFUpsertMaintenanceInfoMaintenanceInfoRequestBeanGen.encodeListNullToNull(writer, obj.getMaintenanceList());

		return true;
	}
}
