package jp.co.melravel.lib.android.common.connect.getclientprefecturelist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoPrefectureListResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListClientListResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * JSON-Struct to <code>IFGetClientPrefectureListResponseBean</code> Generator
 */
public class IFGetClientPrefectureListResponseBeanGen {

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
	public static List<IFGetClientPrefectureListResponseBean> getList(String json)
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
	public static List<IFGetClientPrefectureListResponseBean> getList(String json,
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
	public static List<IFGetClientPrefectureListResponseBean> getList(InputStream json)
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
	public static List<IFGetClientPrefectureListResponseBean> getList(InputStream json,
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
	public static List<IFGetClientPrefectureListResponseBean> getList(JsonPullParser parser)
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
	public static List<IFGetClientPrefectureListResponseBean> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// The list is created before the null check, yet a JSON null still returns null, not an
		// empty list.
		List<IFGetClientPrefectureListResponseBean> list = new ArrayList<IFGetClientPrefectureListResponseBean>();
		State event = parser.getEventType();
		// JSON null is reported to the listener as onAdd(null) and yields null.
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (event != State.START_ARRAY) {
			if (event == State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		while (true) {
			// lookAhead peeks without consuming, so "[]" returns an empty list. Each element is
			// consumed by get.
			if (parser.lookAhead() == State.END_ARRAY) {
				break;
			}

			list.add(get(parser, listener));
		}
		// Consumes the closing ']' so that an enclosing parser resumes on the next key or end
		// token.
		parser.getEventType(); // array_end;

		return list;
	}

	/**
	 * generate {@link IFGetClientPrefectureListResponseBean} with json.
	 * 
	 * @param json
	 *            JSON string
	 * @return json to {@link IFGetClientPrefectureListResponseBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(String)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(String)}
	 */
	public static IFGetClientPrefectureListResponseBean get(String json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * generate {@link IFGetClientPrefectureListResponseBean} with json.
	 * 
	 * @param json
	 *            JSON string
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link IFGetClientPrefectureListResponseBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(String)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(String)}
	 */
	public static IFGetClientPrefectureListResponseBean get(String json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	/**
	 * generate {@link IFGetClientPrefectureListResponseBean} with json.
	 * 
	 * @param json
	 *            JSON {@link InputStream}
	 * @return json to {@link IFGetClientPrefectureListResponseBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 */
	public static IFGetClientPrefectureListResponseBean get(InputStream json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * generate {@link IFGetClientPrefectureListResponseBean} with json.
	 * 
	 * @param json
	 *            JSON {@link InputStream}
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link IFGetClientPrefectureListResponseBean}
	 * @throws IOException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 * @throws JsonFormatException
	 *             see {@link JsonPullParser#newParser(InputStream)}
	 */
	public static IFGetClientPrefectureListResponseBean get(InputStream json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}

	/**
	 * generate {@link IFGetClientPrefectureListResponseBean} with {@link JsonPullParser}.
	 * 
	 * @param parser
	 *            JSON {@link JsonPullParser} instance.
	 * @return json to {@link IFGetClientPrefectureListResponseBean}
	 * @throws IOException
	 *             on read error
	 * @throws JsonFormatException
	 *             on unexpected JSON structure
	 */
	public static IFGetClientPrefectureListResponseBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * generate {@link IFGetClientPrefectureListResponseBean} with {@link JsonPullParser}.
	 * 
	 * @param parser
	 *            JSON {@link JsonPullParser} instance.
	 * @param listener
	 *            call back for elements.
	 * @return json to {@link IFGetClientPrefectureListResponseBean}
	 * @throws IOException
	 *             on read error
	 * @throws JsonFormatException
	 *             on unexpected JSON structure
	 * @throws IllegalStateException
	 *             called from
	 *             {@link #parseValue(JsonPullParser, OnJsonObjectAddListener, String, IFGetClientPrefectureListResponseBean)}
	 */
	public static IFGetClientPrefectureListResponseBean get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The bean is created before the null check, but JSON null still returns null.
		IFGetClientPrefectureListResponseBean value = new IFGetClientPrefectureListResponseBean();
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
			// Each pass must start on a KEY token. The previous value has already been consumed by
			// parseValue or discardValue.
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
				// Unknown keys are skipped so added server fields do not fail parsing. Without
				// this the leftover value would make the next pass throw "expect KEY".
				parser.discardValue();
			}
		}

		if (listener != null) {
			// Called after the nested lists, so the listener sees every client and prefecture
			// element before this response.
			listener.onAdd(value);
		}

		return value;
	}

	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String name,
			IFGetClientPrefectureListResponseBean value) throws IOException,
			JsonFormatException {
		boolean flag = true;

		// Local keys are checked before the base keys, so a local key would shadow a base key of
		// the same name.
		if ("client_list".equals(name)) {
			// The same listener is passed down, so each nested element is also reported through
			// onAdd.
			value.setClientList(IFGetPrefectureClientListClientListResponseBeanGen.getList(parser, listener));
		} else if ("prefecture_list".equals(name)) {
			value.setPrefectureList(IFGetCustomerInfoPrefectureListResponseBeanGen.getList(parser, listener));
		} else if (BaseResponseBeanGen.parseValue(parser, listener, name, value)) {
			// base class sets value.
		} else {
			// Reached only when neither a local key nor a base key matched. get then discards the
			// value.
			flag = false;
		}
		return flag;
	}

	public static void encodeList(OutputStream os,
			List<? extends IFGetClientPrefectureListResponseBean> value) throws IOException {
		// The writer is flushed but never closed, so os stays open for the caller.
		Writer w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeList(w, value);
	}

	public static void encodeList(Writer w,
			List<? extends IFGetClientPrefectureListResponseBean> value) throws IOException {

		encodeListNullToBlank(w, value);
	}

	public static void encodeListNullToBlank(Writer w,
			List<? extends IFGetClientPrefectureListResponseBean> value) throws IOException {

		// Null becomes "[]" here, while encodeListNullToNull writes "null".
		if (value == null) {
			w.write("[]");
			w.flush();
			return;
		}

		encodeListNullToNull(w, value);
	}

	public static void encodeListNullToNull(Writer w,
			List<? extends IFGetClientPrefectureListResponseBean> value) throws IOException {
		if (value == null) {
			w.write("null");
			w.flush();
			return;
		}

		JsonUtil.startArray(w);
		// A separator goes only between elements. Two elements give one separator, and a null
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
			IFGetClientPrefectureListResponseBean value) throws IOException {
		Writer w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encode(w, value);
	}

	public static void encode(Writer w, IFGetClientPrefectureListResponseBean value) throws IOException {

		encodeNullToBlank(w, value);
	}

	public static void encodeNullToBlank(Writer w,
			IFGetClientPrefectureListResponseBean value) throws IOException {

		// Null becomes "{}" here. encodeNullToNull writes "null" instead.
		if (value == null) {
			w.write("{}");
			w.flush();
			return;
		}

		encodeNullToNull(w, value);
	}

	public static void encodeNullToNull(Writer w, IFGetClientPrefectureListResponseBean value)
			throws IOException {
		// This branch returns without flushing. The list encoder flushes after the closing ']'.
		if (value == null) {
			w.write("null");
			return;
		}

		JsonUtil.startHash(w);
		encodeValue(w, value);
		JsonUtil.endHash(w);
		w.flush();
	}

	public static boolean encodeValue(Writer w, IFGetClientPrefectureListResponseBean value)
			throws IOException {
		// Base fields are written first. The separator is added only when the base encoder returns
		// true, so "client_list" never follows a leading comma.
		boolean flag = BaseResponseBeanGen.encodeValue(w, value);
		if (flag) {
			JsonUtil.addSeparator(w);
		}
		JsonUtil.putKey(w, "client_list");
		// A null list is written as "null", not "[]", so parsing it back restores null.
		IFGetPrefectureClientListClientListResponseBeanGen.encodeListNullToNull(w, value.getClientList());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "prefecture_list");
		IFGetCustomerInfoPrefectureListResponseBeanGen.encodeListNullToNull(w, value.getPrefectureList());

		// Always true, because client_list and prefecture_list are always written.
		return true;
	}
}
