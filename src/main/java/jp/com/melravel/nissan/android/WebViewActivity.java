/*
 * Shows a web page in a WebView under a back button and a title chosen from the launching intent.
 * If the "SEARCH_URL" extra equals Constants.S_SEARCH_URL, onCreate sets up the WebView and loads
 * that URL directly. Otherwise it restarts loader 0 and shows a progress dialog. onCreateLoader
 * then builds an access-URL request from the inherited group, client and customer ids plus urlId,
 * and onLoadFinished either passes the returned URL to viewWebPage or shows an alert whose button
 * finishes the activity. urlId is read in onCreate before the loader starts so that onCreateLoader
 * sees it, and onPause wipes the WebView's cache, history and find matches.
 */
package jp.com.melravel.nissan.android;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlRequestBean;
import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlResponseBean;
import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * WebViewを表示するアクティビティ
 *
 */
public class WebViewActivity extends PremierActivity implements View.OnClickListener, LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetAccessUrlResponseBean>> {
	
	private ImageButton buttonBack;
	
	/**
	 * Value of the "URL_ID" extra. It defaults to 0 when the extra is absent, which matches
	 * neither title branch and leaves the layout's own title text.
	 */
	private int urlId = 0;
	
	private WebView webView;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
		// Local only, because the title is set here once. The search-URL branch below sets its
		// title after the URL_ID branch, so its text wins if both apply.
		TextView TitleLabel = (TextView)findViewById(R.id.TitleLabel);
		this.buttonBack = new ImageButton(this);
		this.buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		this.buttonBack.setOnClickListener(this);

        webView = (WebView)findViewById(R.id.webView);
        // intentから渡すデータを受け取る
        Intent intent = getIntent();
        // Must be assigned before restartLoader below, because onCreateLoader copies it into the
        // request.
        urlId = intent.getIntExtra("URL_ID", 0);
        // Ids 8, 10 and I_PRIVACY_URL_ID share one title, as do 9, 11 and I_COMPANY_URL_ID.
        // onCreateLoader tests the same two id sets to pick the request info text, so the two
        // places must change together.
        if (urlId == 8 || urlId == 10 || urlId == Constants.I_PRIVACY_URL_ID){
            TitleLabel.setText(R.string.title_info_privacy_policy);
        }else  if (urlId == 9 || urlId == 11 || urlId == Constants.I_COMPANY_URL_ID){
            TitleLabel.setText(R.string.title_info_company_info);
        }

