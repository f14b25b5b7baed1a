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
 * Static JSON mapper for IFGetRuleInfoRuleResponseBean using the keys "service_rule" and
 * "app_rule". parseValue and encodeValue must list the same keys, or a bean will not survive a
 * round trip.
 */
public class IFGetRuleInfoRuleResponseBeanGen {

	/**
	 * JSON文字列からオブジェクトの配列を生成する。
	 * 
	 * @param json
	 *            JSON文字列
	 * @return 配列
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static List<IFGetRuleInfoRuleResponseBean> getList(String json) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(json);
		return getList(pp, null);
	}

	/**
	 * JSON文字列からオブジェクトの配列を生成する。
	 * 
	 * @param json
	 *            JSON文字列
	 * @param listener
	 *            コールバック
	 * @return 配列
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static List<IFGetRuleInfoRuleResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(json);
		return getList(pp, listener);
	}

	/**
	 * JSON文字列からオブジェクトの配列を生成する。
	 * 
	 * @param is
	 *            JSON文字列が書き出されたストリーム
	 * @return 配列
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static List<IFGetRuleInfoRuleResponseBean> getList(InputStream is) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(is);
		return getList(pp, null);
	}

	/**
	 * JSON文字列からオブジェクトの配列を生成する。
	 * 
	 * @param is
	 *            JSON文字列が書き出されたストリーム
	 * @param listener
	 *            コールバック
	 * @return 配列
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static List<IFGetRuleInfoRuleResponseBean> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(is);
		return getList(pp, listener);
	}

	/**
	 * JSON文字列からオブジェクトの配列を生成する。
	 * 
	 * @param parser
	 *            パーサー
	 * @return 配列
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static List<IFGetRuleInfoRuleResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * JSON文字列からオブジェクトの配列を生成する。
	 * 
	 * @param parser
	 *            パーサー
	 * @param listener
	 *            コールバック
	 * @return 配列
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static List<IFGetRuleInfoRuleResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetRuleInfoRuleResponseBean> resultList = new ArrayList<IFGetRuleInfoRuleResponseBean>();
		State state = parser.getEventType();
		// A JSON null gives null rather than an empty list. The listener still receives one
		// onAdd(null) call.
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// Any start other than '[' is rejected. A '{' gets its own message because the caller most
		// likely wanted get instead of getList.
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}
		// lookAhead peeks without consuming, so END_ARRAY is still there for the read below. "[]"
		// yields an empty list, and an element that is JSON null is added to the list as null.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFGetRuleInfoRuleResponseBean bean = get(parser, listener);
			resultList.add(bean);
		}
		// consume END_ARRAY
		parser.getEventType();
		// The parser now sits past ']', so an outer parser can call this in the middle of a larger
		// document.
		return resultList;
	}

	/**
	 * JSON文字列からインスタンスを生成する。
	 * 
	 * @param json
	 *            JSON文字列
	 * @return インスタンス
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static IFGetRuleInfoRuleResponseBean get(String json) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(json);
		return get(pp, null);
	}

	/**
	 * JSON文字列からインスタンスを生成する。
	 * 
	 * @param json
	 *            JSON文字列
	 * @param listener
	 *            コールバック
	 * @return インスタンス
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static IFGetRuleInfoRuleResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(json);
		return get(pp, listener);
	}

	/**
	 * JSON文字列からインスタンスを生成する。
	 * 
	 * @param is
	 *            JSON文字列が書き出されたストリーム
	 * @return インスタンス
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static IFGetRuleInfoRuleResponseBean get(InputStream is) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(is);
		return get(pp, null);
	}

	/**
	 * JSON文字列からインスタンスを生成する。
	 * 
	 * @param is
	 *            JSON文字列が書き出されたストリーム
	 * @param listener
	 *            コールバック
	 * @return インスタンス
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static IFGetRuleInfoRuleResponseBean get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser pp = JsonPullParser.newParser(is);
		return get(pp, listener);
	}

	/**
	 * JSON文字列からインスタンスを生成する。
	 * 
	 * @param parser
	 *            パーサー
	 * @return インスタンス
	 * @throws IOException
	 *             入出力例外
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static IFGetRuleInfoRuleResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSON文字列からインスタンスを生成する。
	 * 
	 * @param parser
	 *            パーサー
	 * @param listener
	 *            コールバック
	 * @return インスタンス
	 * @throws IOException
	 *             入出力例外
	 * @throws IllegalStateException
	 *             状態不整合
	 * @throws JsonFormatException
	 *             JSONの文法に問題があった時に投げる
	 */
	public static IFGetRuleInfoRuleResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		// The bean is created before the state check and is dropped when the value is JSON null.
		IFGetRuleInfoRuleResponseBean instance = new IFGetRuleInfoRuleResponseBean();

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

		String name;
		do {
			// Each pass reads one KEY and then its value, and END_HASH ends the object. Anything
			// else in key position throws.
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			} else if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			name = parser.getValueString();

