/*
 * Converts response beans for the additional-maintenance-item call to and from JSON. It follows
 * the same pattern as the request codec but adds two delegations. When decoding, maintenance_item
 * is read by the item bean codec from the same parser, and other keys are offered to
 * BaseResponseBeanGen. Keys that neither one claims are discarded. When encoding, the base fields
 * are written first, followed by maintenance_item. The optional listener passed to get is also
 * handed to the nested item decoder.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

import static net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET;
import static net.vvakame.util.jsonpullparser.JsonPullParser.newParser;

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

/** 追加メンテナンス項目を取得のJSONエンコード/デコードクラスです。 */
public class IFGetMaintenanceAddListResponseBeanGen {

	/**
	 * Each overload only picks or builds the parser and defaults the listener to null.
	 */
	public static List<IFGetMaintenanceAddListResponseBean> getList(String jsonSrc) throws IOException, JsonFormatException{
		return getList(newParser(jsonSrc), null);
	}

	public static List<IFGetMaintenanceAddListResponseBean> getList(String jsonSrc, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return getList(newParser(jsonSrc), onJsonAdd);
	}

	public static List<IFGetMaintenanceAddListResponseBean> getList(InputStream in) throws IOException, JsonFormatException{
		return getList(newParser(in), null);
	}

	public static List<IFGetMaintenanceAddListResponseBean> getList(InputStream in, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return getList(newParser(in), onJsonAdd);
	}

	public static List<IFGetMaintenanceAddListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/**
	 * JSON null returns null, and [] returns an empty list. A hash or a scalar where an array is
	 * expected throws JsonFormatException.
	 */
	public static List<IFGetMaintenanceAddListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		List<IFGetMaintenanceAddListResponseBean> l = new ArrayList<IFGetMaintenanceAddListResponseBean>();

