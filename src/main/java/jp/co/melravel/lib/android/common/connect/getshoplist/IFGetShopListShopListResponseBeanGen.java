/*
 * Converts between JSON text and IFGetShopListShopListResponseBean objects in both directions,
 * reading with a streaming pull parser and writing with the static JsonUtil helpers. Every String,
 * InputStream and parser reading overload ends in getList(parser, listener) or get(parser,
 * listener): getList calls get once per array element, and get passes each key to parseValue,
 * which fills one of eight string fields or reports the key as unknown. Writing ends in
 * encodeListNullToNull or encodeNullToNull, which wrap the key/value pairs from encodeValue in
 * brackets or braces. The parser is the only shared state, and each call consumes its events, so
 * every step must start where the previous one stopped.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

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
 * All members are static and there are no fields, so the parser or writer passed in holds all
 * state between calls.
 */
public class IFGetShopListShopListResponseBeanGen {

    /**
     * jsonPullParserとして<strong>配列</strong>がくると想定して取得します.
     * 
     * @param json
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetShopListShopListResponseBean> getList(String json) throws IOException, JsonFormatException {
        // Builds a fresh parser over the whole string and passes no listener, so the caller gets
        // only the returned list.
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
    public static List<IFGetShopListShopListResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static List<IFGetShopListShopListResponseBean> getList(InputStream in) throws IOException, JsonFormatException {
        // The parser reads from the stream, and nothing here closes it, so the caller keeps
        // ownership of in.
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
    public static List<IFGetShopListShopListResponseBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static List<IFGetShopListShopListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        // Use this overload when the parser is already positioned just before an array value
        // inside a larger document.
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
    public static List<IFGetShopListShopListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        // The list is allocated before the input is checked, but it is returned only when the
        // input really is an array.
        List<IFGetShopListShopListResponseBean> list = new ArrayList<IFGetShopListShopListResponseBean>();

        // This first event decides the shape of the input, so the parser must not have consumed
        // the opening bracket yet.
        State type = parser.getEventType();
        if (type == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            // A JSON null gives null rather than an empty list, and the listener is told once with
            // null, so callers must check for null.
            return null;
        }

        // Any start other than '[' is rejected; an object start gets its own message because
        // passing an object here is the likely mistake.
        if (type != State.START_ARRAY) {
            // '['が来るのを期待するが違う!
            if (type == State.START_HASH) {
                // これJSONハッシュだよ！
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead only peeks, so the closing ']' is left unread while get consumes each
        // element's '{' itself. For example, input with two objects runs the loop twice, "[]"
        // gives an empty list, and a null element is added as a null entry.
        while (parser.lookAhead() != State.END_ARRAY) {
            list.add(get(parser, listener));
        }

        // This consumes the closing ']', leaving the parser just after the array so that an
        // enclosing parse can go on from there.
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
    public static IFGetShopListShopListResponseBean get(String json) throws IOException, JsonFormatException {
        // The whole string must hold one object (or null); anything after its closing '}' is not
        // read.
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
    public static IFGetShopListShopListResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static IFGetShopListShopListResponseBean get(InputStream in) throws IOException, JsonFormatException {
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
    public static IFGetShopListShopListResponseBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static IFGetShopListShopListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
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
    public static IFGetShopListShopListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
            IllegalStateException, JsonFormatException {

        // The bean is filled in place by parseValue as keys arrive; fields whose keys never appear
        // keep the bean's defaults.
        IFGetShopListShopListResponseBean result = new IFGetShopListShopListResponseBean();

        State type = parser.getEventType();
        if (type == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        // Only '{' may start an object; an array start gets a hint in the message because getList
        // is probably what was wanted.
        if (type != State.START_HASH) {
            // '{'が来るのを期待するが違う!
            if (type == State.START_ARRAY) {
                // これJSONARRAYだよ！
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass reads one event that must be a key, until '}' appears; reading that '}' here
        // means the loop exits with the parser already past the object.
        while ((type = parser.getEventType()) != State.END_HASH) {
            if (type != State.KEY) {
                // Keyが来るのを期待したが違う!
                throw new JsonFormatException("expect KEY. we got unexpected value. " + type);
            }
            // The key text is passed on unchanged, so matching is exact and case-sensitive.
            String key = parser.getValueString();

            // On a match, parseValue has already consumed the value. Otherwise the value is still
            // unread and discardValue skips it, keeping the parser lined up on the next key. For
            // example, with client_id and an extra key, client_id is set and the extra value is
            // dropped.
            if (!parseValue(parser, listener, key, result)) {
                parser.discardValue();
            }
        }

        // The listener hears about the bean only after all its keys are read; during getList it is
        // called once per element, in array order.
        if (listener != null) {
            listener.onAdd(result);
        }

        return result;
    }

    /**
     * 引数で渡された{@link IFGetShopListShopListResponseBean}に、指定されたname,parserの内容を代入します<br>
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
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetShopListShopListResponseBean target)
            throws IOException,
            JsonFormatException {
        // Each branch reads the value event and then takes its text as a string. A repeated key
        // calls the setter again, so the last value wins, and a null key matches no branch and
        // gives false.
        if ("client_id".equals(key)) {
            // '"client_id"'
            parser.getEventType();
            // ':'
            target.setClientId(parser.getValueString());
        } else if ("client_name".equals(key)) {
            // '"client_name"'
            parser.getEventType();
            // ':'
            target.setClientName(parser.getValueString());
        } else if ("shop_business_hours".equals(key)) {
            // '"shop_business_hours"'
            parser.getEventType();
            // ':'
            target.setShopBusinessHours(parser.getValueString());
        } else if ("shop_business_hours_equip".equals(key)) {
            // '"shop_business_hours_equip"'
            parser.getEventType();
            // ':'
            target.setShopBusinessHoursEquip(parser.getValueString());
        } else if ("shop_tel".equals(key)) {
            // '"shop_tel"'
            parser.getEventType();
            // ':'
            target.setShopTel(parser.getValueString());
        } else if ("dealer_name".equals(key)) {
            // '"dealer_name"'
            parser.getEventType();
            // ':'
            target.setDealerName(parser.getValueString());
        } else if ("client_code".equals(key)) {
            // '"client_code"'
            parser.getEventType();
            // ':'
            target.setClientCode(parser.getValueString());
        } else if ("line_code".equals(key)) {
            // '"line_code"'
            parser.getEventType();
            // ':'
            target.setLineCode(parser.getValueString());
        } else {
            // The parser is left untouched here, so the caller must skip the pending value, as get
            // does with discardValue.
            return false;
        }
        return true;
    }

    /**
     * {@link IFGetShopListShopListResponseBean}のListをJSONオブジェクト配列形式で出力する.
     * 
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeList(OutputStream out, List<? extends IFGetShopListShopListResponseBean> list) throws IOException {
        // The wrapper writer uses the parser's default charset; the flushes further down push the
        // bytes into out, and out is not closed here.
        Writer out2 = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeListNullToBlank(out2, list);
    }

    /**
     * {@link IFGetShopListShopListResponseBean}のListをJSONオブジェクト配列形式で出力する.
     * 
     * @param out2
     * @param list
     * @throws IOException
     */
    public static void encodeList(Writer out2, List<? extends IFGetShopListShopListResponseBean> list) throws IOException {
        encodeListNullToBlank(out2, list);
    }

