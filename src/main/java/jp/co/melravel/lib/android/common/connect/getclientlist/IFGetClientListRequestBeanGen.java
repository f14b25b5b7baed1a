package jp.co.melravel.lib.android.common.connect.getclientlist;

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
 * IFGETCLIENTLISTRequestBeanの実装生成されるべき部分クラスです。
 *
 */
public class IFGetClientListRequestBeanGen {

	/**
	 * 引数のjsonを Bean のリスト形式に変換します。
	 *
	 * @param json
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static List<IFGetClientListRequestBean> getList(String json) throws IOException, JsonFormatException {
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
    public static List<IFGetClientListRequestBean> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static List<IFGetClientListRequestBean> getList(InputStream json) throws IOException, JsonFormatException {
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
    public static List<IFGetClientListRequestBean> getList(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static List<IFGetClientListRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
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
    public static List<IFGetClientListRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        // The list is allocated before the first token is checked, but it is returned only for a
        // real array. A top-level null returns null instead.
        List<IFGetClientListRequestBean> beanList = new ArrayList<IFGetClientListRequestBean>();
        State eventType = parser.getEventType();
        // The first token must open an array. A JSON null is accepted and reported to the listener
        // as a null object, and any other token, an object included, throws JsonFormatException.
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

        // lookAhead peeks without consuming, so each element's opening token is left for get to
        // read. Null elements are added to the list as null, and [] yields an empty list.
        while (parser.lookAhead() != State.END_ARRAY) {
            IFGetClientListRequestBean bean = IFGetClientListRequestBeanGen.get(parser, listener);
            beanList.add(bean);
        }
        // Consumes the closing bracket so the parser stands after the array. Without it, a caller
        // reading an enclosing object would meet END_ARRAY where it expects its next key.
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
    public static IFGetClientListRequestBean get(String json) throws IOException, JsonFormatException {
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
    public static IFGetClientListRequestBean get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static IFGetClientListRequestBean get(InputStream json) throws IOException, JsonFormatException {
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
    public static IFGetClientListRequestBean get(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
    public static IFGetClientListRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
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
    public static IFGetClientListRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        // The bean is created up front but dropped when the value is JSON null.
        IFGetClientListRequestBean bean = new IFGetClientListRequestBean();
        State eventType = parser.getEventType();
        // Only an object or null is accepted. An array or a scalar throws JsonFormatException
        // before any field is read.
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
        // Reads key/value pairs until the closing brace. Each pass must consume exactly one value,
        // in parseValue or by discardValue, so the next token is again a key or END_HASH.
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
                // Unknown keys are skipped together with their whole value, nested structures
                // included, so extra fields in the input are tolerated.
                parser.discardValue();
            }
        }
        // The listener sees the bean only after all its fields are set. With nested beans, inner
        // beans are reported before the outer one.
        if (listener != null) {
        	listener.onAdd(bean);
        }
        return bean;
    }

	/**
	 * キーに対応する値を読み込み bean に設定します。
	 * 対応するキーでない場合は false を返します。
	 *
	 * @param parser
	 * @param listener
	 * @param key
	 * @param bean
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetClientListRequestBean bean) throws IOException, JsonFormatException {
        if ("group_id".equals(key)) {
            // Advances from the key to its value token before reading it as a string.
            parser.getEventType();
            bean.setGroupId(parser.getValueString());
            return true;
        }
        // False makes get discard the value, so a true result must always mean the value was
        // consumed here.
        return false;
    }

	/**
	 * 引数のjson書き出しストリームにリストの bean をJSON形式で書き込みます。
	 *
	 * @param encodeStream
	 * @param beans
	 * @throws IOException
	 */
    public static void encodeList(OutputStream encodeStream, List<? extends IFGetClientListRequestBean> beans)
            throws IOException {
        // The stream is wrapped in the parser's default charset. The writer is flushed but never
        // closed, so the stream stays open for the caller.
        encodeListNullToBlank(new OutputStreamWriter(encodeStream, JsonPullParser.DEFAULT_CHARSET), beans);
    }

	/**
	 * 引数のjson書き出しストリームにリストの bean をJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param beans
	 * @throws IOException
	 */
    public static void encodeList(Writer writer, List<? extends IFGetClientListRequestBean> beans) throws IOException {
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
    public static void encodeListNullToBlank(Writer writer, List<? extends IFGetClientListRequestBean> beans) throws IOException {
    	if (beans == null) {
    		// A null list becomes an empty array here, whereas encodeListNullToNull writes null.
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
    public static void encodeListNullToNull(Writer writer, List<? extends IFGetClientListRequestBean> beans) throws IOException {
    	if (beans == null) {
    		writer.write("null");
    		writer.flush();
    		return;
    	}
        JsonUtil.startArray(writer);
        // Separators go only between elements: three beans give two commas, and an empty list
        // gives [].
        for (int i = 0, size = beans.size(); i < size; i++) {
            // A null element is written as null inside the array.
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
	public static void encode(OutputStream encodeStream, IFGetClientListRequestBean bean) throws IOException {
        // Through this path a null bean is written as {}.
        encodeNullToBlank(new OutputStreamWriter(encodeStream, JsonPullParser.DEFAULT_CHARSET), bean);
    }

	/**
	 * 引数のjson書き出しストリームに bean をJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param bean
	 * @throws IOException
	 */
    public static void encode(Writer writer, IFGetClientListRequestBean bean) throws IOException {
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
	public static void encodeNullToBlank(Writer writer, IFGetClientListRequestBean bean) throws IOException {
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
	public static void encodeNullToNull(Writer writer, IFGetClientListRequestBean bean) throws IOException {
    	if (bean == null) {
    		// Unlike the other null branches this one does not flush. Inside a list, the single
    		// flush after endArray covers it.
    		writer.write("null");
    		return;
    	}
        JsonUtil.startHash(writer);
        // encodeValue writes only the fields; the braces are added here.
        encodeValue(writer, bean);
        JsonUtil.endHash(writer);
        writer.flush();
    }

	/**
	 * 引数のjson書き出しストリームに IFGETCLIENTLISTRequestBeanをJSON形式で書き込みます。
	 *
	 * @param writer
	 * @param bean
	 * @return
	 * @throws IOException
	 */
	public static boolean encodeValue(Writer writer, IFGetClientListRequestBean bean) throws IOException {
        // field group_id
        JsonUtil.putKey(writer, "group_id");
        // group_id is written on every call, also when its value is null. There is no skipping of
        // absent fields.
        JsonUtil.put(writer, bean.getGroupId());
        // True signals that at least one field was written, which tells a caller whether a
        // separator is needed before further fields.
        return true;
    }
	
}
