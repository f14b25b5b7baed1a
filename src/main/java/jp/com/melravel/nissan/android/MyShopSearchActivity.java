/*
 * Lets the user pick a shop after scanning a QR code, narrowing the choice through three chained
 * spinners: prefecture, then client, then shop. On first creation the QR camera is launched, and a
 * returned code fills the prefecture spinner from the list passed in under "PREFECTURE_LIST".
 * Choosing a prefecture restarts a loader that sends the code and prefecture ID, and its result
 * fills the client spinner. Choosing a client restarts a shop-list loader, whose result fills the
 * shop spinner. The two inner processor classes build their requests from the activity's shared
 * fields mStrQR, searchPrefectureId and searchClientId, so those fields must be set before each
 * load starts.
 */
package jp.com.melravel.nissan.android;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoPrefectureListResponseBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListRequestBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListRequestBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListResponseBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListShopListResponseBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * アクセス先店舗設定
 *
 */
public class MyShopSearchActivity extends PremierActivity implements View.OnClickListener, AllLoaderCallbackMyShopSearch {

    /**
     * Both processors are inner classes, so their onCreateLoader reads this activity's fields and
     * getters directly; startProcess also records the activity and callback on each run.
     */
    private IFGetPrefectureClientListProcessor ifGetPrefectureClientListProcessor;
    private IFGetShopListProcessor ifGetShopListProcessor;

