/*
 * Request for registering or updating a customer: group, client and customer IDs, three device
 * strings and two item lists. ToolMaintenanceDetailActivity receives a filled instance through the
 * CUSTOMER_INFO Intent extra and sends it unchanged. It then scans customerItem for the entry
 * whose item type ID is -1 and keeps that value as the client ID. Both lists are stored by
 * reference, so the caller's own list is the one sent.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

import java.util.List;
import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFUpsertCustomerInfoRequestBeanGen.
 */
public class IFUpsertCustomerInfoRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	private String deviceOsDiv;
	private String deviceOsVer;
	private String deviceToken;
	/**
	 * Must be non-null once the upsert succeeds, since ToolMaintenanceDetailActivity iterates it
	 * at that point.
	 */
	private List<IFUpsertCustomerInfoCustomerItemRequestBean> customerItem;
	private List<IFUpsertCustomerInfoCustomerItemAddRequestBean> customerItemAdd;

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

	public String getDeviceOsDiv() {
		return deviceOsDiv;
	}

	public void setDeviceOsDiv(String deviceOsDiv) {
		this.deviceOsDiv = deviceOsDiv;
	}

	public String getDeviceOsVer() {
		return deviceOsVer;
	}

	public void setDeviceOsVer(String deviceOsVer) {
		this.deviceOsVer = deviceOsVer;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public List<IFUpsertCustomerInfoCustomerItemRequestBean> getCustomerItem() {
		return customerItem;
	}

	public void setCustomerItem(List<IFUpsertCustomerInfoCustomerItemRequestBean> customerItem) {
		this.customerItem = customerItem;
	}

	public List<IFUpsertCustomerInfoCustomerItemAddRequestBean> getCustomerItemAdd() {
		return customerItemAdd;
	}

	public void setCustomerItemAdd(List<IFUpsertCustomerInfoCustomerItemAddRequestBean> customerItemAdd) {
		this.customerItemAdd = customerItemAdd;
	}
}
