/*
 * Holds the parsed response: the BaseResponseBean fields plus the client_list and prefecture_list
 * arrays, which IFGetClientPrefectureListResponseBeanGen fills on parse and writes out on encode.
 */
package jp.co.melravel.lib.android.common.connect.getclientprefecturelist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoPrefectureListResponseBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListClientListResponseBean;

public class IFGetClientPrefectureListResponseBean extends BaseResponseBean {
    
    /**
     * Stays null when client_list is absent or JSON null, and is written back as null; an empty
     * array gives an empty list.
     */
    private List<IFGetPrefectureClientListClientListResponseBean> clientList; // Client List
    /**
     * Follows the same null rules as clientList, keyed by prefecture_list.
     */
    private List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList; // Prefecture List

    public List<IFGetPrefectureClientListClientListResponseBean> getClientList() {
        return clientList;
    }

    public void setClientList(List<IFGetPrefectureClientListClientListResponseBean> clientList) {
        this.clientList = clientList;
    }

    public List<IFGetCustomerInfoPrefectureListResponseBean> getPrefectureList() {
        return prefectureList;
    }

    public void setPrefectureList(List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList) {
        this.prefectureList = prefectureList;
    }
}