    /** 都道府県リスト */
    private List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList;
    /**
     * Index 0 holds a blank entry whose empty ID means "no prefecture filter"; the intent's list
     * follows it.
     */
    private List<IFGetCustomerInfoPrefectureListResponseBean> prefectureListArray;
    /**
     * Rebuilt from scratch on every client-list result or error reset, so the client spinner never
     * keeps stale rows.
     */
    private List<IFGetPrefectureClientListClientListResponseBean> clientListArray;
    /**
     * Written by the prefecture spinner's selection listener and read when either loader builds
     * its request; it stays null until the first selection.
     */
    private String searchPrefectureId;
    /**
     * Written by the client spinner's selection listener and sent unchanged in the shop-list
     * request, even when empty.
     */
    private String searchClientId;
    /**
     * Scanned code sent as the barcode in the client-list request; it stays empty until the camera
     * returns a result or a saved state restores it.
     */
    private String mStrQR = "";
    /** QRコード読取画面のリクエストコード（FragmentActivityは16ビットまで） */
    private static final int QR_CAMERA_ACTIVITY = 4;
    /** 戻るボタン */
    private ImageButton buttonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_shop_search);

        // タイトル設定
        TextView title = findViewById(R.id.TitleLabel);
        title.setText(R.string.title_my_shop_search);

        // 戻るボタン設定
        buttonBack = new ImageButton(this);
        buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(this);

        ifGetPrefectureClientListProcessor = new IFGetPrefectureClientListProcessor();
        ifGetShopListProcessor = new IFGetShopListProcessor();

        prefectureList = (List<IFGetCustomerInfoPrefectureListResponseBean>) getIntent().getSerializableExtra("PREFECTURE_LIST");
        prefectureListArray = new ArrayList<IFGetCustomerInfoPrefectureListResponseBean>();
        // 最初の値を先頭に加える
        IFGetCustomerInfoPrefectureListResponseBean empty = new IFGetCustomerInfoPrefectureListResponseBean();
        // An empty ID here makes onCreateLoader skip setPrefectureId, so selecting the blank row
        // requests clients without a prefecture filter.
        empty.setPrefectureId("");
        empty.setPrefectureName("");
        prefectureListArray.add(empty);
        prefectureListArray.addAll(prefectureList);

        findViewById(R.id.buttonQR).setOnClickListener(v -> {
            Intent intent = new Intent(getApplication(), QRCameraActivity.class);
            startActivityForResult(intent, QR_CAMERA_ACTIVITY);
        });
            // The QR camera opens as soon as the screen is first created, and the QR button stays
            // hidden. The prefecture spinner is only filled once a scan returns a code, so nothing
            // below can be used without a scan.
            findViewById(R.id.buttonQR).setVisibility(View.INVISIBLE);

            // On recreation the camera is not relaunched; if the saved code is empty, the
            // prefecture spinner stays unfilled.
            if (savedInstanceState == null) {
                Intent intent = new Intent(getApplication(), QRCameraActivity.class);
                startActivityForResult(intent, QR_CAMERA_ACTIVITY);
            } else {
                String savedQR = savedInstanceState.getString("QR_CODE");
                if (savedQR != null && !savedQR.isEmpty()) {
                    mStrQR = savedQR;
                    setPrefectureSpinner(prefectureListArray);
                }
            }

        // Pads the root layout by the system bar insets so the spinners are not drawn under the
        // status or navigation bars.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ll_main), new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View v, androidx.core.view.WindowInsetsCompat insets) {
                androidx.core.graphics.Insets statusBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);
                return insets;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back, so a rotation after a scan keeps the
        // code.
        outState.putString("QR_CODE", mStrQR);
    }

    @Override
    public void onClick(View v) {
        if (v == buttonBack) {
            finish();
        }
    }

    /**
     * ArrayAdapter shows each bean's toString() as its row text.
     */
    public void setPrefectureSpinner( List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList ) {

        Spinner spinner = (Spinner)findViewById(R.id.prefectureSpinner);

        ArrayAdapter<IFGetCustomerInfoPrefectureListResponseBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, prefectureList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View viewSelect, int position, long id) {
                // 選択された要素を取得
                IFGetCustomerInfoPrefectureListResponseBean item = (IFGetCustomerInfoPrefectureListResponseBean) parent.getItemAtPosition(position);
                // 選択された都道府県IDを保持
                searchPrefectureId = item.getPrefectureId();
                // 都道府県が変わったときのみ再検索
                ifGetPrefectureClientListProcessor.startProcess(MyShopSearchActivity.this, MyShopSearchActivity.this, 0);
                showProgressDialog(R.string.message_title_progress);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * Replacing the adapter resets the selection, which fires onItemSelected and in turn a
     * shop-list search for whichever client sits at position 0.
     */
    public void setClientSpinner(List<IFGetPrefectureClientListClientListResponseBean> clientList) {

        Spinner spinner = (Spinner)findViewById(R.id.clientSpinner);

        ArrayAdapter<IFGetPrefectureClientListClientListResponseBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, clientList);
        adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View viewSelect, int position, long id) {
                // 選択された要素を取得
                IFGetPrefectureClientListClientListResponseBean item = (IFGetPrefectureClientListClientListResponseBean)parent.getItemAtPosition(position);
                // 選択された販売店IDを保持
                searchClientId = item.getClientId();
                // 販売店が変わったときのみ再検索
                ifGetShopListProcessor.startProcess(MyShopSearchActivity.this, MyShopSearchActivity.this, 0);
                showProgressDialog(R.string.message_title_progress);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * Selecting any row after the blank placeholder ends the screen with that shop as the result.
     */
    public void setShopSpinner(List<IFGetShopListShopListResponseBean> shopList) {

        Spinner spinner = (Spinner)findViewById(R.id.shopSpinner);

        ArrayAdapter<IFGetShopListShopListResponseBean> adapter = new ArrayAdapter<IFGetShopListShopListResponseBean>(this,
                android.R.layout.simple_spinner_item, shopList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener( new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View viewSelect, int position, long id) {
                // 先頭以外が選択されたら結果を返して閉じる
                if (position != 0) {
                    // 選択された要素を取得
                    IFGetShopListShopListResponseBean item = (IFGetShopListShopListResponseBean) parent.getItemAtPosition(position);
                    // The caller reads these four extra keys; the values come straight from the
                    // chosen shop bean.
                    Intent intent = new Intent();
                    intent.putExtra("CLIENT_ID", item.getClientId());
                    intent.putExtra("CLIENT_CODE", item.getClientCode());
                    intent.putExtra("LINE_CODE", item.getLineCode());
                    intent.putExtra("CLIENT_NAME", item.getClientName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * Resets the client spinner to the single blank row. Through the selection listener this can
     * start a shop search with an empty client ID.
     */
    private void clearClientSpinner() {
        clientListArray = new ArrayList<IFGetPrefectureClientListClientListResponseBean>();
        // 最初の値を先頭に加える
        IFGetPrefectureClientListClientListResponseBean empty2 = new IFGetPrefectureClientListClientListResponseBean();
        empty2.setClientId("");
        empty2.setClientName("");
        clientListArray.add(empty2);
        setClientSpinner(clientListArray);
    }

    /**
     * Handles two request codes: the shop-search result is forwarded, and the QR camera result
     * either feeds the spinners or closes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    // A RESULT_OK for this request code is passed on unchanged to this activity's caller, together
    // with its data.
    if (requestCode == SettingActivity.SHOP_SEARCH_ACTIVITY) {
        // 成功の場合は、Setting画面も成功通知して同じくfinishする
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    } else if (requestCode == QR_CAMERA_ACTIVITY) {
        if (resultCode == Activity.RESULT_OK) {
            // A successful scan without a "QR_CODE" extra is treated like a cancel and closes the
            // screen.
            mStrQR = data.getStringExtra("QR_CODE");
            if (mStrQR == null) {
                finish();
            } else {
                setPrefectureSpinner(prefectureListArray);
            }
        }else{
            // Cancelling the scan finishes without calling setResult, so the caller receives
            // RESULT_CANCELED.
            finish();
        }

    }
}

/**
 * Checks run in order: no network, then task error, then the response's errCode. Each failure
 * shows an alert whose button resets the client spinner.
 */
@Override
public void onLoadFinishedIfGetPrefectureClientList(Loader<AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean>> loader, AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean> result) {

    try {
        // 圏外チェック
        if(result.isNetworkNotConnected()) {
            closeProgressDialog();
            // エラーログ出力
            Log.w(getString(R.string.log_tag), "圏外", result.getException());
            // アラートダイアログ表示
            newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.message_alert_001), (dialog1, which) -> {
                // 販売店が取れなかった場合は選択なしにする
                clearClientSpinner();
            }).show();
            return;
        }
        // 異常検知
        if (result.isTaskError()) {
            closeProgressDialog();
            // エラーログ出力
            Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
            // アラートダイアログ表示
            newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.message_alert_000), (dialog1, which) -> {
                // 販売店が取れなかった場合は選択なしにする
                clearClientSpinner();
            }).show();
            return;
        }
        // 異常判定
        if (result.getResponse().getErrCode() == 200) {

            clientListArray = new ArrayList<IFGetPrefectureClientListClientListResponseBean>();

            IFGetPrefectureClientListClientListResponseBean empty2 = new IFGetPrefectureClientListClientListResponseBean();
            // 1件だけ場合は先頭に値を追加しない
            if (result.getResponse().getClientList() != null && result.getResponse().getClientList().size() == 1) {
            } else {
                // 最初の値を先頭に加える
                empty2.setClientId("");
                empty2.setClientName("");
                clientListArray.add(empty2);
            }

            // A null client list throws here and lands in the catch block below.
            clientListArray.addAll(result.getResponse().getClientList());
            // 販売店の値をセットする
            setClientSpinner(clientListArray);
        } else {
            // エラーメッセージを表示して終了する
            closeProgressDialog();
            // アラートダイアログ表示
            newAlertDialog(getResources().getString(R.string.message_title_alert), result.getResponse().getErrMsg(), (dialog1, which) -> {
                // 販売店が取れなかった場合は選択なしにする
                clearClientSpinner();
            }).show();
        }
    } catch (Exception  e) {
        // Reached by any exception, such as a null response; this alert's button does not reset
        // the client spinner.
        closeProgressDialog();
        // エラーログ出力
        Log.w(getString(R.string.log_tag), "予期しないエラー", e);
        // エラーメッセージを表示して終了する
        closeProgressDialog();
        // アラートダイアログ表示
        newAlertDialog(R.string.message_title_alert, R.string.message_alert_000, (dialog1, which) -> {
        }).show();
    }
}

/**
 * Dismisses the progress dialog before any check, so every path hides it. On errors the alerts
 * leave the screen open for another attempt.
 */
public void onLoadFinishedIfGetShopList(Loader<AsyncTaskLoaderResult<IFGetShopListResponseBean>> loader, AsyncTaskLoaderResult<IFGetShopListResponseBean> result) {

    closeProgressDialog();
    try {
        // 圏外チェック
        if(result.isNetworkNotConnected()) {
            // エラーログ出力
            Log.w(getString(R.string.log_tag), "圏外", result.getException());
            // アラートダイアログ表示
            newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.message_alert_001), (dialog1, which) -> {
                // 画面を閉じない
            }).show();
            return;
        }
        // 異常検知
        if (result.isTaskError()) {
            // エラーログ出力
            Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
            // アラートダイアログ表示
            newAlertDialog(getResources().getString(R.string.message_title_alert), getResources().getString(R.string.message_alert_000), (dialog1, which) -> {
                // 画面を閉じない
            }).show();
            return;
        }
        // 異常判定
        if (result.getResponse().getErrCode() == 200) {

            List<IFGetShopListShopListResponseBean> shopList = new ArrayList<IFGetShopListShopListResponseBean>();
            // 最初の値を先頭に加える
            IFGetShopListShopListResponseBean shopListResponseBean = new IFGetShopListShopListResponseBean();
            shopListResponseBean.setClientId("");
            shopListResponseBean.setClientCode("");
            shopListResponseBean.setLineCode("");
            shopListResponseBean.setClientName("");
            shopList.add(shopListResponseBean);
            // The placeholder keeps real shops at index 1 and up. For example, two shops give
            // three rows, and picking row 2 returns the second shop.
            shopList.addAll(result.getResponse().getShopList());
            // 店舗の値をセットする
            setShopSpinner(shopList);

        } else {
            // エラーメッセージを表示して終了する
            // アラートダイアログ表示
            newAlertDialog(getResources().getString(R.string.message_title_alert), result.getResponse().getErrMsg(), (dialog1, which) -> {
                // 画面を閉じない
            }).show();
        }
    } catch (Exception  e) {
        // エラーログ出力
        Log.w(getString(R.string.log_tag), "予期しないエラー", e);
        // エラーメッセージを表示して終了する
        closeProgressDialog();
        // アラートダイアログ表示
        newAlertDialog(R.string.message_title_alert, R.string.message_alert_000, (dialog1, which) -> {
            // 画面を閉じない
        }).show();
    }
}

