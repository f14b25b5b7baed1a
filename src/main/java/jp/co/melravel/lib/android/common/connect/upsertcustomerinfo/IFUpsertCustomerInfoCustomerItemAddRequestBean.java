/*
 * A pair made of an int item type ID and a string value. It implements Serializable because the
 * request holding it travels as an Intent extra, where ToolMaintenanceDetailActivity reads
 * CUSTOMER_INFO.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

import java.io.Serializable;

/**
 * JSON bean read and written by IFUpsertCustomerInfoCustomerItemAddRequestBeanGen.
 */
public class IFUpsertCustomerInfoCustomerItemAddRequestBean implements Serializable {

	private int itemTypeId;
	private String value;

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
