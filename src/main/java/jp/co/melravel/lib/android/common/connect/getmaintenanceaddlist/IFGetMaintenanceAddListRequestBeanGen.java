/*
 * Converts request beans for the additional-maintenance-item call to and from JSON using
 * JsonPullParser. Decoding runs from getList to get to parseValue. Each step reads events from the
 * same parser, so each one must leave it just past what it read. get also hands each finished
 * bean, or null, to an optional listener. Encoding goes the other way. encodeList and encode wrap
 * the output, and the NullToBlank methods turn a null into [] or {}. The NullToNull methods write
 * null instead, and encodeValue writes the four fields between braces that its caller adds.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

import static net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET;
import static net.vvakame.util.jsonpullparser.JsonPullParser.newParser;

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

/** 追加メンテナンス項目を取得のJSONエンコード/デコードクラスです。 */
public class IFGetMaintenanceAddListRequestBeanGen {

	/**
	 * Every convenience overload makes a new parser over the string or stream, or reuses the one
	 * given, and passes a null listener when none is supplied.
	 */
	public static List<IFGetMaintenanceAddListRequestBean> getList(String jsonSrc) throws IOException, JsonFormatException{
		return getList(newParser(jsonSrc), null);
	}

	public static List<IFGetMaintenanceAddListRequestBean> getList(String jsonSrc, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return getList(newParser(jsonSrc), onJsonAdd);
	}

	public static List<IFGetMaintenanceAddListRequestBean> getList(InputStream in) throws IOException, JsonFormatException{
		return getList(newParser(in), null);
	}

	public static List<IFGetMaintenanceAddListRequestBean> getList(InputStream in, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return getList(newParser(in), onJsonAdd);
	}

	public static List<IFGetMaintenanceAddListRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/**
	 * The parser must sit at the start of a value. JSON null gives null rather than an empty list,
	 * and [] gives an empty list. A hash or any other value throws JsonFormatException.
	 */
	public static List<IFGetMaintenanceAddListRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		List<IFGetMaintenanceAddListRequestBean> l = new ArrayList<IFGetMaintenanceAddListRequestBean>();