/**
 * Adapts LoaderManager callbacks for the client-list request and hands each result to the
 * activity's onLoadFinishedIfGetPrefectureClientList.
 */
public class IFGetPrefectureClientListProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean>> {

    MyShopSearchActivity activity;
    AllLoaderCallbackMyShopSearch allCallback;

    /**
     * ローダーの再実行
     */
    public void startProcess(MyShopSearchActivity activity, AllLoaderCallbackMyShopSearch allCallback, int id) {
        this.activity = activity;
        this.allCallback = allCallback;
        // Passes null args because onCreateLoader reads the request values from the activity's
        // fields at creation time.
        activity.getLoaderManager().restartLoader(id, null, this);
    }

    @Override
    public Loader<AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean>> onCreateLoader(int id, Bundle args) {
        // ローダーの生成
        IFTaskLoaderFactory loaderFactory = IFTaskLoaderFactory.getInstance();
        // Uses the application context so the loader does not hold a reference to the activity
        // itself.
        IFGetPrefectureClientListAsyncTaskLoader loader = loaderFactory.getIFGetPrefectureClientListAsyncTaskLoader(MyShopSearchActivity.this.getApplicationContext());
        // リクエストのセット
        IFGetPrefectureClientListRequestBean request = loader.newRequestBean(MyShopSearchActivity.this);
        // Group, client and customer IDs come from getters inherited from PremierActivity.
        request.setGroupId(getGroupId());
        request.setClientId(getClientId());
        request.setCustomerId(getCustomerId());
        // 送信 QRコード
        request.setBarcode(mStrQR);
        // 都道府県IDを設定
        // 指定
        if (searchPrefectureId != null && !searchPrefectureId.isEmpty()) {
            // The prefecture ID is added only when non-empty, so a null ID or the blank row sends
            // no prefecture field.
            request.setPrefectureId(searchPrefectureId);
        }
        // The request is attached before the loader is returned, so it is ready before the
        // LoaderManager starts the load.
        loader.setRequest(request);
        return loader;
        }

