/*
 * Converts the customer-info response bean to and from JSON along the same parse and encode paths
 * as the request converter, but with four nested lists. parseValue hands each list key to the
 * matching list converter on the same parser and listener. Any other key goes to
 * BaseResponseBeanGen so the inherited base fields are read. encodeValue writes the base fields
 * first, then the four lists. The outer bean reaches the listener only after all its nested values
 * have been read.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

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

/** ************
 * 顧客取得IFのレスポンスパラメータ用BeanのJSON変換
 * ************
 */
public class IFGetCustomerInfoResponseBeanGen {

	public static List<IFGetCustomerInfoResponseBean> getList(final String json) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<IFGetCustomerInfoResponseBean> getList(final String json,
			final OnJsonObjectAddListener l) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), l);
	}

	public static List<IFGetCustomerInfoResponseBean> getList(final InputStream is)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}

	public static List<IFGetCustomerInfoResponseBean> getList(final InputStream is,
			final OnJsonObjectAddListener l) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), l);
	}

	public static List<IFGetCustomerInfoResponseBean> getList(final JsonPullParser json)
			throws IOException, JsonFormatException {
		return getList(json, null);
	}

	/**
	 * A JSON null notifies the listener with null and returns null; a leading object or any other
	 * token throws.
	 */
	public static List<IFGetCustomerInfoResponseBean> getList(final JsonPullParser json,
			final OnJsonObjectAddListener l) throws IOException, JsonFormatException {

		final List<IFGetCustomerInfoResponseBean> list = new ArrayList<IFGetCustomerInfoResponseBean>();

		final State state = json.getEventType();
		if (state == State.VALUE_NULL) {
			if (l != null) {
				l.onAdd(null);
			}
			return null;
		} else if (state == State.START_ARRAY) {
			// lookAhead leaves the next element's opening brace unread for get, and the
			// getEventType after the loop consumes the closing bracket.
			while (json.lookAhead() != State.END_ARRAY) {
				final IFGetCustomerInfoResponseBean tmp = get(json, l);
				list.add(tmp);
			}
			json.getEventType();

			return list;
		} else if (state == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
	}

	public static IFGetCustomerInfoResponseBean get(final String json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetCustomerInfoResponseBean get(final String json, final OnJsonObjectAddListener l)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), l);
	}

	public static IFGetCustomerInfoResponseBean get(final InputStream is) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}

	public static IFGetCustomerInfoResponseBean get(final InputStream is,
                                         final OnJsonObjectAddListener l) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), l);
	}

	public static IFGetCustomerInfoResponseBean get(final JsonPullParser json) throws IOException,
			JsonFormatException {
		return get(json, null);
	}

	/**
	 * Walks one object. Every event in the loop must be a key or the closing brace, otherwise it
	 * throws with the unexpected state.
	 */
	public static IFGetCustomerInfoResponseBean get(final JsonPullParser json,
                                         final OnJsonObjectAddListener l) throws IOException, IllegalStateException,
			JsonFormatException {

		final IFGetCustomerInfoResponseBean bean = new IFGetCustomerInfoResponseBean();

		final State state = json.getEventType();
		if (state == State.VALUE_NULL) {
			if (l != null) {
				l.onAdd(null);
			}
			return null;
		} else if (state == State.START_HASH) {
			while (true) {
				final State key = json.getEventType();
				if (key == State.END_HASH) {
					break;
				}

				if (key == State.KEY) {
					// Values that parseValue does not recognise are skipped with discardValue,
					// nested structures included, so unknown keys do not stop parsing.
					if (parseValue(json, l, json.getValueString(), bean)) {
						// sucsess parse.
					} else {
						json.discardValue();
					}
				} else {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + key);
				}
			}
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// The listener fires last, after any nested list parsing for this object has finished.
		if (l != null) {
			l.onAdd(bean);
		}
		return bean;
	}

	/**
	 * Checks the four list keys first, then the base keys. Each list converter consumes the whole
	 * array value, so nothing is left for get to discard. A JSON null for a list key stores null,
	 * because getList returns null for it. A key matched by neither returns false.
	 */
	public static boolean parseValue(final JsonPullParser json, final OnJsonObjectAddListener l,
			final String key, final IFGetCustomerInfoResponseBean bean) throws IOException, JsonFormatException {

		if ("prefecture_list".equals(key)) {
			final List<IFGetCustomerInfoPrefectureListResponseBean> tmp = IFGetCustomerInfoPrefectureListResponseBeanGen.getList(json, l);
			bean.setPrefectureList(tmp);
			return true;
		} else if ("shikyoku_list".equals(key)) {
			final List<IFGetCustomerInfoShikyokuListResponseBean> tmp = IFGetCustomerInfoShikyokuListResponseBeanGen.getList(json, l);
			bean.setShikyokuList(tmp);
			return true;
		} else if ("customer_item".equals(key)) {
			final List<IFGetCustomerInfoCustomerItemResponseBean> tmp = IFGetCustomerInfoCustomerItemResponseBeanGen.getList(json, l);
			bean.setCustomerItem(tmp);
			return true;
		} else if ("customer_item_add".equals(key)) {
			final List<IFGetCustomerInfoCustomerItemAddResponseBean> tmp = IFGetCustomerInfoCustomerItemAddResponseBeanGen.getList(json, l);
			bean.setCustomerItemAdd(tmp);
			return true;
		}

		if (BaseResponseBeanGen.parseValue(json, l, key, bean)) {
			return true;
		}

		return false;
	}

	/**
	 * The writer uses the parser's default charset, and the later flushes push the output to the
	 * stream.
	 */
	public static void encodeList(final OutputStream output,
			final List<? extends IFGetCustomerInfoResponseBean> listValue)
			throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(output,
				JsonPullParser.DEFAULT_CHARSET), listValue);
	}

	public static void encodeList(final Writer output,
			final List<? extends IFGetCustomerInfoResponseBean> listValue)
			throws IOException {
		encodeListNullToBlank(output, listValue);
	}

	/**
	 * A null list becomes "[]"; encodeListNullToNull would write null instead.
	 */
	public static void encodeListNullToBlank(final Writer output,
			final List<? extends IFGetCustomerInfoResponseBean> listValue)
			throws IOException {
		if (listValue == null) {
			output.write("[]");

			output.flush();
			return;
		}
		encodeListNullToNull(output, listValue);
	}

	public static void encodeListNullToNull(final Writer output,
			final List<? extends IFGetCustomerInfoResponseBean> listValue)
			throws IOException {
		if (listValue == null) {
			output.write("null");
			output.flush();
			return;
		}

		JsonUtil.startArray(output);
		final int size = listValue.size();
		// For example, two beans give one separator, since i+1<size is true only at i=0.
		for (int i = 0; i < size; i++) {
			encodeNullToNull(output, listValue.get(i));
			if (i + 1 < size) {
				JsonUtil.addSeparator(output);
			}
		}
		JsonUtil.endArray(output);
		output.flush();
	}

	public static void encode(final OutputStream output,
			final IFGetCustomerInfoResponseBean bean) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(output,
				JsonPullParser.DEFAULT_CHARSET), bean);
	}

	public static void encode(final Writer output,
			final IFGetCustomerInfoResponseBean bean) throws IOException {
		encodeNullToBlank(output, bean);
	}

	/**
	 * A null bean becomes "{}", versus "null" in encodeNullToNull.
	 */
	public static void encodeNullToBlank(final Writer output,
			final IFGetCustomerInfoResponseBean bean) throws IOException {
		if (bean == null) {
			output.write("{}");

			output.flush();
			return;
		}
		encodeNullToNull(output, bean);
	}

	public static void encodeNullToNull(final Writer output,
			final IFGetCustomerInfoResponseBean bean) throws IOException {
		if (bean == null) {
			output.write("null");
			return;
		}

		JsonUtil.startHash(output);
		encodeValue(output, bean);
		JsonUtil.endHash(output);
		output.flush();
	}

	/**
	 * Adds a comma after the base fields only when BaseResponseBeanGen.encodeValue returns true.
	 * Each list is written with the NullToNull variant, so an unset list appears as null rather
	 * than as an empty array. No separator follows customer_item_add, the last pair. It always
	 * returns true so a caller can chain it the same way as the base call above.
	 */
	public static boolean encodeValue(final Writer output,
			final IFGetCustomerInfoResponseBean bean) throws IOException {
		if (BaseResponseBeanGen.encodeValue(output, bean)) {
			JsonUtil.addSeparator(output);
		}

		JsonUtil.putKey(output, "prefecture_list");
		IFGetCustomerInfoPrefectureListResponseBeanGen.encodeListNullToNull(output, bean.getPrefectureList());
		JsonUtil.addSeparator(output);


		JsonUtil.putKey(output, "shikyoku_list");
		IFGetCustomerInfoShikyokuListResponseBeanGen.encodeListNullToNull(output, bean.getShikyokuList());
		JsonUtil.addSeparator(output);


		JsonUtil.putKey(output, "customer_item");
		IFGetCustomerInfoCustomerItemResponseBeanGen.encodeListNullToNull(output, bean.getCustomerItem());
		JsonUtil.addSeparator(output);


		JsonUtil.putKey(output, "customer_item_add");
		IFGetCustomerInfoCustomerItemAddResponseBeanGen.encodeListNullToNull(output, bean.getCustomerItemAdd());
		return true;
	}

}
