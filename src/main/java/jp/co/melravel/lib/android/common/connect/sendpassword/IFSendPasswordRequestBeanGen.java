/*
 * Converts password-send request beans, each with group, client, customer and mail address
 * strings, to and from JSON with a pull parser. The String and InputStream overloads only build a
 * JsonPullParser and delegate, so parsing is done by getList(JsonPullParser, listener),
 * get(JsonPullParser, listener) and parseValue. getList calls get once per array element, and get
 * calls parseValue once per key. On the encode side, encodeList and encode choose how a top-level
 * null is written, encodeNullToNull adds the braces, and encodeValue writes the four fields in a
 * fixed order.
 */
package jp.co.melravel.lib.android.common.connect.sendpassword;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * IFSendPasswordRequestBean genarater.
 */
public class IFSendPasswordRequestBeanGen {
    /**
     * 入力されたJSON文字列からList<IFSendPasswordRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     * @param jsonString JSON文字列.
     * @return List<IFSendPasswordRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFSendPasswordRequestBean> getList(final String jsonString)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        // A null listener means no onAdd callbacks fire during parsing.
        return getList(parser, null);
    }
    /**
     * 入力されたJSON文字列からList<IFSendPasswordRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param jsonString JSON文字列.
     * @param listener OnJsonObjectAddListener
     * @return List<IFSendPasswordRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFSendPasswordRequestBean> getList(
            final String jsonString, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        return getList(parser, listener);
    }

    /**
     * 入力されたJSONストリームからList<IFSendPasswordRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @return List<IFSendPasswordRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFSendPasswordRequestBean> getList(final InputStream rawIn)
            throws IOException, JsonFormatException {
        // Stream variant: the parser reads the stream with its default charset.
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return getList(parser, null);
    }

    /**
     * 入力されたJSONストリームからList<IFSendPasswordRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @param listener OnJsonObjectAddListener
     * @return List<IFSendPasswordRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFSendPasswordRequestBean> getList(
            final InputStream rawIn, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return getList(parser, listener);
    }

    /**
     * JsonPullParserからList<IFSendPasswordRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawParser JsonPullParser.
     * @return List<IFSendPasswordRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFSendPasswordRequestBean> getList(
            final JsonPullParser rawParser) throws IOException, JsonFormatException {
        // Same as the listener overload, but with no callbacks.
        return getList(rawParser, null);
    }

    /**
     * JsonPullParserからList<IFSendPasswordRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawParser JsonPullParser.
     * @param listener OnJsonObjectAddListener
     * @return List<IFSendPasswordRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFSendPasswordRequestBean> getList(
            final JsonPullParser rawParser, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final List<IFSendPasswordRequestBean> result = new ArrayList<IFSendPasswordRequestBean>();
        // The first event is consumed here, so the parser must be placed just before the array or
        // before a null.
        final JsonPullParser.State state = rawParser.getEventType();
        // A top-level JSON null returns null rather than an empty list, and the listener receives
        // null.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) listener.onAdd(null);
            return null;
        } else if (state != JsonPullParser.State.START_ARRAY) {
            // An object in the input gets a separate message, pointing the caller to get instead
            // of getList.
            if (state == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }
        // lookAhead does not consume the event, so each element's get still sees its own
        // START_HASH or VALUE_NULL; "[{},null]" yields two entries, the second null, and "[]"
        // yields an empty list.
        while (rawParser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            // The listener is passed down, so it fires once per element, not once for the whole
            // list.
            result.add(IFSendPasswordRequestBeanGen.get(rawParser, listener));
        }
        // Consuming the closing bracket leaves the parser just past the array for any caller
        // reading an enclosing structure.
        rawParser.getEventType(); // Skip END_ARRAY.
        return result;
    }

    /**
     * 入力されたJSON文字列からIFSendPasswordRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     * @param jsonString JSON文字列.
     * @return IFSendPasswordRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFSendPasswordRequestBean get(final String jsonString)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        // Parses a single object from a string with no listener; input that is JSON null returns
        // null.
        return get(parser, null);
    }

    /**
     * 入力されたJSON文字列からIFSendPasswordRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param jsonString JSON文字列.
     * @param listener OnJsonObjectAddListener
     * @return IFSendPasswordRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFSendPasswordRequestBean get(
            final String jsonString, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        return get(parser, listener);
    }

    /**
     * 入力されたJSONストリームからIFSendPasswordRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @return IFSendPasswordRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFSendPasswordRequestBean get(final InputStream rawIn)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        // Stream variant of the single-object parse.
        return get(parser, null);
    }

    /**
     * 入力されたJSONストリームからIFSendPasswordRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @param listener OnJsonObjectAddListener
     * @return IFSendPasswordRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFSendPasswordRequestBean get(
            final InputStream rawIn, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return get(parser, listener);
    }

    /**
     * IFSendPasswordRequestBeanにparseした値を入れる.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawParser jsonPullParser.
     * @return IFSendPasswordRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFSendPasswordRequestBean get(final JsonPullParser rawParser)
            throws IOException, JsonFormatException {
        return get(rawParser, null);
    }

    /**
     * IFSendPasswordRequestBeanにparseした値を入れる.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawParser jsonPullParser.
     * @param listener OnJsonObjectAddListener
     * @return IFSendPasswordRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFSendPasswordRequestBean get(
            final JsonPullParser rawParser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        final IFSendPasswordRequestBean result = new IFSendPasswordRequestBean();
        // The opening event is consumed here, so the parser must be placed just before an object
        // or a null.
        final JsonPullParser.State state = rawParser.getEventType();
        // A JSON null returns null and notifies the listener with null.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) listener.onAdd(null);
            return null;
        } else if (state != JsonPullParser.State.START_HASH) {
            // An array gets a separate message, pointing the caller to getList.
            if (state == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // Each pass reads one KEY and then its value until END_HASH, so "{}" yields a bean whose
        // four fields keep their defaults.
        for (;;) {
            final JsonPullParser.State subState = rawParser.getEventType();
            if (subState == JsonPullParser.State.END_HASH) break;
            final String key;
            // Any event other than KEY here throws, because the key/value alignment of the object
            // has been lost.
            if (subState == JsonPullParser.State.KEY) {
                key = rawParser.getValueString();
            } else {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + subState);
            }
            // For a known key, parseValue consumes the value, leaving the parser before the next
            // KEY or END_HASH.
            final boolean isParsed = parseValue(rawParser, listener, key, result);
            if (!isParsed) {
                // An unknown key has its whole value skipped, nested structures included; for
                // example {"x":{"y":1},"group_id":"g"} ignores x and sets group_id to "g".
                rawParser.discardValue();
            }
        }
        // The listener is called only once the bean is fully populated.
        if (listener != null) listener.onAdd(result);
        return result;
    }

    /**
     * IFSendPasswordRequestBeanにparseした値を入れる.<br />
     * 未知のkeyの場合はfalseを返す.<br />
     *
     * @param rawParser jsonPullParser.
     * @param rawListener OnJsonObjectAddListener
     * @param key 読み込んだkey.
     * @param bean 値を入れるIFSendPasswordRequestBean.
     * @return boolean
     * @throw IOException, JsonFormatException
     */
    public static boolean parseValue(
            final JsonPullParser rawParser, final OnJsonObjectAddListener rawListener,
            final String key, final IFSendPasswordRequestBean bean)
            throws IOException, JsonFormatException {

        // The four keys are matched by exact string; if a key appears twice, the later value
        // overwrites the earlier one.
        if ("group_id".equals(key)) {
            // The parser must move onto the value event before getValueString reads it.
            rawParser.getEventType();
            bean.setGroupId(rawParser.getValueString());
        } else if ("client_id".equals(key)) {
            rawParser.getEventType();
            bean.setClientId(rawParser.getValueString());
        } else if ("customer_id".equals(key)) {
            rawParser.getEventType();
            bean.setCustomerId(rawParser.getValueString());
        } else if ("mail_address".equals(key)) {
            rawParser.getEventType();
            bean.setMailAddress(rawParser.getValueString());
        } else {
            // Returning false makes get discard the value of this unrecognised key.
            return false;
        }

        return true;
    }

