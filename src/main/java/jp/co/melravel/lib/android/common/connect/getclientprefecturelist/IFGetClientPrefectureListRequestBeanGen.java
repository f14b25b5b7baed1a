package jp.co.melravel.lib.android.common.connect.getclientprefecturelist;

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
 * JSON-Struct to <code>IFGetClientPrefectureListRequestBean</code> Generator
 */
public class IFGetClientPrefectureListRequestBeanGen {

	/**
	 * generate {@link List} with {@link String} in json.
	 * 
	 * @param json
	 *            JSON string
	 * @return json to {@link List}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(String)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(String)}
	 */
	public static List<IFGetClientPrefectureListRequestBean> getList(String json)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * generate {@link List} with {@link String} in json.
	 * 
	 * @param json
	 *            JSON string
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link List}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(String)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(String)}
	 */
	public static List<IFGetClientPrefectureListRequestBean> getList(String json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	/**
	 * generate {@link List} with {@link InputStream} in json.
	 * 
	 * @param json
	 *            JSON {@link InputStream}
	 * @return json to {@link List}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 */
	public static List<IFGetClientPrefectureListRequestBean> getList(InputStream json)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * generate {@link List} with {@link InputStream} in json.
	 * 
	 * @param json
	 *            JSON {@link InputStream}
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link List}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 */
	public static List<IFGetClientPrefectureListRequestBean> getList(InputStream json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), listener);
	}

	/**
	 * generate {@link List} with {@link JsonPullParser}.
	 * 
	 * @param parser
	 *            JSON {@link JsonPullParser} instance.
	 * @return json to {@link List}
	 * @throws IOException
	 *             on read error
	 * @throws JsonFormatException
	 *             on unexpected JSON structure
	 */
	public static List<IFGetClientPrefectureListRequestBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * generate {@link List} with {@link JsonPullParser}.
	 * 
	 * @param parser
	 *            JSON {@link JsonPullParser} instance.
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link List}
	 * @throws IOException
	 *             on read error
	 * @throws JsonFormatException
	 *             on unexpected JSON structure
	 */
	public static List<IFGetClientPrefectureListRequestBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// The list is created before the null check, yet a JSON null still returns null, not an
		// empty list.
		List<IFGetClientPrefectureListRequestBean> list = new ArrayList<IFGetClientPrefectureListRequestBean>();
		State event = parser.getEventType();
		// JSON null is reported to the listener as onAdd(null) and yields null, so callers must
		// handle a null list.
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// A hash at this point gets its own message, because passing an object to getList instead
		// of get is the likely mistake.
		if (event != State.START_ARRAY) {
			if (event == State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		while (true) {
			// lookAhead peeks without consuming, so "[]" ends at once with an empty list. Each
			// element is consumed by get.
			if (parser.lookAhead() == State.END_ARRAY) {
				break;
			}

			list.add(get(parser, listener));
		}
		// Consumes the closing ']' so that an enclosing object parser next sees a KEY or END_HASH.
		parser.getEventType(); // array_end;

		return list;
	}

	/**
	 * generate {@link IFGetClientPrefectureListRequestBean} with json.
	 * 
	 * @param json
	 *            JSON string
	 * @return json to {@link IFGetClientPrefectureListRequestBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(String)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(String)}
	 */
	public static IFGetClientPrefectureListRequestBean get(String json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * generate {@link IFGetClientPrefectureListRequestBean} with json.
	 * 
	 * @param json
	 *            JSON string
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link IFGetClientPrefectureListRequestBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(String)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(String)}
	 */
	public static IFGetClientPrefectureListRequestBean get(String json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	/**
	 * generate {@link IFGetClientPrefectureListRequestBean} with json.
	 * 
	 * @param json
	 *            JSON {@link InputStream}
	 * @return json to {@link IFGetClientPrefectureListRequestBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 */
	public static IFGetClientPrefectureListRequestBean get(InputStream json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * generate {@link IFGetClientPrefectureListRequestBean} with json.
	 * 
	 * @param json
	 *            JSON {@link InputStream}
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link IFGetClientPrefectureListRequestBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 */
	public static IFGetClientPrefectureListRequestBean get(InputStream json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	/**
	 * generate {@link IFGetClientPrefectureListRequestBean} with {@link JsonPullParser}.
	 * 
	 * @param parser
	 *            JSON {@link JsonPullParser} instance.
	 * @return json to {@link IFGetClientPrefectureListRequestBean}
	 * @throws IOException
	 *             on read error
	 * @throws JsonFormatException
	 *             on unexpected JSON structure
	 */
	public static IFGetClientPrefectureListRequestBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * generate {@link IFGetClientPrefectureListRequestBean} with {@link JsonPullParser}.
	 * 
	 * @param parser
	 *            JSON {@link JsonPullParser} instance.
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link IFGetClientPrefectureListRequestBean}
	 * @throws IOException
	 *             on read error
	 * @throws JsonFormatException
	 *             on unexpected JSON structure
	 * @throws IllegalStateException
	 *             called from
	 *             {@link #parseValue(JsonPullParser, OnJsonObjectAddListener, String, IFGetClientPrefectureListRequestBean)}
	 */
	public static IFGetClientPrefectureListRequestBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The bean is created before the null check, but JSON null still returns null.
		IFGetClientPrefectureListRequestBean value = new IFGetClientPrefectureListRequestBean();
		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (event != State.START_HASH) {
			if (event == State.START_ARRAY) {
				throw new JsonFormatException(
						"not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		while (true) {
			// Each pass must start on a KEY token. Either parseValue or discardValue consumes the
			// value, so the next token is the next key or '}'.
			event = parser.getEventType();

			if (event == State.END_HASH) {
				break; // end
			}

			if (event == State.KEY) {
				// must be KEY
			} else {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + event);
			}

			String name = parser.getValueString();
			if (!parseValue(parser, listener, name, value)) {
				// Unknown keys are skipped so extra server fields do not fail parsing. Without
				// this the value token would remain and the next pass would throw "expect KEY".
				parser.discardValue();
			}
		}

		// onAdd fires only after all fields are read, so elements reported from nested lists reach
		// the listener before their container.
		if (listener != null) {
			listener.onAdd(value);
		}

		return value;
	}

	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String name,
			IFGetClientPrefectureListRequestBean value) throws IOException,
			JsonFormatException {
		// Returning true means the value was consumed here. false tells get to discard it.
		boolean flag = true;

		if ("group_id".equals(name)) {
			// Advances onto the value token so that getValueString reads the value and not the
			// key.
			parser.getEventType(); // get first token of value object.
			value.setGroupId(parser.getValueString());
		} else if ("client_id".equals(name)) {
			parser.getEventType(); // get first token of value object.
			value.setClientId(parser.getValueString());
		} else if ("prefecture_id".equals(name)) {
			parser.getEventType(); // get first token of value object.
			value.setPrefectureId(parser.getValueString());
		} else {
			// Unmatched key: the value is left unconsumed for get to discard.
			flag = false;
		}
		return flag;
	}

	public static void encodeList(OutputStream os,
			List<? extends IFGetClientPrefectureListRequestBean> value) throws IOException {
		// The writer is flushed but never closed, so os stays open for the caller.
		Writer w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeList(w, value);
	}

	public static void encodeList(Writer w,
			List<? extends IFGetClientPrefectureListRequestBean> value) throws IOException {

		encodeListNullToBlank(w, value);
	}

	public static void encodeListNullToBlank(Writer w,
			List<? extends IFGetClientPrefectureListRequestBean> value) throws IOException {

		// Null becomes "[]" here, while encodeListNullToNull writes "null".
		if (value == null) {
			w.write("[]");
			w.flush();
			return;
		}

		encodeListNullToNull(w, value);
	}

	public static void encodeListNullToNull(Writer w,
			List<? extends IFGetClientPrefectureListRequestBean> value) throws IOException {
		if (value == null) {
			w.write("null");
			w.flush();
			return;
		}

		JsonUtil.startArray(w);
		// A separator goes only between elements. Three elements give two separators. A null
		// element is written as "null".
		for (int i = 0, size = value.size(); i < size; i++) {
			encodeNullToNull(w, value.get(i));

			if (i + 1 < size) {
				JsonUtil.addSeparator(w);
			}
		}
		JsonUtil.endArray(w);
		w.flush();
	}

	public static void encode(OutputStream os,
			IFGetClientPrefectureListRequestBean value) throws IOException {
		Writer w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encode(w, value);
	}

	public static void encode(Writer w, IFGetClientPrefectureListRequestBean value) throws IOException {

		encodeNullToBlank(w, value);
	}

	public static void encodeNullToBlank(Writer w,
			IFGetClientPrefectureListRequestBean value) throws IOException {

		// Null becomes "{}" here. encodeNullToNull writes "null" instead.
		if (value == null) {
			w.write("{}");
			w.flush();
			return;
		}

		encodeNullToNull(w, value);
	}

	public static void encodeNullToNull(Writer w, IFGetClientPrefectureListRequestBean value)
			throws IOException {
		// This branch returns without flushing, unlike the other paths. The list encoder flushes
		// after the closing ']'.
		if (value == null) {
			w.write("null");
			return;
		}

		JsonUtil.startHash(w);
		encodeValue(w, value);
		JsonUtil.endHash(w);
		w.flush();
	}

	/**
	 * All three keys are always written, in this fixed order, whatever their values. The result is
	 * always true.
	 */
	public static boolean encodeValue(Writer w, IFGetClientPrefectureListRequestBean value)
			throws IOException {
		boolean flag = true;

		JsonUtil.putKey(w, "group_id");
		JsonUtil.put(w, value.getGroupId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "client_id");
		JsonUtil.put(w, value.getClientId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "prefecture_id");
		JsonUtil.put(w, value.getPrefectureId());

		return flag;
	}
}
