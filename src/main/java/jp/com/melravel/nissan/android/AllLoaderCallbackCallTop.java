package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackCallTop {
    // 受付電話番号取得
    void onLoadFinishedIfGetTelNumber(Loader<AsyncTaskLoaderResult<IFGetTelNumberResponseBean>> loader, AsyncTaskLoaderResult<IFGetTelNumberResponseBean> response);
}
