/*
 * Converts between JSON and maintenance-entry beans in both directions with a streaming pull
 * parser. Reading goes getList to get to parseValue: getList checks for an array and calls get
 * once per element, and get reads keys one at a time and hands each to parseValue. Each of these
 * advances the same parser, so each call must leave it just past what it read. Writing goes the
 * other way, from encodeList or encode through the NullToBlank and NullToNull variants to
 * encodeValue, which writes the six fields in a fixed order.
 */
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

public class IFGetMaintenanceListMaintenanceListResponseBeanGen {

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
	public static List<IFGetMaintenanceListMaintenanceListResponseBean> getList( final String source )
			throws IOException, JsonFormatException {
		// Every String, InputStream and JsonPullParser overload ends in getList(parser, listener);
		// a null listener means no callbacks.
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
	public static List<IFGetMaintenanceListMaintenanceListResponseBean> getList( final String source,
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
	public static List<IFGetMaintenanceListMaintenanceListResponseBean> getList( final InputStream input )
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
	public static List<IFGetMaintenanceListMaintenanceListResponseBean> getList( final InputStream input,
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
	public static List<IFGetMaintenanceListMaintenanceListResponseBean> getList( final JsonPullParser parser )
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
	public static List<IFGetMaintenanceListMaintenanceListResponseBean> getList( final JsonPullParser parser,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, JsonFormatException {
		// 変換後に生成されるオブジェクトのリスト
		List<IFGetMaintenanceListMaintenanceListResponseBean> retObjList =
			new ArrayList<IFGetMaintenanceListMaintenanceListResponseBean>();

		// The first event must open the array; a JSON null instead yields a null return rather
		// than an empty list, and the listener sees onAdd(null).
		State event = parser.getEventType();

		if( event == State.VALUE_NULL ) {
			if( onAddListener != null ) {
				onAddListener.onAdd(null);
			}
			return null;
		} else if( event != State.START_ARRAY ) {
			if( event == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, so each get call consumes one whole element including
		// its closing brace; for "[]" the loop body never runs and an empty list is returned.
		while( parser.lookAhead() != State.END_ARRAY ) {
			// ここでの get は、このクラスのｓｔａｔｉｃメソッドのget。
			IFGetMaintenanceListMaintenanceListResponseBean obj = get(parser, onAddListener);
			// A JSON null element makes get return null, so the list can hold null entries.
			retObjList.add(obj);
		}
		// Consumes the END_ARRAY token so the parser sits after the array for a caller that keeps
		// reading.
		parser.getEventType();
		return retObjList;
	}

	/**
	 * JSONソース String を与えて変換を行う。
	 * 
	 * @param source
	 *        変換対象のJSONソース String
	 *        
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListMaintenanceListResponseBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListMaintenanceListResponseBean get( final String source )
			throws IOException, JsonFormatException {
		// These overloads build a fresh parser, so the source must start with the object itself.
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
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListMaintenanceListResponseBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListMaintenanceListResponseBean get( final String source,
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
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListMaintenanceListResponseBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListMaintenanceListResponseBean get( final InputStream input )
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
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListMaintenanceListResponseBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListMaintenanceListResponseBean get( final InputStream input,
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
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListMaintenanceListResponseBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListMaintenanceListResponseBean get( final JsonPullParser parser )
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
	 * @return 変換後のJSONオブジェクト IFGetMaintenanceListMaintenanceListResponseBean
	 *        
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceListMaintenanceListResponseBean get( final JsonPullParser parser,
			final OnJsonObjectAddListener onAddListener )
			throws IOException, IllegalStateException, JsonFormatException {
		// 変換後に生成されるオブジェクト
		IFGetMaintenanceListMaintenanceListResponseBean retObj =
			new IFGetMaintenanceListMaintenanceListResponseBean();

		// A JSON null gives a null result and onAdd(null); anything other than '{' fails, with a
		// hint when '[' was found.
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

		for(;;) {
			// After '{' the only legal events are KEY or END_HASH, since parseValue or
			// discardValue consumes every value in between.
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
				// An unknown key's value, even a nested object or array, is skipped whole so the
				// next getEventType lands on the next key.
				parser.discardValue();
			}
		}

		if( onAddListener != null ) {
			// The listener fires only once the object is complete; inside getList that happens
			// once per element, in array order, before the list returns.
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
			final String name, final IFGetMaintenanceListMaintenanceListResponseBean bean )
			throws IOException, JsonFormatException {
		// Each branch first calls getEventType to step from the key to its value, then reads it;
		// if a key appears twice the setter runs again and the later value is the one read last.
		if( "item_type_id".equals(name) ) {
			parser.getEventType();
			// The long is narrowed to int, so a value such as 4294967297 wraps to 1.
			bean.setItemTypeId((int) parser.getValueLong());
			return true;
		} else if( "maintenance_date".equals(name) ) {
			parser.getEventType();
			bean.setMaintenanceDate(parser.getValueString());
			return true;
		} else if( "odmeter".equals(name) ) {
			parser.getEventType();
			bean.setOdmeter(parser.getValueString());
			return true;
		} else if( "fee".equals(name) ) {
			parser.getEventType();
			bean.setFee(parser.getValueString());
			return true;
		} else if( "memo".equals(name) ) {
			parser.getEventType();
			bean.setMemo(parser.getValueString());
			return true;
		} else if( "item_name".equals(name) ) {
			parser.getEventType();
			bean.setItemName(parser.getValueString());
			return true;
		}
		// False tells get to discard the value; a matched key returns true with its value already
		// consumed.
		return false;
	}

	// encode methods

	public static void encodeList( final OutputStream out,
			final List<? extends IFGetMaintenanceListMaintenanceListResponseBean> objList )
			throws IOException {
		// The stream is wrapped in the parser's default charset; the writer is flushed by the
		// callees but never closed, so the caller keeps ownership of the stream.
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objList);
	}

	public static void encodeList( final Writer writer,
			final List<? extends IFGetMaintenanceListMaintenanceListResponseBean> objList )
			throws IOException {
		encodeListNullToBlank(writer, objList);
	}

	public static void encodeListNullToBlank( final Writer writer,
			final List<? extends IFGetMaintenanceListMaintenanceListResponseBean> objList )
			throws IOException {
		// A null list is written as an empty array, for callers that do not want a JSON null.
		if( objList == null ) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, objList);
	}

	public static void encodeListNullToNull( final Writer writer,
			final List<? extends IFGetMaintenanceListMaintenanceListResponseBean> objList )
			throws IOException {
		if( objList == null ) {
			writer.write("null");
			writer.flush();
			return;
		}

		// Elements go through encodeNullToNull, so a null entry becomes the literal null inside
		// the array.
		net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);
		for( int i = 0, max = objList.size(); i < max; i++ ) {
			IFGetMaintenanceListMaintenanceListResponseBean obj = objList.get(i);
			encodeNullToNull(writer, obj);
			// The separator goes only between elements: with three items it follows indices 0 and
			// 1, never the last.
			if( (i + 1) < max ) {
				net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
			}
		}
		net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(writer);
		// The flush pushes buffered characters through, which matters when the writer wraps an
		// OutputStream.
		writer.flush();
	}

	public static void encode( final OutputStream out, final IFGetMaintenanceListMaintenanceListResponseBean obj )
			throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode( final Writer writer,
			final IFGetMaintenanceListMaintenanceListResponseBean obj )
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank( final Writer writer,
			final IFGetMaintenanceListMaintenanceListResponseBean obj )
			throws IOException {
		// A null bean becomes "{}" here, whereas encodeNullToNull would write null.
		if( obj == null ) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull( final Writer writer,
			final IFGetMaintenanceListMaintenanceListResponseBean obj )
			throws IOException {
		if( obj == null ) {
			// This path returns without flushing; inside encodeListNullToNull the list's final
			// flush covers it.
			writer.write("null");
			return;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startHash(writer);
		// encodeValue writes only the key-value pairs, so the braces around them come from the
		// calls on either side.
		encodeValue(writer, obj);

		net.vvakame.util.jsonpullparser.util.JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue( final Writer writer,
			final IFGetMaintenanceListMaintenanceListResponseBean obj )
			throws IOException {
		// Keys match those parseValue accepts, so output from here reads back into an equal set of
		// fields.
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "item_type_id");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getItemTypeId());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "maintenance_date");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getMaintenanceDate());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "odmeter");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getOdmeter());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "fee");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getFee());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "memo");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getMemo());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);

		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "item_name");
		// No separator follows the last pair, so the object has no trailing comma; the method
		// always returns true.
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getItemName());

		return true;
	}
}
