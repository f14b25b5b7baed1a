/*
 * Base activity that other screens can extend, sharing stored IDs, dialog builders, location and
 * permission checks, and an app-initialisation request to a server. Group, client, client code,
 * line and customer IDs are kept in one private SharedPreferences file, which the request reads
 * and the response updates. StartProcess on the inner processor restarts a loader, onCreateLoader
 * builds the request, and onLoadFinished applies the response, may show update and notification
 * prompts, then calls onLoadFinishedIfAppInitCheck for subclasses. onResume runs the location
 * service check unless a dialog from that check is still waiting for its button. The
 * CommonParameterHolder timeout and login methods only return fixed values.
 */
package jp.com.melravel.nissan.android.widget;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.ConcreteCommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckRequestBean;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckResponseBean;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberTelNumberListResponseBean;
import jp.com.melravel.nissan.android.GcmBroadcastReceiver;
import jp.com.melravel.nissan.android.R;
import jp.com.melravel.nissan.android.TopActivity;
import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.common.CurrentPositionBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;

public class PremierActivity extends FragmentActivity implements CommonParameterHolder {
	/**
	 * The single progress dialog for this activity, or null once closed; showProgressDialog and
	 * closeProgressDialog are the only methods here that assign it.
	 */
	protected ProgressDialog progressDialog;
	/**
	 * Reassigned by each ID getter and setter, and by the notification check, so it always holds
	 * the last preferences object fetched.
	 */
	protected SharedPreferences prefs;
	protected SharedPreferences.Editor editor;

	/**
	 * True while a dialog raised by checkLocationService is waiting; onResume skips the check so
	 * returning from another screen does not stack a second copy. The button handlers clear it.
	 */
	private boolean dialogShown = false;

	/**
	 * The telephone number list lives in this holder, not in preferences, so it comes from the
	 * same ConcreteCommonParameterHolder.getInstance() call made in every instance.
	 */
	protected CommonParameterHolder parameterHolder = ConcreteCommonParameterHolder.getInstance();

