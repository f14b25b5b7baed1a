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
 * Converts between JSON and IFGetNoticeDetailNoticeInfoResponseBean. Parsing accepts the keys
 * send_date, title, message, image_name, answer and answer1 to answer5 and skips any other key.
 * Encoding always writes all ten keys in that fixed order.
 */
public class IFGetNoticeDetailNoticeInfoResponseBeanGen {

	/**
	 * JSONをList<IFGetNoticeDetailNoticeInfoResponseBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @return 変換したList<IFGetNoticeDetailNoticeInfoResponseBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailNoticeInfoResponseBean> getList(String jsonStr)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * JSONをList<IFGetNoticeDetailNoticeInfoResponseBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したList<IFGetNoticeDetailNoticeInfoResponseBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailNoticeInfoResponseBean> getList(String jsonStr,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), listener);
	}

	/**
	 * JSONをList<IFGetNoticeDetailNoticeInfoResponseBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @return 変換したList<IFGetNoticeDetailNoticeInfoResponseBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailNoticeInfoResponseBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * JSONをList<IFGetNoticeDetailNoticeInfoResponseBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したList<IFGetNoticeDetailNoticeInfoResponseBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailNoticeInfoResponseBean> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	/**
	 * JSONをList<IFGetNoticeDetailNoticeInfoResponseBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @return 変換したList<IFGetNoticeDetailNoticeInfoResponseBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailNoticeInfoResponseBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * JSONをList<IFGetNoticeDetailNoticeInfoResponseBean>へ変換する.<br/>
	 * JSONの先頭が"["でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したList<IFGetNoticeDetailNoticeInfoResponseBean>
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static List<IFGetNoticeDetailNoticeInfoResponseBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list is created before the null check, but JSON null still returns null rather than
		// an empty list.
		List<IFGetNoticeDetailNoticeInfoResponseBean> list =
			new ArrayList<IFGetNoticeDetailNoticeInfoResponseBean>();

		State state = parser.getEventType();
		// A JSON null is reported to the listener as onAdd(null), so listeners must accept null.
		if ( state == State.VALUE_NULL ) {
			// 存在しない
			if ( listener != null ) {
				listener.onAdd(null);
			}
			return null;
		}
		// The first event must open an array. A '{' gets a message hinting that get() was probably
		// meant.
		if ( state != State.START_ARRAY ) {
			if ( state == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, so each element's opening token is still there for
		// get(). An input of "[]" gives an empty list, and a null element adds null to the list.
		while ( parser.lookAhead() != State.END_ARRAY ) {
			IFGetNoticeDetailNoticeInfoResponseBean obj = get(parser, listener);
			list.add(obj);
		}
		// Consumes the closing ']' so a caller sharing this parser continues after the array. The
		// returned state is not used.
		state = parser.getEventType();	// END_ARRAY

		return list;
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @return 変換したIFGetNoticeDetailNoticeInfoResponseBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailNoticeInfoResponseBean get(String jsonStr)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param jsonStr 変換するJSON文字列
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したIFGetNoticeDetailNoticeInfoResponseBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailNoticeInfoResponseBean get(String jsonStr,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), listener);
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @return 変換したIFGetNoticeDetailNoticeInfoResponseBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailNoticeInfoResponseBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param in 変換するJSONを書けるInputStream
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したIFGetNoticeDetailNoticeInfoResponseBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailNoticeInfoResponseBean get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @return 変換したIFGetNoticeDetailNoticeInfoResponseBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailNoticeInfoResponseBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
	 * JSONの先頭が"{"でないと例外.
	 *
	 * @param parser 変換するJSONを書けるJsonParser
	 * @param listener Object生成後に操作を行いたい場合
	 * @return 変換したIFGetNoticeDetailNoticeInfoResponseBean
	 * @throws IOException 入出力例外
	 * @throws JsonFormatException JSONフォーマットが不正な場合
	 */
	public static IFGetNoticeDetailNoticeInfoResponseBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetNoticeDetailNoticeInfoResponseBean ob =
				new IFGetNoticeDetailNoticeInfoResponseBean();

		// This consumes the opening token. A caller passing a parser must not have read it
		// already.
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

		// Each pass consumes one key and its value. The object ends only at '}'.
		while ( true ) {
			state = parser.getEventType();
			if ( state == State.END_HASH ) {
				break;
			}
			if ( state == State.KEY ) {
				String key = parser.getValueString();
				// If a key is repeated, the later value overwrites the earlier one, because the
				// setter runs again.
				if ( !parseValue(parser, listener, key, ob) ) {
					// 処理できなかった場合スルーされる
					parser.discardValue();	// 読み飛ばし
				}
			} else {
				// Anything other than a key or '}' at this point means the object is malformed.
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
		}

		// The listener runs only after every field is set. Inside getList it runs once per
		// element.
		if ( listener != null ) {
			listener.onAdd(ob);
		}
		return ob;
	}

