/*
 * Converts between JSON text and IFGetMaintenanceDetailResponseBean, placing two nested fields on
 * top of the fields that BaseResponseBeanGen handles. Decoding overloads end in get(jpp,
 * listener), whose key loop passes each key to parseValue. That method decodes maintenance_info
 * and maintenance_item_list through their own Gen classes on the same parser, and sends any other
 * key to BaseResponseBeanGen.parseValue. Encoding writes the base fields first and then the two
 * nested values, all within encodeValue. Every method is static and stateless, so the shared
 * parser or writer position is what ties the calls together.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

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

/**
 * 能力向上依頼商品詳細取得応答電文jsonEncode/Decode Bean Class
 *
 */
public class IFGetMaintenanceDetailResponseBeanGen {
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param result
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailResponseBean> getList(String result) throws IOException, JsonFormatException {
        // Parses a JSON array of response objects. The string must begin with '['.
        return getList(JsonPullParser.newParser(result), null);
    }
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param result
     * @param listener
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailResponseBean> getList(String result, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // The listener is passed through get into the nested decoders as well, so it is offered
        // events for nested beans too, not only for each response bean.
        return getList(JsonPullParser.newParser(result), listener);
    }
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param in
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailResponseBean> getList(InputStream in) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(in), null);
    }
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param in
     * @param listener
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailResponseBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(in), listener);
    }
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param jpp
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailResponseBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
        // This form suits a caller that already holds a parser standing before an array. The
        // parser is left just past the closing ']'.
        return getList(jpp, null);
    }
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param jpp
     * @param listener
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailResponseBean> getList(JsonPullParser jpp, OnJsonObjectAddListener listener)
     throws IOException, JsonFormatException {
        List<IFGetMaintenanceDetailResponseBean> list = new ArrayList<IFGetMaintenanceDetailResponseBean>();
        // top-level
        JsonPullParser.State state = jpp.getEventType();
        // The getEventType call consumes the top-level token. A JSON null returns null rather than
        // an empty list, and the listener still gets onAdd(null). For example, "null" returns
        // null, while "[]" returns an empty list.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        // start
        if (state != JsonPullParser.State.START_ARRAY) {
            // Any first token other than '[' is rejected. An object gets a message pointing to
            // get.
            if (state == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }
        // lookAhead only peeks, so the ']' stays pending when the loop ends. Each get call
        // consumes one element through its '}'. For example, '[{...}]' runs the body once, and
        // '[]' runs it zero times.
        while (jpp.lookAhead() != JsonPullParser.State.END_ARRAY) {
            // A null element is stored as a null entry. An element that is neither an object nor
            // null throws JsonFormatException.
            IFGetMaintenanceDetailResponseBean value = IFGetMaintenanceDetailResponseBeanGen.get(jpp, listener);
            list.add(value);
        }
        // This call consumes the END_ARRAY that lookAhead left in place, so a shared parser moves
        // past the array.
        state = jpp.getEventType();
        return list;
    }
    
    /**
     * jsonをBeanに変換.
     *
     * @param result
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetMaintenanceDetailResponseBean get(String result) throws IOException, JsonFormatException {
        // Parses one JSON object from the string. Nothing after its closing '}' is read.
        return get(JsonPullParser.newParser(result), null);
    }
    
    /**
     * jsonをBeanに変換.
     *
     * @param result
     * @param listener
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetMaintenanceDetailResponseBean get(String result, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(result), listener);
    }
    
    /**
     * jsonをBeanに変換.
     *
     * @param in
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetMaintenanceDetailResponseBean get(InputStream in) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(in), null);
    }
    
    /**
     * jsonをBeanに変換.
     *
     * @param in
     * @param listener
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetMaintenanceDetailResponseBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(in), listener);
    }

    /**
     * jsonをBeanに変換.
     * <p>
     * BeanのSetterを通してプロパティへ値が設定されます<br>
     *
     * @param jpp
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static IFGetMaintenanceDetailResponseBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
        return get(jpp, null);
    }

    /**
     * jsonをBeanに変換.
     *
     * @param jpp
     * @param listener
     * @return
     * @throws IOException
     * @throws IllegalStateException
     * @throws JsonFormatException
     */
    public static IFGetMaintenanceDetailResponseBean get(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        // The bean is created before the null check. Keys absent from the input leave those
        // properties unset, so both nested fields stay null when their keys are missing.
        IFGetMaintenanceDetailResponseBean bean = new IFGetMaintenanceDetailResponseBean();
        // top-level
        JsonPullParser.State state = jpp.getEventType();
        // A JSON null returns null and is still reported to the listener.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        // start
        if (state != JsonPullParser.State.START_HASH) {
            // Only '{' is accepted as the opening token. An array gets a message pointing to
            // getList.
            if (state == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // data
        String key;
        boolean hit;
        // Each pass reads a key or '}'. parseValue or discardValue then consumes the value, so the
        // next pass starts on the next key. For example, {"maintenance_info":{...},"x":[1]}
        // decodes the info object, skips x, then ends.
        for (;;) {
            state = jpp.getEventType();
            // key-or-end
            if (state == JsonPullParser.State.END_HASH) {
                // END_HASH is consumed here, leaving the parser past the object for getList.
                break;
            }
            if (state != JsonPullParser.State.KEY) {
                // A value where a key is expected means the input is malformed. The state is
                // included in the message.
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }
            // value
            key = jpp.getValueString();
            // A duplicate key runs its decoder again, so the last occurrence wins.
            hit = parseValue(jpp, listener, key, bean);
            if (!hit) {
                // The whole value of an unknown key is skipped, nested containers included, so
                // unrecognised fields do not stop decoding.
                jpp.discardValue();
            }
        }
        // The nested decoders receive the same listener and run before this line. Any events they
        // raise therefore come first, and this one fires only after the whole object, nested
        // values included, has been read.
        if (listener != null) {
            listener.onAdd(bean);
        }
        return bean;
    }

    /**
     * BeanのSetterを通してBeanにプロパティをセットします.
     *
     * @param jpp
     * @param listener
     * @param key
     * @param bean
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener listener, String key, IFGetMaintenanceDetailResponseBean bean) throws IOException, JsonFormatException {
        // The parser is handed over while still on the key. The nested decoder reads the value's
        // first token itself, as get and getList in this class do.
        if ("maintenance_info".equals(key)) {
            bean.setMaintenanceInfo(IFGetMaintenanceDetailMaintenanceInfoResponseBeanGen.get(jpp, listener));
        } else if ("maintenance_item_list".equals(key)) {
            bean.setMaintenanceItemList(IFGetMaintenanceDetailMaintenanceItemListResponseBeanGen.getList(jpp, listener));
        } else if (BaseResponseBeanGen.parseValue(jpp, listener, key, bean)) {
            return true;
        } else {
            return false;
        }
        return true;
    }
    
    /**
     * Jsonにエンコード(List)
     *
     * @param out
     * @param list encodeするList
     * @throws IOException
     */
    public static void encodeList(OutputStream out, List<? extends IFGetMaintenanceDetailResponseBean> list) throws IOException {
        // The stream is wrapped in a writer using the parser's default charset. The writer is
        // flushed at the end but not closed here.
        encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
    }
    
    /**
     * Jsonにエンコード(List)
     *
     * @param writer
     * @param list encodeするList
     * @throws IOException
     */
    public static void encodeList(Writer writer, List<? extends IFGetMaintenanceDetailResponseBean> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * Jsonにエンコード(List)
     * <p>
     * null -> "[]"<br>
     *
     * @param writer
     * @param list encodeするList
     * @throws IOException
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetMaintenanceDetailResponseBean> list) throws IOException {
        // A null list is written as "[]". Any other list, an empty one included, goes to
        // encodeListNullToNull unchanged.
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, list);
    }

    /**
     * Jsonにエンコード(List)
     * <p>
     * null -> "null"<br>
     *
     * @param writer
     * @param list encodeするList
     * @throws IOException
     */
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetMaintenanceDetailResponseBean> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // A comma goes only between neighbouring elements: with two elements, one separator
        // follows index 0. Null elements are written as null.
        for (int i = 0, l = list.size(); i < l; i++) {
            encodeNullToNull(writer, list.get(i));
            if (i + 1 < l) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        // This flush pushes all list output to the target, including null elements whose own write
        // did not flush.
        writer.flush();
    }
    
    /**
     * Jsonにエンコード(Bean)
     *
     * @param out
     * @param bean encodeするBean
     * @throws IOException
     */
    public static void encode(OutputStream out, IFGetMaintenanceDetailResponseBean bean) throws IOException {
        // This is the stream form of encode. A null bean is written as "{}", and the writer is
        // flushed but not closed.
        encodeNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), bean);
    }
    
    /**
     * Jsonにエンコード(Bean)
     *
     * @param writer
     * @param bean encodeするBean
     * @throws IOException
     */
    public static void encode(Writer writer, IFGetMaintenanceDetailResponseBean bean) throws IOException {
        encodeNullToBlank(writer, bean);
    }

    /**
     * Jsonにエンコード(Bean)
     * <p>
     * null -> "{}"<br>
     *
     * @param writer
     * @param bean encodeするBean
     * @throws IOException
     */
    public static void encodeNullToBlank(Writer writer, IFGetMaintenanceDetailResponseBean bean) throws IOException {
        // A null bean becomes an empty object here, whereas encodeNullToNull writes null.
        if (bean == null) {
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, bean);
    }

    /**
     * Jsonにエンコード(Bean)
     * <p>
     * null -> "null"<br>
     *
     * @param writer 
     * @param bean encodeするBean
     * @throws IOException
     */
    public static void encodeNullToNull(Writer writer, IFGetMaintenanceDetailResponseBean bean) throws IOException {
        // This branch does not flush. Inside a list, the final flush in encodeListNullToNull
        // covers it, but a direct caller has to flush the writer.
        if (bean == null) {
            writer.write("null");
            return;
        }
        // encodeValue writes only the key/value pairs, so the braces around them are added here.
        JsonUtil.startHash(writer);
        encodeValue(writer, bean);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Property部分のエンコード
     *
     * @param writer 
     * @param bean encodeするBean
     * @return 常にtrue
     * @throws IOException
     */
    public static boolean encodeValue(Writer writer, IFGetMaintenanceDetailResponseBean bean) throws IOException {
        boolean ret = false;

        // The inherited fields are written first. A comma goes in only when
        // BaseResponseBeanGen.encodeValue returns true, the same convention this method follows by
        // returning true after its own pairs.
        if (BaseResponseBeanGen.encodeValue(writer, bean)) {
            JsonUtil.addSeparator(writer);
        }
        JsonUtil.putKey(writer, "maintenance_info");
        // The nested values use the NullToNull variants. A missing info object is therefore
        // written as null rather than {}, and a missing item list as null rather than [].
        IFGetMaintenanceDetailMaintenanceInfoResponseBeanGen.encodeNullToNull(writer, bean.getMaintenanceInfo());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "maintenance_item_list");
        IFGetMaintenanceDetailMaintenanceItemListResponseBeanGen.encodeListNullToNull(writer, bean.getMaintenanceItemList());
        // Both nested pairs are always written, so the result is always true.
        ret = true;

        return ret;
    }
}
