/*
 * One entry of a telephone number list, a display name paired with its number, both kept as
 * strings exactly as set, so no number format is enforced.
 */
package jp.co.melravel.lib.android.common.connect.gettelnumber;

/**
 * JSON bean read and written by IFGetTelNumberTelNumberListResponseBeanGen.
 */
public class IFGetTelNumberTelNumberListResponseBean {

	private String name;
	private String telNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTelNumber() {
		return telNumber;
	}

	public void setTelNumber(String telNumber) {
		this.telNumber = telNumber;
	}
}
