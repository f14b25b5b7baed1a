package jp.co.melravel.lib.android.common.connect.getruleinfo;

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

/**
 * IFGetRuleInfoResponseBean の Jsonエンコードを行う機能を提供します。<br>
 * Json のデコード時に呼び出します。
 */
public class IFGetRuleInfoResponseBeanGen {

	/**
	 * jsonの文字列を解析し、オブジェクトのリストを生成して返します。<br>
	 * このメソッドは onAddlistener を指定しない版です。<br>
	 * デコードが完了した後までオブジェクトを利用したい場合は、onAddlistener を指定してください。<br>
	 * 
	 * @param str
	 *            解析対象 json エンコードされた文字列
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static List<IFGetRuleInfoResponseBean> getList(String str)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(str), null);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトのリストを生成して返します。<br>
	 * このメソッドは onAddlistener を指定する版です。
	 * 
	 * @param str
	 *            解析対象 json エンコードされた文字列
	 * @param listener
	 *            生成の際に呼び出される callback
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static List<IFGetRuleInfoResponseBean> getList(String str,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(str), listener);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトのリストを生成して返します。<br>
	 * このメソッドは onAddlistener を指定しない版です。
	 * 
	 * @param in
	 *            解析対象 json エンコードされた文字列
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static List<IFGetRuleInfoResponseBean> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトのリストを生成して返します。<br>
	 * このメソッドは onAddlistener を指定する版です。
	 * 
	 * @param in
	 *            解析対象 json エンコードされた文字列
	 * @param listener
	 *            生成の際に呼び出される callback
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static List<IFGetRuleInfoResponseBean> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトのリストを生成して返します。<br>
	 * このメソッドは onAddlistener を指定しない版です。
	 * 
	 * @param parser
	 *            解析対象 JsonPullParser
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static List<IFGetRuleInfoResponseBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトのリストを生成して返します。<br>
	 * このメソッドは onAddlistener を指定する版です。
	 * 
	 * @param parser
	 *            解析対象 JsonPullParser
	 * @param listener
	 *            生成の際に呼び出される callback
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static List<IFGetRuleInfoResponseBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// On JSON null this returns null, not an empty list, and the listener receives
		// onAdd(null).
		List<IFGetRuleInfoResponseBean> list = new ArrayList<IFGetRuleInfoResponseBean>();

		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming. Each get call takes one whole element, so the loop
		// stops on ']'.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFGetRuleInfoResponseBean bean = get(parser, listener);
			list.add(bean);
		}
		 // Consumes the closing ']' so the parser is positioned after the array for any caller
		 // that keeps reading.
		 parser.getEventType(); // end array
		return list;
	}

	/**
	 * jsonの文字列を解析し、オブジェクトを生成して返します。<br>
	 * このメソッドは onAddlistener を指定しない版です。<br>
	 * デコードが完了した後までオブジェクトを利用したい場合は、onAddlistener を指定してください。<br>
	 * 
	 * @param str
	 *            解析対象 json エンコードされた文字列
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static IFGetRuleInfoResponseBean get(String str) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(str), null);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトを生成して返します。<br>
	 * このメソッドは onAddlistener を指定する版です。
	 * 
	 * @param str
	 *            解析対象 json エンコードされた文字列
	 * @param listener
	 *            生成の際に呼び出される callback
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static IFGetRuleInfoResponseBean get(String str,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(str), listener);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトを生成して返します。<br>
	 * このメソッドは onAddlistener を指定しない版です。
	 * 
	 * @param in
	 *            解析対象 json エンコードされた文字列
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static IFGetRuleInfoResponseBean get(InputStream in)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトを生成して返します。<br>
	 * このメソッドは onAddlistener を指定する版です。
	 * 
	 * @param in
	 *            解析対象 json エンコードされた文字列
	 * @param listener
	 *            生成の際に呼び出される callback
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static IFGetRuleInfoResponseBean get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトを生成して返します。<br>
	 * このメソッドは onAddlistener を指定しない版です。
	 * 
	 * @param parser
	 *            解析対象 JsonPullParser
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static IFGetRuleInfoResponseBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * jsonの文字列を解析し、オブジェクトを生成して返します。<br>
	 * このメソッドは onAddlistener を指定する版です。
	 * 
	 * @param parser
	 *            解析対象 JsonPullParser
	 * @param listener
	 *            生成の際に呼び出される callback
	 * @return 生成されたオブジェクト bean
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static IFGetRuleInfoResponseBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		IFGetRuleInfoResponseBean bean = new IFGetRuleInfoResponseBean();

		State state = parser.getEventType();
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException(
						"not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass handles one key and its value. parseValue or discardValue must consume the
		// value, or the next token is not a KEY.
		while (true) {
			State type = parser.getEventType();
			if (type == State.END_HASH) {
				break;
			} else if (type != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " +type);
			}

			String key = parser.getValueString();

			boolean anyMatch = parseValue(parser, listener, key, bean);

			// Unrecognised keys are discarded together with their nested values. Fields added
			// later on the server side are tolerated.
			if (!anyMatch) {
				parser.discardValue();
			}
		}

		// Because the nested rule bean is reported from parseValue first, the listener sees the
		// rule before this response bean.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * bean を GenMaker で順次生成されるコードに従い parse します。<br>
	 * このメソッドは生成した Gen クラスから呼び出します。
	 * 
	 * @param parser
	 *            解析対象の JsonPullParser
	 * @param listener
	 *            生成の際に呼び出す callback
	 * @param key
	 *            プロパティ名 文字列
	 * @param bean
	 *            生成する Bean
	 * @return プロパティにマッチするテーブルがあり動作したとき true を返します。<br>
	 *         それ以外は false を返します。
	 * @throws JsonFormatException
	 *             json フォーマットのエラー
	 * @throws IOException
	 *             IO エラー
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			IFGetRuleInfoResponseBean bean) throws IOException,
			JsonFormatException {
		// "rule" is checked before the base fields. The nested get consumes the whole object, and
		// on JSON null it returns null, so rule stays null. The same listener is passed down, so
		// the nested bean is reported too.
		if ("rule".equals(key)) {
			IFGetRuleInfoRuleResponseBean rule = IFGetRuleInfoRuleResponseBeanGen.get(parser, listener);
			bean.setRule(rule);
			return true;
		} else if (BaseResponseBeanGen.parseValue(parser, listener, key, bean)) {
			return true;
		}

		return false;
	}

	/**
	 * OutputStream に対し、リストのjsonエンコードを行います。
	 * 
	 * @param os
	 * @param list
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encodeList(OutputStream os,
			List<? extends IFGetRuleInfoResponseBean> list) throws IOException {
		// The stream is wrapped with the parser's default charset. It is flushed, not closed, so
		// the caller still owns os.
		encodeListNullToBlank(new OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET), list);
	}

	/**
	 * Writer に対し、リストのjsonエンコードを行います。
	 * 
	 * @param writer
	 * @param list
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encodeList(Writer writer,
			List<? extends IFGetRuleInfoResponseBean> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * Writer に対し、リストのjsonエンコードを行います。
	 * 
	 * @param writer
	 * @param list
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetRuleInfoResponseBean> list)
			throws IOException {
		// A null list is written as "[]". A non-null one is encoded like the null-to-null variant.
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * Writer に対し、リストのjsonエンコードを行います。
	 * 
	 * @param writer
	 * @param list
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetRuleInfoResponseBean> list)
			throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		} else {
			JsonUtil.startArray(writer);
			// Separators go only between elements. For example, 2 beans give one comma and an
			// empty list gives "[]".
			for (int i = 0, zzz = list.size(); i < zzz; i++) {
				IFGetRuleInfoResponseBean bean = list.get(i);

				encodeNullToNull(writer, bean);

				if (i + 1 < zzz) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	/**
	 * OutputStream に対し、jsonエンコードを行います。
	 * 
	 * @param os
	 * @param bean
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encode(OutputStream os, IFGetRuleInfoResponseBean bean)
			throws IOException {
		encodeNullToBlank(new OutputStreamWriter(os,
				JsonPullParser.DEFAULT_CHARSET), bean);
	}

	/**
	 * Writer に対し、jsonエンコードを行います。
	 * 
	 * @param writer
	 * @param bean
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encode(Writer writer, IFGetRuleInfoResponseBean bean)
			throws IOException {
		encodeNullToBlank(writer, bean);
	}

	/**
	 * Writer に対し、jsonエンコードを行います。
	 * 
	 * @param writer
	 * @param bean
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encodeNullToBlank(Writer writer, IFGetRuleInfoResponseBean bean)
			throws IOException {
		if (bean == null) {
			// A null response bean is written as an empty object, not as the literal null.
			writer.write("{}");
			writer.flush();
			return;
		} else {
			encodeNullToNull(writer, bean);
		}
	}

	/**
	 * Writer に対し、jsonエンコードを行います。
	 * 
	 * @param writer
	 * @param bean
	 * @throws IOException
	 *             IO エラー
	 */
	public static void encodeNullToNull(Writer writer, IFGetRuleInfoResponseBean bean)
			throws IOException {
		if (bean == null) {
			writer.write("null");
			return;
		} else {
			// The hash braces are written here. encodeValue writes only the key/value pairs
			// between them.
			JsonUtil.startHash(writer);
			encodeValue(writer, bean);
			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Writer に対し、プロパティ値のみ出力します。<br>
	 * このメソッドは生成した Gen クラスから呼び出します。
	 * 
	 * @param writer
	 * @param bean
	 * @return 何かしらのプロパティを次に繋がるようなフォーマットで出力したなら true を返します
	 * @throws IOException
	 *             IO エラー
	 */
	public static boolean encodeValue(Writer writer, IFGetRuleInfoResponseBean bean)
			throws IOException {
		boolean write = false;
		// The base fields come first. Its return value tells whether a comma is needed before
		// "rule".
		write = BaseResponseBeanGen.encodeValue(writer, bean) || write;
		if (write) {
			// The comma is added only after base output, so the object never starts with a
			// separator. For example, with base fields the output is {<base>,"rule":...}; with
			// none it is {"rule":...}.
			JsonUtil.addSeparator(writer);
		}
		JsonUtil.putKey(writer, "rule");
		// The null-to-null variant writes a missing rule as null rather than {}. Decoding it again
		// leaves rule null instead of creating an empty rule bean.
		IFGetRuleInfoRuleResponseBeanGen.encodeNullToNull(writer, bean.getRule());

		// This is always true because "rule" is always written, so an outer encoder can always
		// append a separator after this output.
		return true;
	}
}