	/**
	 * Loader callbacks for the app-initialisation request. Dialogs and preferences in
	 * onLoadFinished go through the enclosing activity, while IDs and the final hook go through
	 * mActivity, set in StartProcess.
	 */
	public class IFAppInitCheckProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFAppInitCheckResponseBean>> {
		PremierActivity mActivity;
		int mIntID;
		/**
		 * Must be called before the loader is created, because onCreateLoader reads mActivity;
		 * restartLoader drops any earlier result under the same ID so the request is sent again.
		 */
		public void StartProcess(PremierActivity baseActivity,int intID){
			mActivity = baseActivity;
			mIntID = intID;
			mActivity.getLoaderManager().restartLoader(mIntID, null, this);
			
		}
		@Override
		public Loader<AsyncTaskLoaderResult<IFAppInitCheckResponseBean>> onCreateLoader(int id, Bundle args) {

			IFAppInitCheckAsyncTaskLoader loader = null;
			try {
				// If any step in this try throws, the exception is printed and the loader is
				// returned as far as it got, possibly null or without a request set.
				loader = IFTaskLoaderFactory.getInstance().getIFAppInitCheckAsyncTaskLoader(mActivity.getApplicationContext());
				IFAppInitCheckRequestBean requestBean = loader.newRequestBean(mActivity);

				// Grouup ID
				requestBean.setGroupId(mActivity.getGroupId());

				// Client ID
				requestBean.setClientId(mActivity.getClientId());

				// Customer ID
				requestBean.setCustomerId(mActivity.getCustomerId());

				// Device OS Division
				requestBean.setDeviceOsDiv("0");

				// Device OS Version
				requestBean.setDeviceOsVer(Build.VERSION.RELEASE);

				// Device Token
				SharedPreferences prefs = mActivity.getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
				// An empty token is sent when no registration ID has been saved yet.
				requestBean.setDeviceToken(prefs.getString(Constants.PREF_REGISTRATION_ID_KEY, ""));

				// App Ver
				requestBean.setAppVer("1");
				// The "1" above is only a fallback value; if getPackageInfo throws, control jumps
				// to the catch before setRequest runs.
				PackageInfo packageInfo;
				packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
				requestBean.setAppVer(packageInfo.versionName);

				// セット
				loader.setRequest(requestBean);			

			} catch (Exception e) {
				e.printStackTrace();
			}
			return loader;
		}
		@Override
		public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFAppInitCheckResponseBean>> loader, AsyncTaskLoaderResult<IFAppInitCheckResponseBean> result) {
			try {

				// ローディングの削除
				closeProgressDialog();

				// Network and task errors are checked before getResponse is read.
				if (result.isNetworkNotConnected()) {
					Log.w(getString(R.string.log_tag), "圏外", result.getException());

				} else if (result.isTaskError()) {
					Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());

				} else if (result.getResponse().getErrCode() == 200) {

					// The server's client and customer IDs replace the stored ones only when they
					// differ, avoiding a preferences write when nothing changed.
					if (!mActivity.getClientId().equals(result.getResponse().getClientId())) {
						mActivity.setClientId( result.getResponse().getClientId());
					}
					if (!mActivity.getCustomerId().equals(result.getResponse().getCustomerId())) {
						mActivity.setCustomerId( result.getResponse().getCustomerId());
					}
					// AppUpdateFlg = true の場合
					if (result.getResponse().getAppUpdate()) {
						// The update dialog closes the activity when OK is pressed, but the code
						// below still runs and may show the notification prompt on top of it.
						newAlertDialogShowFinish(result.getResponse().getUpdateMsg());
					}

					// The rest of this branch prompts the user to enable notifications only while
					// they are disabled, and at most once per interval sent by the server.
					boolean NotificationPush = NotificationManagerCompat.from(PremierActivity.this).areNotificationsEnabled();
					SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd");
					Date pushConfirmDate;
					if(NotificationPush==false){
						prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
						String confirmDateStr = prefs.getString(Constants.PRE_NOTIFICATION_CONFIRM_DATE, "");
						boolean promptShown = true;
						// With no stored date the prompt is shown at once (else branch below);
						// otherwise the stored day plus the interval decides.
						if (!("".equals(confirmDateStr))) {
							try {
								pushConfirmDate = sdfDate.parse(confirmDateStr);
								// 通知許可確認日に、アプリ初期化確認で取得したPushタイミング判定日数分を加算
								Calendar cal = Calendar.getInstance();
								cal.setTime(pushConfirmDate);
								cal.add(Calendar.DATE,result.getResponse().getPushConfirmIntervalDay());
								pushConfirmDate = cal.getTime();
								cal = Calendar.getInstance();
								// 当日の0:00:00を取得
								Date today = sdfDate.parse(sdfDate.format(cal.getTime()));
								// Example: with an interval of 3, a date stored three days ago
								// gives a due date equal to today, so the prompt is shown; stored
								// two days ago, the due date is tomorrow and the prompt is
								// skipped.
								if( pushConfirmDate.before(today) || pushConfirmDate.equals(today) ){
									AlertDialog.Builder PushDialog = new AlertDialog.Builder(PremierActivity.this);
									PushDialog.setTitle(R.string.message_title_confirm);
									PushDialog.setMessage(R.string.top_message005);
									PushDialog.setPositiveButton(R.string.message001, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Opens this app's own details page in system
											// settings, where notifications can be switched on.
											String url = "package:" + getPackageName();
											Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(url));
											startActivity(i);
										}
									});
									PushDialog.setNegativeButton(R.string.message002, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// 画面遷移しない
										}
									});
									// Not cancelable, so the user must pick one of the two
									// buttons.
									PushDialog.setCancelable(false);
									PushDialog.create();
									PushDialog.show();
								} else {
									// No prompt means the stored date is kept, so the interval
									// still counts from the last prompt.
									promptShown = false;
								}
							} catch ( ParseException e ) {
								e.printStackTrace();
							}
						}else {
							AlertDialog.Builder PushDialog = new AlertDialog.Builder(PremierActivity.this);
							PushDialog.setTitle(R.string.message_title_confirm);
							PushDialog.setMessage(R.string.top_message005);
							PushDialog.setPositiveButton(R.string.message001, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									String url = "package:" + getPackageName();
									Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(url));
									startActivity(i);
								}
							});
							PushDialog.setNegativeButton(R.string.message002, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// 画面遷移しない
								}
							});
							PushDialog.setCancelable(false);
							PushDialog.create();
							PushDialog.show();
						}
						// Today's date is written when a prompt was shown (or the stored date
						// could not be read). The interval therefore counts from the most recent
						// prompt.
						if (promptShown) {
							Calendar cal = Calendar.getInstance();
							String today = sdfDate.format(cal.getTime());
							editor = prefs.edit();
							editor.putString(Constants.PRE_NOTIFICATION_CONFIRM_DATE, today);
							editor.apply();
						}
					}
				}
			} catch (Exception e) {
				// The dialog is closed here too because the exception may come before the close
				// call in the try block.
				Log.w(getString(R.string.log_tag), "予期しないエラー", e);
				closeProgressDialog();
			} finally {
				// Runs after every outcome, including exceptions, so subclasses always get the
				// loader and result.
				mActivity.onLoadFinishedIfAppInitCheck(loader, result);
			}

		}

		@Override
		public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFAppInitCheckResponseBean>> loader) {
		}

	}

	public PremierActivity() {

	}
	@Override
	public List<IFGetTelNumberTelNumberListResponseBean> getTelNumberList() {
		return parameterHolder.getTelNumberList();
	}

	@Override
	public void setTelNumberList(List<IFGetTelNumberTelNumberListResponseBean> telNumberList) {
		parameterHolder.setTelNumberList(telNumberList);
	}
	
	@Override
	public String getGroupId() {
		// Each getter reads the preferences fresh and returns an empty string when the key was
		// never written; IsSettingShowDialog treats an empty customer ID as not set.
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		return prefs.getString(Constants.PREF_GROUP_ID_KEY, "");
	}

	@Override
	public void setGroupId(String groupId) {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		// apply writes to disk in the background, but the new value is visible to the next get on
		// the same preferences at once.
		editor = prefs.edit();
		editor.putString(Constants.PREF_GROUP_ID_KEY, groupId);
		editor.apply();
	}

	@Override
	public String getClientId() {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		return prefs.getString(Constants.PREF_CLIENT_ID_KEY, "");
	}

	@Override
	public void setClientId(String clientId) {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		editor = prefs.edit();
		editor.putString(Constants.PREF_CLIENT_ID_KEY, clientId);
		editor.apply();
	}

	@Override
	public String getClientCode() {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		return prefs.getString(Constants.PREF_CLIENT_CODE_KEY, "");
	}

	@Override
	public void setClientCode(String clientCode) {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		editor = prefs.edit();
		editor.putString(Constants.PREF_CLIENT_CODE_KEY, clientCode);
		editor.apply();
	}

	@Override
	public String getLineCode() {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		return prefs.getString(Constants.PREF_LINE_CODE_KEY, "");
	}

	@Override
	public void setLineCode(String lineCode) {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		editor = prefs.edit();
		editor.putString(Constants.PREF_LINE_CODE_KEY, lineCode);
		editor.apply();
	}

	@Override
	public String getCustomerId() {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		return prefs.getString(Constants.PREF_CUSTOMER_ID_KEY, "");
	}

	@Override
	public void setCustomerId(String customerId) {
		prefs = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		editor = prefs.edit();
		editor.putString(Constants.PREF_CUSTOMER_ID_KEY, customerId);
		editor.apply();
	}

	public AlertDialog.Builder newAlertDialog(int titleId, int messageId, DialogInterface.OnClickListener listener) {
		String title = getResources().getString(titleId);
		String message = getResources().getString(messageId);
		// Resolves both resource IDs to strings and delegates, so both overloads build the same
		// dialog.
		return newAlertDialog(title, message, listener);
	}

	/**
	 * Returns the builder without showing it; the caller must call show. With a null listener the
	 * OK button just closes the dialog.
	 */
	public AlertDialog.Builder newAlertDialog(final String title, final String message, final DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(false);
		if (listener != null) {
			builder.setPositiveButton("OK", listener);
		} else {
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		}
		return builder;
	}

	public AlertDialog.Builder newConfirmDialog(int titleId, int messageId, DialogInterface.OnClickListener listener, android.content.DialogInterface.OnClickListener negListener) {
		String title = getResources().getString(titleId);
		String message = getResources().getString(messageId);
		return newConfirmDialog(title, message, listener, negListener);
	}

	/**
	 * Both buttons are always present; a null listener on either side becomes a handler that does
	 * nothing, and the dialog cannot be cancelled with back or an outside tap.
	 */
	public AlertDialog.Builder newConfirmDialog(final String title, final String message, final DialogInterface.OnClickListener listener, android.content.DialogInterface.OnClickListener negListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(false);
		if (listener != null) {
			builder.setPositiveButton("はい", listener);
		} else {
			builder.setPositiveButton("はい", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		}
		if (negListener != null) {
			builder.setNegativeButton("いいえ", negListener);
		} else {
			builder.setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		}
		return builder;
	}

	public void showProgressDialog(int messageId) {
		showProgressDialog(getResources().getString(messageId));
	}

	public void showProgressDialog(String message) {
		// If a progress dialog is already showing this returns at once, so the existing dialog
		// keeps its old message.
		if (progressDialog != null && progressDialog.isShowing()) {
			return;
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	public void closeProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Always cleared, so the next showProgressDialog builds a fresh dialog.
		progressDialog = null;
	}

	/**
	 * 現在値取得<br>
	 * GPSが無効、または位置情報が取得できない場合は緯度、経度に0.0を設定する
	 */
	public CurrentPositionBean getCurrentPosition() {
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		CurrentPositionBean resultBean = new CurrentPositionBean();

		// Returns 0.0 for both coordinates as soon as the allowed-providers setting does not
		// contain "gps", without asking any provider.
		if (Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED).indexOf("gps") < 0) {
			resultBean.setLatitude(0.0);
			resultBean.setLongitude(0.0);
			return resultBean;
		}

		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度な設定(精度重視)

		// Picks the best enabled provider for fine accuracy, then falls back to the last known GPS
		// fix and then the network fix if it has none.
		String provider = manager.getBestProvider(criteria, true);

		Location location;
		location = manager.getLastKnownLocation(provider);

		if (location == null) {
			location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}

		if (location == null) {
			location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}

		// A 0.0, 0.0 result therefore means either no GPS setting or no cached fix from any of the
		// three providers.
		if (location != null) {
			resultBean.setLatitude(location.getLatitude());
			resultBean.setLongitude(location.getLongitude());
			return resultBean;
		} else {
			resultBean.setLatitude(0.0);
			resultBean.setLongitude(0.0);
			return resultBean;
		}
	}

	// ＜プロバイダチェック＞
	// ①GPSが有効化されている ＋　電波が受信できている(SimState==SIM_STATE_READY)　　：GPSを使用する
	// ②ネットワークが有効化されている 　　　　　　　　　　　　　　　：基地局から判断する
	// ※上記以外　　：空文字を返す
	public String GetGPSProvier(LocationManager manager) {
		String provider = "";

		TelephonyManager manager2 = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

		// Both instanceof checks fail only for null, so a missing manager returns the empty
		// string.
		if ( manager instanceof LocationManager && manager2 instanceof TelephonyManager  )
		{
			// GPS is picked only when the GPS provider is enabled and the SIM state is ready;
			// otherwise the network provider is used if enabled.
			if(manager.isProviderEnabled( LocationManager.GPS_PROVIDER )&& manager2.getSimState() == TelephonyManager.SIM_STATE_READY )
			{
				provider = LocationManager.GPS_PROVIDER;
			}
			else
			if(manager.isProviderEnabled( LocationManager.NETWORK_PROVIDER ))
			{
				provider = LocationManager.NETWORK_PROVIDER;
			}
		}
		return provider;

	}

	public void ReturnTop() {
		//TOPボタン
		Intent i = new Intent(this, TopActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing top activity in the task and finishes the
		// activities above it, instead of stacking a new copy.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
	}

	//TextViewにテキスト設定
	public TextView SetTextViewText(int i,int strID){
		TextView tmpTextView = null;

		// Returns null when the ID is missing or not a TextView, since instanceof is false for
		// null.
		if( findViewById(i) instanceof TextView ){
			tmpTextView = (TextView)findViewById(i);
			tmpTextView.setText(strID);
		} else {
			return null;
		}
		return tmpTextView;
	}

	//戻るボタン
	public ImageButton SetBackButton(int i) {
		// The button finishes this activity when tapped; null is returned when the view is missing
		// or not an ImageButton.
		if( findViewById(i) instanceof ImageButton){
			ImageButton	img = (ImageButton)findViewById(i);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			return img;
		} else {
			return null;
		}
	}

	/**
	 * 顧客IDが未設定の場合、エラーダイアログを表示
	 */
	public boolean IsSettingShowDialog(int titleStringID)
	{
		boolean bResult = false;
		// True only for a non-empty stored customer ID; otherwise a non-cancelable dialog is shown
		// whose button closes this activity, and false is returned at once.
		if( this.getCustomerId() instanceof String && this.getCustomerId().length() > 0 ){
			bResult = true;
		}
		if( bResult == false )
		{
			final AlertDialog.Builder alertDialog = 
					new AlertDialog.Builder(this);
			alertDialog.setTitle(titleStringID);
			alertDialog.setMessage(R.string.top_message001);
			alertDialog.setPositiveButton(R.string.message001, 
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						//ボタン押下後、終了
						finish();
					}
				});
			alertDialog.setCancelable(false);
			alertDialog.create();
			alertDialog.show();
		}
		return bResult;
	}

	//OKボタンを押下したときに、画面自体を閉じるアラートダイアログ
	public AlertDialog.Builder newAlertDialogShowFinish(int strID) {
		return newAlertDialogShowFinish(this.getResources().getString(strID));
	}

	/**
	 * Unlike newAlertDialog, this shows the dialog immediately; the returned builder is already
	 * used, and calling show on it again would open a second dialog.
	 */
	public AlertDialog.Builder newAlertDialogShowFinish(final String strMessage) {
		AlertDialog.Builder buf = newAlertDialog(
				getResources().getString(R.string.message_title_alert) ,
				strMessage, 	new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//画面終了
						finish();
					}
				});
		buf.show();
		return buf;
	}

	public int getBadgeCount() {
		// Badge count storage is handled by GcmBroadcastReceiver; these three methods only pass
		// this context through.
		return GcmBroadcastReceiver.getBadgeCount(this);
	}
	public void setBadgeCount(int intSetCount) {
		GcmBroadcastReceiver.setBadgeCount(this, intSetCount);
	}
	public void incBadgeCount(int intAddCount) {
		GcmBroadcastReceiver.incBadgeCount(this, intAddCount);
	}

	/*
	 * ルート化チェック
	 */
	public boolean isRooted() {

		boolean isRooted = false;

		// Three checks run in order and stop at the first hit: a known superuser app file, an
		// installed superuser package, then whether a su process can be started.
		if (new File("/system/app/Superuser.apk").exists()) {
			isRooted = true;
		} else {
			try {
				getPackageManager().getApplicationInfo("com.noshufou.android.su", 0);
				isRooted = true;
			} catch (PackageManager.NameNotFoundException e) {
				// Not finding the package is the normal case here; the stack trace is printed and
				// checking continues.
				e.printStackTrace();
			}
			if (isRooted == false) {
				try {
					// The process is destroyed at once; only whether exec throws matters.
					Runtime.getRuntime().exec("su").destroy();
					isRooted = true;
				} catch (IOException e) {
					e.printStackTrace();

				}
			}
		}

		// On a positive result the activity shows a dialog whose OK button closes it, and true is
		// returned so callers can stop.
		if (isRooted) {
			//root化のAlert表示
			newAlertDialogShowFinish("ご利用の端末のセキュリティが低下しているおそれ（root化等）があるため、本アプリは利用できません。");
		}
		return isRooted;
	}

	public int checkPermission(final String permission, final String rational, final int requestCode) {
		//権限チェック
		// 0 : 許可済み
		// 1 : 権限要求（理由表示あり）
		// 2 : 権限要求（理由表示なし）または設定画面への誘導
		int reth = 0;
		// Nothing is requested and 0 is returned when the permission is already granted.
		if(checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
			//権限未許可
			if(shouldShowRequestPermissionRationale(permission))
			{
				requestPermissions(new String[]{permission},requestCode);
				reth = 1;
			}else if("".equals(rational)){
				// An empty rational text means a direct request even when the system would not
				// show a rationale, and 2 is returned.
				requestPermissions(new String[]{permission},requestCode);
				reth = 2;
			}else{
				// 次からアプリ起動時に権限ダイアログを表示しない、にチェックしいっていた場合
				newConfirmDialog(getResources().getString(R.string.message_title_confirm), rational, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String url = "package:" + getPackageName();
						Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(url));
						startActivity(i);
					}
				},null).show();
				reth = 2;
			}
		}
		return reth;
	}

	/**
	 * rational must be at least as long as permission, since chk indexes both in step. Only the
	 * first permission not granted is handled, and the method returns right after it.
	 */
	public int checkPermission(final String[] permission, final String[] rational, final int requestCode) {
		int reth = 0;
		int chk = 0;
		for( String per :permission)
		{
			if(checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED){
				//権限未許可
				if(shouldShowRequestPermissionRationale(per))
				{
					// A request code of 0 asks for the whole permission array at once; any other
					// code asks only for the current one.
					if(requestCode ==0){
						requestPermissions(permission,requestCode);
					}else{
						requestPermissions(new String[]{per},requestCode);
					}
					reth = 1;
				}else if("".equals(rational[chk])){
					if(requestCode ==0){
						requestPermissions(permission,requestCode);
					}else{
						requestPermissions(new String[]{per},requestCode);
					}
					reth = 2;
				}else{
					// 次からアプリ起動時に権限ダイアログを表示しない、にチェックしいっていた場合
					newConfirmDialog(getResources().getString(R.string.message_title_confirm), rational[chk], new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String url = "package:" + getPackageName();
							Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(url));
							startActivity(i);
						}
					},null).show();
					reth = 2;
				}
				return reth;
			}
			// Moves the rational index along only for granted permissions, because the loop
			// returns at the first one not granted.
			chk++;
		}
		return reth;
	}


	/**
	 * Runs on every onResume that has no pending dialog from this method. Only when both GPS and
	 * network providers are enabled are permissions checked; otherwise the user is sent to
	 * location settings.
	 */
	protected void checkLocationService(){
		//Providerの利用有効化
		LocationManager locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
		boolean gpsFlag = locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER);
		boolean networkFlag = locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER);

		//利用有効化されていなければ、有効化する
		if( gpsFlag == true && networkFlag == true){
			// The settings prompt appears only when both fine and coarse location are denied;
			// either one being granted is enough to skip it.
			if(checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED)
			{
				//権限がなければ、権限を利用者に設定させる
				String title = getResources().getString(R.string.message_title_confirm);
				String message = getResources().getString(R.string.message_permission_access_fine_location_call);
				// Set before showing so a resume triggered while the dialog is up does not call
				// this method again; the OK handler clears it before leaving.
				dialogShown = true;
				newAlertDialog(title, message, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String url = "package:" + getPackageName();
						Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(url));
						startActivity(i);

						dialogShown = false;
					}
				}).show();
			}
		}else{
			String title = getResources().getString(R.string.title_alert);
			String message = getResources().getString(R.string.location_req_message);
			dialogShown = true;
			newAlertDialog(title, message, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivity(intent);
					dialogShown = false;
				}
			}).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While a location dialog from checkLocationService is waiting, the check is skipped so it
		// is not shown twice.
		if(dialogShown == true){
			return;
		}
		checkLocationService();
	}


	// 以下、CommonParameterHolderとの互換用ダミーメソッド
	@Override
	public int getTimeoutSecond() {
		// These interface methods return fixed values and keep no timeout or login state of their
		// own.
		return 0;
	}

	@Override
	public boolean isLoggedIn() {
		return false;
	}

	@Override
	public boolean isTimeout() {
		return false;
	}

	@Override
	public void restartTimeoutWaiter(Context activity) {
	}

	@Override
	public void setTimeoutSecond(int timeoutSecond) {
	}

	@Override
	public void userLogout() {
	}

	@Override
	public Intent newTimeoutBroadcastIntent(Context activity) {
		return null;
	}

	/**
	 * Called from the finally block of onLoadFinished after every app-initialisation result,
	 * including errors and exceptions; subclasses override it to continue their own flow.
	 */
	public void onLoadFinishedIfAppInitCheck(
			Loader<AsyncTaskLoaderResult<IFAppInitCheckResponseBean>> loader,
			AsyncTaskLoaderResult<IFAppInitCheckResponseBean> result) {
		//必要に応じて変更
	}
}
