package jp.co.melravel.lib.android.common.connect.getclientlist;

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
 * IFGETCLIENTLISTResponseBeanの実装生成されるべき部分クラスです。
 *
 */
public class IFGetClientListResponseBeanGen {

	/**
	 * 引数のjsonを Bean のリスト形式に変換します。
	 *
	 * @param json
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListResponseBean> getList(String json) throws IOException, JsonFormatException {
        // Each overload builds a fresh parser and passes on the listener or null. For the literal
        // JSON null the result is null, not an empty list.
        return getList(JsonPullParser.newParser(json), null);
    }

	/**
	 * 引数のjsonを Bean のリスト形式に変換します。
	 *
	 * @param json
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListResponseBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), listener);
    }

    /**
	 * 引数のjsonを Bean のリスト形式に変換します。
	 *
	 * @param json
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListResponseBean> getList(InputStream json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    /**
	 * 引数のjsonを Bean のリスト形式に変換します。
	 *
	 * @param json
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListResponseBean> getList(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), listener);
    }

    /**
	 * 引数のJsonPullParserからBean のリスト形式に変換します。
	 *
	 * @param parser
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
	 * 引数のJsonPullParserからBean のリスト形式に変換します。
	 *
	 * @param parser
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<IFGetClientListResponseBean> beanList = new ArrayList<IFGetClientListResponseBean>();
        State eventType = parser.getEventType();
        // The first token must open an array. A JSON null is reported to the listener as a null
        // object and returns null, and any other token throws JsonFormatException.
        switch (eventType) {
        default:
            throw new JsonFormatException("not started '['!");
        case VALUE_NULL:
        	if (listener != null) {
        		listener.onAdd(null);
        	}
        	return null;
        case START_ARRAY:
            break;
        case START_HASH:
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        }

        // lookAhead peeks without consuming, leaving each element's opening token for get. Null
        // elements are kept as null entries.
        while (parser.lookAhead() != State.END_ARRAY) {
            IFGetClientListResponseBean bean = IFGetClientListResponseBeanGen.get(parser, listener);
            beanList.add(bean);
        }
        // Consumes the closing bracket so an enclosing reader continues at its next key.
        parser.getEventType();

        return beanList;
    }

	/**
	 * 引数のjsonをBeanに変換します。
	 *
	 * @param json
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static IFGetClientListResponseBean get(String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    /**
	 * 引数のjsonをBeanに変換します。
	 *
	 * @param json
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static IFGetClientListResponseBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), listener);
    }

    /**
	 * 引数のjsonをBeanに変換します。
	 *
	 * @param json
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static IFGetClientListResponseBean get(InputStream json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    /**
	 * 引数のjsonをBeanに変換します。
	 *
	 * @param json
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static IFGetClientListResponseBean get(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), listener);
    }

    /**
	 * 引数のJsonPullParserからBeanに変換します。
	 *
	 * @param parser
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static IFGetClientListResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

	/**
	 * 引数のJsonPullParserからBeanに変換します。
	 *
	 * @param parser
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static IFGetClientListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        IFGetClientListResponseBean bean = new IFGetClientListResponseBean();
        State eventType = parser.getEventType();
        // Only an object or null is accepted, and anything else throws before fields are read.
        switch (eventType) {
        default:
            throw new JsonFormatException("not started '{'!");
        case VALUE_NULL:
        	if (listener != null) {
        		listener.onAdd(null);
        	}
        	return null;
        case START_HASH:
            break;
        case START_ARRAY:
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        }
        // Each pass must consume exactly one value, either in parseValue or by discardValue, so
        // the next token is a key or END_HASH.
        for (;;) {
            eventType = parser.getEventType();
            if (eventType == State.END_HASH) {
                break;
            } else if (eventType != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
            }
            String key = parser.getValueString();
            boolean called = parseValue(parser, listener, key, bean);
            if (!called) {
                // Keys known neither here nor to the base response are skipped with their whole
                // value.
                parser.discardValue();
            }
        }
        // Notified only after all fields, client_list included, are set, so each client bean in
        // the list reaches the listener before this response bean.
        if (listener != null) {
        	listener.onAdd(bean);
        }
        return bean;
    }

	/**
	 * キーに対応する値を読み込み bean に設定します。
	 * 自身のキーでない場合は BaseResponseBeanGen に委譲し、どちらでもなければ false を返します。
	 *
	 * @param parser
	 * @param listener
	 * @param key
	 * @param bean
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetClientListResponseBean bean) throws IOException, JsonFormatException {
        // The nested getList reads from the opening bracket through END_ARRAY and shares this
        // listener. A JSON null gives a null list, and any value other than an array or null
        // throws.
        if ("client_list".equals(key)) {
            bean.setClientList(IFGetClientListClientListResponseBeanGen.getList(parser, listener));
            return true;
        }
        // Fields common to all responses are handled by the base generator. If neither matches,
        // false makes get discard the value.
        if (BaseResponseBeanGen.parseValue(parser, listener, key, bean)) {
            return true;
        }
        return false;
    }

	/**
	 * 引数のjson書き出しストリームにリストの bean をJSON形式で書き込みます。
	 *
	 * @param encodeStream
	 * @param beans
	 * @throws IOException
	 */
    public static void encodeList(OutputStream encodeStream, List<? extends IFGetClientListResponseBean> beans) throws IOException {
        encodeListNullToBlank(new OutputStreamWriter(encodeStream, JsonPullParser.DEFAULT_CHARSET), beans);
    }

