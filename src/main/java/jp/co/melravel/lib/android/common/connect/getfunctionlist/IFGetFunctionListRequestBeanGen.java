/*
 * Converts the function-list request bean to and from JSON, using the keys group_id, client_id and
 * flg_disp. Decoding runs from getList to get to parseValue over one JsonPullParser, and each step
 * consumes the tokens it reads so that the next step finds the parser in the right place. Encoding
 * runs from encodeList or encode through the null-handling variants to encodeValue over one
 * Writer. Nothing is stored between calls.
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
 * 機能一覧取得APIのリクエストBeanをjsonと相互変換する
 */
public class IFGetFunctionListRequestBeanGen {
    /**
     * @see IFGetFunctionListRequestBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListRequestBean> getList(String jsonString) throws IOException, JsonFormatException {
        // These overloads each make a new parser from the text or stream, with a null listener
        // when none is passed.
        return getList( JsonPullParser.newParser(jsonString), null );
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListRequestBean> getList(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList( JsonPullParser.newParser(jsonString), listener );
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListRequestBean> getList(InputStream inputStream) throws IOException, JsonFormatException {
        return getList( JsonPullParser.newParser(inputStream), null );
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListRequestBean> getList(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList( JsonPullParser.newParser(inputStream), listener );
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#getList(JsonPullParser)
     */
    public static List<IFGetFunctionListRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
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
    public static List<IFGetFunctionListRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

        List<IFGetFunctionListRequestBean> list = new ArrayList<IFGetFunctionListRequestBean>();

        // The first token decides the outcome: JSON null returns null after telling the listener,
        // [ starts the loop, and { or anything else throws JsonFormatException.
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

        // Elements are read until the peeked token is ], without consuming it; so [] gives an
        // empty list and [{},{}] gives two beans with no field set by parsing.
        while( parser.lookAhead() != State.END_ARRAY ){
            list.add( get(parser, listener) );
        }
        // Consumes the ] that lookAhead only peeked at, leaving the parser just past the array.
        parser.getEventType();

