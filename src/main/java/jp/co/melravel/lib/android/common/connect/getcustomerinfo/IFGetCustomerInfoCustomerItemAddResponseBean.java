/*
 * Bean describing one customer item, with int fields itemTypeId, itemType, flgRequired, clientId
 * and flgFunction and strings for the item name, value and options. It has every field of
 * IFGetCustomerInfoCustomerItemResponseBean plus clientId and flgFunction, but the two classes
 * share no base type.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

/**
 * JSON bean read and written by IFGetCustomerInfoCustomerItemAddResponseBeanGen.
 */
public class IFGetCustomerInfoCustomerItemAddResponseBean {

	private int itemTypeId;
	private int itemType;
	private String itemName;
	private int flgRequired;
	/**
	 * clientId is an int here, while every request bean keeps clientId as a String, so moving a
	 * value between them needs an explicit parse or format.
	 */
	private int clientId;
	private int flgFunction;
	private String value;
	/**
	 * options is a single String; this class does not split it into separate choices.
	 */
	private String options;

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

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public int getFlgFunction() {
		return flgFunction;
	}

	public void setFlgFunction(int flgFunction) {
		this.flgFunction = flgFunction;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}
}
