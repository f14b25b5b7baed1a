/*
 * Adds the group and client IDs for the telephone number request to BaseRequestBean; both are
 * plain strings, null until set, and the accessors neither check nor change them.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetTelNumberRequestBeanGen.
 */
public class IFGetTelNumberRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;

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
}
