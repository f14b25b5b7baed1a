/*
 * Converts send-request beans for an insert call to and from JSON with a pull parser, where each
 * bean holds coordinates, an image flag, a text, two image name/file pairs, a yosei type and a
 * nested car_info bean. The String and InputStream overloads only build a JsonPullParser and
 * delegate, so all parsing is done by getList(JsonPullParser, listener), get(JsonPullParser,
 * listener) and parseValue. getList calls get once per array element, and get calls parseValue
 * once per key. Encoding runs the other way: encodeList and encode pick how a top-level null is
 * written, encodeNullToNull writes the braces, and encodeValue writes the fields in a fixed order.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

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
 * IFInsertYoseiInfo2YoseiInfoRequestBean genarater.
 */
public class IFInsertYoseiInfo2YoseiInfoRequestBeanGen {
    /**
     * 入力されたJSON文字列からList<IFInsertYoseiInfo2YoseiInfoRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     * @param jsonString JSON文字列.
     * @return List<IFInsertYoseiInfo2YoseiInfoRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFInsertYoseiInfo2YoseiInfoRequestBean> getList(final String jsonString)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        // A null listener means no onAdd callbacks fire while the list is parsed.
        return getList(parser, null);
    }
    /**
     * 入力されたJSON文字列からList<IFInsertYoseiInfo2YoseiInfoRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param jsonString JSON文字列.
     * @param listener OnJsonObjectAddListener
     * @return List<IFInsertYoseiInfo2YoseiInfoRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFInsertYoseiInfo2YoseiInfoRequestBean> getList(
            final String jsonString, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        return getList(parser, listener);
    }

    /**
     * 入力されたJSONストリームからList<IFInsertYoseiInfo2YoseiInfoRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @return List<IFInsertYoseiInfo2YoseiInfoRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFInsertYoseiInfo2YoseiInfoRequestBean> getList(final InputStream rawIn)
            throws IOException, JsonFormatException {
        // The stream is read through a parser built on it, and the parser works on the default
        // charset of JsonPullParser.
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return getList(parser, null);
    }

    /**
     * 入力されたJSONストリームからList<IFInsertYoseiInfo2YoseiInfoRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @param listener OnJsonObjectAddListener
     * @return List<IFInsertYoseiInfo2YoseiInfoRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFInsertYoseiInfo2YoseiInfoRequestBean> getList(
            final InputStream rawIn, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return getList(parser, listener);
    }

    /**
     * JsonPullParserからList<IFInsertYoseiInfo2YoseiInfoRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawParser JsonPullParser.
     * @return List<IFInsertYoseiInfo2YoseiInfoRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFInsertYoseiInfo2YoseiInfoRequestBean> getList(
            final JsonPullParser rawParser) throws IOException, JsonFormatException {
        // Same as the listener overload, but with no callbacks.
        return getList(rawParser, null);
    }

    /**
     * JsonPullParserからList<IFInsertYoseiInfo2YoseiInfoRequestBean>を生成する.<br />
     * 開始タグ"["を読み込んでから処理を開始する.<br />
     * 開始タグ"["でなければJsonFormatExceptionをthrowする.<br />
     * 終端のState.END_ARRAYは読み捨てられる.<br />
     *
     * @param rawParser JsonPullParser.
     * @param listener OnJsonObjectAddListener
     * @return List<IFInsertYoseiInfo2YoseiInfoRequestBean>
     * @throw IOException, JsonFormatException
     */
    public static List<IFInsertYoseiInfo2YoseiInfoRequestBean> getList(
            final JsonPullParser rawParser, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        // The list is filled in the order the elements appear in the JSON array.
        final List<IFInsertYoseiInfo2YoseiInfoRequestBean> result =
                new ArrayList<IFInsertYoseiInfo2YoseiInfoRequestBean>();
        // This consumes the first event, so the parser must be placed just before the array or
        // before a null.
        final JsonPullParser.State state = rawParser.getEventType();
        // A top-level JSON null returns null rather than an empty list, and the listener is told
        // with a null argument.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) listener.onAdd(null);
            return null;
        } else if (state != JsonPullParser.State.START_ARRAY) {
            // An object in the input gets its own message so the caller can tell that get should
            // have been used instead of getList.
            if (state == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }
        // lookAhead peeks without consuming the event, so each element's get can still read its
        // own opening event; for example "[{},null]" gives two entries, the second being null,
        // while "[]" gives an empty list.
        while (rawParser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            // The listener is passed down, so onAdd fires once per element (with null for null
            // elements) and not for the list as a whole.
            result.add(IFInsertYoseiInfo2YoseiInfoRequestBeanGen.get(rawParser, listener));
        }
        // Consuming the closing bracket leaves the parser past the array, so a caller reading an
        // enclosing structure continues at the next token.
        rawParser.getEventType(); // Skip END_ARRAY.
        return result;
    }