	/**
	 * 引数のjson書き出しストリームにリストの bean をJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param beans
	 * @throws IOException
	 */
    public static void encodeList(Writer writer, List<? extends IFGetClientListResponseBean> beans) throws IOException {
        encodeListNullToBlank(writer, beans);
    }

	/**
	 * 引数のjson書き出しストリームにリストの bean をJSON形式で書き込みます。
	 * nullの場合は空のJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param beans
	 * @throws IOException
	 */
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetClientListResponseBean> beans) throws IOException {
    	if (beans == null) {
    		writer.write("[]");
    		writer.flush();
    		return;
    	}
    	encodeListNullToNull(writer, beans);
    }

	/**
	 * 引数のjson書き出しストリームにリストの bean をJSON形式で書き込みます。
	 * nullの場合はnullのJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param beans
	 * @throws IOException
	 */
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetClientListResponseBean> beans) throws IOException {
    	if (beans == null) {
    		writer.write("null");
    		writer.flush();
    		return;
    	}
        JsonUtil.startArray(writer);
        for (int i = 0, size = beans.size(); i < size; i++) {
            encodeNullToNull(writer, beans.get(i));
            if (i + 1 < size) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

	/**
	 * 引数のjson書き出しストリームに bean をJSON形式で書き込みます。
	 *
	 * @param encodeStream
	 * @param bean
	 * @throws IOException
	 */
	public static void encode(OutputStream encodeStream, IFGetClientListResponseBean bean) throws IOException {
        // Through this path a null bean is written as {}. The writer is flushed but never closed,
        // so the stream stays open.
        encodeNullToBlank(new OutputStreamWriter(encodeStream, JsonPullParser.DEFAULT_CHARSET), bean);
    }

	/**
	 * 引数のjson書き出しストリームに bean をJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param bean
	 * @throws IOException
	 */
    public static void encode(Writer writer, IFGetClientListResponseBean bean) throws IOException {
        encodeNullToBlank(writer, bean);
    }

	/**
	 * 引数のjson書き出しストリームに bean をJSON形式で書き込みます。
	 * nullの場合は空のJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param bean
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer writer, IFGetClientListResponseBean bean) throws IOException {
    	if (bean == null) {
    		writer.write("{}");
    		writer.flush();
    		return;
    	}
    	encodeNullToNull(writer, bean);
    }

	/**
	 * 引数のjson書き出しストリームに bean をJSON形式で書き込みます。
	 * nullの場合はnullのJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param bean
	 * @throws IOException
	 */
	public static void encodeNullToNull(Writer writer, IFGetClientListResponseBean bean) throws IOException {
    	if (bean == null) {
    		// This null branch does not flush. Inside a list, the flush after endArray covers it.
    		writer.write("null");
    		return;
    	}
        JsonUtil.startHash(writer);
        encodeValue(writer, bean);
        JsonUtil.endHash(writer);
        writer.flush();
    }

	/**
	 * 引数のjson書き出しストリームに IFGETCLIENTLISTResponseBeanをJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param bean
	 * @return
	 * @throws IOException
	 */
	public static boolean encodeValue(Writer writer, IFGetClientListResponseBean bean) throws IOException {
        // Base fields come first. The separator is written only when the base reported writing a
        // field, which keeps a stray comma out of the output.
        if (BaseResponseBeanGen.encodeValue(writer, bean)) {
            JsonUtil.addSeparator(writer);
        }
        // field client_list
        JsonUtil.putKey(writer, "client_list");
        // A null list is written as null rather than [], so decoding the output gives back a null
        // list.
        IFGetClientListClientListResponseBeanGen.encodeListNullToNull(writer, bean.getClientList());
        return true;
    }
}
