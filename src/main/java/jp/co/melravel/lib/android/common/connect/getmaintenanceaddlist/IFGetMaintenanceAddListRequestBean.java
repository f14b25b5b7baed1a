/*
 * Request bean extending BaseRequestBean with group, client and customer id strings and an int
 * maintenanceId.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetMaintenanceAddListRequestBeanGen.
 */
public class IFGetMaintenanceAddListRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * Defaults to 0 when not set, and the class has no way to tell 0 apart from an id that was
	 * never set.
	 */
	private int maintenanceId;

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

	public int getMaintenanceId() {
		return maintenanceId;
	}

	public void setMaintenanceId(int maintenanceId) {
		this.maintenanceId = maintenanceId;
	}
}
