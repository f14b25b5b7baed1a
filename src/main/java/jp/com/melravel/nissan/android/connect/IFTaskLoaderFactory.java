/*
 * Builds API loaders from one shared factory instance. Each getter constructs a new loader from
 * the caller's context plus the two builders held in fields, so all loaders share one
 * HttpClientBuilder and one ApiUrlBuilder. Callers such as ToolMaintenanceDetailActivity take a
 * fresh loader per request, set its request and run it; the factory keeps no per-call state.
 */
package jp.com.melravel.nissan.android.connect;

import android.content.Context;

import jp.co.melravel.lib.android.common.connect.AndroidHttpClientBuilder;
import jp.co.melravel.lib.android.common.connect.ApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.HttpClientBuilder;
import jp.co.melravel.lib.android.common.connect.ProductApiUrlBuilder;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertquestionnaire.IFInsertQuestionnaireAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2AsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoAsyncTaskLoader;

/**
 * 画面から使う API LOADER を作成するクラス。
 * どの LOADER も AndroidHttpClientBuilder と ProductApiUrlBuilder（URL は文字列リソース）で作成する。
 */
public class IFTaskLoaderFactory {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this same object.
     */
    private static final IFTaskLoaderFactory instance = new IFTaskLoaderFactory();

    /**
     * Created once and passed into every loader, so any state it keeps is shared by all of them.
     */
    private final HttpClientBuilder httpClientBuilder = new AndroidHttpClientBuilder();

    /**
     * Shared in the same way as the HTTP builder; replacing it here changes what every loader
     * below receives.
     */
    private final ApiUrlBuilder apiUrlBuilder = new ProductApiUrlBuilder();

    /**
     * Returns the single instance created above; every call gives the same object.
     */
    public static IFTaskLoaderFactory getInstance() {
        return instance;
    }

    /**
     * Each getter below returns a new loader on every call, built from the given context and the
     * two shared builders; nothing is cached, so two calls give two independent loaders.
     */
    public IFAppInitCheckAsyncTaskLoader getIFAppInitCheckAsyncTaskLoader(Context context) {
        return new IFAppInitCheckAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetAccessUrlAsyncTaskLoader getIFGetAccessUrlAsyncTaskLoader(Context context) {
        return new IFGetAccessUrlAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetClientCodeAsyncTaskLoader getIFGetClientCodeAsyncTaskLoader(Context context) {
        return new IFGetClientCodeAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetCurrentPositionShopListAsyncTaskLoader getIFGetCurrentPositionShopListAsyncTaskLoader(Context context) {
        return new IFGetCurrentPositionShopListAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetCustomerInfoAsyncTaskLoader getIFGetCustomerInfoAsyncTaskLoader(Context context) {
        return new IFGetCustomerInfoAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * Its package also holds IFGetMaintenanceTypeListMaintenanceTypeListResponseBean, the type
     * list that ToolMaintenanceDetailActivity receives as an Intent extra.
     */
    public IFGetMaintenanceTypeListAsyncTaskLoader getIFGetMaintenanceTypeListAsyncTaskLoader(Context context) {
        return new IFGetMaintenanceTypeListAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetNoticeDetailAsyncTaskLoader getIFGetNoticeDetailAsyncTaskLoader(Context context) {
        return new IFGetNoticeDetailAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetNoticeListAsyncTaskLoader getIFGetNoticeListAsyncTaskLoader(Context context) {
        return new IFGetNoticeListAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetPrefectureClientListAsyncTaskLoader getIFGetPrefectureClientListAsyncTaskLoader(Context context) {
        return new IFGetPrefectureClientListAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetRuleInfoAsyncTaskLoader getIFGetRuleInfoAsyncTaskLoader(Context context) {
        return new IFGetRuleInfoAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    public IFGetShopDetailAsyncTaskLoader getIFGetShopDetailAsyncTaskLoader(Context context) {
        return new IFGetShopDetailAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * Lives in the getshoplist package, beside IFGetShopListRequestBean with its group, client,
     * customer, search and barcode fields.
     */
    public IFGetShopListAsyncTaskLoader getIFGetShopListAsyncTaskLoader(Context context) {
        return new IFGetShopListAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * Shares the gettelnumber package with IFGetTelNumberRequestBean and the bean for entries
     * pairing a name with a number.
     */
    public IFGetTelNumberAsyncTaskLoader getIFGetTelNumberAsyncTaskLoader(Context context) {
        return new IFGetTelNumberAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * Shares its package with IFInsertQuestionnaireRequestBean, which carries noticeId and answer
     * as ints.
     */
    public IFInsertQuestionnaireAsyncTaskLoader getIFInsertQuestionnaireAsyncTaskLoader(Context context) {
        return new IFInsertQuestionnaireAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * The insertyoseiinfo package also holds IFInsertYoseiInfoResponseBean, whose imageKey has the
     * same name as the field in the upload image request.
     */
    public IFInsertYoseiInfoAsyncTaskLoader getIFInsertYoseiInfoAsyncTaskLoader(Context context) {
        return new IFInsertYoseiInfoAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * A separate loader for the insertyoseiinfo2 package, whose car bean repeats the fields of the
     * first one but is its own type.
     */
    public IFInsertYoseiInfo2AsyncTaskLoader getIFInsertYoseiInfo2AsyncTaskLoader(Context context) {
        return new IFInsertYoseiInfo2AsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * Shares its package with IFUploadYoseiImageRequestBean and with a response that carries
     * customerId as a string.
     */
    public IFUploadYoseiImageAsyncTaskLoader getIFUploadYoseiImageAsyncTaskLoader(Context context) {
        return new IFUploadYoseiImageAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * ToolMaintenanceDetailActivity takes one of these per commit click, sets the CUSTOMER_INFO
     * request on it and starts it under loader id 0.
     */
    public IFUpsertCustomerInfoAsyncTaskLoader getIFUpsertCustomerInfoAsyncTaskLoader(Context context) {
        return new IFUpsertCustomerInfoAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }

    /**
     * ToolMaintenanceDetailActivity asks for this only after the customer upsert succeeds; its
     * newRequestBean supplies the bean that the screen then fills.
     */
    public IFUpsertMaintenanceInfoAsyncTaskLoader getIFUpsertMaintenanceInfoAsyncTaskLoader(Context context) {
        return new IFUpsertMaintenanceInfoAsyncTaskLoader(context, httpClientBuilder, apiUrlBuilder);
    }
}
