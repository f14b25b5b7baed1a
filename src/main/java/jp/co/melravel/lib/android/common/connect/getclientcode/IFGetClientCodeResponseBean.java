/*
 * Holds the result of the client-code and line-code lookup: the client code and the line code, on
 * top of the fields inherited from BaseResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.getclientcode;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * クライアントコード・回線コード取得
 */
public class IFGetClientCodeResponseBean extends BaseResponseBean {

	/**
	 * クライアントコード。
	 */
	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	/**
	 * 回線コード。
	 */
	private String lineCode;

	public String getLineCode() {
		return lineCode;
	}
	public void setLineCode(String lineCode) {
		this.lineCode = lineCode;
	}
}
