/*
 * Request for the send password call: group, client and customer IDs plus a mail address, all
 * strings on top of BaseRequestBean. None of them is validated here, so an empty or malformed mail
 * address is kept exactly as set.
 */
package jp.co.melravel.lib.android.common.connect.sendpassword;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFSendPasswordRequestBeanGen.
 */
public class IFSendPasswordRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	private String mailAddress;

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

	public String getMailAddress() {
		return mailAddress;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}
}
