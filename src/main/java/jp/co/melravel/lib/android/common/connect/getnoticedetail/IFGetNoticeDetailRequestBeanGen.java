package jp.co.melravel.lib.android.common.connect.getnoticedetail;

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

/**
 * Converts between JSON and IFGetNoticeDetailRequestBean. Parsing accepts group_id, client_id,
 * customer_id and notice_id and skips other keys. Encoding always writes these four keys in this
 * order.
 */
public class IFGetNoticeDetailRequestBeanGen {

	/**
	 * JSONをList<IFGetNoticeDetailRequestBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @return 変換したList<IFGetNoticeDetailRequestBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailRequestBean> getList(String jsonStr)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * JSONをList<IFGetNoticeDetailRequestBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したList<IFGetNoticeDetailRequestBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailRequestBean> getList(String jsonStr,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), listener);
	}

	/**
	 * JSONをList<IFGetNoticeDetailRequestBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @return 変換したList<IFGetNoticeDetailRequestBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailRequestBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * JSONをList<IFGetNoticeDetailRequestBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したList<IFGetNoticeDetailRequestBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailRequestBean> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	/**
	 * JSONをList<IFGetNoticeDetailRequestBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @return 変換したList<IFGetNoticeDetailRequestBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailRequestBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * JSONをList<IFGetNoticeDetailRequestBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したList<IFGetNoticeDetailRequestBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailRequestBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list exists before the null check, but JSON null still returns null, not an empty
		// list.
		List<IFGetNoticeDetailRequestBean> list =
			new ArrayList<IFGetNoticeDetailRequestBean>();

		State state = parser.getEventType();
		// JSON null is passed to the listener as onAdd(null).
		if ( state == State.VALUE_NULL ) {
			// 存在しない
			if ( listener != null ) {
				listener.onAdd(null);
			}
			return null;
		}
		// The input must open with '['. A '{' gets a hint that get() was probably meant.
		if ( state != State.START_ARRAY ) {
			if ( state == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead leaves each element's opening token unconsumed for get(). "[]" yields an empty
		// list.
		while ( parser.lookAhead() != State.END_ARRAY ) {
			IFGetNoticeDetailRequestBean obj = get(parser, listener);
			list.add(obj);
		}
		// Consumes ']' so a shared parser is left after the array.
		state = parser.getEventType();	// END_ARRAY

		return list;
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @return 変換したIFGetNoticeDetailRequestBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailRequestBean get(String jsonStr)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したIFGetNoticeDetailRequestBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailRequestBean get(String jsonStr,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), listener);
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @return 変換したIFGetNoticeDetailRequestBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailRequestBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したIFGetNoticeDetailRequestBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailRequestBean get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @return 変換したIFGetNoticeDetailRequestBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したIFGetNoticeDetailRequestBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailRequestBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetNoticeDetailRequestBean ob =
				new IFGetNoticeDetailRequestBean();

		// This reads the opening token itself. The parser must not already be past it.
		State state = parser.getEventType();
		if ( state == State.VALUE_NULL ) {
			// 存在しない
			if ( listener != null ) {
				listener.onAdd(null);
			}
			return null;
		}
		if ( state != State.START_HASH ) {
			if ( state == State.START_ARRAY ) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		// One key and its value are consumed per pass until '}'.
		while ( true ) {
			state = parser.getEventType();
			if ( state == State.END_HASH ) {
				break;
			}
			if ( state == State.KEY ) {
				String key = parser.getValueString();
				// Unknown keys are discarded whole, nested values included, so they do not fail
				// the parse. A repeated key keeps its last value.
				if ( !parseValue(parser, listener, key, ob) ) {
					// 処理できなかった場合スルーされる
					parser.discardValue();	// 読み飛ばし
				}
			} else {
				// Only a key or '}' may appear between pairs.
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
		}

		// The listener sees the bean only after all fields are filled.
		if ( listener != null ) {
			listener.onAdd(ob);
		}
		return ob;
	}

	/**
	 * JSONをIFGetNoticeDetailRequestBeanへ変換する.<br/>
	 * 個別値を取り扱うメソッド
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @param listener Object生成後に操作を行いたい場合
	 * @param ob 返却値オブジェクト
	 * @return 処理できた場合true.
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, IFGetNoticeDetailRequestBean ob)
			throws IOException, JsonFormatException {
		if ( "group_id".equals(key) ) {
			// The value event has to be consumed before getValueString reads it.
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setGroupId(value);
		} else if ( "client_id".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setClientId(value);
		} else if ( "customer_id".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setCustomerId(value);
		} else if ( "notice_id".equals(key) ) {
			parser.getEventType();	// VALUE
			// notice_id is read as a long and narrowed to int. Values past the int range wrap, for
			// example 2147483648 becomes -2147483648.
			int value = (int)parser.getValueLong();
			ob.setNoticeId(value);
		} else {
			// A false return makes get() skip this key's value.
			return false;	// 処理しなかった.
		}
		return true;
	}

	/**
	 * List<IFGetNoticeDetailRequestBean>をJSON化.<br/>
	 * 対象がnullの場合、"[]"(空の配列)に変換.
	 *
	 * @param out JSONを書き込むOutputStream
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeList(OutputStream out, List<? extends IFGetNoticeDetailRequestBean> list)
			throws IOException {
		// Encodes in the parser's default charset. The writer is left open, and the flush in the
		// called methods delivers the bytes.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/**
	 * List<IFGetNoticeDetailRequestBean>をJSON化.<br/>
	 * 対象がnullの場合、"[]"(空の配列)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeList(Writer writer, List<? extends IFGetNoticeDetailRequestBean> list)
			throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * List<IFGetNoticeDetailRequestBean>をJSON化.<br/>
	 * 対象がnullの場合、"[]"(空の配列)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFGetNoticeDetailRequestBean> list) throws IOException {
		// A null list becomes "[]" here and "null" in encodeListNullToNull.
		if ( list == null ) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * List<IFGetNoticeDetailRequestBean>をJSON化.<br/>
	 * 対象がnullの場合、"null"に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends IFGetNoticeDetailRequestBean> list)
			throws IOException {
		if ( list == null ) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		// Commas go only between elements: n beans give n-1 separators. Null elements become null.
		for ( int i = 0, size = list.size(); i < size; i++ ) {
			encodeNullToNull(writer, list.get(i));
			if ( i + 1 < size ) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	/**
	 * IFGetNoticeDetailRequestBeanをJSON化.<br/>
	 * 対象がnullの場合、"{}"(空のHash)に変換.
	 *
	 * @param out JSONを書き込むOutputStream
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encode(OutputStream out, IFGetNoticeDetailRequestBean ob)
			throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, ob);
	}

	/**
	 * IFGetNoticeDetailRequestBeanをJSON化.<br/>
	 * 対象がnullの場合、"{}"(空のHash)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encode(Writer writer, IFGetNoticeDetailRequestBean ob)
			throws IOException {
		encodeNullToBlank(writer, ob);
	}

	/**
	 * IFGetNoticeDetailRequestBeanをJSON化.<br/>
	 * 対象がnullの場合、"{}"(空のHash)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encodeNullToBlank(Writer writer, IFGetNoticeDetailRequestBean ob)
			throws IOException {
		// A null bean becomes "{}". This is the form the loader's encodeRequestString produces
		// when its request is null.
		if ( ob == null ) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, ob);
	}

	/**
	 * IFGetNoticeDetailRequestBeanをJSON化.<br/>
	 * 対象がnullの場合、"null"に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encodeNullToNull(Writer writer, IFGetNoticeDetailRequestBean ob)
			throws IOException {
		// Writes the literal "null" so a list can hold null elements.
		if ( ob == null ) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, ob);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * IFGetNoticeDetailRequestBeanをJSON化.<br/>
	 * 個別値を取り扱うメソッド
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @return 常にtrue
	 * @throws IOException 入出力例外
	 */
	public static boolean encodeValue(Writer writer, IFGetNoticeDetailRequestBean ob)
			throws IOException {
		// All four keys are always written, nulls included, in this order.
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, ob.getGroupId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, ob.getClientId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, ob.getCustomerId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "notice_id");
		// notice_id is written as a number. The last pair has no trailing separator, so the JSON
		// stays valid.
		JsonUtil.put(writer, ob.getNoticeId());

		return true;	// 常にtrue
	}

}
