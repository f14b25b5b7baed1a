/*
 * Serializable holder for one maintenance part entry: a type ID, a name, a required flag and a
 * current value, each read and written through plain getters and setters. Until they are set, the
 * int fields stay 0 and the String fields stay null.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist;

import java.io.Serializable;

/**
 * お手入れ部品情報
 */
public class IFGetMaintenanceAddListMaintenanceItemResponseBean implements Serializable {

	public static final Long serialVersionUID = 9110114618481281965L;

	/**
	 * お手入れ部品種別ID
	 */
	private int maintenanceItemTypeId;
	
	/**
	 * お手入れ部品名
	 */
	private String maintenanceItemName;
	
	/**
	 * 必須フラグ
	 */
	private int flgRequired;
	
	/**
	 * 現在値
	 */
	private String value;

	/**
	 * @return お手入れ部品種別ID
	 */
	public int getMaintenanceItemTypeId() {
		// The decoder fills this from the JSON key maintenance_item_type_id by casting a long to
		// int, so larger numbers wrap.
		return maintenanceItemTypeId;
	}

	/**
	 * @param maintenanceItemTypeId お手入れ部品種別ID
	 */
	public void setMaintenanceItemTypeId(int maintenanceItemTypeId) {
		this.maintenanceItemTypeId = maintenanceItemTypeId;
	}

	/**
	 * @return お手入れ部品名
	 */
	public String getMaintenanceItemName() {
		return maintenanceItemName;
	}

	/**
	 * @param maintenanceItemName お手入れ部品名
	 */
	public void setMaintenanceItemName(String maintenanceItemName) {
		this.maintenanceItemName = maintenanceItemName;
	}

	/**
	 * @return 必須フラグ
	 */
	public int getFlgRequired() {
		// This is the raw int narrowed from the JSON long, and nothing here limits it to 0 or 1.
		return flgRequired;
	}

	/**
	 * @param flgRequired 必須フラグ
	 */
	public void setFlgRequired(int flgRequired) {
		this.flgRequired = flgRequired;
	}

	/**
	 * @return 現在値
	 */
	public String getValue() {
		// Unlike the name, this is null until set.
		return value;
	}

	/**
	 * @param value 現在値
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return serialversionuid
	 */
	public static Long getSerialversionuid() {
		return serialVersionUID;
	}
}
