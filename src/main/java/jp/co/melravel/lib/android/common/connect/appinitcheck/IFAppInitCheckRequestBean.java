/*
 * Request bean that extends BaseRequestBean with seven string fields: group, client and customer
 * ids, the device OS kind and version, a device token and the app version. Each setter stores its
 * argument unchanged and each getter returns it, with no validation.
 */
package jp.co.melravel.lib.android.common.connect.appinitcheck;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFAppInitCheckRequestBeanGen.
 */
public class IFAppInitCheckRequestBean extends BaseRequestBean {

	/**
	 * All seven fields are Strings, so any left unset read back as null.
	 */
	private String groupId;
	private String clientId;
	private String customerId;
	private String deviceOsDiv;
	private String deviceOsVer;
	private String deviceToken;
	private String appVer;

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

	public String getAppVer() {
		return appVer;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}
}
