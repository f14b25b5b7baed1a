/*
 * Converts between JSON text and BaseResponseBean, covering only the keys result, err_code and
 * err_msg. Reading works on one JsonPullParser, and each call moves it forward in turn: getList
 * consumes the opening bracket and calls get once per element, and get consumes one object and
 * passes each key to parseValue, which must consume exactly that key's value. Writing starts with
 * encode or encodeList, which choose how a null input is written. The NullToNull methods then
 * frame the array or object, and encodeValue writes the three fields.
 */
package jp.co.melravel.lib.android.common.connect;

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

public class BaseResponseBeanGen {

	public static List<BaseResponseBean> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<BaseResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	public static List<BaseResponseBean> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<BaseResponseBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), listener);
	}

	public static List<BaseResponseBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
		return getList(jpp, null);
	}

	public static List<BaseResponseBean> getList(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<BaseResponseBean> list = new ArrayList<BaseResponseBean>();

		{
			// The first event decides the shape. A JSON null gives a null list rather than an
			// empty one, and a listener still hears onAdd(null) once. Anything other than '[' is
			// rejected, with a hint when it was '{'.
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

		// lookAhead peeks without consuming, so get still sees each element's own first event, and
		// an element written as null is added as a null entry. For [] the loop body never runs and
		// an empty list is returned.
		while (jpp.lookAhead() != State.END_ARRAY) {
			list.add(get(jpp, listener));
		}
		{
			// consume END_ARRAY
			jpp.getEventType();
		}

		return list;
	}

	public static BaseResponseBean get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static BaseResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	public static BaseResponseBean get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static BaseResponseBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), listener);
	}

	public static BaseResponseBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
		return get(jpp, null);
	}

	public static BaseResponseBean get(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		BaseResponseBean beans = new BaseResponseBean();

		{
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

		// Each pass reads one KEY event, and parseValue or discardValue then consumes its value,
		// so the next event must be another KEY or the closing brace. Keys may come in any order,
		// and a repeated key overwrites the earlier value.
		while (true) {
			State state = jpp.getEventType();
			if (state == State.END_HASH) {
				break;
			} else if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			String key = jpp.getValueString();

			if (!parseValue(jpp, listener, key, beans)) {
				// unknown key.
				jpp.discardValue();
			}
		}

		// The listener hears about the bean only after every key up to the closing brace has been
		// read.
		if (listener != null) {
			listener.onAdd(beans);
		}

		return beans;
	}

	public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener listener, String key, BaseResponseBean beans) throws IOException, JsonFormatException {
		if ("result".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setResult(jpp.getValueBoolean());
			return true;
		}
		if ("err_code".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			// err_code is read as a long and narrowed to int, which keeps only the low 32 bits:
			// 4294967297 becomes 1.
			beans.setErrCode((int) jpp.getValueLong());
			return true;
		}
		if ("err_msg".equals(key)) {
			{
				State state = jpp.getEventType();
			}
			beans.setErrMsg(jpp.getValueString());
			return true;
		}
		// Returning false leaves the value unread, so get must discard it before it reads the next
		// key.
		return false;
	}

	public static void encodeList(OutputStream os, List<? extends BaseResponseBean> array) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), array);
	}

	public static void encodeList(Writer w, List<? extends BaseResponseBean> array) throws IOException {
		encodeListNullToBlank(w, array);
	}

	/**
	 * A null list is written as "[]" here, while encodeListNullToNull writes "null"; both public
	 * encodeList overloads use this blank form.
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends BaseResponseBean> array) throws IOException {
		if (array == null) {
			w.write("[]");
			w.flush();
			return;
		}

		encodeListNullToNull(w, array);
	}

	public static void encodeListNullToNull(Writer w, List<? extends BaseResponseBean> array) throws IOException {
		if (array == null) {
			w.write("null");
			w.flush();
			return;
		}

		JsonUtil.startArray(w);

		// A separator follows every element but the last: with three elements it is written after
		// indices 0 and 1. Null elements come out as null.
		for (int i = 0, maxLength = array.size(); i < maxLength; i++) {
			BaseResponseBean body = array.get(i);
			encodeNullToNull(w, body);
			if ((i + 1) < maxLength) {
				JsonUtil.addSeparator(w);
			}
		}

		JsonUtil.endArray(w);
		w.flush();
	}

	public static void encode(OutputStream os, BaseResponseBean beans) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), beans);
	}

	public static void encode(Writer w, BaseResponseBean beans) throws IOException {
		encodeNullToBlank(w, beans);
	}

	public static void encodeNullToBlank(Writer w, BaseResponseBean beans) throws IOException {
		if (beans == null) {
			w.write("{}");
			w.flush();
			return;
		}

		encodeNullToNull(w, beans);
	}

	public static void encodeNullToNull(Writer w, BaseResponseBean beans) throws IOException {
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
	 * Writes the keys in a fixed order, with separators between them and none after the last,
	 * using the same names parseValue accepts. The result is always true.
	 */
	public static boolean encodeValue(Writer w, BaseResponseBean beans) throws IOException {
		JsonUtil.putKey(w, "result");
		JsonUtil.put(w, beans.isResult());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "err_code");
		JsonUtil.put(w, beans.getErrCode());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "err_msg");
		JsonUtil.put(w, beans.getErrMsg());
		return true;
	}

}
