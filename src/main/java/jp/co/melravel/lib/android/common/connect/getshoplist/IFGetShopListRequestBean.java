/*
 * Holds the request fields for the shop list call as plain strings: the caller's group, client and
 * customer IDs, three search filters and a barcode. It extends BaseRequestBean, so whatever that
 * base carries goes along with these fields. Each getter returns exactly what its setter stored,
 * and every field stays null until it is set.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetShopListRequestBeanGen.
 */
public class IFGetShopListRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * The three search fields and the barcode are independent, and nothing here checks them
	 * against each other, so any mix of set and null values can be built.
	 */
	private String searchPrefectureId;
	private String searchClientId;
	private String searchClientName;
	private String barcode;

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

	public String getSearchPrefectureId() {
		return searchPrefectureId;
	}

	public void setSearchPrefectureId(String searchPrefectureId) {
		this.searchPrefectureId = searchPrefectureId;
	}

	public String getSearchClientId() {
		return searchClientId;
	}

	public void setSearchClientId(String searchClientId) {
		this.searchClientId = searchClientId;
	}

	public String getSearchClientName() {
		return searchClientName;
	}

	public void setSearchClientName(String searchClientName) {
		this.searchClientName = searchClientName;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
}
