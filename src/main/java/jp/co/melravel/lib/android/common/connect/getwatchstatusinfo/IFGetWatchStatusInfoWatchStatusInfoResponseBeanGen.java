package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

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
 * 監視状態情報取得 GENERATED FILE! DO NOT EDIT!
 */
@SuppressWarnings("javadoc")
public class IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen {
	
	

	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた{@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getList(String source) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた{@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getList(String source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた{@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getList(InputStream source) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた{@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getList(InputStream source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @return 成功したら結果を入れた{@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた{@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> returnData = new ArrayList<IFGetWatchStatusInfoWatchStatusInfoResponseBean>();
		
		State state = parser.getEventType();
		
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				// nullを入れて終わり
				listener.onAdd(null);
			}
			return null;
		}
		if (state != State.START_ARRAY) {
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}else {
				throw new JsonFormatException("not started '['!");
			}
		}
		
		// 配列の終わりを先読みする
		while (true) {
			if (parser.lookAhead() == State.END_ARRAY) {
				break;
			}
			
			returnData.add(IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.get(parser, listener));  
		}
		
		state = parser.getEventType();
		// State.END_ARRAYが入っているはず
		
		return returnData;
	}

	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetWatchStatusInfoWatchStatusInfoResponseBean get(String source) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetWatchStatusInfoWatchStatusInfoResponseBean get(String source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetWatchStatusInfoWatchStatusInfoResponseBean get(InputStream source) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetWatchStatusInfoWatchStatusInfoResponseBean get(InputStream source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @return 成功したら結果を入れた {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFGetWatchStatusInfoWatchStatusInfoResponseBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null); // NOPMD
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws JsonFormatException
	 */
	public static IFGetWatchStatusInfoWatchStatusInfoResponseBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFGetWatchStatusInfoWatchStatusInfoResponseBean returnData = new IFGetWatchStatusInfoWatchStatusInfoResponseBean();
		
		State state = parser.getEventType();
		
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				// nullを入れて終わり
				listener.onAdd(null);
			}
			return null;
		}
		if (state != State.START_HASH) {
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");				
			}else {
				throw new JsonFormatException("not started '{'!");
			}
		}
		
		while (true) {
			state = parser.getEventType();
			// keyを先読みしている
			
			if (state == State.END_HASH) {
				break;
			}
			
			if (state != State.KEY) {
				throw new JsonFormatException("expect "+State.KEY+". we got unexpected value. "+state);
			}
			
			String key = parser.getValueString();
			boolean parsed = parseValue(parser, listener, key, returnData);
			
			if (!parsed) {
				parser.discardValue();
			}
		}
		
		if (listener != null) {
			listener.onAdd(returnData);
		}
		
		return returnData;
	}
	
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFGetWatchStatusInfoWatchStatusInfoResponseBean returnData) throws IOException, JsonFormatException {
		if ("level".equals(key)) {
			parser.getEventType();
			
			returnData.setLevel((int)parser.getValueLong());
		}else
		if ("status".equals(key)) {
			parser.getEventType();
			
			returnData.setStatus(parser.getValueString());
		}else
		if ("flg_selected".equals(key)) {
			parser.getEventType();
			
			returnData.setFlgSelected((int)parser.getValueLong());
		}else {
			return false;
		}
		return true;
	}

	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}> を json化します
	 * nullの場合、空文字列略記 "[]" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeList(OutputStream out, List<? extends IFGetWatchStatusInfoWatchStatusInfoResponseBean> nowList) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeListNullToBlank(writer, nowList);
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}> を json化します
	 * nullの場合、空文字列略記 "[]" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeList(Writer out, List<? extends IFGetWatchStatusInfoWatchStatusInfoResponseBean> nowList) throws IOException {
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeListNullToBlank(out, nowList);
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}> を json化します
	 * nullの場合、空文字列略記 "[]" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFGetWatchStatusInfoWatchStatusInfoResponseBean> nowList) throws IOException {
		if (nowList == null) {
			out.write("[]");
			out.flush();
			return;
		}
		
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeListNullToNull(out, nowList);
	}
	
	/**
	 * {@link List}<{@link IFGetWatchStatusInfoWatchStatusInfoResponseBean}> を json化します
	 * nullの場合、単なる null として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeListNullToNull(Writer out, List<? extends IFGetWatchStatusInfoWatchStatusInfoResponseBean> nowList) throws IOException {
		if (nowList == null) {
			out.write("null");
			out.flush();
			return;
		}
		
		JsonUtil.startArray(out);
		int size = nowList.size();
		for(int i=0;i<size;i++) {
			IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeNullToNull(out, nowList.get(i));
			if((i+1) < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} を json化します
	 * nullの場合、空文字列略記 "{}" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encode(OutputStream out, IFGetWatchStatusInfoWatchStatusInfoResponseBean nowValue) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeNullToBlank(writer, nowValue);
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} を json化します
	 * nullの場合、空文字列略記 "{}" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encode(Writer out, IFGetWatchStatusInfoWatchStatusInfoResponseBean nowValue) throws IOException {
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeNullToBlank(out, nowValue);
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} を json化します
	 * nullの場合、空文字列略記 "{}" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeNullToBlank(Writer out, IFGetWatchStatusInfoWatchStatusInfoResponseBean nowValue) throws IOException {
		if (nowValue == null) {
			out.write("{}");
			out.flush();
			return;
		}
		
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeNullToNull(out, nowValue);	
	}
	
	/**
	 * {@link IFGetWatchStatusInfoWatchStatusInfoResponseBean} を json化します
	 * nullの場合、単なる null として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeNullToNull(Writer out, IFGetWatchStatusInfoWatchStatusInfoResponseBean nowValue) throws IOException {
		if (nowValue == null) {
			out.write("null");
			return;
		}
		
		JsonUtil.startHash(out);
		IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.encodeValue(out, nowValue);
		JsonUtil.endHash(out);
		
		out.flush();
	}
	
	public static boolean encodeValue(Writer out, IFGetWatchStatusInfoWatchStatusInfoResponseBean nowValue) throws IOException {
		
		JsonUtil.putKey(out, "level");
		JsonUtil.put(out, nowValue.getLevel());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "status");
		JsonUtil.put(out, nowValue.getStatus());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "flg_selected");
		JsonUtil.put(out, nowValue.getFlgSelected());
		
		return true;
	}	
}
