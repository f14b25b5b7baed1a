package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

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

/**<code>customerItemAdd</code>の内容を保持するBeanのJSON変換処理.
 */
public class IFGetCustomerInfoCustomerItemAddResponseBeanGen {
	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCustomerInfoCustomerItemAddResponseBean> getList(final String rawJson) throws IOException, JsonFormatException {
		// Every getList overload ends in the JsonPullParser version. The String and InputStream
		// forms build a new parser, so the input must begin with the array.
		return getList(JsonPullParser.newParser(rawJson), null);
	}

	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCustomerInfoCustomerItemAddResponseBean> getList(final String rawJson, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(rawJson), listener);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCustomerInfoCustomerItemAddResponseBean> getList(final InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCustomerInfoCustomerItemAddResponseBean> getList(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCustomerInfoCustomerItemAddResponseBean> getList(final JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static List<IFGetCustomerInfoCustomerItemAddResponseBean> getList(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// A JSON null makes this method return null, not this empty list, and the listener still
		// receives onAdd(null).
		List<IFGetCustomerInfoCustomerItemAddResponseBean> returnValue = new ArrayList<IFGetCustomerInfoCustomerItemAddResponseBean>();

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


		// lookAhead does not consume the token, so get() still sees each element's START_HASH.
		// "[]" gives an empty list. A null element becomes a null entry, and any element that is
		// not an object or null throws.
		while (p.lookAhead() != State.END_ARRAY) {

			returnValue.add(get(p, listener));
		}

		// skip END_ARRAY

		p.getEventType();
		// END_ARRAY has already been consumed, so an enclosing parse resumes just after ']'.
		return returnValue;
	}

	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCustomerInfoCustomerItemAddResponseBean get(final String rawJson) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(rawJson), null);
	}

	/**渡された文字列を読み取ってオブジェクト化したい.
	 * @param rawJson JSON標記の文字列
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCustomerInfoCustomerItemAddResponseBean get(final String rawJson, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(rawJson), listener);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCustomerInfoCustomerItemAddResponseBean get(final InputStream is) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	/**渡されたInputStreamを読み取ってオブジェクト化したい.
	 * @param is JSON標記を含むInputStream
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCustomerInfoCustomerItemAddResponseBean get(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCustomerInfoCustomerItemAddResponseBean get(final JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}

	/**渡されたJsonPullParserを読み取ってオブジェクト化したい.
	 * @param p 対象となるJsonPullParser
	 * @param listener この関数内で<code>new</code>された時にコールバックが来る。
	 * @return 組み立てられたオブジェクト
	 * @throws IOException 読み取りでエラーが起きた
	 * @throws JsonFormatException JSONのフォーマットが壊れていた
	 */
	public static IFGetCustomerInfoCustomerItemAddResponseBean get(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		boolean processed = false;
		// The bean is allocated before the first token is checked. Fields absent from the JSON
		// keep the bean's initial values.
		IFGetCustomerInfoCustomerItemAddResponseBean returnValue = new IFGetCustomerInfoCustomerItemAddResponseBean();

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
			// Each pass reads one KEY, and its value must be fully consumed before the next pass,
			// either in parseValue or by discardValue.
			eventType = p.getEventType();

			if (eventType == State.END_HASH) {
				break;
			}

			// Only KEY or END_HASH may appear at this point. Anything else means the object is
			// malformed.
			if (eventType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			// On a KEY event getValueString gives the key name, and parseValue compares it with
			// equals, so matching is exact and case-sensitive.
			processed = parseValue(p, listener, p.getValueString(), returnValue);

			if (!processed) {
				// Unrecognised keys have their value discarded, so extra fields in the response
				// are ignored.
				p.discardValue();
			}
		}

		if (listener != null) {
			// The listener is called once the bean is complete. Under getList that is once per
			// element, in array order.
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
	public static boolean parseValue(final JsonPullParser p, final OnJsonObjectAddListener listener, final String vName, final IFGetCustomerInfoCustomerItemAddResponseBean holder) throws IOException, JsonFormatException {
		// Each branch advances onto the value before reading it. A duplicate key overwrites the
		// earlier value. Returning false leaves the value unread for get() to discard.
		if ("item_type_id".equals(vName)) {
			p.getEventType();
			// The numeric fields are read as long and narrowed by a cast, so values outside the
			// int range wrap. For example, 2147483648 becomes -2147483648 and 4294967297 becomes
			// 1.
			holder.setItemTypeId((int) p.getValueLong());

		} else if ("item_type".equals(vName)) {
			p.getEventType();
			holder.setItemType((int) p.getValueLong());

		} else if ("item_name".equals(vName)) {
			p.getEventType();
			holder.setItemName(p.getValueString());

		} else if ("flg_required".equals(vName)) {
			p.getEventType();
			holder.setFlgRequired((int) p.getValueLong());

		} else if ("client_id".equals(vName)) {
			p.getEventType();
			holder.setClientId((int) p.getValueLong());

		} else if ("flg_function".equals(vName)) {
			p.getEventType();
			holder.setFlgFunction((int) p.getValueLong());

		} else if ("value".equals(vName)) {
			p.getEventType();
			// value and options are read as strings, unlike the numeric fields above.
			holder.setValue(p.getValueString());

		} else if ("options".equals(vName)) {
			p.getEventType();
			holder.setOptions(p.getValueString());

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
	public static void encodeList(final OutputStream os, final List<? extends IFGetCustomerInfoCustomerItemAddResponseBean> holders) throws IOException {
		// The writer wrapping os is only flushed, never closed, so os stays open for the caller. A
		// null list is written as "[]".
		encodeListNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), holders);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空の配列として出力されます。
	 * @param osw 出力先のWriter
	 * @param holders 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeList(final Writer osw, final List<? extends IFGetCustomerInfoCustomerItemAddResponseBean> holders) throws IOException {
		encodeListNullToBlank(osw, holders);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空の配列として出力されます。
	 * @param osw 出力先のWriter
	 * @param holders 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeListNullToBlank(final Writer osw, final List<? extends IFGetCustomerInfoCustomerItemAddResponseBean> holders) throws IOException {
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
	public static void encodeListNullToNull(final Writer osw, final List<? extends IFGetCustomerInfoCustomerItemAddResponseBean> holders) throws IOException {
		// Unlike encodeListNullToBlank, this writes a null list as the JSON literal null.
		if (holders == null) {
			osw.write("null");
			osw.flush();
			return;
		}
		JsonUtil.startArray(osw);

		final int size = holders.size();
		// A separator is written only between elements, so two holders give one separator. A null
		// element is written as null, so the indexes of the other elements are kept.
		for (int i = 0; i < size; i++) {

			IFGetCustomerInfoCustomerItemAddResponseBean holder = holders.get(i);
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
	public static void encode(final OutputStream os, final IFGetCustomerInfoCustomerItemAddResponseBean holder) throws IOException {
		// A null holder is written here as "{}", never as null.
		encodeNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), holder);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空のハッシュとして出力されます。
	 * @param osw 出力先のWriter
	 * @param holder 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encode(final Writer osw, final IFGetCustomerInfoCustomerItemAddResponseBean holder) throws IOException {
		encodeNullToBlank(osw, holder);
	}

	/**渡されたオブジェクトをJSON表記でWriterに書き込む。 nullの場合は空のハッシュとして出力されます。
	 * @param osw 出力先のWriter
	 * @param holder 対象のオブジェクト
	 * @throws IOException 書き込み時エラー
	 */
	public static void encodeNullToBlank(final Writer osw, final IFGetCustomerInfoCustomerItemAddResponseBean holder) throws IOException {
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
	public static void encodeNullToNull(final Writer osw, final IFGetCustomerInfoCustomerItemAddResponseBean holder) throws IOException {
		// This path does not flush. Inside a list, the flush after endArray covers it.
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
	public static boolean encodeValue(final Writer os, final IFGetCustomerInfoCustomerItemAddResponseBean holder) throws IOException {
			// All eight keys are written every time in this fixed order, with seven separators and
			// none after options. The key names must stay identical to those in parseValue for an
			// encoded bean to parse back. The int fields are written as JSON numbers, and
			// item_name, value and options are written as strings.
			JsonUtil.putKey(os, "item_type_id");
			JsonUtil.put(os, holder.getItemTypeId());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "item_type");
			JsonUtil.put(os, holder.getItemType());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "item_name");
			JsonUtil.put(os, holder.getItemName());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "flg_required");
			JsonUtil.put(os, holder.getFlgRequired());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "client_id");
			JsonUtil.put(os, holder.getClientId());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "flg_function");
			JsonUtil.put(os, holder.getFlgFunction());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "value");
			JsonUtil.put(os, holder.getValue());
			JsonUtil.addSeparator(os);
			JsonUtil.putKey(os, "options");
			JsonUtil.put(os, holder.getOptions());
		return true;
	}


}
