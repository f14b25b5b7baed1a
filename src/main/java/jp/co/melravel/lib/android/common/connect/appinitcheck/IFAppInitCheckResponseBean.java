/*
 * Holds the if28 response: the inherited result, error code and message, plus client and customer
 * ids, an app-update flag, an update message and a push-confirmation interval in days.
 */
package jp.co.melravel.lib.android.common.connect.appinitcheck;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * "if28" API response json bean.
 * 
 */
public class IFAppInitCheckResponseBean extends BaseResponseBean {

	// ======================================================================
	// static

	public static final Long serialVersionUID = 9110114618481281965L;

	/**
	 * Returns the same boxed Long constant declared above.
	 */
	public static Long getSerialversionuid() {
		return serialVersionUID;
	}

	// ======================================================================
	// members

	private String clientId;

	private String customerId;

	/**
	 * Until a setter runs, appUpdate reads false and pushConfirmIntervalDay reads 0, and these
	 * cannot be told apart from values that were set explicitly.
	 */
	private boolean appUpdate;

	private String updateMsg;

	private int pushConfirmIntervalDay;

	// ======================================================================
	// access methods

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

	/**
	 * This boolean getter uses the get prefix rather than is, unlike isResult in the base bean.
	 */
	public boolean getAppUpdate() {
		return appUpdate;
	}

	public void setAppUpdate(boolean appUpdate) {
		this.appUpdate = appUpdate;
	}

	public String getUpdateMsg() {
		return updateMsg;
	}

	public void setUpdateMsg(String updateMsg) {
		this.updateMsg = updateMsg;
	}

	public int getPushConfirmIntervalDay() {
		return pushConfirmIntervalDay;
	}

	public void setPushConfirmIntervalDay(int pushConfirmIntervalDay) {
		this.pushConfirmIntervalDay = pushConfirmIntervalDay;
	}

}
