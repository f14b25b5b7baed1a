package jp.co.melravel.lib.android.common.connect.appinitcheck;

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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * お客様アプリの初期化確認APIのレスポンスJSONオブジェクト<br>
 *
 */
public class IFAppInitCheckResponseBeanGen{
	/**
	 * 配列をListとして取得
	 *
	 * @param str 読み込む文字列
	 * @return リスト
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static List<IFAppInitCheckResponseBean> getList(String str) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(str), null);
	}

	/**
	 * 配列をListとして取得
	 *
	 * @param str 読み込む文字列
	 * @param addListener リスナー (DTOを読み込むたびに呼び出される)
	 * @return リスト
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static List<IFAppInitCheckResponseBean> getList(String str, OnJsonObjectAddListener addListener) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(str), addListener);
	}

	/**
	 * 配列をListとして取得
	 *
	 * @param in 読み込むストリーム
	 * @return リスト
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static List<IFAppInitCheckResponseBean> getList(InputStream in) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * 配列をListとして取得
	 *
	 * @param in 読み込むストリーム
	 * @param addListener リスナー (DTOを読み込むたびに呼び出される)
	 * @return リスト
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static List<IFAppInitCheckResponseBean> getList(InputStream in, OnJsonObjectAddListener addListener) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(in), addListener);
	}

	/**
	 * 配列をListとして取得
	 *
	 * @param parser 読み込むparser
	 * @return リスト
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static List<IFAppInitCheckResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/**
	 * 配列をListとして取得
	 *
	 * @param parser 読み込むparser
	 * @param addListener リスナー (DTOを読み込むたびに呼び出される)
	 * @return リスト
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static List<IFAppInitCheckResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener addListener) throws IOException, JsonFormatException{
		List<IFAppInitCheckResponseBean> result = new ArrayList<IFAppInitCheckResponseBean>();

		// The first event consumes the opening token. A JSON null gives null, not an empty list,
		// and the listener gets onAdd(null). The input "[]" gives an empty list.
		JsonPullParser.State prevEvent = parser.getEventType();
		if (prevEvent == JsonPullParser.State.VALUE_NULL) {
			if (addListener != null) {
				addListener.onAdd(null);
			}
			return null;
		}

		// "["を期待
		if (prevEvent != JsonPullParser.State.START_ARRAY) {
			if (prevEvent == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, and each get call consumes one whole element ("{...}"
		// or null). The next peek therefore sees the following element or "]". Any other kind of
		// element makes get throw.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) { // リスト部分に "," は含まれないので読み飛ばさなくても良いはず
			result.add(get(parser, addListener));
		}
		// Consuming "]" leaves a shared parser on the token after the array, so a caller that
		// keeps reading stays aligned.
		parser.getEventType(); // "]"を取る

		return result;
	}

	/**
	 * DTOとして取得
	 *
	 * @param str 読み込む文字列
	 * @return DTO
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static IFAppInitCheckResponseBean get(String str) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(str), null);
	}

	/**
	 * DTOとして取得
	 *
	 * @param str 読み込む文字列
	 * @param addListener リスナー (DTOを読み込むたびに呼び出される)
	 * @return DTO
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static IFAppInitCheckResponseBean get(String str, OnJsonObjectAddListener addListener) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(str), addListener);
	}

	/**
	 * DTOとして取得
	 *
	 * @param in 読み込むストリーム
	 * @return DTO
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static IFAppInitCheckResponseBean get(InputStream in) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * DTOとして取得
	 *
	 * @param in 読み込むストリーム
	 * @param addListener リスナー (DTOを読み込むたびに呼び出される)
	 * @return DTO
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static IFAppInitCheckResponseBean get(InputStream in, OnJsonObjectAddListener addListener) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(in), addListener);
	}

	/**
	 * DTOとして取得
	 *
	 * @param parser 読み込むparser
	 * @return DTO
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static IFAppInitCheckResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	/**
	 * DTOとして取得
	 *
	 * @param parser 読み込むparser
	 * @param addListener リスナー (DTOを読み込むたびに呼び出される)
	 * @return DTO
	 *
	 * @throws JsonFormatException 形式不正
	 * @throws IOException 読み込み失敗
	 */
	public static IFAppInitCheckResponseBean get(JsonPullParser parser, OnJsonObjectAddListener addListener) throws IOException, IllegalStateException, JsonFormatException{
		IFAppInitCheckResponseBean result = new IFAppInitCheckResponseBean();
		JsonPullParser.State event;

		// Same entry rule as getList: null input returns null and notifies the listener with null.
		// Only "{" may start a bean, and an array start gets its own message.
		JsonPullParser.State prevEvent = parser.getEventType();
		if (prevEvent == JsonPullParser.State.VALUE_NULL) {
			if (addListener != null) {
				addListener.onAdd(null);
			}
			return null;
		}

		// "{"を期待
		if (prevEvent != JsonPullParser.State.START_HASH) {
			if (prevEvent == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		for (;;) {
			// Each turn must start on a key or on the closing brace. Any other token throws.
			event = parser.getEventType();
			if (event == JsonPullParser.State.END_HASH) {
				break;
			}
			if (event != JsonPullParser.State.KEY) { // 鍵名を期待
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}

			// parseValue must consume the value when it returns true. When it returns false the
			// value is still unread, so discardValue skips the whole value. Reversing these steps
			// would misalign the stream.
			if (parseValue(parser, addListener, parser.getValueString(), result)) {
				continue;
			}

			// 無視して良いパラメータなら読み飛ばして次へ
			parser.discardValue();
		}

		// The listener fires only after the closing brace, so it receives a fully populated bean.
		// Under getList this happens once per element, in array order.
		if (addListener != null) {
			addListener.onAdd(result);
		}
		return result;
	}

	/**
	 * 個々のJSONプロパティを解析
	 *
	 * @param parser パーサ
	 * @param addListener リスナー
	 * @param key キー
	 * @param result Bean
	 * @return 解析済みかどうか
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener addListener, String key, IFAppInitCheckResponseBean result) throws IOException, JsonFormatException{
		// Keys named here take precedence and never reach the base parser. Any other key goes to
		// BaseResponseBeanGen.parseValue, and its result decides whether get discards the value.
		boolean parsed = true;

			if("client_id".equals(key)){
				// Advancing moves the parser from the key onto its value. Without it,
				// getValueString would return the key name again.
				parser.getEventType(); // 値を読む
				result.setClientId(parser.getValueString());
			} else if("customer_id".equals(key)){
				parser.getEventType(); // 値を読む
				result.setCustomerId(parser.getValueString());
			} else if("app_update".equals(key)){
				parser.getEventType(); // 値を読む
				result.setAppUpdate(parser.getValueBoolean());
			} else if("update_msg".equals(key)){
				parser.getEventType(); // 値を読む
				result.setUpdateMsg(parser.getValueString());
			} else if("push_confirm_interval_day".equals(key)){
				parser.getEventType(); // 値を読む
				// The number is read as a long and narrowed to int. Values outside int range wrap,
				// e.g. 4294967297 becomes 1.
				result.setPushConfirmIntervalDay((int)parser.getValueLong());
			} else {
				parsed = BaseResponseBeanGen.parseValue(parser, addListener, key, result);
			}
		return parsed;
	}
	/**
	 * Listの中身をJSON文字列に設定
	 *
	 * @param out 文字列出力先
	 * @param list リスト
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encodeList(OutputStream out, List<? extends IFAppInitCheckResponseBean> list) throws IOException{
		// OutputStreamWriter buffers, so the flush done by the callee is what pushes the bytes
		// into out. out itself is never closed. A null list is written as "[]".
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
	}

	/**
	 * Listの中身をJSON文字列に設定
	 *
	 * @param writer 文字列出力先
	 * @param list リスト
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encodeList(Writer writer, List<? extends IFAppInitCheckResponseBean> list) throws IOException{
		encodeListNullToBlank(writer, list);
	}

	/**
	 * Listの中身をJSON文字列に設定。nullの場合は空配列で出力。
	 *
	 * @param writer 文字列出力先
	 * @param list リスト
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFAppInitCheckResponseBean> list) throws IOException{
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * Listの中身をJSON文字列に設定。nullの場合はNULLを出力。
	 *
	 * @param writer 文字列出力先
	 * @param list リスト
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFAppInitCheckResponseBean> list) throws IOException{
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		int size = list.size();
		// Separators go only between elements: three beans give two commas, and an empty list
		// gives "[]".
		for (int i = 0; i < size; i++) {
			// A null element is written as null, which keeps the array positions.
			encodeNullToNull(writer, list.get(i));
			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	/**
	 * DTOをJSON文字列に設定
	 *
	 * @param out 文字列出力先
	 * @param bean DTO
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encode(OutputStream out, IFAppInitCheckResponseBean bean) throws IOException{
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	/**
	 * DTOをJSON文字列に設定
	 *
	 * @param writer 文字列出力先
	 * @param bean DTO
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encode(Writer writer, IFAppInitCheckResponseBean bean) throws IOException{
		encodeNullToBlank(writer, bean);
	}

	/**
	 * DTOをJSON文字列に設定。nullの場合はからのオブジェクトとして出力。
	 *
	 * @param writer 文字列出力先
	 * @param bean DTO
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encodeNullToBlank(Writer writer, IFAppInitCheckResponseBean bean) throws IOException{
		if (bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/**
	 * DTOをJSON文字列に設定。nullの場合はNULLとして出力。
	 *
	 * @param writer 文字列出力先
	 * @param bean DTO
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static void encodeNullToNull(Writer writer, IFAppInitCheckResponseBean bean) throws IOException{
		if (bean == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, bean);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * 個々の要素をJSON文字列に設定
	 *
	 * @param writer　文字列出力先
	 * @param bean DTO
	 * @return 直前に要素があったフラグ
	 *
	 * @throws IOException 書き込み失敗
	 */
	public static boolean encodeValue(Writer writer, IFAppInitCheckResponseBean bean) throws IOException{
		// Base fields come first. The separator is added only when the base wrote something, so
		// the object never starts with a comma.
		if (BaseResponseBeanGen.encodeValue(writer, bean)) {
			JsonUtil.addSeparator(writer);
		}
		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, bean.getClientId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, bean.getCustomerId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "app_update");
		JsonUtil.put(writer, bean.getAppUpdate());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "update_msg");
		JsonUtil.put(writer, bean.getUpdateMsg());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "push_confirm_interval_day");
		// The last field takes no separator. Returning true tells a wrapping encoder to add one
		// before its own fields.
		JsonUtil.put(writer, bean.getPushConfirmIntervalDay());
		return true;
	}

}
