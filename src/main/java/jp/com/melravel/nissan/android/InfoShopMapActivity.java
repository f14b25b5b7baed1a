/*
 * Shows shops near the user's position on a map and opens a shop's detail screen when a marker's
 * info window is tapped. Once the map is ready, a LocationTask registers this activity with one
 * location provider and waits up to ten seconds on a shared ConditionVariable. onLocationChanged
 * opens that gate, cancels the task, centers the map and restarts the shop-list loader, which
 * builds its request from the stored position. onLoadFinished then either places one marker per
 * shop or shows an alert that closes the screen. If GPS times out while the network provider is
 * enabled, a second task retries with it.
 */
package jp.com.melravel.nissan.android;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListRequestBean;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListResponseBean;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListShopListResponseBean;
import jp.com.melravel.nissan.android.common.CurrentPositionBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierFragment;

/**
 *  店舗検索のGoogleMapActivityクラス
 *
 * <p>現在地情報から、Google Map内に取得情報で作成したコンテンツを表示する。
 */
public class InfoShopMapActivity extends PremierFragment implements View.OnClickListener, LocationListener,
LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean>>, OnMapReadyCallback {

	/**
	 * マップオブジェクト
	 */
	private GoogleMap map;

	/**
	 * ロケーションマネージャア
	 */
	private LocationManager locationManager;

	/**
	 * 現在地情報
	 */
	private CurrentPositionBean position;

	/**
	 * マーカー
	 */
	private Marker mMarker = null;

	/**
	 * タスクハンドラ
	 */
	private LocationTask task;

	/**
	 * ロケーションプロバイダア
	 */
	private String provier;

	/**
	 * 条件ハンドラ
	 */
	private ConditionVariable condition = new ConditionVariable();

	/**
	 * 戻るボタン
	 */
	private ImageButton buttonBack;

	/**
	 * Looked up only when Google Play services report success; otherwise it stays null,
	 * getMapAsync is never called, and onMapReady, the location lookup and the shop request never
	 * run.
	 */
	private SupportMapFragment sMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_shop_map);

		TextView titleLabel = (TextView)findViewById(R.id.TitleLabel);
		titleLabel.setText(R.string.title_info_shop_factory_search);

		buttonBack = new ImageButton(this);
		buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		buttonBack.setOnClickListener(this);

		int availability = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (availability == ConnectionResult.SUCCESS){
			sMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
			sMap.getMapAsync(this);
		}

		// Get LinearLayout
		LinearLayout ll = findViewById(R.id.ll_main);
		// Set insets listener
		ViewCompat.setOnApplyWindowInsetsListener(ll, new OnApplyWindowInsetsListener() {
			// Pads the main container by the system bar insets so content clears the status and
			// navigation bars; returning the insets unchanged lets child views still receive them.
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				// Get system bar insets
				Insets insetBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				// Apply padding to main container
				v.setPadding(insetBars.left, insetBars.top, insetBars.right, insetBars.bottom);
				// Return insets
				return insets;
			}
		});
	}
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// All location and shop work starts here, after the map exists, because onLocationChanged
		// and setMarker draw on map.
		map = googleMap;
		// Initializes the Maps SDK so BitmapDescriptorFactory can build the current-position icon
		// later.
		MapsInitializer.initialize(this);

		// These default coordinates stay in the bean until a fix overwrites them; onCreateLoader
		// reads this bean when it builds the request.
		position = new CurrentPositionBean();
		position.setLatitude(35.681382);
		position.setLongitude(139.766084);

		// SIMの有無を取得
		TelephonyManager tel = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		int sim = tel.getSimState();

		// GPS起動
		locationManager = (LocationManager)this.getSystemService(LOCATION_SERVICE);
		// GPS is chosen only when it is enabled and the SIM is ready; otherwise the network
		// provider is tried, and with neither enabled an alert is shown whose button closes the
		// screen.
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && sim == TelephonyManager.SIM_STATE_READY) {
			showProgressDialog(R.string.message_title_get_current_position);
			provier = LocationManager.GPS_PROVIDER;
			task = new LocationTask();
			task.execute();
		}
		else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ){
			showProgressDialog(R.string.message_title_get_current_position);
			provier = LocationManager.NETWORK_PROVIDER;
			task = new LocationTask();
			task.execute();
		}
		else {
			newAlertDialog( getResources().getString(R.string.message_title_confirm),
					getResources().getString(R.string.info_message011),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							InfoShopMapActivity.this.finish();
						}
					}).show();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		// locationManager is set only in onMapReady, so it can still be null here; removing the
		// listener stops fixes while the screen is in the background.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resume waiting for a fix if the location task is still pending.
		if (locationManager != null && task != null && !task.isCancelled()
				&& task.getStatus() == AsyncTask.Status.RUNNING) {
			// Re-registers with the provider chosen earlier, since onPause removed the listener
			// while the ten-second wait may still be running.
			locationManager.requestLocationUpdates(provier, 0, 0, this);
		}
	}

	@Override
	public void onDestroy() {
		if (task != null) {
			// A cancelled AsyncTask does not call onPostExecute, so no timeout dialog or retry
			// starts for a destroyed activity.
			task.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v == buttonBack) {
			finish();
		}
	}
	/**
	 * ピン立設定処理
	 *
	 * <p>Info取得して、Mapにピン立て
	 * @param list 店舗一覧
	 */
	private void setMarker(List<IFGetCurrentPositionShopListShopListResponseBean> list) {
		// Adds one marker per shop, titled with its client name; an empty list adds none.
		for (int i = 0; i < list.size(); i++) {
			LatLng latlng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
			MarkerOptions markerOpt = new MarkerOptions();

			markerOpt.position(latlng);
			markerOpt.title(list.get(i).getClientName());
			mMarker = map.addMarker(markerOpt);
			// The listener is set again on each pass; every version searches the same list, so the
			// last one set handles all taps.
			map.setOnInfoWindowClickListener(marker -> {
				// 店舗詳細情報画面へ遷移
				LatLng l = marker.getPosition();
				String clientId = "";
				// Finds the shop by exact equality of the tapped marker's latitude and longitude
				// and takes the first match; with no match the extra carries the empty string
				// clientId started with.
				for (int count = 0; count < list.size(); count++) {
					if (list.get(count).getLatitude() == l.latitude && list.get(count).getLongitude() == l.longitude) {
						clientId = list.get(count).getClientId();
						break;
					}
				}
				Intent nextActivity = new Intent();
				Class<?> infoShopDetailActivity = InfoShopDetailActivity.class;
				nextActivity = new Intent(InfoShopMapActivity.this, infoShopDetailActivity);
				nextActivity.putExtra("SEARCH_CLIENT_ID", clientId);
				startActivity(nextActivity);
			});
		}
	}

	/**
	 * Mapカメラ移動処理
	 *
	 * <p>CameraUpdateFactory.newLatlngZoomから引数の値にあわせてマップの緯度・経度を設定する
	 * @param latitude double緯度
	 * @param longitude double経度
	 * @param zoom 拡大サイズ
	 */
	protected void moveToCurrentPosition(double latitude, double longitude, int zoom) {
	    // zoom is the Maps zoom level (onLocationChanged passes 14), and the camera jumps there
	    // without animation.
	    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom);
	    map.moveCamera(cameraUpdate);
	}

	/* (非 Javadoc)
	 * onLocationチェンジ処理
	 *
	 * <p>GPS等の情報が変更された際に地図上にマーカを追加する
	 * @param location ロケーション
	 */
	@Override
	public void onLocationChanged(Location location) {
		// The task is cancelled before the gate opens, so when block returns in the background the
		// task is already cancelled and onPostExecute, which shows the timeout dialog or retries
		// with the network provider, does not run.
		task.cancel(true);
		condition.open();
		position.setLatitude(location.getLatitude());
		position.setLongitude(location.getLongitude());
		// One fix is enough: further updates stop, so the loader is restarted once per wait.
		locationManager.removeUpdates(this);

		moveToCurrentPosition(position.getLatitude(), position.getLongitude(), 14);
		LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
		MarkerOptions markerOpt = new MarkerOptions();
		markerOpt.icon(BitmapDescriptorFactory.fromResource(R.drawable.current_icon));
		markerOpt.position(latlng);
		mMarker = map.addMarker(markerOpt);

		// restartLoader discards any earlier loader with id 0 and calls onCreateLoader again, so
		// the request uses the position just stored.
		getLoaderManager().restartLoader(0, null, this);
	}

	/* (非 Javadoc)
	 * ローダ作成処理
	 *
	 * <p>API(情報取得処理)呼出のパラメータを取得し戻しにセットする。
	 * @param id int ID
	 * @param args Bundle バンドル
	 * @return Loader<AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean>> 情報取得結果
	 */
	@Override
	public Loader<AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean>> onCreateLoader(int id, Bundle args) {

		// The request combines the group, client and customer IDs from inherited getters with the
		// coordinates in position.
		IFGetCurrentPositionShopListAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance()
				.getIFGetCurrentPositionShopListAsyncTaskLoader(getApplicationContext());

		IFGetCurrentPositionShopListRequestBean reqBean = loader.newRequestBean(this);
		reqBean.setGroupId(this.getGroupId());
		reqBean.setClientId(this.getClientId());
		reqBean.setCustomerId(this.getCustomerId());
		reqBean.setLatitude(position.getLatitude());
		reqBean.setLongitude(position.getLongitude());
		loader.setRequest(reqBean);
		return loader;
	}

	/* (非 Javadoc)
	 * Loader対象終了時処理
	 *
	 * <p>取得結果に応じて、Mapにピンを立てるか、エラーダイアログを表示する。
	 * @param loader Loader<AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean>> ローダ
	 * @param data AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean> 取得データ
	 */
	@Override
	public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean>> loader,
			AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean> data) {
		closeProgressDialog();
		try {
			 // Checks run in order: no network, then a loader task error, then the response's
			 // error code; only code 200 places markers, any other code shows the server's own
			 // message, and every alert's button closes the screen.
			 if (data.isNetworkNotConnected()) {

	                Log.w(getString(R.string.log_tag), "圏外" ,
	                        data.getException());
	                newAlertDialog(
									getResources().getString(R.string.message_title_alert),
			    					getResources().getString(R.string.message_alert_001),
			    					(dialog, which) -> finish()).show();

	            } else if (data.isTaskError()) {

	                Log.w(getString(R.string.log_tag), "IF処理エラー" ,
	                        data.getException());
	                newAlertDialog(
									getResources().getString(R.string.message_title_alert),
			    					getResources().getString(R.string.message_alert_000),
			    					(dialog, which) -> finish()).show();

	            } else if (data.getResponse().getErrCode()==200) {
	            	setMarker(data.getResponse().getShopList());
	            }  else {
	                newAlertDialog(
									getResources().getString(R.string.message_title_alert),
			    					data.getResponse().getErrMsg(),
			    					(dialog, which) -> finish()).show();
	            }
		} catch (Exception e){
			// Any exception while reading the result, such as a missing response or shop list,
			// ends in the generic alert that closes the screen.
			Log.w(getString(R.string.log_tag), "予期しないエラー" ,
                    e);
			closeProgressDialog();
			newAlertDialog(
								R.string.message_title_alert ,
			        			R.string.message_alert_000,
			        			(dialog, which) -> finish()).show();
		}
	}

	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetCurrentPositionShopListResponseBean>> loader) {
	}

	/**
	 * Provider changes are not handled here; a disabled provider simply yields no fix, and the
	 * task's timeout covers that case.
	 */
	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status,
			Bundle extras) {
	}

	/**
	 * タスク実装クラス
	 *
	 * <p>現在地情報を取得する
	 */
	class LocationTask extends AsyncTask<Void, Void, Boolean> {

		/**
		 * The gate is closed before updates are requested, so block waits for a fresh fix instead
		 * of returning at once from an earlier open.
		 */
		@Override
		protected void onPreExecute() {
			// 選択されたプロバイダで位置情報の取得を開始
			condition.close();
			locationManager.requestLocationUpdates( provier, 0 , 0 , InfoShopMapActivity.this);
		}
		@Override
		protected Boolean doInBackground(Void... params) {
			// Waits off the main thread for at most 10000 ms for onLocationChanged to open the
			// gate; the returned flag is not read afterwards.
			return condition.block(10000);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// onPostExecute runs only after a timeout, because a fix cancels the task first; a
			// network-provider timeout ends in an information dialog whose button does nothing, so
			// the screen stays open without markers.
			if (!provier.equals(LocationManager.GPS_PROVIDER)) {
				// ネットワークプロバイダから情報が取得出来ない場合
				locationManager.removeUpdates(InfoShopMapActivity.this);
				closeProgressDialog();
				// ダイアログ表示
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(InfoShopMapActivity.this);
				alertDialog.setTitle(R.string.title_info_shop_factory_search);
				alertDialog.setMessage(R.string.tool_message009);
				alertDialog.setPositiveButton(R.string.message_title_confirm,
						(dialog, which) -> { });
				alertDialog.create();
				alertDialog.show();
			} else {
				// GPSから情報が取得出来ない場合
				if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				    // ネットワークプロバイダの起動されている場合のみ処理
					provier = LocationManager.NETWORK_PROVIDER;
					// After a GPS timeout, a new task retries with the network provider and waits
					// another ten seconds while the progress dialog stays open.
					task = new LocationTask();
					task.execute();
				} else {
					locationManager.removeUpdates(InfoShopMapActivity.this);
					closeProgressDialog();

					// ダイアログ表示
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(InfoShopMapActivity.this);
					alertDialog.setTitle(R.string.title_info_shop_factory_search);
					alertDialog.setMessage(R.string.tool_message009);
					alertDialog.setPositiveButton(R.string.message_title_confirm,
							(dialog, which) -> { });
					alertDialog.create();
					alertDialog.show();
				}
			}
			super.onPostExecute(result);
		}
	}
}
