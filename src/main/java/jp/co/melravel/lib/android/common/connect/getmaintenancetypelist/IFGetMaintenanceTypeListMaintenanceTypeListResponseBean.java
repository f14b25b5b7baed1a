/*
 * Serializable bean pairing an int itemTypeId with a String itemName. Unlike the prefecture bean,
 * it does not override toString.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancetypelist;

import java.io.Serializable;

/**
 * JSON bean read and written by IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen.
 */
public class IFGetMaintenanceTypeListMaintenanceTypeListResponseBean implements Serializable {

	private int itemTypeId;
	private String itemName;

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
}
