/*
 * Response to the image upload, adding a customerId string to BaseResponseBean;
 * IFUpsertCustomerInfoResponseBean, by contrast, holds customerId as an int.
 */
package jp.co.melravel.lib.android.common.connect.uploadyoseiimage;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * JSON bean read and written by IFUploadYoseiImageResponseBeanGen.
 */
public class IFUploadYoseiImageResponseBean extends BaseResponseBean {

	private String customerId;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
