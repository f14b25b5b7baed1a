/*
 * Converts between JSON text and IFGetTelNumberRequestBean, which carries two string fields,
 * group_id and client_id. Reading goes from any String, InputStream or parser overload into
 * get(parser, listener), which walks the object's keys and lets parseValue set the known ones,
 * while getList repeats get for each array element. Writing goes through encodeNullToBlank or
 * encodeListNullToBlank down to encodeValue, which always writes both fields in the same order.
 * The parser is shared across calls and consumed as it goes, so each method expects the parser
 * positioned exactly where the previous step stopped.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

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
 * Holds no state of its own; everything lives in the parser or writer handed to each static
 * method.
 */
public class IFGetTelNumberRequestBeanGen {

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param json
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetTelNumberRequestBean> getList(String json) throws IOException, JsonFormatException {
        // Parses a complete string expected to hold an array of request objects, without a
        // listener.
        return getList(JsonPullParser.newParser(json), null);
    }

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param json
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetTelNumberRequestBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), listener);
    }

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param in
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetTelNumberRequestBean> getList(InputStream in) throws IOException, JsonFormatException {
        // Reads from the given stream, which this method leaves open.
        return getList(JsonPullParser.newParser(in), null);
    }

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param in
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetTelNumberRequestBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(in), listener);
    }

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param parser
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetTelNumberRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        // Delegates with no listener, for a parser already positioned just before an array.
        return getList(parser, null);
    }

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param parser
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetTelNumberRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        // The empty list is used only if the first event turns out to be '['.
        List<IFGetTelNumberRequestBean> list = new ArrayList<IFGetTelNumberRequestBean>();

        State type = parser.getEventType();
        if (type == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            // A JSON null gives null, not an empty list, after telling the listener once with
            // null.
            return null;
        }

        // Only '[' is accepted; an object start gets a message pointing to the object reader.
        if (type != State.START_ARRAY) {
            // '['が来るのを期待するが違う!
            if (type == State.START_HASH) {
                // これJSONハッシュだよ！
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead peeks without consuming, so each get call still sees its element's '{'. An
        // empty array skips the loop, and a null element is stored as null.
        while (parser.lookAhead() != State.END_ARRAY) {
            list.add(get(parser, listener));
        }

        // Reads the closing ']' so the parser ends up just past the array.
        type = parser.getEventType();

        return list;
    }

    /**
     * jsonPullParserとして<strong>オブジェクト</strong>がくると想定して取得します.
     * 
     * @param json
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetTelNumberRequestBean get(String json) throws IOException, JsonFormatException {
        // Parses one object from the string; the listener, if any, is not used by this overload.
        return get(JsonPullParser.newParser(json), null);
    }

    /**
     * jsonPullParserとして<strong>オブジェクト</strong>がくると想定して取得します.
     * 
     * @param json
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetTelNumberRequestBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), listener);
    }

    /**
     * jsonPullParserとして<strong>オブジェクト</strong>がくると想定して取得します.
     * 
     * @param in
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetTelNumberRequestBean get(InputStream in) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(in), null);
    }

    /**
     * jsonPullParserとして<strong>オブジェクト</strong>がくると想定して取得します.
     * 
     * @param in
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetTelNumberRequestBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(in), listener);
    }

    /**
     * jsonPullParserとして<strong>オブジェクト</strong>がくると想定して取得します.
     * 
     * @param parser
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetTelNumberRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * jsonPullParserとして<strong>オブジェクト</strong>がくると想定して取得します.
     * 
     * @param parser
     * @return
     * @throws IOException
     * @throws IllegalStateException
     * @throws JsonFormatException
     */
    public static IFGetTelNumberRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

        // Fields not present in the JSON keep whatever the bean's constructor sets.
        IFGetTelNumberRequestBean result = new IFGetTelNumberRequestBean();

        State type = parser.getEventType();
        if (type == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        // Anything other than '{' fails; an array start gets a hint about getList.
        if (type != State.START_HASH) {
            // '{'が来るのを期待するが違う!
            if (type == State.START_ARRAY) {
                // これJSONARRAYだよ！
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Reads one event per pass and requires a key until '}'; that '}' is consumed here, so the
        // parser ends up after the object.
        while ((type = parser.getEventType()) != State.END_HASH) {
            if (type != State.KEY) {
                // Keyが来るのを期待したが違う!
                throw new JsonFormatException("expect KEY. we got unexpected value. " + type);
            }
            String key = parser.getValueString();

            // parseValue consumes the value only for group_id or client_id; any other key's value
            // is skipped by discardValue so reading stays aligned. For example, with client_id and
            // an extra key, only client_id is set.
            if (!parseValue(parser, listener, key, result)) {
                parser.discardValue();
            }
        }

        // The listener is told after the object is complete, and once per element when called from
        // getList.
        if (listener != null) {
            listener.onAdd(result);
        }

        return result;
    }

    /**
     * 引数で渡された{@link IFGetTelNumberRequestBean}に、指定されたname,parserの内容を代入します<br>
     * 期待しているidなどと違うnameが来た場合は<code>false</code><br>
     * 無事に代入できた場合は<code>true</code>をreturnします.
     * 
     * @param parser
     * @param listener
     * @param key
     * @param target
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetTelNumberRequestBean target) throws IOException,
            JsonFormatException {
        // Keys are matched by exact, case-sensitive equality; a null key matches nothing. If a key
        // repeats, its setter runs again and the later value replaces the earlier one.
        if ("group_id".equals(key)) {
            // '"group_id"'
            parser.getEventType();
            // ':'
            target.setGroupId(parser.getValueString());
        } else if ("client_id".equals(key)) {
            // '"client_id"'
            parser.getEventType();
            // ':'
            target.setClientId(parser.getValueString());
        } else {
            // The value is left unread here, and the caller is responsible for skipping it.
            return false;
        }
        return true;
    }

    /**
     * {@link IFGetTelNumberRequestBean}のListをJSONオブジェクト配列形式で出力する.
     * 
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeList(OutputStream out, List<? extends IFGetTelNumberRequestBean> list) throws IOException {
        // The wrapper uses the parser's default charset; it is flushed later but not closed, so
        // out stays usable.
        Writer out2 = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeListNullToBlank(out2, list);
    }

    /**
     * {@link IFGetTelNumberRequestBean}のListをJSONオブジェクト配列形式で出力する.
     * 
     * @param out2
     * @param list
     * @throws IOException
     */
    public static void encodeList(Writer out2, List<? extends IFGetTelNumberRequestBean> list) throws IOException {
        encodeListNullToBlank(out2, list);
    }

    /**
     * {@link IFGetTelNumberRequestBean}のListをJSONオブジェクト配列形式で出力する.<br>
     * nullはblankとして出力される.
     * 
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeListNullToBlank(Writer out, List<? extends IFGetTelNumberRequestBean> list) throws IOException {
        // A null list becomes an empty array and is flushed right away.
        if (list == null) {
            out.write("[]");
            out.flush();
            return;
        }

        encodeListNullToNull(out, list);
    }

    /**
     * {@link IFGetTelNumberRequestBean}のListをJSONオブジェクト配列形式で出力する.<br>
     * nullはそのままnullとして出力される.
     * 
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeListNullToNull(Writer out, List<? extends IFGetTelNumberRequestBean> list) throws IOException {
        // Here a null list is written as the literal null, a valid JSON value, and flushed.
        if (list == null) {
            out.write("null");
            out.flush();
            return;
        }

        startArray(out);
        {
            int index = 0;
            // max is read once before the loop; the comma is written only while ++index is still
            // below it. With two entries that gives one comma between them and none after the
            // second.
            int max = list.size();
            for (IFGetTelNumberRequestBean entry : list) {
                // A null entry is written as the literal null inside the array.
                encodeNullToNull(out, entry);
                if (++index < max) {
                    addSeparator(out);
                }
            }
        }
        endArray(out);

        // This flush also covers null entries, which encodeNullToNull writes without flushing.
        out.flush();
    }

    /**
     * {@link IFGetTelNumberRequestBean}をJSONオブジェクト形式で出力する.
     * 
     * @param out
     * @param target
     * @throws IOException
     */
    public static void encode(OutputStream out, IFGetTelNumberRequestBean target) throws IOException {
        // A null bean reaching this path is written as an empty object.
        Writer out2 = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeNullToBlank(out2, target);
    }

    /**
     * {@link IFGetTelNumberRequestBean}をJSONオブジェクト形式で出力する.
     * 
     * @param out2
     * @param target
     * @throws IOException
     */
    public static void encode(Writer out2, IFGetTelNumberRequestBean target) throws IOException {
        encodeNullToBlank(out2, target);
    }

    /**
     * {@link IFGetTelNumberRequestBean}をJSONオブジェクト形式で出力する.<br>
     * nullはblankとして出力される.
     * 
     * @param out
     * @param target
     * @throws IOException
     */
    public static void encodeNullToBlank(Writer out, IFGetTelNumberRequestBean target) throws IOException {
        // A null request becomes an empty object and is flushed; this is the path the API loader's
        // request encoding uses.
        if (target == null) {
            out.write("{}");
            out.flush();
            return;
        }

        encodeNullToNull(out, target);
    }

    /**
     * {@link IFGetTelNumberRequestBean}をJSONオブジェクト形式で出力する.<br>
     * nullはそのままnullとして出力される.
     * 
     * @param out
     * @param target
     * @throws IOException
     */
    public static void encodeNullToNull(Writer out, IFGetTelNumberRequestBean target) throws IOException {
        // The literal null is written without a flush, so whoever called this must flush.
        if (target == null) {
            out.write("null");
            return;
        }

        // encodeValue writes only the pairs, so the braces are added here around them.
        startHash(out);
        encodeValue(out, target);
        endHash(out);

        out.flush();
    }

    /**
     * {@link IFGetTelNumberRequestBean}オブジェクトのプロパティをJSONに展開する.
     * 
     * @param out
     * @param target
     * @return
     * @throws IOException
     */
    public static boolean encodeValue(Writer out, IFGetTelNumberRequestBean target) throws IOException {
        // '"group_id"'
        putKey(out, "group_id");
        // ':'
        put(out, target.getGroupId());
        // The only separator goes between the two pairs: group_id first, then client_id, the same
        // keys that parseValue accepts.
        addSeparator(out);

        // '"client_id"'
        putKey(out, "client_id");
        // ':'
        put(out, target.getClientId());

        // Always returns true, since both fields are always written.
        return true;
    }
}
