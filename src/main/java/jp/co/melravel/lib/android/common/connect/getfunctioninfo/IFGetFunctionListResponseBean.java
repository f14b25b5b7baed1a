/*
 * Holds a parsed function-list response: the fields inherited from BaseResponseBean plus the
 * function entries read from the function_list key.
 */
package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * 共通ライブラリ：機能リスト情報取得のレスポンス情報です。
 */
public class IFGetFunctionListResponseBean extends BaseResponseBean {
	/**
	 * This stays null until it is set; the encoder then writes null rather than [].
	 */
	private List<IFGetFunctionListFunctionListResponseBean> functionList;
	
	/**
	 * @return functionList を取得します。
	 */
	public List<IFGetFunctionListFunctionListResponseBean> getFunctionList() {
		return functionList;
	}

	/**
	 * @param functionList を設定します。
	 */
	public void setFunctionList(
			List<IFGetFunctionListFunctionListResponseBean> functionList) {
		this.functionList = functionList;
	}


}
