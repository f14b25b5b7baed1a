/*
 * Converts JSON text to and from IFGetClientCodeRequestBean with a pull parser. The String and
 * InputStream overloads build a parser and pass it to getList(parser, listener) or get(parser,
 * listener). getList expects '[' and calls get once per element, and get expects '{'. get reads
 * each KEY event and passes it to parseValue, which recognises only group_id and client_id and
 * leaves other keys for get to discard. On output, encode/encodeList choose what a null value
 * becomes, and encodeValue always writes both fields in a fixed order.
 */
package jp.co.melravel.lib.android.common.connect.getclientcode;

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
 * クライアントコード・回線コード取得のリクエストBeanをJSONから解析して生成します
 */
public class IFGetClientCodeRequestBeanGen{

	/**
	 * Every String or InputStream overload builds a fresh parser over its input and passes it with
	 * null or the given listener to getList(parser, listener).
	 */
	static public List<IFGetClientCodeRequestBean> getList(String src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	static public List<IFGetClientCodeRequestBean> getList(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), listener);
	}
	static public List<IFGetClientCodeRequestBean> getList(InputStream src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	static public List<IFGetClientCodeRequestBean> getList(InputStream src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), listener);
	}

	/**
	 * JSONのArray部分をList<IFGetClientCodeRequestBean>として読み込み、Beanクラスを生成します。
	 * 
	 * @param parser コンストラクタに渡す{@link JsonPullParser}
	 * @return 生成されたBeanクラスのList
	 * @throws IOException 
	 * @throws JsonFormatException 
	 */
	static public List<IFGetClientCodeRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	/**
	 * JSONのArray部分をList<IFGetClientCodeRequestBean>として読み込み、Beanクラスを生成します。
	 * 
	 * @param parser コンストラクタに渡す{@link JsonPullParser}
	 * @param listener BeanクラスがListやMapオブジェクトに追加されるタイミングで{@link OnJsonObjectAddListener#onAdd(Object)}が呼ばれます。nullを渡すと何もしません。
	 * @return 生成されたBeanクラスのList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	static public List<IFGetClientCodeRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list is allocated before the state check, so when the input is JSON null it is
		// dropped and null is returned instead.
		List<IFGetClientCodeRequestBean> list = new ArrayList<IFGetClientCodeRequestBean>();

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
			list.add(get(parser, listener));
		}

		// リスト終了
		parser.getEventType();

		// An empty array [] gives an empty list, and the getEventType call above has consumed the
		// ']' so the parser sits just past the array.
		return list;
	}

	/**
	 * These overloads mirror the getList ones and end in get(parser, listener).
	 */
	static public IFGetClientCodeRequestBean get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	static public IFGetClientCodeRequestBean get(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), listener);
	}
	static public IFGetClientCodeRequestBean get(InputStream src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	static public IFGetClientCodeRequestBean get(InputStream src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	static public IFGetClientCodeRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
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
	static public IFGetClientCodeRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		// The bean is created before the state is checked and is discarded if the value is JSON
		// null.
		IFGetClientCodeRequestBean bean = new IFGetClientCodeRequestBean();

		JsonPullParser.State state = parser.getEventType();

		// A JSON null calls onAdd(null) and returns null instead of an empty bean.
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

		// Only KEY events are allowed inside the object. Each key's value must be consumed by
		// parseValue or discardValue before the next event is read.
		while ((state = parser.getEventType()) != JsonPullParser.State.END_HASH) {
			if (state == JsonPullParser.State.KEY) {
				String key = parser.getValueString();
				// Unknown keys have their whole value skipped, so extra fields do not stop
				// parsing.
				if (parseValue(parser, listener, key, bean) == false) {
					parser.discardValue();
				}
			} else {
				// Any other event where a key belongs aborts parsing, and the unexpected state is
				// included in the message.
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
		}

		// The listener sees the bean only after all of its fields are set.
		if (listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * Only group_id and client_id are recognised, and there is no delegation to a base class; any
	 * other key returns false so get() discards its value.
	 */
	static public boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetClientCodeRequestBean bean) throws IOException, JsonFormatException {
		if ("group_id".equals(key)) {
			// Moves the parser from the key onto its value, so getValueString returns the value
			// and not the key name.
			parser.getEventType();
			bean.setGroupId(parser.getValueString());
		}
		else if ("client_id".equals(key)) {
			parser.getEventType();
			bean.setClientId(parser.getValueString());
		}
		else {
			return false;
		}

		return true;
	}

	/**
	 * The OutputStream overloads wrap the stream in a writer using the parser's default charset.
	 * The writer is flushed but not closed, so the caller still owns the stream.
	 */
	static public void encodeList(OutputStream os, List<? extends IFGetClientCodeRequestBean> value) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, value);
	}
	static public void encodeList(Writer w, List<? extends IFGetClientCodeRequestBean> value) throws IOException {
		encodeListNullToBlank(w, value);
	}

	/**
	 * A null list is written as [] and flushed; anything else goes to encodeListNullToNull.
	 */
	static public void encodeListNullToBlank(Writer writer, List<? extends IFGetClientCodeRequestBean> value) throws IOException {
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
	static public void encodeListNullToNull(Writer writer, List<? extends IFGetClientCodeRequestBean> value) throws IOException {
		if (value == null) {
			writer.write("null");
			writer.flush();

			return;
		}

		JsonUtil.startArray(writer);
		final int len = value.size();
		for (int i = 0; i < len; ++i) {
			// Null elements are written as null, not {}, because the element encoder is the
			// NullToNull variant.
			IFGetClientCodeRequestBeanGen.encodeNullToNull(writer, value.get(i));

			// A separator follows every element except the last; with 2 elements exactly one comma
			// is written.
			if (i + 1 < len) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	static public void encode(OutputStream os, IFGetClientCodeRequestBean value) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, value);
	}
	static public void encode(Writer w, IFGetClientCodeRequestBean value) throws IOException {
		encodeNullToBlank(w, value);
	}

	/**
	 * A null bean is written as {} and flushed; otherwise encodeNullToNull does the work.
	 */
	static public void encodeNullToBlank(Writer writer, IFGetClientCodeRequestBean value) throws IOException {
		if (value == null) {
			writer.write("{}");
			writer.flush();

			return;
		}

		encodeNullToNull(writer, value);
	}
	/**
	 * A null bean becomes the literal null; this is the variant used for list elements.
	 */
	static public void encodeNullToNull(Writer writer, IFGetClientCodeRequestBean value) throws IOException {
		if (value == null) {
			writer.write("null");

			return;
		}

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
	static public boolean encodeValue(Writer writer, IFGetClientCodeRequestBean value) throws IOException {
		{
			// The order is fixed: group_id first, then client_id. The separator can sit
			// unconditionally after group_id because client_id always follows.
			JsonUtil.putKey(writer, "group_id");
			JsonUtil.put(writer, value.getGroupId());

			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "client_id");
			JsonUtil.put(writer, value.getClientId());
		}

		// Both pairs are always written, so the method always reports true.
		return true;
	}
}