			// Unknown keys are skipped whole by discardValue, nested objects or arrays included,
			// so extra server fields do not break parsing. A repeated key calls the setter again,
			// and the last value wins.
			if (parseValue(parser, listener, name, instance)) {
				// next key
			} else {
				// ignore value
				parser.discardValue();
			}

		} while (true);

		// The listener fires only after the closing '}', so it sees a fully filled bean. Within
		// getList this happens once per element, in array order.
		if (listener != null) {
			listener.onAdd(instance);
		}

		return instance;
	}

	/**
	 * Returns true only when it has consumed the value for a known key. On false the caller must
	 * discard the value, or the next read would not be a KEY. Each branch reads exactly one event
	 * and takes it as a string.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String name, IFGetRuleInfoRuleResponseBean bean) throws IOException, JsonFormatException {
		String str_val;

		if ("service_rule".equals(name)) {// サービスデフォルトレギュレーション
			parser.getEventType();
			str_val = parser.getValueString();
			bean.setServiceRule(str_val);
			return true;
		} else if ("app_rule".equals(name)) {// アプリデフォルトレギュレーション
			parser.getEventType();
			str_val = parser.getValueString();
			bean.setAppRule(str_val);
			return true;
		}

		return false;
	}

	/**
	 * オブジェクトの配列からJSON文字列を生成する。nullの時はblankで処理する。
	 * 
	 * @param outputStream
	 *            出力先ストリーム
	 * @param beans
	 *            オブジェクトの配列
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encodeList(OutputStream outputStream, List<? extends IFGetRuleInfoRuleResponseBean> beans) throws IOException {
		// The writer is not closed here, so the stream stays open for the caller. The flush in the
		// called methods is what pushes the bytes through.
		Writer writer = new OutputStreamWriter(outputStream, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, beans);
	}

	/**
	 * オブジェクトの配列からJSON文字列を生成する。nullの時はblankで処理する。
	 * 
	 * @param writer
	 *            出力先ライタ
	 * @param beans
	 *            オブジェクトの配列
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encodeList(Writer writer, List<? extends IFGetRuleInfoRuleResponseBean> beans) throws IOException {
		encodeListNullToBlank(writer, beans);
	}

	/**
	 * オブジェクトの配列からJSON文字列を生成する。nullの時はblankで処理する。
	 * 
	 * @param writer
	 *            出力先ライタ
	 * @param beans
	 *            オブジェクトの配列
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetRuleInfoRuleResponseBean> beans) throws IOException {
		// A null list is written as "[]", which parses back as an empty list, not as null.
		if (beans == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, beans);
	}

	/**
	 * オブジェクトの配列からJSON文字列を生成する。nullの時はnullのままとする。
	 * 
	 * @param writer
	 *            出力先ライタ
	 * @param beans
	 *            オブジェクトの配列
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetRuleInfoRuleResponseBean> beans) throws IOException {
		if (beans == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		// A separator goes only between elements. For three beans it follows indexes 0 and 1, with
		// none after the last. Null elements are written as "null".
		for (int i = 0, s = beans.size(); i < s; ++i) {
			IFGetRuleInfoRuleResponseBean bean = beans.get(i);

			encodeNullToNull(writer, bean);

			if ((i + 1) < s) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	/**
	 * オブジェクトからJSON文字列を生成する。nullの時はblankで処理する。
	 * 
	 * @param outputStream
	 *            出力先ストリーム
	 * @param bean
	 *            対象オブジェクト
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encode(OutputStream outputStream, IFGetRuleInfoRuleResponseBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(outputStream, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, bean);
	}

	/**
	 * オブジェクトからJSON文字列を生成する。nullの時はblankで処理する。
	 * 
	 * @param writer
	 *            出力先ライタ
	 * @param bean
	 *            対象オブジェクト
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encode(Writer writer, IFGetRuleInfoRuleResponseBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	/**
	 * オブジェクトからJSON文字列を生成する。nullの時はblankとする。
	 * 
	 * @param writer
	 *            出力先ライタ
	 * @param bean
	 *            対象オブジェクト
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encodeNullToBlank(Writer writer, IFGetRuleInfoRuleResponseBean bean) throws IOException {
		// A null bean becomes "{}", which parses back as a bean with no fields set, not as null.
		if (bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, bean);
	}

	/**
	 * オブジェクトからJSON文字列を生成する。nullの時はnullとする。
	 * 
	 * @param writer
	 *            出力先ライタ
	 * @param bean
	 *            対象オブジェクト
	 * @throws IOException
	 *             入出力例外
	 */
	public static void encodeNullToNull(Writer writer, IFGetRuleInfoRuleResponseBean bean) throws IOException {
		// There is no flush on this path. Inside a list, the flush after endArray covers it.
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
	 * Keys are written in a fixed order, with a separator between each pair and none after the
	 * last. A new field needs its own separator before it. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, IFGetRuleInfoRuleResponseBean bean) throws IOException {
		JsonUtil.putKey(writer, "service_rule");
		JsonUtil.put(writer, bean.getServiceRule());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "app_rule");
		JsonUtil.put(writer, bean.getAppRule());

		return true;
	}
}
