package jp.co.melravel.lib.android.common.connect.uploadyoseiimage;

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

/**
 * XX様プロフィール画像アップロードレスポンスParser
 */
public class IFUploadYoseiImageResponseBeanGen {

    // list Section

    /**
     * XX様プロフィール画像アップロードjson文字列からList<IFUploadYoseiImageResponseBean>を返す
     * 
     * @param input
     *            json文字列
     * @return List<IFUploadYoseiImageResponseBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageResponseBean> getList(final String input) throws IOException,
            JsonFormatException {
        // The String and InputStream overloads build a fresh parser on each call and hand off to
        // getList(JsonPullParser, listener).
        return getList(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードjson文字列からList<IFUploadYoseiImageResponseBean>を返す
     * 
     * @param input
     *            json文字列
     * @param listener
     *            JsonObjectに対する追加イベント
     * @return List<IFUploadYoseiImageResponseBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageResponseBean> getList(final String input,
            final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードInputStreamからList<IFUploadYoseiImageResponseBean>を返す
     * 
     * @param input
     *            json文字列
     * @return List<IFUploadYoseiImageResponseBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageResponseBean> getList(final InputStream input) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードInputStreamからList<IFUploadYoseiImageResponseBean>を返す
     * 
     * @param input
     *            json文字列
     * @param listener
     *            JsonObjectに対する追加イベント
     * @return List<IFUploadYoseiImageResponseBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageResponseBean> getList(final InputStream input,
            final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードJsonPullParserからList<IFUploadYoseiImageResponseBean>を返す
     * 
     * @param parser
     *            JsonPullParser
     * @return List<IFUploadYoseiImageResponseBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageResponseBean> getList(final JsonPullParser parser) throws IOException,
            JsonFormatException {
        return getList(parser, null);
    }

    /**
     * XX様プロフィール画像アップロードJsonPullParserからList<IFUploadYoseiImageResponseBean>を返す
     * 
     * @param parser
     *            JsonPullParser
     * @param listener
     *            JsonObjectに対する追加イベント
     * @return List<IFUploadYoseiImageResponseBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageResponseBean> getList(final JsonPullParser parser,
            final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // A JSON null returns null rather than an empty list, and the listener gets a single
        // onAdd(null). An empty array "[]" returns an empty list without calling the listener.
        List<IFUploadYoseiImageResponseBean> bean = new ArrayList<IFUploadYoseiImageResponseBean>();
        State state = parser.getEventType();
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_ARRAY) {
            // ok
        } else if (state == JsonPullParser.State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }
        // lookAhead peeks without consuming, so get reads each element from its opening brace. A
        // null element adds a null entry to the list.
        while (parser.lookAhead() != State.END_ARRAY) {
            IFUploadYoseiImageResponseBean add = get(parser, listener);
            bean.add(add);
        }
        // END_ARRAYを読み捨てる
        parser.getEventType();
        return bean;
    }

    // bean Section

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @return IFUploadYoseiImageResponseBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageResponseBean get(final String input) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @param listener
     *            イベントリスナ
     * @return IFUploadYoseiImageResponseBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageResponseBean get(final String input, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @return IFUploadYoseiImageResponseBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageResponseBean get(final InputStream input) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @param listener
     *            イベントリスナ
     * @return IFUploadYoseiImageResponseBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageResponseBean get(final InputStream input, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param parser
     *            JsonPullParser
     * @return IFUploadYoseiImageResponseBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageResponseBean get(final JsonPullParser parser) throws IOException,
            JsonFormatException {
        return get(parser, null);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param parser
     *            JsonPullParser
     * @param listener
     *            イベントリスナ
     * @return IFUploadYoseiImageResponseBean
     * @throws IOException
     *             IOException
     * @throws IllegalStateException
     *             状態遷移エラー
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageResponseBean get(final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        // The bean is created before the null check and is dropped when the value is JSON null.
        IFUploadYoseiImageResponseBean bean = new IFUploadYoseiImageResponseBean();
        State state = parser.getEventType();
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_HASH) {
            // ok
        } else if (state == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }
        // Each pass must start on KEY or END_HASH. parseValue, or discardValue for an unhandled
        // key, must consume exactly one value, or the loop throws on the leftover value event.
        while (true) {
            State event = parser.getEventType();
            if (event == State.END_HASH) {
                break;
            }
            if (event == State.KEY) {
                String key = parser.getValueString();
                if (!parseValue(parser, listener, key, bean)) {
                    parser.discardValue();
                }
            } else {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
            }
        }
        // The listener fires only once the object is closed, so it receives the bean with base
        // fields and customer_id already set.
        if (listener != null) {
            listener.onAdd(bean);
        }
        return bean;
    }

    /**
     * 中身を展開する
     * 
     * @param parser
     *            JsonPullParser
     * @param listener
     *            OnJsonObjectAddListener
     * @param key
     *            key
     * @param bean
     *            並列展開用
     * @return true 処理済み false 未処理
     * @throws IOException
     *             ストリーム関連のエラー
     * @throws IllegalStateException
     *             パーサーの状態がおかしかった
     * @throws JsonFormatException
     *             予期せぬデータが混入した
     */
    public static boolean parseValue(final JsonPullParser parser, final OnJsonObjectAddListener listener,
            final String key, final IFUploadYoseiImageResponseBean bean) throws IOException, JsonFormatException {

        // customer_id is matched before the base fields, so BaseResponseBeanGen is never asked
        // about that key. Other keys are offered to BaseResponseBeanGen.parseValue with the same
        // bean. A key that neither handles returns false, and get discards its value.
        if ("customer_id".equals(key)) {
            parser.getEventType();
            bean.setCustomerId(parser.getValueString());
            return true;

        } else if (BaseResponseBeanGen.parseValue(parser, listener, key, bean)) {
            return true;

        } else {
            return false;
        }
    }

