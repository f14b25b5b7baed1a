/*
 * Request bean extending BaseRequestBean with group and client id strings and an int flgDisp. Its
 * fields are the same as those of the class with the same name in the getfunctionlist package.
 */
package jp.co.melravel.lib.android.common.connect.getfunctioninfo;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetFunctionListRequestBeanGen.
 */
public class IFGetFunctionListRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	/**
	 * An int flag that defaults to 0 when not set.
	 */
	private int flgDisp;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public int getFlgDisp() {
		return flgDisp;
	}

	public void setFlgDisp(int flgDisp) {
		this.flgDisp = flgDisp;
	}
}
