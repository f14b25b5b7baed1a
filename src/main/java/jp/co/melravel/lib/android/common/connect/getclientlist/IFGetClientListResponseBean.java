/*
 * Response bean for the client list request: the inherited base response fields plus a list of
 * client entries, which the companion Gen class fills from the "client_list" JSON key and writes
 * back under that key.
 */
package jp.co.melravel.lib.android.common.connect.getclientlist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * IFGETCLIENTLISTに対するレスポンスBeanクラスです。
 *
 */
public class IFGetClientListResponseBean extends
		BaseResponseBean {

	/**
	 * Null if the JSON held "client_list": null or left the key out; encoding then writes null
	 * rather than an empty array.
	 */
	private List<IFGetClientListClientListResponseBean> clientList;

	/**
	 * @return the clientList
	 */
	public List<IFGetClientListClientListResponseBean> getClientList() {
		return clientList;
	}

	/**
	 * @param clientList
	 *            the clientList to set
	 */
	public void setClientList(List<IFGetClientListClientListResponseBean> clientList) {
		this.clientList = clientList;
	}

}
