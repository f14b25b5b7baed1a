/*
 * Request bean extending BaseRequestBean with group, client and customer id strings and a long
 * itemTypeId.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetMaintenanceDetailRequestBeanGen.
 */
public class IFGetMaintenanceDetailRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * itemTypeId is a long here but an int in every other bean in this document, so an int widens
	 * into it automatically, while copying it the other way needs a cast.
	 */
	private long itemTypeId;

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

	public long getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(long itemTypeId) {
		this.itemTypeId = itemTypeId;
	}
}
