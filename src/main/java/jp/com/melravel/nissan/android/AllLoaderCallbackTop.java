package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getunreadnoticecount.IFGetUnreadNoticeCountResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackTop {
    // ルール情報取得
    void onLoadFinishedIfGetRuleInfo(Loader<AsyncTaskLoaderResult<IFGetRuleInfoResponseBean>> loader, AsyncTaskLoaderResult<IFGetRuleInfoResponseBean> response);
    // 未読お知らせ件数取得
    void onLoadFinishedIfGetUnreadNoticeCount(Loader<AsyncTaskLoaderResult<IFGetUnreadNoticeCountResponseBean>> loader, AsyncTaskLoaderResult<IFGetUnreadNoticeCountResponseBean> response);
}
