/*
 * Request bean extending BaseRequestBean that adds only a group id string, which is null until
 * set.
 */
package jp.co.melravel.lib.android.common.connect.getruleinfo;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetRuleInfoRequestBeanGen.
 */
public class IFGetRuleInfoRequestBean extends BaseRequestBean {

	private String groupId;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