    /**
     * 入力されたJSON文字列からIFInsertYoseiInfo2YoseiInfoRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     * @param jsonString JSON文字列.
     * @return IFInsertYoseiInfo2YoseiInfoRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFInsertYoseiInfo2YoseiInfoRequestBean get(final String jsonString)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        // Parses one object from a string with no listener; a JSON null input returns null.
        return get(parser, null);
    }

    /**
     * 入力されたJSON文字列からIFInsertYoseiInfo2YoseiInfoRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param jsonString JSON文字列.
     * @param listener OnJsonObjectAddListener
     * @return IFInsertYoseiInfo2YoseiInfoRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFInsertYoseiInfo2YoseiInfoRequestBean get(
            final String jsonString, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(jsonString);
        return get(parser, listener);
    }

    /**
     * 入力されたJSONストリームからIFInsertYoseiInfo2YoseiInfoRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @return IFInsertYoseiInfo2YoseiInfoRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFInsertYoseiInfo2YoseiInfoRequestBean get(final InputStream rawIn)
            throws IOException, JsonFormatException {
        // Stream variant of the single-object parse; the parser reads the stream as it goes.
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return get(parser, null);
    }

    /**
     * 入力されたJSONストリームからIFInsertYoseiInfo2YoseiInfoRequestBeanを生成する.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawIn JSONの入力ストリーム.
     * @param listener OnJsonObjectAddListener
     * @return IFInsertYoseiInfo2YoseiInfoRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFInsertYoseiInfo2YoseiInfoRequestBean get(
            final InputStream rawIn, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(rawIn);
        return get(parser, listener);
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanにparseした値を入れる.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawParser jsonPullParser.
     * @return IFInsertYoseiInfo2YoseiInfoRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFInsertYoseiInfo2YoseiInfoRequestBean get(final JsonPullParser rawParser)
            throws IOException, JsonFormatException {
        return get(rawParser, null);
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanにparseした値を入れる.<br />
     * 開始タグ"{"を読み込んでから処理を開始する.<br />
     * 開始タグ"{"でなければJsonFormatExceptionをthrowする.<br />
     *
     * @param rawParser jsonPullParser.
     * @param listener OnJsonObjectAddListener
     * @return IFInsertYoseiInfo2YoseiInfoRequestBean
     * @throw IOException, JsonFormatException
     */
    public static IFInsertYoseiInfo2YoseiInfoRequestBean get(
            final JsonPullParser rawParser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        final IFInsertYoseiInfo2YoseiInfoRequestBean result = new IFInsertYoseiInfo2YoseiInfoRequestBean();
        // The opening event is consumed here, so the parser must be placed just before an object
        // or a null.
        final JsonPullParser.State state = rawParser.getEventType();
        // A JSON null value returns null and notifies the listener with null instead of a bean.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) listener.onAdd(null);
            return null;
        } else if (state != JsonPullParser.State.START_HASH) {
            // An array gets its own message, pointing the caller to getList.
            if (state == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // Each pass reads one KEY and then its value, and the loop ends only at END_HASH; "{}"
        // therefore yields a bean whose fields keep their defaults.
        for (;;) {
            final JsonPullParser.State subState = rawParser.getEventType();
            if (subState == JsonPullParser.State.END_HASH) break;
            final String key;
            // Any event other than KEY here, such as a bare value, throws, because the key/value
            // pairing is lost once the parser is off alignment.
            if (subState == JsonPullParser.State.KEY) {
                key = rawParser.getValueString();
            } else {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + subState);
            }
            // For a known key, parseValue consumes the value itself, leaving the parser before the
            // next KEY or END_HASH.
            final boolean isParsed = parseValue(rawParser, listener, key, result);
            if (!isParsed) {
                // Unknown keys have their whole value skipped, including nested objects or arrays;
                // for example {"extra":[1,2],"text":"a"} ignores extra and sets text to "a".
                rawParser.discardValue();
            }
        }
        // The listener is called only after every field is set; a nested car_info bean reaches the
        // listener first because it is finished first.
        if (listener != null) listener.onAdd(result);
        return result;
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanにparseした値を入れる.<br />
     * 未知のkeyの場合はfalseを返す.<br />
     *
     * @param rawParser jsonPullParser.
     * @param rawListener OnJsonObjectAddListener
     * @param key 読み込んだkey.
     * @param bean 値を入れるIFInsertYoseiInfo2YoseiInfoRequestBean.
     * @return boolean
     * @throw IOException, JsonFormatException
     */
    public static boolean parseValue(
            final JsonPullParser rawParser, final OnJsonObjectAddListener rawListener,
            final String key, final IFInsertYoseiInfo2YoseiInfoRequestBean bean)
            throws IOException, JsonFormatException {

        // The keys are matched one by one; a key that appears twice is set twice, so the later
        // value wins, e.g. "text":"a" then "text":"b" leaves "b".
        if ("longitude".equals(key)) {
            // Moving to the value event must come before reading it with getValueString.
            rawParser.getEventType();
            bean.setLongitude(rawParser.getValueString());
        } else if ("latitude".equals(key)) {
            rawParser.getEventType();
            bean.setLatitude(rawParser.getValueString());
        } else if ("flg_image".equals(key)) {
            rawParser.getEventType();
            // The number is read as a long and narrowed by the cast, so 1 becomes 1, but values
            // beyond the int range keep only their low 32 bits.
            bean.setFlgImage((int)rawParser.getValueLong());
        } else if ("text".equals(key)) {
            rawParser.getEventType();
            bean.setText(rawParser.getValueString());
        } else if ("image_file_name1".equals(key)) {
            rawParser.getEventType();
            bean.setImageFileName1(rawParser.getValueString());
        } else if ("image_file1".equals(key)) {
            rawParser.getEventType();
            bean.setImageFile1(rawParser.getValueString());
        } else if ("image_file_name2".equals(key)) {
            rawParser.getEventType();
            bean.setImageFileName2(rawParser.getValueString());
        } else if ("image_file2".equals(key)) {
            rawParser.getEventType();
            bean.setImageFile2(rawParser.getValueString());
        } else if ("yosei_type".equals(key)) {
            rawParser.getEventType();
            bean.setYoseiType(rawParser.getValueString());
        } else if ("car_info".equals(key)) {
            // No event is consumed here; the nested value, an object or null, is left for that
            // generator's get to read, and the same listener is passed on.
            bean.setCarInfo(IFInsertYoseiInfo2YoseiCarInfoRequestBeanGen.get(rawParser, rawListener));
        } else {
            // Returning false makes get discard the value of this unknown key.
            return false;
        }

        // Reaching this line means a known key was matched and its value consumed.
        return true;
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanListをJSON文字列にencodeする.<br />
     * nullは[]に変換される.<br />
     *
     * @param outputStream 出力先のストリーム.
     * @param list IFInsertYoseiInfo2YoseiInfoRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeList(
            final OutputStream outputStream, final List<? extends IFInsertYoseiInfo2YoseiInfoRequestBean> list)
            throws IOException {
        // The writer wraps the caller's stream in the parser's default charset and is flushed but
        // not closed, so the stream stays open for the caller.
        final OutputStreamWriter out = new OutputStreamWriter(
                outputStream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(out, list);
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanListをJSON文字列にencodeする.<br />
     * nullは[]に変換される.<br />
     *
     * @param writer listを出力するwriter
     * @param list IFInsertYoseiInfo2YoseiInfoRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeList(
            final Writer writer, final List<? extends IFInsertYoseiInfo2YoseiInfoRequestBean> list)
            throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanListをJSON文字列にencodeする.<br />
     * nullは[]に変換される.<br />
     *
     * @param writer listを出力するwriter
     * @param list IFInsertYoseiInfo2YoseiInfoRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends IFInsertYoseiInfo2YoseiInfoRequestBean> list)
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
     * IFInsertYoseiInfo2YoseiInfoRequestBeanListをJSON文字列にencodeする.<br />
     * nullはnullに変換される.<br />
     *
     * @param writer listを出力するwriter
     * @param list IFInsertYoseiInfo2YoseiInfoRequestBeanのリスト.
     * @throw IOException
     */
    public static void encodeListNullToNull(
            final Writer writer, final List<? extends IFInsertYoseiInfo2YoseiInfoRequestBean> list)
            throws IOException {
        // This variant keeps null as JSON null, which suits a list nested inside another value.
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // A separator follows each element except the last, so three beans give "[a,b,c]" with two
        // commas and none before the closing bracket.
        for (int i = 0, size = list.size(); i < size; i++) {
            final IFInsertYoseiInfo2YoseiInfoRequestBean bean = list.get(i);
            // A null element in the list is written as null, not as "{}".
            encodeNullToNull(writer, bean);
            if (i + 1 < size) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanをJSON文字列にencodeする.<br />
     * nullは{}に変換される.<br />
     *
     * @param outputStream 出力先のストリーム.
     * @param bean IFInsertYoseiInfo2YoseiInfoRequestBean.
     * @throw IOException
     */
    public static void encode(
            final OutputStream outputStream, final IFInsertYoseiInfo2YoseiInfoRequestBean bean)
            throws IOException {
        // The bean path uses the same charset wrapping as encodeList; the writer is flushed by the
        // called methods and not closed.
        final OutputStreamWriter out = new OutputStreamWriter(
                outputStream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(out, bean);
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanをJSON文字列にencodeする.<br />
     * nullは{}に変換される.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFInsertYoseiInfo2YoseiInfoRequestBean.
     * @throw IOException
     */
    public static void encode(
            final Writer writer, final IFInsertYoseiInfo2YoseiInfoRequestBean bean)
            throws IOException {
        encodeNullToBlank(writer, bean);
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanをJSON文字列にencodeする.<br />
     * nullは{}に変換される.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFInsertYoseiInfo2YoseiInfoRequestBean.
     * @throw IOException
     */
    public static void encodeNullToBlank(final Writer writer, final IFInsertYoseiInfo2YoseiInfoRequestBean bean)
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
     * IFInsertYoseiInfo2YoseiInfoRequestBeanをJSON文字列にencodeする.<br />
     * nullはnullに変換される.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFInsertYoseiInfo2YoseiInfoRequestBean.
     * @throw IOException
     */
    public static void encodeNullToNull(final Writer writer, final IFInsertYoseiInfo2YoseiInfoRequestBean bean)
            throws IOException {
        // Null is written without a flush; inside a list, the flush after endArray sends it out.
        if (bean == null) {
            writer.write("null");
            return;
        }

        // The braces are written here so that encodeValue can emit bare key/value pairs; a direct
        // caller of encodeValue must write the braces itself.
        JsonUtil.startHash(writer);
        encodeValue(writer, bean);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * IFInsertYoseiInfo2YoseiInfoRequestBeanをJSON文字列にencodeする.<br />
     * 値の無いフィールドはkey:nullとして出力される.<br />
     * 先頭はstart hashが既に書かれている前提でkey:valueから出力開始する.<br />
     *
     * @param writer beanを出力するwriter
     * @param bean IFInsertYoseiInfo2YoseiInfoRequestBean.
     * @throw IOException
     */
    public static boolean encodeValue(final Writer writer, final IFInsertYoseiInfo2YoseiInfoRequestBean bean)
            throws IOException {

        // The fields go out in a fixed order, each key followed by its value and then a comma,
        // except for the last field.
        JsonUtil.putKey(writer, "longitude");
        JsonUtil.put(writer, bean.getLongitude());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "latitude");
        JsonUtil.put(writer, bean.getLatitude());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "flg_image");
        // The int image flag is written as a JSON number.
        JsonUtil.put(writer, bean.getFlgImage());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "text");
        JsonUtil.put(writer, bean.getText());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "image_file_name1");
        JsonUtil.put(writer, bean.getImageFileName1());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "image_file1");
        JsonUtil.put(writer, bean.getImageFile1());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "image_file_name2");
        JsonUtil.put(writer, bean.getImageFileName2());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "image_file2");
        JsonUtil.put(writer, bean.getImageFile2());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "yosei_type");
        JsonUtil.put(writer, bean.getYoseiType());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "car_info");
        // car_info is written by the nested generator's encodeNullToNull and is the last field, so
        // no separator follows and endHash comes next.
        IFInsertYoseiInfo2YoseiCarInfoRequestBeanGen.encodeNullToNull(writer, bean.getCarInfo());

        // The result is always true; callers cannot learn anything from it.
        return true;
    }
}
