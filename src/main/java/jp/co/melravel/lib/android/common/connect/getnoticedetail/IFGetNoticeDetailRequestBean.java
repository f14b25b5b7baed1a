/*
 * Request bean extending BaseRequestBean with group, client and customer id strings and an int
 * noticeId.
 */
package jp.co.melravel.lib.android.common.connect.getnoticedetail;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetNoticeDetailRequestBeanGen.
 */
public class IFGetNoticeDetailRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * noticeId is an int, as in IFGetNoticeListNoticeListResponseBean, so an id read from a list
	 * entry can be set here directly.
	 */
	private int noticeId;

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

	public int getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}
}
