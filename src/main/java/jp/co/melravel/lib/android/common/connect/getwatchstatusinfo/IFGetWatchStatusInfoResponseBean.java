/*
 * Reply data of the watch-status call: the BaseResponseBean fields plus the watch-status entry
 * list, which stays null unless the reply has "watch_status_list".
 */
package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * IFのレスポンスパラメータ。
 */
public class IFGetWatchStatusInfoResponseBean extends BaseResponseBean {

	/** 見守り状態リスト */
    private List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> watchStatusList;
    public List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> getWatchStatusList() {
        return watchStatusList;
    }
    public void setWatchStatusList(List<IFGetWatchStatusInfoWatchStatusInfoResponseBean> watchStatusList) {
        this.watchStatusList = watchStatusList;
    }

}
