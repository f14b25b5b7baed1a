/*
 * Holds a decoded response: whatever BaseResponseBean carries, plus a list of maintenance item
 * beans.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/** 
 * 追加メンテナンス項目を取得のレスポンスです。
 */
public class IFGetMaintenanceAddListResponseBean extends BaseResponseBean{

	/**
	 * Left null unless set. The decoder sets it only when maintenance_item appears.
	 */
	private List<IFGetMaintenanceAddListMaintenanceItemResponseBean> maintenanceItem;

	public List<IFGetMaintenanceAddListMaintenanceItemResponseBean> getMaintenanceItem() {
		return maintenanceItem;
	}

	public void setMaintenanceItem(
			List<IFGetMaintenanceAddListMaintenanceItemResponseBean> maintenanceItem) {
		this.maintenanceItem = maintenanceItem;
	}
}
