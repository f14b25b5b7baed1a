/*
 * Request for saving maintenance records: the three ID strings and a list of
 * IFUpsertMaintenanceInfoMaintenanceInfoRequestBean records. ToolMaintenanceDetailActivity fills
 * it after the customer upsert succeeds, using the IDs it has just stored and one record for each
 * maintenance type whose date field was filled in. The list can therefore be empty when no date
 * was entered.
 */
package jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo;

import java.util.List;
import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFUpsertMaintenanceInfoRequestBeanGen.
 */
public class IFUpsertMaintenanceInfoRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	private List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> maintenanceList;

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

	public List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> getMaintenanceList() {
		return maintenanceList;
	}

	public void setMaintenanceList(List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> maintenanceList) {
		this.maintenanceList = maintenanceList;
	}
}
