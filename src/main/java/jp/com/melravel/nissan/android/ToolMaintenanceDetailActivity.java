/*
 * Shows one input row per maintenance type and field, and on commit chains two API calls: first
 * the customer info upsert, then the maintenance records upsert. onCreate reads the type list and
 * the prepared customer request from the Intent extras and builds the rows into inputs, whose
 * order the later index math depends on. The commit click starts the customer loader; its callback
 * saves the client and customer IDs, builds records from the inputs and starts the second loader.
 * Both calls go through startLoader, which reuses loader id 0, and through isError, which closes
 * the progress dialog and shows an alert on any failure.
 */
package jp.com.melravel.nissan.android;

import android.app.LoaderManager.LoaderCallbacks;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListMaintenanceTypeListResponseBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoCustomerItemRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoMaintenanceInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoRequestBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * 点検・整備記録の入力画面（初回の会員登録）
 * 会員登録画面から、メンテナンス種別一覧（MAINTENANCE_TYPE_LIST）と作成済みの会員情報登録リクエスト（CUSTOMER_INFO）を受け取る。
 * 登録ボタンで会員情報を登録し、返された顧客IDで種別ごとの記録（実施日を入力したもの）を登録してトップ画面へ戻る。
 */
public class ToolMaintenanceDetailActivity extends PremierActivity implements AllLoaderCallbackToolMaintenanceDetail {

	/** 種別ごとの入力項目：実施日、走行距離、費用、メモ */
	private static final int[] FIELDS = { R.string.maintenance_date, R.string.maintenance_odometer, R.string.maintenance_fee, R.string.maintenance_memo };

	/**
	 * The order of this list fixes the order of the rows and, through i * FIELDS.length, which
	 * inputs belong to which type.
	 */
	private List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> maintenanceTypeList;
	/**
	 * Sent as is on commit; its customerItem list is scanned again after the upsert succeeds.
	 */
	private IFUpsertCustomerInfoRequestBean customerInfo;
	/** 入力欄（種別の順に FIELDS の数ずつ） */
	private final List<EditText> inputs = new ArrayList<>();

	/**
	 * Suppresses the warning for casting the Serializable extra to a generic list, a cast that
	 * cannot be checked at run time.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tool_maintenance_detail);
		SetTextViewText(R.id.TitleLabel, R.string.title_tool_maintenance_detail);
		SetBackButton(R.id.buttonBack);

		// The screen depends on both extras: the type list is iterated right away, and the
		// customer request is sent on commit.
		maintenanceTypeList = (List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean>) getIntent().getSerializableExtra("MAINTENANCE_TYPE_LIST");
		customerInfo = (IFUpsertCustomerInfoRequestBean) getIntent().getSerializableExtra("CUSTOMER_INFO");

		// 種別ごとに入力行を作成
		LinearLayout layout = findViewById(R.id.layout);
		// Rows are added type by type, FIELDS.length per type, so for 2 types inputs holds 8
		// fields: indexes 0 to 3 for the first type and 4 to 7 for the second.
		for (IFGetMaintenanceTypeListMaintenanceTypeListResponseBean type : maintenanceTypeList) {
			for (int field : FIELDS) {
				// Inflated with attachToRoot false and then added explicitly, so the row gets the
				// layout's parameters but is attached only once.
				View row = getLayoutInflater().inflate(R.layout.layout_edittext, layout, false);
				((TextView) row.findViewById(R.id.title)).setText(type.getItemName() + " " + getString(field));
				layout.addView(row);
				// Each row adds its editText in FIELDS order, so offset 0 within a type is the
				// date, 1 the odometer, 2 the fee and 3 the memo.
				inputs.add(row.findViewById(R.id.editText));
			}
		}

		// 会員情報を登録
		findViewById(R.id.buttonCommit).setOnClickListener(v -> {
			// A new loader is built on every click; startLoader then replaces whatever was
			// registered under id 0.
			IFUpsertCustomerInfoAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFUpsertCustomerInfoAsyncTaskLoader(getApplicationContext());
			loader.setRequest(customerInfo);
			startLoader(loader, this::onLoadFinishedIfUpsertCustomerInfo);
		});
	}

	/**
	 * Runs when the customer upsert finishes. It returns early after isError has shown an alert,
	 * leaving the inputs as they are so the user can commit again. On success it stores the IDs
	 * first, because the maintenance request below reads them back through getGroupId, getClientId
	 * and getCustomerId.
	 */
	@Override
	public void onLoadFinishedIfUpsertCustomerInfo(Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean> result) {
		if (isError(result)) {
			return;
		}
		// 会員登録画面の登録成功時と同じくIDを保存（クライアントIDは項目種別ID -1 の値）
		for (IFUpsertCustomerInfoCustomerItemRequestBean item : customerInfo.getCustomerItem()) {
			// The client ID comes from the customer item whose type ID is -1; if several match,
			// the last one wins, and if none matches, the stored client ID is left unchanged.
			if (item.getItemTypeId() == -1) {
				setClientId(item.getValue());
			}
		}
		setCustomerId(String.valueOf(result.getResponse().getCustomerId()));

		// 実施日を入力した種別の記録を登録
		IFUpsertMaintenanceInfoAsyncTaskLoader maintenanceLoader = IFTaskLoaderFactory.getInstance().getIFUpsertMaintenanceInfoAsyncTaskLoader(getApplicationContext());
		// The bean comes from the loader, and its three IDs are then set from the values saved
		// just above.
		IFUpsertMaintenanceInfoRequestBean req = maintenanceLoader.newRequestBean(this);
		req.setGroupId(getGroupId());
		req.setClientId(getClientId());
		req.setCustomerId(getCustomerId());
		List<IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> records = new ArrayList<>();
		// The loop walks the types, not the inputs; for each type, the date input at i *
		// FIELDS.length decides whether that type is sent.
		for (int i = 0; i < maintenanceTypeList.size(); i++) {
			// A type with an empty date is skipped even if its odometer, fee or memo were filled.
			// For example, with 3 types and only the second date filled, i=1 reads inputs 4 to 7
			// and one record is sent.
			if (inputs.get(i * FIELDS.length).length() == 0) {
				continue;
			}
			IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record = new IFUpsertMaintenanceInfoMaintenanceInfoRequestBean();
			record.setItemTypeId(maintenanceTypeList.get(i).getItemTypeId());
			// All four values are sent as the raw typed text, with no date or number parsing.
			record.setMaintenanceDate(inputs.get(i * FIELDS.length).getText().toString());
			record.setOdmeter(inputs.get(i * FIELDS.length + 1).getText().toString());
			record.setFee(inputs.get(i * FIELDS.length + 2).getText().toString());
			record.setMemo(inputs.get(i * FIELDS.length + 3).getText().toString());
			records.add(record);
		}
		// Set even when records is empty, which happens when no date was entered at all.
		req.setMaintenanceList(records);
		maintenanceLoader.setRequest(req);
		// Reuses id 0, so this restart replaces the finished customer loader.
		startLoader(maintenanceLoader, this::onLoadFinishedIfUpsertMaintenanceInfo);
	}

