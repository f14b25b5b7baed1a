package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackMyShopSearch {
    // 都道府県振分マスタ取得
    void onLoadFinishedIfGetPrefectureClientList(Loader<AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean>> loader, AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean> response);
    // 店舗情報取得
    void onLoadFinishedIfGetShopList(Loader<AsyncTaskLoaderResult<IFGetShopListResponseBean>> loader, AsyncTaskLoaderResult<IFGetShopListResponseBean> response);
}
