package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListResponseBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackCustomerInfoSetting {
    // 顧客情報取得
    void onLoadFinishedIfGetCustomerInfo(Loader<AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean> response);
    // 顧客情報登録/更新
    void onLoadFinishedIfUpsertCustomerInfo(Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean> response);
    // 点検メンテナンス種別マスタ取得
    void onLoadFinishedIfGetMaintenanceTypeList(Loader<AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean>> loader, AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean> response);
}
