/*
 * Response to the insert yosei info call, adding an imageKey string to BaseResponseBean;
 * IFUploadYoseiImageRequestBean has a field of the same name.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * JSON bean read and written by IFInsertYoseiInfoResponseBeanGen.
 */
public class IFInsertYoseiInfoResponseBean extends BaseResponseBean {

	private String imageKey;

	public String getImageKey() {
		return imageKey;
	}

	public void setImageKey(String imageKey) {
		this.imageKey = imageKey;
	}
}
