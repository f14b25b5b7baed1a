/*
 * Supplies every API endpoint URL by reading a string resource of this library. getApkDownloadUrl
 * reads apk_download_url, and each IF getter reads one of if01_url through if31_url. No URL is
 * built or combined in code, so changing an endpoint means changing the resource values rather
 * than this class.
 */
package jp.co.melravel.lib.android.common.connect;

import android.content.Context;

import jp.co.melravel.lib.android.common.R;

public class ProductApiUrlBuilder implements ApiUrlBuilder {

	/**
	 * The APK download link is the only URL here outside the ifNN numbering.
	 */
	@Override
	public String getApkDownloadUrl(Context context) {
		return context.getString(R.string.apk_download_url);
	}

	/**
	 * Numbering starts here at if01_url and rises by one with each method in declaration order, up
	 * to if31_url at the end.
	 */
	@Override
	public String getIFGetCustomerInfoUrl(Context context) {
		return context.getString(R.string.if01_url);
	}

	@Override
	public String getIFUpsertCustomerInfoUrl(Context context) {
		return context.getString(R.string.if02_url);
	}

	@Override
	public String getIFGetNoticeListUrl(Context context) {
		return context.getString(R.string.if03_url);
	}

	@Override
	public String getIFGetNoticeDetailUrl(Context context) {
		return context.getString(R.string.if04_url);
	}

	@Override
	public String getIFGetRuleInfoUrl(Context context) {
		return context.getString(R.string.if05_url);
	}

	@Override
	public String getIFGetTelNumberUrl(Context context) {
		return context.getString(R.string.if06_url);
	}

	@Override
	public String getIFGetClientListUrl(Context context) {
		return context.getString(R.string.if07_url);
	}

	/**
	 * The yosei insert call reads if08_url, while its second form further down,
	 * getIFInsertYoseiInfo2Url, reads if29_url, so the two use separate resources.
	 */
	@Override
	public String getIFInsertYoseiInfoUrl(Context context) {
		return context.getString(R.string.if08_url);
	}

	@Override
	public String getIFUploadYoseiImageUrl(Context context) {
		return context.getString(R.string.if09_url);
	}

	@Override
	public String getIFGetAccessUrlUrl(Context context) {
		return context.getString(R.string.if10_url);
	}

	@Override
	public String getIFGetQuestionListUrl(Context context) {
		return context.getString(R.string.if11_url);
	}

	@Override
	public String getIFComparePasswordUrl(Context context) {
		return context.getString(R.string.if12_url);
	}

	@Override
	public String getIFSendPasswordUrl(Context context) {
		return context.getString(R.string.if13_url);
	}

	/**
	 * Reads if14_url, while the similarly named getIFGetClientPrefectureListUrl further down reads
	 * if27_url; they are distinct resources.
	 */
	@Override
	public String getIFGetPrefectureClientListUrl(Context context) {
		return context.getString(R.string.if14_url);
	}

	@Override
	public String getIFGetShopListUrl(Context context) {
		return context.getString(R.string.if15_url);
	}

	/**
	 * The maintenance calls are not contiguous: list, detail and upsert read if16 to if18, delete
	 * reads if20, the add list reads if23 and the type list reads if25.
	 */
	@Override
	public String getIFGetMaintenanceListUrl(Context context) {
		return context.getString(R.string.if16_url);
	}

	@Override
	public String getIFGetMaintenanceDetailUrl(Context context) {
		return context.getString(R.string.if17_url);
	}

	@Override
	public String getIFUpsertMaintenanceInfoUrl(Context context) {
		return context.getString(R.string.if18_url);
	}

	@Override
	public String getIFGetWatchStatusInfoUrl(Context context) {
		return context.getString(R.string.if19_url);
	}

	@Override
	public String getIFDeleteMaintenanceInfoUrl(Context context) {
		return context.getString(R.string.if20_url);
	}

	@Override
	public String getIFGetShopDetailUrl(Context context) {
		return context.getString(R.string.if21_url);
	}

	@Override
	public String getIFGetCurrentPositionShopListUrl(Context context) {
		return context.getString(R.string.if22_url);
	}

	@Override
	public String getIFGetMaintenanceAddListUrl(Context context) {
		return context.getString(R.string.if23_url);
	}

	@Override
	public String getIFGetFunctionListUrl(Context context) {
		return context.getString(R.string.if24_url);
	}

	@Override
	public String getIFGetMaintenanceTypeListUrl(Context context) {
		return context.getString(R.string.if25_url);
	}

	@Override
	public String getIFInsertQuestionnaireUrl(Context context) {
		return context.getString(R.string.if26_url);
	}

	@Override
	public String getIFGetClientPrefectureListUrl(Context context) {
		return context.getString(R.string.if27_url);
	}

	/**
	 * Read by IFAppInitCheckAsyncTaskLoader.getUrl; if28 matches the catalog named in
	 * IFAppInitCheckRequestBeanGen.
	 */
	@Override
	public String getIFAppInitCheckUrl(Context context) {
		return context.getString(R.string.if28_url);
	}

	@Override
	public String getIFInsertYoseiInfo2Url(Context context) {
		return context.getString(R.string.if29_url);
	}

	@Override
	public String getIFGetClientCodeUrl(Context context) {
		return context.getString(R.string.if30_url);
	}

	@Override
	public String getIFGetUnreadNoticeCountUrl(Context context) {
		return context.getString(R.string.if31_url);
	}

}