    /**
     * {@link IFGetShopListShopListResponseBean}のListをJSONオブジェクト配列形式で出力する.<br>
     * nullはblankとして出力される.
     * 
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeListNullToBlank(Writer out, List<? extends IFGetShopListShopListResponseBean> list) throws IOException {
        // A null list is written as an empty array and flushed, unlike encodeListNullToNull, which
        // writes the literal null.
        if (list == null) {
            out.write("[]");
            out.flush();
            return;
        }

        encodeListNullToNull(out, list);
    }

    /**
     * {@link IFGetShopListShopListResponseBean}のListをJSONオブジェクト配列形式で出力する.<br>
     * nullはそのままnullとして出力される.
     * 
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeListNullToNull(Writer out, List<? extends IFGetShopListShopListResponseBean> list) throws IOException {
        // A null list is written as the literal null and flushed, so the result still parses as a
        // JSON value.
        if (list == null) {
            out.write("null");
            out.flush();
            return;
        }

        startArray(out);
        {
            // The separator goes after every entry except the last: with three entries, index
            // becomes 1 and 2 (both below 3), giving two commas, and 3 gives none. An empty list
            // writes just the brackets.
            int index = 0;
            int max = list.size();
            for (IFGetShopListShopListResponseBean entry : list) {
                // Null entries are written as the literal null inside the array, not as an empty
                // object.
                encodeNullToNull(out, entry);
                if (++index < max) {
                    addSeparator(out);
                }
            }
        }
        endArray(out);

        // Flushing here makes sure the whole array reaches the underlying writer, including null
        // entries, which encodeNullToNull does not flush.
        out.flush();
    }

    /**
     * {@link IFGetShopListShopListResponseBean}をJSONオブジェクト形式で出力する.
     * 
     * @param out
     * @param target
     * @throws IOException
     */
    public static void encode(OutputStream out, IFGetShopListShopListResponseBean target) throws IOException {
        // A null bean reaching this path is written as an empty object and flushed.
        Writer out2 = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeNullToBlank(out2, target);
    }

