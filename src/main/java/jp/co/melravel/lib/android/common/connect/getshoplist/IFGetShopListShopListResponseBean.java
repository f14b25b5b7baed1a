/*
 * Plain holder for one shop entry's strings, filled and read through its getters and setters.
 * Nothing here validates or converts the values, and each field stays null until set.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

public class IFGetShopListShopListResponseBean {

	/** シリアライズID */
	public static final Long serialVersionUID = 9110114618481281965L;

	/** クライアントID */
	private String clientId;
	/** クライアント名 */
	private String clientName;
	/** 店舗営業時間 */
	private String shopBusinessHours;
	/** 店舗営業時間機器 */
	private String shopBusinessHoursEquip;
	/** 店舗TEL */
	private String shopTel;
	/** 取扱代理店名 */
	private String dealerName;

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
	public String getShopBusinessHoursEquip() {
		return shopBusinessHoursEquip;
	}
	public void setShopBusinessHoursEquip(String shopBusinessHoursEquip) {
		this.shopBusinessHoursEquip = shopBusinessHoursEquip;
	}
	public String getShopTel() {
		return shopTel;
	}
	public void setShopTel(String shopTel) {
		this.shopTel = shopTel;
	}
	public String getDealerName() {
		return dealerName;
	}
	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}
	/**
	 * Returns the boxed constant, which is the same Long instance on every call.
	 */
	public static Long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public String toString() {
		// The text form is the client name alone. It returns null when no name has been set, and
		// two entries with the same name print alike.
		return getClientName();
	}
	/**
	 * clientCode and lineCode are ordinary string fields like the others and stay null until their
	 * setters run.
	 */
	private String clientCode;
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	private String lineCode;
	public String getLineCode() {
		return lineCode;
	}
	public void setLineCode(String lineCode) {
		this.lineCode = lineCode;
	}

}
