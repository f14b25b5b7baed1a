/*
 * Shows the photo taken on the previous screen and, when the commit button is pressed, sends a
 * report with the device position and may then start a phone call. A commit checks the call
 * permission and picks a phone number, then getPositionAndYosei runs LocationTask, which waits up
 * to ten seconds for onLocationChanged. A fix leads to a confirm dialog, and a failed or timed-out
 * wait leads to the error dialog. Confirming in either dialog starts a chain of loaders, each one
 * started from the previous one's callback: insert the report, upload the image only if the insert
 * succeeded, fetch the client and line codes, then post the second report. The loader processors
 * read fields they share with the activity, such as position, imageKey and telNumber.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.LoaderManager.LoaderCallbacks;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.InputStream;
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
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageRequestBean;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageResponseBean;
import jp.com.melravel.nissan.android.common.CurrentPositionBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both loader callback interfaces itself, so each processor can hand its result back to
 * the activity, and is its own LocationListener for LocationTask.
 */
public class CallPictureCheckActivity extends PremierActivity implements OnClickListener, LocationListener, AllLoaderCallbackCallPictureCheck, AllLoaderCallTelNumberSelect {

	private ImageButton buttonBack;
	private ImageButton buttonCommit;
	private LocationManager locationManager;
	private LocationTask task;
	/**
	 * LocationTask closes it before registering for updates, and onLocationChanged opens it; the
	 * background wait blocks on it, so the first fix ends the wait early.
	 */
	private final ConditionVariable condition = new ConditionVariable();
	/**
	 * Replaced on every getPositionAndYosei call and starts at zero latitude and longitude; the
	 * loaders read it when building requests, so a request sent without a fix carries zeros.
	 */
	private CurrentPositionBean position;
	/**
	 * Set to GPS or network by getPositionAndYosei, and switched to network by LocationTask after
	 * a GPS timeout; onResume registers again with it.
	 */
	private String provider;                                            // 現在地取得プロバイダ
	private IFInsertYoseiInfoProcessor ifInsertYoseiInfoProcessor;
	private IFUploadYoseiImageProcessor ifUploadYoseiImageProcessor;
	private IFInsertYoseiInfo2Processor ifInsertYoseiInfo2Processor;
	private IFGetClientCodeProcessor ifGetClientCodeProcessor;

	/**
	 * Taken from a successful insert response and sent with the image upload that follows it.
	 */
	private String imageKey;
	/**
	 * Null for phone-number commits and the typed status text when callFlag is 2; only a non-empty
	 * value goes into the insert request.
	 */
	private String inputText;
	/**
	 * Set only when exactly one number is listed; the final dialogs pass it to the call intent and
	 * skip the call when it is null.
	 */
	private String telNumber;

	/**
	 * Recorded when the second insert request is built, and passed as extras to WebViewActivity2
	 * on success.
	 */
	private String userId;
	private String clientId;
	private String lineCd;

	/**
	 * Request code shared by checkPermission and onRequestPermissionsResult to match the call
	 * permission request.
	 */
	private static final int CALL_PICTURE_CHECK_ACTIVITY_CODE = 3000;
	/**
	 * Last value returned by checkPermission on commit; 0 lets the commit continue, and
	 * onRequestPermissionsResult reads it after a denial.
	 */
	private int checkResult = 0;

