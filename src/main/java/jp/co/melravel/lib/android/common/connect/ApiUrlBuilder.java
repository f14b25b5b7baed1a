/*
 * Contract for supplying the full request address of each server interface, with one getter per
 * interface plus one for an APK download. Every getter receives a Context, so an implementation
 * can read addresses from resources or other context-bound settings. Loaders keep an instance in
 * their apiUrlBuilder field.
 */
package jp.co.melravel.lib.android.common.connect;

import android.content.Context;

/**
 * 各APIのURLを取得するクラス。
 */
public interface ApiUrlBuilder {

    String getIFGetClientListUrl(Context context);
    String getIFComparePasswordUrl(Context context);
    String getIFGetWatchStatusInfoUrl(Context context);

    String getIFGetUnreadNoticeCountUrl(Context context);

    String getIFAppInitCheckUrl(Context context);
    String getIFGetMaintenanceAddListUrl(Context context);
    String getIFGetMaintenanceTypeListUrl(Context context);
    String getIFGetMaintenanceListUrl(Context context);
    String getIFGetMaintenanceDetailUrl(Context context);
    String getIFUpsertMaintenanceInfoUrl(Context context);
    String getIFInsertYoseiInfoUrl(Context context);
    String getIFInsertYoseiInfo2Url(Context context);
    /**
     * BaseAsyncTaskLoader.requestExecute sends a multipart image post only when the URL contains
     * "upload-yosei-image". An upload address returned here without that text would be sent as a
     * plain JSON post.
     */
    String getIFUploadYoseiImageUrl(Context context);
    String getIFGetCustomerInfoUrl(Context context);
    String getIFUpsertCustomerInfoUrl(Context context);
    String getIFDeleteMaintenanceInfoUrl(Context context);
    String getIFGetShopListUrl(Context context);
    String getIFGetCurrentPositionShopListUrl(Context context);
    String getIFGetShopDetailUrl(Context context);
    String getApkDownloadUrl(Context context);
    String getIFGetRuleInfoUrl(Context context);
    String getIFGetNoticeListUrl(Context context);
    String getIFGetNoticeDetailUrl(Context context);

    String getIFSendPasswordUrl(Context context);

    String getIFGetClientCodeUrl(Context context);

    String getIFGetPrefectureClientListUrl(Context context);

    String getIFGetTelNumberUrl(Context context);

    String getIFGetAccessUrlUrl(Context context);

    String getIFGetQuestionListUrl(Context context);

    String getIFInsertQuestionnaireUrl(Context context);

    String getIFGetClientPrefectureListUrl(Context context);

    String getIFGetFunctionListUrl(Context context);
}
