package jp.co.melravel.lib.android.common.connect.getunreadnoticecount;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * "if31" API response json bean (未読お知らせ件数取得). Only its name is used so far.
 */
public class IFGetUnreadNoticeCountResponseBean extends BaseResponseBean {
}
