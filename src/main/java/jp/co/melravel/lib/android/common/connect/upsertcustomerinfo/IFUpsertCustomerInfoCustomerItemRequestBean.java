/*
 * Serializable holder for one customer item: an int item type id, an int item type and a string
 * value, read and written through plain accessors.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

import java.io.Serializable;

public class IFUpsertCustomerInfoCustomerItemRequestBean implements Serializable {

	public static final Long serialVersionUID = 9110114618481281965L;

	private int itemTypeId;

	private int itemType;

	private String value;

	public int getItemTypeId() {
		return itemTypeId;
	}

	/**
	 * The parameter is named itemType, but the value is stored in itemTypeId.
	 */
	public void setItemTypeId(int itemType) {
		this.itemTypeId = itemType;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public static Long getSerialversionuid() {
		return serialVersionUID;
	}

}
