/*
 * Bean pairing client id and name strings; toString returns only the name, so printing an entry
 * shows the name.
 */
package jp.co.melravel.lib.android.common.connect.getprefectureclientlist;

/**
 * JSON bean read and written by IFGetPrefectureClientListClientListResponseBeanGen.
 */
public class IFGetPrefectureClientListClientListResponseBean {

	private String clientId;
	private String clientName;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	@Override
	public String toString() {
		// Yields null if clientName was never set.
		return getClientName();
	}
}