		State type = parser.getEventType();
		if (type == State.VALUE_NULL) {
			if ( onJsonAdd != null )onJsonAdd.onAdd(null);
			return null;
		}
		if (type != State.START_ARRAY) {
			if (type == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, so get still reads each element's opening event. A
		// null element is stored in the list as null.
		while (parser.lookAhead() != State.END_ARRAY) {
			l.add(get(parser, onJsonAdd));
		}

		// Consuming END_ARRAY leaves the parser just after the array, which a caller reading
		// further from the same parser depends on.
		parser.getEventType(); // consume END_ARRAY

		return l;
	}

	public static IFGetMaintenanceAddListRequestBean get(String jsonSrc) throws IOException, JsonFormatException{
		return get(newParser(jsonSrc), null);
	}

	public static IFGetMaintenanceAddListRequestBean get(String jsonSrc, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return get(newParser(jsonSrc), onJsonAdd);
	}

	public static IFGetMaintenanceAddListRequestBean get(InputStream in) throws IOException, JsonFormatException{
		return get(newParser(in), null);
	}

	public static IFGetMaintenanceAddListRequestBean get(InputStream in, OnJsonObjectAddListener onJsonAdd) throws IOException, JsonFormatException{
		return get(newParser(in), onJsonAdd);
	}

	public static IFGetMaintenanceAddListRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	public static IFGetMaintenanceAddListRequestBean get(JsonPullParser parser, OnJsonObjectAddListener onJsonAdd) throws IOException, IllegalStateException, JsonFormatException{

		IFGetMaintenanceAddListRequestBean bean = new IFGetMaintenanceAddListRequestBean();

		State type = parser.getEventType();
		if (type == State.VALUE_NULL) {
			if ( onJsonAdd != null )onJsonAdd.onAdd(null);
			return null;
		}
		if (type != State.START_HASH) {
			if (type == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		// Reads KEY events until END_HASH and throws on anything else in key position. For
		// {"group_id":"g","extra":1}, group_id is set and the value of extra is skipped by
		// discardValue.
		while (true) {
			type = parser.getEventType();
			if ( type == State.END_HASH ) {
				break;
			} else if ( type == State.KEY ) {
				//ここは必ずKEY
				String key = parser.getValueString();
				if ( !parseValue(parser, onJsonAdd, key, bean) ) {
					parser.discardValue();
					continue;
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + type);
			}
		}
		//リスナーがあるならできた値を渡しておく
		if ( onJsonAdd != null )onJsonAdd.onAdd(bean);

		return bean;

	}

	/**
	 * getEventType moves the parser onto the value, then the getter reads it. An unknown key
	 * returns false without consuming anything, so get can discard the value.
	 */
	public static boolean parseValue(JsonPullParser parser,OnJsonObjectAddListener onJsonAdd, String key,IFGetMaintenanceAddListRequestBean bean) throws IOException, JsonFormatException {
		if ("group_id".equals(key)) {
			parser.getEventType();
			bean.setGroupId((parser.getValueString()));

		} else if ("client_id".equals(key)) {
			parser.getEventType();
			bean.setClientId((parser.getValueString()));

		} else if ("customer_id".equals(key)) {
			parser.getEventType();
			bean.setCustomerId((parser.getValueString()));

		} else if ("maintenance_id".equals(key)) {
			parser.getEventType();
			// The cast keeps only the low 32 bits of the long, so 4294967297 becomes 1.
			bean.setMaintenanceId((int)parser.getValueLong());

		} else {
			return false;
		}

		return true;
	}

	public static void encodeList(OutputStream out, List<? extends IFGetMaintenanceAddListRequestBean> list) throws IOException{
		// The writer uses the parser's default charset and is not closed. Output reaches out
		// because every path through encodeListNullToBlank flushes.
		OutputStreamWriter osw = new OutputStreamWriter(out, DEFAULT_CHARSET);
		IFGetMaintenanceAddListRequestBeanGen.encodeListNullToBlank(osw, list);
	}

	public static void encodeList(Writer out, List<? extends IFGetMaintenanceAddListRequestBean> list) throws IOException{
		IFGetMaintenanceAddListRequestBeanGen.encodeListNullToBlank(out, list);
	}

	public static void encodeListNullToBlank(Writer out, List<? extends IFGetMaintenanceAddListRequestBean> list) throws IOException{
		if ( list == null ) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, list);
		}
	}

	public static void encodeListNullToNull(Writer out, List<? extends IFGetMaintenanceAddListRequestBean> list) throws IOException{
		if ( list == null ) {
			out.write("null");
			out.flush();
			return ;
		}

		JsonUtil.startArray(out);
		int i = 0;
		int size = list.size();
		// A comma follows each element but the last. For three beans, i becomes 1, 2 and 3, and
		// commas are added only at 1 and 2, giving [a,b,c].
		while ( i < size ) {
			IFGetMaintenanceAddListRequestBean data = list.get(i);
			IFGetMaintenanceAddListRequestBeanGen.encodeNullToNull(out, data);
			i++;
			if ( i < size ) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}

	public static void encode(OutputStream out, IFGetMaintenanceAddListRequestBean data) throws IOException{
		OutputStreamWriter osw = new OutputStreamWriter(out, DEFAULT_CHARSET);
		encodeNullToBlank(osw, data);
	}

	public static void encode(Writer out, IFGetMaintenanceAddListRequestBean data) throws IOException{
		encodeNullToBlank(out, data);
	}

	public static void encodeNullToBlank(Writer out, IFGetMaintenanceAddListRequestBean data) throws IOException{
		if ( data == null ) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, data);
		}
	}

	public static void encodeNullToNull(Writer out, IFGetMaintenanceAddListRequestBean data) throws IOException{
		if ( data == null ) {
			// No flush here. Within a list, the flush after endArray covers it.
			out.write("null");
			return ;
		}

		JsonUtil.startHash(out);
		encodeValue(out, data);
		JsonUtil.endHash(out);
		out.flush();
	}

	/**
	 * Writes the pairs in fixed order with commas between them, leaving the braces to the caller.
	 * Returning true tells a caller that combines several encodeValue outputs that a separator may
	 * be needed.
	 */
	public static boolean encodeValue(Writer out, IFGetMaintenanceAddListRequestBean data) throws IOException {
		JsonUtil.putKey(out, "group_id");
		JsonUtil.put(out, data.getGroupId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "client_id");
		JsonUtil.put(out, data.getClientId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "customer_id");
		JsonUtil.put(out, data.getCustomerId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "maintenance_id");
		JsonUtil.put(out, data.getMaintenanceId());
		return true;
	}
}
