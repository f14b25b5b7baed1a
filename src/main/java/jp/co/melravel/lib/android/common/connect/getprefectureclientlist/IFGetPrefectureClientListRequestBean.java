/*
 * Request bean extending BaseRequestBean with group, client and customer ids, a prefecture id and
 * a barcode, all strings.
 */
package jp.co.melravel.lib.android.common.connect.getprefectureclientlist;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetPrefectureClientListRequestBeanGen.
 */
public class IFGetPrefectureClientListRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * prefectureId is a String, the same type as in IFGetCustomerInfoPrefectureListResponseBean,
	 * so an entry's id can be passed straight in.
	 */
	private String prefectureId;
	/**
	 * barcode is stored as given, with no format or length check.
	 */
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

	public String getPrefectureId() {
		return prefectureId;
	}

	public void setPrefectureId(String prefectureId) {
		this.prefectureId = prefectureId;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
}
