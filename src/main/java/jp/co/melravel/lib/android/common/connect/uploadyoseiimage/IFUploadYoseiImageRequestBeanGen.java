package jp.co.melravel.lib.android.common.connect.uploadyoseiimage;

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
 * XX様プロフィール画像アップロードリクエストParser
 */
public class IFUploadYoseiImageRequestBeanGen {

    // list Section

    /**
     * XX様プロフィール画像アップロードjson文字列からList<IFUploadYoseiImageRequestBean>を返す
     * 
     * @param input
     *            json文字列
     * @return List<IFUploadYoseiImageRequestBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageRequestBean> getList(final String input) throws IOException,
            JsonFormatException {
        // The String and InputStream overloads build a fresh parser on each call and hand off to
        // getList(JsonPullParser, listener), where all the parsing happens.
        return getList(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードjson文字列からList<IFUploadYoseiImageRequestBean>を返す
     * 
     * @param input
     *            json文字列
     * @param listener
     *            JsonObjectに対する追加イベント
     * @return List<IFUploadYoseiImageRequestBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageRequestBean> getList(final String input, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードInputStreamからList<IFUploadYoseiImageRequestBean>を返す
     * 
     * @param input
     *            json文字列
     * @return List<IFUploadYoseiImageRequestBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageRequestBean> getList(final InputStream input) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードInputStreamからList<IFUploadYoseiImageRequestBean>を返す
     * 
     * @param input
     *            json文字列
     * @param listener
     *            JsonObjectに対する追加イベント
     * @return List<IFUploadYoseiImageRequestBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageRequestBean> getList(final InputStream input,
            final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードJsonPullParserからList<IFUploadYoseiImageRequestBean>を返す
     * 
     * @param parser
     *            JsonPullParser
     * @return List<IFUploadYoseiImageRequestBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageRequestBean> getList(final JsonPullParser parser) throws IOException,
            JsonFormatException {
        return getList(parser, null);
    }

    /**
     * XX様プロフィール画像アップロードJsonPullParserからList<IFUploadYoseiImageRequestBean>を返す
     * 
     * @param parser
     *            JsonPullParser
     * @param listener
     *            JsonObjectに対する追加イベント
     * @return List<IFUploadYoseiImageRequestBean>
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             バリエーション展開エラー
     */
    public static List<IFUploadYoseiImageRequestBean> getList(final JsonPullParser parser,
            final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // A JSON null returns null rather than an empty list, and the listener gets a single
        // onAdd(null). An empty array "[]" returns an empty list and never calls the listener.
        List<IFUploadYoseiImageRequestBean> bean = new ArrayList<IFUploadYoseiImageRequestBean>();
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
        // lookAhead peeks without consuming, so each element, including its opening brace, is read
        // by get. A null element adds a null entry to the list.
        while (parser.lookAhead() != State.END_ARRAY) {
            IFUploadYoseiImageRequestBean add = get(parser, listener);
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
     * @return IFUploadYoseiImageRequestBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageRequestBean get(final String input) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @param listener
     *            イベントリスナ
     * @return IFUploadYoseiImageRequestBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageRequestBean get(final String input, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @return IFUploadYoseiImageRequestBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageRequestBean get(final InputStream input) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), null);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param input
     *            json文字列
     * @param listener
     *            イベントリスナ
     * @return IFUploadYoseiImageRequestBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageRequestBean get(final InputStream input, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(input), listener);
    }

