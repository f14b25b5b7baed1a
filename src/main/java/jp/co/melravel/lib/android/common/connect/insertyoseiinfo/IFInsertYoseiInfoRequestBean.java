/*
 * Request bean for the insert yosei info call: three ID strings plus a nested
 * IFInsertYoseiInfoYoseiInfoRequestBean that carries the details. The setter stores the nested
 * bean by reference, so changes made to it after setYoseiInfo are seen through this request too.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFInsertYoseiInfoRequestBeanGen.
 */
public class IFInsertYoseiInfoRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * Null until setYoseiInfo is called.
	 */
	private IFInsertYoseiInfoYoseiInfoRequestBean yoseiInfo;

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

	public IFInsertYoseiInfoYoseiInfoRequestBean getYoseiInfo() {
		return yoseiInfo;
	}

	public void setYoseiInfo(IFInsertYoseiInfoYoseiInfoRequestBean yoseiInfo) {
		this.yoseiInfo = yoseiInfo;
	}
}