	/**
	 * Only prepares the screen; no request, permission check or location work starts until the
	 * commit button is pressed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 親のonCreate処理を実行
		super.onCreate(savedInstanceState);
		// レイアウト設定
		setContentView(R.layout.activity_call_picture_check);

		TextView label = (TextView) findViewById(R.id.TitleLabel);
		label.setText(R.string.title_call_picture_check);

		buttonBack = new ImageButton(CallPictureCheckActivity.this);
		buttonCommit = new ImageButton(CallPictureCheckActivity.this);

		buttonBack = (ImageButton) findViewById(R.id.buttonBack);
		buttonCommit = (ImageButton) findViewById(R.id.buttonCommit);
		ImageButton buttonNext = (ImageButton) findViewById(R.id.buttonNext);

		buttonBack.setOnClickListener(this);
		buttonCommit.setOnClickListener(this);
		// Only the commit button is active on this screen; the next button is hidden.
		buttonNext.setVisibility(View.GONE);
		buttonCommit.setVisibility(View.VISIBLE);

		ImageView picture = (ImageView) findViewById(R.id.picture);

		// Each processor is created once and reused; every startProcess call restarts loader 0
		// with a fresh request.
		ifInsertYoseiInfoProcessor = new IFInsertYoseiInfoProcessor();
		ifUploadYoseiImageProcessor = new IFUploadYoseiImageProcessor();
		ifInsertYoseiInfo2Processor = new IFInsertYoseiInfo2Processor();
		ifGetClientCodeProcessor = new IFGetClientCodeProcessor();

		// 画像をセット
		ContentResolver resolver = getContentResolver();
		// Reads the photo from the static URI set by CallPictureConfirmActivity;
		// try-with-resources closes the stream.
		try (InputStream in = resolver.openInputStream(CallPictureConfirmActivity.pictureUri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);

			// A landscape bitmap is turned 90 degrees so it shows as portrait, e.g. 4000x3000
			// becomes 3000x4000; portrait and square images are shown as decoded, and a failed
			// decode gives null, which leaves the view empty.
			if (bitmap != null && bitmap.getWidth() > bitmap.getHeight()) {
				Matrix matrix = new Matrix();
				matrix.postRotate(90);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			}
			picture.setImageBitmap(bitmap);
		} catch (IOException | OutOfMemoryError e) {
			// A read failure or an out-of-memory decode leaves the view empty instead of ending
			// the activity.
			picture.setImageBitmap(null);
		}

		// システムバー分の余白を設定
		LinearLayout layout = (LinearLayout) findViewById(R.id.ll_main);
		// Pads the root layout by the system bar insets so content is not drawn under the bars.
		ViewCompat.setOnApplyWindowInsetsListener(layout, new OnApplyWindowInsetsListener() {
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
				Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
				return insets;
			}
		});

	}

	@Override
	public void onPause() {
		super.onPause();
		// locationManager stays null until a commit reaches getPositionAndYosei; stopping updates
		// here limits listening to while the screen is in front.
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
	 * onClick
	 */
	@Override
	public void onClick(View view) {
		// 戻る
		if (view == buttonBack) {
			// 一時ファイルを削除
			delPicture(CallPictureConfirmActivity.pictureUri);
			finish();
		// 登録ボタン
		} else if (view == buttonCommit) {
			// Continues only when checkPermission returns 0; any other result leaves the flow to
			// onRequestPermissionsResult.
			checkResult = this.checkPermission(new String[] { Manifest.permission.CALL_PHONE }, new String[] { "" }, CALL_PICTURE_CHECK_ACTIVITY_CODE);
			if (checkResult == 0) {
				// callFlag from CallTopActivity picks the flow: 1 calls a listed number, 2 sends
				// the typed status text, and any other value does nothing.
				if (CallTopActivity.callFlag == 1) {
					inputText = null;
					// 取得した電話番号が１件の場合
					if (getTelNumberList() != null && getTelNumberList().size() == 1) {
						telNumber = getTelNumberList().get(0).getTelNumber();
						postYoseiInfo();
					// 取得した電話番号がない場合
					} else if (getTelNumberList() == null || getTelNumberList().isEmpty()) {
						AlertDialog.Builder dialogBuilderNotCall = new AlertDialog.Builder(CallPictureCheckActivity.this);
						dialogBuilderNotCall.setTitle(R.string.title_call_picture_confirm);
						dialogBuilderNotCall.setMessage(R.string.call_message025);
						dialogBuilderNotCall.setPositiveButton(R.string.message_title_confirm, null);
						AlertDialog dialogNotCall = dialogBuilderNotCall.create();
						dialogNotCall.show();
					// 取得した電話番号が２件以上の場合
					} else {
						// With several numbers, the choice is left to CallTelNumberSelectActivity,
						// started with IMAGE_FLAG 1, and this screen stays below it.
						Intent intent = new Intent(this, CallTelNumberSelectActivity.class);
						intent.putExtra("IMAGE_FLAG", 1);
						startActivity(intent);

					}
				// 状況伝達ボタン
				} else if (CallTopActivity.callFlag == 2) {
					// telNumber is not set here, so it keeps any earlier value or stays null.
					inputText = CallStatusTextInputActivity.inputText;
					postYoseiInfo();
				}
			}
		}
	}

