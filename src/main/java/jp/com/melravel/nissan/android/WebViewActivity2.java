/*
 * Shows the page at Constants.S_SEARCH_URL2 in a WebView and hands the "userId", "clientId" and
 * "lineCd" intent extras to that page through localStorage. onCreate stores the extras in fields,
 * then calls viewWebPage. Its WebViewClient writes the fields into localStorage after every
 * finished page and sends the user to TopActivity when a page's URL does not end with "tehai",
 * "move" or "move_p". The top button asks for confirmation before returning to TopActivity.
 * onKeyDown skips the default key handling.
 */
package jp.com.melravel.nissan.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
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

import org.json.JSONObject;

import java.io.File;

import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * WebViewを表示するアクティビティ
 *
 */
public class WebViewActivity2 extends PremierActivity implements View.OnClickListener {
	
	/**
	 * Set from intent extras in onCreate and read later in onPageFinished. A missing extra stays
	 * null, and String.valueOf writes it as the text "null".
	 */
	private String userId;
	private String clientId;
	private String lineCd;

	private ImageButton buttonNext;
	
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview2);
		TextView TitleLabel = (TextView)findViewById(R.id.TitleLabel);
		TitleLabel.setText(R.string.title_call_top);
		this.buttonNext = new ImageButton(this);
		ImageButton ButtonBack = (ImageButton)findViewById(R.id.buttonBack);
		this.buttonNext = (ImageButton)findViewById(R.id.buttonNext);
		this.buttonNext.setOnClickListener(this);
		this.buttonNext.setImageResource(R.drawable.buttontop);
		// INVISIBLE hides the back button but keeps its layout space. The next button is
		// repurposed as the return-to-top button with the buttontop image.
		ButtonBack.setVisibility(View.INVISIBLE);
		this.buttonNext.setVisibility(View.VISIBLE);

        webView = (WebView)findViewById(R.id.webView);
        // intentから渡すデータを受け取る
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        clientId = intent.getStringExtra("clientId");
        lineCd = intent.getStringExtra("lineCd");
		
	       this.viewWebPage(Constants.S_SEARCH_URL2);
        	
    	LinearLayout ll = (LinearLayout)this.findViewById(R.id.ll_main);
		ViewCompat.setOnApplyWindowInsetsListener(ll, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
				Insets sys = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(sys.left, sys.top, sys.right, sys.bottom);
				return windowInsetsCompat;
			}
		});

	}

    /**
     * ボタン押下時処理
     *
     * @param sender ボタン
     * @see android.view.View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(View sender) {
       	if (sender == buttonNext){
			// ＴＯＰに戻るボタン

			AlertDialog.Builder alert_topdialog = new AlertDialog.Builder(this);
			alert_topdialog.setTitle(R.string.message_title_confirm);
			alert_topdialog.setMessage(R.string.call_message040);
			alert_topdialog.setCancelable(false);
			// With FLAG_ACTIVITY_CLEAR_TOP, if TopActivity is already in the task, the activities
			// above it, this one included, are finished. The progress dialog covers the switch.
			alert_topdialog.setPositiveButton(R.string.message001, (d, w) -> {
				Intent intent = new Intent(WebViewActivity2.this, TopActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				WebViewActivity2.this.startActivity(intent);
				WebViewActivity2.this.showProgressDialog(R.string.message_title_progress);
			});
			// The negative button only dismisses the dialog and leaves the page as it is.
			alert_topdialog.setNegativeButton(R.string.message002, (d, w) -> {});
			alert_topdialog.create();
			alert_topdialog.show();
    	}
    }

    
    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause(){
        super.onPause();
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearMatches();
    }
    
    /**
     * WebViewの表示
     */
    public void viewWebPage(String urlString){

        Context appContext = this.getApplicationContext();
        // getDir creates the private "localstorage" directory if it does not exist. Its path is
        // passed to setDatabasePath below.
        final File cacheDirPath = appContext.getDir("localstorage", Context.MODE_PRIVATE);
        String localstoragePath = cacheDirPath.getPath();
        
        // ズーム有効
        webView.getSettings().setBuiltInZoomControls(true);
        // キャッシュを使用しない
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // JavaScript enable
        webView.getSettings().setJavaScriptEnabled(true);
        // alertを出力させるためWebChromeClientを指定
        webView.setWebChromeClient(new WebChromeClient());

        // スクロールバーの表示
        webView.setVerticalScrollbarOverlay(true);
        
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setDatabasePath(localstoragePath);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The empty branch lets allowed pages load normally. For example, a URL ending in
                // "move_p" stays here, but one ending in "move/" fails all three tests and opens
                // TopActivity. The first load of S_SEARCH_URL2 goes through the same check.
                if (url.endsWith("tehai") || url.endsWith("move") || url.endsWith("move_p")){
                }else {
                    // 対象ページ以外はTOPへ戻る
                    Intent intent = new Intent(WebViewActivity2.this, TopActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    WebViewActivity2.this.startActivity(intent);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 値はJavaScript文字列リテラルとしてエスケープして埋め込む
                view.loadUrl("javascript:window.localStorage.setItem('user', " + JSONObject.quote("{\"userid\":" + JSONObject.quote(String.valueOf(userId)) + "}") + ");");
                view.loadUrl("javascript:window.localStorage.setItem('client', " + JSONObject.quote("{\"clientid\":" + JSONObject.quote(String.valueOf(clientId)) + "}") + ");");
                view.loadUrl("javascript:window.localStorage.setItem('line', " + JSONObject.quote("{\"linecd\":" + JSONObject.quote(String.valueOf(lineCd)) + "}") + ");");
            }
        });

        webView.loadUrl(urlString);
        webView.loadUrl("javascript:android.getItem(window.localStorage.getItem('user'));");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super. That skips the Activity's default key handling,
        // including back-key tracking.
        return false;
    }
    
}
