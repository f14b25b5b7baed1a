/*
 * Lets the user pick a phone number, reports the request with the current position to the server,
 * then places the call. With one number it opens WebViewActivity2 and dials at once; otherwise a
 * tap on a list row starts LocationTask, which waits up to 10 seconds per provider for a fix.
 * Confirming a dialog runs a chain of loaders, each started from the previous result handler:
 * insert, optional image upload, client and line code lookup, and a second insert. The fields
 * position, telNumber, imageKey, userId, clientId and lineCd carry data between steps, and the
 * last handler ends in a calling dialog.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeRequestBean;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeResponseBean;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberTelNumberListResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoYoseiInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2AsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2ResponseBean;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageRequestBean;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageResponseBean;
import jp.com.melravel.nissan.android.common.CurrentPositionBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierListActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, location listener and loader result callback, so each processor
 * passes this activity as the callback and its result handler runs here.
 */
public class CallTelNumberSelectActivity extends PremierListActivity 
	implements View.OnClickListener, LocationListener, AllLoaderCallTelNumberSelect {

	/** 戻るボタン */
	private ImageButton buttonBack;

	/** IF種類（画像選択しない：0 画像選択す：1） */
	private int ImageFlag;
	
	/** IF通信処理2 */
	private IFInsertYoseiInfoProcessor ifInsertYoseiInfoProcessor;
	/** IF通信処理3 */
	private IFUploadYoseiImageProcessor ifUploadYoseiImageProcessor;
	/**ws吸い込み電話通知*/
	private IFInsertYoseiInfo2Processor ifInsertYoseiInfo2Processor;
	/**ws顧客コードと回線コード取得*/
	private  IFGetClientCodeProcessor ifGetClientCodeProcessor;
	/** 画像名 */
	private String imageKey;

	/** 選択された電話番号 */
	private String telNumber;

	/**
	 * Filled when the second insert's loader is created, then passed as extras to WebViewActivity2
	 * when the server result code is "1".
	 */
	private String userId;
	private String clientId;
	private String lineCd;

	/**
	 * 　位置情報取得の待機に利用する条件変数
	 */
	private final ConditionVariable condition = new ConditionVariable();

	/**
	 * Waits on a background thread for a location fix; onLocationChanged cancels the task and
	 * opens the condition, so onPostExecute only runs when no fix arrives within 10 seconds.
	 */
	class LocationTask extends AsyncTask<Void, Void, Boolean> {

		/**
		 * Closes the condition first so that a fix left over from an earlier attempt cannot
		 * release the new wait at once.
		 */
		@Override
		protected void onPreExecute() {
			condition.close();
			// Needs at least one location permission to register; without any, no updates are
			// requested and the wait simply runs out after 10 seconds.
			if (ActivityCompat.checkSelfPermission(CallTelNumberSelectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CallTelNumberSelectActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			locationManager.requestLocationUpdates(provider, 0L, 0.0F, CallTelNumberSelectActivity.this);
		}

		/**
		 * Blocks for at most 10000 ms; block returns true if onLocationChanged opened the
		 * condition and false on timeout.
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			return condition.block(10000);
		}

		/**
		 * Reached only on timeout, because a cancelled AsyncTask calls onCancelled instead. A GPS
		 * timeout falls back to the network provider when it is enabled, so the worst case is two
		 * 10-second waits; any other timeout stops updates and shows the error dialog.
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			if (provider.equals(LocationManager.GPS_PROVIDER)) {
				if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					provider = LocationManager.NETWORK_PROVIDER;

					// A fresh task is needed because an AsyncTask instance can be executed only
					// once.
					task = new LocationTask();
					task.execute();
				} else {
					locationManager.removeUpdates(CallTelNumberSelectActivity.this);
					closeProgressDialog();
					showErrorDialog();
				}
			} else {
				locationManager.removeUpdates(CallTelNumberSelectActivity.this);
				closeProgressDialog();
				// Only this branch skips the dialog while the activity is finishing, since a
				// dialog cannot be shown for a closing window.
				if (!isFinishing()) {
					showErrorDialog();
				}
			}
			super.onPostExecute(result);
		}
	}

	/** 現在位置取得タスク */
	private LocationTask task;

	/** 現在位置 */
	private CurrentPositionBean position;

	/** 位置情報マネージャ */
	private LocationManager locationManager;

	/** 位置情報プロバイダ */
	private String provider;

	/**
	 * Decides from the number list how the screen proceeds and wires the back button and system
	 * bar padding.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// レイアウトをセット
		setContentView(R.layout.activity_call_tel_number_select);
		
		// タイトルをセット
		TextView title = (TextView) findViewById(R.id.TitleLabel);
		title.setText(R.string.title_call_tel_umber_select);

		// ボタンリスナーをセット
		buttonBack = new ImageButton(this);
		buttonBack = (ImageButton) findViewById(R.id.buttonBack);
		buttonBack.setOnClickListener(this);

		// IF通信処理を生成
		ifInsertYoseiInfoProcessor = new IFInsertYoseiInfoProcessor();
		// IF通信処理を生成
		ifUploadYoseiImageProcessor = new IFUploadYoseiImageProcessor();
		// IF通信処理を生成
		ifInsertYoseiInfo2Processor = new IFInsertYoseiInfo2Processor();
		ifGetClientCodeProcessor = new IFGetClientCodeProcessor();
		// Defaults to 0 when the extra is missing; only the value 1 enables the image upload step
		// later.
		ImageFlag = getIntent().getIntExtra("IMAGE_FLAG",0);

		// A null list closes the screen, exactly one entry dials right away without fetching a
		// position or contacting the server, and any other size, including an empty list, is shown
		// as a list.
		if (getTelNumberList() == null) {	// 電話番号がない
			finish();
		} else if (getTelNumberList() != null && getTelNumberList().size() == 1) { //電話番号が一箇所
			// WebViewActivity2 is started here without the userId, clientId and lineCd extras that
			// the server path adds.
			Intent intent = new Intent(this, WebViewActivity2.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			// An entry with a null or empty number still opens the web view but places no call.
			if (getTelNumberList().get(0).getTelNumber() != null	// 電話番号が一箇所
					&& !getTelNumberList().get(0).getTelNumber().isEmpty()) {
				tel(getTelNumberList().get(0).getTelNumber());
			}
		} else {
			setListViewAndOutputTextView(getTelNumberList());
		}
		// システムバー分の余白を設定
		LinearLayout llMain=findViewById(R.id.ll_main);
		// Pads the root layout by the system bar insets so content is not drawn under the status
		// or navigation bar.
		ViewCompat.setOnApplyWindowInsetsListener(llMain, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return insets;
			}
		});
	}

	public void onPause() {

		super.onPause();

		// locationManager stays null until a location attempt passes the permission check. Pausing
		// stops updates, and onResume asks for them again while a task still waits.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Asks again for the updates that onPause stopped, while the location task still waits.
		if (locationManager != null && task != null && !task.isCancelled()
				&& task.getStatus() == AsyncTask.Status.RUNNING) {
			locationManager.requestLocationUpdates(provider, 0, 0, this);
		}
	}

	@Override
	public void onDestroy() {
		// A cancelled task skips onPostExecute, so no retry or dialog follows once the screen is gone.
		if (task != null) {
			task.cancel(true);
		}
		super.onDestroy();
	}

	/**
	 * Only the back button is registered with this listener in the code shown, so any other view
	 * is ignored.
	 */
	public void onClick(View v) {

		// 戻るボタンが押された場合
		if (v == buttonBack) {
			finish();
		}
	}
	/**
	 * Shows each entry's name and number; tapping a row starts the location and server sequence
	 * instead of dialing directly.
	 */
	public void setListViewAndOutputTextView(List<IFGetTelNumberTelNumberListResponseBean> list) {
		
		// アダプター生成
		IntentItemArrayAdapter adapter = new IntentItemArrayAdapter(this, list);

		// リストビューを取得
		ListView listView = getListView();

		// リストビューにアダプターをセット
		listView.setAdapter(adapter);

		// リストビューのアイテムを押してるときのイベントリスナー
		listView.setOnItemClickListener((parent, view, position, id) -> {

			// Inside this lambda, position is the tapped row index and shadows the position field.
			// The chosen number is kept in telNumber because the call is placed only after the
			// whole loader chain finishes.
			IFGetTelNumberTelNumberListResponseBean bean = (IFGetTelNumberTelNumberListResponseBean) parent.getItemAtPosition(position);
			telNumber = bean.getTelNumber();

			// 位置情報を取得して吸い込みに書き込み
			postYoseiInfo();
		});
	}

	/**	 * アイテムリストのアダプタークラス  */
	private class IntentItemArrayAdapter extends ArrayAdapter<IFGetTelNumberTelNumberListResponseBean> {

		/** LayoutInflater */
		private final LayoutInflater mInflater;

		/**
		 * コンストラクター
		 * @param context コンテキスト
		 * @param objects アイテムリスト
		 */
		public IntentItemArrayAdapter(Context context, List<IFGetTelNumberTelNumberListResponseBean> objects) {
			// Passes 0 as the resource id because getView below inflates its own row layout.
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when the ListView supplies one and inflates tel_row only when
			// none is available.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.tel_row, null);
			}

			IFGetTelNumberTelNumberListResponseBean item = getItem(position);

			TextView textView1 = (TextView) convertView.findViewById(R.id.textView1);
			textView1.setText(item.getName());

			TextView textView2 = (TextView) convertView.findViewById(R.id.textView2);
			textView2.setText(item.getTelNumber());

			return convertView;
		}
	}

	/**
	 * 電話をかける
	 * @param telNumber 電話番号
	 */
	private void tel(String telNumber) {

		// 通話画面へ移動するIntetの作成
		Intent tel = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));

		// トップ画面へ行くIntent
		Intent top = new Intent(this, TopActivity.class);
		// CLEAR_TOP removes any activities above an existing TopActivity in the task, including
		// this one.
		top.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(top);

		// 通話画面に遷移させる
		startActivity(tel);

	}

	/**
	 * 位置情報を取得して吸い込みに書き込み
	 * @return true 位置情報の取得開始に成功
	 */
	private boolean getPositionAndYosei() {

		// 現在位置を初期化
		position = new CurrentPositionBean();
		// Resets to 0,0 so every later request has coordinates even when no fix arrives; the
		// insert loaders then send these zeros.
		position.setLatitude(0d);
		position.setLongitude(0d);

		// 位置情報の権限チェック
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				|| checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			return false;
		}

		//SIMの状態
		TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		int simState = manager.getSimState();

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// GPSを利用出来、SIMが利用可能な場合
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && simState ==TelephonyManager.SIM_STATE_READY) {
			provider = LocationManager.GPS_PROVIDER;
			task = new LocationTask();
			task.execute();
			// 進捗を表示
			showProgressDialog(R.string.message_title_get_current_position);

		} else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {	// 無線LANを利用出来る場合
			provider = LocationManager.NETWORK_PROVIDER;
			task = new LocationTask();
			task.execute();
			// 進捗を表示
			showProgressDialog(R.string.message_title_get_current_position);

		} else {
			return false;							// 位置情報取得処理の開始に成功しなかった場合は処理中断
		}

		return true;
	}

	/** 位置情報を取得して吸い込みに書き込み */
	private void postYoseiInfo() {

		// 位置情報が有効でない場合
		if (getPositionAndYosei() == false) {
			// 有効にするよう促すダイアログを表示
			showErrorDialog();
		}
	}

	/** エラーダイアログ */
	private void showErrorDialog() {

		// ダイアログの生成とリスナーセット
		AlertDialog.Builder dialog = new AlertDialog.Builder(CallTelNumberSelectActivity.this);
		// Not cancelable, so only the two buttons dismiss it. The positive button still runs the
		// insert with whatever position holds, normally 0,0, and the negative button does nothing.
		dialog.setTitle(R.string.title_call_tel_umber_select);
		dialog.setMessage(R.string.call_message038);
		dialog.setCancelable(false);
		dialog.setPositiveButton(R.string.message001, (dlg, which) -> {
			ifInsertYoseiInfoProcessor.startProcess(CallTelNumberSelectActivity.this, CallTelNumberSelectActivity.this, 0);
			showProgressDialog(R.string.message_title_progress);
		});

		dialog.setNegativeButton(R.string.message002, (dlg, which) -> {
		});
		dialog.create();
		dialog.show();
	}

	public void onStatusChanged(String provider, int status, Bundle extras) { }

	public void onProviderEnabled(String provider) { }

	public void onProviderDisabled(String provider) { }

	/**
	 * Handles the first fix. It cancels the task so that no fallback or error dialog follows, and
	 * opens the condition to release the blocked background wait.
	 */
	public void onLocationChanged(Location location) {

		closeProgressDialog();
		task.cancel(true);
		condition.open();

		// 現在位置をセット
		position.setLatitude(location.getLatitude());
		position.setLongitude(location.getLongitude());

		// 位置情報を止める
		locationManager.removeUpdates(this);

		// 確認ダイアログを表示
		AlertDialog.Builder dialog = new AlertDialog.Builder(CallTelNumberSelectActivity.this);
		dialog.setTitle(R.string.title_call_tel_umber_select);
		dialog.setMessage(R.string.call_message028);
		dialog.setCancelable(false);
		// Unlike the error dialog, this button starts the insert without showing a progress
		// dialog; the later steps of the chain show it.
		dialog.setPositiveButton(R.string.message001, (dlg, which) -> {
			ifInsertYoseiInfoProcessor.startProcess(CallTelNumberSelectActivity.this, CallTelNumberSelectActivity.this, 0);
		});
		dialog.setNegativeButton(R.string.message002, (dlg, which) -> {
		});
		dialog.create();
		dialog.show();
	}

	/** 画像削除 */
	private void delPicture(Uri uri) {
		// Clearing the shared pictureUri afterwards makes later checks of ImageFlag and pictureUri
		// treat the screen as having no picture.
		getContentResolver().delete(uri, null, null);
		CallPictureConfirmActivity.pictureUri = null;
	}
	
	/**
	 * IF通信処理2
	 *
	 */
	public class IFInsertYoseiInfoProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> {

		/** アクティビティ */
		CallTelNumberSelectActivity activity;

		/** コールバック */
		AllLoaderCallTelNumberSelect callback;

		/**
		 * 処理を実行する
		 * @param activity			アクティビティ
		 * @param callBack			コールバック
		 * @param tag				Loader識別子
		 */
		public void startProcess(CallTelNumberSelectActivity activity, AllLoaderCallTelNumberSelect callBack, int tag) {

			// Saves the activity and callback read by onCreateLoader and onLoadFinished. Every
			// processor uses loader id 0, and restartLoader drops any earlier loader under that id
			// before creating a new one.
			this.activity    = activity;
			this.callback = callBack;

			// Loader開始
			activity.getLoaderManager().restartLoader(tag, null, this);
		}

		/**
		 * Builds the first insert request from the group, client and customer ids and the current
		 * position field.
		 */
		@Override
		public Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> onCreateLoader(int id, Bundle bundle) {

			// 生成
			IFInsertYoseiInfoAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFInsertYoseiInfoAsyncTaskLoader(getApplicationContext());
			IFInsertYoseiInfoRequestBean requestBean = loader.newRequestBean(activity);

			// リクエストのセット
			requestBean.setGroupId(getGroupId());
			requestBean.setClientId(getClientId());
			requestBean.setCustomerId(getCustomerId());

			// 吸い込み情報をセット
			IFInsertYoseiInfoYoseiInfoRequestBean yoseiInfo = new IFInsertYoseiInfoYoseiInfoRequestBean();
			yoseiInfo.setLatitude(String.valueOf(position.getLatitude()));
			yoseiInfo.setLongitude(String.valueOf(position.getLongitude()));
			// Same condition as the check in onLoadFinishedIfInsertYoseiInfo, so the flag says
			// "image" exactly when the upload step will follow.
			if (ImageFlag == 1 && CallPictureConfirmActivity.pictureUri != null) {
				yoseiInfo.setFlgImage(1);	// 画像あり
			} else {
				yoseiInfo.setFlgImage(0);	// 画像無し
			}

			requestBean.setYoseiInfo(yoseiInfo);
			loader.setRequest(requestBean);
			return loader;
		}

		/**
		 * Forwards the result to the callback so the activity decides which step runs next.
		 */
		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> result) {
			callback.onLoadFinishedIfInsertYoseiInfo(loader, result);
		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader) {
		}
	}


	/**
	 * IF通信処理3
	 *
	 */
	public class IFUploadYoseiImageProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> {

		/** アクティビティ */
		CallTelNumberSelectActivity activity;

		/** コールバック */
		AllLoaderCallTelNumberSelect callback;

		/**
		 * 処理を実行する
		 * @param activity			アクティビティ
		 * @param callBack			コールバック
		 * @param tag				Loader識別子
		 */
		public void startProcess(CallTelNumberSelectActivity activity, AllLoaderCallTelNumberSelect callBack, int tag) {

			this.activity    = activity;
			this.callback = callBack;

			// Loader開始
			activity.getLoaderManager().restartLoader(tag, null, this);
		}

		/**
		 * Needs a non-null pictureUri and the imageKey returned by the first insert; it is started
		 * only from the success branch that checks both.
		 */
		@Override
		public Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> onCreateLoader(int id, Bundle bundle) {

			// 生成
			IFUploadYoseiImageAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFUploadYoseiImageAsyncTaskLoader(getApplicationContext());
			
			IFUploadYoseiImageRequestBean requestBean = loader.newRequestBean(activity);

			// リクエストのセット
			requestBean.setGroupId(getGroupId());
			requestBean.setCustomerId(getCustomerId());
			requestBean.setImageKey(imageKey);
			// Sends the picture's content URI as a string rather than the file bytes.
			requestBean.setImageFile(CallPictureConfirmActivity.pictureUri.toString());

			loader.setRequest(requestBean);
			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> loader, AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean> result) {
			callback.onLoadFinishedIfUploadYoseiImage(loader, result);
		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> loader) {
		}
	}
	
	/**
	 * Every branch, including exceptions such as a missing response, goes on to the client code
	 * lookup. Only error code 200 with a picture goes to the upload instead.
	 */
	@Override
	public void onLoadFinishedIfInsertYoseiInfo(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> result) {
		try {

			// ネットワークが繋がっていないもしくは吸い込みに失敗している場合
			if (result.isNetworkNotConnected() == true) {
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
			} else if (result.isTaskError()) {
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);

			} else if (result.getResponse().getErrCode() == 200) {				// 吸い込みに成功した場合

				if (ImageFlag == 1 && CallPictureConfirmActivity.pictureUri != null) {

					//画像選択あり
					imageKey = result.getResponse().getImageKey();
					ifUploadYoseiImageProcessor.startProcess(CallTelNumberSelectActivity.this, CallTelNumberSelectActivity.this, 0);
					showProgressDialog(R.string.message_title_progress);
				} else {
					// api連携分
					ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
					showProgressDialog(R.string.message_title_progress);
				}
			}
			else {
				ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
			}
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
		}
	}
	/**
	 * Any outcome leads to the client code lookup. Only error code 200 also deletes the local
	 * picture, so a failed upload leaves the file and pictureUri in place.
	 */
	@Override
	public void onLoadFinishedIfUploadYoseiImage(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> loader, AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean> result) {
		try {
			// ネットワークが繋がっていないもしくは吸い込みに失敗している場合
			if (result.isNetworkNotConnected() == true) {
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
				return;
			} else if (result.isTaskError()) {
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
				return;
			} else if (result.getResponse().getErrCode() == 200) {				// 吸い込みに成功した場合

				// 端末メモリーから選択画像の削除
				delPicture(CallPictureConfirmActivity.pictureUri);
			}
			ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			ifGetClientCodeProcessor.startProcess(CallTelNumberSelectActivity.this, this, 0);
		}
	}

	/**
	 * The codes are stored only on error code 200; every outcome then starts the second insert,
	 * which reads the client and line codes whatever they hold.
	 */
	@Override
	public void onLoadFinishedIfGetClientCode(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader, AsyncTaskLoaderResult<IFGetClientCodeResponseBean> result) {
		try {
			// ネットワークが繋がっていないもしくは吸い込みに失敗している場合
			if (result.isNetworkNotConnected() == true) {
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				ifInsertYoseiInfo2Processor.startProcess(CallTelNumberSelectActivity.this, this, 0);
			} else if (result.isTaskError()) {
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				ifInsertYoseiInfo2Processor.startProcess(CallTelNumberSelectActivity.this, this, 0);
			} else if (result.getResponse().getErrCode() == 200) {              // 吸い込みに成功した場合
				setClientCode(result.getResponse().getClientCode());
				setLineCode(result.getResponse().getLineCode());
				ifInsertYoseiInfo2Processor.startProcess(CallTelNumberSelectActivity.this, this, 0);
			}else{
				ifInsertYoseiInfo2Processor.startProcess(CallTelNumberSelectActivity.this, this, 0);
			}
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			ifInsertYoseiInfo2Processor.startProcess(CallTelNumberSelectActivity.this, this, 0);
		}
	}

	/**
	 * Closes the progress dialog and picks the final dialog from the result code in the raw JSON.
	 * Only "1" leads to the web view; every other outcome shows an alert whose button calls tel.
	 */
	@Override
	public void onLoadFinishedIfInsertYoseiInfo2(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean> result) {
		// 進捗を閉じる
		closeProgressDialog();
		// Stays empty when there is no response string or parsing fails, so those cases fall
		// through to the alert branch.
		String ResultCode="";
		// Resultからjson文字列を取り出し
		if(result.getResponseString()!=null) {
			String json = result.getResponseString();
			try {
				// Reads a nested string. For example, {"d":"{\"result\":\"1\"}"} yields d as text,
				// which is parsed again to get result "1". A missing key throws JSONException,
				// which is caught.
				JSONObject obj = new JSONObject(json);
				String d = obj.get("d").toString();
				obj = new JSONObject(d);
				ResultCode = obj.get("result").toString();
			}catch (JSONException e){
				e.printStackTrace();
			}
		}
		try {
			// ネットワークが繋がっていない場合
			if (result.isNetworkNotConnected() == true) {
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.call_message039), (dlg, which)-> {
					// 電話をかける
					tel(telNumber);
				}).show();
			}else if(result.isTaskError()) {
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.call_message039), (dlg, which)-> {
					// 電話をかける
					tel(telNumber);
				}).show();
			}else if(ResultCode.equals("1")) {
				// On the success path the web view gets the ids saved when the request was built,
				// and the call is started directly rather than through tel, so TopActivity is not
				// brought forward.
				newAlertDialog(getResources().getString(R.string.message_title_confirm), getResources().getString(R.string.call_message026), (dlg, which)-> {
					// Webview用のintent生成
					Intent i = new Intent(CallTelNumberSelectActivity.this, WebViewActivity2.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// UserIdを渡す
					i.putExtra("userId", userId);
					// clientIdを渡す,
					i.putExtra("clientId", clientId);
					//lineCode
					i.putExtra("lineCd", lineCd);
					startActivity(i);

					// 電話をかける
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
				}).show();
			}else{
				newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.call_message039), (dlg, which)-> {
					// 電話をかける
					tel(telNumber);
				}).show();
			}
		}catch(Exception e){
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.call_message039), (dlg, which)-> {
				// 電話をかける
				tel(telNumber);
			}).show();
		}
	}

	/**
	 * Fetches the client and line codes by group and client id, and reports them through
	 * onLoadFinishedIfGetClientCode.
	 */
	public class IFGetClientCodeProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> {

		/** アクティビティ */
		CallTelNumberSelectActivity activity;

		/** コールバック */
		AllLoaderCallTelNumberSelect callback;

		/**
		 * 処理を実行する
		 *
		 * @param activity   アクティビティ
		 * @param callBack   コールバック
		 * @param tag        Loader識別子
		 */
		public void startProcess(CallTelNumberSelectActivity activity, AllLoaderCallTelNumberSelect callBack, int tag) {

			this.activity = activity;
			this.callback = callBack;

			// Loader開始
			activity.getLoaderManager().restartLoader(tag, null, this);
		}

		/**
		 * Reads only the group and client ids, so it does not depend on the location or image
		 * steps that came before.
		 */
		@Override
		public Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> onCreateLoader(int id, Bundle bundle) {

			// 生成
			IFGetClientCodeAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFGetClientCodeAsyncTaskLoader(getApplicationContext());
			IFGetClientCodeRequestBean requestBean = loader.newRequestBean(activity);

			// リクエストのセット
			requestBean.setGroupId(getGroupId());
			requestBean.setClientId(getClientId());
			loader.setRequest(requestBean);
			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader, AsyncTaskLoaderResult<IFGetClientCodeResponseBean> result) {
			callback.onLoadFinishedIfGetClientCode(loader, result);
		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader) {
		}
	}

	/**
	 * Builds the second insert request and saves the ids that the final web view receives.
	 */
	public class IFInsertYoseiInfo2Processor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> {

		/** アクティビティ */
		CallTelNumberSelectActivity activity;

		/** コールバック */
		AllLoaderCallTelNumberSelect callback;

		/**
		 * 処理を実行する
		 *
		 * @param activity   アクティビティ
		 * @param callBack   コールバック
		 * @param tag        Loader識別子
		 */
		public void startProcess(CallTelNumberSelectActivity activity, AllLoaderCallTelNumberSelect callBack, int tag) {

			this.activity = activity;
			this.callback = callBack;

			// Loader開始
			activity.getLoaderManager().restartLoader(tag, null, this);
		}

		/**
		 * Uses one Calendar reading for both formats, so the date in the user id and the request
		 * timestamp agree. The user id is "PCNI", then the customer id, then the eight-digit
		 * yyyyMMdd date.
		 */
		@Override
		public Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> onCreateLoader(int id, Bundle bundle) {

			// 生成
			IFInsertYoseiInfo2AsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFInsertYoseiInfo2AsyncTaskLoader(getApplicationContext());
			IFInsertYoseiInfo2RequestBean requestBean = loader.newRequestBean(activity);

			// リクエストのセット
			IFInsertYoseiInfo2RequestRequestBean requestBean2 = new IFInsertYoseiInfo2RequestRequestBean();

			//ユーザID PCNI+顧客ID+日付（yyyyMMdd）
			Calendar calendar = Calendar.getInstance();
			// SimpleDateFormat formats with the device's default time zone.
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String strDate1 = sdf1.format(calendar.getTime());
			String strDate2 = sdf2.format(calendar.getTime());
			requestBean2.setUserId("PCNI" + getCustomerId() + strDate1);
			// clientCode
			requestBean2.setClientcode(getClientCode());
			//lineCode
			requestBean2.setLinecode(getLineCode());
			// uketsukecode
			requestBean2.setUketsukecode("");
			// subid
			requestBean2.setSubid("1");
			// uketukedatetime
			requestBean2.setUketukedatetime(strDate2);
			// contnamekana
			requestBean2.setContnamekana("サンプルカイシャ");
			// tel
			requestBean2.setTel("00000000000");
			// email
			requestBean2.setEmail("");
			//email2
			requestBean2.setEmail2("");
			//email3
			requestBean2.setEmail3("");
			//customercarshaban1
			requestBean2.setCustomercarshaban1("");
			//customercarshaban2
			requestBean2.setCustomercarshaban2("");
			//customercarshaban3
			requestBean2.setCustomercarshaban3("");
			//customercarshaban4
			requestBean2.setCustomercarshaban4("");
			//contractorno
			requestBean2.setContractorno("");
			//customercarname
			requestBean2.setCustomercarname("");
			//customercarcolor
			requestBean2.setCustomercarcolor("");
			//customercartype
			requestBean2.setCustomercartype("");
			//address
			requestBean2.setAddress("");
			//prefcode
			requestBean2.setPrefcode("");
			//prefname
			requestBean2.setPrefname("");
			//contagencycd
			requestBean2.setContagencycd("");
			//arrivaldatetime
			requestBean2.setArrivaldatetime("");
			//commitflg
			requestBean2.setCommitflg("");
			//contcovesvcdiv
			requestBean2.setContcovesvcdiv("");
			//contcovesvcfstdate
			requestBean2.setContcovesvcfstdate("");
			//contcovesvcenddate
			requestBean2.setContcovesvcenddate("");
			//citycode
			requestBean2.setCitycode("");
			//cityname
			requestBean2.setCityname("");
			//customerlatitude
			requestBean2.setCustomerlatitude(String.valueOf(position.getLatitude()));
			//customerlongitude
			requestBean2.setCustomerlongitude(String.valueOf(position.getLongitude()));
			//emailflg
			requestBean2.setEmailflg("");
			//troubleplaceflg
			requestBean2.setTroubleplaceflg("");
			//troubledetail
			requestBean2.setTroubledetail("");
			//trouble1name
			requestBean2.setTrouble1name("");
			//questionans
			ArrayList questionansList = new ArrayList<>();
			// Adding an empty array leaves the list empty, so questionans is sent with no entries.
			Collections.addAll(questionansList, new String[0]);
			requestBean2.setQuestionans(questionansList);

			requestBean.setRequest(requestBean2);
			loader.setRequest(requestBean);

			// Built the same way as the request's user id, so the web view receives the value that
			// was sent. This is set when the loader is created, before any result arrives.
			userId = "PCNI" + getCustomerId() + strDate1;
			clientId = getClientCode();
			lineCd = getLineCode();
			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean> result) {
			callback.onLoadFinishedIfInsertYoseiInfo2(loader, result);
		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader) {
		}
	}

}
