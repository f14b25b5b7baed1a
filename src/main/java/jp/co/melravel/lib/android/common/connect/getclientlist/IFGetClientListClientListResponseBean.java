/*
 * Bean for one client entry: client id and name, shop business hours and shop phone number, all
 * strings. It extends only Object, so unlike the request beans it inherits no base fields.
 */
package jp.co.melravel.lib.android.common.connect.getclientlist;

/**
 * JSON bean read and written by IFGetClientListClientListResponseBeanGen.
 */
public class IFGetClientListClientListResponseBean {

	private String clientId;
	private String clientName;
	/**
	 * Stored as free text; no time format is parsed or checked.
	 */
	private String shopBusinessHours;
	private String shopTel;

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

	public String getShopBusinessHours() {
		return shopBusinessHours;
	}

	public void setShopBusinessHours(String shopBusinessHours) {
		this.shopBusinessHours = shopBusinessHours;
	}

	public String getShopTel() {
		return shopTel;
	}

	public void setShopTel(String shopTel) {
		this.shopTel = shopTel;
	}
}
