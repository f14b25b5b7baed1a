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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 *  IFGetShopDetailShopInfoResponseBean 用のコンバートクラス
 */
public class IFGetShopDetailShopInfoResponseBeanGen {
	///////////////////////////////////////////////////////////////////////////
	// getList() 系の methods

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List< IFGetShopDetailShopInfoResponseBean> getList(final String source)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return getList(parser, null);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List< IFGetShopDetailShopInfoResponseBean> getList(final String source,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return getList(parser, listener);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List< IFGetShopDetailShopInfoResponseBean> getList(final InputStream in)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List< IFGetShopDetailShopInfoResponseBean> getList(final InputStream in,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List< IFGetShopDetailShopInfoResponseBean> getList(final JsonPullParser parser)
	throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List< IFGetShopDetailShopInfoResponseBean> getList(
			final JsonPullParser parser, OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		// The list is created before the start event is checked, so it is dropped when the input
		// is null or starts with the wrong token.
		List< IFGetShopDetailShopInfoResponseBean> list =
			new ArrayList< IFGetShopDetailShopInfoResponseBean>();

		JsonPullParser.State state;

		// The parser must be positioned on a '[' that has not yet been read. A top-level JSON null
		// returns null rather than an empty list, and a '{' or any other token throws.
		state = parser.getEventType();
		if( state == JsonPullParser.State.START_ARRAY ) {
			// continue
		} else if( state == JsonPullParser.State.VALUE_NULL ) {
			// The listener receives onAdd(null) for the null array as well as for each parsed
			// element.
			if( listener != null ) listener.onAdd(null);
			return null;
		} else if( state == JsonPullParser.State.START_HASH ) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead does not consume anything, so get still reads each element's '{' or null. "[]"
		// yields an empty list, and null elements are kept as null entries.
		while( parser.lookAhead() != JsonPullParser.State.END_ARRAY ){
			list.add(get(parser, listener));
		}
		// This reads the closing ']' so that an enclosing parse can continue from the following
		// token.
		parser.getEventType();

		return list;
	}

	///////////////////////////////////////////////////////////////////////////
	// get() 系の methods

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailShopInfoResponseBean get(final String source)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return get(parser, null);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailShopInfoResponseBean get(final String source,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return get(parser, listener);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailShopInfoResponseBean get(final InputStream in)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailShopInfoResponseBean get(final InputStream in,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param parser JSONフォーマット { ... } で囲った文字列
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailShopInfoResponseBean get(final JsonPullParser parser)
	throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 *  IFGetShopDetailShopInfoResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return  IFGetShopDetailShopInfoResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws IllegalStateException
	 */
	public static IFGetShopDetailShopInfoResponseBean get(final JsonPullParser parser,
			OnJsonObjectAddListener listener)
	throws IOException, IllegalStateException, JsonFormatException {
		// Created up front and discarded when the value turns out to be null or the start token is
		// wrong.
		IFGetShopDetailShopInfoResponseBean instance =
			new IFGetShopDetailShopInfoResponseBean ();

		JsonPullParser.State state;
		// The parser must be positioned so that the next event is '{'. JSON null returns null, and
		// '[' or anything else throws.
		state = parser.getEventType();
		if (state == JsonPullParser.State.START_HASH) {
			// continue
		} else if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// One key is handled per pass. parseValue or discardValue must consume exactly that key's
		// value, or the next read will not be a key or '}' and will throw.
		while (true) {
			state = parser.getEventType();

			if (state == JsonPullParser.State.END_HASH) {
				break;
			}
			if (state != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			// IFGetShopDetailShopInfoResponseBean内のキー名と一致するか。
			if (parseValue(parser, listener, parser.getValueString(), instance)) {
			} else {
				// Unknown keys are skipped together with their value, including nested objects or
				// arrays, so new server fields do not break parsing.
				parser.discardValue();
			}
		}
        // Each shop info object is reported once all of its keys are read. When it is nested, this
        // happens before the enclosing response bean is reported.
        if (listener != null) {
            listener.onAdd(instance);
        }
		return instance;
	}

	/**
	 * 指定したキー文字列と一致する項目を解析してオブジェクトにデータを格納。
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @param key query_id などの キー文字列
	 * @param parent このクラスのインスタンス
	 * @return keyに一致する項目があればtrue, なければfalse
	 * @throws JsonFormatException
	 * @throws IOException
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			IFGetShopDetailShopInfoResponseBean parent)
	throws JsonFormatException, IOException {
		/* 静的に解釈して一致するものがないか試す */
		// クライアント名
		if ("client_name".equals(key)) {
		    // This advances from the key to its value. Without it, getValueString would return the
		    // key name rather than the value. Every branch below does the same step before
		    // reading.
		    parser.getEventType();
			parent.setClientName(parser.getValueString());
			return true;
		// 郵便番号
		} else if ("shop_zip".equals(key)) {
			parser.getEventType();
			parent.setShopZip(parser.getValueString());
			return true;
		// 住所
		} else if ("shop_address".equals(key)) {
			parser.getEventType();
			parent.setShopAddress(parser.getValueString());
			return true;
		// 電話番号
		} else if ("shop_tel".equals(key)) {
			parser.getEventType();
			parent.setShopTel(parser.getValueString());
			return true;
		// Fax番号
		} else if ("shop_fax".equals(key)) {
			parser.getEventType();
			parent.setShopFax(parser.getValueString());
			return true;
		// E-mailアドレス
		} else if ("shop_email".equals(key)) {
			parser.getEventType();
			parent.setShopEmail(parser.getValueString());
			return true;
		// 営業時間
		} else if ("shop_business_hours".equals(key)) {
			parser.getEventType();
			parent.setShopBusinessHours(parser.getValueString());
			return true;
		// 営業時間（設備）
		} else if ("shop_business_hours_equip".equals(key)) {
			parser.getEventType();
			parent.setShopBusinessHoursEquip(parser.getValueString());
			return true;
		// 休業日
		} else if ("shop_holiday".equals(key)) {
			parser.getEventType();
			parent.setShopHoliday(parser.getValueString());
			return true;
		// 緯度
		} else if ("shop_latitude".equals(key)) {
			// Latitude and longitude are the only fields read as numbers. All the other fields are
			// read as strings.
			parser.getEventType();
			parent.setShopLatitude(parser.getValueDouble());
			return true;
		// 経度
		} else if ("shop_longitude".equals(key)) {
			parser.getEventType();
			parent.setShopLongitude(parser.getValueDouble());
			return true;
		// その他説明文
		} else if ("shop_comment".equals(key)) {
			parser.getEventType();
			parent.setShopComment(parser.getValueString());
			return true;
		// 販売店名
		} else if ("dealer_name".equals(key)) {
			parser.getEventType();
			parent.setDealerName(parser.getValueString());
			return true;
		}

		// どこも一致しないようであれば false
		return false;
	}

	///////////////////////////////////////////////////////////////////////////
	// encode() 系の methods

	/**
	 * オブジェクトから作成したJSON文字列をOutputStreamに書き込み.
	 * オブジェクトがnullの場合は [] を出力.
	 * @param out 書き込み先
	 * @param instance JSONに変換するオブジェクト
	 * @throws IOException
	 */
	public static void encodeList(final OutputStream out,
			final List<? extends IFGetShopDetailShopInfoResponseBean> instance)
	throws IOException {
		// The writer uses the parser's default charset and is not closed, so the caller keeps
		// ownership of out. The flush inside the encoders delivers the output.
		OutputStreamWriter writer =
			new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, instance);
	}

	/**
	 * オブジェクトから作成したJSON文字列をOut.write()に書き込み.
	 * オブジェクトがnullの場合は [] を出力.
	 * @param writer Writer
	 * @param instance JSONに変換するオブジェクト
	 * @throws IOException
	 */
	public static void encodeList(final Writer writer,
			final List<? extends IFGetShopDetailShopInfoResponseBean> instance)
	throws IOException {
		encodeListNullToBlank(writer, instance);
	}

	/**
	 * オブジェクトから作成したJSON文字列をOut.write()に書き込み.
	 * オブジェクトがnullの場合は [] を出力.
	 * @param writer Writer
	 * @param instance JSONに変換するオブジェクト
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(final Writer writer,
			final List<? extends IFGetShopDetailShopInfoResponseBean> instance)
	throws IOException {
		// A null list becomes "[]" here, while encodeListNullToNull writes "null".
		if (instance == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, instance);
	}

	/**
	 * オブジェクトから作成したJSON文字列をOut.write()に書き込み.
	 * オブジェクトがnullの場合はnullに変換.
	 * @param writer Writer
	 * @param instance JSONに変換するオブジェクト
	 * @throws IOException
	 */
	public static void encodeListNullToNull(final Writer writer,
			final List<? extends IFGetShopDetailShopInfoResponseBean> instance)
			throws IOException {
		if (instance == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);
		final int instanceSize = instance.size();
		for (int i = 0; i < instanceSize; i++) {
			// A null element becomes the literal null inside the array.
			encodeNullToNull(writer, instance.get(i));
			// Separators go only between elements. For example, 4 elements get 3 commas.
			if (i + 1 < instanceSize) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	/**
	 * オブジェクトから作成したJSON文字列をOutputStreamに書き込み.
	 * オブジェクトがnullの場合は {} を出力.
	 * @param out 書き込み先
	 * @param instance {} 内に含まれ要素を持つインスタンス
	 * @throws IOException
	 */
	public static void encode(final OutputStream out, final IFGetShopDetailShopInfoResponseBean instance)
	throws IOException {
		OutputStreamWriter writer =
			new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, instance);
	}

	/**
	 * オブジェクトから作成したJSON文字列をOut.write()に書き込み.
	 * オブジェクトがnullの場合は {} を出力.
	 * @param writer Writer
	 * @param instance JSONに変換するオブジェクト
	 * @throws IOException
	 */
	public static void encode(final Writer writer,
		final IFGetShopDetailShopInfoResponseBean instance)
	throws IOException {
		encodeNullToBlank(writer, instance);
	}

	/**
	 * オブジェクトから作成したJSON文字列をOut.write()に書き込み.
	 * オブジェクトがnullの場合は {} を出力.
	 * @param writer Writer
	 * @param instance {} 内に含まれ要素を持つインスタンス
	 * @throws IOException
	 */
	public static void encodeNullToBlank(final Writer writer, final IFGetShopDetailShopInfoResponseBean instance)
	throws IOException {
		if(instance == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, instance);
	}

	/**
	 * オブジェクトから作成したJSON文字列をOut.write()に書き込み.
	 * オブジェクトがnullの場合はnullに変換.
	 * @param writer Writer
	 * @param instance JSONに変換するオブジェクト
	 * @throws IOException
	 */
	public static void encodeNullToNull(final Writer writer,
		final IFGetShopDetailShopInfoResponseBean instance)
	throws IOException {
		// A null bean becomes the literal null, which is how an unset shop_info appears inside the
		// parent object.
		if(instance == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);
		encodeValue(writer, instance);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * 各キーをWrite
	 * @param writer Writer
	 * @param instance JSONの { ... } の中に存在する値を保持したインスタンス
	 * @return 一つ以上キーを入れたかどうか　。true:入れた　false:入れていない
	 * @throws IOException
	 */
	public static boolean encodeValue(final Writer writer,
			final IFGetShopDetailShopInfoResponseBean instance) throws IOException {
	    // Every key is always written, so this is always true. The object holds 13 keys with 12
	    // separators, in the same key order every time.
	    boolean ret = true;

	    JsonUtil.putKey(writer, "client_name");
            JsonUtil.put(writer, instance.getClientName());
            JsonUtil.addSeparator(writer);
            JsonUtil.putKey(writer, "shop_zip");
	    JsonUtil.put(writer, instance.getShopZip());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_address");
        JsonUtil.put(writer, instance.getShopAddress());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_tel");
        JsonUtil.put(writer, instance.getShopTel());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_fax");
        JsonUtil.put(writer, instance.getShopFax());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_email");
        JsonUtil.put(writer, instance.getShopEmail());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_business_hours");
        JsonUtil.put(writer, instance.getShopBusinessHours());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_business_hours_equip");
        JsonUtil.put(writer, instance.getShopBusinessHoursEquip());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_holiday");
        JsonUtil.put(writer, instance.getShopHoliday());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_latitude");
        // Latitude and longitude are written as numbers, and unset values come out as 0.0.
        JsonUtil.put(writer, instance.getShopLatitude());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_longitude");
        JsonUtil.put(writer, instance.getShopLongitude());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "shop_comment");
        JsonUtil.put(writer, instance.getShopComment());
        JsonUtil.addSeparator(writer);
        // The last key has no trailing separator. A key added after it must write a separator
        // first, or the JSON becomes invalid.
        JsonUtil.putKey(writer, "dealer_name");
        JsonUtil.put(writer, instance.getDealerName());

		return ret;
	}
}