        return list;
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListRequestBean get(String jsonString) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(jsonString), null );
    }
    
    /**
     * @see IFGetFunctionListRequestBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListRequestBean get(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(jsonString), listener );
    }
    
    /**
     * @see IFGetFunctionListRequestBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListRequestBean get(InputStream inputStream) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(inputStream), null );
    }
    
    /**
     * @see IFGetFunctionListRequestBeanGen#get(JsonPullParser)
     */
    public static IFGetFunctionListRequestBean get(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get( JsonPullParser.newParser(inputStream), listener );
    }
    
    /**
     * @see IFGetFunctionListRequestBeanGen#get(JsonPullParser, OnJsonObjectAddListener)
     */
    public static IFGetFunctionListRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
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
    public static IFGetFunctionListRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

        IFGetFunctionListRequestBean bean = new IFGetFunctionListRequestBean();

        // Only { opens a bean; null returns null after onAdd(null), and [ or any other token
        // throws before any field is read.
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

        // Keys are handled one at a time until }: a known key is parsed into the bean, an unknown
        // key's value is discarded whole, and a token that is not a key throws. For example
        // {"client_id":"c1","x":{"y":1}} sets clientId to c1 and skips the nested object.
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

        // The listener gets the bean only once its } has been read and every known key in it has
        // been set.
        if (listener != null) {
            listener.onAdd(bean);
        }
        return bean;
    }

    /**
     * Returns true only after consuming the value of group_id, client_id or flg_disp; for any
     * other key it consumes nothing and returns false, so the caller must discard the value to
     * keep the parser in step. Keys are matched exactly, with case mattering.
     */
    public static boolean parseValue( JsonPullParser parser, OnJsonObjectAddListener listener, String key,
            IFGetFunctionListRequestBean bean ) throws IOException, JsonFormatException {
        if("group_id".equals(key)){
            parser.getEventType();
            // getEventType moves from the key onto its value before the string is taken.
            bean.setGroupId( parser.getValueString() );
            return true;
        }else if("client_id".equals(key)){
            parser.getEventType();
            bean.setClientId( parser.getValueString() );
            return true;
        }else if("flg_disp".equals(key)){
            parser.getEventType();
            // flg_disp is read as a long and narrowed to int, which keeps only its low 32 bits.
            bean.setFlgDisp( (int)parser.getValueLong() );
            return true;
        }
        return false;
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#encodeList(Writer, List)
     */
    public static void encodeList(OutputStream outputStream, List<? extends IFGetFunctionListRequestBean> list) throws IOException {
        // Text is written in the parser's default charset; the methods called here do the
        // flushing, and the stream is left open.
        OutputStreamWriter writer = new OutputStreamWriter( outputStream, JsonPullParser.DEFAULT_CHARSET );
        encodeListNullToBlank(writer, list);
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#encodeListNullToNull(Writer, List)
     * @see #encodeListNullToBlank(Writer, List)
     * @see #encodeListNullToNull(Writer, List)
     */
    public static void encodeList(Writer writer, List<? extends IFGetFunctionListRequestBean> list) throws IOException {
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
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetFunctionListRequestBean> list) throws IOException {
        // A null list becomes [] in this variant, while encodeListNullToNull would write null.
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
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetFunctionListRequestBean> list) throws IOException {
        // A null list gives the literal null; any other list becomes an array with each item
        // encoded by encodeNullToNull.
        if( list == null ){
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray( writer );
        for( int i=0,size=list.size(); i<size; i++ ){
            encodeNullToNull( writer, list.get(i) );
            // A separator is written only when another element follows, e.g. two items give one
            // comma and an empty list gives just the two brackets.
            if( i+1 < size ){
                JsonUtil.addSeparator( writer );
            }
        }
        JsonUtil.endArray( writer );
        writer.flush();
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#encodeValue(Writer, IFGetFunctionListRequestBean)
     */
    public static void encode(OutputStream outputStream, IFGetFunctionListRequestBean value) throws IOException {
        // Wraps the stream the same way as encodeList; a null bean is written as {}.
        OutputStreamWriter writer = new OutputStreamWriter( outputStream, JsonPullParser.DEFAULT_CHARSET );
        encodeNullToBlank(writer, value);
    }

    /**
     * @see IFGetFunctionListRequestBeanGen#encodeNullToNull(Writer, IFGetFunctionListRequestBean)
     * @see #encodeNullToBlank(Writer, IFGetFunctionListRequestBean)
     * @see #encodeNullToNull(Writer, IFGetFunctionListRequestBean)
     */
    public static void encode(Writer writer, IFGetFunctionListRequestBean value) throws IOException {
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
    public static void encodeNullToBlank(Writer writer, IFGetFunctionListRequestBean value) throws IOException {
        // Writes {} for null here, unlike the literal null written by encodeNullToNull.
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
    public static void encodeNullToNull(Writer writer, IFGetFunctionListRequestBean value) throws IOException {
        // Writes null with no flush; within this class only encodeListNullToNull reaches this
        // branch, and it flushes after the closing ].
        if( value == null ){
            writer.write("null");
            return;
        }

        // encodeValue writes no braces of its own, so the startHash and endHash around it are what
        // make the output an object.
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
    public static boolean encodeValue(Writer writer, IFGetFunctionListRequestBean value) throws IOException {
        // Pairs come out in the order group_id, client_id, flg_disp, separated by commas with none
        // after the last, and the method always returns true.
        JsonUtil.putKey(writer, "group_id");
        JsonUtil.put(writer, value.getGroupId());
        JsonUtil.addSeparator( writer );

        JsonUtil.putKey(writer, "client_id");
        JsonUtil.put(writer, value.getClientId());
        JsonUtil.addSeparator( writer );

        JsonUtil.putKey(writer, "flg_disp");
        JsonUtil.put(writer, value.getFlgDisp());

        return true;
    }
}
