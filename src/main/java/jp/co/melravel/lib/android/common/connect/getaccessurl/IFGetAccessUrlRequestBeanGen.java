/*
 * Reads and writes IFGetAccessUrlRequestBean as JSON with the pull parser and JsonUtil. The
 * various get and getList overloads all funnel into get(parser, listener), which checks for '{',
 * reads one key at a time and lets parseValue copy recognised values into the bean; getList
 * repeats get for each array element. The encode and encodeList overloads pass through the
 * NullToBlank and NullToNull variants into encodeValue, which writes five fields in a fixed order.
 * The parser or writer handed in is the only state and carries the read or write position across
 * nested calls.
 */
package jp.co.melravel.lib.android.common.connect.getaccessurl;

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

public class IFGetAccessUrlRequestBeanGen {

    public static List<IFGetAccessUrlRequestBean> getList(String json) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, null);
    }

    public static List<IFGetAccessUrlRequestBean> getList(String json,
            OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);

    }

    public static List<IFGetAccessUrlRequestBean> getList(InputStream is)
            throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, null);
    }

    public static List<IFGetAccessUrlRequestBean> getList(InputStream is,
            OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<IFGetAccessUrlRequestBean> getList(JsonPullParser parser)
            throws IOException,
            JsonFormatException {
        return getList(parser, null);
    }

    public static List<IFGetAccessUrlRequestBean> getList(JsonPullParser parser,
            OnJsonObjectAddListener addListener)
            throws IOException, JsonFormatException {
        // Created before the checks but returned only when the input really is an array; null
        // input yields null.
        List<IFGetAccessUrlRequestBean> rtList = new ArrayList<IFGetAccessUrlRequestBean>();

        // it start '['?
        State state = parser.getEventType();

        // "key": null か チェック
        if (state == State.VALUE_NULL) {
            // A null value is still reported to the listener, as null, so each value read gives
            // one onAdd call.
            if (addListener != null) {
                addListener.onAdd(null);
            }
            return null;
        }

        // "key": [ ... ] か チェック
        if (state != State.START_ARRAY) {
            // A hash in place of an array gets a separate message suggesting the single-object
            // form.
            if (state == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead only peeks, leaving each element's first token for get to consume; get reads
        // one whole object or a null per pass, so [{...},{...},{...}] adds three beans.
        while (parser.lookAhead() != State.END_ARRAY) {
            rtList.add(get(parser, addListener));
        }
        // Consumes the closing ']' that lookAhead only peeked at, so the parser ends just past the
        // array.
        parser.getEventType();

        return rtList;
    }

    public static IFGetAccessUrlRequestBean get(String json) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, null);
    }

    public static IFGetAccessUrlRequestBean get(String json,
            OnJsonObjectAddListener addListener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, addListener);
    }

    public static IFGetAccessUrlRequestBean get(InputStream is) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, null);
    }

    public static IFGetAccessUrlRequestBean get(InputStream is,
            OnJsonObjectAddListener addListener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, addListener);
    }

    public static IFGetAccessUrlRequestBean get(JsonPullParser parser) throws IOException,
            JsonFormatException {
        return get(parser, null);
    }

    /**
     * The parser must be positioned just before '{' or null; on return the matching '}' has been
     * consumed, so calls can follow one another on the same parser.
     */
    public static IFGetAccessUrlRequestBean get(JsonPullParser parser,
            OnJsonObjectAddListener addListener) throws IOException,
            IllegalStateException, JsonFormatException {
        IFGetAccessUrlRequestBean rtBean = new IFGetAccessUrlRequestBean();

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

        // Each pass reads one token, which must be a KEY; after its value is consumed, the next
        // token is either another KEY or the '}' that stops the loop.
        while ((state = parser.getEventType()) != State.END_HASH) {
            if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            // parseValue leaves unknown keys' values unread and returns false; discardValue skips
            // such a value so the next read is again a key instead of a stray value.
            if (!parseValue(parser, addListener, parser.getValueString(), rtBean)) {
                parser.discardValue();
            }
        }

        // Reported only once the object is complete, with all recognised fields already set.
        if (addListener != null) {
            addListener.onAdd(rtBean);
        }

        return rtBean;
    }

    /**
     * Returns true for the five handled keys, whose value has then been consumed into rtBean; on
     * false the value is still pending in the parser.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
            String currentKey, IFGetAccessUrlRequestBean rtBean) throws IOException,
            JsonFormatException {
        boolean f = false;

        if ("group_id".equals(currentKey)) {
            f = true;
            // Steps from the KEY token to the value token so getValueString yields the value, not
            // the key.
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
        } else if ("url_id".equals(currentKey)) {
            f = true;
            parser.getEventType();
            // The parsed long is narrowed to int, which keeps only the low 32 bits: 4294967298
            // would become 2.
            rtBean.setUrlId((int)parser.getValueLong());
        } else if ("info".equals(currentKey)) {
            f = true;
            parser.getEventType();
            rtBean.setInfo(parser.getValueString());
        }

        return f;
    }

    public static void encodeList(OutputStream os,
            List<? extends IFGetAccessUrlRequestBean> list) throws IOException {
        // Wraps os using the parser's default charset; the writer is flushed further down but
        // never closed, leaving os open.
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends IFGetAccessUrlRequestBean> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * Null becomes [] here, while encodeListNullToNull would write null.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetAccessUrlRequestBean> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, list);
    }

    public static void encodeListNullToNull(Writer writer, List<? extends IFGetAccessUrlRequestBean> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);
        // Each element goes through encodeNullToNull, so a null entry is written as null inside
        // the array.
        for (int index = 0, count = list.size(); index < count; index++) {
            encodeNullToNull(writer, list.get(index));

            // The separator is added only when another element follows: two beans give one comma,
            // and an empty list gives [].
            if (index + 1 < count) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    public static void encode(OutputStream os, IFGetAccessUrlRequestBean bean) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, bean);
    }

    public static void encode(Writer writer, IFGetAccessUrlRequestBean bean) throws IOException {
        encodeNullToBlank(writer, bean);
    }

    /**
     * encode uses this variant, so a null bean is sent as {}.
     */
    public static void encodeNullToBlank(Writer writer, IFGetAccessUrlRequestBean bean) throws IOException {
        if (bean == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, bean);
    }

    public static void encodeNullToNull(Writer writer, IFGetAccessUrlRequestBean bean) throws IOException {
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
     * Always writes all five keys in the order group_id, client_id, customer_id, url_id, info,
     * with four separators and none after info so the closing brace follows; the returned flag is
     * always true.
     */
    public static boolean encodeValue(Writer writer, IFGetAccessUrlRequestBean bean) throws IOException {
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

        JsonUtil.putKey(writer, "url_id");
        JsonUtil.put(writer, bean.getUrlId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "info");
        JsonUtil.put(writer, bean.getInfo());

        return f;
    }
}
