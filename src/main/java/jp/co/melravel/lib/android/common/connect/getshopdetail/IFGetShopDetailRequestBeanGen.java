package jp.co.melravel.lib.android.common.connect.getshopdetail;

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
 * Static JSON mapper for IFGetShopDetailRequestBean with the keys "group_id", "client_id",
 * "customer_id" and "search_client_id". parseValue and encodeValue must name the same four keys
 * for a round trip to keep every field.
 */
public class IFGetShopDetailRequestBeanGen {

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
	public static List<IFGetShopDetailRequestBean> getList(String json) throws IOException, JsonFormatException {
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
	public static List<IFGetShopDetailRequestBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static List<IFGetShopDetailRequestBean> getList(InputStream is) throws IOException, JsonFormatException {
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
	public static List<IFGetShopDetailRequestBean> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static List<IFGetShopDetailRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static List<IFGetShopDetailRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetShopDetailRequestBean> resultList = new ArrayList<IFGetShopDetailRequestBean>();
		State state = parser.getEventType();
		// A JSON null returns null, not an empty list, and the listener gets a single onAdd(null).
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// Only '[' is accepted here. A '{' gets a hint message pointing to get.
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}
		// lookAhead leaves END_ARRAY unread until the loop ends, so "[]" gives an empty list. A
		// null element is stored as null.
		while (parser.lookAhead() != State.END_ARRAY) {
			IFGetShopDetailRequestBean bean = get(parser, listener);
			resultList.add(bean);
		}
		// consume END_ARRAY
		parser.getEventType();
		// The closing ']' has been consumed, which leaves the parser ready for whatever follows in
		// an enclosing document.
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
	public static IFGetShopDetailRequestBean get(String json) throws IOException, JsonFormatException {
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
	public static IFGetShopDetailRequestBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static IFGetShopDetailRequestBean get(InputStream is) throws IOException, JsonFormatException {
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
	public static IFGetShopDetailRequestBean get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static IFGetShopDetailRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static IFGetShopDetailRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		// The bean is built up front but is discarded if the value turns out to be JSON null.
		IFGetShopDetailRequestBean instance = new IFGetShopDetailRequestBean();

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
			// One KEY per pass, followed by its value. END_HASH stops the loop, and any other
			// token in key position throws.
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			} else if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			name = parser.getValueString();

			// Keys this mapper does not know are skipped with discardValue, nested structures
			// included. A key that appears twice keeps its last value.
			if (parseValue(parser, listener, name, instance)) {
				// next key
			} else {
				// ignore value
				parser.discardValue();
			}

		} while (true);

		// The listener is called only once the object is complete, so a callback never sees a
		// partly filled bean.
		if (listener != null) {
			listener.onAdd(instance);
		}

		return instance;
	}

	/**
	 * Returns true only after reading the value of a known key. A false return leaves the value
	 * unread, and the caller must discard it before the next KEY. Every field is read as a string
	 * from a single event.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String name, IFGetShopDetailRequestBean bean) throws IOException, JsonFormatException {
		String str_val;

		if ("group_id".equals(name)) {// グループID
			parser.getEventType();
			str_val = parser.getValueString();
			bean.setGroupId(str_val);
			return true;
		} else if ("client_id".equals(name)) {// クライアントID
			parser.getEventType();
			str_val = parser.getValueString();
			bean.setClientId(str_val);
			return true;
		} else if ("customer_id".equals(name)) {// 顧客ID
			parser.getEventType();
			str_val = parser.getValueString();
			bean.setCustomerId(str_val);
			return true;
		} else if ("search_client_id".equals(name)) {// 検索用クライアントID
			parser.getEventType();
			str_val = parser.getValueString();
			bean.setSearchClientId(str_val);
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
	public static void encodeList(OutputStream outputStream, List<? extends IFGetShopDetailRequestBean> beans) throws IOException {
		// The stream is wrapped but not closed, so the caller still owns it. The flush in the
		// encode methods moves the bytes into it.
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
	public static void encodeList(Writer writer, List<? extends IFGetShopDetailRequestBean> beans) throws IOException {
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
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetShopDetailRequestBean> beans) throws IOException {
		// A null list turns into "[]" and parses back as an empty list, so null does not survive
		// the round trip.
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
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetShopDetailRequestBean> beans) throws IOException {
		if (beans == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		// Separators sit only between elements. With two beans there is one separator, after index
		// 0. Null elements appear as "null".
		for (int i = 0, s = beans.size(); i < s; ++i) {
			IFGetShopDetailRequestBean bean = beans.get(i);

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
	public static void encode(OutputStream outputStream, IFGetShopDetailRequestBean bean) throws IOException {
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
	public static void encode(Writer writer, IFGetShopDetailRequestBean bean) throws IOException {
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
	public static void encodeNullToBlank(Writer writer, IFGetShopDetailRequestBean bean) throws IOException {
		// A null bean is written as "{}", which parses back as a bean with all four fields unset
		// rather than as null.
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
	public static void encodeNullToNull(Writer writer, IFGetShopDetailRequestBean bean) throws IOException {
		// This path writes "null" without flushing. In a list, the flush after endArray takes care
		// of it.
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
	 * The four keys always appear in this order, with three separators between them and none after
	 * the last. Adding a field means adding a separator before it. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, IFGetShopDetailRequestBean bean) throws IOException {
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, bean.getGroupId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, bean.getClientId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, bean.getCustomerId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "search_client_id");
		JsonUtil.put(writer, bean.getSearchClientId());

		return true;
	}
}
