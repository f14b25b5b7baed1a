/*
 * Lets the user mark a parking spot on a Google map, save it in shared preferences as latitude and
 * longitude strings, jump back to it later and delete it. onCreate wires the buttons and requests
 * the map, and onMapReady does all further setup: the tap handler, loading the saved spot, and
 * either starting LocationTask or showing a notice with a wide default view. LocationTask
 * registers this activity for location updates and waits up to 10 seconds on a ConditionVariable,
 * then tries NETWORK after a GPS timeout or shows a failure dialog. onLocationChanged opens that
 * condition with the first fix. markerFlag, markingLatitude/markingLongitude and mMarker are
 * shared by the tap handler, the save and delete dialogs and the location callback.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.multidex.MultiDex;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.common.CurrentPositionBean;
import jp.com.melravel.nissan.android.common.DialogUtils;
import jp.com.melravel.nissan.android.widget.PremierFragment;

/**
 * 駐車場所登録画面
 */
public class ParkingMarkingActivity extends PremierFragment implements
        View.OnClickListener, LocationListener, OnMapReadyCallback {

    /**
     * The buttons are looked up in onCreate; the three map-related ones start disabled and are
     * enabled by onMapReady, onLocationChanged or a confirmed save.
     */
    private ImageButton buttonBack;
    private Button buttonSetDelete;
    private Button buttonCurrentPosition;
    private Button buttonMarkerPosition;
    /**
     * Stays null when either location permission is missing, so onPause and onResume then skip all
     * location calls.
     */
    private LocationManager locationManager;
    private SupportMapFragment sMap;
    private GoogleMap map;
    /**
     * Set in onMapReady and again in each save or delete dialog; buttonMarkerPosition reads it,
     * and that button is only enabled after one of those has run.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Created in onMapReady with fixed fallback coordinates and overwritten by the first location
     * fix; buttonCurrentPosition jumps to whatever it holds.
     */
    private CurrentPositionBean position;

    /**
     * Zero in both coordinates means no spot is held; a non-zero pair may be saved or only pending
     * until the user confirms Save.
     */
    private double markingLatitude = 0; //マーキングされている場所の緯度
    private double markingLongitude = 0; //マーキングされている場所の経度
    /**
     * Holds only the parking marker; the current-position marker added in onLocationChanged is not
     * kept here, so removing mMarker leaves that one on the map.
     */
    private Marker mMarker = null;
    // 0:マーカー無し,1:マーカー有り
    private int markerFlag = 0;

    /**
     * Provider the running LocationTask listens on: GPS_PROVIDER or NETWORK_PROVIDER, switched to
     * NETWORK by onPostExecute after a GPS timeout; onResume re-requests updates from it.
     */
    private String provier;
    /**
     * The LocationTask currently waiting, if any; onLocationChanged and onDestroy cancel it, and
     * onResume checks whether it is still running.
     */
    private LocationTask task;
    /**
     * Closed by LocationTask.onPreExecute and opened by onLocationChanged; block(10000) on it in
     * doInBackground is the 10-second timeout.
     */
    private ConditionVariable condition = new ConditionVariable();

    /**
     * Only sets up the UI; everything that needs the map waits for onMapReady, which getMapAsync
     * triggers only when Google Play services report SUCCESS, so without them the three map
     * buttons stay disabled.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_parking_marking);

        // タイトルを変更
        TextView tv = findViewById(R.id.TitleLabel);
        tv.setText(R.string.title_Tool_parking_marking);

        buttonBack = new ImageButton(this);
        buttonCurrentPosition = new Button(this);
        buttonSetDelete = new Button(this);
        buttonMarkerPosition = new Button(this);

        buttonBack = findViewById(R.id.buttonBack);
        buttonCurrentPosition = findViewById(R.id.buttonCurrentPosition);
        buttonSetDelete = findViewById(R.id.buttonSetDelete);
        buttonMarkerPosition = findViewById(R.id.buttonMarkerPosition);

        buttonBack.setOnClickListener(this);
        buttonCurrentPosition.setOnClickListener(this);
        buttonSetDelete.setOnClickListener(this);
        buttonMarkerPosition.setOnClickListener(this);
        buttonCurrentPosition.setEnabled(false);
        buttonSetDelete.setEnabled(false);
        buttonMarkerPosition.setEnabled(false);
        // Google Play サービスが使えるか確認
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            sMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            sMap.getMapAsync(this);
        } else {
            buttonCurrentPosition.setEnabled(false);
            buttonSetDelete.setEnabled(false);
            buttonMarkerPosition.setEnabled(false);
        }

        // Pads the root layout by the system bar insets so the buttons and map are not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rl_main), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets sb = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                v.setPadding(sb.left, sb.top, sb.right, sb.bottom);
                return insets;
            }
        });
    }

    /**
     * Runs once the map exists. The tap handler is installed before the saved spot is loaded, and
     * the saved spot sets markerFlag, which decides whether taps may move the marker.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        OnMapClickListener onMapClickListener = new OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                // タップした座標(point)の処理
                if (markerFlag == 0) {
                    // Taps only move the marker while no spot is saved (markerFlag 0); the tapped
                    // point goes into markingLatitude/Longitude so a confirmed Save writes it, and
                    // nothing is stored before that.
                    markingLatitude = point.latitude;
                    markingLongitude = point.longitude;
                    LatLng latLng = new LatLng(markingLatitude, markingLongitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    // マーカーをすべて消去
                    if (mMarker != null) {
                        // Removing the previous marker first keeps exactly one parking marker on
                        // the map.
                        mMarker.remove();
                    }
                    // マーカーの追加
                    mMarker = map.addMarker(markerOptions);
                    // マーカーの設定保存ボタンを押下可にする
                    buttonSetDelete.setEnabled(true);
                }
            }
        };

        map.setOnMapClickListener(onMapClickListener);

        /*
         * GoogleMapサービスの初期化
         */
        MapsInitializer.initialize(this);

        /*
         * SharedPreferenceに保存した駐車場所を取得
         */
        prefs = getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        // Coordinates are stored as strings; a missing key falls back to "0", which the check
        // below reads as no spot.
        markingLatitude = Double.parseDouble(prefs.getString(Constants.PREF_LATITUDE_KEY, "0"));
        markingLongitude = Double.parseDouble(prefs.getString(Constants.PREF_LONGITUDE_KEY, "0"));

        /*
         * 駐車場所を取得(緯度経度が取れたら駐車場所あり)
         */
        if (markingLatitude > 0 || markingLongitude > 0) {
            // A spot counts as saved when either coordinate is above 0; for example stored values
            // 35.6 and 139.7 set markerFlag to 1, show the marker, enable the jump button and turn
            // the save button into the delete label.
            markerFlag = 1;
            // 駐車場所表示ボタンを押下可にする
            buttonMarkerPosition.setEnabled(true);
            // マーカー設定ボタンに駐車場所登録から駐車場所削除に変更する
            buttonSetDelete.setText(R.string.message012);

            LatLng latLng = new LatLng(markingLatitude, markingLongitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // マーカーをすべて消去
            if (mMarker != null) {
                mMarker.remove();
            }
            // マーカーの追加
            mMarker = map.addMarker(markerOptions);
            // マーカーの設定保存ボタンを押下可にする
            buttonSetDelete.setEnabled(true);
        }

        // 現在位置の初期値
        position = new CurrentPositionBean();
        // Fallback centre for the zoom-5 view shown when no location can be requested.
        position.setLatitude(35.681382);
        position.setLongitude(139.766084);
        // GPS is chosen only when its provider is on and the SIM state is READY; otherwise NETWORK
        // is tried if it is on.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        // 位置情報の権限がある場合は、その位置情報を取得
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // LocationManager を取得する
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Both provider branches only start LocationTask; the fix, marker and camera move come
            // later from onLocationChanged or LocationTask.onPostExecute.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && simState == TelephonyManager.SIM_STATE_READY) {
                // プログレスダイアログを表示
                showProgressDialog(R.string.message_title_get_current_position);
                // GPSロケーションの更新を依頼する
                provier = LocationManager.GPS_PROVIDER;
                task = new LocationTask();
                task.execute();
                // *** 以降の処理はLocation Eventで行う ***
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // プログレスダイアログを表示
                showProgressDialog(R.string.message_title_get_current_position);
                // NETWORKロケーションの更新を依頼する
                provier = LocationManager.NETWORK_PROVIDER;
                task = new LocationTask();
                task.execute();
                // *** 以降の処理はLocation Eventで行う ***
            } else {
                // With no spot held and no location source, there is nothing to save yet, so the
                // save button stays disabled until the user taps the map.
                if (markingLatitude == 0 && markingLongitude == 0) {
                    buttonSetDelete.setEnabled(false);
                }
                // GPS,NETWORK共にONになっていない時の処理
                AlertDialog.Builder builder = new AlertDialog.Builder(ParkingMarkingActivity.this);
                builder.setTitle(R.string.title_Tool_parking_marking);
                builder.setTitle(R.string.message_title_confirm);
                builder.setMessage(R.string.tool_message009);
                builder.setMessage(R.string.tool_message010);
                builder.setPositiveButton(R.string.message_title_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create();
                builder.show();

                // No fix will arrive, so the current-position button stays disabled and the camera
                // shows the fallback area at zoom 5.
                buttonCurrentPosition.setEnabled(false);
                // 広域が見えるズーム率に設定する
                moveToCurrentPosition(position.getLatitude(), position.getLongitude(), 5);
            }
        } else {
            // Same handling as the provider-off branch, reached when either location permission is
            // not granted; locationManager then stays null.
            if (markingLatitude == 0 && markingLongitude == 0) {
                buttonSetDelete.setEnabled(false);
            }
            // 位置情報の権限がない時の処理
            AlertDialog.Builder builder = new AlertDialog.Builder(ParkingMarkingActivity.this);
            builder.setTitle(R.string.title_Tool_parking_marking);
            builder.setMessage(R.string.tool_message009);
            builder.setPositiveButton(R.string.message_title_confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create();
            builder.show();

            buttonCurrentPosition.setEnabled(false);
            // 広域が見えるズーム率に設定する
            moveToCurrentPosition(position.getLatitude(), position.getLongitude(), 5);
        }
    }

    // for multidex
    protected void attachBaseContext(android.content.Context context) {
        // MultiDex.install runs before the base context is attached so classes in secondary dex
        // files can be loaded.
        MultiDex.install(this);
        super.attachBaseContext(context);
    }

    @Override
    public void onPause() {
        // Stops the listener while paused; onResume registers it again only if LocationTask is
        // still waiting.
        super.onPause();
        // ロケーションの更新を停止する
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
            // provier still names the provider the waiting task chose, so the retry keeps GPS or
            // NETWORK as it was before the pause.
            locationManager.requestLocationUpdates(provier, 0, 0, this);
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
     * Dispatches by comparing the clicked view with the button fields. The save/delete button
     * opens a confirm dialog whose OK handler writes preferences and updates marker and button
     * state together; Cancel does nothing.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        if (v == buttonBack) {
            finish();
        } else if (v == buttonCurrentPosition) {
            moveToCurrentPosition(position.getLatitude(), position.getLongitude(), 18);
        } else if (v == buttonMarkerPosition) {
            // Jumps to the coordinates stored in preferences; this button is only enabled after
            // onMapReady or a confirmed save, both of which set prefs first.
            moveToCurrentPosition(Double.valueOf(prefs.getString(Constants.PREF_LATITUDE_KEY, "0")),
                    Double.valueOf(prefs.getString(Constants.PREF_LONGITUDE_KEY, "0")), 18);
        } else if (v == buttonSetDelete) {
            // markerFlag 0 makes the button act as Save for the pending marker position; 1 makes
            // it Delete for the stored spot.
            if (markerFlag == 0) {
                DialogUtils.showOKCancelAlertDialog(
                        ParkingMarkingActivity.this,
                        getString(R.string.title_Tool_parking_marking),
                        getString(R.string.tool_message007),
                        getString(R.string.message001),
                        getString(R.string.message002),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Saving writes markingLatitude/Longitude with String.valueOf,
                                // e.g. 35.6 becomes "35.6", which onMapReady parses back next
                                // time; apply() writes in the background without blocking.
                                markerFlag = 1;
                                prefs = getSharedPreferences(
                                        Constants.PREF_NAME,
                                        Context.MODE_PRIVATE);
                                editor = prefs.edit();
                                editor.putString(
                                        Constants.PREF_LATITUDE_KEY,
                                        String.valueOf(markingLatitude));
                                editor.putString(
                                        Constants.PREF_LONGITUDE_KEY,
                                        String.valueOf(markingLongitude));
                                editor.apply();
                                LatLng latLng = new LatLng(markingLatitude, markingLongitude);
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(latLng);
                                // マーカーをすべて消去
                                if (mMarker != null) {
                                    mMarker.remove();
                                }
                                // マーカーの追加
                                mMarker = map.addMarker(markerOptions);
                                // With a spot saved, taps no longer move the marker and the button
                                // switches to the delete label.
                                buttonSetDelete.setEnabled(true);
                                buttonMarkerPosition.setEnabled(true);
                                buttonSetDelete.setText(R.string.message012);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
            } else {
                DialogUtils.showOKCancelAlertDialog(
                        ParkingMarkingActivity.this,
                        getString(R.string.title_Tool_parking_marking),
                        getString(R.string.tool_message005),
                        getString(R.string.message001),
                        getString(R.string.message002),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Deleting stores "0" for both keys, which onMapReady reads as no
                                // spot. The button is disabled, so Save is usable again only after
                                // a new tap enables it with a fresh point.
                                markerFlag = 0;
                                prefs = getSharedPreferences(
                                        Constants.PREF_NAME,
                                        Context.MODE_PRIVATE);
                                editor = prefs.edit();
                                editor.putString(
                                        Constants.PREF_LATITUDE_KEY,
                                        "0");
                                editor.putString(
                                        Constants.PREF_LONGITUDE_KEY,
                                        "0");
                                editor.apply();
                                // マーカーをすべて消去
                                if (mMarker != null) {
                                    mMarker.remove();
                                }
                                buttonSetDelete.setText(R.string.message011);
                                buttonSetDelete.setEnabled(false);
                                buttonMarkerPosition.setEnabled(false);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
            }
        }
    }

    /**
     * カメラ移動
     */
    protected void moveToCurrentPosition(double latitude, double longitude, int zoomLevel) {
        //ズーム率の変更
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel);
        // Jumps without animation; callers pass 5 for the wide fallback view and 18 for a close
        // view, and all of them run only after onMapReady has set map.
        map.moveCamera(cu);
    }

    /**
     * Only the first fix is used: updates are removed right away. Opening the condition ends the
     * 10-second wait, and a cancelled AsyncTask skips onPostExecute, so neither the NETWORK retry
     * nor the failure dialog runs.
     */
    @Override
    public void onLocationChanged(Location location) {
        // プログレスダイアログを終了
        closeProgressDialog();
        // providerを検知するthreadをキャンセル
        task.cancel(true);
        // Without opening the condition, doInBackground would keep blocking until its 10-second
        // limit even though a fix has arrived.
        condition.open();
        // 現在位置を表示する
        position.setLatitude(location.getLatitude());
        // position now holds the fix, which buttonCurrentPosition uses for its zoom-18 jump.
        position.setLongitude(location.getLongitude());
        // 位置情報の更新を停止する
        locationManager.removeUpdates(this);
        // 現在位置にマーカーを付ける
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        // マーカーにアイコンをｾｯﾄする
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.current_icon));
        markerOptions.position(latLng);
        // This current-position marker is not stored in mMarker, so the parking-marker removals
        // elsewhere never touch it.
        map.addMarker(markerOptions);
        // 駐車場所設定がない場合に現在位置を駐車位置とする
        if (markingLatitude == 0 && markingLongitude == 0) {
            // With no spot held, the fix becomes the pending parking spot, e.g. a fix at 35.6,
            // 139.7 puts the parking marker there and enables Save; markerFlag stays 0, so a tap
            // can still move it before the user confirms.
            markingLatitude = location.getLatitude();
            markingLongitude = location.getLongitude();
            latLng = new LatLng(markingLatitude, markingLongitude);
            markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // マーカーをすべて消去
            if (mMarker != null) {
                mMarker.remove();
            }
            // マーカーの追加
            mMarker = map.addMarker(markerOptions);
            // マーカーの設定保存ボタンを押下可にする
            buttonSetDelete.setEnabled(true);
        }
        moveToCurrentPosition(position.getLatitude(), position.getLongitude(), 18);
        // The current-position button is enabled only here, after a real fix has replaced the
        // fallback coordinates.
        buttonCurrentPosition.setEnabled(true);
    }

    /**
     * Provider changes are not handled; if a provider goes off, no fix arrives and the task
     * reaches its timeout.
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
     * Each instance waits on one provider: onPreExecute registers for updates from provier on the
     * UI thread, doInBackground blocks for at most 10 seconds, and onPostExecute runs only when no
     * fix has cancelled the task.
     */
    class LocationTask extends AsyncTask<Void, Void, Boolean> {
        protected void onPreExecute() {
            condition.close();
            //10秒待っても値の変化が無い場合はNETWORKを検知しに行く。
            locationManager.requestLocationUpdates(provier, 0, 0, ParkingMarkingActivity.this);
        }

        protected Boolean doInBackground(Void... param) {
            // Blocks this background thread for at most 10000 ms, returning early once
            // onLocationChanged opens the condition.
            boolean result = condition.block(10000);
            return result;
        }

        protected void onPostExecute(Boolean result) {
            if (provier.equals(LocationManager.GPS_PROVIDER)) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // provier must change before the new task starts, because its onPreExecute
                    // requests updates from provier.
                    provier = LocationManager.NETWORK_PROVIDER;
                    task = new LocationTask();
                    task.execute();
                } else {
                    // ロケーションの検知をキャンセル
                    locationManager.removeUpdates(ParkingMarkingActivity.this);
                    // プログレスダイアログを非表示にする
                    closeProgressDialog();
                    // 位置情報が取得できなかった時の処理
                    AlertDialog.Builder builder = new AlertDialog.Builder(ParkingMarkingActivity.this);
                    builder.setTitle(R.string.title_Tool_parking_marking);
                    builder.setMessage(R.string.tool_message009);
                    builder.setPositiveButton(R.string.message_title_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } else {
                // ロケーションの検知をキャンセル
                locationManager.removeUpdates(ParkingMarkingActivity.this);
                // プログレスダイアログを非表示にする
                closeProgressDialog();
                // 位置情報が取得できなかった時の処理
                AlertDialog.Builder builder = new AlertDialog.Builder(ParkingMarkingActivity.this);
                builder.setTitle(R.string.title_Tool_parking_marking);
                builder.setMessage(R.string.tool_message009);
                builder.setPositiveButton(R.string.message_title_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create();
                builder.show();
            }
            super.onPostExecute(result);
        }
    }
}
