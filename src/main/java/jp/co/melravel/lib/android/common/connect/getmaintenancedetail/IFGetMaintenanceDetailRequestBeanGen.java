/*
 * Converts between JSON text and IFGetMaintenanceDetailRequestBean, using a JsonPullParser to read
 * and JsonUtil to write. Every decoding overload creates or takes a parser and ends in
 * getList(jpp, listener) or get(jpp, listener). getList calls get once per array element, and get
 * reads key tokens and hands each one to parseValue, which fills the bean through its setters.
 * Encoding runs the other way: encode and encodeList choose how a null top-level value is written,
 * encodeNullToNull writes the braces, and encodeValue writes the four fields. The class keeps no
 * state, so the parser or writer position is all the calls share, and each method must consume or
 * write exactly one value.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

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
 * 能力向上依頼商品詳細取得要求電文jsonEncode/Decode Bean Class
 *
 */
public class IFGetMaintenanceDetailRequestBeanGen {
    
    /**
     * jsonの配列をBeanのListに変換
     *
     * @param result
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<IFGetMaintenanceDetailRequestBean> getList(String result) throws IOException, JsonFormatException {
        // A new parser is built over the whole string, so the text must begin with the array
        // itself.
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
    public static List<IFGetMaintenanceDetailRequestBean> getList(String result, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // The listener is passed down to get, so it is told of each element bean as that bean
        // finishes, and of null when the whole input is JSON null.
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
    public static List<IFGetMaintenanceDetailRequestBean> getList(InputStream in) throws IOException, JsonFormatException {
        // This is the stream counterpart of getList(String). Turning bytes into characters is left
        // to JsonPullParser.newParser.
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
    public static List<IFGetMaintenanceDetailRequestBean> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static List<IFGetMaintenanceDetailRequestBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
        // This form suits a caller that already holds a parser standing just before an array, for
        // example inside an enclosing object. The parser is left just past the closing ']'.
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
    public static List<IFGetMaintenanceDetailRequestBean> getList(JsonPullParser jpp, OnJsonObjectAddListener listener)
     throws IOException, JsonFormatException {
        List<IFGetMaintenanceDetailRequestBean> list = new ArrayList<IFGetMaintenanceDetailRequestBean>();
        // top-level
        JsonPullParser.State state = jpp.getEventType();
        // The getEventType call consumes the top-level token. A JSON null returns null rather than
        // an empty list, so callers must check for null, and the listener still gets onAdd(null).
        // For example, input "null" returns null, while input "[]" returns an empty list.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        // start
        if (state != JsonPullParser.State.START_ARRAY) {
            // Any first token other than '[' is rejected. An object gets a message hinting that
            // get is the method to use.
            if (state == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }
        // lookAhead peeks without consuming, so the ']' is still pending when the loop stops. Each
        // get call consumes one whole element, from '{' to '}', leaving the next element or the
        // ']' as the next token. For example, '[{...},{...}]' runs the body twice, and '[]' never
        // runs it.
        while (jpp.lookAhead() != JsonPullParser.State.END_ARRAY) {
            // Each element must be an object or null. A null element makes get return null, and
            // that null is stored in the list as an entry. Any other kind of element throws
            // JsonFormatException.
            IFGetMaintenanceDetailRequestBean value = IFGetMaintenanceDetailRequestBeanGen.get(jpp, listener);
            list.add(value);
        }
        // This call consumes the END_ARRAY that lookAhead only peeked at. Without it, a parser
        // shared with an enclosing object would still sit on ']', and the caller's next key read
        // would fail.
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
    public static IFGetMaintenanceDetailRequestBean get(String result) throws IOException, JsonFormatException {
        // Parses one JSON object from the string. Nothing after the object's closing '}' is read.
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
    public static IFGetMaintenanceDetailRequestBean get(String result, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static IFGetMaintenanceDetailRequestBean get(InputStream in) throws IOException, JsonFormatException {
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
    public static IFGetMaintenanceDetailRequestBean get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static IFGetMaintenanceDetailRequestBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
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
    public static IFGetMaintenanceDetailRequestBean get(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        // The bean is created before the null check. Keys absent from the input leave those
        // properties as the constructor left them.
        IFGetMaintenanceDetailRequestBean bean = new IFGetMaintenanceDetailRequestBean();
        // top-level
        JsonPullParser.State state = jpp.getEventType();
        // A JSON null returns null and is still reported to the listener, the same as in getList.
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        // start
        if (state != JsonPullParser.State.START_HASH) {
            // Only '{' is accepted as the opening token. An array gets a message hinting that
            // getList is the method to use.
            if (state == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // data
        String key;
        boolean hit;
        // Each pass reads one token, which must be a key or '}'. The value after the key is
        // consumed either by parseValue or by discardValue, so the next pass starts on the next
        // key. For example, {"group_id":"g","x":1} sets groupId, skips x, then ends.
        for (;;) {
            state = jpp.getEventType();
            // key-or-end
            if (state == JsonPullParser.State.END_HASH) {
                // END_HASH is consumed here, so the parser is left just past the object. getList
                // relies on this to peek at the next element.
                break;
            }
            // A value where a key is expected means the input is malformed. The unexpected state
            // is included in the message.
            if (state != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }
            // value
            key = jpp.getValueString();
            // A duplicate key calls the same setter again, so the last occurrence wins.
            hit = parseValue(jpp, listener, key, bean);
            if (!hit) {
                // Unknown keys have their whole value skipped, nested containers included, so
                // extra fields in the input do not break decoding.
                jpp.discardValue();
            }
        }
        // The listener is called only after every field is set, so it sees a complete bean. In a
        // list it fires once per element, in input order.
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
    public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener listener, String key, IFGetMaintenanceDetailRequestBean bean) throws IOException, JsonFormatException {
        // Returns true only when the key is one of the four known names, compared
        // case-sensitively. Each branch first calls getEventType to move from the key to its value
        // token, then reads that value.
        if ("group_id".equals(key)) {
            jpp.getEventType();
            bean.setGroupId(jpp.getValueString());
        } else if ("client_id".equals(key)) {
            jpp.getEventType();
            bean.setClientId(jpp.getValueString());
        } else if ("customer_id".equals(key)) {
            jpp.getEventType();
            bean.setCustomerId(jpp.getValueString());
        } else if ("item_type_id".equals(key)) {
            jpp.getEventType();
            // The value is read as a long and narrowed with intValue, which keeps only the low 32
            // bits. For example, 5 stays 5, but 2147483648 becomes -2147483648.
            bean.setItemTypeId(new Long(jpp.getValueLong()).intValue());
        } else {
            // Nothing has been consumed in this case, so get discards the value itself.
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
    public static void encodeList(OutputStream out, List<? extends IFGetMaintenanceDetailRequestBean> list) throws IOException {
        // The stream is wrapped in a writer using the parser's default charset. The writer is
        // flushed at the end but never closed here, so the stream stays open for the caller.
        encodeListNullToBlank(new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET), list);
    }
    
    /**
     * Jsonにエンコード(List)
     *
     * @param writer
     * @param list encodeするList
     * @throws IOException
     */
    public static void encodeList(Writer writer, List<? extends IFGetMaintenanceDetailRequestBean> list) throws IOException {
        // A null list is written as "[]" through encodeListNullToBlank.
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
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetMaintenanceDetailRequestBean> list) throws IOException {
        // Only a null list is handled differently from encodeListNullToNull. A non-null list, an
        // empty one included, is passed on unchanged.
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
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetMaintenanceDetailRequestBean> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        // l caches the size. A comma goes only between neighbouring elements: with three elements,
        // a separator follows indices 0 and 1 and never the last. A null element is written as
        // null by encodeNullToNull.
        for (int i = 0, l = list.size(); i < l; i++) {
            encodeNullToNull(writer, list.get(i));
            if (i + 1 < l) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        // This flush pushes everything to the target, including a null element whose own write did
        // not flush.
        writer.flush();
    }
    
    /**
     * Jsonにエンコード(Bean)
     *
     * @param out
     * @param bean encodeするBean
     * @throws IOException
     */
    public static void encode(OutputStream out, IFGetMaintenanceDetailRequestBean bean) throws IOException {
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
    public static void encode(Writer writer, IFGetMaintenanceDetailRequestBean bean) throws IOException {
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
    public static void encodeNullToBlank(Writer writer, IFGetMaintenanceDetailRequestBean bean) throws IOException {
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
    public static void encodeNullToNull(Writer writer, IFGetMaintenanceDetailRequestBean bean) throws IOException {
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
    public static boolean encodeValue(Writer writer, IFGetMaintenanceDetailRequestBean bean) throws IOException {
        // Fields are written in a fixed order: group_id, client_id, customer_id, item_type_id. A
        // comma follows every pair except the last, so the output never has a trailing comma.
        boolean ret = false;

        JsonUtil.putKey(writer, "group_id");
        JsonUtil.put(writer, bean.getGroupId());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "client_id");
        JsonUtil.put(writer, bean.getClientId());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "customer_id");
        JsonUtil.put(writer, bean.getCustomerId());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "item_type_id");
        JsonUtil.put(writer, bean.getItemTypeId());
        // The true result reports that pairs were written. This is the same signal
        // IFGetMaintenanceDetailResponseBeanGen checks on BaseResponseBeanGen.encodeValue before
        // adding a separator.
        ret = true;

        return ret;
    }
}
