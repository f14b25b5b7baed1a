/*
 * Shows the terms-of-use text fetched from the server once, when the activity is created. onCreate
 * starts the loader with a progress dialog. onCreateLoader sends only the group ID. onLoadFinished
 * closes the dialog and either builds the text from the service and app rules or shows an alert
 * that finishes the activity. The back button and the system bar padding work the same way as on
 * the notice list screen.
 */
package jp.com.melravel.nissan.android;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoResponseBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * 利用規約画面
 */
public class InfoRuleInfoActivity extends PremierActivity implements View.OnClickListener, LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetRuleInfoResponseBean>> {

	/** テキスト */
	private TextView agreementTextView;

	/** 戻るボタン */
	private ImageButton buttonBack;
	
	/** タイトルラベル */
	private TextView titleLabel;
	
	/**
	 * Holds the text being built; nothing in this class clears it, so each successful
	 * onLoadFinished appends to what is already there before it is set on the view.
	 */
	private final StringBuffer ruleText = new StringBuffer();
	
	/**
	 * The loader is started in onCreate rather than onStart, so the terms are requested once per
	 * activity creation and not again on each return to the screen.
	 */
	@Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_info_rule);

		//アクティビティのタイトルを設定
		this.titleLabel = (TextView) this.findViewById( R.id.TitleLabel);
		this.titleLabel.setText(R.string.title_info_rule);
		//ボタンの設定(新)
		this.buttonBack = new ImageButton(this);
		// onClick compares by identity with this field, so it must be the layout's button that has
		// the listener.
		this.buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		this.buttonBack.setOnClickListener(this);

		//規約表示用テキスト
		this.agreementTextView = (TextView) findViewById(R.id.agreementTextView);

		// LoaderManagerを開始
		this.getLoaderManager().restartLoader(0, null, this);
		// The dialog stays up until onLoadFinished closes it, whether the load succeeds or fails.
		this.showProgressDialog(R.string.message_title_progress);

		// システムバーの表示・非表示による表示崩れを対応
		LinearLayout linear = this.findViewById(R.id.ll_main);
		// Pads the root layout by the system bar insets and returns them unconsumed, so child
		// views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(linear, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets in = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(in.left, in.top, in.right, in.bottom);
				return insets;
			}
		});

    }

	/* (非 Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		
		if (v == this.buttonBack) {
			// 「戻る」ボタン
			this.finish();
		}
	}
	
	/* (非 Javadoc)
	 * @see android.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
	 */
	@Override
	public Loader<AsyncTaskLoaderResult<IFGetRuleInfoResponseBean>> onCreateLoader(int id, Bundle param) {
		// IF通信用AsyncTaskLoaderを取得
		final IFGetRuleInfoAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFGetRuleInfoAsyncTaskLoader(this.getApplicationContext());
		// リクエストモデルを取得
		final IFGetRuleInfoRequestBean request = loader.newRequestBean(this);
		// パラメータを設定
		request.setGroupId(this.getGroupId());
		// Only the group ID is set on the request; no client or customer ID is sent for the terms.
		loader.setRequest(request);
		return loader;
	}

	/* (非 Javadoc)
	 * @see android.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.content.Loader, java.lang.Object)
	 */
	@Override
	public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetRuleInfoResponseBean>> arg0,
			AsyncTaskLoaderResult<IFGetRuleInfoResponseBean> result) {

		// Closed first so the dialog is gone before any alert appears.
		this.closeProgressDialog();
		try {
			// Checked in order: no network (message_alert_001), then task error
			// (message_alert_000), then the server's errCode; each alert finishes the activity
			// when its button is pressed.
			if (result.isNetworkNotConnected()) {
				// 圏外
				Log.w(getString(R.string.log_tag), "圏外", result.getException());
				// アラートダイアログ表示して終了
				this.newAlertDialog(
						this.getResources().getString(R.string.message_title_alert),
						this.getResources().getString(R.string.message_alert_001),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								// ボタンを押下したらアクティビティーを終了する
								InfoRuleInfoActivity.this.finish();
							}
						}
						).show();

			} else if (result.isTaskError()) {
				// IF処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				// アラートダイアログ表示して終了
				this.newAlertDialog(
						this.getResources().getString(R.string.message_title_alert),
						this.getResources().getString(R.string.message_alert_000),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								// ボタンを押下したらアクティビティーを終了する
								InfoRuleInfoActivity.this.finish();
							}
						}
						).show();
			} else {
				// 200 is success; any other code shows the server's errMsg in an alert.
				if (result.getResponse().getErrCode() == 200) {
					// 正常の場合
					// テキストを表示
					if(result.getResponse().getRule().getServiceRule() != null){
						// A blank line follows the service rule only when that rule is present:
						// "A" and "B" give "A\n\nB", a null service rule gives just "B", and a
						// null app rule gives "A\n\n".
						ruleText.append(result.getResponse().getRule().getServiceRule());
						ruleText.append("\n\n");
					}
					if(result.getResponse().getRule().getAppRule() != null){
						ruleText.append(result.getResponse().getRule().getAppRule());
					}
					// If both rules are null, the view shows whatever ruleText already holds,
					// which is empty on the first load.
					agreementTextView.setText(ruleText.toString());

				} else {
					// 異常の場合
					// アラートダイアログ表示して終了
					this.newAlertDialog(
							this.getResources().getString(R.string.message_title_alert),
							result.getResponse().getErrMsg(),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									// ボタンを押下したらアクティビティーを終了する
									InfoRuleInfoActivity.this.finish();
								}
							}
							).show();
				}
			}
		} catch (Exception exception) {
			// Any exception, such as getRule() returning null, ends in the generic
			// message_alert_000 alert, which closes the screen.
			Log.w(getString(R.string.log_tag), "予期しないエラー", exception);
			// 例外が発生した場合
			// プログレスダイアログを強制的に閉じる
			this.closeProgressDialog();
			// アラートダイアログ表示して終了
			this.newAlertDialog(
					R.string.message_title_alert,
					R.string.message_alert_000,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							// ボタンを押下したらアクティビティーを終了する
							InfoRuleInfoActivity.this.finish();
						}
					}).show();
		}
	}

	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetRuleInfoResponseBean>> arg0) {
	}
	
}
