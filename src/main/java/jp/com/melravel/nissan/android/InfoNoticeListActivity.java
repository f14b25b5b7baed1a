/*
 * Shows the user's notices in a list and opens a notice's detail screen when a row is tapped. Each
 * time the screen starts, onStart restarts the loader and shows a progress dialog. onCreateLoader
 * builds a request from the group, client and customer IDs. onLoadFinished closes the dialog and
 * either fills the list or shows an alert that finishes the activity. Binding the list sets the
 * badge to the number of items with flgOpen 0. A tap sends the notice ID on, lowers the badge for
 * an unread item, and may cancel this app's notifications.
 */
package jp.com.melravel.nissan.android;

import android.app.LoaderManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListNoticeListResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListRequestBean;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListResponseBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierListActivity;

/**
 * お知らせ一覧画面
 */
public class InfoNoticeListActivity
        extends PremierListActivity
		implements View.OnClickListener, LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetNoticeListResponseBean>> {
	
	/** 戻るボタン */
	private ImageButton buttonBack;
	
    /**
     * Only views are set up here; the loader is started in onStart, so the list is requested again
     * every time the screen becomes visible, for example after coming back from the detail screen.
     */
    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        this.setContentView( R.layout.activity_info_notice_list );
        //アクティビティのタイトルを設定
        ( ( TextView )this.findViewById( R.id.TitleLabel) ).setText( R.string.title_info_notice_list );
        //ボタンの設定(新)
        this.buttonBack = new ImageButton(this);
        // onClick matches clicks by identity against this field, so it must hold the layout's
        // button, the one the listener is attached to.
        this.buttonBack = (ImageButton)findViewById(R.id.buttonBack);
        this.buttonBack.setOnClickListener(this);

        // システムバーの表示・非表示による表示崩れを対応
        LinearLayout linear = this.findViewById(R.id.ll_main);
        // Pads the root layout by the system bar insets so content is not drawn under the status
        // or navigation bars; the insets are returned unconsumed, so child views still receive
        // them.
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
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		// restartLoader discards any earlier loader and result, so onCreateLoader runs and a new
		// request is sent on every start; the dialog shown next is closed at the top of
		// onLoadFinished.
		super.onStart();
		
		// LoaderManagerを再起動
		this.getLoaderManager().restartLoader(0, null, this);
		// プログレスダイアログを表示
		this.showProgressDialog(R.string.message_title_progress);
	}

	/**
	 * お知らせリストとテキストビューに出力する。<br>
	 *
	 * @param list お知らせリスト
	 */
	public void setListViewAndOutputTextView( final List<IFGetNoticeListNoticeListResponseBean> list ) {

		//リストアダプターオブジェクト生成
		final IntentItemArrayAdapter adapter =
				new IntentItemArrayAdapter(
						this,
						list
				);

		// リストに表にして表示
		final ListView listView =  this.getListView();
		// The adapter wraps the same list object that the click handler below counts over.
		listView.setAdapter( adapter );

		//リストの項目が選択された時のイベントを追加
		listView.setOnItemClickListener(
				( parent, view, position, id ) -> {

					//クリックした行のアイテムを取り込む
					final IFGetNoticeListNoticeListResponseBean item =
							(IFGetNoticeListNoticeListResponseBean)parent.getItemAtPosition(position);
					//取り込んだアイテムをIntent経由で次画面に送る
					final Intent intent = new Intent(InfoNoticeListActivity.this, InfoNoticeDetailActivity.class);
					// The detail screen receives PUSH_FLAG 0 and the notice ID taken from the
					// tapped row.
					intent.putExtra( "PUSH_FLAG", 0 );
					// お知らせIDを付加
					intent.putExtra("NOTICE_ID", item.getNoticeId());
					startActivity(intent);
					// フラグが0の場合お知らせ件数をマイナスする。
					if(item.getFlgOpen() == 0){
						// Only an unread item (flgOpen 0) lowers the badge; the item's own flag is
						// not changed here, so the recount below still includes it.
						this.incBadgeCount(-1);
					}
					// Recount of unread items over the whole list; with flags [0,0], tapping
					// either one still gives count 2, because the flags are not updated in this
					// handler.
					int count=0;
					for (IFGetNoticeListNoticeListResponseBean i:list){
						if(i.getFlgOpen()==0){
							count++;
						}
					}
					// Cancels every notification of this app when the list holds no unread item or
					// when the badge value read back is 0.
					if(count == 0 || this.getBadgeCount() == 0){
						NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
						nm.cancelAll(); //cancelAll で通知をキャンセル
					}

				}
		);
		// The initial badge is the number of items with flgOpen 0; flags [0,1,0] give 2.
		int count = 0;
		for (IFGetNoticeListNoticeListResponseBean i:list){
			if(i.getFlgOpen()==0){
				count++;
			}
		}
		this.setBadgeCount(count);

	}

	/* (非 Javadoc)
	 * @see android.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
	 */
	@Override
	public Loader<AsyncTaskLoaderResult<IFGetNoticeListResponseBean>> onCreateLoader(int id, Bundle param) {
		// IF通信用AsyncTaskLoaderを取得
		final IFGetNoticeListAsyncTaskLoader loader = IFTaskLoaderFactory.getInstance().getIFGetNoticeListAsyncTaskLoader(this.getApplicationContext());
		// リクエストモデルを取得
		final IFGetNoticeListRequestBean request = loader.newRequestBean(this);
		// パラメータを設定
		request.setGroupId(this.getGroupId());
		request.setClientId(this.getClientId());
		request.setCustomerId(this.getCustomerId());
		loader.setRequest(request);
		return loader;
	}

	/* (非 Javadoc)
	 * @see android.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.content.Loader, java.lang.Object)
	 */
	@Override
	public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetNoticeListResponseBean>> arg0,
			AsyncTaskLoaderResult<IFGetNoticeListResponseBean> result) {

		// Closing the dialog first means it is gone on every path below, including the success
		// path.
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
						( final DialogInterface dialog, final int which ) -> {
							// ボタンを押下したらアクティビティーを終了する
							this.finish();
						}
				).show();

			} else if (result.isTaskError()) {
				// IF処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
				// アラートダイアログ表示して終了
				this.newAlertDialog(
						this.getResources().getString(R.string.message_title_alert),
						this.getResources().getString(R.string.message_alert_000),
						( final DialogInterface dialog, final int which ) -> {
							// ボタンを押下したらアクティビティーを終了する
							this.finish();
						}
				).show();
			} else {
				// 200 is success; any other code shows the server's errMsg and closes the screen.
				final int errCode = result.getResponse().getErrCode();
				// On success the list and the badge are replaced with the new data.
				if (errCode == 200) {
					// 正常の場合
					// リストを表示
					this.setListViewAndOutputTextView(result.getResponse().getNoticeList());
				} else {
					// 異常の場合
					if (errCode == 201) {
						// エラーコードが201の場合お知らせ件数を0にする。
						setBadgeCount(0);
					}
					// アラートダイアログ表示して終了
					this.newAlertDialog(
							this.getResources().getString(R.string.message_title_alert),
							result.getResponse().getErrMsg(),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which) {
									// ボタンを押下したらアクティビティーを終了する
									InfoNoticeListActivity.this.finish();
								}
							}
					).show();
				}
			}
		} catch (Exception exception) {
			// Any exception while handling the result, such as a null response or notice list,
			// falls back to the generic message_alert_000 alert and closes the screen.
			Log.w(getString(R.string.log_tag), "予期しないエラー", exception);
			// 例外が発生した場合
			// プログレスダイアログを強制的に閉じる
			this.closeProgressDialog();
			// アラートダイアログ表示して終了
			this.newAlertDialog(
					R.string.message_title_alert,
					R.string.message_alert_000,
					( final DialogInterface dialog, final int which ) -> {
						// ボタンを押下したらアクティビティーを終了する
						this.finish();
					}
			).show();
		}
	}

	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetNoticeListResponseBean>> arg0) {

	}

	
    /***************************************************
     * 内部クラスArrayAdapter
	 ****************************************************
     */
    private class IntentItemArrayAdapter extends ArrayAdapter<IFGetNoticeListNoticeListResponseBean> {

    	//リストの各行にテキストダイアログを作成した時にレイアウトxmlを反映させるためのインフレータ変数を定義
        private LayoutInflater mInflater;

        /**
         * @param context
         * @param list
         */
        public IntentItemArrayAdapter(final Context context, final List<IFGetNoticeListNoticeListResponseBean> list) {
        	//配置用xml指定なし
            super(context, 0, list);
            //リストの各行にテキストダイアログを作成した時にレイアウトxmlを反映させるためのインフレータ変数を生成
            this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Reuses convertView when one is given and inflates notice_row only when it is null; every
         * call sets all three fields, so a recycled row shows no text or NEW mark left from an
         * earlier item.
         */
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            final IFGetNoticeListNoticeListResponseBean history = this.getItem(position);

            //convertViewが取り出せない場合だけ(convertView==null)行のレイアウトを作る
            View view = convertView;
            if (view == null) {
            	//各行のレイアウト設定
            	view = mInflater.inflate( R.layout.notice_row, null);
            }

            //1つ目のテキストダイアログ設定
            final TextView textView1 = (TextView) view.findViewById(R.id.textView1);
            textView1.setText( history.getSendDate() );
            // 未読の場合のみNEWを表示する
            final TextView newRowTextView = (TextView) view.findViewById(R.id.textViewNew);
            // NEW is hidden only when flgOpen is exactly 1; any other value, including 0, shows
            // it. INVISIBLE keeps the label's space in the row.
            if(history.getFlgOpen() == 1){
            	newRowTextView.setVisibility( View.INVISIBLE );
            }else{
            	newRowTextView.setVisibility( View.VISIBLE );
            }

            //2つ目のテキストダイアログ設定
            final TextView textView2 = (TextView) view.findViewById(R.id.textView2);
            textView2.setText( history.getTitle() );
            return view;
        }
    }


}