    /**
     * XX様プロフィール画像アップロードをパースする
     * 
     * @param parser
     *            JsonPullParser
     * @return IFUploadYoseiImageRequestBean
     * @throws IOException
     *             IOException
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageRequestBean get(final JsonPullParser parser) throws IOException,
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
     * @return IFUploadYoseiImageRequestBean
     * @throws IOException
     *             IOException
     * @throws IllegalStateException
     *             状態遷移エラー
     * @throws JsonFormatException
     *             Json形式エラー
     */
    public static IFUploadYoseiImageRequestBean get(final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        // The bean is created before the null check and is dropped when the value is JSON null.
        IFUploadYoseiImageRequestBean bean = new IFUploadYoseiImageRequestBean();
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
        // key, has to consume exactly one value. Otherwise the next event is a value and the loop
        // throws JsonFormatException.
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
        // The listener fires only after the closing brace, so it sees the fully populated bean.
        // Within getList it fires once per element, in array order.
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
            final String key, final IFUploadYoseiImageRequestBean bean) throws IOException, JsonFormatException {

        // getEventType moves from the KEY to its value before the string is read. These four keys
        // must match the ones written by encodeValue for a round trip. Any other key returns
        // false, and get then discards its value, so unknown fields pass without error.
        if ("group_id".equals(key)) {
            parser.getEventType();
            bean.setGroupId(parser.getValueString());
            return true;

        } else if ("customer_id".equals(key)) {
            parser.getEventType();
            bean.setCustomerId(parser.getValueString());
            return true;

        } else if ("image_key".equals(key)) {
            parser.getEventType();
            bean.setImageKey(parser.getValueString());
            return true;

        } else if ("image_file".equals(key)) {
            parser.getEventType();
            bean.setImageFile(parser.getValueString());
            return true;

        } else {
            return false;
        }
    }

    // write Section

    /**
     * List<XX様プロフィール画像アップロードリクエスト>をエンコードする
     * 
     * @param output
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeList(final OutputStream output, final List<? extends IFUploadYoseiImageRequestBean> src)
            throws IOException {
        // The stream is wrapped in a writer using the parser's default charset, so the output
        // decodes the same way the parser reads input. A null list is written as "[]".
        encodeListNullToBlank(new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET), src);
    }

    /**
     * List<XX様プロフィール画像アップロードリクエスト>をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeList(final Writer writer, final List<? extends IFUploadYoseiImageRequestBean> src)
            throws IOException {
        encodeListNullToBlank(writer, src);
    }

    /**
     * List<XX様プロフィール画像アップロードリクエスト>をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeListNullToBlank(final Writer writer, final List<? extends IFUploadYoseiImageRequestBean> src)
            throws IOException {
        // Only a null list is replaced by an empty array. A non-null list, even an empty one, goes
        // on to encodeListNullToNull.
        if (src == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, src);
    }

    /**
     * List<XX様プロフィール画像アップロードリクエスト>をエンコードする
     * 
     * @param writer
     *            出力先
     * @param src
     *            入力元
     * @throws IOException
     *             IOException
     */
    public static void encodeListNullToNull(final Writer writer, List<? extends IFUploadYoseiImageRequestBean> src)
            throws IOException {
        // On this path a null list is written as the literal null instead of "[]".
        if (src == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // The separator goes only between elements. With size 3, i becomes 1 and 2 before the
        // check fails at 3, giving [a,b,c] with no trailing comma. A null element is written as
        // null by encodeNullToNull.
        int i = 0;
        int size = src.size();
        for (IFUploadYoseiImageRequestBean bean : src) {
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
    public static void encode(final OutputStream output, final IFUploadYoseiImageRequestBean src) throws IOException {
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
    public static void encode(final Writer writer, final IFUploadYoseiImageRequestBean src) throws IOException {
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
    public static void encodeNullToBlank(final Writer writer, final IFUploadYoseiImageRequestBean src)
            throws IOException {
        // Writing "{}" keeps the output a JSON object even when there is no bean. A non-null bean
        // gets the full object from encodeNullToNull.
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
    public static void encodeNullToNull(final Writer writer, final IFUploadYoseiImageRequestBean src)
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
    public static boolean encodeValue(final Writer writer, final IFUploadYoseiImageRequestBean src) throws IOException {

        // Fields are always written in this fixed order, with a separator before every field
        // except the first. Getter values, including null ones, go to JsonUtil.put unchanged.
        JsonUtil.putKey(writer, "group_id");
        JsonUtil.put(writer, src.getGroupId());

        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "customer_id");
        JsonUtil.put(writer, src.getCustomerId());

        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_key");
        JsonUtil.put(writer, src.getImageKey());

        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_file");
        JsonUtil.put(writer, src.getImageFile());

        // This always returns true because every bean writes four fields, so a caller appending
        // more fields can add a separator first.
        return true;
    }
}
