package jp.co.melravel.lib.android.common.connect.getshopdetail;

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
 * IFGetShopDetailResponseBean用のコンバートクラス
 */
public class IFGetShopDetailResponseBeanGen {
	///////////////////////////////////////////////////////////////////////////
	// getList() 系の methods

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List<IFGetShopDetailResponseBean> getList(final String source)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return getList(parser, null);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List<IFGetShopDetailResponseBean> getList(final String source,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return getList(parser, listener);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List<IFGetShopDetailResponseBean> getList(final InputStream in)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List<IFGetShopDetailResponseBean> getList(final InputStream in,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List<IFGetShopDetailResponseBean> getList(final JsonPullParser parser)
	throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からリストとして作成
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws JsonFormatException
	 */
	public static List<IFGetShopDetailResponseBean> getList(
			final JsonPullParser parser, OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		// The list is built before the start event is checked, so it is thrown away when the input
		// is null or starts with the wrong token.
		List<IFGetShopDetailResponseBean> list =
			new ArrayList<IFGetShopDetailResponseBean>();

		JsonPullParser.State state;

		// The parser must be positioned so that the next event it reads is '['. A top-level JSON
		// null returns null, not an empty list, and any other start token throws.
		state = parser.getEventType();
		if( state == JsonPullParser.State.START_ARRAY ) {
			// continue
		} else if( state == JsonPullParser.State.VALUE_NULL ) {
			// The listener is told about the null value too, so a callback can see one more onAdd
			// than the number of elements returned.
			if( listener != null ) listener.onAdd(null);
			return null;
		} else if( state == JsonPullParser.State.START_HASH ) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead only peeks, so each pass leaves the element's own '{' or null for get to
		// consume. "[]" gives an empty list, and a null element becomes a null entry in the list.
		while( parser.lookAhead() != JsonPullParser.State.END_ARRAY ){
			list.add(get(parser, listener));
		}
		// This consumes the closing ']', which leaves the parser just after the array for an outer
		// caller that goes on reading.
		parser.getEventType();

		return list;
	}

	///////////////////////////////////////////////////////////////////////////
	// get() 系の methods

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailResponseBean get(final String source)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return get(parser, null);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param source JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailResponseBean get(final String source,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(source);
		return get(parser, listener);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailResponseBean get(final InputStream in)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param in JSONフォーマット { ... } で囲った文字列
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailResponseBean get(final InputStream in,
			OnJsonObjectAddListener listener)
	throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param parser JSONフォーマット { ... } で囲った文字列
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetShopDetailResponseBean get(final JsonPullParser parser)
	throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * IFGetShopDetailResponseBeanをJSONフォーマットの { ... } で囲った文字列からオブジェクトを作成
	 * @param parser JSONフォーマット { ... } で囲われたJsonPullParserインスタンス
	 * @param listener 作成したオブジェクトを引数に受け取るコールバック
	 * @return IFGetShopDetailResponseBeanが成功したときのオブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 * @throws IllegalStateException
	 */
	public static IFGetShopDetailResponseBean get(final JsonPullParser parser,
			OnJsonObjectAddListener listener)
	throws IOException, IllegalStateException, JsonFormatException {
		// The instance is created before the start event is checked. It is discarded when the
		// input is null and when an exception is thrown.
		IFGetShopDetailResponseBean instance =
			new IFGetShopDetailResponseBean ();

		JsonPullParser.State state;
		// The parser must be positioned so that the next event is '{'. A JSON null returns null,
		// and '[' or any other token throws.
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

		// Each pass reads one key. parseValue has to consume that key's whole value, or the next
		// read here would not be a key or '}' and the loop would throw.
		while (true) {
			state = parser.getEventType();

			if (state == JsonPullParser.State.END_HASH) {
				break;
			}
			if (state != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			// IFGetShopDetailResponseBean内のキー名と一致するか。
			if (parseValue(parser, listener, parser.getValueString(), instance)) {
			} else {
				// Keys that neither this class nor the shared base recognise are skipped together
				// with their value. This lets responses carry extra fields without failing.
				parser.discardValue();
			}
		}
        // The listener hears about this bean only after its fields are parsed. Because the nested
        // shop_info parse reports first, callbacks arrive child before parent.
        if (listener != null) {
            listener.onAdd(instance);
        }
		return instance;
	}

	/**
	 * 指定したキー文字列と一致する項目を解析してオブジェクトにデータを格納。
	 * 一致しない場合は親クラスのキーを検索する。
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
			IFGetShopDetailResponseBean parent)
	throws JsonFormatException, IOException {
		/* 静的に解釈して一致するものがないか試す */
		if ("shop_info".equals(key)) {
			// クラス内参照
			IFGetShopDetailShopInfoResponseBean child;
			// The same listener is passed down, so it also receives the shop_info object, or null
			// when the JSON value is null. In the null case the bean's shop info is set to null.
			child = IFGetShopDetailShopInfoResponseBeanGen.get(parser, listener);
			parent.setShopInfo(child);
			return true;
		}

		/* このクラスのキーが一致しない場合、共通で使用するBaseResponseのキーも当たってみる */
		if (BaseResponseBeanGen.parseValue(parser, listener, key, parent)) {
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
			final List<? extends IFGetShopDetailResponseBean> instance)
	throws IOException {
		// The writer uses the parser's default charset and is never closed, so the caller still
		// owns out. The encode methods flush, which pushes the bytes through.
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
			final List<? extends IFGetShopDetailResponseBean> instance)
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
			final List<? extends IFGetShopDetailResponseBean> instance)
	throws IOException {
		// Here a null list is written as "[]". encodeListNullToNull writes "null" instead.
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
			final List<? extends IFGetShopDetailResponseBean> instance)
			throws IOException {
		if (instance == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);
		final int instanceSize = instance.size();
		for (int i = 0; i < instanceSize; i++) {
			// A null element is written as the literal null. Empty lists produce "[]".
			IFGetShopDetailResponseBeanGen.encodeNullToNull(writer, instance.get(i));
			// The separator goes only between elements. For example, 3 elements get 2 commas and 1
			// element gets none.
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
	public static void encode(final OutputStream out, final IFGetShopDetailResponseBean instance)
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
		final IFGetShopDetailResponseBean instance)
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
	public static void encodeNullToBlank(final Writer writer, final IFGetShopDetailResponseBean instance)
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
		final IFGetShopDetailResponseBean instance)
	throws IOException {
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
			final IFGetShopDetailResponseBean instance) throws IOException {
		boolean ret = false;
		// The base fields are written first. A separator is added only when the base wrote at
		// least one key, so the object never starts with a comma.
		if (BaseResponseBeanGen.encodeValue(writer, instance)) {
			ret = true;
			JsonUtil.addSeparator(writer);
		}

		// shop_info is always written, as null when unset. That means ret is always true here.
		JsonUtil.putKey(writer, "shop_info");
		// The nested encoder writes the shop info as an object, or the literal null, and flushes
		// the writer.
		IFGetShopDetailShopInfoResponseBeanGen.encodeNullToNull(writer, instance.getShopInfo());
		ret = true;

		return ret;
	}
}
