package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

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

/**<code>shopList</code>の内容を保持するBeanのJSON変換処理.
 */
public class IFGetCurrentPositionShopListShopListResponseBeanGen {
	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCurrentPositionShopListShopListResponseBean> getList(final String rawJson) throws IOException, JsonFormatException {
		// All getList overloads end in the JsonPullParser version. The String and InputStream
		// forms build a new parser, so the input must begin with the array itself.
		return getList(JsonPullParser.newParser(rawJson), null);
	}

	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCurrentPositionShopListShopListResponseBean> getList(final String rawJson, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(rawJson), listener);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCurrentPositionShopListShopListResponseBean> getList(final InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCurrentPositionShopListShopListResponseBean> getList(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCurrentPositionShopListShopListResponseBean> getList(final JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCurrentPositionShopListShopListResponseBean> getList(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list is created before the first token is checked, but a JSON null throws it away.
		// The result is then null rather than an empty list, and the listener still receives
		// onAdd(null).
		List<IFGetCurrentPositionShopListShopListResponseBean> returnValue = new ArrayList<IFGetCurrentPositionShopListShopListResponseBean>();

		State eventType = p.getEventType();
		switch (eventType) {
		case VALUE_NULL:
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;

		case START_ARRAY:
			break;

		case START_HASH:
			throw new JsonFormatException("not started '['!, Do you want the json hash?");

		default:
			throw new JsonFormatException("not started '['!");
		}


		// lookAhead peeks without consuming, which leaves each element's START_HASH for get() to
		// read. The input "[]" leaves the loop at once and gives an empty list. A null element
		// adds a null entry, and an element that is neither an object nor null throws
		// JsonFormatException.
		while (p.lookAhead() != State.END_ARRAY) {

			returnValue.add(get(p, listener));
		}

		// skip END_ARRAY

		p.getEventType();
		// END_ARRAY was consumed just above, so a caller parsing an enclosing document resumes at
		// the token after ']'.
		return returnValue;
	}

	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCurrentPositionShopListShopListResponseBean get(final String rawJson) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(rawJson), null);
	}

	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCurrentPositionShopListShopListResponseBean get(final String rawJson, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(rawJson), listener);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCurrentPositionShopListShopListResponseBean get(final InputStream is) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCurrentPositionShopListShopListResponseBean get(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCurrentPositionShopListShopListResponseBean get(final JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCurrentPositionShopListShopListResponseBean get(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		boolean processed = false;
		// The bean is allocated before the first token is checked. Keys missing from the JSON
		// leave the bean's initial values untouched.
		IFGetCurrentPositionShopListShopListResponseBean returnValue = new IFGetCurrentPositionShopListShopListResponseBean();

		State eventType = p.getEventType();
		switch (eventType) {
		case VALUE_NULL:
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;

		case START_HASH:
			break;

		case START_ARRAY:
			throw new JsonFormatException("not started '{'! Do you want the json array?");

		default:
			throw new JsonFormatException("not started '{'!");
		}

		while (true) {
			// Each pass consumes one KEY. parseValue or discardValue must then consume exactly
			// that key's value, so the next read lands on another KEY or on END_HASH.
			eventType = p.getEventType();

			if (eventType == State.END_HASH) {
				break;
			}

			// Any other event here, such as a value with no key in front of it, means the object
			// is malformed.
			if (eventType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			// On a KEY event getValueString gives the key name. parseValue matches it exactly, so
			// the case must agree.
			processed = parseValue(p, listener, p.getValueString(), returnValue);

			if (!processed) {
				// Keys parseValue does not know are skipped by discarding their value. Extra
				// fields in the response are therefore ignored, not rejected.
				p.discardValue();
			}
		}

		// The listener gets the bean only after every field has been set. Inside getList this
		// means one call per element, in array order.
		if (listener != null) {
			listener.onAdd(returnValue);
		}

		return returnValue;
	}

	/**Fieldを vName に指定された名前とみなして、対応する処理を行う。
	 * @param p JsonPullParser
	 * @param listener コールバック
	 * @param vName フィールド名
	 * @param holder フィールドを構成するオブジェクト
	 * @return 対応する項目が存在すればtrue。無視した場合はfalse
	 * @exception IOException JSONのパースや書き込み時の失敗
	 * @exception JsonFormatException JSONのパースや書き込み時の失敗
	 */
	public static boolean parseValue(final JsonPullParser p, final OnJsonObjectAddListener listener, final String vName, final IFGetCurrentPositionShopListShopListResponseBean holder) throws IOException, JsonFormatException {
		// Each branch first advances onto the value token and only then reads it. A repeated key
		// overwrites the earlier value. Returning false leaves the value unread, and get() then
		// discards it.
		if ("client_id".equals(vName)) {
			p.getEventType();
			holder.setClientId(p.getValueString());

		} else if ("client_name".equals(vName)) {
			p.getEventType();
			holder.setClientName(p.getValueString());

		} else if ("longitude".equals(vName)) {
			p.getEventType();
			// Coordinates are read as doubles, and the JSON names map directly to setLongitude and
			// setLatitude.
			holder.setLongitude(p.getValueDouble());

		} else if ("latitude".equals(vName)) {
			p.getEventType();
			holder.setLatitude(p.getValueDouble());

		} else {
			return false;
		}
		return true;
	}

	//****************************************************************
	// encode
	//****************************************************************

	/**渡されたオブジェクトをJSON表記でOutputStreamに書き込む。 nullの場合は空の配列として出力されます。
	 * @param os 出力先のOutputStream
	 * @param holders 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeList(final OutputStream os, final List<? extends IFGetCurrentPositionShopListShopListResponseBean> holders) throws IOException {
		// The OutputStreamWriter is never closed here, only flushed by the methods it calls, so
		// the caller still owns os. A null list is written as "[]".
		encodeListNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), holders);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空の配列として出力されます。
	 * @param osw 出力先のWriter
	 * @param holders 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeList(final Writer osw, final List<? extends IFGetCurrentPositionShopListShopListResponseBean> holders) throws IOException {
		encodeListNullToBlank(osw, holders);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空の配列として出力されます。
	 * @param osw 出力先のWriter
	 * @param holders 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeListNullToBlank(final Writer osw, final List<? extends IFGetCurrentPositionShopListShopListResponseBean> holders) throws IOException {
		if (holders == null) {
			osw.write("[]");
			osw.flush();
			return;
		}
		encodeListNullToNull(osw, holders);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの項目はnull表記で出力されます。
	 * @param osw 出力先のWriter
	 * @param holders 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeListNullToNull(final Writer osw, final List<? extends IFGetCurrentPositionShopListShopListResponseBean> holders) throws IOException {
		// Unlike encodeListNullToBlank, this writes a null list as the JSON literal null.
		if (holders == null) {
			osw.write("null");
			osw.flush();
			return;
		}
		JsonUtil.startArray(osw);

		final int size = holders.size();
		// Separators go only between elements, so three holders give two separators and one holder
		// gives none. A null element is written as null, which keeps the positions of the other
		// elements.
		for (int i = 0; i < size; i++) {

			IFGetCurrentPositionShopListShopListResponseBean holder = holders.get(i);
			encodeNullToNull(osw, holder);

			if (i + 1 < size) {
				JsonUtil.addSeparator(osw);
			}
		}
		JsonUtil.endArray(osw);
		osw.flush();
	}


	/**渡されたオブジェクトをJSON表記でOutputStreamに書き込む。 nullの場合は空のハッシュとして出力されます。
	 * @param os 出力先のOutputStream
	 * @param holder 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encode(final OutputStream os, final IFGetCurrentPositionShopListShopListResponseBean holder) throws IOException {
		// A null holder is written here as "{}", never as null.
		encodeNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), holder);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空のハッシュとして出力されます。
	 * @param osw 出力先のWriter
	 * @param holder 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encode(final Writer osw, final IFGetCurrentPositionShopListShopListResponseBean holder) throws IOException {
		encodeNullToBlank(osw, holder);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空のハッシュとして出力されます。
	 * @param osw 出力先のWriter
	 * @param holder 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeNullToBlank(final Writer osw, final IFGetCurrentPositionShopListShopListResponseBean holder) throws IOException {
		if (holder == null) {
			osw.write("{}");
			osw.flush();
			return;
		}
		encodeNullToNull(osw, holder);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合はnull表記で出力されます。
	 * @param osw 出力先のWriter
	 * @param holder 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeNullToNull(final Writer osw, final IFGetCurrentPositionShopListShopListResponseBean holder) throws IOException {
		// This path does not flush. Inside a list, the flush after endArray also covers it.
		if (holder == null) {
			osw.write("null");
			return;
		}
		JsonUtil.startHash(osw);

		encodeValue(osw, holder);

		JsonUtil.endHash(osw);

		osw.flush();
	}

	/**メンバ変数をJSON表記で書き込む。
	 * @param os 出力先のWriter
	 * @param holder 対象のオブジェクト
	 * @return 常にtrue
	 * @exception IOException JSONの書き込み時の失敗
	 */
	public static boolean encodeValue(final Writer os, final IFGetCurrentPositionShopListShopListResponseBean holder) throws IOException {
			// Keys are written in a fixed order, and their names must match those parseValue
			// accepts for a written bean to read back. There is no separator after the last pair,
			// so endHash follows directly, giving
			// {"client_id":…,"client_name":…,"longitude":…,"latitude":…}.
			JsonUtil.putKey(os, "client_id");
			JsonUtil.put(os, holder.getClientId());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "client_name");
			JsonUtil.put(os, holder.getClientName());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "longitude");
			JsonUtil.put(os, holder.getLongitude());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "latitude");
			JsonUtil.put(os, holder.getLatitude());
		return true;
	}


}
