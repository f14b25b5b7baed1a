/*
 * Converts IFGetNoticeListResponseBean objects to and from JSON, following the same get, getList
 * and encode chain as the request converter but with nested content. While parsing, parseValue
 * hands notice_list to IFGetNoticeListNoticeListResponseBeanGen on the same parser and passes
 * every other key to BaseResponseBeanGen, so inherited fields are parsed without being listed
 * here. Encoding writes the base fields first and then the notice_list array. Because the nested
 * reader shares the parser and listener, the listener sees each list entry before the response
 * bean that contains it.
 */
package jp.co.melravel.lib.android.common.connect.getnoticelist;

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

/**
 * お知らせ取得レスポンスBean
 *
 * BeanGenクラス
 *
 */
public class IFGetNoticeListResponseBeanGen {

	public static List<IFGetNoticeListResponseBean> getList(final String jsonStr) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    public static List<IFGetNoticeListResponseBean> getList(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), listener);
    }

    public static List<IFGetNoticeListResponseBean> getList(final InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }

    public static List<IFGetNoticeListResponseBean> getList(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), listener);
    }

    public static List<IFGetNoticeListResponseBean> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * Returns null for JSON null input and an empty list for '[]'. lookAhead peeks so get still
     * reads each element's opening brace, and the final getEventType consumes END_ARRAY.
     */
    public static List<IFGetNoticeListResponseBean> getList(final JsonPullParser parser, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        final List<IFGetNoticeListResponseBean> resultList = new ArrayList<IFGetNoticeListResponseBean>();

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
        while (parser.lookAhead() != State.END_ARRAY) {
            resultList.add(get(parser, listener));
        }
        parser.getEventType(); // pop ARRAY-END

        return resultList;
    }

	public static IFGetNoticeListResponseBean get(final String jsonStr) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), null);
    }

    public static IFGetNoticeListResponseBean get(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), listener);
    }

    public static IFGetNoticeListResponseBean get(final InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }

    public static IFGetNoticeListResponseBean get(final InputStream is, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), listener);
    }

    public static IFGetNoticeListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * Reads one response object key by key; keys that neither this class nor the base converter
     * handles are discarded together with their values, so unexpected fields do not stop parsing.
     */
    public static IFGetNoticeListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        IFGetNoticeListResponseBean model = new IFGetNoticeListResponseBean();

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
        // Each pass must start on a KEY event; after parseValue or discardValue consumes the
        // value, the next event is the next KEY or END_HASH.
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

        // Nested notice_list entries were already passed to this same listener during parsing, so
        // a listener collecting objects receives those entries first and the enclosing response
        // last.
        if (listener != null) {
            listener.onAdd(model);
        }

        return model;
    }

    /**
     * notice_list is tested first, so the base converter never sees that key. For any other key
     * BaseResponseBeanGen.parseValue decides, and a false result makes get discard the value.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, final String key, IFGetNoticeListResponseBean model) throws IOException, JsonFormatException {
        boolean isMatch = false;
        if ("notice_list".equals(key)) {
            // No move-to-value call comes first here, because the nested getList reads the value's
            // first event itself; a JSON null in this position stores null rather than an empty
            // list.
            model.setNoticeList(IFGetNoticeListNoticeListResponseBeanGen.getList(parser, listener));
            isMatch = true;
        } else if (BaseResponseBeanGen.parseValue(parser, listener, key, model)) {
            isMatch = true;
        }

        return isMatch;
    }

    /**
     * The stream writer uses the parser's default charset; the calls below flush it but never
     * close it.
     */
    public static void encodeList(final OutputStream os, final List<? extends IFGetNoticeListResponseBean> modelList) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, modelList);
    }

    public static void encodeList(final Writer writer, final List<? extends IFGetNoticeListResponseBean> modelList) throws IOException {
        encodeListNullToBlank(writer, modelList);
    }

    /**
     * A null list is written as '[]', while encodeListNullToNull writes 'null'; non-null lists go
     * through the same array writer either way.
     */
    public static void encodeListNullToBlank(final Writer writer, final List<? extends IFGetNoticeListResponseBean> modelList) throws IOException {
        if (modelList == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, modelList);
    }

    public static void encodeListNullToNull(final Writer writer, final List<? extends IFGetNoticeListResponseBean> modelList) throws IOException {
        if (modelList == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);
        // Separators go only between elements, so three beans give two commas; null elements
        // appear as 'null'.
        for (int index = 0, max = modelList.size(); index < max; index++) {
            final IFGetNoticeListResponseBean model = modelList.get(index);

            encodeNullToNull(writer, model);

            if (index + 1 < max) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    public static void encode(final OutputStream os, final IFGetNoticeListResponseBean model) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, model);
    }

    public static void encode(final Writer writer, final IFGetNoticeListResponseBean model) throws IOException {
        encodeNullToBlank(writer, model);
    }

    /**
     * A null response is written as '{}'; a non-null one is wrapped in braces by encodeNullToNull.
     */
    public static void encodeNullToBlank(final Writer writer, final IFGetNoticeListResponseBean model) throws IOException {
        if (model == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, model);
    }

    /**
     * On null this writes 'null' without flushing; otherwise it writes the braces around
     * encodeValue's fields and flushes.
     */
    public static void encodeNullToNull(final Writer writer, final IFGetNoticeListResponseBean model) throws IOException {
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
     * Base fields come first, and the separator before notice_list is written only when
     * BaseResponseBeanGen.encodeValue returns true. A null notice_list is written as 'null', not
     * '[]', and the nested list encoder flushes the writer before the closing brace is added.
     * Always returns true so a caller can add its own separator.
     */
    public static boolean encodeValue(final Writer writer, final IFGetNoticeListResponseBean model) throws IOException {
        if (BaseResponseBeanGen.encodeValue(writer, model)) {
            JsonUtil.addSeparator(writer);
        }
        JsonUtil.putKey(writer, "notice_list");
        IFGetNoticeListNoticeListResponseBeanGen.encodeListNullToNull(writer, model.getNoticeList());

        return true;
    }

}
