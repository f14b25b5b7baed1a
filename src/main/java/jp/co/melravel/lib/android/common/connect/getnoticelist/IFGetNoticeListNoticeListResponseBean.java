/*
 * Bean for one notice list entry: an int noticeId, string sendDate and title, and an int flgOpen.
 */
package jp.co.melravel.lib.android.common.connect.getnoticelist;

/**
 * JSON bean read and written by IFGetNoticeListNoticeListResponseBeanGen.
 */
public class IFGetNoticeListNoticeListResponseBean {

	private int noticeId;
	private String sendDate;
	private String title;
	/**
	 * flgOpen is an int flag, not a boolean, and defaults to 0 when never set.
	 */
	private int flgOpen;

	public int getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getFlgOpen() {
		return flgOpen;
	}

	public void setFlgOpen(int flgOpen) {
		this.flgOpen = flgOpen;
	}
}
