/*
 * Reads and writes IFInsertYoseiInfo2RequestRequestBean objects as JSON through the jsonpullparser
 * library. The string and stream overloads of getList and get only wrap their input in a
 * JsonPullParser and hand it to the parser-based variants. getList walks an array and calls get
 * for each element, and get walks one hash, passing each key to parseValue and discarding the
 * values it rejects. For output, the encode and encodeList overloads turn a null argument into an
 * empty hash or array, then encodeNullToNull brackets encodeValue's fixed run of key/value pairs.
 * Calls share only the parser, listener or writer handed in, and each call advances its position.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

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
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Has only static members and no fields, so calls share nothing except the parser, listener or
 * writer that the caller passes in.
 */
public class IFInsertYoseiInfo2RequestRequestBeanGen {

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>要はJSONの文字列がArrayであることを期待する.<br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝配列である)と判断した場合、その後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param content
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertYoseiInfo2RequestRequestBean> getList(String content) throws IOException,
			JsonFormatException {
		// A fresh parser starts before the first token, which getList then reads as the opening
		// bracket; passing null means no listener is notified.
		return getList(JsonPullParser.newParser(content), null);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝配列である)と判断した場合、その後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param content
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertYoseiInfo2RequestRequestBean> getList(String content, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(content), listener);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>要はJSONの文字列がArrayであることを期待する.<br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>文字コードの絡みで失敗することがあり得る.
	 * <li>JSONの書式が期待したものである(＝配列である)と判断した場合、その後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param stream
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertYoseiInfo2RequestRequestBean> getList(InputStream stream) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(stream), null);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>文字コードの絡みで失敗することがあり得る.
	 * <li>JSONの書式が期待したものである(＝配列である)と判断した場合、その後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param stream
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertYoseiInfo2RequestRequestBean> getList(InputStream stream, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		// The listener is passed unchanged down to every nested get call, so one listener sees
		// every element of the array.
		return getList(JsonPullParser.newParser(stream), listener);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>要はJSONの文字列がArrayであることを期待する.<br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝配列である)と判断した場合、その後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param p
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertYoseiInfo2RequestRequestBean> getList(JsonPullParser p) throws IOException,
			JsonFormatException {
		// Delegates with no listener; the parser's next event must be the array start or a JSON
		// null, or getList throws.
		return getList(p, null);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝配列である)と判断した場合、その後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param p
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<IFInsertYoseiInfo2RequestRequestBean> getList(JsonPullParser p, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		// Filled in input order; an array with no elements returns this list empty rather than
		// null.
		List<IFInsertYoseiInfo2RequestRequestBean> result = new ArrayList<IFInsertYoseiInfo2RequestRequestBean>();

		// getEventType advances the parser and returns the token it moved to, so this call
		// consumes the opening '[' or whatever stands in its place.
		State curType = p.getEventType();

		// A top-level JSON null yields null, not an empty list, and the listener still hears about
		// it through onAdd(null): the input 'null' returns null while '[]' returns an empty list.
		if (curType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		// A hash gets its own message so that a caller who handed an object to getList instead of
		// get can see the mix-up; any other token, such as a bare string, gets the general
		// message.
		if (curType == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else if (curType != State.START_ARRAY) {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead only peeks, so the next element's first token is left for get to consume, and
		// each get call consumes a whole element including its closing brace. For example,
		// '[{...},null]' runs the body twice and returns a list of two, the second entry null,
		// because get maps a JSON null element to null.
		while (p.lookAhead() != State.END_ARRAY) {
			// The same listener is handed to each element, so it is called once per element in
			// array order, each time after that element is complete.
			IFInsertYoseiInfo2RequestRequestBean item = get(p, listener);
			result.add(item);
		}

		// Consumes the closing ']' that lookAhead only peeked at, leaving the parser after the
		// array so that an outer reader can carry on from there.
		curType = p.getEventType();

		return result;
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>要はJSONの文字列がHashであることを期待する.<br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝ハッシュである)と判断した場合、其の後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param content
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertYoseiInfo2RequestRequestBean get(String content) throws IOException, JsonFormatException {
		// Expects a hash; the same string holding an array fails in get, with a message hinting to
		// use getList.
		return get(JsonPullParser.newParser(content), null);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝ハッシュである)と判断した場合、其の後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param content
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertYoseiInfo2RequestRequestBean get(String content, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(content), listener);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>要はJSONの文字列がHashであることを期待する.<br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>文字コードの絡みで失敗することがあり得る.
	 * <li>JSONの書式が期待したものである(＝ハッシュである)と判断した場合、其の後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param stream
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertYoseiInfo2RequestRequestBean get(InputStream stream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(stream), null);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>文字コードの絡みで失敗することがあり得る.
	 * <li>JSONの書式が期待したものである(＝ハッシュである)と判断した場合、其の後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param stream
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertYoseiInfo2RequestRequestBean get(InputStream stream, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(stream), listener);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>要はJSONの文字列がHashであることを期待する.<br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝ハッシュである)と判断した場合、其の後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param p
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static IFInsertYoseiInfo2RequestRequestBean get(JsonPullParser p) throws IOException, JsonFormatException {
		// Delegates with no listener; the parser's next event must be the hash start or a JSON
		// null.
		return get(p, null);
	}

	/***
	 * 与えられたJSONの文字列を元に{@link IFInsertYoseiInfo2RequestRequestBean}を生成しようとします.
	 * 
	 * <br>
	 * <br>
	 * 
	 * 生成に失敗する可能性があるのは以下に挙げる点です.
	 * <ul>
	 * <li>Streamの読み出しに失敗した場合はIOExceptionをThrow.
	 * <li>JSONの書式が期待したものである(＝ハッシュである)と判断した場合、其の後の要素が壊れていると判断した場合はErrorとみなすことがある.<br>
	 * このときJsonFormatExceptionをThrow.
	 * <li>文字列生成の都合が悪いときに失敗することもあるかもしれない
	 * </ul>
	 * 
	 * 失敗した場合、JSON文字列の書式ミスもしくはパーサの不具合と考えられる.
	 * 
	 * @param p
	 * @param listener
	 * @return
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws JsonFormatException
	 */
	public static IFInsertYoseiInfo2RequestRequestBean get(JsonPullParser p, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// Built before the type check; when the input is JSON null it is dropped and null is
		// returned instead.
		IFInsertYoseiInfo2RequestRequestBean result = new IFInsertYoseiInfo2RequestRequestBean();

		// Consumes the token that should open the hash; when called from getList this is the
		// element's first token that lookAhead reported.
		State curType = p.getEventType();

		// A JSON null yields null and onAdd(null), which is how getList ends up storing null
		// entries for null array elements.
		if (curType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		// Mirrors getList's check: an array start gets a message hinting to call getList instead.
		if (curType == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else if (curType != State.START_HASH) {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one key token and then its value, so when the loop tests again the
		// parser is at the next key or the closing brace. A value token, or anything else where a
		// key should be, stops parsing with JsonFormatException.
		while (true) {
			curType = p.getEventType();

			if (curType == State.END_HASH) {
				break;
			} else if (curType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + curType);
			}

			// For a KEY event getValueString returns the key name. Matching in parseValue uses
			// equals, so it is exact and case-sensitive: 'userid' would not match 'USERID'.
			String key = p.getValueString();
			// parseValue consumes the value only when it knows the key. For an unknown key it
			// returns false without reading anything, and discardValue skips that value so the
			// loop lands on the next key. A key that appears twice is parsed twice, and the later
			// value replaces the earlier one.
			if (parseValue(p, listener, key, result) == false) {
				p.discardValue();
			}
		}

		// Notified only after the closing brace, so the listener sees the bean with all of its
		// input keys applied. Fields absent from the input keep their initial values, and '{}'
		// gives a bean with nothing set.
		if (listener != null) {
			listener.onAdd(result);
		}

		return result;
	}

	/***
	 * key に対応する値を読み込み、{@link IFInsertYoseiInfo2RequestRequestBean} に設定します.
	 * 
	 * <br>
	 * 
	 * API表にない値を発見した場合には false を返し、呼び出し元で破棄します.
	 * 
	 * @param p
	 * @param listener
	 * @param key
	 */
	public static boolean parseValue(JsonPullParser p, OnJsonObjectAddListener listener, String key,
			IFInsertYoseiInfo2RequestRequestBean result) throws IOException, JsonFormatException {
		// Keys are tested in this order with exact string equality; the first match runs and the
		// rest of the chain is skipped.
		if ("USERID".equals(key)) {

			// Each string key follows the same pattern: getEventType moves onto the value token,
			// getValueString reads it, and the matching setter stores it.
			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			// The value is stored as read, with no trimming or validation in this class.
			result.setUserId(v2);

		} else if ("CLIENTCODE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setClientcode(v2);

		} else if ("LINECODE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setLinecode(v2);

		} else if ("UKETSUKECODE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setUketsukecode(v2);

		} else if ("SUBID".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setSubid(v2);

		} else if ("UKETUKEDATETIME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setUketukedatetime(v2);

		} else if ("CONTNAMEKANA".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContnamekana(v2);

		} else if ("TEL".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setTel(v2);

		} else if ("EMAIL".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setEmail(v2);

		} else if ("EMAIL2".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setEmail2(v2);

		} else if ("EMAIL3".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setEmail3(v2);

		} else if ("CUSTOMERCARSHABAN1".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercarshaban1(v2);

		} else if ("CUSTOMERCARSHABAN2".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercarshaban2(v2);

		} else if ("CUSTOMERCARSHABAN3".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercarshaban3(v2);

		} else if ("CUSTOMERCARSHABAN4".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercarshaban4(v2);

		} else if ("CONTRACTORNO".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContractorno(v2);

		} else if ("CUSTOMERCARNAME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercarname(v2);

		} else if ("CUSTOMERCARCOLOR".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercarcolor(v2);

		} else if ("CUSTOMERCARTYPE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomercartype(v2);

		} else if ("ADDRESS".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setAddress(v2);

		} else if ("PREFCODE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setPrefcode(v2);

		} else if ("PREFNAME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setPrefname(v2);

		} else if ("CONTAGENCYCD".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContagencycd(v2);

		} else if ("ARRIVALDATETIME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setArrivaldatetime(v2);

		} else if ("COMMITFLG".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCommitflg(v2);

		} else if ("CONTCOVESVCDIV".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContcovesvcdiv(v2);

		} else if ("CONTCOVESVCFSTDATE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContcovesvcfstdate(v2);

		} else if ("CONTCOVESVCENDDATE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContcovesvcenddate(v2);

		} else if ("CITYCODE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCitycode(v2);

		} else if ("CITYNAME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCityname(v2);

		} else if ("CUSTOMERLATITUDE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomerlatitude(v2);

		} else if ("CUSTOMERLONGITUDE".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setCustomerlongitude(v2);

		} else if ("EMAILFLG".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setEmailflg(v2);

		} else if ("TROUBLEPLACEFLG".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setTroubleplaceflg(v2);

		} else if ("TROUBLEDETAIL".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setTroubledetail(v2);

		} else if ("TROUBLE1NAME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setTrouble1name(v2);

		} else if ("QUESTIONANS".equals(key)) {

			// QUESTIONANS is the one list-valued key: JsonParseUtil.parserStringList reads the
			// whole array of strings itself, so no getEventType call comes before it here.
			List<String> v2 = null;
			v2 = JsonParseUtil.parserStringList(p);
			result.setQuestionans(v2);

		} else if ("MYSHOP".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setMyshop(v2);

		} else if ("CONTNAMEKANJI".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContnamekanji(v2);

		} else if ("INSURANCECOMPANY".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setInsurancecompany(v2);

		} else if ("SECURITIESNUMBER".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setSecuritiesnumber(v2);

		} else if ("CHASSISNUM".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setChassisnum(v2);

		} else if ("CONTACTPERSONNAME".equals(key)) {

			State curType = p.getEventType();
			String v2 = null;
			v2 = p.getValueString();
			result.setContactpersonname(v2);

		} else {
			// For an unknown key nothing has been read past the key, so get must discard the
			// value. Returning true here without consuming it would leave the parser on the value,
			// and get's next key check would throw.
			return false;
		}

		// Reached only after a branch has consumed its value, telling get not to discard anything.
		return true;
	}

	/***
	 * 出力します.
	 * 
	 * <br>
	 * 
	 * 生成したJSONを取得する場合にはこちらを参考に造ってください.
	 * 
	 * <br>
	 * <br>
	 * オブジェクトが不整合だった場合は生成に失敗する可能性があります.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encodeList(OutputStream file, List<? extends IFInsertYoseiInfo2RequestRequestBean> object) throws IOException {
		// The OutputStreamWriter uses the parser's default charset. The writer is flushed by the
		// methods below and never closed here, so the caller keeps ownership of the stream.
		IFInsertYoseiInfo2RequestRequestBeanGen.encodeListNullToBlank(new OutputStreamWriter(file,
				JsonPullParser.DEFAULT_CHARSET), object);
	}

	/***
	 * 出力します.
	 * 
	 * <br>
	 * 
	 * 生成したJSONを取得する場合にはこちらを参考に造ってください.
	 * 
	 * <br>
	 * <br>
	 * オブジェクトが不整合だった場合は生成に失敗する可能性があります.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encodeList(Writer file, List<? extends IFInsertYoseiInfo2RequestRequestBean> object) throws IOException {
		// Routes through the null-to-blank variant, so a null list becomes '[]' rather than
		// 'null'.
		IFInsertYoseiInfo2RequestRequestBeanGen.encodeListNullToBlank(file, object);
	}

	/***
	 * 出力します.
	 * 
	 * <br>
	 * 
	 * 生成したJSONを取得する場合にはこちらを参考に造ってください.
	 * 
	 * <br>
	 * <br>
	 * オブジェクトが不整合だった場合は生成に失敗する可能性があります.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(Writer file, List<? extends IFInsertYoseiInfo2RequestRequestBean> object)
			throws IOException {
		// A null list is written as an empty array, the same text that an empty list produces
		// through encodeListNullToNull.
		if (object == null) {
			file.write("[]");
			file.flush();
			return;
		}
		IFInsertYoseiInfo2RequestRequestBeanGen.encodeListNullToNull(file, object);
	}

	/***
	 * 出力します.
	 * 
	 * <br>
	 * 
	 * 生成したJSONを取得する場合にはこちらを参考に造ってください.
	 * 
	 * <br>
	 * <br>
	 * オブジェクトが不整合だった場合は生成に失敗する可能性があります.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encodeListNullToNull(Writer file, List<? extends IFInsertYoseiInfo2RequestRequestBean> object) throws IOException {
		// Here null stays null: the literal 'null' is written instead of brackets.
		if (object == null) {
			file.write("null");
			file.flush();
			return;
		}

		JsonUtil.startArray(file);
		// size is read once before the loop, and separators go only between elements. With size 3,
		// one is written after index 0 and one after index 1, none after index 2; with size 0 only
		// the brackets are written.
		for (int i = 0, size = object.size(); i < size; i++) {
			IFInsertYoseiInfo2RequestRequestBean obj = object.get(i);

			// Null elements become 'null' inside the array, and each non-null element also flushes
			// the writer when it is finished.
			IFInsertYoseiInfo2RequestRequestBeanGen.encodeNullToNull(file, obj);
			if (i + 1 < size) {
				JsonUtil.addSeparator(file);
			}
		}
		JsonUtil.endArray(file);
		file.flush();
	}

	/***
	 * 出力します.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encode(OutputStream file, IFInsertYoseiInfo2RequestRequestBean object) throws IOException {
		// Wraps the stream the same way as encodeList, with the parser's default charset and no
		// close; a null bean becomes '{}'.
		IFInsertYoseiInfo2RequestRequestBeanGen.encodeNullToBlank(new OutputStreamWriter(file,
				JsonPullParser.DEFAULT_CHARSET), object);
	}

	/***
	 * 出力します.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encode(Writer file, IFInsertYoseiInfo2RequestRequestBean object) throws IOException {
		IFInsertYoseiInfo2RequestRequestBeanGen.encodeNullToBlank(file, object);
	}

	/***
	 * 出力します.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer file, IFInsertYoseiInfo2RequestRequestBean object) throws IOException {
		// A null bean is written as an empty hash, which get reads back as a bean with no fields
		// set rather than as null.
		if (object == null) {
			file.write("{}");
			file.flush();
			return;
		}
		IFInsertYoseiInfo2RequestRequestBeanGen.encodeNullToNull(file, object);
	}

	/***
	 * 出力します.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static void encodeNullToNull(Writer file, IFInsertYoseiInfo2RequestRequestBean object) throws IOException {
		// Unlike the other null branches this one does not flush. Inside encodeListNullToNull the
		// flush after the closing bracket covers it, but a direct caller must flush the writer
		// itself.
		if (object == null) {
			file.write("null");
			return;
		}
		// encodeValue writes only the pairs and no braces, so the hash start and end must wrap it
		// here, in this order.
		JsonUtil.startHash(file);

		encodeValue(file, object);

		JsonUtil.endHash(file);
		file.flush();
	}

	/***
	 * 各項目を key と value の組で書き出します.
	 * 
	 * @param file
	 * @param object
	 * @throws IOException
	 */
	public static boolean encodeValue(Writer file, IFInsertYoseiInfo2RequestRequestBean object) throws IOException {
		// Writes every key, in the same order that parseValue tests them, whether or not its value
		// is null. Each pair is followed by a separator except the last.
		JsonUtil.putKey(file, "USERID");
		JsonUtil.put(file, object.getUserId());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CLIENTCODE");
		JsonUtil.put(file, object.getClientcode());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "LINECODE");
		JsonUtil.put(file, object.getLinecode());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "UKETSUKECODE");
		JsonUtil.put(file, object.getUketsukecode());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "SUBID");
		JsonUtil.put(file, object.getSubid());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "UKETUKEDATETIME");
		JsonUtil.put(file, object.getUketukedatetime());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTNAMEKANA");
		JsonUtil.put(file, object.getContnamekana());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "TEL");
		JsonUtil.put(file, object.getTel());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "EMAIL");
		JsonUtil.put(file, object.getEmail());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "EMAIL2");
		JsonUtil.put(file, object.getEmail2());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "EMAIL3");
		JsonUtil.put(file, object.getEmail3());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARSHABAN1");
		JsonUtil.put(file, object.getCustomercarshaban1());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARSHABAN2");
		JsonUtil.put(file, object.getCustomercarshaban2());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARSHABAN3");
		JsonUtil.put(file, object.getCustomercarshaban3());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARSHABAN4");
		JsonUtil.put(file, object.getCustomercarshaban4());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTRACTORNO");
		JsonUtil.put(file, object.getContractorno());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARNAME");
		JsonUtil.put(file, object.getCustomercarname());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARCOLOR");
		JsonUtil.put(file, object.getCustomercarcolor());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERCARTYPE");
		JsonUtil.put(file, object.getCustomercartype());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "ADDRESS");
		JsonUtil.put(file, object.getAddress());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "PREFCODE");
		JsonUtil.put(file, object.getPrefcode());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "PREFNAME");
		JsonUtil.put(file, object.getPrefname());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTAGENCYCD");
		JsonUtil.put(file, object.getContagencycd());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "ARRIVALDATETIME");
		JsonUtil.put(file, object.getArrivaldatetime());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "COMMITFLG");
		JsonUtil.put(file, object.getCommitflg());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTCOVESVCDIV");
		JsonUtil.put(file, object.getContcovesvcdiv());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTCOVESVCFSTDATE");
		JsonUtil.put(file, object.getContcovesvcfstdate());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTCOVESVCENDDATE");
		JsonUtil.put(file, object.getContcovesvcenddate());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CITYCODE");
		JsonUtil.put(file, object.getCitycode());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CITYNAME");
		JsonUtil.put(file, object.getCityname());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERLATITUDE");
		JsonUtil.put(file, object.getCustomerlatitude());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CUSTOMERLONGITUDE");
		JsonUtil.put(file, object.getCustomerlongitude());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "EMAILFLG");
		JsonUtil.put(file, object.getEmailflg());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "TROUBLEPLACEFLG");
		JsonUtil.put(file, object.getTroubleplaceflg());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "TROUBLEDETAIL");
		JsonUtil.put(file, object.getTroubledetail());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "TROUBLE1NAME");
		JsonUtil.put(file, object.getTrouble1name());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "QUESTIONANS");
		// The one list field goes through putStringList so that it comes out as a JSON array,
		// matching parserStringList on the reading side.
		JsonUtil.putStringList(file, object.getQuestionans());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "MYSHOP");
		JsonUtil.put(file, object.getMyshop());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTNAMEKANJI");
		JsonUtil.put(file, object.getContnamekanji());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "INSURANCECOMPANY");
		JsonUtil.put(file, object.getInsurancecompany());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "SECURITIESNUMBER");
		JsonUtil.put(file, object.getSecuritiesnumber());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CHASSISNUM");
		JsonUtil.put(file, object.getChassisnum());
		JsonUtil.addSeparator(file);

		JsonUtil.putKey(file, "CONTACTPERSONNAME");
		// Last pair, so no separator follows it; a key added after it needs a separator written
		// first, or two pairs would run together with no comma between them.
		JsonUtil.put(file, object.getContactpersonname());

		// Always returns true; the only failure this method can signal is an IOException from the
		// writer.
		return true;
	}

}
