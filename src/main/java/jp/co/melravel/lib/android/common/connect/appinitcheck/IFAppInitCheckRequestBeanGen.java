/*
 * Reads and writes the if28 request body as JSON, mapping seven string keys (group_id, client_id,
 * customer_id, device_os_div, device_os_ver, device_token, app_ver) onto
 * IFAppInitCheckRequestBean. Parsing pulls events from one JsonPullParser in strict sequence:
 * getList consumes '[' and calls get per element, get consumes one object and hands each key to
 * parseValue, and values of unknown keys are skipped. Encoding wraps null handling around
 * encodeNullToNull, which frames the object while encodeValue emits the seven pairs.
 * IFAppInitCheckAsyncTaskLoader calls encode with a StringWriter to build its request text.
 */
package jp.co.melravel.lib.android.common.connect.appinitcheck;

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
 * Json catalog for "if28".
 */
public class IFAppInitCheckRequestBeanGen {

	/**
	 * Each source overload builds a fresh parser, so a String or stream is read from its start;
	 * pass a JsonPullParser to continue from its current position.
	 */
	public static List<IFAppInitCheckRequestBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFAppInitCheckRequestBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<IFAppInitCheckRequestBean> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFAppInitCheckRequestBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFAppInitCheckRequestBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
		return getList(jpp, null);
	}

	public static List<IFAppInitCheckRequestBean> getList(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFAppInitCheckRequestBean> list = new ArrayList<IFAppInitCheckRequestBean>();

		{
			// A JSON null makes the whole result null, not empty, after one onAdd(null). A '{' or
			// a scalar here is a format error.
			State state = jpp.getEventType();
			if (state == State.VALUE_NULL) {
				if (listener != null) {
					listener.onAdd(null);
				}
				return null;
			} else if (state == State.START_ARRAY) {
				// do nothing.
			} else if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// Peeking leaves START_HASH or VALUE_NULL for get to consume. Example: [{}, null] yields
		// two entries, an empty bean and null, and the listener fires twice.
		while (jpp.lookAhead() != State.END_ARRAY) {
			list.add(get(jpp, listener));
		}
		{
			// consume END_ARRAY
			jpp.getEventType();
		}

		return list;
	}

	public static IFAppInitCheckRequestBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFAppInitCheckRequestBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static IFAppInitCheckRequestBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static IFAppInitCheckRequestBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static IFAppInitCheckRequestBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
		return get(jpp, null);
	}

	public static IFAppInitCheckRequestBean get(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFAppInitCheckRequestBean beans = new IFAppInitCheckRequestBean();

		{
			// On null the new bean is dropped and null is returned. A '[' here gets its own
			// message, apart from other wrong starts.
			State state = jpp.getEventType();
			if (state == State.VALUE_NULL) {
				if (listener != null) {
					listener.onAdd(null);
				}
				return null;
			} else if (state == State.START_HASH) {
				// do nothing.
			} else if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		while (true) {
			// Only KEY or END_HASH may follow a finished pair; any other event is a format error.
			State state = jpp.getEventType();
			if (state == State.END_HASH) {
				break;
			} else if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			String key = jpp.getValueString();

			// parseValue consumes the value when it knows the key. Otherwise discardValue skips
			// it, so extra fields leave the parser at the next key.
			if (!parseValue(jpp, listener, key, beans)) {
				// unknown key.
				jpp.discardValue();
			}
		}

		// Fires after END_HASH, once per object, so within a list the listener receives beans in
		// document order.
		if (listener != null) {
			listener.onAdd(beans);
		}

		return beans;
	}

	/**
	 * Each branch first advances onto the value and then reads it as a string. A repeated key
	 * overwrites the earlier value, and keys may arrive in any order.
	 */
	public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener listener, String key, IFAppInitCheckRequestBean beans) throws IOException, JsonFormatException {
		if ("group_id".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setGroupId(jpp.getValueString());
			return true;
		}
		if ("client_id".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setClientId(jpp.getValueString());
			return true;
		}
		if ("customer_id".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setCustomerId(jpp.getValueString());
			return true;
		}
		if ("device_os_div".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setDeviceOsDiv(jpp.getValueString());
			return true;
		}
		if ("device_os_ver".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setDeviceOsVer(jpp.getValueString());
			return true;
		}
		if ("device_token".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setDeviceToken(jpp.getValueString());
			return true;
		}
		if ("app_ver".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setAppVer(jpp.getValueString());
			return true;
		}
		// False tells get that the value is still unread.
		return false;
	}

	public static void encodeList(OutputStream os, List<? extends IFAppInitCheckRequestBean> array) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), array);
	}

	public static void encodeList(Writer w, List<? extends IFAppInitCheckRequestBean> array) throws IOException {
		encodeListNullToBlank(w, array);
	}

	/**
	 * A null list is written as "[]". The OutputStream overload reaches this method through a
	 * writer that uses the parser's default charset.
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends IFAppInitCheckRequestBean> array) throws IOException {
		if (array == null) {
			w.write("[]");
			w.flush();
			return;
		}

		encodeListNullToNull(w, array);
	}

	public static void encodeListNullToNull(Writer w, List<? extends IFAppInitCheckRequestBean> array) throws IOException {
		if (array == null) {
			w.write("null");
			w.flush();
			return;
		}

		JsonUtil.startArray(w);

		// maxLength is fixed before the loop, and separators go only between items, so two beans
		// produce {...},{...} inside the brackets; null items are written as null.
		for (int i = 0, maxLength = array.size(); i < maxLength; i++) {
			IFAppInitCheckRequestBean body = array.get(i);
			encodeNullToNull(w, body);
			if ((i + 1) < maxLength) {
				JsonUtil.addSeparator(w);
			}
		}

		JsonUtil.endArray(w);
		w.flush();
	}

	public static void encode(OutputStream os, IFAppInitCheckRequestBean beans) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), beans);
	}

	public static void encode(Writer w, IFAppInitCheckRequestBean beans) throws IOException {
		encodeNullToBlank(w, beans);
	}

	/**
	 * Null becomes "{}" here, which is what encode writes for a missing request; encodeNullToNull
	 * writes "null" instead.
	 */
	public static void encodeNullToBlank(Writer w, IFAppInitCheckRequestBean beans) throws IOException {
		if (beans == null) {
			w.write("{}");
			w.flush();
			return;
		}

		encodeNullToNull(w, beans);
	}

	/**
	 * Unlike the other null branches this one does not flush; inside encodeListNullToNull, the
	 * flush at the end covers it.
	 */
	public static void encodeNullToNull(Writer w, IFAppInitCheckRequestBean beans) throws IOException {
		if (beans == null) {
			w.write("null");
			return;
		}

		JsonUtil.startHash(w);

		encodeValue(w, beans);

		JsonUtil.endHash(w);
		w.flush();
	}

	/**
	 * Writes seven pairs in fixed order, with six separators and no trailing comma, using the key
	 * names parseValue recognizes. The result is always true.
	 */
	public static boolean encodeValue(Writer w, IFAppInitCheckRequestBean beans) throws IOException {
		JsonUtil.putKey(w, "group_id");
		JsonUtil.put(w, beans.getGroupId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "client_id");
		JsonUtil.put(w, beans.getClientId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "customer_id");
		JsonUtil.put(w, beans.getCustomerId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "device_os_div");
		JsonUtil.put(w, beans.getDeviceOsDiv());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "device_os_ver");
		JsonUtil.put(w, beans.getDeviceOsVer());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "device_token");
		JsonUtil.put(w, beans.getDeviceToken());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "app_ver");
		JsonUtil.put(w, beans.getAppVer());
		return true;
	}

}
