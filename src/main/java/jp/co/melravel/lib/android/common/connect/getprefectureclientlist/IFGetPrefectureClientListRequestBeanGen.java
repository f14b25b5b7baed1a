/*
 * Reads and writes the request body for the prefecture client list call, a JSON object with five
 * string fields: group_id, client_id, customer_id, prefecture_id and barcode. The String and
 * InputStream overloads only build a pull parser and delegate to the parser-taking getList or get.
 * getList repeats get until the closing bracket, and get reads key after key, handing each to
 * parseValue and skipping unknown ones. On output, the encode and encodeList entry points pick how
 * a null is rendered and then wrap encodeValue's pairs in braces or brackets. The optional
 * listener receives every finished bean, or null for a JSON null.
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

public class IFGetPrefectureClientListRequestBeanGen {

	public static List<IFGetPrefectureClientListRequestBean> getList(String jsonString)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), null);
	}

	public static List<IFGetPrefectureClientListRequestBean> getList(String jsonString,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), listener);
	}

	public static List<IFGetPrefectureClientListRequestBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFGetPrefectureClientListRequestBean> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFGetPrefectureClientListRequestBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	public static List<IFGetPrefectureClientListRequestBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetPrefectureClientListRequestBean> result = new ArrayList<IFGetPrefectureClientListRequestBean>();

		// The first event decides the shape: null returns a null list, an array proceeds, and an
		// object or scalar throws JsonFormatException.
		State state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == State.START_ARRAY) {
			// 正常系
		} else if (state == State.START_HASH) {
			// The separate message for an object points the caller toward get for a single
			// request.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// Peeking keeps the element's opening brace unread for get. The loop stops at the closing
		// bracket, so [] returns an empty list and not null.
		while (parser.lookAhead() != State.END_ARRAY) {
			result.add(get(parser, listener));
		}
		// The closing bracket is read and dropped so that later reads start after the array.
		state = parser.getEventType();// 末端の ] を読み捨て

		return result;
	}

	public static IFGetPrefectureClientListRequestBean get(String jsonString) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), null);
	}

	public static IFGetPrefectureClientListRequestBean get(String jsonString,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), listener);
	}

	public static IFGetPrefectureClientListRequestBean get(InputStream in) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFGetPrefectureClientListRequestBean get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFGetPrefectureClientListRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static IFGetPrefectureClientListRequestBean get(
			JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, IllegalStateException,
			JsonFormatException {
		IFGetPrefectureClientListRequestBean target = new IFGetPrefectureClientListRequestBean();

		// Only an opening brace continues; a null returns null after notifying the listener, and
		// an array or scalar is rejected.
		State state = parser.getEventType();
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

		// The loop expects alternating keys and values; a value where a key should be means
		// malformed input and throws.
		while (true) {
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			} else if (state == State.KEY) {
				// とりあえず普通に読む
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			// The key text is read here, and parseValue or discardValue then consumes the matching
			// value, which keeps the parser aligned on the next key.
			String key = parser.getValueString();// KEY

			// bean の詳細はこのメソッドで処理して帰ってくる。
			if (!parseValue(parser, listener, key, target)) {
				// 不明なキーの場合自動的に読み飛ばす
				parser.discardValue();
			}
		}

		// Notification happens after the whole object is read, so each listener call receives a
		// complete bean.
		if (listener != null) {
			listener.onAdd(target);
		}
		return target;
	}

	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, IFGetPrefectureClientListRequestBean target) throws IOException,
			JsonFormatException {
		if ("group_id".equals(key)) {
			// This consumes the value event before the text is taken; every field of this bean is
			// read as a string, including ids and the barcode.
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setGroupId(v);
		} else if ("client_id".equals(key)) {
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setClientId(v);
		} else if ("customer_id".equals(key)) {
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setCustomerId(v);
		} else if ("prefecture_id".equals(key)) {
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setPrefectureId(v);
		} else if ("barcode".equals(key)) {
			parser.getEventType();// VALUE_
			String v;
			v = parser.getValueString();// VALUE_STRING
			target.setBarcode(v);
		} else {
			// Unknown keys return false, and get then discards their values.
			return false;
		}
		return true;
	}

	public static void encodeList(OutputStream out,
			List<? extends IFGetPrefectureClientListRequestBean> target) throws IOException {
		// The default charset from the parser is used for the bytes, and the stream is left open
		// for the caller to close.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, target);
	}

	public static void encodeList(Writer writer,
			List<? extends IFGetPrefectureClientListRequestBean> target) throws IOException {
		encodeListNullToBlank(writer, target);
		return;
	}

	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFGetPrefectureClientListRequestBean> target) throws IOException {
		if (target == null) {
			// In this mode a null list is written as [], while the NullToNull variant writes null.
			writer.write("[]");// 空リストとして扱う
			writer.flush();
			return;
		} else {
			encodeListNullToNull(writer, target);
		}
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends IFGetPrefectureClientListRequestBean> target) throws IOException {
		if (target == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int len = target.size();
		// Elements are written in list order with a separator only after those that are not last;
		// for three requests that means two separators.
		for (int i = 0; i < len; i++) {
			IFGetPrefectureClientListRequestBean parentBean = target.get(i);

			// A null request inside the list is written as null.
			encodeNullToNull(writer, parentBean);

			if (i + 1 < len) {
				JsonUtil.addSeparator(writer);
			}

		}

		JsonUtil.endArray(writer);

		writer.flush();
	}

	public static void encode(OutputStream out, IFGetPrefectureClientListRequestBean target)
			throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, target);
	}

	public static void encode(Writer writer, IFGetPrefectureClientListRequestBean target)
			throws IOException {
		encodeNullToBlank(writer, target);
		return;
	}

	public static void encodeNullToBlank(Writer writer,
			IFGetPrefectureClientListRequestBean target) throws IOException {
		if (target == null) {
			// In this mode a null request becomes {}, so encodeRequestString produces an empty
			// object when no request is set.
			writer.write("{}");// 空オブジェクトとして扱う
			writer.flush();
			return;
		} else {
			encodeNullToNull(writer, target);
		}
	}

	public static void encodeNullToNull(Writer writer, IFGetPrefectureClientListRequestBean target)
			throws IOException {
		// The literal null is written here so that the list encoder can emit null elements.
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
	 * {}を含まない"group_id":(), "client_id":(), "customer_id":(), "prefecture_id":(), "barcode":()という内容の文字列を出力します。<br>
	 * {}で囲まれた文字列を出力する場合は、<br>
	 * {@link #encode(Writer, IFGetPrefectureClientListRequestBean)}メソッドなどをご利用下さい。
	 */
	public static boolean encodeValue(Writer writer, IFGetPrefectureClientListRequestBean target)
			throws IOException {
		// All five keys are written every time and in this order, so none is left out of the
		// output when its value is unset.
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, target.getGroupId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, target.getClientId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, target.getCustomerId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "prefecture_id");
		JsonUtil.put(writer, target.getPrefectureId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "barcode");
		JsonUtil.put(writer, target.getBarcode());

		return true;
	}

}
