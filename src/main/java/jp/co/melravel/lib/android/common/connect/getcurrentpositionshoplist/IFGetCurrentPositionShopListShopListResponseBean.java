/*
 * Bean for one shop entry holding client id and name strings and double longitude and latitude,
 * with no base class.
 */
package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

/**
 * JSON bean read and written by IFGetCurrentPositionShopListShopListResponseBeanGen.
 */
public class IFGetCurrentPositionShopListShopListResponseBean {

	private String clientId;
	private String clientName;
	/**
	 * Doubles default to 0.0, so an entry whose coordinates were never set cannot be told apart
	 * from one at 0.0, 0.0.
	 */
	private double longitude;
	private double latitude;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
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

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
}
