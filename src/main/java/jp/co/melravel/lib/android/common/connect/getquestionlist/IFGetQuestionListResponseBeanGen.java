/*
 * Converts JSON text to and from IFGetQuestionListResponseBean with the same array, object and key
 * flow as the request converter. parseValue gives "question_list" to
 * IFGetQuestionListQuestionListResponseBeanGen.getList and passes every other key to
 * BaseResponseBeanGen.parseValue for the inherited fields. encodeValue writes the base fields
 * first, then question_list. The listener given to get is also handed to the nested list parser.
 */
package jp.co.melravel.lib.android.common.connect.getquestionlist;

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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

//CHECKSTYLE:OFF
public class IFGetQuestionListResponseBeanGen {

	public static List<IFGetQuestionListResponseBean> getList(String src) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.getList(JsonPullParser.newParser(src), null);
	}

	public static List<IFGetQuestionListResponseBean> getList(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.getList(JsonPullParser.newParser(src), listener);
	}

	public static List<IFGetQuestionListResponseBean> getList(InputStream in) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFGetQuestionListResponseBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFGetQuestionListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.getList(parser, null);
	}

	/**
	 * A JSON null returns null and calls onAdd(null), not an empty list. An object where an array
	 * is expected throws with a hint.
	 */
	public static List<IFGetQuestionListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetQuestionListResponseBean> retList = new ArrayList<IFGetQuestionListResponseBean>();

		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// Peeking without consuming lets get read each element's opening token itself.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFGetQuestionListResponseBean elem = IFGetQuestionListResponseBeanGen.get(parser, listener);
			retList.add(elem);
		}
		// consume END_ARRAY
		parser.getEventType();

		return retList;
	}

	public static IFGetQuestionListResponseBean get(String src) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.get(JsonPullParser.newParser(src), null);
	}

	public static IFGetQuestionListResponseBean get(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.get(JsonPullParser.newParser(src), listener);
	}

	public static IFGetQuestionListResponseBean get(InputStream in) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.get(JsonPullParser.newParser(in), null);
	}

	public static IFGetQuestionListResponseBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.get(JsonPullParser.newParser(in), listener);
	}

	public static IFGetQuestionListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return IFGetQuestionListResponseBeanGen.get(parser, null);
	}

	/**
	 * Builds the response, including its nested question list, and notifies the listener with the
	 * response only after END_HASH. Anything the nested parser reports therefore comes before the
	 * enclosing response.
	 */
	public static IFGetQuestionListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetQuestionListResponseBean instance = new IFGetQuestionListResponseBean();
		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}
		// Each pass consumes one key/value pair, so the next event must be KEY or END_HASH.
		while (true) {
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}

			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			final String valueKey = parser.getValueString();
			boolean isValueSet = parseValue(parser, listener, valueKey, instance);

			// Keys that neither this class nor the base fields recognise have their whole value
			// skipped. Without that, the next pass would find a value where a KEY must be.
			if (!isValueSet) {
				parser.discardValue();
				continue;
			}

		}

		if (listener != null) {
			listener.onAdd(instance);
		}
		return instance;
	}

	/**
	 * question_list is checked first, so the base parser never sees it. Unlike a plain string
	 * field, no getEventType call comes before the list parser, because that parser reads the
	 * value's opening token itself.
	 */
	public static boolean parseValue(final JsonPullParser parser,
			OnJsonObjectAddListener listener, final String valueKey,
			IFGetQuestionListResponseBean instance) throws IOException,
			JsonFormatException {
		boolean isValueSet = false;
		if (!isValueSet && "question_list".equals(valueKey)) {
			instance.setQuestionList(IFGetQuestionListQuestionListResponseBeanGen
					.getList(parser, listener));
			isValueSet = true;
		}
		// Inherited keys are parsed by the base converter, and its result decides whether get must
		// discard the value.
		if (!isValueSet
				&& BaseResponseBeanGen.parseValue(parser, listener, valueKey,
						instance)) {
			isValueSet = true;
		}
		return isValueSet;
	}

	/* out put */
	public static void encodeList(OutputStream out, List<? extends IFGetQuestionListResponseBean> value) throws IOException {
		IFGetQuestionListResponseBeanGen.encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), value);
	}

	public static void encodeList(Writer out, List<? extends IFGetQuestionListResponseBean> value) throws IOException {
		IFGetQuestionListResponseBeanGen.encodeListNullToBlank(out, value);
	}

	/**
	 * A null list becomes "[]". encodeListNullToNull would write "null".
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFGetQuestionListResponseBean> value) throws IOException {
		if (value == null) {
			out.write("[]");
			out.flush();
			return;
		}
		IFGetQuestionListResponseBeanGen.encodeListNullToNull(out, value);
	}

	/**
	 * Null elements are written as null, and separators go only between elements: 2 beans give
	 * "[{...},{...}]" with one comma.
	 */
	public static void encodeListNullToNull(Writer out, List<? extends IFGetQuestionListResponseBean> value) throws IOException {
		if (value == null) {
			out.write("null");
			out.flush();
			return;
		}

		JsonUtil.startArray(out);

		int size = value.size();
		for (int i = 0; i < size; i++) {
			IFGetQuestionListResponseBean data = value.get(i);
			IFGetQuestionListResponseBeanGen.encodeNullToNull(out, data);
			if (i + 1 < size) {
				JsonUtil.addSeparator(out);
			}
		}

		JsonUtil.endArray(out);

		out.flush();
	}

	public static void encode(OutputStream out, IFGetQuestionListResponseBean value) throws IOException {
		IFGetQuestionListResponseBeanGen.encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), value);
	}

	public static void encode(Writer out, IFGetQuestionListResponseBean value) throws IOException {
		IFGetQuestionListResponseBeanGen.encodeNullToBlank(out, value);
	}

	/**
	 * A null response becomes "{}" instead of null.
	 */
	public static void encodeNullToBlank(Writer out, IFGetQuestionListResponseBean value) throws IOException {
		if (value == null) {
			out.write("{}");
			out.flush();
			return;
		}
		IFGetQuestionListResponseBeanGen.encodeNullToNull(out, value);
	}

	/**
	 * Writes null without flushing. Inside a list, the list's final flush sends it.
	 */
	public static void encodeNullToNull(Writer out, IFGetQuestionListResponseBean instance) throws IOException {
		if (instance == null) {
			out.write("null");
			return;
		}

		JsonUtil.startHash(out);

		encodeValue(out, instance);

		JsonUtil.endHash(out);

		out.flush();
	}

	/**
	 * Output looks like {<base fields>,"question_list":[...]}. A null question list is written as
	 * JSON null, not [].
	 */
	public static boolean encodeValue(Writer writer, IFGetQuestionListResponseBean instance)
			throws IOException {
		// The comma is written only when the base encoder reports it wrote a field, so an empty
		// base part leaves no leading comma before question_list.
		if (BaseResponseBeanGen.encodeValue(writer, instance)) {
			JsonUtil.addSeparator(writer);
		}
		JsonUtil.putKey(writer, "question_list");
		IFGetQuestionListQuestionListResponseBeanGen.encodeListNullToNull(writer, instance.getQuestionList());

		return true;
	}

}
