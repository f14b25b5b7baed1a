package jp.co.melravel.lib.android.common.connect.insertquestionnaire;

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
 * アンケート情報登録通信 GENERATED FILE! DO NOT EDIT!
 */
@SuppressWarnings("javadoc")
public class IFInsertQuestionnaireRequestBeanGen {
	
	

	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた{@link List}<{@link IFInsertQuestionnaireRequestBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertQuestionnaireRequestBean> getList(String source) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた{@link List}<{@link IFInsertQuestionnaireRequestBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertQuestionnaireRequestBean> getList(String source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた{@link List}<{@link IFInsertQuestionnaireRequestBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertQuestionnaireRequestBean> getList(InputStream source) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}>へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた{@link List}<{@link IFInsertQuestionnaireRequestBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertQuestionnaireRequestBean> getList(InputStream source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}>へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @return 成功したら結果を入れた{@link List}<{@link IFInsertQuestionnaireRequestBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertQuestionnaireRequestBean> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null); // NOPMD
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}>へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた{@link List}<{@link IFInsertQuestionnaireRequestBean}>
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertQuestionnaireRequestBean> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<IFInsertQuestionnaireRequestBean> returnData = new ArrayList<IFInsertQuestionnaireRequestBean>();
		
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
			
			returnData.add(IFInsertQuestionnaireRequestBeanGen.get(parser, listener));  
		}
		
		state = parser.getEventType();
		// State.END_ARRAYが入っているはず
		
		return returnData;
	}

	/**
	 * {@link IFInsertQuestionnaireRequestBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた {@link IFInsertQuestionnaireRequestBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertQuestionnaireRequestBean get(String source) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた {@link IFInsertQuestionnaireRequestBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertQuestionnaireRequestBean get(String source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @return 成功したら結果を入れた {@link IFInsertQuestionnaireRequestBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertQuestionnaireRequestBean get(InputStream source) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), null); // NOPMD
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} へjsonをパースします
	 * 
	 * @param source パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた {@link IFInsertQuestionnaireRequestBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertQuestionnaireRequestBean get(InputStream source, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(source), listener); // NOPMD
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @return 成功したら結果を入れた {@link IFInsertQuestionnaireRequestBean}
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertQuestionnaireRequestBean get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null); // NOPMD
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} へjsonをパースします
	 * 
	 * @param parser パース対象
	 * @param listener パース時に値を登録する際のフック処理を入れる
	 * @return 成功したら結果を入れた {@link IFInsertQuestionnaireRequestBean}
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws JsonFormatException
	 */
	public static IFInsertQuestionnaireRequestBean get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		IFInsertQuestionnaireRequestBean returnData = new IFInsertQuestionnaireRequestBean();
		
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
	
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, IFInsertQuestionnaireRequestBean returnData) throws IOException, JsonFormatException {
		if ("group_id".equals(key)) {
			parser.getEventType();
			
			returnData.setGroupId(parser.getValueString());
		}else
		if ("client_id".equals(key)) {
			parser.getEventType();
			
			returnData.setClientId(parser.getValueString());
		}else
		if ("customer_id".equals(key)) {
			parser.getEventType();
			
			returnData.setCustomerId(parser.getValueString());
		}else
		if ("notice_id".equals(key)) {
			parser.getEventType();
			
			returnData.setNoticeId((int)parser.getValueLong());
		}else
		if ("answer".equals(key)) {
			parser.getEventType();
			
			returnData.setAnswer((int)parser.getValueLong());
		}else {
			return false;
		}
		return true;
	}

	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}> を json化します
	 * nullの場合、空文字列略記 "[]" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeList(OutputStream out, List<? extends IFInsertQuestionnaireRequestBean> nowList) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		IFInsertQuestionnaireRequestBeanGen.encodeListNullToBlank(writer, nowList);
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}> を json化します
	 * nullの場合、空文字列略記 "[]" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeList(Writer out, List<? extends IFInsertQuestionnaireRequestBean> nowList) throws IOException {
		IFInsertQuestionnaireRequestBeanGen.encodeListNullToBlank(out, nowList);
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}> を json化します
	 * nullの場合、空文字列略記 "[]" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends IFInsertQuestionnaireRequestBean> nowList) throws IOException {
		if (nowList == null) {
			out.write("[]");
			out.flush();
			return;
		}
		
		IFInsertQuestionnaireRequestBeanGen.encodeListNullToNull(out, nowList);
	}
	
	/**
	 * {@link List}<{@link IFInsertQuestionnaireRequestBean}> を json化します
	 * nullの場合、単なる null として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowList エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeListNullToNull(Writer out, List<? extends IFInsertQuestionnaireRequestBean> nowList) throws IOException {
		if (nowList == null) {
			out.write("null");
			out.flush();
			return;
		}
		
		JsonUtil.startArray(out);
		int size = nowList.size();
		for(int i=0;i<size;i++) {
			IFInsertQuestionnaireRequestBeanGen.encodeNullToNull(out, nowList.get(i));
			if((i+1) < size) {
				JsonUtil.addSeparator(out);
			}
		}
		JsonUtil.endArray(out);
		out.flush();
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} を json化します
	 * nullの場合、空文字列略記 "{}" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encode(OutputStream out, IFInsertQuestionnaireRequestBean nowValue) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		IFInsertQuestionnaireRequestBeanGen.encodeNullToBlank(writer, nowValue);
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} を json化します
	 * nullの場合、空文字列略記 "{}" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encode(Writer out, IFInsertQuestionnaireRequestBean nowValue) throws IOException {
		IFInsertQuestionnaireRequestBeanGen.encodeNullToBlank(out, nowValue);
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} を json化します
	 * nullの場合、空文字列略記 "{}" として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeNullToBlank(Writer out, IFInsertQuestionnaireRequestBean nowValue) throws IOException {
		if (nowValue == null) {
			out.write("{}");
			out.flush();
			return;
		}
		
		IFInsertQuestionnaireRequestBeanGen.encodeNullToNull(out, nowValue);	
	}
	
	/**
	 * {@link IFInsertQuestionnaireRequestBean} を json化します
	 * nullの場合、単なる null として処理されます
	 * 
	 * @param out 出力stream
	 * @param nowValue エンコード対象オブジェクト
	 * @throws IOException 入出力処理中に発生
	 */
	public static void encodeNullToNull(Writer out, IFInsertQuestionnaireRequestBean nowValue) throws IOException {
		if (nowValue == null) {
			out.write("null");
			return;
		}
		
		JsonUtil.startHash(out);
		IFInsertQuestionnaireRequestBeanGen.encodeValue(out, nowValue);
		JsonUtil.endHash(out);
		
		out.flush();
	}
	
	public static boolean encodeValue(Writer out, IFInsertQuestionnaireRequestBean nowValue) throws IOException {
		
		JsonUtil.putKey(out, "group_id");
		JsonUtil.put(out, nowValue.getGroupId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "client_id");
		JsonUtil.put(out, nowValue.getClientId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "customer_id");
		JsonUtil.put(out, nowValue.getCustomerId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "notice_id");
		JsonUtil.put(out, nowValue.getNoticeId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "answer");
		JsonUtil.put(out, nowValue.getAnswer());
		
		return true;
	}	
}
