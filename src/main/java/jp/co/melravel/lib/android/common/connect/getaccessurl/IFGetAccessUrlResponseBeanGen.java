/*
 * Converts JSON text to and from IFGetAccessUrlResponseBean with a pull parser. The String and
 * InputStream overloads build a parser and pass it to getList(parser, listener) or get(parser,
 * listener). getList expects '[' and calls get once per element, and get expects '{'. get reads
 * each KEY event and passes it to parseValue, which sets access_url itself, hands other keys to
 * BaseResponseBeanGen, and leaves unknown keys for get to discard. On output, encode/encodeList
 * choose what a null value becomes, and encodeValue writes the base fields followed by access_url.
 */
package jp.co.melravel.lib.android.common.connect.getaccessurl;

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
 * getaccess_urlのレスポンスBeanをJSONから解析して生成します
 */
public class IFGetAccessUrlResponseBeanGen{

	/**
	 * Every String or InputStream overload builds a fresh parser over its input and passes it with
	 * null or the given listener to getList(parser, listener), so the parsing rules live in one
	 * method.
	 */
	static public List<IFGetAccessUrlResponseBean> getList(String src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	static public List<IFGetAccessUrlResponseBean> getList(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), listener);
	}
	static public List<IFGetAccessUrlResponseBean> getList(InputStream src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	static public List<IFGetAccessUrlResponseBean> getList(InputStream src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), listener);
	}

	/**
	 * JSONのArray部分をList<IFGetAccessUrlResponseBean>として読み込み、Beanクラスを生成します。
	 * 
	 * @param parser コンストラクタに渡す{@link JsonPullParser}
	 * @return 生成されたBeanクラスのList
	 * @throws IOException 
	 * @throws JsonFormatException 
	 */
	static public List<IFGetAccessUrlResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	/**
	 * JSONのArray部分をList<IFGetAccessUrlResponseBean>として読み込み、Beanクラスを生成します。
	 * 
	 * @param parser コンストラクタに渡す{@link JsonPullParser}
	 * @param listener BeanクラスがListやMapオブジェクトに追加されるタイミングで{@link OnJsonObjectAddListener#onAdd(Object)}が呼ばれます。nullを渡すと何もしません。
	 * @return 生成されたBeanクラスのList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	static public List<IFGetAccessUrlResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list is allocated before the state check, so when the input is JSON null it is
		// dropped and null is returned instead.
		List<IFGetAccessUrlResponseBean> list = new ArrayList<IFGetAccessUrlResponseBean>();

		// json解析開始
		JsonPullParser.State state = parser.getEventType();
		// A top-level JSON null is reported to the listener as onAdd(null) and gives a null
		// result, not an empty list.
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		else if (state != JsonPullParser.State.START_ARRAY) {
			// An object where an array was expected gets a hint in the message, because get(...)
			// is the entry point that accepts a single object.
			if (state == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!"
						+ ", Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// リスト回す
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			// get consumes one whole element up to and including its END_HASH, so the next
			// lookAhead sees either the following element or the closing ']'.
			list.add(get(parser, listener));
		}

		// リスト終了
		parser.getEventType();

		// An empty array [] gives an empty list, not null, and the getEventType call above has
		// consumed the ']' so the parser now sits just past the array.
		return list;
	}

	/**
	 * These overloads mirror the getList ones: each builds a parser over the whole input and calls
	 * get(parser, listener).
	 */
	static public IFGetAccessUrlResponseBean get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	static public IFGetAccessUrlResponseBean get(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), listener);
	}
	static public IFGetAccessUrlResponseBean get(InputStream src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	static public IFGetAccessUrlResponseBean get(InputStream src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), listener);
	}

	/**
	 * JSONのHash部分からBeanクラスを生成します。
	 * 
	 * @param parser コンストラクタに渡す{@link JsonPullParser}
	 * @return 生成されたBeanクラス
	 * @throws IOException 
	 * @throws JsonFormatException 
	 * @throws IllegalStateException 
	 */
	static public IFGetAccessUrlResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}
	/**
	 * JSONのHash部分からBeanクラスを生成します。
	 * 
	 * @param parser コンストラクタに渡す{@link JsonPullParser}
	 * @param listener BeanクラスがListやMapオブジェクトに追加されるタイミングで{@link OnJsonObjectAddListener#onAdd(Object)}が呼ばれます。nullを渡すと何もしません。
	 * @return 生成されたBeanクラス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	static public IFGetAccessUrlResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		// The bean is created before the state is checked and is discarded if the value turns out
		// to be JSON null.
		IFGetAccessUrlResponseBean bean = new IFGetAccessUrlResponseBean();

		JsonPullParser.State state = parser.getEventType();

		// As in getList, a JSON null calls onAdd(null) and returns null instead of an empty bean.
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state != JsonPullParser.State.START_HASH) {
			if (state == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'!"
						+ " Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one event, and only KEY is allowed here. parseValue or discardValue must
		// consume that key's value, so the next event is either another KEY or END_HASH.
		while ((state = parser.getEventType()) != JsonPullParser.State.END_HASH) {
			if (state == JsonPullParser.State.KEY) {
				String key = parser.getValueString();
				// A key this bean does not handle, such as "extra":[1,2], has its whole value
				// skipped by discardValue, so extra fields in the response do not stop parsing.
				if (parseValue(parser, listener, key, bean) == false) {
					parser.discardValue();
				}
			} else {
			// Any other event where a key belongs aborts parsing, and the unexpected state is
			// included in the message.
			throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
		}

		// The listener fires only after every field is set, so it sees the finished bean; inside
		// getList this happens before the bean is added to the list.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * Returns true when it has consumed the key's value and false when the caller must discard it.
	 * access_url is checked first, then the keys handled by BaseResponseBeanGen.
	 */
	static public boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetAccessUrlResponseBean bean) throws IOException, JsonFormatException {
		if ("access_url".equals(key)) {
			// Moves the parser from the key onto its value, so getValueString returns the URL and
			// not the key name.
			parser.getEventType();
			bean.setAccessUrl(parser.getValueString());
		}
		else if (BaseResponseBeanGen.parseValue(parser, listener, key, bean)) {
		}
		else {
			// Reached only when neither access_url nor BaseResponseBeanGen matched the key; the
			// empty branch above means the base class has already consumed the value.
			return false;
		}

		return true;
	}

	/**
	 * The OutputStream overloads wrap the stream in a writer using the parser's default charset.
	 * The encode methods flush that writer but never close it, so the caller still owns the
	 * stream.
	 */
	static public void encodeList(OutputStream os, List<? extends IFGetAccessUrlResponseBean> value) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, value);
	}
	static public void encodeList(Writer w, List<? extends IFGetAccessUrlResponseBean> value) throws IOException {
		encodeListNullToBlank(w, value);
	}

	/**
	 * A null list is written as [] and flushed; anything else goes to encodeListNullToNull.
	 */
	static public void encodeListNullToBlank(Writer writer, List<? extends IFGetAccessUrlResponseBean> value) throws IOException {
		if (value == null) {
			writer.write("[]");
			writer.flush();

			return;
		}

		encodeListNullToNull(writer, value);
	}
	/**
	 * A null list becomes the literal null here, unlike encodeListNullToBlank.
	 */
	static public void encodeListNullToNull(Writer writer, List<? extends IFGetAccessUrlResponseBean> value) throws IOException {
		if (value == null) {
			writer.write("null");
			writer.flush();

			return;
		}

		JsonUtil.startArray(writer);
		final int len = value.size();
		for (int i = 0; i < len; ++i) {
			// Each element goes through encodeNullToNull, so a null entry is written as null and
			// not as {}.
			IFGetAccessUrlResponseBeanGen.encodeNullToNull(writer, value.get(i));

			// A separator follows every element except the last; with 3 elements one is written
			// after index 0 and one after index 1.
			if (i + 1 < len) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	static public void encode(OutputStream os, IFGetAccessUrlResponseBean value) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, value);
	}
	static public void encode(Writer w, IFGetAccessUrlResponseBean value) throws IOException {
		encodeNullToBlank(w, value);
	}

	/**
	 * A null bean is written as {} and flushed; otherwise encodeNullToNull does the work.
	 */
	static public void encodeNullToBlank(Writer writer, IFGetAccessUrlResponseBean value) throws IOException {
		if (value == null) {
			writer.write("{}");
			writer.flush();

			return;
		}

		encodeNullToNull(writer, value);
	}
	/**
	 * This is the variant the list encoder uses per element: a null bean becomes the literal null.
	 */
	static public void encodeNullToNull(Writer writer, IFGetAccessUrlResponseBean value) throws IOException {
		if (value == null) {
			writer.write("null");

			return;
		}

		// The braces wrap the key/value pairs that encodeValue writes.
		JsonUtil.startHash(writer);
		encodeValue(writer, value);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * BeanクラスをJSONに変換します。
	 * 
	 * @param writer JSONを書き出す先
	 * @param value 変換するBeanクラス
	 * @return JSONを書き出した場合は真
	 * @throws IOException
	 */
	static public boolean encodeValue(Writer writer, IFGetAccessUrlResponseBean value) throws IOException {
		// The base encoder writes the inherited fields. A separator is added only when it reports
		// that it wrote something, so the output never starts with a stray comma.
		if (BaseResponseBeanGen.encodeValue(writer, value)) {
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "access_url");
			// access_url is always written, so the object always has at least this pair, which is
			// why the method returns true unconditionally.
			JsonUtil.put(writer, value.getAccessUrl());
		}

		return true;
	}
}
