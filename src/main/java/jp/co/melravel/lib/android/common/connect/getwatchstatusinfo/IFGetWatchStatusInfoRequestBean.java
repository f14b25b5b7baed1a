/*
 * Request bean whose only own field is the group ID string, on top of what BaseRequestBean
 * carries; it stays null until setGroupId is called.
 */
package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetWatchStatusInfoRequestBeanGen.
 */
public class IFGetWatchStatusInfoRequestBean extends BaseRequestBean {

	private String groupId;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