	/**
	 * JSONをIFGetNoticeDetailNoticeInfoResponseBeanへ変換する.<br/>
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
			String key, IFGetNoticeDetailNoticeInfoResponseBean ob)
			throws IOException, JsonFormatException {
		// Each branch must consume the value event before reading it. Otherwise the next loop pass
		// would see the value instead of a key.
		if ( "send_date".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setSendDate(value);
		} else if ( "title".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setTitle(value);
		} else if ( "message".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setMessage(value);
		} else if ( "image_name".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setImageName(value);
		} else if ( "answer".equals(key) ) {
			parser.getEventType();	// VALUE
			// The value is read as a long and narrowed to int, so out-of-range numbers wrap. For
			// example, 4294967297 becomes 1.
			int value = (int)parser.getValueLong();
			ob.setAnswer(value);
		} else if ( "answer1".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setAnswer1(value);
		} else if ( "answer2".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setAnswer2(value);
		} else if ( "answer3".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setAnswer3(value);
		} else if ( "answer4".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setAnswer4(value);
		} else if ( "answer5".equals(key) ) {
			parser.getEventType();	// VALUE
			String value = parser.getValueString();
			ob.setAnswer5(value);
		} else {
			// A false return makes get() call discardValue, which skips the whole value so the
			// parser stays on the next key.
			return false;	// 処理しなかった.
		}
		return true;
	}

	/**
	 * List<IFGetNoticeDetailNoticeInfoResponseBean>をJSON化.<br/>
	 * 対象がnullの場合、"[]"(空の配列)に変換.
	 *
	 * @param out JSONを書き込むOutputStream
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeList(OutputStream out, List<? extends IFGetNoticeDetailNoticeInfoResponseBean> list)
			throws IOException {
		// The writer uses the parser's default charset. It is not closed, and the flush in the
		// called methods pushes the bytes to out.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/**
	 * List<IFGetNoticeDetailNoticeInfoResponseBean>をJSON化.<br/>
	 * 対象がnullの場合、"[]"(空の配列)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeList(Writer writer, List<? extends IFGetNoticeDetailNoticeInfoResponseBean> list)
			throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * List<IFGetNoticeDetailNoticeInfoResponseBean>をJSON化.<br/>
	 * 対象がnullの場合、"[]"(空の配列)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFGetNoticeDetailNoticeInfoResponseBean> list) throws IOException {
		// A null list is written as "[]". encodeListNullToNull would write "null" instead.
		if ( list == null ) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * List<IFGetNoticeDetailNoticeInfoResponseBean>をJSON化.<br/>
	 * 対象がnullの場合、"null"に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param list	対象リスト
	 * @throws IOException 入出力例外
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends IFGetNoticeDetailNoticeInfoResponseBean> list)
			throws IOException {
		// A null list is written as the literal "null".
		if ( list == null ) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		// A separator goes only between elements, so three beans give two commas. Null elements
		// are written as null.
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
	 * IFGetNoticeDetailNoticeInfoResponseBeanをJSON化.<br/>
	 * 対象がnullの場合、"{}"(空のHash)に変換.
	 *
	 * @param out JSONを書き込むOutputStream
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encode(OutputStream out, IFGetNoticeDetailNoticeInfoResponseBean ob)
			throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, ob);
	}

	/**
	 * IFGetNoticeDetailNoticeInfoResponseBeanをJSON化.<br/>
	 * 対象がnullの場合、"{}"(空のHash)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encode(Writer writer, IFGetNoticeDetailNoticeInfoResponseBean ob)
			throws IOException {
		encodeNullToBlank(writer, ob);
	}

	/**
	 * IFGetNoticeDetailNoticeInfoResponseBeanをJSON化.<br/>
	 * 対象がnullの場合、"{}"(空のHash)に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encodeNullToBlank(Writer writer, IFGetNoticeDetailNoticeInfoResponseBean ob)
			throws IOException {
		// A null bean is written as "{}". encodeNullToNull would write "null" instead.
		if ( ob == null ) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, ob);
	}

	/**
	 * IFGetNoticeDetailNoticeInfoResponseBeanをJSON化.<br/>
	 * 対象がnullの場合、"null"に変換.
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @throws IOException 入出力例外
	 */
	public static void encodeNullToNull(Writer writer, IFGetNoticeDetailNoticeInfoResponseBean ob)
			throws IOException {
		// A null bean is written as the literal "null", which lets list elements be null.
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
	 * IFGetNoticeDetailNoticeInfoResponseBeanをJSON化.<br/>
	 * 個別値を取り扱うメソッド
	 *
	 * @param writer JSONを書き込むWriter
	 * @param ob	対象ob
	 * @return 常にtrue
	 * @throws IOException 入出力例外
	 */
	public static boolean encodeValue(Writer writer, IFGetNoticeDetailNoticeInfoResponseBean ob)
			throws IOException {
		// Every key is written even when its value is null. The order here is the order in the
		// output.
		JsonUtil.putKey(writer, "send_date");
		JsonUtil.put(writer, ob.getSendDate());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "title");
		JsonUtil.put(writer, ob.getTitle());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "message");
		JsonUtil.put(writer, ob.getMessage());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "image_name");
		JsonUtil.put(writer, ob.getImageName());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "answer");
		// answer is written as a JSON number, matching how parseValue reads it back.
		JsonUtil.put(writer, ob.getAnswer());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "answer1");
		JsonUtil.put(writer, ob.getAnswer1());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "answer2");
		JsonUtil.put(writer, ob.getAnswer2());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "answer3");
		JsonUtil.put(writer, ob.getAnswer3());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "answer4");
		JsonUtil.put(writer, ob.getAnswer4());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "answer5");
		// No separator follows the last pair, because a trailing comma would make the JSON
		// invalid.
		JsonUtil.put(writer, ob.getAnswer5());

		return true;	// 常にtrue
	}

}
