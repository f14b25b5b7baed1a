/*
 * Converts notice_list entries, each holding notice_id, send_date, title and flg_open, between
 * JSON and IFGetNoticeListNoticeListResponseBean. Parsing goes from a String, InputStream or
 * existing parser into get or getList, which walk one object or array and pass each key to
 * parseValue, skipping keys it does not know. Encoding goes through encode or encodeList, then the
 * NullToBlank and NullToNull variants, then encodeValue, which writes the four keys in a fixed
 * order. A parser passed in is shared with the caller, so it must sit just before the value to
 * read.
 */
package jp.co.melravel.lib.android.common.connect.getnoticelist;

import static net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.endArray;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.endHash;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.put;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.putKey;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.startArray;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.startHash;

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
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * 通知一覧取得APIのnotice_listデータのJSON変換を行うクラスです
 * 
 */
public class IFGetNoticeListNoticeListResponseBeanGen {
	
	static public List<IFGetNoticeListNoticeListResponseBean> getList(String src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	
	static public List<IFGetNoticeListNoticeListResponseBean> getList(String src, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), listener);
	}
	
	static public List<IFGetNoticeListNoticeListResponseBean> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}
	
	static public List<IFGetNoticeListNoticeListResponseBean> getList(InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}
	
	static public List<IFGetNoticeListNoticeListResponseBean> getList(JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}
	
	/**
	 * A JSON null notifies the listener with null and returns null instead of an empty list, '[]'
	 * returns an empty list, and a '{' or other token throws JsonFormatException.
	 */
	static public List<IFGetNoticeListNoticeListResponseBean> getList(JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetNoticeListNoticeListResponseBean> list = new ArrayList<IFGetNoticeListNoticeListResponseBean>();
		State s = p.getEventType();
		if (s == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (s != State.START_ARRAY) {
			if (s == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}
		
		while (true) {
			// Peeking leaves the element's '{' unconsumed for get. A null element yields a null
			// entry in the list, because get returns null for it.
			State n = p.lookAhead();
			if (n == State.END_ARRAY) {
				break;
			}
			list.add(get(p, listener));
		}
		
		// Consumes the ']' so the shared parser moves past the array.
		p.getEventType();
		
		return list;
	}
	
	static public IFGetNoticeListNoticeListResponseBean get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	
	static public IFGetNoticeListNoticeListResponseBean get(String src, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), listener);
	}
	
	static public IFGetNoticeListNoticeListResponseBean get(InputStream is) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}
	
	static public IFGetNoticeListNoticeListResponseBean get(InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}
	
	static public IFGetNoticeListNoticeListResponseBean get(JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}
	
	/**
	 * Keys may arrive in any order, and a key missing from the JSON leaves that field of the new
	 * bean untouched.
	 */
	static public IFGetNoticeListNoticeListResponseBean get(JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetNoticeListNoticeListResponseBean thisObj = new IFGetNoticeListNoticeListResponseBean();
		State s = p.getEventType();
		if (s == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (s != State.START_HASH) {
			if (s == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}
		
		while (true) {
			State qs = p.getEventType();
			if (qs == State.END_HASH) {
				break;
			} else if (qs == State.KEY) {
				String name = p.getValueString();
				
				// An unknown key returns false and its value is skipped with discardValue, which
				// keeps the loop aligned on the next key or '}'.
				if (parseValue(p, listener, name, thisObj)) {
					// success
				} else {
					p.discardValue();
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + qs);
			}
		}
		
		// The listener receives each bean once it is complete, so a caller of getList can observe
		// entries as they finish.
		if (listener != null) {
			listener.onAdd(thisObj);
		}
		
		return thisObj;
	}
	
	/**
	 * Each known key first calls getEventType to step from the key onto its value, and only then
	 * reads it.
	 */
	public static boolean parseValue(JsonPullParser p, final OnJsonObjectAddListener listener, String name, IFGetNoticeListNoticeListResponseBean thisObj) throws IOException, JsonFormatException {
		if ("notice_id".equals(name)) {
			p.getEventType();
			// The number is read as a long and cast to int, so a value beyond the int range wraps:
			// 4294967297 becomes 1.
			thisObj.setNoticeId((int) p.getValueLong());
		} else if ("send_date".equals(name)) {
			p.getEventType();
			// send_date is kept as the raw string, with no date parsing here.
			thisObj.setSendDate(p.getValueString());
		} else if ("title".equals(name)) {
			p.getEventType();
			thisObj.setTitle(p.getValueString());
		} else if ("flg_open".equals(name)) {
			p.getEventType();
			thisObj.setFlgOpen((int) p.getValueLong());
		} else {
			return false;
		}
		return true;
	}
	
	/**
	 * Writes through an OutputStreamWriter in DEFAULT_CHARSET that is flushed but never closed,
	 * leaving the stream to the caller.
	 */
	static public void encodeList(OutputStream os, List<? extends IFGetNoticeListNoticeListResponseBean> list) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(os, DEFAULT_CHARSET), list);
	}
	
	static public void encodeList(Writer w, List<? extends IFGetNoticeListNoticeListResponseBean> list) throws IOException {
		encodeListNullToBlank(w, list);
	}
	
	/**
	 * A null list is written as an empty array, while encodeListNullToNull writes null.
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends IFGetNoticeListNoticeListResponseBean> list) throws IOException {
		if (list == null) {
			w.write("[]");
			w.flush();
			return;
		}
		
		encodeListNullToNull(w, list);
	}
	
	public static void encodeListNullToNull(Writer w, List<? extends IFGetNoticeListNoticeListResponseBean> list) throws IOException {
		if (list == null) {
			w.write("null");
			w.flush();
			return;
		}
		
		startArray(w);
		int size = list.size();
		// Commas go only between elements: a size of 2 gives one comma after index 0. Null
		// elements are written as null.
		for (int i = 0; i < size; i++) {
			IFGetNoticeListNoticeListResponseBean data = list.get(i);
			encodeNullToNull(w, data);
			if (i + 1 < size) {
				addSeparator(w);
			}
		}
		endArray(w);
		w.flush();
	}
	
	static public void encode(OutputStream os, IFGetNoticeListNoticeListResponseBean thisObj) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(os, DEFAULT_CHARSET), thisObj);
	}
	
	static public void encode(Writer w, IFGetNoticeListNoticeListResponseBean thisObj) throws IOException {
		encodeNullToBlank(w, thisObj);
	}
	
	public static void encodeNullToBlank(Writer w, IFGetNoticeListNoticeListResponseBean thisObj) throws IOException {
		if (thisObj == null) {
			w.write("{}");
			w.flush();
			return;
		}
		
		encodeNullToNull(w, thisObj);
	}
	
	/**
	 * A null bean writes null and returns without flushing, relying on the flush of an enclosing
	 * list encoder.
	 */
	public static void encodeNullToNull(Writer w, IFGetNoticeListNoticeListResponseBean thisObj) throws IOException {
		if (thisObj == null) {
			w.write("null");
			return;
		}
		
		startHash(w);
		encodeValue(w, thisObj);
		endHash(w);
		w.flush();
	}
	
	/**
	 * All four keys are written unconditionally, so the separators between them are fixed. The
	 * method always returns true, telling a caller that any further key needs a leading comma.
	 */
	public static boolean encodeValue(Writer w, IFGetNoticeListNoticeListResponseBean thisObj) throws IOException {
		boolean isAddSeparator = false;
		putKey(w, "notice_id");
		put(w, thisObj.getNoticeId());
		addSeparator(w);
		putKey(w, "send_date");
		put(w, thisObj.getSendDate());
		addSeparator(w);
		putKey(w, "title");
		put(w, thisObj.getTitle());
		addSeparator(w);
		putKey(w, "flg_open");
		put(w, thisObj.getFlgOpen());
		
		isAddSeparator = true;
		return isAddSeparator;
	}
	
}