	/**
	 * 電話をかける
	 */
	private void tel(String telNumber) {
		// Top画面へ戻る
		Intent topIntent = new Intent(this, TopActivity.class);
		// If TopActivity is already in the task, CLEAR_TOP closes the activities above it, so this
		// screen leaves the stack before the call screen opens on top.
		topIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(topIntent);
		// A null number skips the call and only returns to the top screen.
		if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
	}

	/**
	 * 現在地取得処理
	 */
	private boolean getPositionAndYosei() {
		int simState;

		// Reset to zero before any check, so a request sent after a failure here carries zeros
		// rather than an older fix.
		position = new CurrentPositionBean();
		position.setLatitude(0);
		position.setLongitude(0);

		// ロケーションパーミッションが許可されていない場合
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				|| checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			// Both fine and coarse location must be granted; if either one is missing, the caller
			// falls back to the error dialog.
			return false;
		}

		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		simState = tm.getSimState();

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// GPS is chosen only when it is enabled and the SIM state reads 5; otherwise network is
		// used if enabled, and with neither, false sends postYoseiInfo to the error dialog.
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && simState == 5) {
			provider = LocationManager.GPS_PROVIDER;
		}
		else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationManager.NETWORK_PROVIDER;
		} else {
			return false;
		}
		// A new task per request; onResume and onDestroy check this task, and onLocationChanged
		// cancels it.
		task = new LocationTask();
		task.execute();
		showProgressDialog(R.string.message_title_get_current_position);
		return true;
	}

	/**
	 * 現在地取得処理タスク
	 */
	class LocationTask extends AsyncTask <Void, Void, Boolean> {

		/**
		 * Runs on the main thread before the wait; closing the condition first means an open left
		 * from an earlier fix cannot end this wait at once.
		 */
		@Override
		protected void onPreExecute() {
			// 待機状態を初期化
			condition.close();

			// ロケーションパーミッションが許可されていない場合
			if (ActivityCompat.checkSelfPermission(CallPictureCheckActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
					ActivityCompat.checkSelfPermission(CallPictureCheckActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				// Registration is skipped only when both permissions are missing, and then the
				// wait simply times out.
				return;
			}
			//リスナの登録
			locationManager.requestLocationUpdates(provider, 0, 0, CallPictureCheckActivity.this);
		}

		/**
		 * Returns true if onLocationChanged opened the condition within 10000 ms, and false on
		 * timeout.
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			// 最大10秒待機
			return condition.block(10000);
		}

		/**
		 * Runs only when the task was not cancelled; onLocationChanged cancels before opening the
		 * condition, so this path follows a wait that ended without a handled fix.
		 */
		@Override
		protected void onPostExecute(Boolean b) {
			// After a GPS timeout the wait is retried once with the network provider if it is
			// enabled; a network timeout, or GPS with network off, stops updates and shows the
			// error dialog. Example: GPS times out at 10 s and network fixes at 4 s, so the user
			// waits about 14 s.
			if (provider.equals(LocationManager.GPS_PROVIDER)) {
				if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					provider = LocationManager.NETWORK_PROVIDER;
					// The new task's onPreExecute registers the listener with the network
					// provider.
					task = new LocationTask();
					task.execute();
				} else {
					locationManager.removeUpdates(CallPictureCheckActivity.this);
					closeProgressDialog();
					showErrorDialog();
				}
			} else {
				locationManager.removeUpdates(CallPictureCheckActivity.this);
				closeProgressDialog();
				showErrorDialog();
			}
			super.onPostExecute(b);
		}
	}

	/**
	 * パーミッションリクエスト処理
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		if(requestCode == CALL_PICTURE_CHECK_ACTIVITY_CODE && grantResults.length > 0) {
			// grantResults[0] is the CALL_PHONE result. PERMISSION_GRANTED replays the commit
			// click. PERMISSION_DENIED asks again with the explanation text, but only when
			// the last check returned 2.
			int perm1 = grantResults[0];
			if (perm1 == PackageManager.PERMISSION_GRANTED) {
				buttonCommit.performClick();
			} else if (perm1 == PackageManager.PERMISSION_DENIED) {
				if (checkResult == 2) {
					this.checkPermission(new String[]{Manifest.permission.CALL_PHONE},
							new String[]{getResources().getString(R.string.message_permission_call)}, CALL_PICTURE_CHECK_ACTIVITY_CODE);
				}
			}
		}
	}

	/**
	 * 状況伝達登録
	 */
	private void postYoseiInfo(){
		// False means no location wait was started, so the error dialog appears at once and offers
		// to send with zero coordinates.
		if(!getPositionAndYosei()){
            showErrorDialog();
		}
	}

	/**
	 * エラーダイアログ表示
	 */
    private void showErrorDialog() {
        // The dialog cannot be cancelled, so the user must pick; the positive button starts the
        // loader chain with whatever position holds, zeros when no fix arrived, and the negative
        // button only closes it.
        AlertDialog.Builder alertDialogBuilderPostInfo = new AlertDialog.Builder(this);
        alertDialogBuilderPostInfo.setTitle(R.string.title_call_picture_check);
        alertDialogBuilderPostInfo.setMessage(R.string.call_message038);
        alertDialogBuilderPostInfo.setCancelable(false);
        alertDialogBuilderPostInfo.setPositiveButton(
                R.string.message001,
                (dialog, whichButton) -> {
                    ifInsertYoseiInfoProcessor.startProcess(this,this,0);
                    showProgressDialog(R.string.message_title_progress);
                }
        );
        alertDialogBuilderPostInfo.setNegativeButton(
                R.string.message002,
                (dialog, whichButton) -> {

                }
        );

        AlertDialog alertDialogConfirmPostInfo = alertDialogBuilderPostInfo.create();
        alertDialogConfirmPostInfo.show();

    }

	/**
	 * 画像ファイル削除
	 */
	private void delPicture(Uri uri) {
		// Clears the shared static URI after deleting, so CallPictureConfirmActivity.pictureUri is
		// null once the file is gone.
		ContentResolver resolver = this.getContentResolver();
		resolver.delete(uri, null, null);
		CallPictureConfirmActivity.pictureUri = null;
	}

	/**
	 * 端末の戻るキー
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back deletes the photo and finishes before passing the key on; any other key returns
		// false without being handled.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 画像ファイルを削除
			delPicture(CallPictureConfirmActivity.pictureUri);
			finish();
			result = super.onKeyDown(keyCode, event);
		} else {
			// すべてのキーを無効化
			return false;
		}
		return result;
	}

	/**
	 * IF送信：IFInsertYoseiInfo挿入呼び出し処理
	 */
	public class IFInsertYoseiInfoProcessor implements LoaderCallbacks<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> {

		/**
		 * Set by startProcess before restartLoader, because onCreateLoader and onLoadFinished read
		 * them.
		 */
		CallPictureCheckActivity activity;
		AllLoaderCallbackCallPictureCheck callback;

		/**
		 * IFリクエスト処理開始.
		 */
		public void startProcess(CallPictureCheckActivity activity, AllLoaderCallbackCallPictureCheck callback, int loaderId) {
			// All processors use loader id 0, so restartLoader replaces whichever loader last held
			// it; the chain starts each step from the previous callback, so only one request runs
			// at a time.
			this.activity = activity;
			this.callback = callback;

			// パラメータ指定してLoader開始
			activity.getLoaderManager().restartLoader(loaderId, null, this);
		}

		@Override
		public Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> onCreateLoader(int id, Bundle args) {
			// Builds a fresh request each time the loader is created, taking the ids from
			// inherited getters and the position from the shared field.
			IFInsertYoseiInfoRequestBean request;

			IFInsertYoseiInfoAsyncTaskLoader loader =  IFTaskLoaderFactory.getInstance().getIFInsertYoseiInfoAsyncTaskLoader(getApplicationContext());

			request = loader.newRequestBean(activity);

			request.setGroupId(getGroupId());
			request.setClientId(getClientId());
			request.setCustomerId(getCustomerId());

			IFInsertYoseiInfoYoseiInfoRequestBean yoseiRequest = new IFInsertYoseiInfoYoseiInfoRequestBean();

			//現在地取得できた場合取得した現在地をセット、取得できていないときは0をセット
			yoseiRequest.setLatitude(String.valueOf(position.getLatitude()));
			yoseiRequest.setLongitude(String.valueOf(position.getLongitude()));
			// The image flag is 1 on every insert request from this screen.
			yoseiRequest.setFlgImage(1);
			if (inputText != null && !inputText.isEmpty()) {
				yoseiRequest.setText(inputText);
			}

			request.setYoseiInfo(yoseiRequest);

			loader.setRequest(request);

			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> result) {
			// Forwards to the activity's callback, which starts the next step of the chain.
			callback.onLoadFinishedIfInsertYoseiInfo(loader, result);
		};

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> arg0) {
		}

    }

	/**
	 * コールバック：IFInsertYoseiInfo挿入終了処理
	 */
	@Override
	public void onLoadFinishedIfInsertYoseiInfo(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean>> arg0, AsyncTaskLoaderResult<IFInsertYoseiInfoResponseBean> result) {
		try {
			// Only errCode 200 keeps the image key and moves on to the upload; offline, task
			// error, other codes and any exception skip the upload and go straight to fetching the
			// client code, so the chain always continues.
			if (result.isNetworkNotConnected()) {
				// 圏外
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
			} else if (result.isTaskError()) {
				// IF処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
			} else if (result.getResponse().getErrCode() == 200) {
				// 成功
				imageKey = result.getResponse().getImageKey();
				ifUploadYoseiImageProcessor.startProcess(this, this, 0);
				showProgressDialog(R.string.message_title_progress);
				// Returns so that the client-code fetch waits for the upload's own callback.
				return;
			} else {
				// 失敗
			}
			ifGetClientCodeProcessor.startProcess(this, this, 0);
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			// A missing response, for instance, throws when getErrCode is read and still lands
			// here, continuing the chain.
			ifGetClientCodeProcessor.startProcess(this, this, 0);
		}
	}

	/**
	 * IF送信：IFUploadYoseiImage挿入呼び出し処理-
	 */
	public class IFUploadYoseiImageProcessor implements LoaderCallbacks<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> {

		/**
		 * Same pattern as the insert processor: set before restartLoader and read by the loader
		 * callbacks.
		 */
		CallPictureCheckActivity activity;
		AllLoaderCallbackCallPictureCheck callback;

		/**
		 * IFリクエスト処理開始.
		 */
		public void startProcess(CallPictureCheckActivity activity, AllLoaderCallbackCallPictureCheck callback, int loaderId) {
			this.activity = activity;
			this.callback = callback;

			// パラメータ指定してLoader開始
			activity.getLoaderManager().restartLoader(loaderId, null, this);
		}

		@Override
		public Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> onCreateLoader(int id, Bundle args) {
			IFUploadYoseiImageRequestBean request;

			IFUploadYoseiImageAsyncTaskLoader loader =  IFTaskLoaderFactory.getInstance().getIFUploadYoseiImageAsyncTaskLoader(getApplicationContext());

			request = loader.newRequestBean(activity);

			request.setGroupId(getGroupId());
			request.setCustomerId(getCustomerId());
			// Uses the key from the insert response and the shared photo URI as a string; both
			// must still be set when the loader is created.
			request.setImageKey(imageKey);
			request.setImageFile(CallPictureConfirmActivity.pictureUri.toString());

			loader.setRequest(request);

			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> loader, AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean> result) {
			callback.onLoadFinishedIfUploadYoseiImage(loader, result);
		};

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> arg0) {
		}

    }

	/**
	 * コールバック：IFUploadYoseiImage挿入終了処理
	 */
	@Override
	public void onLoadFinishedIfUploadYoseiImage(Loader<AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean>> arg0, AsyncTaskLoaderResult<IFUploadYoseiImageResponseBean> result) {
		try {
			// The photo is deleted only after a 200 upload; in every case the chain continues with
			// the client-code fetch, so a failed upload leaves the file in place.
			if (result.isNetworkNotConnected()) {
				// 圏外
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
			} else if (result.isTaskError()) {
				// IF処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
			} else if (result.getResponse().getErrCode() == 200) {
				// 成功
				delPicture(CallPictureConfirmActivity.pictureUri);
			}
			ifGetClientCodeProcessor.startProcess(this, this, 0);
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			ifGetClientCodeProcessor.startProcess(this, this, 0);
		}
	}


	/**
	 * Handles the first fix: cancelling the task first keeps its onPostExecute from retrying or
	 * showing the error dialog, and opening the condition then releases the blocked background
	 * wait.
	 */
	@Override
	public void onLocationChanged(Location location) {
		closeProgressDialog();
		task.cancel(true);
		condition.open();

		// The shared bean now holds the fix, which every later request in the chain reads.
		position.setLatitude(location.getLatitude());
		position.setLongitude(location.getLongitude());

		// Stops further fixes from being requested for this wait.
		locationManager.removeUpdates(CallPictureCheckActivity.this);

		// Confirms the found position; its positive button starts the same loader chain as the
		// error dialog.
		AlertDialog.Builder alertDialogBuilderPostInfo = new AlertDialog.Builder(CallPictureCheckActivity.this);
        alertDialogBuilderPostInfo.setTitle(R.string.title_call_picture_check);
        alertDialogBuilderPostInfo.setMessage(R.string.call_message028);
        alertDialogBuilderPostInfo.setCancelable(false);
        alertDialogBuilderPostInfo.setPositiveButton(
                R.string.message001,
                (dialog, whichButton) -> {
					ifInsertYoseiInfoProcessor.startProcess(this,this,0);
                }
        );
        alertDialogBuilderPostInfo.setNegativeButton(
                R.string.message002,
                (dialog, whichButton) -> {

                }
        );

        AlertDialog alertDialogConfirmPostInfo = alertDialogBuilderPostInfo.create();
        alertDialogConfirmPostInfo.show();

	}

	/**
	 * Left empty; LocationTask's timeout covers a provider that stops delivering fixes.
	 */
	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * IF送信：IFInsertYoseiInfo2挿入呼び出し処理
	 */
	public class IFInsertYoseiInfo2Processor implements LoaderCallbacks<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> {

		CallPictureCheckActivity activity;
		/**
		 * Typed to the telephone-number callback interface, whose onLoadFinishedIfInsertYoseiInfo2
		 * this activity implements.
		 */
		AllLoaderCallTelNumberSelect callback;

		/**
		 * IFリクエスト処理開始.
		 */
		public void startProcess(CallPictureCheckActivity activity, AllLoaderCallTelNumberSelect callback, int loaderId) {
			this.activity = activity;
			this.callback = callback;

			// パラメータ指定してLoader開始
			activity.getLoaderManager().restartLoader(loaderId, null, this);
		}

		@Override
		public Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> onCreateLoader(int id, Bundle args) {
			IFInsertYoseiInfo2RequestBean request;

			IFInsertYoseiInfo2AsyncTaskLoader loader =  IFTaskLoaderFactory.getInstance().getIFInsertYoseiInfo2AsyncTaskLoader(getApplicationContext());

			request = loader.newRequestBean(activity);
			IFInsertYoseiInfo2RequestRequestBean yoseiRequest2 = new IFInsertYoseiInfo2RequestRequestBean();

			// One Calendar reading feeds both formats, so the day in the user id and the reception
			// time come from the same moment.
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat fm = new SimpleDateFormat ("yyyyMMdd");
			SimpleDateFormat fm2 = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
			String day = fm.format(calendar.getTime());
			String day2 = fm2.format(calendar.getTime());

			// The user id is PCNI, then the customer id, then the eight-digit yyyyMMdd day; e.g.
			// customer id 123 gives PCNI123 followed by eight date digits.
			yoseiRequest2.setUserId("PCNI" + getCustomerId() + day);
			// Client and line codes come from inherited getters, which a successful client-code
			// fetch fills just before this runs.
			yoseiRequest2.setClientcode(getClientCode());
			yoseiRequest2.setLinecode(getLineCode());
			yoseiRequest2.setUketsukecode("");
			yoseiRequest2.setSubid("1");
			yoseiRequest2.setUketukedatetime(day2);
			yoseiRequest2.setContnamekana("テストセンター");
			yoseiRequest2.setTel("00000000000");
			yoseiRequest2.setEmail("");
			yoseiRequest2.setEmail2("");
			yoseiRequest2.setEmail3("");
			yoseiRequest2.setCustomercarshaban1("");
			yoseiRequest2.setCustomercarshaban2("");
			yoseiRequest2.setCustomercarshaban3("");
			yoseiRequest2.setCustomercarshaban4("");
			yoseiRequest2.setContractorno("");
			yoseiRequest2.setCustomercarname("");
			yoseiRequest2.setCustomercarcolor("");
			yoseiRequest2.setCustomercartype("");
			yoseiRequest2.setAddress("");
			yoseiRequest2.setPrefcode("");
			yoseiRequest2.setPrefname("");
			yoseiRequest2.setContagencycd("");
			yoseiRequest2.setArrivaldatetime("");
			yoseiRequest2.setCommitflg("");
			yoseiRequest2.setContcovesvcdiv("");
			yoseiRequest2.setContcovesvcfstdate("");
			yoseiRequest2.setContcovesvcenddate("");
			yoseiRequest2.setCitycode("");
			yoseiRequest2.setCityname("");
			// The position, zero when no fix was found, is the only report data here besides the
			// ids, codes, time and fixed values.
			yoseiRequest2.setCustomerlatitude(String.valueOf(position.getLatitude()));
			yoseiRequest2.setCustomerlongitude(String.valueOf(position.getLongitude()));
			yoseiRequest2.setEmailflg("");
			yoseiRequest2.setTroubleplaceflg("");
			yoseiRequest2.setTroubledetail("");
			yoseiRequest2.setTrouble1name("");
			// Sends an empty answer list.
			ArrayList questionans = new ArrayList<>();
			Collections.addAll(questionans, new String[0]);
			yoseiRequest2.setQuestionans(questionans);
			request.setRequest(yoseiRequest2);
			loader.setRequest(request);

			// The same values are kept in fields for the WebViewActivity2 extras after a
			// successful result.
			userId = "PCNI" + getCustomerId() + day;
			clientId = getClientCode();
			lineCd = getLineCode();

			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> loader, AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean> result) {
			callback.onLoadFinishedIfInsertYoseiInfo2(loader, result);
		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> arg0) {
		}

	}

	@Override
	public void onLoadFinishedIfInsertYoseiInfo2(Loader<AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean>> arg0, AsyncTaskLoaderResult<IFInsertYoseiInfo2ResponseBean> result) {
		// Starts empty, so a null or unparsable response falls through to the failure dialog.
		String yoseiResult = "";
		closeProgressDialog();
		if(result.getResponseString() != null) {
			String responseString = result.getResponseString();
			try {
				// The body is an object whose d field holds JSON again as text; it is parsed a
				// second time to read result.
				JSONObject jObject = new JSONObject(responseString);
				String str = jObject.get("d").toString();
				JSONObject resultObject = new JSONObject(str);
				yoseiResult = resultObject.get("result").toString();

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			// Offline, task error, any result other than 1 and any exception all show the same
			// alert, whose button returns to TopActivity and calls telNumber if it is set.
			if (result.isNetworkNotConnected()) {
				// 圏外
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				newAlertDialog(
						getResources().getString(R.string.message_title_alert),
						getResources().getString(R.string.call_message039),
						(dialog, whichButton) -> {
							tel(telNumber);
						}
				).show();
			} else if (result.isTaskError()) {
				// IF処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				newAlertDialog(
						getResources().getString(R.string.message_title_alert),
						getResources().getString(R.string.call_message039),
						(dialog, whichButton) -> {
							tel(telNumber);
						}
				).show();
			// 登録成功
			} else if (yoseiResult.equals("1")) {
				// With result 1, the button opens WebViewActivity2 with the ids recorded when the
				// request was built, then starts the call when a number is known.
				newAlertDialog(
						getResources().getString(R.string.message_title_confirm),
						getResources().getString(R.string.call_message026),
						(dialog, whichButton) -> {
							Intent intent = new Intent(this, WebViewActivity2.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("userId", userId);
							intent.putExtra("clientId", clientId);
							intent.putExtra("lineCd", lineCd);
							startActivity(intent);
							if (telNumber != null) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber)));
						}
				).show();
			} else {
				newAlertDialog (
						getResources().getString(R.string.message_title_alert),
                        getResources().getString(R.string.call_message039),
                        (dialog, whichButton) -> {
                            tel(telNumber);
                        }
				).show();
			}
	} catch (Exception e) {
		Log.w(getString(R.string.log_tag), "予期しないエラー", e);
		newAlertDialog (
				getResources().getString(R.string.message_title_alert),
				getResources().getString(R.string.call_message039),
				(dialog, whichButton) -> {
					tel(telNumber);
				}
		).show();
	}
}

	/**
	 * IF送信：IFGetClientCode取得呼び出し処理
	 */
	public class IFGetClientCodeProcessor implements LoaderCallbacks<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> {

		/**
		 * Same pattern as the other processors: set before restartLoader and read by the loader
		 * callbacks.
		 */
		CallPictureCheckActivity activity;
		AllLoaderCallbackCallPictureCheck callback;

		/**
		 * IFリクエスト処理開始.
		 */
		public void startProcess(CallPictureCheckActivity activity, AllLoaderCallbackCallPictureCheck callback, int loaderId) {
			this.activity = activity;
			this.callback = callback;

			// パラメータ指定してLoader開始
			activity.getLoaderManager().restartLoader(loaderId, null, this);
		}

		@Override
		public Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> onCreateLoader(int id, Bundle args) {
			IFGetClientCodeRequestBean request;

			IFGetClientCodeAsyncTaskLoader loader =  IFTaskLoaderFactory.getInstance().getIFGetClientCodeAsyncTaskLoader(getApplicationContext());

			// Only the group and client ids are sent.
			request = loader.newRequestBean(activity);
			request.setGroupId(getGroupId());
			request.setClientId(getClientId());

			loader.setRequest(request);

			return loader;
		}

		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> loader, AsyncTaskLoaderResult<IFGetClientCodeResponseBean> result) {
			callback.onLoadFinishedIfGetClientCode(loader, result);
		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> arg0) {
		}

	}

	/**
	 * コールバック：IFGetClientCode取得終了処理
	 */
	@Override
	public void onLoadFinishedIfGetClientCode(Loader<AsyncTaskLoaderResult<IFGetClientCodeResponseBean>> arg0, AsyncTaskLoaderResult<IFGetClientCodeResponseBean> result) {
		try {
			// Every branch, exceptions included, starts the second insert; only a 200 response
			// first stores the returned client and line codes, and otherwise the second insert
			// uses whatever codes the getters already return.
			if (result.isNetworkNotConnected()) {
				// 圏外
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				ifInsertYoseiInfo2Processor.startProcess(this, this, 0);
			} else if (result.isTaskError()) {
				// IF処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				ifInsertYoseiInfo2Processor.startProcess(this, this, 0);
			} else if (result.getResponse().getErrCode() == 200){
				// 成功
				setClientCode(result.getResponse().getClientCode());
				setLineCode(result.getResponse().getLineCode());
				ifInsertYoseiInfo2Processor.startProcess(this, this, 0);
			} else {
				//失敗
				ifInsertYoseiInfo2Processor.startProcess(this, this, 0);
			}
		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			ifInsertYoseiInfo2Processor.startProcess(this, this, 0);
		}
	}

}
