/*
 * Lets the user either take a photo or send a report without one, and then runs a server report
 * chain that can end in a phone call. The "no photo" path first checks the call permission and
 * then gets a location fix. LocationTask and onLocationChanged hand off through a
 * ConditionVariable, trying GPS first and then the network provider. After the user confirms,
 * three loaders run one after another on the same LoaderManager: the location report, the
 * client-code lookup, and the second report. Each step's result callback starts the next step
 * whatever that step's outcome was, except that the first step stops on success when callFlag is
 * neither 1 nor 2. The "photo" path inserts an empty MediaStore row, keeps its URI in a static
 * field and opens the camera so it writes into that row.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeRequestBean;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoYoseiInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2AsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2ResponseBean;
import jp.com.melravel.nissan.android.common.CurrentPositionBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** 写真を撮影するか選択する画面. */
public class CallPictureConfirmActivity extends PremierActivity implements View.OnClickListener, LocationListener,
        AllLoaderCallPictureConfirm {

	/** 撮影中のイメージ. */
	public static Uri pictureUri;

	/** カメラ起動時のリクエストコード. */
	private final static int CAMERA_ACTIVITY_REQUEST_CODE = 100;
	/**
	 * Permission request code for the no-photo path; onRequestPermissionsResult uses it to replay
	 * a click on buttonNo.
	 */
	private static final int CALL_PICTURE_CONFIRM_ACTIVITY_NO_PICTURE_CODE = 1000;
	/**
	 * Permission request code for the photo path; onRequestPermissionsResult uses it to replay a
	 * click on buttonYes.
	 */
	private static final int CALL_PICTURE_CONFIRM_ACTIVITY_PICTURE_CODE = 2000;
	/** IF予成送信(写真なし). */
	private IFInsertYoseiInfoProcessor ifInsertYoseiInfoProcessor;
    /** IF予成送信(写真). */
	private IFInsertYoseiInfo2Processor ifInsertYoseiInfo2Processor;
	/** IFクライアントコード取得. */
	private IFGetClientCodeProcessor ifGetClientCodeProcessor;
	/** 現在地情報. */
	private CurrentPositionBean position;
	/** ロケーションマネージャ. */
	private LocationManager locationManager;
    /** プロバイダ情報. */
	private String provider;
	/** タスク. */
	private LocationTask task;
    /** 権限チェック結果. */
	private int checkResult = 0;
	/** 同期処理について. */
	private final ConditionVariable condition = new ConditionVariable();

	/**
	 * Number dialled when the report chain ends; it is set in onClick and stays null for callFlag
	 * 2, which suppresses every ACTION_CALL.
	 */
	private String telNumber;

    /**
     * Set in IFInsertYoseiInfo2Processor.onCreateLoader and passed as an extra to WebViewActivity2
     * in the success dialog of onLoadFinishedIfInsertYoseiInfo2.
     */
    private String clientId;
	private String lineCd;
	private String userId;


	/** バックボタン. */
	private ImageButton buttonBack;
	/** 写真を送らないボタン. */
	private Button buttonNo;
	/** 写真撮影するボタン. */
	private Button buttonYes;

	/**
	 * Wires the three buttons and the three loader processors, and labels buttonNo according to
	 * CallTopActivity.callFlag. A flag other than 1 or 2 keeps the label from the layout.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_picture_confirm);
		TextView titleLbl = (TextView) findViewById(R.id.TitleLabel);
		titleLbl.setText(R.string.title_call_picture_confirm); // タイトル
		buttonBack = new ImageButton(this);
		buttonNo = new Button(this);
		buttonYes = new Button(this);
		// The views inflated from the layout are the ones that receive clicks, and onClick tells
		// them apart by comparing references with these fields, so the fields must hold these
		// instances.
		buttonBack = (ImageButton) findViewById(R.id.buttonBack);
		buttonNo = (Button) findViewById(R.id.buttonNo);
		buttonYes = (Button) findViewById(R.id.buttonYes);
		// イベントリスナーをセット
		buttonBack.setOnClickListener(this);
		buttonNo.setOnClickListener(this);
		buttonYes.setOnClickListener(this);
		// インターフェイス呼び出しの設定
		ifInsertYoseiInfoProcessor = new IFInsertYoseiInfoProcessor();
		ifInsertYoseiInfo2Processor = new IFInsertYoseiInfo2Processor();
		ifGetClientCodeProcessor = new IFGetClientCodeProcessor();
		if (CallTopActivity.callFlag == 1) {
			buttonNo.setText(R.string.call_message030);			
		} else if (CallTopActivity.callFlag == 2) {
			buttonNo.setText(R.string.call_message031);
		}
		LinearLayout layout = (LinearLayout) findViewById(R.id.ll_main);
		// Pads the root layout by the system bar insets so the content is not drawn under the
		// status or navigation bars. The insets are returned unconsumed so child views still
		// receive them.
		ViewCompat.setOnApplyWindowInsetsListener(layout, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
				Insets systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return windowInsetsCompat;
			}
		});

    }

	/**
	 * Stops location updates while the screen is hidden; onResume asks for them again only while a
	 * LocationTask is still waiting.
	 */
	@Override
	public void onPause() {
		super.onPause();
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
	 * Dispatches by which button was pressed. buttonNo either starts the location report directly
	 * or first needs a phone number to be chosen, and buttonYes opens the camera once its
	 * permissions are granted.
	 */
	@Override
	public void onClick(final View v) {
		if (v == buttonBack) {
			finish();
		} else if (v == buttonNo) {
			if (CallTopActivity.callFlag == 1) {

				// 電話をかける場合
				if (getTelNumberList() == null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.title_call_picture_confirm);
					builder.setMessage(R.string.call_message025);
					builder.setPositiveButton(R.string.message_title_confirm, null);
					builder.create();
					builder.show();
				} else if (getTelNumberList() != null && getTelNumberList().size() == 1) {
					telNumber = getTelNumberList().get(0).getTelNumber();
					postYoseiInfo();
				} else {
                    Intent intent = new Intent(CallPictureConfirmActivity.this, CallTelNumberSelectActivity.class);
                    startActivity(intent);
				}

			} else if (CallTopActivity.callFlag == 2) {
				// 電話をかけない場合
				telNumber = null;
				postYoseiInfo();
			}
		} else if (v == buttonYes) {
			try {
				// Android 13 and later uses READ_MEDIA_IMAGES where older releases use the
				// external storage permissions.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					checkResult = checkPermission(new String[] { Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA },
							new String[] { "", "", "" },
							CALL_PICTURE_CONFIRM_ACTIVITY_PICTURE_CODE);
				} else {
					checkResult = checkPermission(new String[] { Manifest.permission.CAMERA,
									Manifest.permission.WRITE_EXTERNAL_STORAGE,
									Manifest.permission.READ_EXTERNAL_STORAGE },
							new String[] { "", "", "" },
							CALL_PICTURE_CONFIRM_ACTIVITY_PICTURE_CODE);
				}
				// checkResult is the return of PremierActivity.checkPermission, and only 0
				// proceeds. In any other case the camera opens only after
				// onRequestPermissionsResult sees a grant and replays this click.
				if (checkResult == 0) {
					// 静的フィールドに保存
					ContentValues values = new ContentValues();
					// The title is the current time in milliseconds followed by ".jpg"; the row
					// starts empty and the camera fills it.
					values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + ".jpg");
					values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
					// insert can return null. The camera is still started in that case, and
					// onActivityResult reports the null URI after the capture.
					pictureUri = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					// カメラ起動
					Intent intent = new Intent();
					intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
					// EXTRA_OUTPUT makes the camera write the full-size image to the inserted row
					// and not return a thumbnail in the result intent.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
					startActivityForResult(intent, CAMERA_ACTIVITY_REQUEST_CODE);
				}
			} catch (IllegalStateException e) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.title_call_picture_confirm);
					builder.setMessage(R.string.call_message037);
					builder.setPositiveButton(R.string.message_title_confirm,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					builder.create();
					builder.show();
			} catch (UnsupportedOperationException e2) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.title_call_picture_confirm);
				builder.setMessage(R.string.call_message037);
				builder.setPositiveButton(R.string.message_title_confirm,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
							}
						});
				builder.create();
				builder.show();
			}
		}
	}

	/**
	 * Opens WebViewActivity2 with CLEAR_TOP and then places a call to the given number, in that
	 * order, so the call screen is launched on top of the portal.
	 */
	private void tel(String telNumber) {

		// ポータルへ ＋ 電話をかける
		Intent intent_portal = new Intent(this, WebViewActivity2.class);
		intent_portal.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent_portal);

		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));
		startActivity(intent);

	}

	/**
	 * GPS座標の取得を開始するメソッド.
	 *
	 * @return true：取得開始
	 */
	private boolean getPositionAndYosei() {
		// Resets the coordinates to 0, 0, so a report sent from showErrorDialog without a fix
		// carries zeros.
		position = new CurrentPositionBean();
		position.setLatitude(0);
		position.setLongitude(0);
		// PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
		// location permissions are granted. For example, fine granted and coarse denied gives 0 +
		// -1 = -1, which returns false.
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) + checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)== 
			PackageManager.PERMISSION_GRANTED) {
			TelephonyManager teleMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// 端末がGPSを使えるか
			locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			// GPS is chosen only when the SIM is ready as well; otherwise the network provider is
			// tried, and with neither enabled the caller shows the send-anyway dialog.
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
					&& teleMgr.getSimState() == TelephonyManager.SIM_STATE_READY) {
				provider = LocationManager.GPS_PROVIDER;
				task = new LocationTask();
				task.execute();
				// This progress dialog is closed either by onLocationChanged on a fix or by an
				// error branch of onPostExecute.
				showProgressDialog(R.string.message_title_get_current_position);
				return true;
			} else if (locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
				task = new LocationTask();
				task.execute();
				showProgressDialog(R.string.message_title_get_current_position);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * 位置情報取得タスク.
	 */
	class LocationTask extends AsyncTask<Void, Void, Boolean> {
		/**
		 * Closing the condition first makes doInBackground wait until onLocationChanged opens it.
		 * If neither location permission is granted, no updates are requested and the wait can
		 * only time out.
		 */
		@Override
		protected void onPreExecute() {
			condition.close();

			if (ActivityCompat.checkSelfPermission(CallPictureConfirmActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CallPictureConfirmActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			locationManager.requestLocationUpdates(provider, 0, 0, CallPictureConfirmActivity.this);
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			// Waits at most 10 seconds (1000 * 10 ms) on the condition that onPreExecute closed.
			// onLocationChanged opens it, so the wait ends with a fix or by timeout.
			return condition.block(1000 * 10);
		}

		/**
		 * This runs only when the task was not cancelled. onLocationChanged cancels it on a fix,
		 * so in practice this follows a timeout and the block result is not consulted. For
		 * example, a GPS timeout with the network enabled starts a second task on the network
		 * provider, and a timeout of that task takes the first branch and shows the error dialog.
		 */
		@Override
		protected void onPostExecute(final Boolean result) {
			// GPSで取得できなかった場合はネットワークで再試行する
			if (!provider.equals(LocationManager.GPS_PROVIDER)) {
				locationManager.removeUpdates(CallPictureConfirmActivity.this);
				closeProgressDialog();
				showErrorDialog();
			} else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
				// The replacement task is stored in the field so onLocationChanged, onResume and
				// onDestroy act on the one that is running now.
				task = new LocationTask();
				task.execute();
			} else {
				locationManager.removeUpdates(CallPictureConfirmActivity.this);
				closeProgressDialog();
				showErrorDialog();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * 実行結果の処理を行うメソッド.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// カメラアクティビティを呼び出した場合
		if (requestCode == CAMERA_ACTIVITY_REQUEST_CODE) {
			// 撮影をした場合(resultCode==RESULT_OK)
			if (resultCode == RESULT_OK) {
				// A null URI means the MediaStore insert failed before the camera was launched, so
				// no image exists to check.
				if (pictureUri == null) {
					AlertDialog.Builder dialog = newAlertDialog(
							getResources().getString(R.string.message_title_alert),
							getString(R.string.call_message032), null);
					dialog.show();
				} else {
					// The captured image stays in the static pictureUri for the next screen.
					Intent intent = new Intent(this, CallPictureCheckActivity.class);
					startActivity(intent);
				}
			} else if (pictureUri != null) {
				// For a cancelled or failed capture, the empty row inserted before launch is
				// deleted and the field cleared, so no blank entry is left in the media store.
				getContentResolver().delete(pictureUri, null, null);
				pictureUri = null;
			}
		}
	}

    /** 予成送信処理. */
    private void postYoseiInfo() {
		// CALL_PHONE is checked even for callFlag 2, which never dials. A non-zero result defers
		// to onRequestPermissionsResult, which replays the buttonNo click after a grant.
		checkResult = checkPermission(new String[] { Manifest.permission.CALL_PHONE },
				new String[] { "" }, CALL_PICTURE_CONFIRM_ACTIVITY_NO_PICTURE_CODE);
		if (checkResult == 0) {
			// false means the location permissions are missing or no provider is enabled; the user
			// can then still send without a fix.
			if (!getPositionAndYosei()) {
				showErrorDialog();
			}
		}
	}

	/**
	 * エラーダイアログを表示するメソッド.
	 */
	private void showErrorDialog() {
		// 位置情報を取得できなかった場合は、そのまま送信するか処理中止を選択する
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Offered when no fix is available. The dialog cannot be cancelled, so the user must
		// choose between sending with the current coordinates (zeros unless a fix arrived) and
		// stopping, which only closes it.
		builder.setTitle(R.string.title_call_picture_confirm);
		builder.setMessage(R.string.call_message038);
		builder.setCancelable(false);
		builder.setPositiveButton(
				R.string.message001,
				(d, which) -> {
					ifInsertYoseiInfoProcessor.startProcess(CallPictureConfirmActivity.this,
							CallPictureConfirmActivity.this, 0);
					showProgressDialog(R.string.message_title_progress);
				});
		builder.setNegativeButton(R.string.message002,
				(d, which) -> {
				});
		builder.create();
		builder.show();
	}
	/**
	 * Only the first grant result is examined. A grant replays the original button click, which
	 * now passes the check. A denial asks again with explanation messages only when the last
	 * stored checkResult is 2.
	 */
	@Override
	public void onRequestPermissionsResult(final int requestCode,
										   final String[] permissions,
										   final int[] grantResults) {
		// An empty result array comes from an interrupted request, and nothing is replayed or
		// re-asked then.
		if (grantResults.length == 0) {
			return;
		}
		int result = 1;
		switch (requestCode) {
		case CALL_PICTURE_CONFIRM_ACTIVITY_NO_PICTURE_CODE:
			result = grantResults[0];
			if ( result == PackageManager.PERMISSION_GRANTED) {
				buttonNo.performClick();
			} else if( result == PackageManager.PERMISSION_DENIED && checkResult == 2) {
				String[] requirePermission = {Manifest.permission.CALL_PHONE};
				final String[] requirePermissionMessage = {getResources().getString(R.string.message_permission_call)};
				// The return value is not stored here, so checkResult keeps the value from the
				// earlier check.
				checkPermission(requirePermission, requirePermissionMessage, CALL_PICTURE_CONFIRM_ACTIVITY_NO_PICTURE_CODE);
			}
            break;
		case CALL_PICTURE_CONFIRM_ACTIVITY_PICTURE_CODE:
			result = grantResults[0];
			if (result == PackageManager.PERMISSION_GRANTED) {
				buttonYes.performClick();
			} else if( result == PackageManager.PERMISSION_DENIED && checkResult == 2) {
				String[] requirePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
						? new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
						: new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
				final String[] requirePermissionMessage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
						? new String[] {
						getResources().getString(R.string.message_permission_camera),
						getResources().getString(R.string.message_permission_read_external_storage)}
						: new String[] {
						getResources().getString(R.string.message_permission_camera),
						getResources().getString(R.string.message_permission_write_external_storage),
						getResources().getString(R.string.message_permission_read_external_storage)};
				checkPermission(requirePermission, requirePermissionMessage, CALL_PICTURE_CONFIRM_ACTIVITY_PICTURE_CODE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * IF予成インターフェイス処理の結果を受け取るメソッド.
	 *
	 * @param loader
	 *            ローダー
	 * @param loaderResult
	 *            処理結果
	 */
	@Override
	public void onLoadFinishedIfInsertYoseiInfo(
			final Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader,
			final AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> loaderResult) {
		try {
			// 通信エラー判定
			if (loaderResult.isNetworkNotConnected()) {
				Log.w(getString(R.string.log_tag), "圏外", loaderResult.getException());
				ifGetClientCodeProcessor.startProcess(CallPictureConfirmActivity.this,
						CallPictureConfirmActivity.this, 0);
				return;
			} else if (loaderResult.isTaskError()) {
				Log.w(getString(R.string.log_tag), "IF処理エラー", loaderResult.getException());
				ifGetClientCodeProcessor.startProcess(CallPictureConfirmActivity.this,
						CallPictureConfirmActivity.this, 0);
				return;
			}
			// 通信正常終了
			// エラーコード
			final int errCode = loaderResult.getResponse().getErrCode();
			// 正常終了
			if (errCode == 200) {
				// On success the progress dialog is shown again for the following steps. When
				// callFlag is neither 1 nor 2 nothing is started and the chain stops here.
				if(CallTopActivity.callFlag == 1){
                    ifGetClientCodeProcessor.startProcess(CallPictureConfirmActivity.this,
                            CallPictureConfirmActivity.this, 0);
					showProgressDialog(R.string.message_title_progress);
				}else if(CallTopActivity.callFlag == 2){
					ifGetClientCodeProcessor.startProcess(CallPictureConfirmActivity.this,
							CallPictureConfirmActivity.this, 0);
					showProgressDialog(R.string.message_title_progress);
				}
			} else {
				// 予期しないエラー
                ifGetClientCodeProcessor.startProcess(CallPictureConfirmActivity.this,
                        CallPictureConfirmActivity.this, 0);
				return;
			}
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			// Only this branch closes the progress dialog before moving on.
			closeProgressDialog();
            ifGetClientCodeProcessor.startProcess(CallPictureConfirmActivity.this,
                    CallPictureConfirmActivity.this, 0);
		}
	}

	/**
	 * 現在地取得される度に呼ばれるメソッド.
	 *
	 * @param loc
	 *            ロケーション
	 */
	@Override
	public void onLocationChanged(final Location loc) {
		// プログレスダイアログを閉じ座標が確定したことを通知
		closeProgressDialog();
		task.cancel(true);
		condition.open();
		// 座標取得
		position.setLatitude(loc.getLatitude());
		position.setLongitude(loc.getLongitude());
		// LocationManagerを殺す
		locationManager.removeUpdates(this);
		//サーバーに送信確認ダイアログを表示
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.title_call_picture_confirm);
		builder.setMessage(R.string.call_message028);
		builder.setCancelable(false);
		// Unlike the send-anyway path in showErrorDialog, this button starts the report without
		// showing a progress dialog.
		builder.setPositiveButton(
				R.string.message001,
				(d, which) -> {
					ifInsertYoseiInfoProcessor.startProcess(CallPictureConfirmActivity.this,
							CallPictureConfirmActivity.this, 0);
				});
		builder.setNegativeButton(R.string.message002,
				(d, which) -> {
				});
		builder.create();
		builder.show();
	}

	/**
	 * プロバイダが無効な場合に呼ばれるメソッド.
	 *
	 * @param prov
	 *            プロバイダ
	 */
	@Override
	public void onProviderDisabled(final String prov) {
	}

	/**
	 * プロバイダが有効になった場合に呼ばれるメソッド.
	 *
	 * @param prov
	 *            プロバイダ
	 */
	@Override
	public void onProviderEnabled(final String prov) {
	}

	/**
	 *
	 * @param provider プロバイダ情報
	 * @param status statusコード
	 * @param extras bundle
	 */
	@Override
	public void onStatusChanged(final String provider, final int status,
			final Bundle extras) {
	}

	/**
	 * イベント通知処理 写真付予成送信完了時.
	 *
	 * @param loader
	 *            ローダー
	 * @param loaderResult
	 *            処理結果
	 */
	@Override
	public void onLoadFinishedIfInsertYoseiInfo2(
			Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader,
			AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean> loaderResult) {
		// プログレスダイアログを閉じる
		closeProgressDialog();
		String result = "";
		if (loaderResult.getResponseString() != null) {
			String strjSon = loaderResult.getResponseString();
			try {
				// The response nests a second JSON document under "d". For example,
				// {"d":"{\"result\":\"1\"}"} yields result "1", and a "d" given as an object also
				// works because its toString is JSON text.
				JSONObject json = new JSONObject(strjSon);
				String xx = json.get("d").toString();
				json = new JSONObject(xx);
				result = json.get("result").toString();
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}

		// Every dialog in this method ends with ACTION_CALL to telNumber, on success and failure
		// alike, unless there is no number (callFlag 2 sends without calling). CALL_PHONE was
		// already checked in postYoseiInfo before the chain started. Success opens the portal
		// screen first; every failure returns to TopActivity first.
		try {
			// 通信エラー判定
			if (loaderResult.isNetworkNotConnected()) {
				// エラーダイアログ表示
				Log.w(getString(R.string.log_tag), "圏外", loaderResult.getException());
				AlertDialog.Builder dialog = newAlertDialog(
						getResources().getString(R.string.message_title_alert),
						getResources().getString(R.string.call_message039),
						(d, which) -> {
							Intent intent = new Intent(CallPictureConfirmActivity.this,
									TopActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
						});
				dialog.show();
			} else if (loaderResult.isTaskError()) {
				// エラーダイアログ表示
				Log.w(getString(R.string.log_tag), "IF処理エラー", loaderResult.getException());
				AlertDialog.Builder dialog = newAlertDialog(
						getResources().getString(R.string.message_title_alert),
						getResources().getString(R.string.call_message039),
						(d, which) -> {
							Intent intent = new Intent(CallPictureConfirmActivity.this,
									TopActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
						});
				dialog.show();
			} else {
				// Only the string "1" counts as success; any other value, including the empty
				// default, gets the failure dialog.
				if (result.equals("1")) {
					//写真付予成送信成功
					AlertDialog.Builder dialog = newAlertDialog(
							getResources().getString(R.string.message_title_confirm),
							getResources().getString(R.string.call_message026),
							(d, which) -> {
								Intent intent = new Intent(CallPictureConfirmActivity.this,
										WebViewActivity2.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

								// These three values are stored by
								// IFInsertYoseiInfo2Processor.onCreateLoader when this request was
								// built.
								intent.putExtra("userId", userId);
								intent.putExtra("clientId", clientId);
								intent.putExtra("lineCd", lineCd);

								// WebView画面へ遷移する
								startActivity(intent);
								if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));

							});
					dialog.show();
				} else {
					AlertDialog.Builder dialog = newAlertDialog(getResources().getString(R.string.message_title_alert),
							getResources().getString(R.string.call_message039),
							(d, which) -> {
								Intent intent = new Intent(CallPictureConfirmActivity.this, TopActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
							});
					dialog.show();
				}
			}
		} catch (Exception e) {
			// エラーダイアログ表示
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			AlertDialog.Builder dialog = newAlertDialog(
					getResources().getString(R.string.message_title_alert),
					getResources().getString(R.string.call_message039),
					(d, which) -> {
						Intent intent = new Intent(CallPictureConfirmActivity.this, TopActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
					});
			dialog.show();
		}

	}
	
	
	/**
	 * IF予成送信(写真)のAsyncTaskLoaderを操作するプロセッサ.
	 */
	public class IFInsertYoseiInfo2Processor implements
			LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> {

		/** Activity. */
		CallPictureConfirmActivity activity;
		/** Callback. */
		AllLoaderCallPictureConfirm callback;

		/**
		 * IF処理を開始するメソッド.
		 *
		 * @param act
		 *            Activity
		 * @param cbk
		 *            Callback
		 * @param loaderId
		 *            loaderId
		 */
		public void startProcess(final CallPictureConfirmActivity act,
				final AllLoaderCallPictureConfirm cbk, final int loaderId) {
			// The same loader id 0 is used by all three processors on one LoaderManager, so each
			// restartLoader replaces the previous step's loader; the chain works because only one
			// step runs at a time.
			activity = act;
			callback = cbk;
			activity.getLoaderManager().restartLoader(loaderId, null, this);
		}

		@Override
		public Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> 
			onCreateLoader(final int id, final Bundle args) {
			// restartLoader calls onCreateLoader to build the loader, and the request is filled in
			// here from the activity's current state.
			IFInsertYoseiInfo2AsyncTaskLoader ifInsertYoseiInfo2AsyncTaskLoader 
				= IFTaskLoaderFactory.getInstance()
                .getIFInsertYoseiInfo2AsyncTaskLoader(
					CallPictureConfirmActivity.this.getApplicationContext());
			
			// リクエスト情報の組み立て
            IFInsertYoseiInfo2RequestBean ifInsertYoseiInfo2RequestBean = 
            		ifInsertYoseiInfo2AsyncTaskLoader.newRequestBean(activity);

            IFInsertYoseiInfo2RequestRequestBean ifInsertYoseiInfo2RequestRequestBean = new IFInsertYoseiInfo2RequestRequestBean();
		    // 日付取得
		    Calendar cal = Calendar.getInstance();
		    // The first format gives an eight-digit date, used in the user id; the second gives
		    // the full reception date and time.
		    SimpleDateFormat fmt  = new SimpleDateFormat("yyyyMMdd");
		    SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    String yyyymmdd = fmt.format(cal.getTime());
		    String yyyymmddhh24miss = fmt2.format(cal.getTime());
		    // 会員ID
            ifInsertYoseiInfo2RequestRequestBean.setUserId("PCNI" + CallPictureConfirmActivity.this.getCustomerId() + yyyymmdd);
		    
		    // 客先会社コード
            ifInsertYoseiInfo2RequestRequestBean.setClientcode(getClientCode());
		    // 客先事業所コード
            ifInsertYoseiInfo2RequestRequestBean.setLinecode(getLineCode());
		    // 受付番号
		    //この時点では空白を設定する
		    ifInsertYoseiInfo2RequestRequestBean.setUketsukecode("");
		    // サブＩＤ
            ifInsertYoseiInfo2RequestRequestBean.setSubid("1");
		    // 受付日時
		    ifInsertYoseiInfo2RequestRequestBean.setUketukedatetime(yyyymmddhh24miss);
		    // 契約者名かな 
		    ifInsertYoseiInfo2RequestRequestBean.setContnamekana("サンプルサービス");
		    // 契約者電話番号
		    // ダミー(11桁の数値)で送信
		   ifInsertYoseiInfo2RequestRequestBean.setTel("00000000000");
		    // 契約者ｅメールアドレス
		    ifInsertYoseiInfo2RequestRequestBean.setEmail("");
		    // 契約者ｅメールアドレス（携帯）
		    ifInsertYoseiInfo2RequestRequestBean.setEmail2("");
		    // 契約者ｅメールアドレス（パソコン）
		    ifInsertYoseiInfo2RequestRequestBean.setEmail3("");
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercarshaban1("");
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercarshaban2("");
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercarshaban3("");
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercarshaban4("");
		    // 証券番号
		    ifInsertYoseiInfo2RequestRequestBean.setContractorno("");
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercarname("");
		    // 車色
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercarcolor("");
		    // 車種
		    ifInsertYoseiInfo2RequestRequestBean.setCustomercartype("");
		    // 現在地の住所   
		    ifInsertYoseiInfo2RequestRequestBean.setAddress("");
		    // 都道府県コード
		    ifInsertYoseiInfo2RequestRequestBean.setPrefcode("");
		    // 都道府県名
		    ifInsertYoseiInfo2RequestRequestBean.setPrefname("");
		    ifInsertYoseiInfo2RequestRequestBean.setContagencycd("");
		    // 到着 日時
		    ifInsertYoseiInfo2RequestRequestBean.setArrivaldatetime("");
		    ifInsertYoseiInfo2RequestRequestBean.setCommitflg("");
		    ifInsertYoseiInfo2RequestRequestBean.setContcovesvcdiv("");
		    ifInsertYoseiInfo2RequestRequestBean.setContcovesvcfstdate("");
		    ifInsertYoseiInfo2RequestRequestBean.setContcovesvcenddate("");
		    // 市区町村コード
		    ifInsertYoseiInfo2RequestRequestBean.setCitycode("");
		    // 市区町村名
		    ifInsertYoseiInfo2RequestRequestBean.setCityname("");
		    // 現在地　緯度
            ifInsertYoseiInfo2RequestRequestBean.setCustomerlatitude(String.valueOf(position.getLatitude()));
		    // 現在地　経度
            ifInsertYoseiInfo2RequestRequestBean.setCustomerlongitude(String.valueOf(position.getLongitude()));
		    ifInsertYoseiInfo2RequestRequestBean.setEmailflg("");

		    ifInsertYoseiInfo2RequestRequestBean.setTroubleplaceflg("");
		    ifInsertYoseiInfo2RequestRequestBean.setTroubledetail("");
		    ifInsertYoseiInfo2RequestRequestBean.setTrouble1name("");
		   
		    // 質問の回答(なし)
		    ArrayList<String> questionans = new ArrayList<String>();
		    // No values are added, so the question answers go as an empty list.
		    Collections.addAll(questionans, new String[] {
		        });
		   
		    ifInsertYoseiInfo2RequestRequestBean.setQuestionans(questionans);
		    

		    // リクエストをセット
            ifInsertYoseiInfo2RequestBean.setRequest(ifInsertYoseiInfo2RequestRequestBean);
			
			// ローダーにセット
			ifInsertYoseiInfo2AsyncTaskLoader.setRequest(ifInsertYoseiInfo2RequestBean);
			// WebView画面へ渡す情報を保持
			userId = "PCNI" + CallPictureConfirmActivity.this.getCustomerId() + yyyymmdd;
		    clientId = getClientCode();
		    lineCd = getLineCode();

            return ifInsertYoseiInfo2AsyncTaskLoader;
		}

		@Override
		public void onLoadFinished(
				final Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader,
				final AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean> loaderResult) {
			// Results go to the callback given in startProcess, which is this activity.
			callback.onLoadFinishedIfInsertYoseiInfo2(loader, loaderResult);
		}

		@Override
		public void onLoaderReset(
				final Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader) {
		}
	}
	
    /**
     * IF予成送信のAsyncTaskLoaderを操作するプロセッサ.
     */
    public class IFInsertYoseiInfoProcessor implements
            LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> {

        /** Activity. */
        CallPictureConfirmActivity activity;
        /** Callback. */
        AllLoaderCallPictureConfirm callback;

        /**
         * IF処理を開始するメソッド.
         *
         * @param act
         *            Activity
         * @param cbk
         *            Callback
         * @param loaderId
         *            loaderId
         */
        public void startProcess(final CallPictureConfirmActivity act,
                                 final AllLoaderCallPictureConfirm cbk, final int loaderId) {
            activity = act;
            callback = cbk;
            activity.getLoaderManager().restartLoader(loaderId, null, this);
        }



        @Override
        public Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>>
        onCreateLoader(int id, Bundle args) {
            IFInsertYoseiInfoAsyncTaskLoader ifInsertYoseiInfoAsyncTaskLoader = IFTaskLoaderFactory.getInstance()
                    .getIFInsertYoseiInfoAsyncTaskLoader(
                            CallPictureConfirmActivity.this.getApplicationContext());
            // リクエスト情報の組み立て
            IFInsertYoseiInfoRequestBean requestBean =
                    ifInsertYoseiInfoAsyncTaskLoader.newRequestBean(activity);

                requestBean.setGroupId(CallPictureConfirmActivity.this
                        .getGroupId());
                requestBean.setClientId(CallPictureConfirmActivity.this
                        .getClientId());
                requestBean.setCustomerId(CallPictureConfirmActivity.this
                        .getCustomerId());

            IFInsertYoseiInfoYoseiInfoRequestBean ifInsertYoseiInfoYoseiInfoRequestBean = new IFInsertYoseiInfoYoseiInfoRequestBean();
            // position must already be set by getPositionAndYosei; each report path reaches this
            // loader only after that method ran.
            ifInsertYoseiInfoYoseiInfoRequestBean.setLatitude(String.valueOf(position.getLatitude()));
            ifInsertYoseiInfoYoseiInfoRequestBean.setLongitude(String.valueOf(position.getLongitude()));
            // A flag value of 0 marks this report as carrying no image.
            ifInsertYoseiInfoYoseiInfoRequestBean.setFlgImage(0);
            // 状況伝達（callFlag 2）では入力したテキストを送る
            if (CallTopActivity.callFlag == 2) {
                // The text typed on the status input screen is read from its static field, for
                // callFlag 2 only.
                ifInsertYoseiInfoYoseiInfoRequestBean.setText(CallStatusTextInputActivity.inputText);
            }

            requestBean.setYoseiInfo(ifInsertYoseiInfoYoseiInfoRequestBean);
            // ローダーにセット
            ifInsertYoseiInfoAsyncTaskLoader.setRequest(requestBean);
            return ifInsertYoseiInfoAsyncTaskLoader;
        }

        @Override
        public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader,
                                   AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> loaderResult) {
            callback.onLoadFinishedIfInsertYoseiInfo(loader, loaderResult);
        }

        @Override
        public void onLoaderReset(
                Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader) {

        }
    }
		

	/**
	 * IFクライアントコードを操作するクラス.
	 */
	public class IFGetClientCodeProcessor implements
			LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> {

		/** Activity. */
		CallPictureConfirmActivity activity;
		/** Callback. */
		AllLoaderCallPictureConfirm callback;

		/**
		 * IF関連実行メソッド.
		 *
		 * @param act Activity
		 * @param cbk Callback
		 * @param loaderId loaderId
		 */
		public void startProcess(final CallPictureConfirmActivity act,
								 final AllLoaderCallPictureConfirm cbk, final int loaderId) {
			activity = act;
			callback = cbk;
			activity.getLoaderManager().restartLoader(loaderId, null, this);
		}

		@Override
		public Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> onCreateLoader(
				final int id, final Bundle args) {
            IFGetClientCodeAsyncTaskLoader ifGetClientCodeAsyncTaskLoader = IFTaskLoaderFactory
                    .getInstance().getIFGetClientCodeAsyncTaskLoader(
							CallPictureConfirmActivity.this.getApplicationContext());
            IFGetClientCodeRequestBean requestBean = ifGetClientCodeAsyncTaskLoader
					.newRequestBean(activity);
			requestBean.setGroupId(CallPictureConfirmActivity.this.getGroupId());
			requestBean.setClientId(CallPictureConfirmActivity.this
					.getClientId());

			// The request gets only the group and client ids, unlike the first report, which also
			// sends the customer id.
			ifGetClientCodeAsyncTaskLoader.setRequest(requestBean);

			return ifGetClientCodeAsyncTaskLoader;
		}

		@Override
		public void onLoadFinished(
				final Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader,
				final AsyncTaskLoaderResult<IFGetClientCodeResponseBean> loaderResult) {
			callback.onLoadFinishedIfGetClientCode(loader, loaderResult);

		}

		@Override
		public void onLoaderReset(
				final Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader) {

		}
	}
	
	/**
	 * The second step of the chain. Each branch starts the last report. Only a 200 response
	 * updates the stored client and line codes first, so on failure the report uses the codes
	 * stored earlier.
	 */
	@Override
    public void onLoadFinishedIfGetClientCode(
            Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader,
            AsyncTaskLoaderResult<IFGetClientCodeResponseBean> loaderResult) {
		try {
			// 通信エラー判定
			if (loaderResult.isNetworkNotConnected()) {
				Log.w(getString(R.string.log_tag), "圏外", loaderResult.getException());
				ifInsertYoseiInfo2Processor.startProcess(CallPictureConfirmActivity.this, CallPictureConfirmActivity.this, 0);
				return;
			} else if (loaderResult.isTaskError()) {
				Log.w(getString(R.string.log_tag), "IF処理エラー", loaderResult.getException());
				ifInsertYoseiInfo2Processor.startProcess(CallPictureConfirmActivity.this, CallPictureConfirmActivity.this, 0);
				return;
			}
			// 通信正常終了
			// エラーコード
			final int errCode = loaderResult.getResponse().getErrCode();
			// 正常終了
			if (errCode == 200) {
                //クライアントコードと事業所コードを保存し、写真付予成送信へ移行
				setClientCode(loaderResult.getResponse().getClientCode());
				// These codes must be stored before the next startProcess, because its
				// onCreateLoader reads them through getClientCode and getLineCode.
				setLineCode(loaderResult.getResponse().getLineCode());
				ifInsertYoseiInfo2Processor.startProcess(
						CallPictureConfirmActivity.this,
						CallPictureConfirmActivity.this, 0);
			} else {
				// 予期しないエラー
				ifInsertYoseiInfo2Processor.startProcess(CallPictureConfirmActivity.this, CallPictureConfirmActivity.this, 0);
				return;
			}
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			ifInsertYoseiInfo2Processor.startProcess(CallPictureConfirmActivity.this, CallPictureConfirmActivity.this, 0);
		}
	}

}
