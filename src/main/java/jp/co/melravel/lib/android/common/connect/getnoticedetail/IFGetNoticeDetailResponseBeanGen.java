/*
 * Converts the notice-detail response between JSON and IFGetNoticeDetailResponseBean objects.
 * Every parse entry point builds or receives a JsonPullParser and ends in get or getList, which
 * walk the tokens and hand each key to parseValue. In parseValue, notice_info is parsed by the
 * nested notice-info converter on the same parser, and other keys are offered to
 * BaseResponseBeanGen. Encoding runs from encode or encodeList through the NullToBlank and
 * NullToNull variants to encodeValue, which writes the base fields before notice_info. Because one
 * parser is shared down this chain, each call expects it to sit just before the value it reads.
 */
package jp.co.melravel.lib.android.common.connect.getnoticedetail;

import static net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.endArray;
import static net.vvakame.util.jsonpullparser.util.JsonUtil.endHash;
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

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * 通知詳細の機能 responseデータのJSON変換を行うクラスです
 * 
 */
public class IFGetNoticeDetailResponseBeanGen {
	
	static public List<IFGetNoticeDetailResponseBean> getList(String src) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}
	
	static public List<IFGetNoticeDetailResponseBean> getList(String src, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), listener);
	}
	
	static public List<IFGetNoticeDetailResponseBean> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), null);
	}
	
	static public List<IFGetNoticeDetailResponseBean> getList(InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), listener);
	}
	
	static public List<IFGetNoticeDetailResponseBean> getList(JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}
	
	/**
	 * The first getEventType consumes the opening token, so the parser must sit before the array.
	 * A JSON null notifies the listener with null and returns null rather than an empty list, '[]'
	 * yields an empty list, and a '{' or any other token raises JsonFormatException.
	 */
	static public List<IFGetNoticeDetailResponseBean> getList(JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetNoticeDetailResponseBean> list = new ArrayList<IFGetNoticeDetailResponseBean>();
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
			// lookAhead peeks without consuming, so the element's opening '{' is still there for
			// get to read.
			State n = p.lookAhead();
			if (n == State.END_ARRAY) {
				break;
			}
			list.add(get(p, listener));
		}
		
		// Consumes the closing ']' so that a caller parsing an enclosing structure continues from
		// the next token.
		p.getEventType();
		
		return list;
	}
	
	static public IFGetNoticeDetailResponseBean get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}
	
	static public IFGetNoticeDetailResponseBean get(String src, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), listener);
	}
	
	static public IFGetNoticeDetailResponseBean get(InputStream is) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), null);
	}
	
	static public IFGetNoticeDetailResponseBean get(InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(is), listener);
	}
	
	static public IFGetNoticeDetailResponseBean get(JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}
	
	/**
	 * A JSON null gives the listener null and returns null, and an array or any other token throws
	 * JsonFormatException.
	 */
	static public IFGetNoticeDetailResponseBean get(JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetNoticeDetailResponseBean thisObj = new IFGetNoticeDetailResponseBean();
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
				
				// When parseValue does not know the key, discardValue skips its unread value, so
				// the next getEventType lands on a key or the closing '}'.
				if (parseValue(p, listener, name, thisObj)) {
					// success
				} else {
					p.discardValue();
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + qs);
			}
		}
		
		// The listener is called only after the closing '}' is consumed, so it always receives a
		// fully filled bean.
		if (listener != null) {
			listener.onAdd(thisObj);
		}
		
		return thisObj;
	}
	
	/**
	 * Returns true when the key's value was consumed: notice_info goes to the nested converter
	 * with the same parser and listener, and any other key is offered to BaseResponseBeanGen.
	 * False leaves the value unread for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser p, final OnJsonObjectAddListener listener, String name, IFGetNoticeDetailResponseBean thisObj) throws IOException, JsonFormatException {
		if ("notice_info".equals(name)) {
			thisObj.setNoticeInfo(IFGetNoticeDetailNoticeInfoResponseBeanGen.get(p, listener));
			return true;
		} else if (BaseResponseBeanGen.parseValue(p, listener, name, thisObj)) {
			return true;
		}
		return false;
	}
	
	/**
	 * The OutputStreamWriter uses DEFAULT_CHARSET and is flushed but not closed, so the stream
	 * stays open for the caller.
	 */
	static public void encodeList(OutputStream os, List<? extends IFGetNoticeDetailResponseBean> list) throws IOException {
		encodeListNullToBlank(new OutputStreamWriter(os, DEFAULT_CHARSET), list);
	}
	
	static public void encodeList(Writer w, List<? extends IFGetNoticeDetailResponseBean> list) throws IOException {
		encodeListNullToBlank(w, list);
	}
	
	/**
	 * A null list is written as '[]' here, whereas encodeListNullToNull writes null.
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends IFGetNoticeDetailResponseBean> list) throws IOException {
		if (list == null) {
			w.write("[]");
			w.flush();
			return;
		}
		
		encodeListNullToNull(w, list);
	}
	
	public static void encodeListNullToNull(Writer w, List<? extends IFGetNoticeDetailResponseBean> list) throws IOException {
		if (list == null) {
			w.write("null");
			w.flush();
			return;
		}
		
		// Separators go only between elements: for three beans, commas follow indexes 0 and 1 but
		// not 2. A null element is written as null.
		startArray(w);
		int size = list.size();
		for (int i = 0; i < size; i++) {
			IFGetNoticeDetailResponseBean data = list.get(i);
			encodeNullToNull(w, data);
			if (i + 1 < size) {
				addSeparator(w);
			}
		}
		endArray(w);
		w.flush();
	}
	
	static public void encode(OutputStream os, IFGetNoticeDetailResponseBean thisObj) throws IOException {
		encodeNullToBlank(new OutputStreamWriter(os, DEFAULT_CHARSET), thisObj);
	}
	
	static public void encode(Writer w, IFGetNoticeDetailResponseBean thisObj) throws IOException {
		encodeNullToBlank(w, thisObj);
	}
	
	public static void encodeNullToBlank(Writer w, IFGetNoticeDetailResponseBean thisObj) throws IOException {
		if (thisObj == null) {
			w.write("{}");
			w.flush();
			return;
		}
		
		encodeNullToNull(w, thisObj);
	}
	
	/**
	 * The null branch returns without flushing; inside encodeListNullToNull, the list's final
	 * flush writes it out.
	 */
	public static void encodeNullToNull(Writer w, IFGetNoticeDetailResponseBean thisObj) throws IOException {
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
	 * Returns true because notice_info is always written, even as null, which signals that any
	 * further key needs a leading separator.
	 */
	public static boolean encodeValue(Writer w, IFGetNoticeDetailResponseBean thisObj) throws IOException {
		boolean isAddSeparator = false;
		// The result of BaseResponseBeanGen.encodeValue decides whether a comma precedes
		// notice_info, so the object never starts with a comma.
		if (BaseResponseBeanGen.encodeValue(w, thisObj)) {
			isAddSeparator = true;
		}
		if (isAddSeparator) {
			addSeparator(w);
		}
		putKey(w, "notice_info");
		IFGetNoticeDetailNoticeInfoResponseBeanGen.encodeNullToNull(w, thisObj.getNoticeInfo());
		
		isAddSeparator = true;
		return isAddSeparator;
	}
	
}
