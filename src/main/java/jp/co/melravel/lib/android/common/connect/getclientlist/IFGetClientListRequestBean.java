/*
 * Request bean extending BaseRequestBean that adds a single field, the group id string, which is
 * null until set.
 */
package jp.co.melravel.lib.android.common.connect.getclientlist;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetClientListRequestBeanGen.
 */
public class IFGetClientListRequestBean extends BaseRequestBean {

	private String groupId;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
