/*
 * Converts IFInsertYoseiInfoResponseBean objects to and from JSON, following the same pull-parser
 * flow as the request converter. The String, InputStream and parser overloads funnel into the
 * parser-based get and getList. get hands each key to parseValue and discards any value that
 * parseValue leaves unread. Only image_key is handled here: every other field is passed to
 * BaseResponseBeanGen both when parsing and when encoding, and the boolean that
 * BaseResponseBeanGen returns decides whether a separator comes before image_key in the output.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * 養成情報登録情報のIFパラメータ
 * ※自動生成
 */
@SuppressWarnings("all")
public class IFInsertYoseiInfoResponseBeanGen {

	public static List<IFInsertYoseiInfoResponseBean> getList(String jsonString) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), null);
	}

	public static List<IFInsertYoseiInfoResponseBean> getList(String jsonString,
			OnJsonObjectAddListener onJsonObjectAddLisntener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), onJsonObjectAddLisntener);
	}

	public static List<IFInsertYoseiInfoResponseBean> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFInsertYoseiInfoResponseBean> getList(InputStream in,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), onJsonObjectAddListener);
	}

	public static List<IFInsertYoseiInfoResponseBean> getList(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return getList(jsonPullParser, null);
	}

	/**
	 * A JSON null reports null to the listener and returns null instead of an empty list; a '{' or
	 * any other non-array start throws JsonFormatException.
	 */
	public static List<IFInsertYoseiInfoResponseBean> getList(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {

		List<IFInsertYoseiInfoResponseBean> list = new ArrayList<IFInsertYoseiInfoResponseBean>();

		State nowState = jsonPullParser.getEventType();
		if(nowState == State.VALUE_NULL) {
			if(onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null);
			}
			return null;
		}

		if(nowState != State.START_ARRAY) {
			if(nowState == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead does not consume, so get still sees each element's opening token; an empty
		// array gives an empty list.
		while(jsonPullParser.lookAhead() != State.END_ARRAY) {
			IFInsertYoseiInfoResponseBean elm = get(jsonPullParser, onJsonObjectAddListener);
			list.add(elm);
		}
		// Consumes the closing ']' so that the parser is left positioned after the array.
		jsonPullParser.getEventType();

		return list;
	}

	public static IFInsertYoseiInfoResponseBean get(String jsonString) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), null);
	}

	public static IFInsertYoseiInfoResponseBean get(String jsonString,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), onJsonObjectAddListener);
	}

	public static IFInsertYoseiInfoResponseBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFInsertYoseiInfoResponseBean get(InputStream in,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), onJsonObjectAddListener);
	}

	public static IFInsertYoseiInfoResponseBean get(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return get(jsonPullParser, null);
	}

	/**
	 * The bean is handed to the listener only after its closing '}' has been read; a JSON null
	 * returns null after reporting null.
	 */
	public static IFInsertYoseiInfoResponseBean get(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, IllegalStateException, JsonFormatException {

		IFInsertYoseiInfoResponseBean bean = new IFInsertYoseiInfoResponseBean();

		State nowState = jsonPullParser.getEventType();
		if(nowState == State.VALUE_NULL) {
			if(onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null); // null 時、null をいれてあげるようにする
			}
			return null;
		}
		if(nowState != State.START_HASH) {
			if(nowState == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass must begin on a KEY, so every value has to be consumed by parseValue or
		// skipped by discardValue. Otherwise the next read would land on a value and throw.
		while(true) {
			State state = jsonPullParser.getEventType();

			if(state == State.END_HASH) {
				break;
			}

			if(state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			boolean isThrough = false;
			// Keys may come in any order, and a repeated key overwrites the earlier value.
			isThrough = parseValue(jsonPullParser, onJsonObjectAddListener, jsonPullParser.getValueString(), bean);
			if(!isThrough) {
				jsonPullParser.discardValue();
			}
		}

		if(onJsonObjectAddListener != null) {
			onJsonObjectAddListener.onAdd(bean);
		}

		return bean;
	}

	/**
	 * image_key is checked before the base fields, so a base field with that same name would never
	 * reach BaseResponseBeanGen. A false result means neither recognised the key.
	 */
	public static boolean parseValue(
			JsonPullParser jsonPullParser,
			OnJsonObjectAddListener onJsonObjectAddListener,
			String key, IFInsertYoseiInfoResponseBean bean) throws IOException, JsonFormatException {


		if("image_key".equals(key)) {
			// Advances from the key to its value before the value is read.
			jsonPullParser.getEventType();
			bean.setImageKey(jsonPullParser.getValueString());
			return true;
		}
		// The same parser, listener and bean go to BaseResponseBeanGen; when it returns true, get
		// does not discard the value.
		if(BaseResponseBeanGen.parseValue(jsonPullParser, onJsonObjectAddListener, key, bean)) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the parser's default charset; the writer is flushed by the encode path but not closed.
	 */
	public static void encodeList(OutputStream stream, List<? extends IFInsertYoseiInfoResponseBean> beans) throws IOException {
		Writer writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, beans);
	}

	public static void encodeList(Writer writer, List<? extends IFInsertYoseiInfoResponseBean> beans) throws IOException {
		encodeListNullToBlank(writer, beans);
	}

	/**
	 * A null list becomes [] here, while encodeListNullToNull would write null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFInsertYoseiInfoResponseBean> beans) throws IOException {
		if(beans == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, beans);
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends IFInsertYoseiInfoResponseBean> beans) throws IOException {
		if(beans == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);

		int size = beans.size();
		// A separator is written only between elements, so two beans give one; null elements are
		// written as null.
		for(int i = 0; i < size; i++) {
			IFInsertYoseiInfoResponseBean bean = beans.get(i);
			encodeNullToNull(writer, bean);
			if(i+1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream stream, IFInsertYoseiInfoResponseBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, bean);
	}
	public static void encode(Writer writer, IFInsertYoseiInfoResponseBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	public static void encodeNullToBlank(Writer writer, IFInsertYoseiInfoResponseBean bean) throws IOException {
		if(bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/**
	 * For a null bean only the literal null is written, without a flush; a non-null bean is
	 * flushed after its '}'.
	 */
	public static void encodeNullToNull(Writer writer, IFInsertYoseiInfoResponseBean bean) throws IOException {
		if(bean == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);
		encodeValue(writer, bean);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer, IFInsertYoseiInfoResponseBean bean) throws IOException {
		// The base fields go first, and a separator follows only when
		// BaseResponseBeanGen.encodeValue returns true. For example, true gives {…base
		// fields…,"image_key":…} and false gives {"image_key":…}.
		if(BaseResponseBeanGen.encodeValue(writer, bean)) {
			JsonUtil.addSeparator(writer);
		}
		JsonUtil.putKey(writer, "image_key");
		// image_key is always the last key written, and the method always returns true.
		JsonUtil.put(writer, bean.getImageKey());
		return true;
	}
}
