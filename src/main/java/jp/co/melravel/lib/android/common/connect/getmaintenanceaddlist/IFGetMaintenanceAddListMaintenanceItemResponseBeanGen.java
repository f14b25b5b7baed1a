package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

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
 * お手入れ情報追加
 * {@link IFGetMaintenanceAddListMaintenanceItemResponseBean} のJSONEncoder＆JSONDecoderクラスです。<br>
 */
public class IFGetMaintenanceAddListMaintenanceItemResponseBeanGen {

	/**
	 * JSON文字列からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param json
	 *            JSON文字列
	 * @return オブジェクトのリスト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getList(String json)
			throws IOException, JsonFormatException{
		// These overloads only build a parser and delegate. All decoding rules live in the
		// JsonPullParser versions below.
		return getList(JsonPullParser.newParser(json), null);
	}
	
	/**
	 * JSON文字列からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param json
	 *            JSON文字列
	 * @param listener
	 *            コールバック（常に呼ばれます）
	 * @return オブジェクトのリスト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getList(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), listener);
	}
	
	/**
	 * InputStreamからオブジェクトを復元するためのDecoderです。
	 * 
	 * @param input
	 *            {@link InputStream} {@link JsonPullParser#DEFAULT_CHARSET}で読み込まれます。
	 * @return オブジェクトのリスト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getList(InputStream input)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(input), null);
	}
	
	/**
	 * InputStreamからオブジェクトを復元するためのDecoderです。
	 * 
	 * @param input
	 *            {@link InputStream} {@link JsonPullParser#DEFAULT_CHARSET}で読み込まれます。
	 * @return オブジェクトのリスト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getList(InputStream input, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(input), listener);
	}
	
	/**
	 * {@link JsonPullParser}からリストを復元するためのDecoderです。
	 * 
	 * @param parser
	 * @return オブジェクトのリスト
	 * @throws IOException JSON読み込み中にエラー
	 * @throws JsonFormatException JSONのフォーマットが不正
	 */
	public static List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	
	/**
	 * {@link JsonPullParser}からリストを復元するためのDecoderです。
	 * 
	 * @param parser
	 * @param listener
	 *            コールバック（常に呼ばれます）
	 * @return オブジェクトのリスト
	 * @throws IOException JSON読み込み中にエラー
	 * @throws JsonFormatException JSONのフォーマットが不正
	 */
	public static List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<IFGetMaintenanceAddListMaintenanceItemResponseBean> result = new ArrayList<>();
		
		// Reads the first token. Only '[' proceeds. A JSON null returns null instead of an empty
		// list and still notifies the listener with null. An object or any other token is a format
		// error.
		State state = parser.getEventType();
		switch (state) {
			case START_ARRAY:
				break;
			case VALUE_NULL:
				if (listener != null) {
					listener.onAdd(null);
				}
				return null;
			case START_HASH:
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			default:
				throw new JsonFormatException("not started '['!");
		}
		// lookAhead peeks without consuming, leaving each element's '{' or null for get. For "[]"
		// the result is an empty list.
		while (parser.lookAhead() != State.END_ARRAY) {
			result.add(get(parser, listener));
		}
		// This consumes the closing ']' so an enclosing decoder resumes after the array. The
		// returned state is not read.
		state = parser.getEventType();
		
