/*
 * Holds a success flag, an int error code and an error message string, each stored and returned
 * unchanged by plain getters and setters with no checks.
 */
package jp.co.melravel.lib.android.common.connect;

/**
 * API通信のレスポンスのベースクラス。
 */
public class BaseResponseBean {

	/** 処理結果 */
	private boolean result;

	/** エラーコード */
	private int errCode;

	/** エラーメッセージ */
	private String errMsg;

	/**
	 * The field is a primitive boolean, so it reads false until setResult is called.
	 */
	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
