/*
 * Converts the function-list entries of the API reply between JSON and
 * IFGetFunctionListFunctionListResponseBean in both directions, reading with a JsonPullParser and
 * writing with JsonUtil. Reading goes from getList to get to parseValue: getList walks an array
 * and calls get for each element, get walks one object's keys and hands each to parseValue, and
 * parseValue either fills the bean or reports the key as unknown so get can skip it. Writing runs
 * from encodeList or encode through the null-handling variants down to encodeValue, which writes
 * the fields. All methods are static and keep no state; each call works only on the parser or
 * writer it is given.
 */
package jp.co.melravel.lib.android.common.connect.getfunctionlist;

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
 * 応答先の機能一覧配列の情報をjsonと相互変換する
 */
public class IFGetFunctionListFunctionListResponseBeanGen {
    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(String jsonString) throws IOException, JsonFormatException {
        // Each String or InputStream overload builds a new parser positioned before the first
        // token, and passes a null listener unless one is given.
        return getList( JsonPullParser.newParser(jsonString), null );
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList( JsonPullParser.newParser(jsonString), listener );
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(InputStream inputStream) throws IOException, JsonFormatException {
        return getList( JsonPullParser.newParser(inputStream), null );
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList( JsonPullParser.newParser(inputStream), listener );
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * JsonPullParserから順次デコードしてBeanのList型に変換する
     * 
     * @param parser JsonPullParser
     * @param listener コールバックリスナ、不要ならnull
     * @return デコードされたBeanのList型データ、nullの場合はそもそもNull
     * @throws IOException 入出力エラー時
     * @throws JsonFormatException パースエラー時
     */
    public static List<IFGetFunctionListFunctionListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

        // The list is made before the first token is checked, so a JSON null returns null rather
        // than this empty list.
        List<IFGetFunctionListFunctionListResponseBean> list = new ArrayList<IFGetFunctionListFunctionListResponseBean>();

        // Reading the first event consumes it: null and [ are accepted, while { or any other token
        // fails with JsonFormatException; for null, any listener gets onAdd(null) before the
        // method returns.
        State eventType = parser.getEventType();
        switch( eventType ){
        case VALUE_NULL:
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        case START_ARRAY:
            break;
        case START_HASH:
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        default:
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead peeks without consuming, which leaves each element's opening token for get to
        // read; an input of [] stops at once and yields an empty list, and a null element adds
        // null to the list.
        while( parser.lookAhead() != State.END_ARRAY ){
            list.add( get(parser, listener) );
        }
        // Consumes the closing ] so the parser sits just after the array, which lets a caller
        // reading an enclosing object continue with the next key.
        parser.getEventType();

        return list;
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListFunctionListResponseBean get(String jsonString) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(jsonString), null );
    }
    
    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListFunctionListResponseBean get(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(jsonString), listener );
    }
    
    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListFunctionListResponseBean get(InputStream inputStream) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(inputStream), null );
    }
    
    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListFunctionListResponseBean get(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(inputStream), listener );
    }
    
    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#get(JsonPullParser, OnJsonObjectAddListener)
     */
    public static IFGetFunctionListFunctionListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }
    
    /**
     * JsonPullParserから順次デコードしてBeanに変換する
     * 
     * @param parser JsonPullParser
     * @param listener コールバックリスナ、不要ならnull
     * @return デコードされた Beanデータ, nullの場合はそもそもNull
     * @throws IOException 入出力エラー時
     * @throws JsonFormatException パースエラー時
     * @throws IllegalStateException バリデーションエラー時
     */
    public static IFGetFunctionListFunctionListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

        IFGetFunctionListFunctionListResponseBean bean = new IFGetFunctionListFunctionListResponseBean();

        // Same opening rule as getList but for an object: null gives null after notifying the
        // listener, [ or any other non-{ token throws, and in both cases the bean made above is
        // dropped.
        State eventType = parser.getEventType();
        switch( eventType ){
        case VALUE_NULL:
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        case START_HASH:
            break;
        case START_ARRAY:
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        default:
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass reads one token: } ends the loop, a KEY is dispatched, and anything else
        // throws. For example {"option_id":3,"extra":[1,2]} sets optionId to 3 and discards the
        // whole array under extra, so unknown keys, even with nested values, do not stop parsing.
        while( true ){
            State curt = parser.getEventType();
            if( curt == State.END_HASH ){
                break;
            }else if( curt != State.KEY ){
                throw new JsonFormatException("expect KEY. we got unexpected value. "+curt);
            }

            String key = parser.getValueString();
            if( parseValue(parser, listener, key, bean) == false ){
                parser.discardValue();
            }
        }

        // The listener hears about the bean only after its closing } is consumed, so in a list
        // each element is reported in array order and only once it is fully filled.
        if (listener != null) {
            listener.onAdd(bean);
        }
        return bean;
    }

    /**
     * Sets one field when the key is known and returns true after consuming its value; for any
     * other key it reads nothing and returns false, and the caller must then discard the value. A
     * key repeated within one object overwrites the earlier value.
     */
    public static boolean parseValue( JsonPullParser parser, OnJsonObjectAddListener listener, String key,
            IFGetFunctionListFunctionListResponseBean bean ) throws IOException, JsonFormatException {
        if("option_id".equals(key)){
            // Advances from the key onto its value token before the value is read.
            parser.getEventType();
            // The number is read as a long and narrowed to int, so only its low 32 bits are kept.
            bean.setOptionId( (int)parser.getValueLong() );
            return true;
        }else if("option_name".equals(key)){
            parser.getEventType();
            bean.setOptionName( parser.getValueString() );
            return true;
        }else if("option_url".equals(key)){
            parser.getEventType();
            bean.setOptionUrl( parser.getValueString() );
            return true;
        }
        return false;
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#encodeList(Writer, List)
     */
    public static void encodeList(OutputStream outputStream, List<? extends IFGetFunctionListFunctionListResponseBean> list) throws IOException {
        // Wraps the stream in a writer using the parser's default charset; the methods below flush
        // the writer but do not close it, so the stream stays open for the caller.
        OutputStreamWriter writer = new OutputStreamWriter( outputStream, JsonPullParser.DEFAULT_CHARSET );
        encodeListNullToBlank(writer, list);
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#encodeListNullToNull(Writer, List)
     * @see #encodeListNullToBlank(Writer, List)
     * @see #encodeListNullToNull(Writer, List)
     */
    public static void encodeList(Writer writer, List<? extends IFGetFunctionListFunctionListResponseBean> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * ValueObject の List型を json に変換して書き出す。
     * list が null の時は空の配列に変換して出力する。
     * 
     * @param writer 書き出し先
     * @param list 出力するデータ
     * @throws IOException 書き出し時の入出力エラー発生時
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetFunctionListFunctionListResponseBean> list) throws IOException {
        // A null list is written as [] here, whereas encodeListNullToNull writes null; for any
        // other list both produce the same array.
        if( list == null ){
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, list);
    }

    /**
     * ValueObject の List型を json に変換して書き出す。
     * list が null の時は null を出力する。
     * 
     * @param writer 書き出し先
     * @param list 出力するデータ
     * @throws IOException 書き出し時の入出力エラー発生時
     */
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetFunctionListFunctionListResponseBean> list) throws IOException {
        if( list == null ){
            writer.write("null");
            writer.flush();
            return;
        }

        // Elements go through encodeNullToNull, so a null element appears as null inside the
        // array; a comma follows every element but the last, e.g. size 3 gives commas after
        // indexes 0 and 1 only.
        JsonUtil.startArray( writer );
        for( int i=0,size=list.size(); i<size; i++ ){
            encodeNullToNull( writer, list.get(i) );
            if( i+1 < size ){
                JsonUtil.addSeparator( writer );
            }
        }
        JsonUtil.endArray( writer );
        writer.flush();
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#encodeValue(Writer, IFGetFunctionListFunctionListResponseBean)
     */
    public static void encode(OutputStream outputStream, IFGetFunctionListFunctionListResponseBean value) throws IOException {
        // Same charset wrapping as encodeList; a null bean is written as {}.
        OutputStreamWriter writer = new OutputStreamWriter( outputStream, JsonPullParser.DEFAULT_CHARSET );
        encodeNullToBlank(writer, value);
    }

    /**
     * @see IFGetFunctionListFunctionListResponseBeanGen#encodeNullToNull(Writer, IFGetFunctionListFunctionListResponseBean)
     * @see #encodeNullToBlank(Writer, IFGetFunctionListFunctionListResponseBean)
     * @see #encodeNullToNull(Writer, IFGetFunctionListFunctionListResponseBean)
     */
    public static void encode(Writer writer, IFGetFunctionListFunctionListResponseBean value) throws IOException {
        encodeNullToBlank(writer, value);
    }

    /**
     * ValueObject を json に変換して書き出す。
     * value が null の時は空のオブジェクトに変換して出力する。
     * 
     * @param writer 書き出し先
     * @param value 出力するデータ
     * @throws IOException 書き出し時の入出力エラー発生時
     */
    public static void encodeNullToBlank(Writer writer, IFGetFunctionListFunctionListResponseBean value) throws IOException {
        if( value == null ){
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, value);
    }

    /**
     * ValueObject を json に変換して書き出す。
     * value が null の時は null を出力する。
     * 
     * @param writer 書き出し先
     * @param value 出力するデータ
     * @throws IOException 書き出し時の入出力エラー発生時
     */
    public static void encodeNullToNull(Writer writer, IFGetFunctionListFunctionListResponseBean value) throws IOException {
        // For null this writes the literal null and returns without a flush; when reached from
        // encodeListNullToNull, the flush after the closing ] covers it.
        if( value == null ){
            writer.write("null");
            return;
        }

        // The braces are written here and not in encodeValue, so encodeValue only forms an object
        // when it is called between startHash and endHash.
        JsonUtil.startHash( writer );
        encodeValue(writer, value);
        JsonUtil.endHash( writer );
        writer.flush();
    }

    /**
     * ValueObject のメンバ出力処理
     * 
     * @param writer json出力先
     * @param value 出力対象のデータ
     * @throws IOException 書きだし失敗時
     */
    public static boolean encodeValue(Writer writer, IFGetFunctionListFunctionListResponseBean value) throws IOException {
        // Writes the three pairs in the fixed order option_id, option_name, option_url, with a
        // comma after the first two and none after the last, so nothing trails before the caller's
        // closing brace; the result is always true.
        JsonUtil.putKey(writer, "option_id");
        JsonUtil.put(writer, value.getOptionId());
        JsonUtil.addSeparator( writer );

        JsonUtil.putKey(writer, "option_name");
        JsonUtil.put(writer, value.getOptionName());
        JsonUtil.addSeparator( writer );

        JsonUtil.putKey(writer, "option_url");
        JsonUtil.put(writer, value.getOptionUrl());

        return true;
    }
}
