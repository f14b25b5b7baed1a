/*
 * Holds the notice-detail reply: whatever BaseResponseBean carries, plus one nested noticeInfo
 * object with the notice's fields.
 */
package jp.co.melravel.lib.android.common.connect.getnoticedetail;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

public class IFGetNoticeDetailResponseBean extends BaseResponseBean {

	/**	お知らせ詳細情報	*/
	private IFGetNoticeDetailNoticeInfoResponseBean noticeInfo;

	/**
	 * noticeInfoを取得します。
	 * @return noticeInfo
	 */
	public IFGetNoticeDetailNoticeInfoResponseBean getNoticeInfo() {
		// Null until setNoticeInfo stores a value.
		return noticeInfo;
	}

	/**
	 * noticeInfoを設定します。
	 * @param noticeInfo noticeInfo
	 */
	public void setNoticeInfo(IFGetNoticeDetailNoticeInfoResponseBean noticeInfo) {
		// Stores the reference as given, null included.
		this.noticeInfo = noticeInfo;
	}

}
