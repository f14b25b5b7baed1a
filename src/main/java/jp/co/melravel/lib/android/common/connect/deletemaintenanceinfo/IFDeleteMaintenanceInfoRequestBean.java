/*
 * Request bean extending BaseRequestBean with the group, client and customer ids as strings and an
 * item type id as an int. Its accessors store and return values unchanged.
 */
package jp.co.melravel.lib.android.common.connect.deletemaintenanceinfo;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFDeleteMaintenanceInfoRequestBeanGen.
 */
public class IFDeleteMaintenanceInfoRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * Because this is a primitive int, it reads 0 rather than null when never set.
	 */
	private int itemTypeId;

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

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}
}
