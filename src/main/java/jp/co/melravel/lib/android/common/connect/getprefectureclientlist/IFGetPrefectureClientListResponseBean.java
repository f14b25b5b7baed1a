/*
 * Response bean for the prefecture client list call, which adds the parsed client entries to the
 * fields inherited from BaseResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.getprefectureclientlist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * 都道府県別の取引先一覧を取得するサーバーのレスポンスデータ.
 */
public class IFGetPrefectureClientListResponseBean extends BaseResponseBean {
    /** 取引先一覧. */
    private List<IFGetPrefectureClientListClientListResponseBean> clientList;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<IFGetPrefectureClientListClientListResponseBean> getClientList() {
        return clientList;
    }
    
    public void setClientList(List<IFGetPrefectureClientListClientListResponseBean> clientList) {
        this.clientList = clientList;
    }
}