		return result;
	}
	
	/**
	 * JSON文字列からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param json
	 *            JSON文字列
	 * @return オブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceAddListMaintenanceItemResponseBean get(String json)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}
	
	/**
	 * JSON文字列からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param json
	 *            JSON文字列
	 * @param listener
	 *            コールバック（常に呼ばれます）
	 * @return オブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceAddListMaintenanceItemResponseBean get(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), listener);
	}
	
	/**
	 * InputStreamからオブジェクトを復元するためのDecoderです。
	 * 
	 * @param input
	 *            {@link InputStream} {@link JsonPullParser#DEFAULT_CHARSET}で読み込まれます。
	 * @return オブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceAddListMaintenanceItemResponseBean get(InputStream input)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), null);
	}
	
	/**
	 * InputStreamからオブジェクトを復元するためのDecoderです。
	 * 
	 * @param input
	 *            {@link InputStream} {@link JsonPullParser#DEFAULT_CHARSET}で読み込まれます。
	 * @return オブジェクト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetMaintenanceAddListMaintenanceItemResponseBean get(InputStream input, OnJsonObjectAddListener listener)
				throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), listener);
	}
	
	/**
	 * {@link JsonPullParser}からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param parser
	 * @return オブジェクト
	 * @throws IOException JSON読み込み中にエラー
	 * @throws JsonFormatException JSONのフォーマットが不正
	 */
	public static IFGetMaintenanceAddListMaintenanceItemResponseBean get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * {@link JsonPullParser}からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param parser
	 * @param listener
	 *            コールバック（常に呼ばれます）
	 * @return オブジェクト
	 * @throws IOException JSON読み込み中にエラー
	 * @throws IllegalStateException 即値の変換中に根本的に想定されない順序のデータが渡された
	 * @throws JsonFormatException JSONのフォーマットが不正
	 */
	public static IFGetMaintenanceAddListMaintenanceItemResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetMaintenanceAddListMaintenanceItemResponseBean result = new IFGetMaintenanceAddListMaintenanceItemResponseBean();
		
		// The first token must be '{'. A JSON null yields null and a null callback. An array is
		// rejected with a pointer to getList.
		State state = parser.getEventType();
		switch (state) {
			case START_HASH:
				break;
			case VALUE_NULL:
				if (listener != null) {
					listener.onAdd(null);
				}
				return null;
			case START_ARRAY:
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			default:
				throw new JsonFormatException("not started '{'!");
		}
		
		while (true) {
			// Each pass must start on a key, and the loop ends only on '}'. Any other token means
			// the parser is out of step with the structure.
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			
			String key = parser.getValueString();
			// A true return means parseValue consumed the value. For false, the value is skipped
			// here so the next read lands on a key. Unknown keys are therefore tolerated, not
			// errors.
			if (parseValue(parser, listener, key, result)) {
				continue;
			}
			
			parser.discardValue();
		}
		
		if (listener != null) {
			// This fires only after every key is read, so the listener sees a fully populated
			// object.
			listener.onAdd(result);
		}
		
		return result;
	}
	


	/**
	 * Returns true once the value for key has been consumed and stored. This type has no common
	 * keys to fall back on.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetMaintenanceAddListMaintenanceItemResponseBean out) throws IOException, JsonFormatException {
		
		// decode maintenance_item_type_id
		if ("maintenance_item_type_id".equals(key)) {
			// Moves onto the value token. getValueLong then reads it as a long.
			parser.getEventType();
			// The cast keeps only the low 32 bits and raises no error. For example, 2147483648
			// becomes -2147483648 and 4294967297 becomes 1.
			out.setMaintenanceItemTypeId((int)parser.getValueLong());
		}
		// decode maintenance_item_name
		else if ("maintenance_item_name".equals(key)) {
			parser.getEventType();
			out.setMaintenanceItemName(parser.getValueString());
		}
		// decode flg_required
		else if ("flg_required".equals(key)) {
			parser.getEventType();
			// Same silent narrowing to int as maintenance_item_type_id.
			out.setFlgRequired((int)parser.getValueLong());
		}
		// decode value
		else if ("value".equals(key)) {
			parser.getEventType();
			out.setValue(parser.getValueString());
		}
		else {
			// Not a known key. The caller discards its value.
			return false;
		}
		
		return true;
	}
	
	
	
	/**
	 * オブジェクトリストを文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"[]"が書き出されます。
	 * 
	 * @param stream
	 * @param objects
	 * @throws IOException
	 */
	public static void encodeList(OutputStream stream, List<? extends IFGetMaintenanceAddListMaintenanceItemResponseBean> objects)
			throws IOException {
		Writer out = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(out, objects);
	}
	
	/**
	 * オブジェクトリストを文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"[]"が書き出されます。
	 * 
	 * @param writer
	 * @param objects
	 * @throws IOException
	 */
	public static void encodeList(Writer writer, List<? extends IFGetMaintenanceAddListMaintenanceItemResponseBean> objects)
			throws IOException {
		encodeListNullToBlank(writer, objects);
	}

	/**
	 * オブジェクトリストを文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"[]"が書き出されます。
	 * 
	 * @param writer
	 * @param objects
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetMaintenanceAddListMaintenanceItemResponseBean> objects)
			throws IOException {
		if (objects == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, objects);
	}

	/**
	 * オブジェクトリストを文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"null"が書き出されます。
	 * 
	 * @param writer
	 * @param objects
	 * @throws IOException
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetMaintenanceAddListMaintenanceItemResponseBean> objects)
			throws IOException {
		if (objects == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		
		JsonUtil.startArray(writer);
		int count = objects.size();
		// Separators go only between elements, so two objects give one separator and none trails.
		// A null element is written as null.
		for (int i = 0; i < count;) {
			IFGetMaintenanceAddListMaintenanceItemResponseBean obj = objects.get(i);
			encodeNullToNull(writer, obj);
			i++;
			if (i < count) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}
	
	/**
	 * オブジェクトを1行の文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"{}"が書き出されます。
	 * 
	 * @param stream
	 * @param obj
	 * @throws IOException
	 */
	public static void encode(OutputStream stream, IFGetMaintenanceAddListMaintenanceItemResponseBean obj)
			throws IOException {
		Writer out = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(out, obj);
	}
	
	/**
	 * オブジェクトを1行の文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"{}"が書き出されます。
	 * 
	 * @param writer
	 * @param obj
	 * @throws IOException
	 */
	public static void encode(Writer writer, IFGetMaintenanceAddListMaintenanceItemResponseBean obj)
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * オブジェクトを1行の文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"{}"が書き出されます。
	 * 
	 * @param writer
	 * @param obj
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer writer, IFGetMaintenanceAddListMaintenanceItemResponseBean obj)
			throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	/**
	 * オブジェクトを1行の文字列的JSONに変換するためのEncoderです。
	 * このメソッドではnullの代わりに"null"が書き出されます。
	 * 
	 * @param writer
	 * @param obj
	 * @throws IOException
	 */
	public static void encodeNullToNull(Writer writer, IFGetMaintenanceAddListMaintenanceItemResponseBean obj)
			throws IOException {
		// This branch does not flush. Inside a list, the flush after ']' covers it.
		if (obj == null) {
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, obj);
		JsonUtil.endHash(writer);
		writer.flush();
	}
	
	/**
	 * Fields are always written in this fixed order, with a separator between each and none after
	 * value. The result is therefore always true.
	 */
	public static boolean encodeValue(Writer writer, IFGetMaintenanceAddListMaintenanceItemResponseBean obj) throws IOException {
		
		// encode maintenance_item_type_id
		JsonUtil.putKey(writer, "maintenance_item_type_id");
		// The int field is written as is, so a number narrowed while decoding goes back out
		// narrowed.
		JsonUtil.put(writer, obj.getMaintenanceItemTypeId());
		JsonUtil.addSeparator(writer);
		
		// encode maintenance_item_name
		JsonUtil.putKey(writer, "maintenance_item_name");
		JsonUtil.put(writer, obj.getMaintenanceItemName());
		JsonUtil.addSeparator(writer);
		
		// encode flg_required
		JsonUtil.putKey(writer, "flg_required");
		JsonUtil.put(writer, obj.getFlgRequired());
		JsonUtil.addSeparator(writer);
		
		// encode value
		JsonUtil.putKey(writer, "value");
		JsonUtil.put(writer, obj.getValue());
		
		return true;
	}
}
