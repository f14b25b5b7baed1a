/*
 * Converts the current-position shop list response bean to and from JSON with a pull parser.
 * Parsing walks the top-level object key by key: shop_list is read as an array by the shop entry
 * converter, other keys are offered to the base response converter, and anything neither accepts
 * is skipped. Encoding writes the base response fields first and then shop_list. The listener
 * given to get is passed down into the shop list parsing as well.
 */
package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class IFGetCurrentPositionShopListResponseBeanGen {

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListResponseBean> getList(String jsonStr) throws IOException, JsonFormatException {
        // The String and InputStream overloads only build a parser and delegate, with a null
        // listener when none is given.
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListResponseBean> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), listener);
    }

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListResponseBean> getList(InputStream jsonStream) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStream), null);
    }

    /**
     * jsonStrからListオブジェクトを生成する
     */
    public static List<IFGetCurrentPositionShopListResponseBean> getList(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStream), listener);
    }

    /**
     * Collection用のJsonParser
     */
    public static List<IFGetCurrentPositionShopListResponseBean> getList(JsonPullParser jsonParser) throws IOException, JsonFormatException {
        return getList(jsonParser, null);
    }

    /**
     * Collection用のJsonParser
     */
    public static List<IFGetCurrentPositionShopListResponseBean> getList(JsonPullParser jsonParser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // Only a top-level array or null is accepted. A null returns a null list after the
        // listener is notified, and [] returns an empty list.
        List<IFGetCurrentPositionShopListResponseBean> result = new ArrayList<IFGetCurrentPositionShopListResponseBean>();
        JsonPullParser.State state = jsonParser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_ARRAY) {
            // lookAhead leaves each element's opening brace for get() to consume, and the closing
            // bracket is read after the loop.
            while (jsonParser.lookAhead() != JsonPullParser.State.END_ARRAY) {
                result.add(get(jsonParser, listener));
            }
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
    public static IFGetCurrentPositionShopListResponseBean get(String jsonStr) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), null);
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListResponseBean get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), listener);
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListResponseBean get(InputStream jsonStream) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStream), null);
    }

    /**
     * jsonStrからオブジェクトを生成する
     */
    public static IFGetCurrentPositionShopListResponseBean get(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStream), listener);
    }

    /**
     * JsonParser
     */
    public static IFGetCurrentPositionShopListResponseBean get(JsonPullParser jsonParser) throws IOException, JsonFormatException {
        return get(jsonParser, null);
    }

    /**
     * JsonParser
     */
    public static IFGetCurrentPositionShopListResponseBean get(JsonPullParser jsonParser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        IFGetCurrentPositionShopListResponseBean it = new IFGetCurrentPositionShopListResponseBean();
        JsonPullParser.State state = jsonParser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_HASH) {
            // Between values only KEY or END_HASH is expected, because parseValue or discardValue
            // consumes each value in full.
            while (JsonPullParser.State.END_HASH != (state = jsonParser.getEventType())) {
                if (state != JsonPullParser.State.KEY) {
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state); // 本来ならば到達しないのだが……。
                }
                if (!parseValue(jsonParser, listener, jsonParser.getValueString(), it)) {
                    // Keys unknown to both this class and the base converter are skipped together
                    // with their values.
                    jsonParser.discardValue();
                }
            }
        } else if (state == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }
        // The listener hears about the outer bean only after its shop list and base fields are
        // filled.
        if (listener != null) {
            listener.onAdd(it);
        }
        return it;
    }

    /**
     * json用
     */
    public static boolean parseValue(JsonPullParser jsonParser, OnJsonObjectAddListener listener, String key, IFGetCurrentPositionShopListResponseBean it) throws IOException, JsonFormatException {
        // shop_list is matched first, and its whole value is handed to the shop entry converter's
        // getList on the same parser, with the same listener.
        if ("shop_list".equals(key)) {
            it.setShopList(IFGetCurrentPositionShopListShopListResponseBeanGen.getList(jsonParser, listener));
            return true;
        } else if (BaseResponseBeanGen.parseValue(jsonParser, listener, key, it)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ListのStreamEncode用
     */
    public static void encodeList(OutputStream streamOut, List<? extends IFGetCurrentPositionShopListResponseBean> collection) throws IOException {
        Writer strOut = new OutputStreamWriter(streamOut, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(strOut, collection);
    }

    /**
     * ListのEncode用
     */
    public static void encodeList(Writer strOut, List<? extends IFGetCurrentPositionShopListResponseBean> collection) throws IOException {
        encodeListNullToBlank(strOut, collection);
    }

    /**
     * ListのEncode用
     */
    public static void encodeListNullToBlank(Writer strOut, List<? extends IFGetCurrentPositionShopListResponseBean> collection) throws IOException {
        // A null list becomes [] here, while encodeListNullToNull writes null instead.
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
    public static void encodeListNullToNull(Writer strOut, List<? extends IFGetCurrentPositionShopListResponseBean> collection) throws IOException {
        if (collection == null) {
            strOut.write("null");
            strOut.flush();
            return;
        }
        JsonUtil.startArray(strOut);
        // With two beans, a separator follows the first because i=1 is less than 2, but not the
        // second, where i=2.
        int i = 0, maxi = collection.size();
        for (IFGetCurrentPositionShopListResponseBean it : collection) {
            // Null elements inside the list are written as null.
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
    public static void encode(OutputStream streamOut, IFGetCurrentPositionShopListResponseBean it) throws IOException {
        Writer strOut = new OutputStreamWriter(streamOut, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(strOut, it);
    }

    /**
     * Encode用
     */
    public static void encode(Writer strOut, IFGetCurrentPositionShopListResponseBean it) throws IOException {
        encodeNullToBlank(strOut, it);
    }

    /**
     * Encode用
     */
    public static void encodeNullToBlank(Writer strOut, IFGetCurrentPositionShopListResponseBean it) throws IOException {
        // On this path a null bean becomes {}.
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
    public static void encodeNullToNull(Writer strOut, IFGetCurrentPositionShopListResponseBean it) throws IOException {
        if (it == null) {
            strOut.write("null");
            return;
        }
        JsonUtil.startHash(strOut);
        encodeValue(strOut, it);
        JsonUtil.endHash(strOut);        strOut.flush();
    }

    /**
     * json用
     */
    public static boolean encodeValue(Writer strOut, IFGetCurrentPositionShopListResponseBean it) throws IOException {
        // The base fields come first, and a separator is added only when the base encoder reports
        // that it wrote something, so no leading comma appears before shop_list.
        if (BaseResponseBeanGen.encodeValue(strOut, it)) {
            JsonUtil.addSeparator(strOut);
        }
        JsonUtil.putKey(strOut, "shop_list");
        // A null shop list is written as a null value, not an empty array, because the
        // null-to-null list encoder is used here.
        IFGetCurrentPositionShopListShopListResponseBeanGen.encodeListNullToNull(strOut, it.getShopList());
        return true;
    }
}
