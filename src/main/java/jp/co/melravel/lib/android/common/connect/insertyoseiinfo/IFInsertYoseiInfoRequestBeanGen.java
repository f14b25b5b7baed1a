/*
 * Converts IFInsertYoseiInfoRequestBean objects to and from JSON. Every String, InputStream and
 * parser overload of get and getList funnels into the JsonPullParser version. get walks the object
 * key by key and hands each key to parseValue, which sets the four known fields, passes yosei_info
 * to IFInsertYoseiInfoYoseiInfoRequestBeanGen and leaves unknown keys for get to discard. The
 * encode methods write through JsonUtil: the NullToBlank variants turn a null input into {} or [],
 * and the NullToNull variants write the literal null.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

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
 * 養成情報登録情報のIFパラメータ
 * ※自動生成
 */
@SuppressWarnings("all")
public class IFInsertYoseiInfoRequestBeanGen {

	public static List<IFInsertYoseiInfoRequestBean> getList(String jsonString) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), null);
	}

	public static List<IFInsertYoseiInfoRequestBean> getList(String jsonString,
			OnJsonObjectAddListener onJsonObjectAddLisntener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonString), onJsonObjectAddLisntener);
	}

	public static List<IFInsertYoseiInfoRequestBean> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFInsertYoseiInfoRequestBean> getList(InputStream in,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), onJsonObjectAddListener);
	}

	public static List<IFInsertYoseiInfoRequestBean> getList(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return getList(jsonPullParser, null);
	}

	/**
	 * A JSON null reports null to the listener and returns null, not an empty list; any start
	 * other than '[' raises JsonFormatException.
	 */
	public static List<IFInsertYoseiInfoRequestBean> getList(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {

		List<IFInsertYoseiInfoRequestBean> list = new ArrayList<IFInsertYoseiInfoRequestBean>();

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

		// lookAhead peeks without consuming, so each element's opening token is still there for
		// get to read; [] yields an empty list.
		while(jsonPullParser.lookAhead() != State.END_ARRAY) {
			IFInsertYoseiInfoRequestBean elm = get(jsonPullParser, onJsonObjectAddListener);
			list.add(elm);
		}
		// Consumes the closing ']' so the parser sits past the array for any caller that keeps
		// reading.
		jsonPullParser.getEventType();

		return list;
	}

	public static IFInsertYoseiInfoRequestBean get(String jsonString) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), null);
	}

	public static IFInsertYoseiInfoRequestBean get(String jsonString,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonString), onJsonObjectAddListener);
	}

	public static IFInsertYoseiInfoRequestBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFInsertYoseiInfoRequestBean get(InputStream in,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), onJsonObjectAddListener);
	}

	public static IFInsertYoseiInfoRequestBean get(JsonPullParser jsonPullParser) throws IOException, JsonFormatException {
		return get(jsonPullParser, null);
	}

	/**
	 * The listener gets the finished bean only after its closing '}', so in a list it sees the
	 * elements in order; a JSON null yields null.
	 */
	public static IFInsertYoseiInfoRequestBean get(JsonPullParser jsonPullParser,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, IllegalStateException, JsonFormatException {

		IFInsertYoseiInfoRequestBean bean = new IFInsertYoseiInfoRequestBean();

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

		// Each round must start on a KEY, so the value after it has to be consumed by parseValue
		// or discarded. Otherwise the next read lands on a value and throws. Example:
		// {"group_id":"g1","extra":5} sets groupId to g1 and skips 5.
		while(true) {
			State state = jsonPullParser.getEventType();

			if(state == State.END_HASH) {
				break;
			}

			if(state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			boolean isThrough = false;
			// A key that appears twice is set twice, so the later value wins.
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
	 * Returns true when the key is known and its value has been read; false leaves the value
	 * unread for get to discard.
	 */
	public static boolean parseValue(
			JsonPullParser jsonPullParser,
			OnJsonObjectAddListener onJsonObjectAddListener,
			String key, IFInsertYoseiInfoRequestBean bean) throws IOException, JsonFormatException {

		if("group_id".equals(key)) {
			// Steps from the KEY to its value so that getValueString returns the value rather than
			// the key name.
			jsonPullParser.getEventType();
			bean.setGroupId(jsonPullParser.getValueString());
			return true;
		}

		if("client_id".equals(key)) {
			jsonPullParser.getEventType();
			bean.setClientId(jsonPullParser.getValueString());
			return true;
		}

		if("customer_id".equals(key)) {
			jsonPullParser.getEventType();
			bean.setCustomerId(jsonPullParser.getValueString());
			return true;
		}

		if("yosei_info".equals(key)) {
			// There is no getEventType here because the nested get reads the value's opening token
			// itself; the same listener is passed on.
			bean.setYoseiInfo(IFInsertYoseiInfoYoseiInfoRequestBeanGen.get(jsonPullParser, onJsonObjectAddListener));
			return true;
		}

		return false;
	}

	/**
	 * The stream is wrapped using the parser's default charset; the encode path flushes this
	 * writer but never closes it.
	 */
	public static void encodeList(OutputStream stream, List<? extends IFInsertYoseiInfoRequestBean> beans) throws IOException {
		Writer writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, beans);
	}

	public static void encodeList(Writer writer, List<? extends IFInsertYoseiInfoRequestBean> beans) throws IOException {
		encodeListNullToBlank(writer, beans);
	}

	public static void encodeListNullToBlank(Writer writer, List<? extends IFInsertYoseiInfoRequestBean> beans) throws IOException {
		if(beans == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, beans);
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends IFInsertYoseiInfoRequestBean> beans) throws IOException {
		if(beans == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);

		int size = beans.size();
		// Null elements come out as null, and separators go only between elements: three beans
		// give two separators.
		for(int i = 0; i < size; i++) {
			IFInsertYoseiInfoRequestBean bean = beans.get(i);
			encodeNullToNull(writer, bean);
			if(i+1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream stream, IFInsertYoseiInfoRequestBean bean) throws IOException {
		Writer writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, bean);
	}
	public static void encode(Writer writer, IFInsertYoseiInfoRequestBean bean) throws IOException {
		encodeNullToBlank(writer, bean);
	}

	public static void encodeNullToBlank(Writer writer, IFInsertYoseiInfoRequestBean bean) throws IOException {
		if(bean == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, bean);
	}

	/**
	 * A null bean writes only null and does not flush; inside a list, the flush after the closing
	 * ']' covers it.
	 */
	public static void encodeNullToNull(Writer writer, IFInsertYoseiInfoRequestBean bean) throws IOException {
		if(bean == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);
		encodeValue(writer, bean);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Always writes all four keys in this fixed order, with three separators, and always returns
	 * true, e.g. {"group_id":…,"client_id":…,"customer_id":…,"yosei_info":…}.
	 */
	public static boolean encodeValue(Writer writer, IFInsertYoseiInfoRequestBean bean) throws IOException {
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, bean.getGroupId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, bean.getClientId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, bean.getCustomerId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "yosei_info");
		// The nested bean uses the NullToNull form of its own converter, not the NullToBlank form.
		IFInsertYoseiInfoYoseiInfoRequestBeanGen.encodeNullToNull(writer, bean.getYoseiInfo());

		return true;
	}
}
