/*
 * Holds the parsed GetTelNumber result: a list of telephone-number entries in telNumberList, plus
 * anything BaseResponseBean provides.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * GetTelNumber API の結果格納Beanです。
 */
public class IFGetTelNumberResponseBean extends BaseResponseBean {

	/**
	 * Null until setTelNumberList is called; the setter stores the given list directly.
	 */
	private List<IFGetTelNumberTelNumberListResponseBean> telNumberList;

	public List<IFGetTelNumberTelNumberListResponseBean> getTelNumberList() {
		return telNumberList;
	}

	public void setTelNumberList(List<IFGetTelNumberTelNumberListResponseBean> telNumberList) {
		this.telNumberList = telNumberList;
	}

}
