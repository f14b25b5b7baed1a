/*
 * Converts IFGetNoticeListRequestBean objects to and from JSON using the pull parser and the
 * JsonUtil writer helpers. Parsing flows from the String, InputStream or parser overloads into
 * getList, which calls get once per array element. get hands each key to parseValue and discards
 * the values of keys it does not know. Encoding flows the other way: encodeList and encode wrap
 * the target and choose how a null input is written, then end in encodeNullToNull and encodeValue,
 * which write group_id, client_id and customer_id. Every parse call consumes events from one
 * shared parser, so the parser must sit just before the value being read.
 */
package jp.co.melravel.lib.android.common.connect.getnoticelist;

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

/**
 * お知らせ取得リクエストBean
 *
 * BeanGenクラス
 *
 */
public class IFGetNoticeListRequestBeanGen {

	/**
	 * Each overload builds a parser over the given source and delegates to the parser-based
	 * getList, passing no listener where none is given.
	 */
	public static List<IFGetNoticeListRequestBean> getList(final String jsonStr) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    public static List<IFGetNoticeListRequestBean> getList(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), listener);
    }

    public static List<IFGetNoticeListRequestBean> getList(final InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }

    public static List<IFGetNoticeListRequestBean> getList(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), listener);
    }

    public static List<IFGetNoticeListRequestBean> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * Returns null rather than an empty list when the input is JSON null, and tells the listener
     * about that null; '[]' gives an empty list. Elements that are JSON null come back from get as
     * null and are still added, so '[null,{...}]' yields a two-entry list whose first entry is
     * null.
     */
    public static List<IFGetNoticeListRequestBean> getList(final JsonPullParser parser, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        final List<IFGetNoticeListRequestBean> resultList = new ArrayList<IFGetNoticeListRequestBean>();

        final State firstState = parser.getEventType();
        if (firstState == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        if (firstState != State.START_ARRAY) {
            if (firstState == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }
        // lookAhead peeks without consuming, so get still sees the START_HASH of each element; the
        // loop stops once the next event closes the array.
        while (parser.lookAhead() != State.END_ARRAY) {
            resultList.add(get(parser, listener));
        }
        // Consuming END_ARRAY leaves the parser just after this array, which lets a caller that
        // read the list as a nested value carry on with its next key.
        parser.getEventType(); // pop ARRAY-END

        return resultList;
    }

	public static IFGetNoticeListRequestBean get(final String jsonStr) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), null);
    }

    public static IFGetNoticeListRequestBean get(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), listener);
    }

    public static IFGetNoticeListRequestBean get(final InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }

    public static IFGetNoticeListRequestBean get(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), listener);
    }

    public static IFGetNoticeListRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * Reads one object from START_HASH through its END_HASH, filling a fresh bean key by key. A
     * JSON null returns null after notifying the listener, and an array or scalar in its place
     * throws JsonFormatException.
     */
    public static IFGetNoticeListRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        IFGetNoticeListRequestBean model = new IFGetNoticeListRequestBean();

        final State firstState = parser.getEventType();
        if (firstState == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }
        if (firstState != State.START_HASH) {
            if (firstState == State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }
        // Each pass consumes one KEY event and then its value, through either parseValue or
        // discardValue, so the next event is another KEY or the closing END_HASH; any other event
        // means malformed input.
        while (true) {
            final State state = parser.getEventType();
            if (state == State.END_HASH) {
                break;
            }
            if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            final String key = parser.getValueString();

            if (parseValue(parser, listener, key, model) == false) {
                // 解析対象ではないのでskip
                parser.discardValue();
            }

        }

        // The listener is told only after the whole object has been read, so it receives a fully
        // populated bean.
        if (listener != null) {
            listener.onAdd(model);
        }

        return model;
    }

    /**
     * Returns true only when the key is group_id, client_id or customer_id. For those keys it
     * advances to the value event and stores it as a string; otherwise it returns false so get can
     * skip the value. The listener parameter is not used here.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, final String key, IFGetNoticeListRequestBean model) throws IOException, JsonFormatException {
        boolean isMatch = false;
        if ("group_id".equals(key)) {
            parser.getEventType(); // move to value
            model.setGroupId(parser.getValueString());
            isMatch = true;
        }
        if ("client_id".equals(key)) {
            parser.getEventType(); // move to value
            model.setClientId(parser.getValueString());
            isMatch = true;
        } else if ("customer_id".equals(key)) {
            parser.getEventType(); // move to value
            model.setCustomerId(parser.getValueString());
            isMatch = true;
        }

        return isMatch;
    }

    /**
     * Wraps the stream in a writer using the parser's default charset; the methods called below
     * flush the writer but never close it, so the caller still owns the stream.
     */
    public static void encodeList(final OutputStream os, final List<? extends IFGetNoticeListRequestBean> modelList) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, modelList);
    }

    public static void encodeList(final Writer writer, final List<? extends IFGetNoticeListRequestBean> modelList) throws IOException {
        encodeListNullToBlank(writer, modelList);
    }

    /**
     * A null list is written as '[]' here, whereas encodeListNullToNull writes 'null'.
     */
    public static void encodeListNullToBlank(final Writer writer, final List<? extends IFGetNoticeListRequestBean> modelList) throws IOException {
        if (modelList == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, modelList);
    }

    public static void encodeListNullToNull(final Writer writer, final List<? extends IFGetNoticeListRequestBean> modelList) throws IOException {
        if (modelList == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        // Commas go only between items, so [a, null] becomes '[{...},null]' with no trailing
        // separator; null elements are written as 'null' through encodeNullToNull.
        JsonUtil.startArray(writer);
        for (int index = 0, max = modelList.size(); index < max; index++) {
            final IFGetNoticeListRequestBean model = modelList.get(index);

            encodeNullToNull(writer, model);

            if (index + 1 < max) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    public static void encode(final OutputStream os, final IFGetNoticeListRequestBean model) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, model);
    }

    public static void encode(final Writer writer, final IFGetNoticeListRequestBean model) throws IOException {
        encodeNullToBlank(writer, model);
    }

    /**
     * A null bean becomes '{}' here, while encodeNullToNull would write 'null'.
     */
    public static void encodeNullToBlank(final Writer writer, final IFGetNoticeListRequestBean model) throws IOException {
        if (model == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, model);
    }

    /**
     * Writes the opening brace, the fields and the closing brace, then flushes. On null it writes
     * 'null' and returns without a flush, so that output stays buffered until a later flush, such
     * as the one at the end of encodeListNullToNull.
     */
    public static void encodeNullToNull(final Writer writer, final IFGetNoticeListRequestBean model) throws IOException {
        if (model == null) {
            writer.write("null");
            return;
        }

        JsonUtil.startHash(writer);
        encodeValue(writer, model);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Writes the three fields in fixed order with a separator after the first two, leaving no
     * trailing comma before the caller's closing brace. Always returns true, which tells a caller
     * that fields were written and it must add a separator before any fields of its own, as the
     * response encoder does with its base fields.
     */
    public static boolean encodeValue(final Writer writer, final IFGetNoticeListRequestBean model) throws IOException {

        JsonUtil.putKey(writer, "group_id");
        JsonUtil.put(writer, model.getGroupId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "client_id");
        JsonUtil.put(writer, model.getClientId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "customer_id");
        JsonUtil.put(writer, model.getCustomerId());

        return true;
    }

}