    @Override
    public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean>> loader, AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean> result) {
        // allCallback is the activity itself, as passed in from the spinner listener.
        allCallback.onLoadFinishedIfGetPrefectureClientList(loader, result);
        }

    @Override
    public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetPrefectureClientListResponseBean>> loader) {
    }

}

/**
 * 店舗情報取得ローダー・プロセッサー<br>
 *
 */
public class IFGetShopListProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetShopListResponseBean>> {

    /**
     * Set on every startProcess call; onCreateLoader uses the outer activity rather than these
     * fields.
     */
    MyShopSearchActivity activity;
    AllLoaderCallbackMyShopSearch allCallback;

    /**
     * ローダーの再実行
     */
    public void startProcess(MyShopSearchActivity activity, AllLoaderCallbackMyShopSearch allCallback, int id) {
        this.activity = activity;
        this.allCallback = allCallback;
        // Uses the same loader id 0 and null args as the client-list processor; the request values
        // come from the activity's fields.
        activity.getLoaderManager().restartLoader(id, null, this);
    }

    /**
     * Builds the shop-list request with the same account IDs as the client-list request.
     */
    public Loader<AsyncTaskLoaderResult<IFGetShopListResponseBean>> onCreateLoader(int id, Bundle args) {
        // ローダーの生成
        IFTaskLoaderFactory loaderFactory = IFTaskLoaderFactory.getInstance();
        IFGetShopListAsyncTaskLoader loader = loaderFactory.getIFGetShopListAsyncTaskLoader(MyShopSearchActivity.this.getApplicationContext());
        // リクエストのセット
        IFGetShopListRequestBean request = loader.newRequestBean(MyShopSearchActivity.this);
        request.setGroupId(getGroupId());
        request.setClientId(getClientId());
        request.setCustomerId(getCustomerId());
        // 送信
        // 都道府県IDを設定
        // 全て指定
        request.setSearchPrefectureId(searchPrefectureId);
        // Both search IDs are sent as they stand, including empty or null values.
        request.setSearchClientId(searchClientId);
        loader.setRequest(request);
        return loader;
    }

    public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetShopListResponseBean>> loader, AsyncTaskLoaderResult<IFGetShopListResponseBean> result) {
        // Forwards to the activity's onLoadFinishedIfGetShopList, which fills or reports on the
        // shop spinner.
        allCallback.onLoadFinishedIfGetShopList(loader, result);
    }

    public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetShopListResponseBean>> loader) {
    }
}
}
