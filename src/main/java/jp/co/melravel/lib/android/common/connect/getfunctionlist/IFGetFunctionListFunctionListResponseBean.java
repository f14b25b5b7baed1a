/*
 * Bean for one function option: an int optionId, a String optionName and a String optionUrl. The
 * class with the same name in getfunctioninfo lacks the optionUrl field.
 */
package jp.co.melravel.lib.android.common.connect.getfunctionlist;

/**
 * JSON bean read and written by IFGetFunctionListFunctionListResponseBeanGen.
 */
public class IFGetFunctionListFunctionListResponseBean {

	private int optionId;
	private String optionName;
	/**
	 * Kept as a raw string; no URL parsing or checking is done.
	 */
	private String optionUrl;

	public int getOptionId() {
		return optionId;
	}

	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public String getOptionUrl() {
		return optionUrl;
	}

	public void setOptionUrl(String optionUrl) {
		this.optionUrl = optionUrl;
	}
}