	/**
	 * On success shows the completion alert; ReturnTop runs from the dialog's click listener, so
	 * the screen stays until the user responds.
	 */
	@Override
	public void onLoadFinishedIfUpsertMaintenanceInfo(Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader, AsyncTaskLoaderResult<BaseResponseBean> result) {
		if (isError(result)) {
			return;
		}
		// 登録完了を表示してトップ画面へ
		newAlertDialog(getString(R.string.title_tool_maintenance_detail), getString(R.string.setting_message002), (dialog, id) -> ReturnTop()).show();
	}

	// この画面は新規登録のみのため、詳細取得・削除は使わない
	@Override
	public void onLoadFinishedIfGetMaintenanceDetail(Loader<AsyncTaskLoaderResult<IFGetMaintenanceDetailResponseBean>> loader, AsyncTaskLoaderResult<IFGetMaintenanceDetailResponseBean> response) {
	}

	/**
	 * Empty for the same reason as the method above; it exists because the interface declares it.
	 */
	@Override
	public void onLoadFinishedIfDeleteMaintenanceInfo(Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader, AsyncTaskLoaderResult<BaseResponseBean> response) {
	}

	/**
	 * 作成済みのローダーを実行し、結果を callback に渡す
	 */
	private <T extends BaseResponseBean> void startLoader(Loader<AsyncTaskLoaderResult<T>> loader, BiConsumer<Loader<AsyncTaskLoaderResult<T>>, AsyncTaskLoaderResult<T>> callback) {
		// The dialog opened here is closed in isError, which each callback in this class calls
		// first.
		showProgressDialog(R.string.message_title_progress);
		// restartLoader with the same id 0 for every call discards any previous loader under that
		// id, so a second call started before the first finishes takes its place.
		getLoaderManager().restartLoader(0, null, new LoaderCallbacks<AsyncTaskLoaderResult<T>>() {
			@Override
			public Loader<AsyncTaskLoaderResult<T>> onCreateLoader(int id, Bundle args) {
				// Hands back the prebuilt loader instead of creating one, so the request set on it
				// beforehand is the one that runs.
				return loader;
			}

			@Override
			public void onLoadFinished(Loader<AsyncTaskLoaderResult<T>> finished, AsyncTaskLoaderResult<T> result) {
				// Forwards to the method reference given by the caller, keeping the response type
				// T all the way through.
				callback.accept(finished, result);
			}

			// No loader data is held here, so a reset needs no cleanup.
			@Override
			public void onLoaderReset(Loader<AsyncTaskLoaderResult<T>> reset) {
			}
		});
	}

	/**
	 * 圏外・処理エラー・エラーコードの場合はアラートを表示して true を返す（画面はそのまま）
	 */
	private boolean isError(AsyncTaskLoaderResult<? extends BaseResponseBean> result) {
		// Closed first so the dialog comes down on every path, success or failure.
		closeProgressDialog();
		String message;
		// Checks run in order: no network, then task error, then the server code; getResponse is
		// read only after the first two checks pass.
		if (result.isNetworkNotConnected()) {
			message = getString(R.string.message_alert_001);
		} else if (result.isTaskError()) {
			message = getString(R.string.message_alert_000);
		} else if (result.getResponse().getErrCode() != 200) {
			message = result.getResponse().getErrMsg();
		} else {
			return false;
		}
		Log.w(getString(R.string.log_tag), message, result.getException());
		// The alert has no listener, so the user stays on this screen and can try again.
		newAlertDialog(getString(R.string.message_title_alert), message, null).show();
		return true;
	}
}
