/*
 * Bean for one maintenance record: maintenanceDate, odmeter, fee, memo and name as strings, plus
 * an int typeId.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

/**
 * JSON bean read and written by IFGetMaintenanceDetailMaintenanceInfoResponseBeanGen.
 */
public class IFGetMaintenanceDetailMaintenanceInfoResponseBean {

	/**
	 * maintenanceDate, odmeter and fee are strings, so no date or number parsing happens here and
	 * any formatting is left to callers.
	 */
	private String maintenanceDate;
	private String odmeter;
	/**
	 * typeId has the same name and int type as typeId in
	 * IFGetMaintenanceDetailMaintenanceItemListResponseBean, which pairs it with a typeName.
	 */
	private int typeId;
	private String fee;
	private String memo;
	private String name;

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

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
