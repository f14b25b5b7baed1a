/*
 * Bean pairing an int typeId with a String typeName; its getters and setters store and return the
 * values unchanged.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

/**
 * JSON bean read and written by IFGetMaintenanceDetailMaintenanceItemListResponseBeanGen.
 */
public class IFGetMaintenanceDetailMaintenanceItemListResponseBean {

	private int typeId;
	private String typeName;

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
