/*
 * Holds one maintenance entry inside the maintenance_list array of an upsert request: an item type
 * id plus date, odmeter, fee and memo. IFUpsertMaintenanceInfoMaintenanceInfoRequestBeanGen reads
 * and writes it as JSON.
 */
package jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo;

import java.io.Serializable;

public class IFUpsertMaintenanceInfoMaintenanceInfoRequestBean implements Serializable {
	public static final Long serialVersionUID = 9110114618481281965L;

	/**
	 * This is the one numeric field: it is written as a JSON number, while the four fields below
	 * are written as JSON strings.
	 */
	private int itemTypeId;
	private String maintenanceDate;
	private String odmeter;
	private String fee;
	private String memo;
	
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
	public static Long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
