/*
 * Converts prefecture entries, each holding an id and a name, between JSON and
 * IFGetCustomerInfoPrefectureListResponseBean objects. Reading goes from getList, which requires a
 * JSON array, to get for each object and parseValue for each key, with unrecognized keys skipped
 * so extra fields in the input do no harm. Writing goes from encodeList through
 * encodeListNullToNull and encodeNullToNull to encodeValue, which emits both fields. The overloads
 * taking a String, InputStream or Writer just build a parser or writer and forward to these. An
 * optional listener is notified as each object finishes parsing.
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

public class IFGetCustomerInfoPrefectureListResponseBeanGen {

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoPrefectureListResponseBean> getList(
			String jsonStr) throws IOException, JsonFormatException {
		// The new parser starts before any token, so getList reads the leading '[' or null itself.
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoPrefectureListResponseBean> getList(
			String jsonStr,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), listener);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoPrefectureListResponseBean> getList(
			InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoPrefectureListResponseBean> getList(
			InputStream in,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoPrefectureListResponseBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/** パースを行い、対象のオブジェクトのリストを返す。 */
	public static java.util.List<IFGetCustomerInfoPrefectureListResponseBean> getList(
			JsonPullParser parser,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		java.util.List<IFGetCustomerInfoPrefectureListResponseBean> resultList = new java.util.ArrayList<IFGetCustomerInfoPrefectureListResponseBean>();

		// The first consumed event must be null or '['; an object start or any scalar is rejected
		// with a JsonFormatException.
		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			// Null input returns null instead of an empty list, and the listener is told about it
			// via onAdd(null).
			return null;
		} else if (state == State.START_ARRAY) {
			// skip
		} else if (state == State.START_HASH) {
			throw new JsonFormatException(
					"not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// Peeking with lookAhead keeps the element's '{' unread for get; the loop stops when the
		// next token is ']'.
		while (parser.lookAhead() != State.END_ARRAY) {
			resultList.add(get(parser, listener));
		}

		// Reading the ']' here leaves the parser just after the array, which matters when it
		// continues with surrounding JSON.
		state = parser.getEventType();

		return resultList;
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoPrefectureListResponseBean get(
			String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoPrefectureListResponseBean get(
			String jsonStr,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), listener);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoPrefectureListResponseBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoPrefectureListResponseBean get(
			InputStream in,
			OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoPrefectureListResponseBean get(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/** パースを行い、対象のオブジェクトを返す。 */
	public static IFGetCustomerInfoPrefectureListResponseBean get(
			JsonPullParser parser,
			OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetCustomerInfoPrefectureListResponseBean result = new IFGetCustomerInfoPrefectureListResponseBean();

		// The object must open with '{'; null returns null and an array start or scalar throws.
		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == State.START_HASH) {
			// skip
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException(
					"not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Loops key by key until '}'; any non-key event in key position, for example a bare value,
		// throws a JsonFormatException.
		while (true) {
			state = parser.getEventType();

			if (state == State.END_HASH) {
				break;
			}
			if (state != State.KEY) {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}

			// Keys other than prefecture_id and prefecture_name make parseValue return false, and
			// the value is skipped whole, nested content included.
			if (parseValue(parser, listener, parser.getValueString(), result) == false) {
				parser.discardValue();
			}
		}

		// The bean is reported only once all of its keys are read, so the listener never sees a
		// partially filled object.
		if (listener != null) {
			listener.onAdd(result);
		}

		return result;
	}

	/**
	 * Expects the parser on the key just read; a matched key advances once to its value and stores
	 * it, and an unmatched key leaves the value unread and returns false.
	 */
	public static boolean parseValue(
			JsonPullParser parser,
			OnJsonObjectAddListener listener,
			String key, IFGetCustomerInfoPrefectureListResponseBean result)
			throws IOException, JsonFormatException {
		boolean result_f = true;

		if ("prefecture_id".equals(key)) {
			parser.getEventType();
			// Both fields, the id included, are read as strings.
			result.setPrefectureId(parser.getValueString());
		} else if ("prefecture_name".equals(key)) {
			parser.getEventType();
			result.setPrefectureName(parser.getValueString());
		} else {
			// unknown key!
			result_f = false;
		}

		return result_f;
	}

	/** Encodes list to JSON. */
	public static void encodeList(
			OutputStream out,
			java.util.List<? extends IFGetCustomerInfoPrefectureListResponseBean> objList)
			throws IOException {
		// The writer made here is flushed by the encoders but never closed, leaving the stream
		// open.
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), objList);
	}

	/** Encodes list to JSON. */
	public static void encodeList(
			Writer writer,
			java.util.List<? extends IFGetCustomerInfoPrefectureListResponseBean> objList)
			throws IOException {
		encodeListNullToBlank(writer, objList);
	}

	public static void encodeListNullToBlank(
			Writer writer,
			java.util.List<? extends IFGetCustomerInfoPrefectureListResponseBean> objList)
			throws IOException {
		if (objList == null) {
			// A null list becomes [] here, whereas encodeListNullToNull would write null.
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, objList);
	}

	public static void encodeListNullToNull(
			Writer writer,
			java.util.List<? extends IFGetCustomerInfoPrefectureListResponseBean> objList)
			throws IOException {
		if (objList == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);

		int length = objList.size();
		for (int i = 0; i < length; i++) {
			IFGetCustomerInfoPrefectureListResponseBean obj = objList.get(i);
			// Each element goes through encodeNullToNull, so a null entry appears as null inside
			// the array.
			encodeNullToNull(writer, obj);

			// A comma is added after every element except the last; two elements give one
			// separator.
			if (i + 1 < length) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	/** Encodes to JSON. */
	public static void encode(OutputStream out,
			IFGetCustomerInfoPrefectureListResponseBean obj) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), obj);
	}

	/** Encodes to JSON. */
	public static void encode(Writer writer,
			IFGetCustomerInfoPrefectureListResponseBean obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer,
			IFGetCustomerInfoPrefectureListResponseBean obj) throws IOException {
		if (obj == null) {
			// A null bean at top level is written as {}.
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer,
			IFGetCustomerInfoPrefectureListResponseBean obj) throws IOException {
		if (obj == null) {
			// No flush here; inside a list the enclosing encodeListNullToNull flushes once at the
			// end.
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer,
			IFGetCustomerInfoPrefectureListResponseBean obj) throws IOException {
		boolean result_f = true;

		// prefecture_id is always written first and prefecture_name second, separated by one
		// comma; the return value is always true.
		JsonUtil.putKey(writer, "prefecture_id");
		JsonUtil.put(writer, obj.getPrefectureId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "prefecture_name");
		JsonUtil.put(writer, obj.getPrefectureName());

		return result_f;
	}
}
