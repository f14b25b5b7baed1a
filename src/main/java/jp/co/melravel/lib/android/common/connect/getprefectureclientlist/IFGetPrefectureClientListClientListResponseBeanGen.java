/*
 * Reads and writes client list entries, each a JSON object with client_id and client_name string
 * fields, using a pull parser. Every String and InputStream overload builds a parser and funnels
 * into the parser-taking getList or get. getList loops get over the array elements, and get hands
 * each key to parseValue, skipping keys it does not know. Encoding runs the other way: the list
 * and single encoders choose whether a null becomes an empty literal or the word null, then wrap
 * encodeValue's key/value pairs in braces. The optional listener is told of each finished object,
 * nulls included.
 */
package jp.co.melravel.lib.android.common.connect.getprefectureclientlist;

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

public class IFGetPrefectureClientListClientListResponseBeanGen {

	public static List<IFGetPrefectureClientListClientListResponseBean> getList(String jsonString)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), null);
	}

	public static List<IFGetPrefectureClientListClientListResponseBean> getList(String jsonString,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), listener);
	}

	public static List<IFGetPrefectureClientListClientListResponseBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFGetPrefectureClientListClientListResponseBean> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFGetPrefectureClientListClientListResponseBean> getList(
			JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	public static List<IFGetPrefectureClientListClientListResponseBean> getList(
			JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		List<IFGetPrefectureClientListClientListResponseBean> result = new ArrayList<IFGetPrefectureClientListClientListResponseBean>();

		State state = parser.getEventType();
		// A top-level JSON null yields a null list rather than an empty one, after the listener
		// has been told of the null.
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == State.START_ARRAY) {
			// 正常系
		} else if (state == State.START_HASH) {
			// An object where an array was expected is rejected with its own message, so this
			// mistake can be told apart from other bad input.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, so each element's opening token is still there for
		// get to read. An empty array ends the loop at once and returns an empty list, and a null
		// element is added to the list as null.
		while (parser.lookAhead() != State.END_ARRAY) {
			result.add(get(parser, listener));
		}
		// Consumes the closing bracket, so the parser ends up positioned after the array.
		state = parser.getEventType();// 末端の ] を読み捨て

		return result;
	}

	public static IFGetPrefectureClientListClientListResponseBean get(String jsonString)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), null);
	}

	public static IFGetPrefectureClientListClientListResponseBean get(String jsonString,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), listener);
	}

	public static IFGetPrefectureClientListClientListResponseBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFGetPrefectureClientListClientListResponseBean get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFGetPrefectureClientListClientListResponseBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static IFGetPrefectureClientListClientListResponseBean get(
			JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, IllegalStateException,
			JsonFormatException {
		IFGetPrefectureClientListClientListResponseBean target = new IFGetPrefectureClientListClientListResponseBean();

		State state = parser.getEventType();
		// As in getList, a JSON null gives a null bean and the listener is told with null.
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == State.START_HASH) {
			// 正常系
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one key and its whole value, so the next event must be another key or
		// the closing brace; anything else is a format error.
		while (true) {
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			} else if (state == State.KEY) {
				// とりあえず普通に読む
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			// For known keys parseValue consumes the value; when it returns false, discardValue
			// skips the value so that unknown fields do not stop parsing.
			String key = parser.getValueString();// KEY

			// bean の詳細はこのメソッドで処理して帰ってくる。
			if (!parseValue(parser, listener, key, target)) {
				// 不明なキーの場合自動的に読み飛ばす
				parser.discardValue();
			}
		}

		// The listener is called only after the closing brace, so it sees the bean with every
		// known field that was present already set.
		if (listener != null) {
			listener.onAdd(target);
		}
		return target;
	}

	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, IFGetPrefectureClientListClientListResponseBean target)
			throws IOException, JsonFormatException {
		if ("client_id".equals(key)) {
			// This call consumes the value event, and getValueString then returns its text; both
			// fields are read only as strings.
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setClientId(v);
		} else if ("client_name".equals(key)) {
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setClientName(v);
		} else {
			// Returning false tells get that the key was not handled and that its value still has
			// to be skipped.
			return false;
		}
		return true;
	}

	public static void encodeList(OutputStream out,
			List<? extends IFGetPrefectureClientListClientListResponseBean> target) throws IOException {
		// The stream is wrapped with the parser's default charset. The list encoders flush this
		// writer, but nothing here closes it, so the stream stays open for the caller.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, target);
	}

	public static void encodeList(Writer writer,
			List<? extends IFGetPrefectureClientListClientListResponseBean> target) throws IOException {
		encodeListNullToBlank(writer, target);
		return;
	}

	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFGetPrefectureClientListClientListResponseBean> target) throws IOException {
		if (target == null) {
			// On this path a null list becomes [], while encodeListNullToNull would write null
			// instead.
			writer.write("[]");// 空リストとして扱う
			writer.flush();
			return;
		} else {
			encodeListNullToNull(writer, target);
		}
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends IFGetPrefectureClientListClientListResponseBean> target) throws IOException {
		if (target == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int len = target.size();
		// A separator goes only between elements: with two beans, i=0 adds one and i=1 does not,
		// so the output holds two objects joined by a single separator.
		for (int i = 0; i < len; i++) {
			IFGetPrefectureClientListClientListResponseBean parentBean = target.get(i);

			// Null elements inside the list are written as null, not as {}.
			encodeNullToNull(writer, parentBean);

			if (i + 1 < len) {
				JsonUtil.addSeparator(writer);
			}

		}

		JsonUtil.endArray(writer);

		writer.flush();
	}

	public static void encode(OutputStream out, IFGetPrefectureClientListClientListResponseBean target)
			throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, target);
	}

	public static void encode(Writer writer,
			IFGetPrefectureClientListClientListResponseBean target) throws IOException {
		encodeNullToBlank(writer, target);
		return;
	}

	public static void encodeNullToBlank(Writer writer,
			IFGetPrefectureClientListClientListResponseBean target) throws IOException {
		if (target == null) {
			// On this path a null bean becomes {} rather than null.
			writer.write("{}");// 空オブジェクトとして扱う
			writer.flush();
			return;
		} else {
			encodeNullToNull(writer, target);
		}
	}

	public static void encodeNullToNull(Writer writer,
			IFGetPrefectureClientListClientListResponseBean target) throws IOException {
		// The list encoder relies on this null branch to write null elements.
		if (target == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);
		encodeValue(writer, target);
		JsonUtil.endHash(writer);

		writer.flush();
	}

	/**
	 * 実際のエンコード処理本体です。<br>
	 * {}を含まない"client_id":(), "client_name":()という内容の文字列を出力します。<br>
	 * {}で囲まれた文字列を出力する場合は、<br>
	 * {@link #encode(Writer, IFGetPrefectureClientListClientListResponseBean)}メソッドなどをご利用下さい。
	 */
	public static boolean encodeValue(Writer writer,
			IFGetPrefectureClientListClientListResponseBean target) throws IOException {
		// Keys are always written in this fixed order, whatever order they had in parsed input.
		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, target.getClientId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "client_name");
		JsonUtil.put(writer, target.getClientName());

		return true;
	}

}
