/*
 * Request bean extending BaseRequestBean with group, client and prefecture id strings; its
 * accessors pass values through unchanged.
 */
package jp.co.melravel.lib.android.common.connect.getclientprefecturelist;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetClientPrefectureListRequestBeanGen.
 */
public class IFGetClientPrefectureListRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	/**
	 * prefectureId is a String, matching prefectureId in
	 * IFGetCustomerInfoPrefectureListResponseBean, so values can be copied across without
	 * conversion.
	 */
	private String prefectureId;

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

	public String getPrefectureId() {
		return prefectureId;
	}

	public void setPrefectureId(String prefectureId) {
		this.prefectureId = prefectureId;
	}
}
