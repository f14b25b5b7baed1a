/*
 * Bean holding one function option as an int optionId and a String optionName; unlike the class
 * with the same name in the getfunctionlist package, it has no optionUrl.
 */
package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

/**
 * JSON bean read and written by IFGetFunctionListFunctionListResponseBeanGen.
 */
public class IFGetFunctionListFunctionListResponseBean {

	private int optionId;
	private String optionName;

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
}
