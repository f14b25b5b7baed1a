/*
 * Request bean extending BaseRequestBean with group, client and customer ids, an int urlId and a
 * free-text info string, each exposed through unchecked getters and setters.
 */
package jp.co.melravel.lib.android.common.connect.getaccessurl;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

/**
 * JSON bean read and written by IFGetAccessUrlRequestBeanGen.
 */
public class IFGetAccessUrlRequestBean extends BaseRequestBean {

	private String groupId;
	private String clientId;
	private String customerId;
	/**
	 * As a primitive int, urlId defaults to 0 when not set, while the String fields default to
	 * null.
	 */
	private int urlId;
	private String info;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public int getUrlId() {
		return urlId;
	}

	public void setUrlId(int urlId) {
		this.urlId = urlId;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
