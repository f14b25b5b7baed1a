/*
 * Converts question list entries, each holding a question string and an answer string, to and from
 * JSON with JsonPullParser. On the read side, getList walks an array and calls get per element.
 * get loops over an object's keys, and parseValue stores question and answer and reports any other
 * key as unhandled so get skips it. On the write side, encode and encodeList go through the
 * NullToBlank variants, which turn a null argument into "{}" or "[]", and then the NullToNull
 * variants, which write the JSON with both keys. An optional listener receives each finished bean,
 * or null for a JSON null.
 */
package jp.co.melravel.lib.android.common.connect.getquestionlist;

import net.vvakame.util.jsonpullparser.JsonPullParser;

public class IFGetQuestionListQuestionListResponseBeanGen {
	public static java.util.List<IFGetQuestionListQuestionListResponseBean> getList(
			String json) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static java.util.List<IFGetQuestionListQuestionListResponseBean> getList(
			String json,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static java.util.List<IFGetQuestionListQuestionListResponseBean> getList(
			java.io.InputStream in) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static java.util.List<IFGetQuestionListQuestionListResponseBean> getList(
			java.io.InputStream in,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static java.util.List<IFGetQuestionListQuestionListResponseBean> getList(
			JsonPullParser parser) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(parser, null);
	}

	public static java.util.List<IFGetQuestionListQuestionListResponseBean> getList(
			JsonPullParser parser,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		// The list is filled only when the parser is positioned at '['. A JSON null returns null
		// instead of an empty list.
		java.util.List<IFGetQuestionListQuestionListResponseBean> list = new java.util.ArrayList<IFGetQuestionListQuestionListResponseBean>();

		// This consumes the first event, so the parser must not have read the array's opening
		// bracket yet.
		JsonPullParser.State state = parser.getEventType();
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// An object start gets its own message, pointing the caller to get() for a single entry.
		if (state != JsonPullParser.State.START_ARRAY) {
			if (state == JsonPullParser.State.START_HASH) {
				throw new net.vvakame.util.jsonpullparser.JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new net.vvakame.util.jsonpullparser.JsonFormatException(
					"not started '['!");
		}

		// lookAhead peeks without consuming, leaving each element's START_HASH or VALUE_NULL for
		// get. "[]" yields an empty list, and a null element adds null.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			list.add(get(parser, listener));
		}

		// Consumes the END_ARRAY so the parser sits just past the array, as an enclosing object's
		// key loop expects.
		parser.getEventType();

		return list;
	}

	public static IFGetQuestionListQuestionListResponseBean get(String json)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetQuestionListQuestionListResponseBean get(String json,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFGetQuestionListQuestionListResponseBean get(
			java.io.InputStream in) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFGetQuestionListQuestionListResponseBean get(
			java.io.InputStream in,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFGetQuestionListQuestionListResponseBean get(
			JsonPullParser parser) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(parser, null);
	}

	public static IFGetQuestionListQuestionListResponseBean get(
			JsonPullParser parser,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException, IllegalStateException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		IFGetQuestionListQuestionListResponseBean bean = new IFGetQuestionListQuestionListResponseBean();

		// A JSON null returns a null bean, and the listener still gets onAdd(null).
		JsonPullParser.State state = parser.getEventType();
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != JsonPullParser.State.START_HASH) {
			if (state == JsonPullParser.State.START_ARRAY) {
				throw new net.vvakame.util.jsonpullparser.JsonFormatException(
						"not started '{'! Do you want the json array?");
			}
			throw new net.vvakame.util.jsonpullparser.JsonFormatException(
					"not started '{'!");
		}

		// Each pass handles one key and its value. Reaching the closing brace ends the object.
		while (true) {
			state = parser.getEventType();

			if (state == JsonPullParser.State.END_HASH) {
				break;
			}

			if (state != JsonPullParser.State.KEY) {
				throw new net.vvakame.util.jsonpullparser.JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}
			// Only the key is read here. Its value is consumed either by parseValue or by
			// discardValue below.
			String key = parser.getValueString();

			// Unknown keys return false, and discardValue skips their value, including nested
			// objects or arrays. This keeps the next getEventType on a KEY or END_HASH.
			if (parseValue(parser, listener, key, bean)) {
				// OK
			} else {
				// NG, so discard
				parser.discardValue();
			}
		}

		// The listener is called only after the whole object has been read.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	public static boolean parseValue(
			JsonPullParser parser,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener,
			String key, IFGetQuestionListQuestionListResponseBean bean)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		// getEventType moves onto the value event before getValueString reads it. A key missing
		// from the JSON leaves its setter uncalled.
		if ("question".equals(key)) {
			parser.getEventType();
			bean.setQuestion(parser.getValueString());
			return true;
		} else if ("answer".equals(key)) {
			parser.getEventType();
			bean.setAnswer(parser.getValueString());
			return true;
		}

		// Returning false makes get discard the value.
		return false;
	}

