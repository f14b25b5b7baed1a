/*
 * Converts maintenance entry beans to and from JSON with the JsonPullParser library. Each reading
 * overload wraps its input in a parser and ends in get(parser, l) or getList(parser, l). getList
 * calls get once per element, and get hands each key to parseValue, skipping any key it does not
 * handle. Writing picks the top-level null form in encode or encodeList, then the NullToNull
 * methods add brackets and call encodeValue for the fields. The optional listener is told of each
 * finished object, or of null.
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

public class IFUpsertMaintenanceInfoMaintenanceInfoRequestBeanGen {

	public IFUpsertMaintenanceInfoMaintenanceInfoRequestBeanGen() {
	}


	public static List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getList(String src)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}

	public static List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getList(String src, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), l);
	}

	public static List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getList(InputStream in, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), l);
	}

	public static List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Expects the parser to be just before a JSON array or null. Returns an ArrayList in array
	 * order, or null for a JSON null.
	 */
	public static List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {

		List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> result = new ArrayList<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean>();

		// Reading the first event consumes it, so the loop below starts inside the array.
		State state = parser.getEventType();
		// A JSON null yields null rather than an empty list, and the listener is still notified
		// with null.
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

		// lookAhead peeks without consuming, so each element's first token is left for get to
		// read. An empty array [] skips the loop and returns an empty list.
		while (parser.lookAhead() != State.END_ARRAY) {
			result.add(get(parser, l));
		}

		// Consumes the closing ], leaving the parser just past the array so an enclosing object
		// parse can go on to its next key.
		state = parser.getEventType();
		return result;
	}


	public static IFUpsertMaintenanceInfoMaintenanceInfoRequestBean get(String src)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}

	public static IFUpsertMaintenanceInfoMaintenanceInfoRequestBean get(String src, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), l);
	}

	public static IFUpsertMaintenanceInfoMaintenanceInfoRequestBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFUpsertMaintenanceInfoMaintenanceInfoRequestBean get(InputStream in, OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), l);
	}

	public static IFUpsertMaintenanceInfoMaintenanceInfoRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static IFUpsertMaintenanceInfoMaintenanceInfoRequestBean get(JsonPullParser parser, OnJsonObjectAddListener l)
			throws IOException, IllegalStateException, JsonFormatException {

		IFUpsertMaintenanceInfoMaintenanceInfoRequestBean result = new IFUpsertMaintenanceInfoMaintenanceInfoRequestBean();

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

		// Each pass reads a KEY event; once its value is consumed, the next event is either
		// another KEY or the closing }.
		while ((state = parser.getEventType()) != State.END_HASH) {

			if ( state != State.KEY ) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			String key = parser.getValueString();

			// Known keys are stored by parseValue. A repeated key calls the setter again, so the
			// last value wins.
			if (parseValue(parser, l, key, result)) {
				continue;
			}

			// The value of an unhandled key is skipped by discardValue, so the loop next reads a
			// KEY or the closing }.
			parser.discardValue();
		}

		// This runs only after the closing }, so the listener receives a fully populated bean.
		if (l != null) {
			l.onAdd(result);
		}

		return result;
	}

	/**
	 * Returns true when the key is one of the five handled fields and its value has been consumed.
	 * It returns false without reading the value, and get then discards it.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener l, String key, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean result)
			throws IOException, JsonFormatException {
		if ("item_type_id".equals(key)) {
			// Moves onto the value token so the getValue call below reads it; every branch takes
			// this step before reading.
			parser.getEventType();

			result.setItemTypeId((int) parser.getValueLong());
		} else if ("maintenance_date".equals(key)) {
			parser.getEventType();

			result.setMaintenanceDate(parser.getValueString());
		} else if ("odmeter".equals(key)) {
			parser.getEventType();

			result.setOdmeter(parser.getValueString());
		} else if ("fee".equals(key)) {
			parser.getEventType();

			result.setFee(parser.getValueString());
		} else if ("memo".equals(key)) {
			parser.getEventType();

			result.setMemo(parser.getValueString());
		} else {
			return false;
		}
		return true;
	}


	public static void encodeList(OutputStream out, List<? extends IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> obj)
		throws IOException {

		// Uses the parser library's default charset. The writer is not closed, so the stream stays
		// open for the caller.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		
		encodeListNullToBlank(writer, obj);
	}

	public static void encodeList(Writer writer, List<? extends IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> obj)
		throws IOException {
		
		encodeListNullToBlank(writer, obj);
	}

	/**
	 * In the top-level list form, a null list is written as [], so the output is an array in both
	 * cases.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> obj)
		throws IOException {

		if (obj == null) {
			writer.write("[]");

			writer.flush();
			return;
		}

		encodeListNullToNull(writer, obj);
	}

	/**
	 * Writes null for a null list, otherwise [ then each element then ]. A separator goes only
	 * between elements, so two beans give [{...},{...}], and a null element is written as null.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> obj)
		throws IOException {

		if (obj == null) {
			writer.write("null");

			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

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


	public static void encode(OutputStream out, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean obj)
		throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean obj)
		throws IOException {
		
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean obj)
		throws IOException {

		if (obj == null) {
			writer.write("{}");

			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	/**
	 * Puts braces around the fields from encodeValue; the final flush pushes the text to the
	 * underlying writer.
	 */
	public static void encodeNullToNull(Writer writer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean obj)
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
	 * Writes the five fields in a fixed order, with a comma after each field except the last, so
	 * the caller can close the object directly. It returns true in every case.
	 */
	public static boolean encodeValue(Writer writer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean obj)
			throws IOException {
		JsonUtil.putKey(writer, "item_type_id");
		JsonUtil.put(writer, obj.getItemTypeId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "maintenance_date");
		JsonUtil.put(writer, obj.getMaintenanceDate());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "odmeter");
		JsonUtil.put(writer, obj.getOdmeter());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "fee");
		JsonUtil.put(writer, obj.getFee());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "memo");
		JsonUtil.put(writer, obj.getMemo());

		return true;
	}
}
