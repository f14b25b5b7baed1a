/*
 * Reads and writes IFInsertYoseiInfo2RequestBean as JSON through JsonPullParser. The String and
 * InputStream overloads only build a parser and hand it to get or getList with a listener. get
 * checks that an object starts, then walks its keys through parseValue, which knows only "request"
 * and delegates it to IFInsertYoseiInfo2RequestRequestBeanGen; other keys are skipped. Writing
 * mirrors this: encode and encodeList pick how a null top-level value is written ({} or []), then
 * encodeNullToNull writes the braces around encodeValue. The listener's onAdd is called for each
 * finished bean and for each JSON null read.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFInsertYoseiInfo2RequestBeanGen {

	public static java.util.List<IFInsertYoseiInfo2RequestBean> getList(String jsonString)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString));
	}

	public static java.util.List<IFInsertYoseiInfo2RequestBean> getList(
			String jsonString,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), listener);
	}

	public static java.util.List<IFInsertYoseiInfo2RequestBean> getList(InputStream inputStream)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(inputStream));
	}

	public static java.util.List<IFInsertYoseiInfo2RequestBean> getList(
			InputStream inputStream,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(inputStream), listener);
	}

	public static java.util.List<IFInsertYoseiInfo2RequestBean> getList(JsonPullParser jsonPullParser)
			throws IOException, JsonFormatException {
		return getList(jsonPullParser, null);
	}

	/**
	 * A JSON null returns null, not an empty list, after the listener is told onAdd(null). An
	 * input of [] returns an empty list, because lookAhead sees END_ARRAY at once.
	 */
	public static java.util.List<IFInsertYoseiInfo2RequestBean> getList(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		java.util.List<IFInsertYoseiInfo2RequestBean> list = new java.util.ArrayList<IFInsertYoseiInfo2RequestBean>();
		State state;

		state = jsonPullParser.getEventType();
		if (state == State.VALUE_NULL) {
			if(listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		// Anything other than [ is rejected. A { gets a message hinting that get should be used
		// instead.
		if (state != State.START_ARRAY) {
			// 配列としてparseし始めた時に一致しなかった場合
			if (state == State.START_HASH) {
				// json hashを配列としてparseし始めようとした場合の処理
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				// その他の不正なparse
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks, so each get call consumes its own element's opening event. A null
		// element adds null to the list.
		while (jsonPullParser.lookAhead() != State.END_ARRAY) {
			list.add(get(jsonPullParser, listener));
		}
		// This consumes the closing END_ARRAY; the resulting state is not checked.
		state = jsonPullParser.getEventType();


		return list;
	}

	public static IFInsertYoseiInfo2RequestBean get(String jsonString)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString));
	}

	public static IFInsertYoseiInfo2RequestBean get(
			String jsonString,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), listener);
	}

	public static IFInsertYoseiInfo2RequestBean get(InputStream inputStream)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(inputStream));
	}

	public static IFInsertYoseiInfo2RequestBean get(
			InputStream inputStream,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(inputStream), listener);
	}

	public static IFInsertYoseiInfo2RequestBean get(JsonPullParser jsonPullParser)
			throws IOException, JsonFormatException {
		return get(jsonPullParser, null);
	}

	/**
	 * One event is consumed to decide the path: null returns null, and anything other than {
	 * throws. The listener receives the bean only after END_HASH, once the nested request value
	 * has been parsed.
	 */
	public static IFInsertYoseiInfo2RequestBean get(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		IFInsertYoseiInfo2RequestBean bean = new IFInsertYoseiInfo2RequestBean();
		State state, newState;

		state = jsonPullParser.getEventType();
		if (state == State.VALUE_NULL) {
			if(listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != State.START_HASH) {
			// hashとしてparseし始めた時に一致しなかった場合
			if (state == State.START_ARRAY) {
				// json arrayをhashとしてparseし始めようとした場合の処理
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				// その他の不正なparse
				throw new JsonFormatException("not started '{'!");
			}
		}

		// END_HASHまでキーごとに値を読む
		while ((newState = jsonPullParser.getEventType()) != State.END_HASH) {
			if (newState == State.KEY) {
				boolean isParsed = parseValue(
						jsonPullParser,
						listener,
						jsonPullParser
								.getValueString(),
						bean);
				// A false result means the key is unknown. discardValue skips its whole value, so
				// the next loop pass starts at the following key instead of reading the value as a
				// key and throwing.
				if (isParsed) {
					continue;
				}

				// プロパティがなければ飛ばす
				jsonPullParser.discardValue();
			} else {
				// Any event other than a key or END_HASH inside the object ends parsing with an
				// exception.
				throw new JsonFormatException("expect KEY. we got unexpected value. "
						+ newState);
			}
		}

		if(listener != null) {
			listener.onAdd(bean);
		}

		return bean;
	}

	public static boolean parseValue(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener listener,
			String valueString,
			IFInsertYoseiInfo2RequestBean bean) throws IOException,
			JsonFormatException {
		// The match is exact and case-sensitive. A repeated "request" key calls setRequest again,
		// so the last one wins.
		if ("request".equals(valueString)) {
			bean.setRequest(
					(IFInsertYoseiInfo2RequestRequestBeanGen.get(
							jsonPullParser,
							listener)));
			return true;
		} 
		return false;
	}

    /**
     * The wrapping writer is not closed here. Both paths in encodeListNullToBlank flush it, so the
     * bytes reach the stream.
     */
    public static void encodeList(OutputStream ostream, java.util.List<? extends IFInsertYoseiInfo2RequestBean> list) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(ostream, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

    public static void encodeList(Writer writer, java.util.List<? extends IFInsertYoseiInfo2RequestBean> list) throws IOException{
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer,
			List<? extends IFInsertYoseiInfo2RequestBean> list) throws IOException {
		if(list == null){
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer,list);

	}

	/**
	 * A comma is written after each element whose running count is still below list.size(). For a
	 * list of 3, commas follow items 1 and 2 only. Null elements come out as null through
	 * encodeNullToNull.
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends IFInsertYoseiInfo2RequestBean> list) throws IOException {
		int count = 0;

		if(list == null){
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);
		count = 0;
		for(IFInsertYoseiInfo2RequestBean val : list){
			encodeNullToNull(writer,val);
			count++;
			if(count < list.size()){
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream ostream, IFInsertYoseiInfo2RequestBean val) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(ostream, JsonPullParser.DEFAULT_CHARSET), val);
	}

	public static void encode(Writer writer, IFInsertYoseiInfo2RequestBean val) throws IOException {
		encodeNullToBlank(writer, val);
	}

	/**
	 * This is the path encode uses. A null bean becomes {} and is flushed immediately.
	 */
	public static void encodeNullToBlank(Writer writer, IFInsertYoseiInfo2RequestBean val) throws IOException {
		if (val == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, val);
	}

	/**
	 * The null branch writes null without flushing. Inside a list, encodeListNullToNull flushes
	 * after endArray.
	 */
	public static void encodeNullToNull(Writer writer, IFInsertYoseiInfo2RequestBean val) throws IOException {
		if (val == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, val);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * The request key is always written, even when its value is null, and the method always
	 * returns true. The nested object's format comes from IFInsertYoseiInfo2RequestRequestBeanGen.
	 */
	public static boolean encodeValue(Writer writer,
			IFInsertYoseiInfo2RequestBean val) throws IOException {
		// request
		{
			JsonUtil.putKey(writer, "request");
			IFInsertYoseiInfo2RequestRequestBeanGen.encodeNullToNull(
					writer, val.getRequest());
		}

		return true;
	}
}