	public static void encodeList(java.io.OutputStream os,
			java.util.List<? extends IFGetQuestionListQuestionListResponseBean> target)
			throws java.io.IOException {
		// Wraps the stream in a writer with the parser's default charset. Output is flushed but
		// the stream is never closed.
		encodeList(new java.io.OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET), target);
	}

	public static void encodeList(java.io.Writer writer,
			java.util.List<? extends IFGetQuestionListQuestionListResponseBean> target)
			throws java.io.IOException {
		encodeListNullToBlank(writer, target);
	}

	public static void encodeListNullToBlank(java.io.Writer writer,
			java.util.List<? extends IFGetQuestionListQuestionListResponseBean> target)
			throws java.io.IOException {
		// In the Blank variant a null list becomes "[]". The NullToNull variant writes "null".
		if (target == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, target);
	}

	public static void encodeListNullToNull(java.io.Writer writer,
			java.util.List<? extends IFGetQuestionListQuestionListResponseBean> target)
			throws java.io.IOException {
		if (target == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);

		// A separator follows every element except the last. For two entries, i becomes 1 and then
		// 2, so a single comma is written between them. Null entries are written as null.
		int i = 0;
		int size = target.size();
		for (IFGetQuestionListQuestionListResponseBean bean : target) {
			encodeNullToNull(writer, bean);
			if (++i < size) {
				net.vvakame.util.jsonpullparser.util.JsonUtil
						.addSeparator(writer);
			}
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(java.io.OutputStream os,
			IFGetQuestionListQuestionListResponseBean target)
			throws java.io.IOException {
		encode(new java.io.OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET), target);
	}

	public static void encode(java.io.Writer writer,
			IFGetQuestionListQuestionListResponseBean target)
			throws java.io.IOException {
		encodeNullToBlank(writer, target);
	}

	public static void encodeNullToBlank(java.io.Writer writer,
			IFGetQuestionListQuestionListResponseBean target)
			throws java.io.IOException {
		// In the Blank variant a null entry becomes an empty object "{}".
		if (target == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, target);
	}

	public static void encodeNullToNull(java.io.Writer writer,
			IFGetQuestionListQuestionListResponseBean target)
			throws java.io.IOException {
		// A null entry inside a list is written as the literal null.
		if (target == null) {
			writer.write("null");
			return;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startHash(writer);
		encodeValue(writer, target);
		net.vvakame.util.jsonpullparser.util.JsonUtil.endHash(writer);

		writer.flush();
	}

	public static boolean encodeValue(java.io.Writer writer,
			IFGetQuestionListQuestionListResponseBean target)
			throws java.io.IOException {
		// Always ends true, because both fields are written unconditionally.
		boolean ret = false;

		// question is always written first, followed by a separator and then answer. A bean with
		// question Q and answer A becomes an object holding question Q and answer A, in that
		// order.
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "question");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer,
				target.getQuestion());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
		ret |= true;

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "answer");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer,
				target.getAnswer());
		ret |= true;

		return ret;
	}

}