        String searchurl = intent.getStringExtra("SEARCH_URL");
        // equals is called on the constant, so a missing extra (null) fails the test and takes the
        // loader path instead of throwing.
        if (Constants.S_SEARCH_URL.equals(searchurl)){
        	TitleLabel.setText(R.string.title_info_shop_factory_search);
        	
            //WebViewClientの設定
            webView.setWebViewClient(new WebViewClient());
    
            //ズーム有効
            webView.getSettings().setBuiltInZoomControls(true);
            //キャッシュを使用しない
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    
            //スクロールバーの表示
            webView.setVerticalScrollbarOverlay(true);
    
            //スケーリングの有効
            webView.getSettings().setLoadWithOverviewMode(true);
            //デバイスへのスクリーン合わせ
            webView.getSettings().setUseWideViewPort(true);

            // JavaScript enable
            webView.getSettings().setJavaScriptEnabled(true);
            // DOM storage is enabled alongside JavaScript so the page's scripts can use
            // localStorage and sessionStorage.
            webView.getSettings().setDomStorageEnabled(true);
            // alertを出力させるためWebChromeClientを指定
            webView.setWebChromeClient(new WebChromeClient());
    
            webView.setClickable(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Renders the WebView on a hardware layer. The settings above match viewWebPage, so
            // both paths show pages the same way.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.loadUrl(Constants.S_SEARCH_URL);
        }else{
            // アクセスURLの取得
            getLoaderManager().restartLoader(0, null, this);
            // Closed at the start of onLoadFinished, whatever the result.
            showProgressDialog(R.string.message_title_progress);
        }

		LinearLayout ll = (LinearLayout)this.findViewById(R.id.ll_main);
		// Pads the root layout by the system-bar insets so content is not drawn under the status
		// or navigation bar. The insets are returned unconsumed so child views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(ll, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
				Insets sys = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(sys.left, sys.top, sys.right, sys.bottom);
				return windowInsetsCompat;
			}
		});

	}
    
    @Override
    public void onClick(View sender) {
       	// Only buttonBack registers this listener. finish() returns to whichever activity started
       	// this one.
       	if (sender == this.buttonBack){
       		this.finish();
       	}
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause(){
        super.onPause();
        // Passing true also deletes the cache files on disk, not just the in-memory cache. Nothing
        // loaded here survives leaving the screen.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearMatches();
    }
    
    /**
     * WebViewの表示
     */
    public void viewWebPage(String urlString){
        //WebViewClientの設定
        webView.setWebViewClient(new WebViewClient());

        //ズーム有効
        webView.getSettings().setBuiltInZoomControls(true);
        //キャッシュを使用しない
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //スクロールバーの表示
        webView.setVerticalScrollbarOverlay(true);

        //スケーリングの有効
        webView.getSettings().setLoadWithOverviewMode(true);
        //デバイスへのスクリーン合わせ
        webView.getSettings().setUseWideViewPort(true);

        // JavaScript enable
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // alertを出力させるためWebChromeClientを指定
        webView.setWebChromeClient(new WebChromeClient());

        // Gives the access-URL path the same WebView setup as the search-URL branch of onCreate,
        // then loads the page. onLoadFinished calls this with the URL from a successful response.
        webView.setClickable(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);       
        webView.loadUrl(urlString);     	
    }
    
    /**
     * ローダcallback:ローダ生成
     *
     * @param id ローダID
     * @param args 拡張引数
     * @return 新規ローダ
     * @see LoaderCallbacks#onCreateLoader(int, Bundle)
     */
	@Override
	public Loader<AsyncTaskLoaderResult<IFGetAccessUrlResponseBean>> onCreateLoader(
			int id, Bundle args) {
        // タスクローダの生成
        final IFGetAccessUrlAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFGetAccessUrlAsyncTaskLoader(getApplicationContext());

        // リクエストbeanの生成
        final IFGetAccessUrlRequestBean request = loader.newRequestBean(this);

        // 各種情報の取得
        request.setGroupId(getGroupId());
        // The group, client and customer ids come from the inherited getters. urlId is the value
        // read in onCreate.
        request.setClientId(getClientId());
        request.setCustomerId(getCustomerId());
        request.setUrlId(urlId);
        // For any other urlId, for example 0, no info text is set on the request.
        if (urlId == 8 || urlId == 10 || urlId == Constants.I_PRIVACY_URL_ID){
            request.setInfo("プライバシーポリシー");
        }else  if (urlId == 9 || urlId == 11 || urlId == Constants.I_COMPANY_URL_ID){
            request.setInfo("会社情報");
        }

		// 各種情報の設定
		loader.setRequest(request);
		// The LoaderManager starts this loader and hands its AsyncTaskLoaderResult to
		// onLoadFinished.
		return loader;
	}

    /**
     * ローダcallback:ローダ完了
     *
     * @param loader ローダ
     * @param result ローダ処理結果
     * @see LoaderCallbacks#onLoadFinished(Loader, Object)
     */
	@Override
	public void onLoadFinished(
			Loader<AsyncTaskLoaderResult<IFGetAccessUrlResponseBean>> loader,
			AsyncTaskLoaderResult<IFGetAccessUrlResponseBean> result) {
		// プログレスダイアログ非表示化
		this.closeProgressDialog();
		
        // Any exception thrown while reading the result or opening the page is caught below and
        // logged. It then turns into the same generic alert.
        try {
	    	// Checked in order: no network, then task error, then the response's error code. Each
	    	// failure shows an alert whose listener finishes the activity, and each return stops
	    	// the later checks.
	    	if (result.isNetworkNotConnected()) {
	        	Log.w(getString(R.string.log_tag), "圏外", result.getException());
				this.newAlertDialog(getResources().getString(R.string.message_title_alert),
	                    getResources().getString(R.string.message_alert_001),
	    				(d, w) -> WebViewActivity.this.finish()).show();
		    	return;
	    	}
	    	
			if (result.isTaskError()) {
		    	// IF処理エラー
	        	Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				this.newAlertDialog(getResources().getString(R.string.message_title_alert),
	                    getResources().getString(R.string.message_alert_000),
	    				 (d, w) -> WebViewActivity.this.finish()).show();
		    	return;
	    	}
	    	
	        IFGetAccessUrlResponseBean response = result.getResponse();
            // Only errCode 200 counts as success. A response carrying, say, 500 gets the
            // message_alert_000 alert and the activity closes.
            if(response.getErrCode()==200){
                this.viewWebPage(response.getAccessUrl().toString());
            }else{
                this.newAlertDialog(getResources().getString(R.string.message_title_alert),
                        getResources().getString(R.string.message_alert_000),
                        (d, w) -> WebViewActivity.this.finish()).show();
            }
		} catch (Exception e){
        	// 予期しない例外
        	Log.w(getString(R.string.log_tag), "予期しないエラー", e);
            this.closeProgressDialog();
            
            // This overload takes string resource ids directly instead of resolved strings.
            this.newAlertDialog(R.string.message_title_alert, R.string.message_alert_000,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        	finish();
                        }
                    })
            .show();
	    	return;
	    }

	}

    /**
     * ローダcallback:ローダ破棄
     *
     * @param loader ローダ
     * @see LoaderCallbacks#onLoaderReset(Loader)
     */
	@Override
	public void onLoaderReset(
			Loader<AsyncTaskLoaderResult<IFGetAccessUrlResponseBean>> loader) {
	}

}
