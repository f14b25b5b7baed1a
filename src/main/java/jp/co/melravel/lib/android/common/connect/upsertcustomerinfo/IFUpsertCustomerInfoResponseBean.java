/*
 * Response to the customer upsert. customerId is an int here, and ToolMaintenanceDetailActivity
 * turns it into a string with String.valueOf before saving it, so 123 is stored as the text 123.
 */
package jp.co.melravel.lib.android.common.connect.upsertcustomerinfo;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * JSON bean read and written by IFUpsertCustomerInfoResponseBeanGen.
 */
public class IFUpsertCustomerInfoResponseBean extends BaseResponseBean {

	private int customerId;

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}
}
