/*
 * Bean for one row of a maintenance list: an int itemTypeId plus string maintenanceDate, odmeter,
 * fee, memo and itemName.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancelist;

/**
 * JSON bean read and written by IFGetMaintenanceListMaintenanceListResponseBeanGen.
 */
public class IFGetMaintenanceListMaintenanceListResponseBean {

	/**
	 * itemTypeId is an int, as in IFGetMaintenanceTypeListMaintenanceTypeListResponseBean, but not
	 * the long used in IFGetMaintenanceDetailRequestBean.
	 */
	private int itemTypeId;
	private String maintenanceDate;
	/**
	 * odmeter and fee are held as strings, so they keep whatever text was set and are never summed
	 * or compared numerically here.
	 */
	private String odmeter;
	private String fee;
	private String memo;
	private String itemName;

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public String getMaintenanceDate() {
		return maintenanceDate;
	}

	public void setMaintenanceDate(String maintenanceDate) {
		this.maintenanceDate = maintenanceDate;
	}

	public String getOdmeter() {
		return odmeter;
	}

	public void setOdmeter(String odmeter) {
		this.odmeter = odmeter;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
}
