package jp.co.melravel.lib.android.common.connect.getmaintenancelist;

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
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * JSON conversion for the maintenance list request. The keys group_id, client_id and customer_id
 * are read and written, and other keys are skipped when parsing.
 */
public class IFGetMaintenanceListRequestBeanGen {

	/**
	 * JSONソース String を与えて変換を行う。
	 * 
	 * @param source
	 *        変換対象のJSONソース String
	 *        
	 * @return 変換後のJSONオブジェクトのリスト List
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceListRequestBean> getList( final String source )
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), null);
	}

	/**
	 * JSONソース String を与えて変換を行う。
	 * 
	 * @param source
	 *        変換対象のJSONソース String
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 *        
	 * @return 変換後のJSONオブジェクトのリスト List
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceListRequestBean> getList( final String source,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), onAddListener);
	}

	/**
	 * JSONソース InputStream を与えて変換を行う。
	 * 
	 * @param input
	 *        変換対象のJSONソース InputStream
	 *        
	 * @return 変換後のJSONオブジェクトのリスト List
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceListRequestBean> getList( final InputStream input )
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(input), null);
	}

	/**
	 * JSONソース InputStream を与えて変換を行う。
	 * 
	 * @param input
	 *        変換対象のJSONソース InputStream
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 *        
	 * @return 変換後のJSONオブジェクトのリスト List
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceListRequestBean> getList( final InputStream input,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(input), onAddListener);
	}

	/**
	 * JSONソース JsonPullParser を与えて変換を行う。
	 * 
	 * @param parser
	 *        変換対象のJSONソース JsonPullParser
	 *        
	 * @return 変換後のJSONオブジェクトのリスト List
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceListRequestBean> getList( final JsonPullParser parser )
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * JSONソース JsonPullParser を与えて変換を行う。
	 * 
	 * @param parser
	 *        変換対象のJSONソース JsonPullParser
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 *        
	 * @return 変換後のJSONオブジェクトのリスト List
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceListRequestBean> getList( final JsonPullParser parser,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, JsonFormatException {
		// 変換後に生成されるオブジェクトのリスト
		List<IFGetMaintenanceListRequestBean> retObjList = new ArrayList<IFGetMaintenanceListRequestBean>();

		// JSON null gives null with the listener told null, and anything but '[' is rejected. A
		// '{' gets its own message hinting at get.
		State event = parser.getEventType();

		if( event == State.VALUE_NULL ) {
			if( onAddListener != null ) {
				onAddListener.onAdd(null);
			}
			// Null input yields null and [] yields an empty list, so callers must handle both.
			return null;
		} else if( event != State.START_ARRAY ) {
			if( event == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// Peeks without consuming, so get still sees each element's opening event. Null elements
		// end up as null list entries.
		while( parser.lookAhead() != State.END_ARRAY ) {
			// ここでの get は、このクラスのｓｔａｔｉｃメソッドのget。
			IFGetMaintenanceListRequestBean obj = get(parser, onAddListener);
			retObjList.add(obj);
		}
		// Consumes the closing ']' so the parser is positioned after the array.
		parser.getEventType();
		return retObjList;
	}

	/**
	 * JSONソース String を与えて変換を行う。
	 * 
	 * @param source
	 *        変換対象のJSONソース String
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListRequestBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListRequestBean get( final String source )
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), null);
	}

	/**
	 * JSONソース String を与えて変換を行う。
	 * 
	 * @param source
	 *        変換対象のJSONソース String
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListRequestBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListRequestBean get( final String source,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), onAddListener);
	}

	/**
	 * JSONソース InputStream を与えて変換を行う。
	 * 
	 * @param input
	 *        変換対象のJSONソース InputStream
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListRequestBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListRequestBean get( final InputStream input )
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), null);
	}

	/**
	 * JSONソース InputStream を与えて変換を行う。
	 * 
	 * @param input
	 *        変換対象のJSONソース InputStream
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListRequestBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListRequestBean get( final InputStream input,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), onAddListener);
	}

	/**
	 * JSONソース JsonPullParser を与えて変換を行う。
	 * 
	 * @param parser
	 *        変換対象のJSONソース JsonPullParser
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListRequestBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListRequestBean get( final JsonPullParser parser )
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSONソース JsonPullParser を与えて変換を行う。
	 * 
	 * @param parser
	 *        変換対象のJSONソース JsonPullParser
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListRequestBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListRequestBean get( final JsonPullParser parser,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, IllegalStateException, JsonFormatException {
		// 変換後に生成されるオブジェクト
		IFGetMaintenanceListRequestBean retObj = new IFGetMaintenanceListRequestBean();

		// Consumes the '{'. When called from getList, this is the token lookAhead left in place.
		State event = parser.getEventType();
		String name;

		if( event == State.VALUE_NULL ) {
			if( onAddListener != null ) {
				onAddListener.onAdd(null);
			}
			return null;
		} else if( event != State.START_HASH ) {
			if( event == State.START_ARRAY ) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass must start on a KEY. Anything other than KEY or END_HASH throws and names the
		// unexpected event.
		for(;;) {
			event = parser.getEventType();
			if( event == State.END_HASH ) {
				break;
			} else if( event != State.KEY ) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}

			name = parser.getValueString();

			// parse key-value. if you want to class, invoke method of that class.
			// if fail, return false and discard value.
			if( parseValue(parser, onAddListener, name, retObj) == false ) {
				// Skipping the whole value keeps the parser aligned on the next KEY, even if the
				// unknown value is an array or object.
				parser.discardValue();
			}
		}

		// The listener receives the bean only after every key has been applied.
		if( onAddListener != null ) {
			onAddListener.onAdd(retObj);
		}

		return retObj;
	}

	/**
	 * JSONのKey-Valueから自分自身のクラスへ変換する。
	 * 
	 * @param parser
	 *        JSONソース JsonPullParser
	 * @param onAddListener
	 *        JSONオブジェクトから自分自身のクラスへの変換後に呼び出されるリスナ
	 * @param name
	 *        JSONのキー名
	 * @param bean
	 *        値を設定する対象
	 *        
	 * @return 値を設定した場合は true、未知のキーの場合は false
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static boolean parseValue( final JsonPullParser parser, final OnJsonObjectAddListener onAddListener,
			final String name, final IFGetMaintenanceListRequestBean bean )
			throws IOException, JsonFormatException {
		if( "group_id".equals(name) ) {
			// Moves from the key to its value before reading it. All three fields are taken as
			// strings.
			parser.getEventType();
			bean.setGroupId(parser.getValueString());
			return true;
		} else if( "client_id".equals(name) ) {
			parser.getEventType();
			bean.setClientId(parser.getValueString());
			return true;
		} else if( "customer_id".equals(name) ) {
			parser.getEventType();
			bean.setCustomerId(parser.getValueString());
			return true;
		}
		return false;
	}

	// encode methods

	public static void encodeList( final OutputStream out,
			final List<? extends IFGetMaintenanceListRequestBean> objList )
			throws IOException {
		// The writer wraps out in the parser's default charset and is left open. The callees'
		// flush is what makes the output visible in out.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objList);
	}

	public static void encodeList( final Writer writer,
			final List<? extends IFGetMaintenanceListRequestBean> objList )
			throws IOException {
		encodeListNullToBlank(writer, objList);
	}

	public static void encodeListNullToBlank( final Writer writer,
			final List<? extends IFGetMaintenanceListRequestBean> objList )
			throws IOException {
		// A null list becomes [], while encodeListNullToNull would write null.
		if( objList == null ) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, objList);
	}

	public static void encodeListNullToNull( final Writer writer,
			final List<? extends IFGetMaintenanceListRequestBean> objList )
			throws IOException {
		if( objList == null ) {
			writer.write("null");
			writer.flush();
			return;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);
		// The size is read once before the loop. The list must not change while it is being
		// encoded.
		for( int i = 0, max = objList.size(); i < max; i++ ) {
			IFGetMaintenanceListRequestBean obj = objList.get(i);
			encodeNullToNull(writer, obj);
			// Adds a comma only before a following element, so a single-element list has none.
			if( (i + 1) < max ) {
				net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
			}
		}
		net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode( final OutputStream out, final IFGetMaintenanceListRequestBean obj )
			throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode( final Writer writer, final IFGetMaintenanceListRequestBean obj )
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank( final Writer writer, final IFGetMaintenanceListRequestBean obj )
			throws IOException {
		// A null request becomes {}, which is the form encodeRequestString sends when no request
		// bean is set.
		if( obj == null ) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull( final Writer writer, final IFGetMaintenanceListRequestBean obj )
			throws IOException {
		// No flush on this path. Only the non-null path and the list and blank variants flush.
		if( obj == null ) {
			writer.write("null");
			return;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startHash(writer);
		encodeValue(writer, obj);

		net.vvakame.util.jsonpullparser.util.JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Writes the keys in fixed order with separators after all but the last one. The return value
	 * is always true.
	 */
	public static boolean encodeValue( final Writer writer, final IFGetMaintenanceListRequestBean obj )
			throws IOException {
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "group_id");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getGroupId());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "client_id");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getClientId());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "customer_id");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getCustomerId());

		return true;
	}
}
