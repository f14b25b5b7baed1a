/*
 * Converts the prefecture client list response bean to and from JSON with the JsonPullParser
 * library. On the read side, each String and InputStream overload builds a parser and passes it to
 * the parser-taking get or getList. getList calls get once per array element, and get walks the
 * object's keys, handing each one to parseValue. parseValue fills client_list through the nested
 * client list converter and passes every other key to BaseResponseBeanGen. On the write side,
 * encode and encodeList pass through the NullToBlank variants and then the NullToNull variants,
 * and encodeValue writes the base fields followed by the client_list array.
 */
package jp.co.melravel.lib.android.common.connect.getprefectureclientlist;

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonPullParser;

public class IFGetPrefectureClientListResponseBeanGen {
	public static java.util.List<IFGetPrefectureClientListResponseBean> getList(
			String json) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static java.util.List<IFGetPrefectureClientListResponseBean> getList(
			String json,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static java.util.List<IFGetPrefectureClientListResponseBean> getList(
			java.io.InputStream in) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static java.util.List<IFGetPrefectureClientListResponseBean> getList(
			java.io.InputStream in,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static java.util.List<IFGetPrefectureClientListResponseBean> getList(
			JsonPullParser parser) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(parser, null);
	}

	public static java.util.List<IFGetPrefectureClientListResponseBean> getList(
			JsonPullParser parser,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		// The list is only returned when the parser is positioned at '['. A JSON null returns null
		// instead of an empty list, so callers must tell "null" apart from "[]".
		java.util.List<IFGetPrefectureClientListResponseBean> list = new java.util.ArrayList<IFGetPrefectureClientListResponseBean>();

		// This reads the first event, so the parser must not have consumed the array's opening
		// bracket yet.
		JsonPullParser.State state = parser.getEventType();
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// An object start gets its own message, pointing the caller to get() for a single bean
		// rather than an array.
		if (state != JsonPullParser.State.START_ARRAY) {
			if (state == JsonPullParser.State.START_HASH) {
				throw new net.vvakame.util.jsonpullparser.JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new net.vvakame.util.jsonpullparser.JsonFormatException(
					"not started '['!");
		}

		// lookAhead only peeks, so each element's first event (START_HASH or VALUE_NULL) is still
		// there for get to consume. For "[]" the loop never runs and an empty list is returned.
		// For "[null]" the list holds a single null.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			list.add(get(parser, listener));
		}

		// Consumes the END_ARRAY that lookAhead only peeked at. This leaves the parser just past
		// the array, so an enclosing object's key loop sees its next KEY or END_HASH.
		parser.getEventType();

		return list;
	}

	public static IFGetPrefectureClientListResponseBean get(String json)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetPrefectureClientListResponseBean get(String json,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFGetPrefectureClientListResponseBean get(
			java.io.InputStream in) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFGetPrefectureClientListResponseBean get(
			java.io.InputStream in,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFGetPrefectureClientListResponseBean get(
			JsonPullParser parser) throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(parser, null);
	}

	public static IFGetPrefectureClientListResponseBean get(
			JsonPullParser parser,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws java.io.IOException, IllegalStateException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		IFGetPrefectureClientListResponseBean bean = new IFGetPrefectureClientListResponseBean();

		// A JSON null yields a null bean, and the listener is still told, with onAdd(null).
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

		// Each pass reads one key and its value, until the closing brace of this object ends the
		// loop.
		while (true) {
			state = parser.getEventType();

			if (state == JsonPullParser.State.END_HASH) {
				break;
			}

			if (state != JsonPullParser.State.KEY) {
				throw new net.vvakame.util.jsonpullparser.JsonFormatException(
						"expect KEY. we got unexpected value. " + state);
			}
			// Only the key text is read here. The value is still unread and must be consumed by
			// parseValue or skipped below.
			String key = parser.getValueString();

			// When parseValue returns false the value is still pending. discardValue skips it, so
			// unknown keys are ignored instead of being read as the next key.
			if (parseValue(parser, listener, key, bean)) {
				// OK
			} else {
				// NG, so discard
				parser.discardValue();
			}
		}

		// The listener fires only after every key is read. Beans in client_list are parsed inside
		// parseValue with the same listener, so their onAdd calls come before this one.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	public static boolean parseValue(
			JsonPullParser parser,
			net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener,
			String key, IFGetPrefectureClientListResponseBean bean)
			throws java.io.IOException,
			net.vvakame.util.jsonpullparser.JsonFormatException {
		// The nested getList reads the array value itself, including a JSON null, which stores a
		// null list.
		if ("client_list".equals(key)) {
			bean.setClientList(IFGetPrefectureClientListClientListResponseBeanGen
					.getList(parser, listener));
			return true;
		}
		// Every key other than client_list goes to the shared base converter with this bean. When
		// the base converter rejects the key, get discards its value.
		if (BaseResponseBeanGen.parseValue(parser,listener, key , bean)) {
			return true;
		}

		return false;
	}

	public static void encodeList(java.io.OutputStream os,
			java.util.List<? extends IFGetPrefectureClientListResponseBean> target)
			throws java.io.IOException {
		// The writer uses the parser's default charset. The lower methods flush it but never close
		// it, so the stream stays open.
		encodeList(new java.io.OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET), target);
	}

	public static void encodeList(java.io.Writer writer,
			java.util.List<? extends IFGetPrefectureClientListResponseBean> target)
			throws java.io.IOException {
		encodeListNullToBlank(writer, target);
	}

	public static void encodeListNullToBlank(java.io.Writer writer,
			java.util.List<? extends IFGetPrefectureClientListResponseBean> target)
			throws java.io.IOException {
		// In the Blank variant a null list is written as "[]". The NullToNull variant below writes
		// "null" instead.
		if (target == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, target);
	}

	public static void encodeListNullToNull(java.io.Writer writer,
			java.util.List<? extends IFGetPrefectureClientListResponseBean> target)
			throws java.io.IOException {
		if (target == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);

		// A separator goes after every element except the last. With three beans, i becomes 1, 2
		// and 3, so commas follow only the first two. A null element is written as null.
		int i = 0;
		int size = target.size();
		for (IFGetPrefectureClientListResponseBean bean : target) {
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
			IFGetPrefectureClientListResponseBean target) throws java.io.IOException {
		encode(new java.io.OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET), target);
	}

	public static void encode(java.io.Writer writer,
			IFGetPrefectureClientListResponseBean target) throws java.io.IOException {
		encodeNullToBlank(writer, target);
	}

	public static void encodeNullToBlank(java.io.Writer writer,
			IFGetPrefectureClientListResponseBean target) throws java.io.IOException {
		// In the Blank variant a null bean becomes an empty object "{}".
		if (target == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, target);
	}

	public static void encodeNullToNull(java.io.Writer writer,
			IFGetPrefectureClientListResponseBean target) throws java.io.IOException {
		// A null element inside a list is written as the literal null.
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
			IFGetPrefectureClientListResponseBean target) throws java.io.IOException {
		// Returns whether any field was written, so a caller can decide whether a separator is
		// needed.
		boolean ret = false;

		// The comma is added only when the base converter wrote something, so the object never
		// starts with a stray separator before client_list.
		if (BaseResponseBeanGen.encodeValue(writer, target)) {
			ret |= true;
			net.vvakame.util.jsonpullparser.util.JsonUtil
					.addSeparator(writer);
		}

		// client_list is always written. A null list gives "client_list":null, not an empty array.
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer,
				"client_list");
		IFGetPrefectureClientListClientListResponseBeanGen
				.encodeListNullToNull(writer, target.getClientList());
		ret |= true;

		return ret;
	}

}
