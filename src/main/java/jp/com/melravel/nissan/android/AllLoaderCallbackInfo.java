package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getfunctioninfo.IFGetFunctionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getunreadnoticecount.IFGetUnreadNoticeCountResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackInfo {
    // 機能一覧取得
    void onLoadFinishedIfGetFunctionList(Loader<AsyncTaskLoaderResult<IFGetFunctionListResponseBean>> loader, AsyncTaskLoaderResult<IFGetFunctionListResponseBean> response);
    // 未読お知らせ件数取得
    void onLoadFinishedIfGetUnreadNoticeCount(Loader<AsyncTaskLoaderResult<IFGetUnreadNoticeCountResponseBean>> loader, AsyncTaskLoaderResult<IFGetUnreadNoticeCountResponseBean> response);
}
