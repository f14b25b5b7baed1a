/*
 * Converts the current-position shop list request bean to and from JSON with a pull parser.
 * Reading goes from the String or InputStream overloads to one parser-based get or getList, which
 * walks the object's keys and hands each to parseValue. Known keys fill the bean, and any other
 * key has its value skipped. Writing goes through encode or encodeList, which decide what a null
 * bean or list becomes and then emit the five fields in a fixed order through encodeValue. An
 * optional listener is told about each finished object, or about a null.
 */
package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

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

public class IFGetCurrentPositionShopListRequestBeanGen {

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListRequestBean> getList(String jsonStr) throws IOException, JsonFormatException {
        // Every String and InputStream overload builds a new parser and delegates to the
        // parser-based version, passing null when no listener is given.
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListRequestBean> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), listener);
    }

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListRequestBean> getList(InputStream jsonStream) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStream), null);
    }

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListRequestBean> getList(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStream), listener);
    }

    /**
     * Collection用のJsonParser
     */
    public static List<IFGetCurrentPositionShopListRequestBean> getList(JsonPullParser jsonParser) throws IOException, JsonFormatException {
        return getList(jsonParser, null);
    }

    /**
     * Collection用のJsonParser
     */
    public static List<IFGetCurrentPositionShopListRequestBean> getList(JsonPullParser jsonParser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // Only a JSON array or a JSON null is accepted at the top. A null yields a null list
        // rather than an empty one, after the listener is notified with null.
        List<IFGetCurrentPositionShopListRequestBean> result = new ArrayList<IFGetCurrentPositionShopListRequestBean>();
        JsonPullParser.State state = jsonParser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_ARRAY) {
            // lookAhead peeks without consuming, so get() still sees each element's START_HASH; an
            // empty array [] gives an empty list.
            while (jsonParser.lookAhead() != JsonPullParser.State.END_ARRAY) {
                result.add(get(jsonParser, listener));
            }
            // Consumes the closing bracket so the parser is left just after the array, ready for
            // whatever follows in an enclosing document.
            jsonParser.getEventType(); // END_ARRAY
        } else if (state == JsonPullParser.State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }
        return result;
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListRequestBean get(String jsonStr) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), null);
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListRequestBean get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), listener);
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListRequestBean get(InputStream jsonStream) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStream), null);
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListRequestBean get(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStream), listener);
    }

    /**
     * JsonParser
     */
    public static IFGetCurrentPositionShopListRequestBean get(JsonPullParser jsonParser) throws IOException, JsonFormatException {
        return get(jsonParser, null);
    }

    /**
     * JsonParser
     */
    public static IFGetCurrentPositionShopListRequestBean get(JsonPullParser jsonParser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        // The bean is created up front but is dropped when the input is a JSON null.
        IFGetCurrentPositionShopListRequestBean it = new IFGetCurrentPositionShopListRequestBean();
        JsonPullParser.State state = jsonParser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_HASH) {
            // Each pass reads one KEY event, and parseValue or discardValue then consumes the
            // matching value, so the next read is either another KEY or END_HASH.
            while (JsonPullParser.State.END_HASH != (state = jsonParser.getEventType())) {
                if (state != JsonPullParser.State.KEY) {
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state); // 本来ならば到達しないのだが……。
                }
                if (!parseValue(jsonParser, listener, jsonParser.getValueString(), it)) {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not stop parsing.
                    jsonParser.discardValue();
                }
            }
        } else if (state == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }
        // The listener is called only after all of the object's fields are read, and it receives
        // the finished bean.
        if (listener != null) {
            listener.onAdd(it);
        }
        return it;
    }

    /**
     * json用
     */
    public static boolean parseValue(JsonPullParser jsonParser, OnJsonObjectAddListener listener, String key, IFGetCurrentPositionShopListRequestBean it) throws IOException, JsonFormatException {
        // Each branch first advances to the value event and then reads it; longitude and latitude
        // are read as doubles and the other three as strings. Returning true tells get() the value
        // was consumed, and false leaves it for discardValue.
        if ("group_id".equals(key)) {
            jsonParser.getEventType();
            it.setGroupId(jsonParser.getValueString());
        } else if ("client_id".equals(key)) {
            jsonParser.getEventType();
            it.setClientId(jsonParser.getValueString());
        } else if ("customer_id".equals(key)) {
            jsonParser.getEventType();
            it.setCustomerId(jsonParser.getValueString());
        } else if ("longitude".equals(key)) {
            jsonParser.getEventType();
            it.setLongitude(jsonParser.getValueDouble());
        } else if ("latitude".equals(key)) {
            jsonParser.getEventType();
            it.setLatitude(jsonParser.getValueDouble());
        } else {
            return false;
        }
        return true;
    }

    /**
     * ListのStreamEncode用
     */
    public static void encodeList(OutputStream streamOut, List<? extends IFGetCurrentPositionShopListRequestBean> collection) throws IOException {
        // The OutputStream is wrapped using the parser's default charset; the encoders flush the
        // wrapper but do not close it, so the stream stays open for the caller.
        Writer strOut = new OutputStreamWriter(streamOut, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(strOut, collection);
    }

    /**
     * ListのEncode用
     */
    public static void encodeList(Writer strOut, List<? extends IFGetCurrentPositionShopListRequestBean> collection) throws IOException {
        encodeListNullToBlank(strOut, collection);
    }

    /**
     * ListのEncode用
     */
    public static void encodeListNullToBlank(Writer strOut, List<? extends IFGetCurrentPositionShopListRequestBean> collection) throws IOException {
        // A null list is written as [] here, whereas encodeListNullToNull writes null.
        if (collection == null) {
            strOut.write("[]");
            strOut.flush();
            return;
        }
        encodeListNullToNull(strOut, collection);
    }

    /**
     * ListのEncode用
     */
    public static void encodeListNullToNull(Writer strOut, List<? extends IFGetCurrentPositionShopListRequestBean> collection) throws IOException {
        if (collection == null) {
            strOut.write("null");
            strOut.flush();
            return;
        }
        JsonUtil.startArray(strOut);
        // A separator follows an element only when more remain. For three beans, i becomes 1 and
        // then 2, and a separator is written each time. It then becomes 3, which equals maxi, so
        // there is no trailing comma.
        int i = 0, maxi = collection.size();
        for (IFGetCurrentPositionShopListRequestBean it : collection) {
            // Elements use the null-to-null path, so a null element inside the list is written as
            // null, not {}.
            encodeNullToNull(strOut, it);
            if (++i < maxi) {
                JsonUtil.addSeparator(strOut);
            }
        }
        JsonUtil.endArray(strOut);
        strOut.flush();
    }

    /**
     * StreamEncode用
     */
    public static void encode(OutputStream streamOut, IFGetCurrentPositionShopListRequestBean it) throws IOException {
        Writer strOut = new OutputStreamWriter(streamOut, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(strOut, it);
    }

    /**
     * Encode用
     */
    public static void encode(Writer strOut, IFGetCurrentPositionShopListRequestBean it) throws IOException {
        encodeNullToBlank(strOut, it);
    }

    /**
     * Encode用
     */
    public static void encodeNullToBlank(Writer strOut, IFGetCurrentPositionShopListRequestBean it) throws IOException {
        // On this path a null bean becomes an empty object {}.
        if (it == null) {
            strOut.write("{}");
            strOut.flush();
            return;
        }
        encodeNullToNull(strOut, it);
    }

    /**
     * Encode用
     */
    public static void encodeNullToNull(Writer strOut, IFGetCurrentPositionShopListRequestBean it) throws IOException {
        if (it == null) {
            strOut.write("null");
            return;
        }
        // The braces are written here, and encodeValue writes only the key/value pairs between
        // them.
        JsonUtil.startHash(strOut);
        encodeValue(strOut, it);
        JsonUtil.endHash(strOut);        strOut.flush();
    }

    /**
     * json用
     */
    public static boolean encodeValue(Writer strOut, IFGetCurrentPositionShopListRequestBean it) throws IOException {
        // Keys are written in a fixed order with a separator between pairs and none after
        // latitude. Returning true tells a caller that pairs were written, so a separator is
        // needed before any further fields.
        JsonUtil.putKey(strOut, "group_id");
        JsonUtil.put(strOut, it.getGroupId());
        JsonUtil.addSeparator(strOut);
        JsonUtil.putKey(strOut, "client_id");
        JsonUtil.put(strOut, it.getClientId());
        JsonUtil.addSeparator(strOut);
        JsonUtil.putKey(strOut, "customer_id");
        JsonUtil.put(strOut, it.getCustomerId());
        JsonUtil.addSeparator(strOut);
        JsonUtil.putKey(strOut, "longitude");
        JsonUtil.put(strOut, it.getLongitude());
        JsonUtil.addSeparator(strOut);
        JsonUtil.putKey(strOut, "latitude");
        JsonUtil.put(strOut, it.getLatitude());
        return true;
    }
}
