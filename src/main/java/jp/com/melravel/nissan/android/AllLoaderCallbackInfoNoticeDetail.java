package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackInfoNoticeDetail {
    // お知らせ詳細取得
    void onLoadFinishedIfGetNoticeDetail(Loader<AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean>> loader, AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean> response);

    // アンケート登録
    void onLoadFinishedIfInsertQuestionnaire(Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader, AsyncTaskLoaderResult<BaseResponseBean> response);
}