    // write Section

    /**
     * List<XX様プロフィール画像アップロードレスポンス>をエンコードする
     * 
     * @param output
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeList(final OutputStream output, final List<? extends IFUploadYoseiImageResponseBean> src)
            throws IOException {
        // The stream is wrapped using the parser's default charset, so the output decodes the same
        // way the parser reads input. A null list is written as "[]".
        encodeListNullToBlank(new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET), src);
    }

    /**
     * List<XX様プロフィール画像アップロードレスポンス>をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeList(final Writer writer, final List<? extends IFUploadYoseiImageResponseBean> src)
            throws IOException {
        encodeListNullToBlank(writer, src);
    }

    /**
     * List<XX様プロフィール画像アップロードレスポンス>をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends IFUploadYoseiImageResponseBean> src) throws IOException {
        // Only a null list becomes "[]". A non-null list, even an empty one, goes on to
        // encodeListNullToNull.
        if (src == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, src);
    }

    /**
     * List<XX様プロフィール画像アップロードレスポンス>をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeListNullToNull(final Writer writer,
            List<? extends IFUploadYoseiImageResponseBean> src) throws IOException {
        // On this path a null list is written as the literal null.
        if (src == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // The separator goes only between elements. For size 2, i becomes 1 (separator) and then 2
        // (none), giving [a,b]. Null elements come out as null.
        int i = 0;
        int size = src.size();
        for (IFUploadYoseiImageResponseBean bean : src) {
            encodeNullToNull(writer, bean);
            if (++i < size) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    /**
     * XX様プロフィール画像アップロードをエンコードする
     * 
     * @param output
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encode(final OutputStream output, final IFUploadYoseiImageResponseBean src) throws IOException {
        // On this path a null bean is written as "{}".
        encodeNullToBlank(new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET), src);
    }

    /**
     * XX様プロフィール画像アップロードをエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encode(final Writer writer, final IFUploadYoseiImageResponseBean src) throws IOException {
        encodeNullToBlank(writer, src);
    }

    /**
     * XX様プロフィール画像アップロードをエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeNullToBlank(final Writer writer, final IFUploadYoseiImageResponseBean src)
            throws IOException {
        // Writing "{}" keeps the output a JSON object even when there is no bean.
        if (src == null) {
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, src);
    }

    /**
     * XX様プロフィール画像アップロードをエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeNullToNull(final Writer writer, final IFUploadYoseiImageResponseBean src)
            throws IOException {
        // The null path writes no flush. When it is reached from encodeListNullToNull, that method
        // flushes after the closing bracket.
        if (src == null) {
            writer.write("null");
            return;
        }
        JsonUtil.startHash(writer);
        encodeValue(writer, src);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * 中身をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     * @return trueなら後に何かつづきがある
     */
    public static boolean encodeValue(final Writer writer, final IFUploadYoseiImageResponseBean src) throws IOException {

        // A separator follows the base fields only when the base call returns true. That way
        // customer_id gets no leading comma when the base call reports nothing written before it.
        if (BaseResponseBeanGen.encodeValue(writer, src)) {
            JsonUtil.addSeparator(writer);
        }
        JsonUtil.putKey(writer, "customer_id");
        JsonUtil.put(writer, src.getCustomerId());

        // This always returns true because customer_id is always written last, so a caller can add
        // a separator before appending more.
        return true;
    }
}
