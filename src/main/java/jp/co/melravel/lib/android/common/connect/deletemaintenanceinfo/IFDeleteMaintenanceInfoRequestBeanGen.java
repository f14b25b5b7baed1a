/*
 * Converts IFDeleteMaintenanceInfoRequestBean objects to and from JSON with the pull parser and
 * JsonUtil. Reading goes from the String, InputStream or parser overloads into get, which walks
 * one object's keys and passes each one to parseValue to fill the bean; getList calls get once per
 * array element. Writing goes from encode or encodeList through the NullToBlank and NullToNull
 * variants down to encodeValue, which emits the fields in a fixed order. The methods keep no state
 * of their own; the parser or writer passed in carries the position between calls.
 */
package jp.co.melravel.lib.android.common.connect.deletemaintenanceinfo;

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

public class IFDeleteMaintenanceInfoRequestBeanGen {

    public static List<IFDeleteMaintenanceInfoRequestBean> getList(String json) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, null);
    }

    public static List<IFDeleteMaintenanceInfoRequestBean> getList(String json,
            OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);

    }

    public static List<IFDeleteMaintenanceInfoRequestBean> getList(InputStream is)
            throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, null);
    }

    public static List<IFDeleteMaintenanceInfoRequestBean> getList(InputStream is,
            OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<IFDeleteMaintenanceInfoRequestBean> getList(JsonPullParser parser)
            throws IOException,
            JsonFormatException {
        return getList(parser, null);
    }

    public static List<IFDeleteMaintenanceInfoRequestBean> getList(JsonPullParser parser,
            OnJsonObjectAddListener addListener)
            throws IOException, JsonFormatException {
        // Built first but returned only for an array; a JSON null yields null rather than an empty
        // list.
        List<IFDeleteMaintenanceInfoRequestBean> rtList = new ArrayList<IFDeleteMaintenanceInfoRequestBean>();

        // it start '['?
        State state = parser.getEventType();

        // "key": null か チェック
        if (state == State.VALUE_NULL) {
            // The listener receives null here just as it would a parsed bean, so a null value
            // still produces one onAdd call.
            if (addListener != null) {
                addListener.onAdd(null);
            }
            return null;
        }

        // "key": [ ... ] か チェック
        if (state != State.START_ARRAY) {
            // An object where an array was expected gets its own message hinting that the hash
            // form was wanted.
            if (state == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead peeks without consuming, so each element's opening token is still there for
        // get, which consumes exactly one object or null. For [{...},null] the loop runs twice and
        // adds a bean and then null.
        while (parser.lookAhead() != State.END_ARRAY) {
            rtList.add(get(parser, addListener));
        }
        // Consumes the ']' that lookAhead only peeked at, leaving the parser just past the array
        // for whatever reads next.
        parser.getEventType();

        return rtList;
    }

    public static IFDeleteMaintenanceInfoRequestBean get(String json) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, null);
    }

    public static IFDeleteMaintenanceInfoRequestBean get(String json,
            OnJsonObjectAddListener addListener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, addListener);
    }

    public static IFDeleteMaintenanceInfoRequestBean get(InputStream is) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, null);
    }

    public static IFDeleteMaintenanceInfoRequestBean get(InputStream is,
            OnJsonObjectAddListener addListener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, addListener);
    }

    public static IFDeleteMaintenanceInfoRequestBean get(JsonPullParser parser) throws IOException,
            JsonFormatException {
        return get(parser, null);
    }

    /**
     * Expects the parser just before an object's '{' or a null, and returns after consuming the
     * matching '}', which is what lets getList call it repeatedly on one parser.
     */
    public static IFDeleteMaintenanceInfoRequestBean get(JsonPullParser parser,
            OnJsonObjectAddListener addListener) throws IOException,
            IllegalStateException, JsonFormatException {
        IFDeleteMaintenanceInfoRequestBean rtBean = new IFDeleteMaintenanceInfoRequestBean();

        // it start '{'?
        State state = parser.getEventType();

        // "key": null か チェック
        if (state == State.VALUE_NULL) {
            if (addListener != null) {
                addListener.onAdd(null);
            }
            return null;
        }

        // "key": { ... } か チェック
        if (state != State.START_HASH) {
            if (state == State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass must start on a KEY; once its value has been consumed the next token is
        // another KEY or the '}' that ends the loop.
        while ((state = parser.getEventType()) != State.END_HASH) {
            if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            // For an unknown key parseValue returns false without reading the value, so
            // discardValue skips it; otherwise that value would be read as the next key and fail
            // the KEY check.
            if (!parseValue(parser, addListener, parser.getValueString(), rtBean)) {
                parser.discardValue();
            }
        }

        // The listener fires only after every field of this object has been set.
        if (addListener != null) {
            addListener.onAdd(rtBean);
        }

        return rtBean;
    }

    /**
     * Returns true only for the four known keys, after their value has been read into rtBean;
     * false means the parser is still sitting on the value.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
            String currentKey, IFDeleteMaintenanceInfoRequestBean rtBean) throws IOException,
            JsonFormatException {
        boolean f = false;

        if ("group_id".equals(currentKey)) {
            f = true;
            // Moves from the KEY token to its value token, so getValueString returns the value and
            // not the key name.
            parser.getEventType();
            rtBean.setGroupId(parser.getValueString());
        } else if ("client_id".equals(currentKey)) {
            f = true;
            parser.getEventType();
            rtBean.setClientId(parser.getValueString());
        } else if ("customer_id".equals(currentKey)) {
            f = true;
            parser.getEventType();
            rtBean.setCustomerId(parser.getValueString());
        } else if ("item_type_id".equals(currentKey)) {
            f = true;
            parser.getEventType();
            // The long from the JSON is narrowed to int and keeps only its low 32 bits, so
            // 4294967297 would be stored as 1.
            rtBean.setItemTypeId((int)parser.getValueLong());
        }

        return f;
    }

    public static void encodeList(OutputStream os,
            List<? extends IFDeleteMaintenanceInfoRequestBean> list) throws IOException {
        // The wrapping writer uses the parser's default charset and is flushed further down but
        // never closed, so os stays open.
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends IFDeleteMaintenanceInfoRequestBean> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list becomes an empty array here, whereas encodeListNullToNull writes the literal
     * null.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFDeleteMaintenanceInfoRequestBean> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, list);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends IFDeleteMaintenanceInfoRequestBean> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);
        // Every element, a null one too, goes through encodeNullToNull, so a null entry becomes
        // null inside the array, not {}.
        for (int index = 0, count = list.size(); index < count; index++) {
            encodeNullToNull(writer, list.get(index));

            // Commas go only between elements: three beans give two separators and an empty list
            // gives just [].
            if (index + 1 < count) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    public static void encode(OutputStream os, IFDeleteMaintenanceInfoRequestBean bean) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, bean);
    }

    public static void encode(Writer writer, IFDeleteMaintenanceInfoRequestBean bean) throws IOException {
        encodeNullToBlank(writer, bean);
    }

    /**
     * encode takes this path, so a null bean is written as an empty object.
     */
    public static void encodeNullToBlank(Writer writer, IFDeleteMaintenanceInfoRequestBean bean) throws IOException {
        if (bean == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, bean);
    }

    public static void encodeNullToNull(Writer writer, IFDeleteMaintenanceInfoRequestBean bean) throws IOException {
        if (bean == null) {
            writer.write("null");
            return;
        }

        JsonUtil.startHash(writer);
        encodeValue(writer, bean);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Writes all four fields whatever their values, in the order group_id, client_id, customer_id,
     * item_type_id, with a separator after each except the last so the closing brace follows
     * directly; the return value is always true.
     */
    public static boolean encodeValue(Writer writer, IFDeleteMaintenanceInfoRequestBean bean) throws IOException {
        boolean f = true;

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

        return f;
    }
}
