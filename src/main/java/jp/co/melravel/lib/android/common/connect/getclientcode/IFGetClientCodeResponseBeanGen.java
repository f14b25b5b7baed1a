/*
 * Converts IFGetClientCodeResponseBean objects to and from JSON with a pull parser. The String and
 * InputStream overloads wrap their input in a new parser and pass it to the parser-based getList
 * or get. get reads the object key by key: parseValue fills client_code and line_code, hands any
 * other key to BaseResponseBeanGen, and skips values that nobody takes. For writing, the encode
 * and encodeList variants choose how a null bean or list is written, then encodeNullToNull wraps
 * encodeValue in braces, and encodeValue writes the shared fields before the two own keys.
 */
package jp.co.melravel.lib.android.common.connect.getclientcode;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import jp.co.melravel.lib.android.common.connect.BaseResponseBeanGen;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * IFGetClientCodeResponseBean の JSON 変換クラス
 * 
 *
 */
public class IFGetClientCodeResponseBeanGen {
	//________________From JSON String______________________
	public static java.util.List<IFGetClientCodeResponseBean> getList(String json) throws java.io.IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), null);
	}

	public static java.util.List<IFGetClientCodeResponseBean> getList(String json, OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), listener);
	}

	//________________From JSON InputStream______________________
	public static java.util.List<IFGetClientCodeResponseBean> getList(InputStream json) throws java.io.IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), null);
	}

	public static java.util.List<IFGetClientCodeResponseBean> getList(InputStream json, OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), listener);
	}

	//________________From JSON Stream______________________
	public static java.util.List<IFGetClientCodeResponseBean> getList(JsonPullParser parser) throws java.io.IOException, JsonFormatException{
		return getList(parser, null);
	}

	public static java.util.List<IFGetClientCodeResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException{
		// The list is created before the null check, but a JSON null still returns null rather
		// than this empty list.
		java.util.List<IFGetClientCodeResponseBean> list = new java.util.ArrayList<IFGetClientCodeResponseBean>();

		State eventType = parser.getEventType();
		// A literal null in place of the array gives a null result, and the listener is told with
		// onAdd(null).
		if(State.VALUE_NULL == eventType){
			if(listener != null){
				listener.onAdd(null);
			}
			return null;
		}
		// Only '[' is accepted here; a '{' gets a hint in the message that get() may be the right
		// call.
		if(State.START_ARRAY != eventType){
			if(State.START_HASH == eventType){
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}

			throw new JsonFormatException("not started '['!");
		}
			
		while(true){
			// lookAhead peeks without consuming, so the closing ']' is still there for the read
			// below. Each element goes through get, so an element must be an object or null, and a
			// null element adds a null entry to the list.
			if(State.END_ARRAY == parser.lookAhead()){
				break;
			}
			list.add(get(parser, listener));
		}

		// Consumes the ']' so the parser ends just past the array, which lets a caller go on
		// reading the tokens that follow.
		parser.getEventType();	// ARRAY END
		return list;
	}

	//________________From JSON String______________________
	public static IFGetClientCodeResponseBean get(String json) throws java.io.IOException, JsonFormatException{
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetClientCodeResponseBean get(String json, OnJsonObjectAddListener listener) throws java.io.IOException ,JsonFormatException{
		return get(JsonPullParser.newParser(json), listener);
	}

	//________________From JSON InputStream______________________
	public static IFGetClientCodeResponseBean get(InputStream json) throws java.io.IOException, JsonFormatException{
		return get(JsonPullParser.newParser(json), null);
	}

	public static IFGetClientCodeResponseBean get(InputStream json, OnJsonObjectAddListener listener) throws java.io.IOException, JsonFormatException{
		return get(JsonPullParser.newParser(json), listener);
	}

	//________________From JSON Stream______________________
	public static IFGetClientCodeResponseBean get(JsonPullParser parser) throws java.io.IOException, JsonFormatException{
		return get(parser, null);
	}

	public static IFGetClientCodeResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws java.io.IOException, IllegalStateException, JsonFormatException{
		final IFGetClientCodeResponseBean bean = new IFGetClientCodeResponseBean();

		// The first token decides the case: null returns null, '{' starts the object, and anything
		// else is a format error.
		State eventType = parser.getEventType();
		if(State.VALUE_NULL == eventType){
			if(listener != null){
				listener.onAdd(null);
			}
			return null;
		}
		if(State.START_HASH != eventType){
			if(State.START_ARRAY == eventType){
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}

			throw new JsonFormatException("not started '{'!");
		}
			
		while(true){
			// Inside the object each token must be a KEY or the closing '}'; a bare value at this
			// point throws.
			eventType = parser.getEventType();
			if(State.END_HASH != eventType){
				if(State.KEY != eventType){

					throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
				}

				String key = parser.getValueString();
				// parseValue returns false when no one took the key. discardValue then skips that
				// whole value, including any nested content, so the next token read is again a key
				// or '}'.
				if(!parseValue(parser, listener, key, bean)){
					// TODO toplevel から参照されていない要素・型が不正などの場合
					parser.discardValue();
				}
			} else {
				break;
			}
		}
		// The listener sees the bean only after its closing '}' has been read, so it always gets a
		// fully filled bean.
		if(listener != null){
			listener.onAdd(bean);
		}
		
		return bean;
	}
	/**
	 * Returns true when the key's value was consumed. For a known key, getEventType advances onto
	 * the value token and getValueString reads it. Unknown keys are offered to
	 * BaseResponseBeanGen, and its false result passes up so that get discards the value.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetClientCodeResponseBean bean) throws java.io.IOException ,JsonFormatException{
		if("client_code".equals(key)){
			parser.getEventType();
			bean.setClientCode(parser.getValueString());
		}else 
		if("line_code".equals(key)){
			parser.getEventType();
			bean.setLineCode(parser.getValueString());
		}else 
		
		if(!BaseResponseBeanGen.parseValue(parser, listener,key,bean)){
			return false;
		}

		return true;
	}

	//_________________To JSON OutputStream_______________________

	public static void encodeList(OutputStream out, java.util.List<? extends IFGetClientCodeResponseBean> bean) throws java.io.IOException{
		// The stream is wrapped in a writer using the parser's default charset. That writer is
		// flushed at the end but not closed, so the caller's stream stays open.
		encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	//_________________To JSON Stream_______________________

	public static void encodeList(Writer out, java.util.List<? extends IFGetClientCodeResponseBean> bean) throws java.io.IOException{
		encodeListNullToBlank(out, bean);
	}

	//_________________To JSON Writer_______________________

	/**
	 * Beanが null の場合、[] を文字列として出力する<br>
	 * Beanが null = []
	 * 
	 */
	public static void encodeListNullToBlank(Writer out, java.util.List<? extends IFGetClientCodeResponseBean> bean) throws java.io.IOException{
		// A null list is written as "[]" here, while encodeListNullToNull writes "null".
		if(bean == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, bean);
		}
	}
	/**
	 * Beanが null の場合、null を文字列として出力する<br>
	 * Beanが null = null
	 * 
	 */
	public static void encodeListNullToNull(Writer out, java.util.List<? extends IFGetClientCodeResponseBean> bean) throws java.io.IOException{
		if(bean == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);
			int size = bean.size();
			// i is incremented inside the separator test, so commas fall only between elements:
			// with 3 beans the output is bean, comma, bean, comma, bean. An empty list gives "[]".
			for (int i = 0; i < size;) {
				encodeNullToNull(out, bean.get(i));
				if(++i < size){
					JsonUtil.addSeparator(out);
				}
			}
			JsonUtil.endArray(out);
			out.flush();
		}
	}

	//_________________To JSON OutputStream_______________________

	public static void encode(OutputStream out, IFGetClientCodeResponseBean bean) throws java.io.IOException{
		encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
	}

	//_________________To JSON Stream_______________________

	public static void encode(Writer out, IFGetClientCodeResponseBean bean) throws java.io.IOException{
		encodeNullToBlank(out, bean);
	}

	//_________________To JSON Writer_______________________

	/**
	 * Beanが null の場合、{} を文字列として出力する<br>
	 * Beanが null = {}
	 * 
	 */
	public static void encodeNullToBlank(Writer out, IFGetClientCodeResponseBean bean) throws java.io.IOException{
		if(bean == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, bean);
		}
	}

	/**
	 * Beanが null の場合、null を文字列として出力する<br>
	 * Beanが null = null
	 * 
	 */
	public static void encodeNullToNull(Writer out, IFGetClientCodeResponseBean bean) throws java.io.IOException{
		// Inside a list, a null element is written as null, and the flush at the end of
		// encodeListNullToNull covers it.
		if(bean == null) {
			out.write("null");
		}else {
			JsonUtil.startHash(out);
			encodeValue(out, bean);
			JsonUtil.endHash(out);
			out.flush();
		}
	}

	public static boolean encodeValue(Writer out, IFGetClientCodeResponseBean bean) throws java.io.IOException{
		// 共通項目を出力した場合は区切りを入れる
		if(BaseResponseBeanGen.encodeValue(out, bean)){
			JsonUtil.addSeparator(out);
		}
		{
			JsonUtil.putKey(out, "client_code");
			JsonUtil.put(out, (bean.getClientCode()));
		}
		// Keys are always written in this fixed order, with client_code first and line_code last,
		// so the closing '}' follows line_code with no trailing comma.
		JsonUtil.addSeparator(out);
		{
			JsonUtil.putKey(out, "line_code");
			JsonUtil.put(out, (bean.getLineCode()));
		}
		// 常に true を返す
		return true;
	}

 }
