/*
 * Bean describing one customer item, with int itemTypeId, itemType and flgRequired and string
 * itemName, options and value. Its accessors store and return values unchanged.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

/**
 * JSON bean read and written by IFGetCustomerInfoCustomerItemResponseBeanGen.
 */
public class IFGetCustomerInfoCustomerItemResponseBean {

	private int itemTypeId;
	private int itemType;
	private String itemName;
	/**
	 * flgRequired is an int rather than a boolean, so it can hold any int value and defaults to 0.
	 */
	private int flgRequired;
	/**
	 * options and value are opaque strings; nothing here parses them or checks one against the
	 * other.
	 */
	private String options;
	private String value;

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getFlgRequired() {
		return flgRequired;
	}

	public void setFlgRequired(int flgRequired) {
		this.flgRequired = flgRequired;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
