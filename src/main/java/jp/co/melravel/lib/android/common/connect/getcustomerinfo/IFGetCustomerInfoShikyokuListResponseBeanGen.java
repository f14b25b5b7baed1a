package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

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
 *  指局リスト（{@link IFGetCustomerInfoShikyokuListResponseBean}）のDecoder &amp; Encoderクラス.
 */
public class IFGetCustomerInfoShikyokuListResponseBeanGen {
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のListを構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetCustomerInfoShikyokuListResponseBean> getList(String str) throws IOException, JsonFormatException {
		// Starts at the first token of the string. A top-level JSON null returns null rather than
		// an empty list.
		return getList(newParser(str), null);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のListを構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetCustomerInfoShikyokuListResponseBean> getList(String str, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return getList(newParser(str), onAddListener);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のListを構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetCustomerInfoShikyokuListResponseBean> getList(InputStream stream) throws IOException, JsonFormatException {
		return getList(newParser(stream), null);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のListを構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetCustomerInfoShikyokuListResponseBean> getList(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return getList(newParser(stream), onAddListener);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のListを構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetCustomerInfoShikyokuListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
    	return getList(parser, null);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のListを構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}のList
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static List<IFGetCustomerInfoShikyokuListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		// Created before the null check, so a JSON null still yields null, not this list. Only
		// "[]" yields an empty list.
		List<IFGetCustomerInfoShikyokuListResponseBean> list = new ArrayList<IFGetCustomerInfoShikyokuListResponseBean>();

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
        	IFGetCustomerInfoShikyokuListResponseBean obj = get(parser, onAddListener);
        	list.add(obj);
        }
        // Consumes the closing ']' so that a caller reading an enclosing document continues from
        // the next token.
        parser.getEventType();
		return list;
    }

	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}を構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetCustomerInfoShikyokuListResponseBean get(String str) throws IOException, JsonFormatException {
		return get(newParser(str), null);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}を構築します.
	 * 
	 * @param str 構築対象のJSON文字列
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetCustomerInfoShikyokuListResponseBean get(String str, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return get(newParser(str), onAddListener);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}を構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetCustomerInfoShikyokuListResponseBean get(InputStream stream) throws IOException, JsonFormatException {
		return get(newParser(stream), null);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}を構築します.
	 * 
	 * @param stream 構築対象のJSON文字列が格納されたStream
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetCustomerInfoShikyokuListResponseBean get(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		return get(newParser(stream), onAddListener);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}を構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetCustomerInfoShikyokuListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
    	return get(parser, null);
    }
	
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}を構築します.
	 * 
	 * @param parser 構築対象のパーサ
	 * @param onAddListener 追加処理コールバック
	 * @return 構築された{@link IFGetCustomerInfoShikyokuListResponseBean}
	 * @throws IOException 読み込み時例外
	 * @throws IllegalStateException 状態遷移時例外
	 * @throws JsonFormatException 解析時例外
	 */
    public static IFGetCustomerInfoShikyokuListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener onAddListener) throws IOException, IllegalStateException, JsonFormatException {
		// Created before the null check and dropped when the value is JSON null.
		IFGetCustomerInfoShikyokuListResponseBean obj = new IFGetCustomerInfoShikyokuListResponseBean();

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
     * キーに対応する値を読み込み、{@link IFGetCustomerInfoShikyokuListResponseBean}に設定する.
     * 
     * @param parser パーサ
     * @param onAddListener 追加処理コールバック
     * @param name キー名
     * @param obj 設定対象
     * @return 値を設定した場合、true
     * @throws IOException 読み込み時例外
     * @throws JsonFormatException 解析時例外
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener onAddListener, String name, IFGetCustomerInfoShikyokuListResponseBean obj) throws IOException, JsonFormatException {
		// Key names must match those written by encodeValue, or a round trip loses the field.
		if ("shikyoku_cd".equals(name)) {
            // Advances from the key to its value. When returning true, exactly one value must have
            // been consumed, or the caller's loop reads a value as a key.
            parser.getEventType();
			obj.setShikyokuCd(parser.getValueString());
		} else if ("shikyoku_name".equals(name) == true) {
            parser.getEventType();
			obj.setShikyokuName(parser.getValueString());
        } else {
        	// False tells get() to discard the value itself.
        	return false;
        }
    	return true;
    }    
	
	/**
	 * {@link IFGetCustomerInfoShikyokuListResponseBean}のリストをエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param stream 出力先Stream
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeList(OutputStream stream, List<? extends IFGetCustomerInfoShikyokuListResponseBean> obj) throws IOException {
    	// The writer is not closed, so the stream stays open. The callees flush so the bytes reach
    	// the stream.
    	OutputStreamWriter writer = new OutputStreamWriter(stream, DEFAULT_CHARSET);
    	encodeListNullToBlank(writer, obj);
    }
	
	/**
	 * {@link IFGetCustomerInfoShikyokuListResponseBean}のリストをエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeList(Writer writer, List<? extends IFGetCustomerInfoShikyokuListResponseBean> obj) throws IOException {
        encodeListNullToBlank(writer, obj);
	}

	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のリストをエンコードする.
     * 空白値になったNullはエンコードしない
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetCustomerInfoShikyokuListResponseBean> obj) throws IOException {
        // A null list is written as "[]" here, whereas encodeListNullToNull writes "null".
        if (obj == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, obj);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}のリストをエンコードする.
	 * 空白値になったNullは'null'でエンコードする
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetCustomerInfoShikyokuListResponseBean> obj) throws IOException {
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
	 * {@link IFGetCustomerInfoShikyokuListResponseBean}をエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param stream 出力先Stream
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encode(OutputStream stream, IFGetCustomerInfoShikyokuListResponseBean obj) throws IOException {
    	// The stream is left open; encodeNullToBlank and its callees flush.
    	OutputStreamWriter writer = new OutputStreamWriter(stream, DEFAULT_CHARSET);
    	encodeNullToBlank(writer, obj);
    }
    
	/**
	 * {@link IFGetCustomerInfoShikyokuListResponseBean}をエンコードする.
	 * 空白値になったNullはエンコードしない
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encode(Writer writer, IFGetCustomerInfoShikyokuListResponseBean obj) throws IOException {
    	encodeNullToBlank(writer, obj);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}をエンコードする.
     * 空白値になったNullはエンコードしない
     * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeNullToBlank(Writer writer, IFGetCustomerInfoShikyokuListResponseBean obj) throws IOException {
        // A null bean is written as "{}", an empty object, not "null".
        if (obj == null) {
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, obj);
    }
	
	/**
     * {@link IFGetCustomerInfoShikyokuListResponseBean}をエンコードする.
	 * 空白値になったNullは'null'でエンコードする
	 * 
     * @param writer Writerオブジェクト
     * @param obj エンコード対象
	 * @throws IOException 書き込み時例外
	 */
    public static void encodeNullToNull(Writer writer, IFGetCustomerInfoShikyokuListResponseBean obj) throws IOException {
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
    public static boolean encodeValue(Writer writer, IFGetCustomerInfoShikyokuListResponseBean obj) throws IOException {
		// Both fields are always written, even when null. The comma goes only between them, giving
		// {"shikyoku_cd":...,"shikyoku_name":...}.
		JsonUtil.putKey(writer, "shikyoku_cd");
		JsonUtil.put(writer, obj.getShikyokuCd());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "shikyoku_name");
		JsonUtil.put(writer, obj.getShikyokuName());

    	// Always true, so the result carries no information here.
    	return true;
    }
}