    /**
     * IFSendPasswordRequestBeanListをJSON文字列にencodeする.<br />
     * nullは[]に変換される.<br />
     *
     * @param outputStream 出力先のストリーム.
     * @param list IFSendPasswordRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeList(
            final OutputStream outputStream, final List<? extends IFSendPasswordRequestBean> list)
            throws IOException {
        // The writer wraps the caller's stream in the parser's default charset and is flushed but
        // not closed, so the stream stays open for the caller.
        final OutputStreamWriter out = new OutputStreamWriter(
                outputStream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(out, list);
    }

    /**
     * IFSendPasswordRequestBeanListをJSON文字列にencodeする.<br />
     * nullは[]に変換される.<br />
     *
     * @param writer listを出力するwriter
     * @param list IFSendPasswordRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeList(
            final Writer writer, final List<? extends IFSendPasswordRequestBean> list)
            throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * IFSendPasswordRequestBeanListをJSON文字列にencodeする.<br />
     * nullは[]に変換される.<br />
     *
     * @param writer listを出力するwriter
     * @param list IFSendPasswordRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends IFSendPasswordRequestBean> list)
            throws IOException {
        // A null list is written as "[]" at top level; encodeListNullToNull writes "null" instead.
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, list);
    }

    /**
     * IFSendPasswordRequestBeanListをJSON文字列にencodeする.<br />
     * nullはnullに変換される.<br />
     *
     * @param writer listを出力するwriter
     * @param list IFSendPasswordRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeListNullToNull(
            final Writer writer, final List<? extends IFSendPasswordRequestBean> list)
            throws IOException {
        // This variant keeps null as JSON null.
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // A comma goes only between elements, so two beans give "[a,b]" and one bean gives "[a]"
        // with no comma.
        for (int i = 0, size = list.size(); i < size; i++) {
            final IFSendPasswordRequestBean bean = list.get(i);
            // A null element is written as null, not as "{}".
            encodeNullToNull(writer, bean);
            if (i + 1 < size) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    /**
     * IFSendPasswordRequestBeanをJSON文字列にencodeする.<br />
     * nullは{}に変換される.<br />
     *
     * @param outputStream 出力先のストリーム.
     * @param bean IFSendPasswordRequestBean.
     * @throw IOException
     */
    public static void encode(
            final OutputStream outputStream, final IFSendPasswordRequestBean bean)
            throws IOException {
        // Uses the same charset wrapping as encodeList; the writer is flushed by the called
        // methods and not closed.
        final OutputStreamWriter out = new OutputStreamWriter(
                outputStream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(out, bean);
    }

    /**
     * IFSendPasswordRequestBeanをJSON文字列にencodeする.<br />
     * nullは{}に変換される.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFSendPasswordRequestBean.
     * @throw IOException
     */
    public static void encode(
            final Writer writer, final IFSendPasswordRequestBean bean)
            throws IOException {
        encodeNullToBlank(writer, bean);
    }

    /**
     * IFSendPasswordRequestBeanをJSON文字列にencodeする.<br />
     * nullは{}に変換される.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFSendPasswordRequestBean.
     * @throw IOException
     */
    public static void encodeNullToBlank(final Writer writer, final IFSendPasswordRequestBean bean)
            throws IOException {
        // A null bean is written as "{}" at top level, while encodeNullToNull writes "null".
        if (bean == null) {
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, bean);
    }

    /**
     * IFSendPasswordRequestBeanをJSON文字列にencodeする.<br />
     * nullはnullに変換される.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFSendPasswordRequestBean.
     * @throw IOException
     */
    public static void encodeNullToNull(final Writer writer, final IFSendPasswordRequestBean bean)
            throws IOException {
        // Null is written without a flush; in the list path, the flush after endArray sends it
        // out.
        if (bean == null) {
            writer.write("null");
            return;
        }

        // The braces are written here so encodeValue can emit bare pairs; anyone calling
        // encodeValue directly must write the braces.
        JsonUtil.startHash(writer);
        encodeValue(writer, bean);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * IFSendPasswordRequestBeanをJSON文字列にencodeする.<br />
     * 値の無いフィールドはkey:nullとして出力される.<br />
     * 先頭はstart hashが既に書かれている前提でkey:valueから出力開始する.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFSendPasswordRequestBean.
     * @throw IOException
     */
    public static boolean encodeValue(final Writer writer, final IFSendPasswordRequestBean bean)
            throws IOException {

        // The fields go out in a fixed order: group_id, client_id, customer_id, mail_address.
        JsonUtil.putKey(writer, "group_id");
        JsonUtil.put(writer, bean.getGroupId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "client_id");
        JsonUtil.put(writer, bean.getClientId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "customer_id");
        JsonUtil.put(writer, bean.getCustomerId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "mail_address");
        // mail_address is the last field, so no separator follows and the closing brace comes
        // right after it.
        JsonUtil.put(writer, bean.getMailAddress());

        // The result is always true and tells the caller nothing.
        return true;
    }
}
