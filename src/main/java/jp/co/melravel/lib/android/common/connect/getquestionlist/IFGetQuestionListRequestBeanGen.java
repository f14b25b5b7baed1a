/*
 * Converts JSON text to and from IFGetQuestionListRequestBean using the JsonPullParser library. On
 * the read side, the String and InputStream overloads build a parser and pass it on. getList walks
 * a JSON array and calls get once per element. get walks one JSON object and hands each key to
 * parseValue, which fills up to four string fields; any other key is skipped. On the write side,
 * encode and encodeList wrap an OutputStream in a writer using the parser's default charset. They
 * pick the output for a null top-level value, and encodeNullToNull with encodeValue writes the
 * four keys in a fixed order.
 */
package jp.co.melravel.lib.android.common.connect.getquestionlist;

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

//CHECKSTYLE:OFF
public class IFGetQuestionListRequestBeanGen {

	public static List<IFGetQuestionListRequestBean> getList(String src) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.getList(JsonPullParser.newParser(src), null);
	}

	public static List<IFGetQuestionListRequestBean> getList(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.getList(JsonPullParser.newParser(src), listener);
	}

	public static List<IFGetQuestionListRequestBean> getList(InputStream in) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.getList(JsonPullParser.newParser(in), null);
	}

	public static List<IFGetQuestionListRequestBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.getList(JsonPullParser.newParser(in), listener);
	}

	public static List<IFGetQuestionListRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.getList(parser, null);
	}

	/**
	 * The parser must sit just before the array's opening token. A JSON null gives a null result
	 * rather than an empty list, and the listener is told with onAdd(null). "[]" gives an empty
	 * list, and "[{},{}]" gives two beans with no field set.
	 */
	public static List<IFGetQuestionListRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetQuestionListRequestBean> retList = new ArrayList<IFGetQuestionListRequestBean>();

		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead only peeks, so get can read each element's own START_HASH (or VALUE_NULL,
		// which adds a null element).
		while (parser.lookAhead() != State.END_ARRAY) {
			IFGetQuestionListRequestBean elem = IFGetQuestionListRequestBeanGen.get(parser, listener);
			retList.add(elem);
		}
		// consume END_ARRAY
		parser.getEventType();

		return retList;
	}

	public static IFGetQuestionListRequestBean get(String src) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.get(JsonPullParser.newParser(src), null);
	}

	public static IFGetQuestionListRequestBean get(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.get(JsonPullParser.newParser(src), listener);
	}

	public static IFGetQuestionListRequestBean get(InputStream in) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.get(JsonPullParser.newParser(in), null);
	}

	public static IFGetQuestionListRequestBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.get(JsonPullParser.newParser(in), listener);
	}

	public static IFGetQuestionListRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return IFGetQuestionListRequestBeanGen.get(parser, null);
	}

	/**
	 * Reads one object and returns it after every key up to END_HASH is consumed. The listener
	 * gets the finished bean only at that point, or null for a JSON null. Input that starts with
	 * anything other than '{' or null throws before any field is read.
	 */
	public static IFGetQuestionListRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetQuestionListRequestBean instance = new IFGetQuestionListRequestBean();
		State state = parser.getEventType();

		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}
		// Each pass must consume exactly one key and its value. That way the next event is always
		// either KEY or END_HASH, which the checks below depend on.
		while (true) {
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}

			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			final String valueKey = parser.getValueString();
			boolean isValueSet = parseValue(parser, listener, valueKey, instance);

			// An unknown key's value is skipped whole, including any nested array or object. If it
			// were not, the next pass would see that value instead of a KEY and throw.
			if (!isValueSet) {
				parser.discardValue();
			}

		}

		if (listener != null) {
			listener.onAdd(instance);
		}
		return instance;
	}

	/**
	 * Returns true only when it has consumed the value for valueKey. Each branch advances to the
	 * value with getEventType and then stores getValueString. Because of the !isValueSet guards,
	 * at most one branch runs. For example, "client_id":"abc" calls setClientId("abc") and returns
	 * true, while "foo" returns false and leaves the value for the caller to discard.
	 */
	public static boolean parseValue(final JsonPullParser parser, OnJsonObjectAddListener listener, final String valueKey,
			IFGetQuestionListRequestBean instance) throws IOException, JsonFormatException {
		boolean isValueSet = false;
		if (!isValueSet && "group_id".equals(valueKey)) {
			parser.getEventType();
			instance.setGroupId(parser.getValueString());
			isValueSet = true;
		}
		if (!isValueSet && "client_id".equals(valueKey)) {
			parser.getEventType();
			instance.setClientId(parser.getValueString());
			isValueSet = true;
		}
		if (!isValueSet && "customer_id".equals(valueKey)) {
			parser.getEventType();
			instance.setCustomerId(parser.getValueString());
			isValueSet = true;
		}
		if (!isValueSet && "device_os_div".equals(valueKey)) {
			parser.getEventType();
			instance.setDeviceOsDiv(parser.getValueString());
			isValueSet = true;
		}
		return isValueSet;
	}

	/* out put */
	public static void encodeList(OutputStream out, List<? extends IFGetQuestionListRequestBean> value) throws IOException {
		// A new writer is made on each call. The encode methods flush it but never close it, so
		// the caller's stream stays open.
		IFGetQuestionListRequestBeanGen.encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), value);
	}

	public static void encodeList(Writer out, List<? extends IFGetQuestionListRequestBean> value) throws IOException {
		IFGetQuestionListRequestBeanGen.encodeListNullToBlank(out, value);
	}

	/**
	 * A null list is written as "[]" here. encodeListNullToNull writes "null" instead.
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFGetQuestionListRequestBean> value) throws IOException {
		if (value == null) {
			out.write("[]");
			out.flush();
			return;
		}
		IFGetQuestionListRequestBeanGen.encodeListNullToNull(out, value);
	}

	/**
	 * Each element goes through encodeNullToNull, so a null element appears as null inside the
	 * array. Separators go only between elements, so a list of 3 gets 2 commas and an empty list
	 * gives "[]".
	 */
	public static void encodeListNullToNull(Writer out, List<? extends IFGetQuestionListRequestBean> value) throws IOException {
		if (value == null) {
			out.write("null");
			out.flush();
			return;
		}

		JsonUtil.startArray(out);

		int size = value.size();
		for (int i = 0; i < size; i++) {
			IFGetQuestionListRequestBean data = value.get(i);
			IFGetQuestionListRequestBeanGen.encodeNullToNull(out, data);
			if (i + 1 < size) {
				JsonUtil.addSeparator(out);
			}
		}

		JsonUtil.endArray(out);

		out.flush();
	}

	public static void encode(OutputStream out, IFGetQuestionListRequestBean value) throws IOException {
		IFGetQuestionListRequestBeanGen.encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), value);
	}

	public static void encode(Writer out, IFGetQuestionListRequestBean value) throws IOException {
		IFGetQuestionListRequestBeanGen.encodeNullToBlank(out, value);
	}

	/**
	 * A null bean becomes "{}". Non-null beans share the path used for list elements.
	 */
	public static void encodeNullToBlank(Writer out, IFGetQuestionListRequestBean value) throws IOException {
		if (value == null) {
			out.write("{}");
			out.flush();
			return;
		}
		IFGetQuestionListRequestBeanGen.encodeNullToNull(out, value);
	}

	/**
	 * A null bean writes the literal null without flushing. When it is an array element, the list
	 * encoder's final flush covers it.
	 */
	public static void encodeNullToNull(Writer out, IFGetQuestionListRequestBean instance) throws IOException {
		if (instance == null) {
			out.write("null");
			return;
		}

		JsonUtil.startHash(out);

		encodeValue(out, instance);

		JsonUtil.endHash(out);

		out.flush();
	}

	/**
	 * Writes the four key/value pairs with a separator between each and none after the last. It
	 * always returns true, meaning at least one pair was written, which a caller adding fields
	 * after these uses to decide whether a comma is needed.
	 */
	public static boolean encodeValue(Writer writer, IFGetQuestionListRequestBean instance)
			throws IOException {
		JsonUtil.putKey(writer, "group_id");
		JsonUtil.put(writer, instance.getGroupId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, instance.getClientId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "customer_id");
		JsonUtil.put(writer, instance.getCustomerId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "device_os_div");
		JsonUtil.put(writer, instance.getDeviceOsDiv());

		return true;
	}

}
