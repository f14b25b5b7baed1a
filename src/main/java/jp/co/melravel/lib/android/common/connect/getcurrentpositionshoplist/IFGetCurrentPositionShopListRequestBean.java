/*
 * Request bean extending BaseRequestBean with group, client and customer id strings, plus a
 * position given as a double longitude and a double latitude.
 */
package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetCurrentPositionShopListRequestBeanGen.
 */
public class IFGetCurrentPositionShopListRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * Both coordinates are doubles that default to 0.0, so an unset position reads as 0.0, 0.0
	 * rather than as missing.
	 */
	private double longitude;
	private double latitude;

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

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	/**
	 * Longitude and latitude are set separately with no range check, so swapping the two calls
	 * stores a different point without any error.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
}
