package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackToolMaintenanceDetail {
    // 点検メンテ詳細取得
    void onLoadFinishedIfGetMaintenanceDetail(Loader<AsyncTaskLoaderResult<IFGetMaintenanceDetailResponseBean>> loader, AsyncTaskLoaderResult<IFGetMaintenanceDetailResponseBean> response);
    // 点検メンテ情報削除
    void onLoadFinishedIfDeleteMaintenanceInfo(Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader, AsyncTaskLoaderResult<BaseResponseBean> response);
    // 顧客情報登録/更新
    void onLoadFinishedIfUpsertCustomerInfo(Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean> response);
    // 点検メンテ情報登録/更新
    void onLoadFinishedIfUpsertMaintenanceInfo(Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader, AsyncTaskLoaderResult<BaseResponseBean> response);
}
