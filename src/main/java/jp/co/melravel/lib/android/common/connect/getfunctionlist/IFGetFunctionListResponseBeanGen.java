package jp.co.melravel.lib.android.common.connect.getfunctionlist;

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
 * 機能情報取得
 * {@link IFGetFunctionListResponseBean} のJSONEncoder＆JSONDecoderクラスです。<br>
 */
public class IFGetFunctionListResponseBeanGen {

	/**
	 * JSON文字列からオブジェクトを復元するためのDecoderです。
	 * 
	 * @param json
	 *            JSON文字列
	 * @return オブジェクトのリスト
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetFunctionListResponseBean> getList(String json)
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
	public static List<IFGetFunctionListResponseBean> getList(String json, OnJsonObjectAddListener listener)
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
	public static List<IFGetFunctionListResponseBean> getList(InputStream input)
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
	public static List<IFGetFunctionListResponseBean> getList(InputStream input, OnJsonObjectAddListener listener)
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
	public static List<IFGetFunctionListResponseBean> getList(JsonPullParser parser)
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
	public static List<IFGetFunctionListResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<IFGetFunctionListResponseBean> result = new ArrayList<>();
		
		// Reads the first token. Only '[' proceeds. A JSON null returns null rather than an empty
		// list, and the listener still receives null. An object or any other token fails at once
		// with JsonFormatException.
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
		// lookAhead peeks without consuming, so each element's own '{' or null is left for get to
		// read. For "[]" the loop never runs and an empty list is returned.
		while (parser.lookAhead() != State.END_ARRAY) {
			result.add(get(parser, listener));
		}
		// This consumes the closing ']' so a caller decoding an enclosing object resumes at its
		// next key. The state it returns is not read.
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
	public static IFGetFunctionListResponseBean get(String json)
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
	public static IFGetFunctionListResponseBean get(String json, OnJsonObjectAddListener listener)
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
	public static IFGetFunctionListResponseBean get(InputStream input)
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
	public static IFGetFunctionListResponseBean get(InputStream input, OnJsonObjectAddListener listener)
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
	public static IFGetFunctionListResponseBean get(JsonPullParser parser)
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
	public static IFGetFunctionListResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {
		IFGetFunctionListResponseBean result = new IFGetFunctionListResponseBean();
		
		// The first token must be '{'. A JSON null yields null and a null callback. An array is
		// rejected with a hint, since getList is the matching entry point.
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
			// Each pass reads one key, and the loop ends only on '}'. A value token where a key
			// belongs means the stream is out of step, and it is reported as a format error.
			state = parser.getEventType();
			if (state == State.END_HASH) {
				break;
			}
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			
			String key = parser.getValueString();
			// When parseValue returns true it has consumed exactly one value. Otherwise the value
			// is skipped here so the next getEventType lands on a key. Unknown keys are therefore
			// ignored rather than treated as errors.
			if (parseValue(parser, listener, key, result)) {
				continue;
			}
			
			parser.discardValue();
		}
		
		// This runs only after all keys are read, so nested objects decoded in parseValue are
		// reported before this one.
		if (listener != null) {
			listener.onAdd(result);
		}
		
		return result;
	}
	


	/**
	 * Returns true once the value for key has been consumed and stored. This type's own keys are
	 * checked first, so a key with the same name as a common one never reaches
	 * BaseResponseBeanGen.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetFunctionListResponseBean out) throws IOException, JsonFormatException {
		
		// decode client_id
		if ("client_id".equals(key)) {
			// Advances onto the value token before reading it as a string.
			parser.getEventType();
			out.setClientId(parser.getValueString());
		}
		// decode function_list
		// 配列系
		else if ("function_list".equals(key)) {
			// The whole array, including its ']', is handed to the element decoder. A JSON null
			// stores null, not an empty list.
			out.setFunctionList(IFGetFunctionListFunctionListResponseBeanGen.getList(parser, listener));
		}
		else {
			// Premiercall共通のキーがあるか検索する
			if (BaseResponseBeanGen.parseValue(parser, listener, key, out) == true) {
				// 共通のキーが含まれている場合は処理済みとする
				return true;
			}
			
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
	public static void encodeList(OutputStream stream, List<? extends IFGetFunctionListResponseBean> objects)
			throws IOException {
		// The writer is not closed, so the stream stays open. Both paths below flush before
		// returning, so the bytes reach the stream.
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
	public static void encodeList(Writer writer, List<? extends IFGetFunctionListResponseBean> objects)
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
	public static void encodeListNullToBlank(Writer writer, List<? extends IFGetFunctionListResponseBean> objects)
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
	public static void encodeListNullToNull(Writer writer, List<? extends IFGetFunctionListResponseBean> objects)
			throws IOException {
		if (objects == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		
		JsonUtil.startArray(writer);
		int count = objects.size();
		// Separators go only between elements. Three objects give two separators and no trailing
		// one. A null element is written as null.
		for (int i = 0; i < count;) {
			IFGetFunctionListResponseBean obj = objects.get(i);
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
	public static void encode(OutputStream stream, IFGetFunctionListResponseBean obj)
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
	public static void encode(Writer writer, IFGetFunctionListResponseBean obj)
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
	public static void encodeNullToBlank(Writer writer, IFGetFunctionListResponseBean obj)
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
	public static void encodeNullToNull(Writer writer, IFGetFunctionListResponseBean obj)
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
	
	public static boolean encodeValue(Writer writer, IFGetFunctionListResponseBean obj) throws IOException {
		// Common fields come first. A separator follows only when the base encoder reports having
		// written something, so none is left dangling when it wrote nothing.
		if (BaseResponseBeanGen.encodeValue(writer, obj)) {
			JsonUtil.addSeparator(writer);
		}
		
		// encode client_id
		JsonUtil.putKey(writer, "client_id");
		JsonUtil.put(writer, obj.getClientId());
		
		JsonUtil.addSeparator(writer);
		
		// encode function_list
		JsonUtil.putKey(writer, "function_list");
		{
			// A null list is written as null, not [], and the decoder maps that back to null.
			IFGetFunctionListFunctionListResponseBeanGen.encodeListNullToNull(writer, obj.getFunctionList());
		}
		
		// Always true because fields are always written. A caller appending further fields must
		// add its own separator.
		return true;
	}
}
