package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

import static net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET;
import static net.vvakame.util.jsonpullparser.JsonPullParser.newParser;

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
 *  オプションリスト（{@link IFGetFunctionListFunctionListResponseBean}）のDecoder &amp; Encoderクラス.
 */
public class IFGetFunctionListFunctionListResponseBeanGen {
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のListを構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(String str) throws IOException, JsonFormatException {
		// Starts at the first token of the string. A top-level JSON null returns null rather than
		// an empty list.
		return getList(newParser(str), null);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のListを構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(String str, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return getList(newParser(str), onAddListener);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のListを構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(InputStream stream) throws IOException, JsonFormatException {
		return getList(newParser(stream), null);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のListを構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return getList(newParser(stream), onAddListener);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のListを構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
    	return getList(parser, null);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のListを構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		// Created before the null check, so a JSON null still yields null, not this list. Only
		// "[]" yields an empty list.
		List<IFGetFunctionListFunctionListResponseBean> list = new ArrayList<IFGetFunctionListFunctionListResponseBean>();

		// Consumes the opening token, so from here the parser is positioned inside the array.
		State state = parser.getEventType();

        //  中身がnull値の場合はnullを返す
        if (state == State.VALUE_NULL) {
            // A null payload is reported with a null argument, so listeners must accept null.
            if(onAddListener != null) {
                onAddListener.onAdd(null);
            }
            return null;
        }		
		
        if (state != State.START_ARRAY) {
        	// A '{' here means a single bean was sent; the message points the caller to get()
        	// instead.
        	if (state == State.START_HASH) {
        		throw new JsonFormatException("not started '['!, Do you want the json hash?");
        	}
        	throw new JsonFormatException("not started '['!");
        }

        // lookAhead peeks without consuming, so get() can read each element's own '{' or null
        // itself. A null element is added to the list as a null entry.
        while (parser.lookAhead() != State.END_ARRAY) {
        	IFGetFunctionListFunctionListResponseBean obj = get(parser, onAddListener);
        	list.add(obj);
        }
        // Consumes the closing ']' so that a caller reading an enclosing document continues from
        // the next token.
        parser.getEventType();
		return list;
    }

	/**
     * {@link IFGetFunctionListFunctionListResponseBean}を構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetFunctionListFunctionListResponseBean get(String str) throws IOException, JsonFormatException {
		return get(newParser(str), null);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}を構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetFunctionListFunctionListResponseBean get(String str, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return get(newParser(str), onAddListener);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}を構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetFunctionListFunctionListResponseBean get(InputStream stream) throws IOException, JsonFormatException {
		return get(newParser(stream), null);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}を構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetFunctionListFunctionListResponseBean get(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return get(newParser(stream), onAddListener);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}を構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetFunctionListFunctionListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
    	return get(parser, null);
    }
	
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}を構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetFunctionListFunctionListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws IllegalStateException 状態遷移時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetFunctionListFunctionListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener onAddListener) throws IOException, IllegalStateException, JsonFormatException {
		// Created before the null check and dropped when the value is JSON null.
		IFGetFunctionListFunctionListResponseBean obj = new IFGetFunctionListFunctionListResponseBean();

        //  状態遷移を開始.
		State state = parser.getEventType();
        //  中身がnull値の場合はnullを返す.
        if (state == State.VALUE_NULL) {
            if (onAddListener != null) {
                onAddListener.onAdd(null);
            }
            return null;
        }
        if (state != State.START_HASH) {
        	if (state == State.START_ARRAY) {
        		throw new JsonFormatException("not started '{'! Do you want the json array?");
        	}
        	throw new JsonFormatException("not started '{'!");
        }

        // Each pass must start on a key, and the loop ends on the matching '}'. Every value must
        // therefore be fully consumed inside the loop body.
        while ((state = parser.getEventType()) != State.END_HASH) {
    		if (state != State.KEY) {
    			throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
    		}
    		
    		String name = parser.getValueString();

    		// An unrecognised key has its value skipped, including nested objects or arrays, so
    		// the parser stays aligned on the next key.
    		if (parseValue(parser, onAddListener, name, obj) == false) {
    			parser.discardValue();
    		}
		}
        // The listener sees the bean only after every key has been read. Under getList it fires
        // once per element.
        if (onAddListener != null) {
            onAddListener.onAdd(obj);
        }
		
		return obj;
    }

    /**
     * キーに対応する値を読み込み、{@link IFGetFunctionListFunctionListResponseBean}に設定する.
     * 
     * @param parser パーサ
     * @param onAddListener 追加処理コールバック
     * @param name キー名
     * @param obj 設定対象
     * @return 値を設定した場合、true
     * @throws IOException 読み込み時例外
     * @throws JsonFormatException 解析時例外
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener onAddListener, String name, IFGetFunctionListFunctionListResponseBean obj) throws IOException, JsonFormatException {
		// Key names must match those written by encodeValue, or a round trip loses the field.
		if ("option_id".equals(name)) {
            // Advances from the key to its value. When returning true, exactly one value must have
            // been consumed, or the caller's loop reads a value as a key.
            parser.getEventType();
			// The long is narrowed to int, keeping only the low 32 bits: 4294967297 (2^32 + 1)
			// becomes 1, and 2147483648 becomes -2147483648.
			obj.setOptionId((int) parser.getValueLong());
		} else if ("option_name".equals(name) == true) {
            parser.getEventType();
			obj.setOptionName(parser.getValueString());
        } else {
        	// False tells get() to discard the value itself.
        	return false;
        }
    	return true;
    }    
	
	/**
	 * {@link IFGetFunctionListFunctionListResponseBean}のリストをエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param stream 出力先Stream
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeList(OutputStream stream, List<? extends IFGetFunctionListFunctionListResponseBean> obj) throws IOException {
    	// The writer is not closed, so the stream stays open. The callees flush so the bytes reach
    	// the stream.
    	OutputStreamWriter writer = new OutputStreamWriter(stream, DEFAULT_CHARSET);
    	encodeListNullToBlank(writer, obj);
    }
	
	/**
	 * {@link IFGetFunctionListFunctionListResponseBean}のリストをエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeList(Writer writer, List<? extends IFGetFunctionListFunctionListResponseBean> obj) throws IOException {
        encodeListNullToBlank(writer, obj);
	}

	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のリストをエンコードする.
     * 空白値になったNullはエンコードしない
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetFunctionListFunctionListResponseBean> obj) throws IOException {
        // A null list is written as "[]" here, whereas encodeListNullToNull writes "null".
        if (obj == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, obj);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}のリストをエンコードする.
	 * 空白値になったNullは'null'でエンコードする
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetFunctionListFunctionListResponseBean> obj) throws IOException {
        if (obj == null) {
            writer.write("null");
            writer.flush();
            return;
        }
    	JsonUtil.startArray(writer);
    	
        int size = obj.size();
        for (int i = 0; i < size; i++) {
            // Elements go through encodeNullToNull, so a null element becomes null, not "{}".
            encodeNullToNull(writer, obj.get(i));
            // Separators go only between elements: three elements give two commas and none before
            // ']'.
            if (i + 1 < size) {
            	JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }
    
	/**
	 * {@link IFGetFunctionListFunctionListResponseBean}をエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param stream 出力先Stream
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encode(OutputStream stream, IFGetFunctionListFunctionListResponseBean obj) throws IOException {
    	// The stream is left open; encodeNullToBlank and its callees flush.
    	OutputStreamWriter writer = new OutputStreamWriter(stream, DEFAULT_CHARSET);
    	encodeNullToBlank(writer, obj);
    }
    
	/**
	 * {@link IFGetFunctionListFunctionListResponseBean}をエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encode(Writer writer, IFGetFunctionListFunctionListResponseBean obj) throws IOException {
    	encodeNullToBlank(writer, obj);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}をエンコードする.
     * 空白値になったNullはエンコードしない
     * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeNullToBlank(Writer writer, IFGetFunctionListFunctionListResponseBean obj) throws IOException {
        // A null bean is written as "{}", an empty object, not "null".
        if (obj == null) {
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, obj);
    }
	
	/**
     * {@link IFGetFunctionListFunctionListResponseBean}をエンコードする.
	 * 空白値になったNullは'null'でエンコードする
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeNullToNull(Writer writer, IFGetFunctionListFunctionListResponseBean obj) throws IOException {
        if (obj == null) {
            writer.write("null");
            return;
        }
    	// Flushed only after the closing '}', so a partial object is never flushed on its own.
    	JsonUtil.startHash(writer);
    	encodeValue(writer, obj);
    	JsonUtil.endHash(writer);
        writer.flush();
    }

	/**
	 * Encode対象の変数をEncodeする
	 * 
     * @param writer Writerオブジェクト
	 * @param obj エンコード対象
	 * @return 変数が存在した場合、true
	 * @throws IOException 書き込み時例外
	 */
    public static boolean encodeValue(Writer writer, IFGetFunctionListFunctionListResponseBean obj) throws IOException {
	    // Both fields are always written. The comma goes only between them, giving
	    // {"option_id":...,"option_name":...}.
	    JsonUtil.putKey(writer, "option_id");
		JsonUtil.put(writer, obj.getOptionId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "option_name");
		JsonUtil.put(writer, obj.getOptionName());
		

    	// Always true, so the result carries no information here.
    	return true;
    }
}
