/*
 * Holds the parsed reply of the maintenance-list call: whatever the base response bean carries
 * plus a list of maintenance entries.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancelist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

public class IFGetMaintenanceListResponseBean extends BaseResponseBean {

	/**
	 * Stored and returned as the same reference, with no copy made in this class.
	 */
	private List<IFGetMaintenanceListMaintenanceListResponseBean> maintenanceTypeList;

	/**
	 * @return maintenanceTypeList
	 */
	public List<IFGetMaintenanceListMaintenanceListResponseBean> getMaintenanceTypeList() {
		return maintenanceTypeList;
	}

	/**
	 * @param maintenanceTypeList セットする maintenanceTypeList
	 */
	public void setMaintenanceTypeList( List<IFGetMaintenanceListMaintenanceListResponseBean> maintenanceTypeList ) {
		this.maintenanceTypeList = maintenanceTypeList;
	}

}
