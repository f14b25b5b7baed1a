package jp.com.melravel.nissan.android;

import android.content.Loader;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageResponseBean;

/**
 * 汎用サービスを呼び出すためのインタフェース
 */
interface AllLoaderCallbackCallPictureCheck {
    // 客先コード取得
    void onLoadFinishedIfGetClientCode(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader, AsyncTaskLoaderResult<IFGetClientCodeResponseBean> response);
    // 予性情報登録
    void onLoadFinishedIfInsertYoseiInfo(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> response);
    // 予性画像登録
    void onLoadFinishedIfUploadYoseiImage(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> loader, AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean> response);
}