    /**
     * {@link IFGetShopListShopListResponseBean}をJSONオブジェクト形式で出力する.
     * 
     * @param out2
     * @param target
     * @throws IOException
     */
    public static void encode(Writer out2, IFGetShopListShopListResponseBean target) throws IOException {
        encodeNullToBlank(out2, target);
    }

    /**
     * {@link IFGetShopListShopListResponseBean}をJSONオブジェクト形式で出力する.<br>
     * nullはblankとして出力される.
     * 
     * @param out
     * @param target
     * @throws IOException
     */
    public static void encodeNullToBlank(Writer out, IFGetShopListShopListResponseBean target) throws IOException {
        // A null bean becomes an empty object here; encodeNullToNull writes the literal null
        // instead.
        if (target == null) {
            out.write("{}");
            out.flush();
            return;
        }

        encodeNullToNull(out, target);
    }

    /**
     * {@link IFGetShopListShopListResponseBean}をJSONオブジェクト形式で出力する.<br>
     * nullはそのままnullとして出力される.
     * 
     * @param out
     * @param target
     * @throws IOException
     */
    public static void encodeNullToNull(Writer out, IFGetShopListShopListResponseBean target) throws IOException {
        // The literal null is written without a flush, leaving flushing to the caller, such as the
        // final flush in encodeListNullToNull.
        if (target == null) {
            out.write("null");
            return;
        }

        // encodeValue writes only the key/value pairs, so the braces must be added around it here.
        startHash(out);
        encodeValue(out, target);
        endHash(out);

        out.flush();
    }

    /**
     * {@link IFGetShopListShopListResponseBean}オブジェクトのプロパティをJSONに展開する.
     * 
     * @param out
     * @param target
     * @return
     * @throws IOException
     */
    public static boolean encodeValue(Writer out, IFGetShopListShopListResponseBean target) throws IOException {
        // '"client_id"'
        putKey(out, "client_id");
        // ':'
        put(out, target.getClientId());
        // A separator follows each pair except the last, so the eight pairs get seven commas. Key
        // names and order match the keys accepted by parseValue, so get can read this output back.
        addSeparator(out);

        // '"client_name"'
        putKey(out, "client_name");
        // ':'
        put(out, target.getClientName());
        addSeparator(out);

        // '"shop_business_hours"'
        putKey(out, "shop_business_hours");
        // ':'
        put(out, target.getShopBusinessHours());
        addSeparator(out);

        // '"shop_business_hours_equip"'
        putKey(out, "shop_business_hours_equip");
        // ':'
        put(out, target.getShopBusinessHoursEquip());
        addSeparator(out);

        // '"shop_tel"'
        putKey(out, "shop_tel");
        // ':'
        put(out, target.getShopTel());
        addSeparator(out);

        // '"dealer_name"'
        putKey(out, "dealer_name");
        // ':'
        put(out, target.getDealerName());
        addSeparator(out);

        // '"client_code"'
        putKey(out, "client_code");
        // ':'
        put(out, target.getClientCode());
        addSeparator(out);

        // '"line_code"'
        putKey(out, "line_code");
        // ':'
        put(out, target.getLineCode());

        // Always returns true; no field is left out whatever the bean holds.
        return true;
    }
}
