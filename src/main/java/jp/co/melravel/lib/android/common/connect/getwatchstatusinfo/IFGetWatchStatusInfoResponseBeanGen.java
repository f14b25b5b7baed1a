/*
 * Converts the watch-status reply between JSON and IFGetWatchStatusInfoResponseBean using
 * JsonPullParser. Reading goes from the String or InputStream overloads to get. get walks the
 * object's keys and lets parseValue fill watch_status_list through the entry Gen while handing
 * every other key to BaseResponseBeanGen. Writing runs encode, then encodeNullToBlank,
 * encodeNullToNull and encodeValue, which puts the base fields first and the list last. The
 * loader's parseResponse depends on get(String).
 */
package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/** JsonPullParserを使ったJSONの生成。 */
public class IFGetWatchStatusInfoResponseBeanGen {
    public static List<IFGetWatchStatusInfoResponseBean> getList(String jsonString) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonString));
    }
    public static List<IFGetWatchStatusInfoResponseBean> getList(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonString), listener);
    }

    public static List<IFGetWatchStatusInfoResponseBean> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is));
    }
    public static List<IFGetWatchStatusInfoResponseBean> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), listener);
    }

    public static List<IFGetWatchStatusInfoResponseBean> getList(JsonPullParser jpp) throws IOException, JsonFormatException {
        return getList(jpp, null);
    }
    /**
     * Same shape as the request version: null yields null, an array yields one bean per element,
     * and an object at the top level is rejected with a hint in the message.
     */
    public static List<IFGetWatchStatusInfoResponseBean> getList(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<IFGetWatchStatusInfoResponseBean> list = new ArrayList<IFGetWatchStatusInfoResponseBean>();

        State event = jpp.getEventType();
        if (event == State.VALUE_NULL) {
            // null only case
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event == State.START_ARRAY) {
            // lookAhead leaves each element's START_HASH unread for get; on [] the loop never runs
            // and an empty list is returned.
            while (jpp.lookAhead() != State.END_ARRAY) {
                list.add(get(jpp, listener));
            }

            // Consumes the peeked END_ARRAY so the parser ends just past the array.
            jpp.getEventType();

            return list;
        } else if (event == State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }
    }

    public static IFGetWatchStatusInfoResponseBean get(String jsonString) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonString));
    }
    public static IFGetWatchStatusInfoResponseBean get(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonString), listener);
    }

    public static IFGetWatchStatusInfoResponseBean get(InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is));
    }
    public static IFGetWatchStatusInfoResponseBean get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), listener);
    }

    public static IFGetWatchStatusInfoResponseBean get(JsonPullParser jpp) throws IOException, JsonFormatException {
        return get(jpp, null);
    }
    /**
     * Reached from parseResponse through get(String); a body that is JSON null returns null, while
     * a bare array or scalar throws JsonFormatException.
     */
    public static IFGetWatchStatusInfoResponseBean get(JsonPullParser jpp, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        IFGetWatchStatusInfoResponseBean target = new IFGetWatchStatusInfoResponseBean();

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

        // Every key's value must be consumed, by parseValue or by discardValue; otherwise the next
        // getEventType would not land on a KEY or END_HASH and the loop would throw.
        for (event = jpp.getEventType(); event != State.END_HASH; event = jpp.getEventType()) {
            if (event != State.KEY) { throw new JsonFormatException("expect KEY. we got unexpected value. " + event); }
            String key = jpp.getValueString();
            if (!parseValue(jpp, listener, key, target)) {
                jpp.discardValue();
            }
        }

        // The listener is also handed to the entry list parser, so any reports made there come
        // before this one for the enclosing bean.
        if (listener != null) {
            listener.onAdd(target);
        }
        return target;
    }

    /** @return 処理対象ならtrue / ならなかった場合はfalseを返す。 */
    public static boolean parseValue(JsonPullParser jpp, OnJsonObjectAddListener listener, String key, IFGetWatchStatusInfoResponseBean bean)
            throws IOException, JsonFormatException {
        // The bean's own key is tried first, then the inherited keys; only when neither matches
        // does get discard the value.
        boolean result = false;
        if ("watch_status_list".equals(key)) {
            // The value is left unread here for the entry Gen's getList, and the listener goes
            // along with it.
            bean.setWatchStatusList(IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.getList(jpp, listener));
            result = true;
        } else if (BaseResponseBeanGen.parseValue(jpp, listener, key, bean)) {
            result = true;
        }
        return result;
    }

    public static void encodeList(OutputStream os, List<? extends IFGetWatchStatusInfoResponseBean> beans) throws IOException {
        encodeList(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), beans);
    }

    public static void encodeList(Writer out, List<? extends IFGetWatchStatusInfoResponseBean> beans) throws IOException {
        encodeListNullToBlank(out, beans);
    }

    /**
     * A null list becomes [], while encodeListNullToNull writes null.
     */
    public static void encodeListNullToBlank(Writer out, List<? extends IFGetWatchStatusInfoResponseBean> beans) throws IOException {
        if (beans == null) {
            out.write("[]");
            out.flush();
            return;
        }

        encodeListNullToNull(out, beans);
    }

    public static void encodeListNullToNull(Writer out, List<? extends IFGetWatchStatusInfoResponseBean> beans) throws IOException {
        if (beans == null) {
            out.write("null");
            out.flush();
            return;
        }

        JsonUtil.startArray(out);
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            IFGetWatchStatusInfoResponseBean bean = beans.get(i);
            encodeNullToNull(out, bean);
            // Separators go only between beans: with two beans, one comma is written, after index
            // 0.
            if ((i + 1) < size) {
                JsonUtil.addSeparator(out);
            }
        }
        JsonUtil.endArray(out);

        out.flush();
    }

    public static void encode(OutputStream os, IFGetWatchStatusInfoResponseBean bean) throws IOException {
        encode(new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET), bean);
    }

    /**
     * A null bean is written as {}; the Writer is flushed but left open for the caller.
     */
    public static void encode(Writer out, IFGetWatchStatusInfoResponseBean bean) throws IOException {
        encodeNullToBlank(out, bean);
    }

    public static void encodeNullToBlank(Writer out, IFGetWatchStatusInfoResponseBean bean) throws IOException {
        if (bean == null) {
            out.write("{}");
            out.flush();
            return;
        }

        encodeNullToNull(out, bean);
    }

    public static void encodeNullToNull(Writer out, IFGetWatchStatusInfoResponseBean bean) throws IOException {
        // This null branch writes without flushing, so a caller writing only null must flush the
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

    public static boolean encodeValue(Writer out, IFGetWatchStatusInfoResponseBean bean) throws IOException {
        // child is true when the base Gen wrote at least one key, and only then is a comma needed
        // before watch_status_list; skipping it otherwise avoids output such as
        // {,"watch_status_list":...}.
        boolean child = BaseResponseBeanGen.encodeValue(out, bean);

        if (child) {
            JsonUtil.addSeparator(out);
        }
        {
            JsonUtil.putKey(out, "watch_status_list");
            // NullToNull keeps a missing list as null in the output rather than [].
            IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeListNullToNull(out, bean.getWatchStatusList());
        }
        // Always true, since watch_status_list is written on every call, so a Gen for a further
        // subtype would add a separator before its own keys.
        return true;
    }
}