		State type = parser.getEventType();
		if (type == State.VALUE_NULL) {
			if ( onJsonAdd != null )onJsonAdd.onAdd(null);
			return null;
		}
		if (type != State.START_ARRAY) {
			if (type == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// Peeking leaves each element's opening event for get to consume, so a null element
		// becomes a null entry.
		while (parser.lookAhead() != State.END_ARRAY) {
			l.add(get(parser, onJsonAdd));
		}

		// Leaves the parser positioned after the closing bracket for any caller that keeps
		// reading.
		parser.getEventType(); // consume END_ARRAY

		return l;
	}

	public static IFGetMaintenanceAddListResponseBean get(String jsonSrc) throws IOException, JsonFormatException{
		return get(newParser(jsonSrc), null);
	}

	public static IFGetMaintenanceAddListResponseBean get(String jsonSrc, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return get(newParser(jsonSrc), onJsonAdd);
	}

	public static IFGetMaintenanceAddListResponseBean get(InputStream in) throws IOException, JsonFormatException{
		return get(newParser(in), null);
	}

	public static IFGetMaintenanceAddListResponseBean get(InputStream in, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return get(newParser(in), onJsonAdd);
	}

	public static IFGetMaintenanceAddListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	public static IFGetMaintenanceAddListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener onJsonAdd) throws IOException, IllegalStateException, JsonFormatException{

		IFGetMaintenanceAddListResponseBean bean = new IFGetMaintenanceAddListResponseBean();

		State type = parser.getEventType();
		if (type == State.VALUE_NULL) {
			if ( onJsonAdd != null )onJsonAdd.onAdd(null);
			return null;
		}
		if (type != State.START_HASH) {
			if (type == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		// Only KEY and END_HASH are valid here, so any other event throws. A key that parseValue
		// rejects has its whole value skipped, including a nested array or hash.
		while (true) {
			type = parser.getEventType();
			if ( type == State.END_HASH ) {
				break;
			} else if ( type == State.KEY ) {
				//ここは必ずKEY
				String key = parser.getValueString();
				if ( !parseValue(parser, onJsonAdd, key, bean) ) {
					parser.discardValue();
					continue;
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + type);
			}
		}
		//リスナーがあるならできた値を渡しておく
		if ( onJsonAdd != null )onJsonAdd.onAdd(bean);

		return bean;

	}

	public static boolean parseValue(JsonPullParser parser,OnJsonObjectAddListener onJsonAdd, String key,IFGetMaintenanceAddListResponseBean bean) throws IOException, JsonFormatException {
		if ("maintenance_item".equals(key)) {
			// The nested decoder reads the array directly from this parser, so it must leave the
			// parser after the array for the loop in get to find the next KEY.
			bean.setMaintenanceItem(IFGetMaintenanceAddListMaintenanceItemResponseBeanGen.getList(parser, onJsonAdd));

		} else if (BaseResponseBeanGen.parseValue(parser, onJsonAdd, key,bean)) {
		} else {
			// Reached only when neither maintenance_item nor the base decoder claimed the key.
			// Nothing has been consumed, so get can discard the value.
			return false;
		}

		return true;
	}

	public static void encodeList(OutputStream out, List<? extends IFGetMaintenanceAddListResponseBean> list) throws IOException{
		// The writer is not closed. Every path through encodeListNullToBlank flushes it, so the
		// bytes reach out.
		OutputStreamWriter osw = new OutputStreamWriter(out, DEFAULT_CHARSET);
		IFGetMaintenanceAddListResponseBeanGen.encodeListNullToBlank(osw, list);
	}

	public static void encodeList(Writer out, List<? extends IFGetMaintenanceAddListResponseBean> list) throws IOException{
		IFGetMaintenanceAddListResponseBeanGen.encodeListNullToBlank(out, list);
	}

	/**
	 * A null list is written as [] here, while encodeListNullToNull writes null.
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFGetMaintenanceAddListResponseBean> list) throws IOException{
		if ( list == null ) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, list);
		}
	}

	public static void encodeListNullToNull(Writer out, List<? extends IFGetMaintenanceAddListResponseBean> list) throws IOException{
		if ( list == null ) {
			out.write("null");
			out.flush();
			return ;
		}

		JsonUtil.startArray(out);
		int i = 0;
		int size = list.size();
		// Commas go between elements only. For two beans, one comma is written after the first,
		// giving [a,b].
		while ( i < size ) {
			IFGetMaintenanceAddListResponseBean data = list.get(i);
			IFGetMaintenanceAddListResponseBeanGen.encodeNullToNull(out, data);
			i++;
			if ( i < size ) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}

	public static void encode(OutputStream out, IFGetMaintenanceAddListResponseBean data) throws IOException{
		OutputStreamWriter osw = new OutputStreamWriter(out, DEFAULT_CHARSET);
		encodeNullToBlank(osw, data);
	}

	public static void encode(Writer out, IFGetMaintenanceAddListResponseBean data) throws IOException{
		encodeNullToBlank(out, data);
	}

	public static void encodeNullToBlank(Writer out, IFGetMaintenanceAddListResponseBean data) throws IOException{
		if ( data == null ) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, data);
		}
	}

	/**
	 * Null elements are written without a flush. Inside a list, the flush after endArray covers
	 * them.
	 */
	public static void encodeNullToNull(Writer out, IFGetMaintenanceAddListResponseBean data) throws IOException{
		if ( data == null ) {
			out.write("null");
			return ;
		}

		JsonUtil.startHash(out);
		encodeValue(out, data);
		JsonUtil.endHash(out);
		out.flush();
	}

	public static boolean encodeValue(Writer out, IFGetMaintenanceAddListResponseBean data) throws IOException {
		// Adds a comma only when the base encoder reports it wrote pairs, so the object never
		// begins with a stray separator.
		if ( BaseResponseBeanGen.encodeValue(out, data) ) {
			JsonUtil.addSeparator(out);
		}
		JsonUtil.putKey(out, "maintenance_item");
		// The item list is written straight into the same writer after the key. Its result is the
		// value of maintenance_item inside this object's braces.
		IFGetMaintenanceAddListMaintenanceItemResponseBeanGen.encodeListNullToNull(out, data.getMaintenanceItem());
		return true;
	}
}
