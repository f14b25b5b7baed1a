package jp.co.melravel.lib.android.common.connect.getruleinfo;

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
 * IFGetRuleInfoRequestBean の Jsonエンコードを行う機能を提供します。<br>
 * Json のデコード時に呼び出します。
 */
public class IFGetRuleInfoRequestBeanGen {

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
	public static List<IFGetRuleInfoRequestBean> getList(String str)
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
	public static List<IFGetRuleInfoRequestBean> getList(String str,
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
	public static List<IFGetRuleInfoRequestBean> getList(InputStream in)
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
	public static List<IFGetRuleInfoRequestBean> getList(InputStream in,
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
	public static List<IFGetRuleInfoRequestBean> getList(JsonPullParser parser)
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
	public static List<IFGetRuleInfoRequestBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// The list is allocated before the state check, but a JSON null still returns null, not an
		// empty list.
		List<IFGetRuleInfoRequestBean> list = new ArrayList<IFGetRuleInfoRequestBean>();

		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				// The listener hears about a null array as a single onAdd(null), the same way a
				// null object is reported.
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

		// lookAhead does not consume the token. Each get call consumes one whole element, so the
		// loop ends exactly at ']'. A null element is stored as a null entry.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFGetRuleInfoRequestBean bean = get(parser, listener);
			list.add(bean);
		}
		 // Consumes the ']' so the parser is left after the array. An enclosing parse needs this
		 // before it reads its next key.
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
	public static IFGetRuleInfoRequestBean get(String str) throws IOException,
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
	public static IFGetRuleInfoRequestBean get(String str,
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
	public static IFGetRuleInfoRequestBean get(InputStream in)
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
	public static IFGetRuleInfoRequestBean get(InputStream in,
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
	public static IFGetRuleInfoRequestBean get(JsonPullParser parser)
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
	public static IFGetRuleInfoRequestBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The bean is created before the state check. On JSON null it is dropped and null is
		// returned.
		IFGetRuleInfoRequestBean bean = new IFGetRuleInfoRequestBean();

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

		// Each pass reads one KEY and must consume exactly that key's value. Otherwise the next
		// getEventType is not a KEY and the parse fails.
		while (true) {
			State type = parser.getEventType();
			if (type == State.END_HASH) {
				break;
			} else if (type != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " +type);
			}

			String key = parser.getValueString();

			boolean anyMatch = parseValue(parser, listener, key, bean);

			if (!anyMatch) {
				// Unknown keys are skipped along with their whole value, nested or not. Extra
				// fields in the JSON therefore do not break decoding.
				parser.discardValue();
			}
		}

		// The listener is called only after every field is set. A bean is never reported
		// half-filled.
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
			IFGetRuleInfoRequestBean bean) throws IOException,
			JsonFormatException {
		// The first call advances onto the value token. getValueString then reads it, so the value
		// is fully consumed before returning true.
		if ("group_id".equals(key)) {
			parser.getEventType();
			String groupId = parser.getValueString();
			bean.setGroupId(groupId);
			return true;
		} 

		// false tells get to discard the value itself. A handler must never return true without
		// consuming the value.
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
			List<? extends IFGetRuleInfoRequestBean> list) throws IOException {
		// The stream is wrapped with the parser's default charset so that output and input use the
		// same encoding. The writer is flushed but never closed, so the caller keeps ownership of
		// os.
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
			List<? extends IFGetRuleInfoRequestBean> list) throws IOException {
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
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetRuleInfoRequestBean> list)
			throws IOException {
		// Blank variant: a null list becomes "[]". A non-null list is encoded exactly as in the
		// null-to-null variant.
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
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetRuleInfoRequestBean> list)
			throws IOException {
		// Null-to-null variant: a null list is written as the JSON literal null.
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		} else {
			JsonUtil.startArray(writer);
			// zzz holds the size, and a separator goes only between elements. For example, 3
			// elements give 2 commas and an empty list gives "[]". Null elements are written as
			// null.
			for (int i = 0, zzz = list.size(); i < zzz; i++) {
				IFGetRuleInfoRequestBean bean = list.get(i);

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
	public static void encode(OutputStream os, IFGetRuleInfoRequestBean bean)
			throws IOException {
		// Same charset and ownership rules as encodeList. A null bean is written as "{}".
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
	public static void encode(Writer writer, IFGetRuleInfoRequestBean bean)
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
	public static void encodeNullToBlank(Writer writer, IFGetRuleInfoRequestBean bean)
			throws IOException {
		if (bean == null) {
			// Blank variant: a null bean becomes an empty object, so the output is always a JSON
			// object.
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
	public static void encodeNullToNull(Writer writer, IFGetRuleInfoRequestBean bean)
			throws IOException {
		// This null branch does not flush. It is reached only from a list or from an enclosing
		// bean, and both of those flush when they finish.
		if (bean == null) {
			writer.write("null");
			return;
		} else {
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
	public static boolean encodeValue(Writer writer, IFGetRuleInfoRequestBean bean)
			throws IOException {
		// group_id is always written, even when it is null, so the output is always
		// {"group_id":...}. Returning true tells an enclosing encoder to add a separator before
		// the next key.
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, bean.getGroupId());
		return true;
	}
}
