/*
 * Reads and writes the watch-status request bean as JSON with JsonPullParser, and its only mapped
 * field is group_id. The String and InputStream overloads each build a parser and fall through to
 * the JsonPullParser versions. There, getList calls get once per array element, and get hands each
 * key to parseValue. On the write side, the OutputStream and Writer entry points pass through the
 * NullToBlank variants, which turn a null input into an empty container. They then reach the
 * NullToNull variants, which write null for a null input and otherwise emit the object through
 * encodeValue.
 */
package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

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

/** JsonPullParserを使ったJSONの生成。 */
public class IFGetWatchStatusInfoRequestBeanGen {
    public static List<IFGetWatchStatusInfoRequestBean> getList(String jsonString) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonString));
    }
    public static List<IFGetWatchStatusInfoRequestBean> getList(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonString), listener);
    }

    public static List<IFGetWatchStatusInfoRequestBean> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is));
    }
    public static List<IFGetWatchStatusInfoRequestBean> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), listener);
    }

    public static List<IFGetWatchStatusInfoRequestBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
        return getList(jpp, null);
    }
    /**
     * Consumes the opening event itself; a top-level JSON null gives a null list, not an empty
     * one, after the listener is told about null.
     */
    public static List<IFGetWatchStatusInfoRequestBean> getList(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<IFGetWatchStatusInfoRequestBean> list = new ArrayList<IFGetWatchStatusInfoRequestBean>();

        State event = jpp.getEventType();
        if (event == State.VALUE_NULL) {
            // null only case
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event == State.START_ARRAY) {
            // lookAhead peeks without consuming, so each element's START_HASH is still unread when
            // get takes over; for an empty array [] this loop ends at once and an empty list is
            // returned.
            while (jpp.lookAhead() != State.END_ARRAY) {
                list.add(get(jpp, listener));
            }

            // Consumes the END_ARRAY that lookAhead only peeked at, leaving the parser just past
            // the array for a caller that keeps reading.
            jpp.getEventType();

            return list;
        } else if (event == State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }
    }

    public static IFGetWatchStatusInfoRequestBean get(String jsonString) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonString));
    }
    public static IFGetWatchStatusInfoRequestBean get(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonString), listener);
    }

    public static IFGetWatchStatusInfoRequestBean get(InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is));
    }
    public static IFGetWatchStatusInfoRequestBean get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), listener);
    }

    public static IFGetWatchStatusInfoRequestBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
        return get(jpp, null);
    }
    /**
     * Expects the parser before an object's START_HASH and reads through the matching END_HASH, so
     * afterwards the parser sits just past the object.
     */
    public static IFGetWatchStatusInfoRequestBean get(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        IFGetWatchStatusInfoRequestBean target = new IFGetWatchStatusInfoRequestBean();

        State event = jpp.getEventType();
        if (event == State.VALUE_NULL) {
            // null only case
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event == State.START_HASH) {
            // fine, do nothing
        } else if (event == State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass reads one KEY and then exactly one value, either in parseValue or through
        // discardValue; unknown keys are skipped this way, and a repeated key overwrites the
        // earlier value.
        for (event = jpp.getEventType(); event != State.END_HASH; event = jpp.getEventType()) {
            if (event != State.KEY) { throw new JsonFormatException("expect KEY. we got unexpected value. " + event); }
            String key = jpp.getValueString();
            if (!parseValue(jpp, listener, key, target)) {
                jpp.discardValue();
            }
        }

        // The listener hears about the bean only after every key has been read.
        if (listener != null) {
            listener.onAdd(target);
        }
        return target;
    }

    /** @return 処理対象ならtrue / ならなかった場合はfalseを返す。 */
    public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener listener, String key, IFGetWatchStatusInfoRequestBean bean)
            throws IOException, JsonFormatException {
        // Returns true only for group_id; false tells get to discard the value so the parser stays
        // aligned on the next key.
        boolean result = false;
        if ("group_id".equals(key)) {
            // Moves the parser from the key onto its value before the value string is read.
            jpp.getEventType();
            bean.setGroupId(jpp.getValueString());
            result = true;
        }
        return result;
    }

    public static void encodeList(OutputStream os, List<? extends IFGetWatchStatusInfoRequestBean> beans) throws IOException {
        encodeList(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), beans);
    }

    /**
     * A null list is written as [] here; encodeListNullToNull writes null instead.
     */
    public static void encodeList(Writer out, List<? extends IFGetWatchStatusInfoRequestBean> beans) throws IOException {
        encodeListNullToBlank(out, beans);
    }

    public static void encodeListNullToBlank(Writer out, List<? extends IFGetWatchStatusInfoRequestBean> beans) throws IOException {
        if (beans == null) {
            out.write("[]");
            out.flush();
            return;
        }

        encodeListNullToNull(out, beans);
    }

    public static void encodeListNullToNull(Writer out, List<? extends IFGetWatchStatusInfoRequestBean> beans) throws IOException {
        if (beans == null) {
            out.write("null");
            out.flush();
            return;
        }

        JsonUtil.startArray(out);
        int size = beans.size();
        // Separators go only between elements: for three beans, after indexes 0 and 1 but not 2. A
        // null element comes out as null through encodeNullToNull.
        for (int i = 0; i < size; i++) {
            IFGetWatchStatusInfoRequestBean bean = beans.get(i);
            encodeNullToNull(out, bean);
            if ((i + 1) < size) {
                JsonUtil.addSeparator(out);
            }
        }
        JsonUtil.endArray(out);

        out.flush();
    }

    public static void encode(OutputStream os, IFGetWatchStatusInfoRequestBean bean) throws IOException {
        encode(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), bean);
    }

    /**
     * A null bean becomes {}; the Writer is flushed but never closed, so the caller still owns it.
     */
    public static void encode(Writer out, IFGetWatchStatusInfoRequestBean bean) throws IOException {
        encodeNullToBlank(out, bean);
    }

    public static void encodeNullToBlank(Writer out, IFGetWatchStatusInfoRequestBean bean) throws IOException {
        if (bean == null) {
            out.write("{}");
            out.flush();
            return;
        }

        encodeNullToNull(out, bean);
    }

    public static void encodeNullToNull(Writer out, IFGetWatchStatusInfoRequestBean bean) throws IOException {
        // This branch returns without flushing, so a caller writing a lone null must flush the
        // Writer itself.
        if (bean == null) {
            out.write("null");
            return;
        }

        JsonUtil.startHash(out);
        encodeValue(out, bean);
        JsonUtil.endHash(out);
        out.flush();
    }

    /**
     * Returning true signals that a key was written, which lets a Gen for a subtype decide whether
     * a separator is needed before its own keys; the group_id key is written whatever its value.
     */
    public static boolean encodeValue(Writer out, IFGetWatchStatusInfoRequestBean bean) throws IOException {
        {
            JsonUtil.putKey(out, "group_id");
            JsonUtil.put(out, bean.getGroupId());
        }
        return true;
    }
}
