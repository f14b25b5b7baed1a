/*
 * Shows one shop's details. It reads a shop ID from the launching intent, fetches the shop through
 * a loader, lists the non-empty fields in a two-column ListView and, when Google Play services are
 * available, centres a map on the shop and pins it. With Play services, the loader starts only
 * from onMapReady, so map is already set when results arrive; without them it starts at once and
 * the map step is skipped. The telNumber and telCount fields are shared by onLoadFinished, the row
 * adapter and the item-click listener to find, colour and dial the phone row. Each failure outcome
 * shows an alert whose OK button closes the screen.
 */
package jp.com.melravel.nissan.android;

import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailRequestBean;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailResponseBean;
import jp.com.melravel.nissan.android.common.TitleValueBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierFragment;

/**
 * 店舗詳細のアクティビティクラス
 */
public class InfoShopDetailActivity extends PremierFragment implements View.OnClickListener,
		LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetShopDetailResponseBean>>, OnMapReadyCallback {

	/** 店舗ID */
	private String searchClientId;

	/** 戻るボタン */
	private ImageButton buttonBack;
	
	/**
	 * Map fragment, looked up only when Play services are available; otherwise it stays null.
	 */
	private SupportMapFragment sMap;
	/**
	 * Set in onMapReady and null until then; onLoadFinished checks it before moving the camera or
	 * adding a pin.
	 */
	private GoogleMap map;
	/**
	 * Pin currently on the map, kept so that a later load removes the old pin before adding a new
	 * one.
	 */
	private Marker mMarker = null;
	
	/**
	 * Phone number exactly as received, hyphens included; stays null unless the response has a
	 * non-empty phone value, and while null the phone row is neither coloured nor dialled.
	 */
	private String telNumber = null;
	/**
	 * Counts the rows added before the phone row (shop name, postcode, address), so it equals the
	 * phone row's list position. Example: name and address present, postcode empty, gives telCount
	 * 1 + 1 = 2, and the phone row is at index 2.
	 */
	private int telCount = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view must be set before initViews and initData, because both look up views
		// with findViewById.
		super.onCreate(savedInstanceState);

		// レイアウト設定
		setContentView(R.layout.activity_info_shop_detail);

		// タイトルラベル設定
		TextView textView = (TextView) findViewById(R.id.TitleLabel);
		textView.setText(R.string.title_info_shop_detail);

		// 画面部品品初期化
		initViews();

		// 画面情報初期化
		initData();
		
		// システムバーの領域確保
        LinearLayout ll_main = (LinearLayout)findViewById(R.id.ll_main);
        // Pads ll_main by the system bar insets so content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(ll_main, new OnApplyWindowInsetsListener() {

			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

			    return insets;
			}
		});
	}

	/**
	 * 画面部品を初期化する。
	 */
	private void initViews() {
		buttonBack = new ImageButton(this);
		buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		// Clicks reach this activity's onClick, which compares the clicked view with buttonBack.
		buttonBack.setOnClickListener(this);
	}

	/**
	 * 画面情報を初期化する。
	 */
	private void initData() {
		// 店舗情報の項目を取得
		searchClientId = getIntent().getStringExtra("SEARCH_CLIENT_ID");

	    // With Play services, the request is deferred to onMapReady so the map exists before
	    // results arrive. Otherwise the loader with id 0 starts now; restartLoader discards any
	    // earlier loader with that id.
	    final int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (isAvailable == ConnectionResult.SUCCESS) {
        	sMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        	sMap.getMapAsync(this);
        } else {
			// 店舗詳細取得リクエスト送信
			getLoaderManager().restartLoader(0, null, this);

			// 進捗ダイアログ表示
			showProgressDialog(R.string.message_title_progress);
        }
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stores the map, then starts the same request and progress dialog as the no-Play-services
		// branch of initData.
		map = googleMap;

		// 地図タップ時は何もしない
		map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng point) {
			}
		});

		// GoogleMapsAPIの初期化
		MapsInitializer.initialize(this);
		
		// 店舗詳細取得リクエスト送信
		getLoaderManager().restartLoader(0, null, this);

		// 進捗ダイアログ表示
		showProgressDialog(R.string.message_title_progress);
	}

	@Override
	public void onClick(View view) {
		// The back button is the only view registered with this listener.
		if (view == buttonBack) {
			finish();
		}
	}

    /**
     * Hyphens are stripped before dialling, e.g. "03-1234-5678" becomes "tel:0312345678";
     * ACTION_CALL places the call directly, and a null or empty number does nothing.
     */
    private void tel(String telNum) {
        // アクションの種類を決めてデータとわたす
        if(telNum != null && !telNum.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNum.replace("-", "")));
            startActivity(intent);
        }
    }

    /**
     * Shows the given rows in the list and makes a tap on the row at index telCount start a call.
     */
    public void setListViewAndOutputTextView(List<TitleValueBean> titleValueList) {

        // リストビューを表示する
        final IntentItemArrayAdapter iia = new IntentItemArrayAdapter(this, titleValueList);

        final ListView listView = (ListView)findViewById(R.id.shopInfoListView);
        listView.setAdapter(iia);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	// 電話を選択した場合
            	if (position == telCount) {
            		// If the shop has no phone number, telCount points at the row after the
            		// address instead, but telNumber is null and tel ignores it.
            		tel(telNumber);
            	}
            }
        });
    }

    /**
     * Binds each TitleValueBean to a two-text row; resource id 0 is passed to super because
     * getView inflates its own layout.
     */
    private class IntentItemArrayAdapter extends ArrayAdapter<TitleValueBean> {
		private LayoutInflater mInflater;

		public IntentItemArrayAdapter(Context context, List<TitleValueBean> objects) {
			super(context, 0, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// ビューを受け取る
			View view = convertView;
			// A recycled row is reused and only inflated when none is offered.
			if (view == null) {
				// 受け取ったビューがnullなら新しくビューを生成
				view = mInflater.inflate(R.layout.shop_info_list_row, null);
			}

			// 表示すべきデータの取得
			final TitleValueBean patternBean = getItem(position);

			// 取得したデータをビューに適用します
			TextView text = (TextView) view.findViewById(R.id.textView1);
			text.setText(patternBean.getTitle());

			// 二列目
			TextView text2 = (TextView) view.findViewById(R.id.textView2);
			text2.setText(patternBean.getValue());
			
			// The colour is set in both branches because a recycled row may still be blue from an
			// earlier phone row.
			if (position == telCount && telNumber != null) {
				// テキストカラーを変更
				text2.setTextColor(Color.BLUE);
			} else {
				text2.setTextColor(Color.BLACK);
			}

			return view;
		}
	}

	/**
	 * 地図に表示
	 */
	private void moveToCurrentPosition(double lat, double lng, int zoom) {
		// Builds a camera update at the given zoom; moveCamera jumps there without animation.
		final CameraUpdate positionUpdate =
				CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng) ,zoom);
		map.moveCamera(positionUpdate);
	}

	@Override
	public Loader<AsyncTaskLoaderResult<IFGetShopDetailResponseBean>> onCreateLoader(int id, Bundle args) {

		// Needs searchClientId, which initData sets before any loader is started; the group,
		// client and customer IDs come from the base class.
		IFGetShopDetailAsyncTaskLoader loader =
				IFTaskLoaderFactory.getInstance().getIFGetShopDetailAsyncTaskLoader(getApplicationContext());
		// リクエストボディを新規に作成する。
		IFGetShopDetailRequestBean requestBody = loader.newRequestBean(this);

		// リクエストボディにIDをセットする
		requestBody.setGroupId(getGroupId());
		requestBody.setClientId(getClientId());
		requestBody.setCustomerId(getCustomerId());
		requestBody.setSearchClientId(searchClientId);

		// ローダーのリクエストをセットする
		loader.setRequest(requestBody);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetShopDetailResponseBean>> loader,
			AsyncTaskLoaderResult<IFGetShopDetailResponseBean> result) {

		// 進捗ダイアログ閉じる
		closeProgressDialog();

		// Checks run in order: no network, task error, then the server's errCode. The response
		// body is read only in the last case.
		try {
			if (result.isNetworkNotConnected()) {
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				// AlartDialog表示、OKボタン押下でアクティビティを閉じる
				newAlertDialog(getResources().getString(R.string.message_title_alert),
						getResources().getString(R.string.message_alert_001), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
			} else if (result.isTaskError()) {
				// タスクエラーの場合
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());

				// AlartDialog表示、OKボタン押下でアクティビティを閉じる
				newAlertDialog(getResources().getString(R.string.message_title_alert),
						getResources().getString(R.string.message_alert_000), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();

			} else {
				// IF仕様のerrCodeが正常終了以外の場合
				if (result.getResponse().getErrCode() != 200) {

					// AlartDialog表示、OKボタン押下でアクティビティを閉じる
					newAlertDialog(getResources().getString(R.string.message_title_alert),
							result.getResponse().getErrMsg(), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}).show();

				} else {
					// 店舗情報の項目を設定
					List<TitleValueBean> titleValueList = new ArrayList<TitleValueBean>();

					// 店舗
					if (result.getResponse().getShopInfo().getClientName() != null &&
							result.getResponse().getShopInfo().getClientName().length() != 0) {
						// Added only when the client name is non-empty, but the shown value is the
						// dealer name and the client name joined by a full-width space.
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("店舗名");
						titleValueBean.setValue(result.getResponse().getShopInfo().getDealerName() +
								"　" + result.getResponse().getShopInfo().getClientName());
						titleValueList.add(titleValueBean);
						// Only the three rows placed before the phone row increment telCount.
						telCount++;
					}

					// 郵便番号
					if (result.getResponse().getShopInfo().getShopZip() != null &&
							!result.getResponse().getShopInfo().getShopZip().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("郵便番号");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopZip());
						titleValueList.add(titleValueBean);
						telCount++;
					}

					// 住所
					if (result.getResponse().getShopInfo().getShopAddress() != null &&
							!result.getResponse().getShopInfo().getShopAddress().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("住所");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopAddress());
						titleValueList.add(titleValueBean);
						telCount++;
					}

					// 電話番号
					if (result.getResponse().getShopInfo().getShopTel() != null &&
							!result.getResponse().getShopInfo().getShopTel().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("電話番号");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopTel());
						titleValueList.add(titleValueBean);
						
						// Stored with hyphens; tel strips them only when dialling.
						telNumber = result.getResponse().getShopInfo().getShopTel();
					}

					// fax番号
					if (result.getResponse().getShopInfo().getShopFax() != null &&
							!result.getResponse().getShopInfo().getShopFax().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("FAX番号");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopFax());
						titleValueList.add(titleValueBean);
					}

					// e-mail
					if (result.getResponse().getShopInfo().getShopEmail() != null &&
							!result.getResponse().getShopInfo().getShopEmail().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("E-mail");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopEmail());
						titleValueList.add(titleValueBean);
					}

					// 営業時間
					if (result.getResponse().getShopInfo().getShopBusinessHours() != null &&
							!result.getResponse().getShopInfo().getShopBusinessHours().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("営業時間");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopBusinessHours());
						titleValueList.add(titleValueBean);
					}

					// 整備受付時間
					if (result.getResponse().getShopInfo().getShopBusinessHoursEquip() != null &&
							!result.getResponse().getShopInfo().getShopBusinessHoursEquip().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("整備受付");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopBusinessHoursEquip());
						titleValueList.add(titleValueBean);
					}

					// 休店日
					if (result.getResponse().getShopInfo().getShopHoliday() != null &&
							!result.getResponse().getShopInfo().getShopHoliday().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("休店日");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopHoliday());
						titleValueList.add(titleValueBean);
					}

					// コメント
					if (result.getResponse().getShopInfo().getShopComment() != null &&
							!result.getResponse().getShopInfo().getShopComment().isEmpty()) {
						TitleValueBean titleValueBean = new TitleValueBean();
						titleValueBean.setTitle("コメント");
						titleValueBean.setValue(result.getResponse().getShopInfo().getShopComment());
						titleValueList.add(titleValueBean);
					}
					
					// ListViewに表示
					setListViewAndOutputTextView(titleValueList);
					
					// Map
				    final int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
				    // Play services are checked again, and map is null whenever onMapReady never
				    // ran.
				    if (isAvailable == ConnectionResult.SUCCESS && map != null) {
						// The camera moves and the pin is placed only when both coordinates are
						// greater than zero.
						if ( result.getResponse().getShopInfo().getShopLatitude() > 0 &&
								result.getResponse().getShopInfo().getShopLongitude() > 0 ) {
							// 店舗位置に移動
							moveToCurrentPosition( result.getResponse().getShopInfo().getShopLatitude(),
									result.getResponse().getShopInfo().getShopLongitude(), 18);
							
							// Markerに位置情報を設定する。
							LatLng latlng = new LatLng( result.getResponse().getShopInfo().getShopLatitude(),
									result.getResponse().getShopInfo().getShopLongitude() );
							MarkerOptions markerOpt = new MarkerOptions();
							markerOpt.position(latlng);
							
							// すでにピンがあれば削除
							if (mMarker != null) {
								// Removing the old pin first leaves at most one pin on the map.
								mMarker.remove();
							}
							
							// ピンを立てる
							mMarker = map.addMarker(markerOpt);
						}
					}
				}
			}

		} catch (Exception ex) {
			// Any exception thrown while handling the result, such as a null shop info, is logged
			// and reported with the generic error message.
			Log.w(getString(R.string.log_tag), "予期しないエラー", ex);

			// 進捗ダイアログ閉じる
			closeProgressDialog();

			// AlartDialog表示、OKボタン押下でアクティビティを閉じる
			newAlertDialog(R.string.message_title_alert, R.string.message_alert_000,
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).show();
		}
	}

	/**
	 * The activity keeps no reference to the loader's result, so there is nothing to release here.
	 */
	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetShopDetailResponseBean>> loader) {

	}
}
