/*
 * Adds the maintenance type list to the fields inherited from BaseResponseBean;
 * IFGetMaintenanceTypeListResponseBeanGen sets it when parsing and reads it when encoding. The
 * setter stores the given list reference directly, and the field may be null.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancetypelist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

public class IFGetMaintenanceTypeListResponseBean extends BaseResponseBean
{

	private List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> maintenanceTypeList;

	public List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> getMaintenanceTypeList()
	{
		return maintenanceTypeList;
	}

	public void setMaintenanceTypeList( List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> maintenanceTypeList )
	{
		this.maintenanceTypeList = maintenanceTypeList;
	}

}
