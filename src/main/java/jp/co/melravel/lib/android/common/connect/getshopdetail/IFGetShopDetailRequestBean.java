/*
 * Request bean extending BaseRequestBean with group, client and customer id strings plus a
 * searchClientId string.
 */
package jp.co.melravel.lib.android.common.connect.getshopdetail;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetShopDetailRequestBeanGen.
 */
public class IFGetShopDetailRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * searchClientId is a separate field from clientId, so one request can hold two client ids
	 * that are set independently.
	 */
	private String searchClientId;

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

	public String getSearchClientId() {
		return searchClientId;
	}

	public void setSearchClientId(String searchClientId) {
		this.searchClientId = searchClientId;
	}
}
