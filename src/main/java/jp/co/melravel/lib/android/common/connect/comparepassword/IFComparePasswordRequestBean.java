/*
 * Request bean extending BaseRequestBean with four string fields: group, client and customer ids
 * plus a password. Getters and setters pass values through unchanged with no checks.
 */
package jp.co.melravel.lib.android.common.connect.comparepassword;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFComparePasswordRequestBeanGen.
 */
public class IFComparePasswordRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * The password is held as a String field and keeps the value it was given until it is set
	 * again.
	 */
	private String password;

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

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
