/*
 * Holds the parsed notice_list entries of the notice-list response, alongside the fields inherited
 * from BaseResponseBean; IFGetNoticeListResponseBeanGen fills and reads it.
 */
package jp.co.melravel.lib.android.common.connect.getnoticelist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * お知らせ取得レスポンスBean
 *
 * Modelクラス
 *
 */
public class IFGetNoticeListResponseBean extends BaseResponseBean {

    /** Property:notice_list */
    private List<IFGetNoticeListNoticeListResponseBean> noticeList;

    public List<IFGetNoticeListNoticeListResponseBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<IFGetNoticeListNoticeListResponseBean> noticeList) {
        this.noticeList = noticeList;
    }

}
