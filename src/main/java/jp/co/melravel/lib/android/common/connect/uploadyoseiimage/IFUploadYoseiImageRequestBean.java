/*
 * Request for uploading a yosei image: group and customer IDs, an imageKey and the string field
 * imageFile. Unlike most other requests here, it has no client ID. Its imageKey field shares its
 * name with the one in IFInsertYoseiInfoResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.uploadyoseiimage;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFUploadYoseiImageRequestBeanGen.
 */
public class IFUploadYoseiImageRequestBean extends BaseRequestBean {

	private String groupId;
	private String customerId;
	private String imageKey;
	private String imageFile;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getImageKey() {
		return imageKey;
	}

	public void setImageKey(String imageKey) {
		this.imageKey = imageKey;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
}
