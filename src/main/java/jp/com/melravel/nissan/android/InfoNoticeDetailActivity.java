/*
 * Shows a single notice and its optional questionnaire. onCreate reads NOTICE_ID and PUSH_FLAG
 * from the intent, starts the notice-detail loader and shows a progress dialog. The result arrives
 * in onLoadFinishedIfGetNoticeDetail; on code 200 it fills the texts, downloads the image on a
 * worker thread and builds answerList. The answer checkboxes and the send button share answerList
 * and answerId, and a confirmed send starts the questionnaire loader, which reads answerId when it
 * builds its request. The downloaded bitmap is kept in static mBmp so InfoNoticeImageActivity can
 * show it, and pushFlag 1 sends the user to TopActivity instead of just finishing.
 */
package jp.com.melravel.nissan.android;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailNoticeInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailRequestBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.insertquestionnaire.IFInsertQuestionnaireAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.insertquestionnaire.IFInsertQuestionnaireRequestBean;
import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.common.DialogUtils;
import jp.com.melravel.nissan.android.common.IdValueBean;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * お知らせ詳細画面.
 *
 */
public class InfoNoticeDetailActivity extends PremierActivity implements  View.OnClickListener,
        AllLoaderCallbackInfoNoticeDetail {

    // プッシュ通知画面フラグ
    // 0：その他　1：プッシュ通知
    private int pushFlag;

    // アクセスするお知らせ情報のID
    private int noticeId;

    // 選択された選択肢
    private int answerId;

    // アンケート回答済みフラグ
    // 0：未回答　1：回答済み
    private int answerFlag = 0;

    /**
     * Assigned from the layout in onCreate; onClick compares the clicked view against these
     * references to tell the two buttons apart.
     */
    private ImageButton buttonBack;
    private ImageButton buttonSend;

    /**
     * Holds the unscaled downloaded bitmap, shared through this static field with
     * InfoNoticeImageActivity, which reads it instead of receiving it in an intent. It is set on
     * the main thread once the download ends, even to null, and cleared by the back button.
     */
    public static Bitmap mBmp;

    /**
     * Kept as a field because the send runs later, from the OK handler of the confirmation dialog,
     * not during onCreate.
     */
    private IFInsertQuestionnaireProcessor iFInsertQuestionnaireAsyncTaskLoader;

    /**
     * Built by setAnswerList once the detail arrives; each entry's id is its answer slot (1–5) and
     * its flag marks the checked answer.
     */
    private List<IdValueBean> answerList = null;
    private ArrayAdapter<IdValueBean> adapter = null;
    /**
     * Also touched from the download thread's timeout path, which only changes it through
     * runOnUiThread.
     */
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity reuses super's helpers (dialogs, login ids, badge count), so super.onCreate
        // must run first.
        super.onCreate(savedInstanceState);

        // Replaces the thread policy with one that only logs violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build();
        StrictMode.setThreadPolicy(policy);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_info_notice_detail);

        TextView titleLabel = findViewById(R.id.TitleLabel);
        titleLabel.setText(R.string.title_info_notice_detail);

        buttonBack = new ImageButton(this);
        buttonSend = new ImageButton(this);

        buttonBack = findViewById(R.id.buttonBack);
        buttonSend = findViewById(R.id.buttonSend);

        buttonBack.setOnClickListener(this);
        buttonSend.setOnClickListener(this);

        // バンドルからお知らせIDを取得
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; the value is sent as-is in the detail request.
        noticeId = intent.getIntExtra("NOTICE_ID", 0);

        // バンドルからプッシュ通知画面フラグを取得
        pushFlag = intent.getIntExtra("PUSH_FLAG", 0);

        // ローダー処理のインスタンスを作成
        IFGetNoticeDetailProcessor iFGetNoticeDetailProcessor = new IFGetNoticeDetailProcessor();
        // Only created here; its loader starts when the user confirms sending an answer.
        iFInsertQuestionnaireAsyncTaskLoader = new IFInsertQuestionnaireProcessor();

        // ローダー処理を実行
        iFGetNoticeDetailProcessor.startProcess(this, this,  0);
        // プログレスDialogを表示
        showProgressDialog(R.string.message_title_progress);

        // Pads the root layout by the system bar insets so content is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ll_main), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        });
    }

    /**
     * リスト情報セット.
     *
     * @param responseBean レスポンスデータ
     */
    private void setNoticeInfo(IFGetNoticeDetailResponseBean responseBean) {

        // Only a notice opened from a push notification lowers the badge, by one, each time its
        // detail loads successfully.
        if (pushFlag == 1) {
            // Badgeのカウントをマイナス1する
            incBadgeCount(-1);
        }

        TextView date = findViewById(R.id.textViewDate);
        // The send date is shown exactly as the server returns it, with no formatting.
        date.setText(responseBean.getNoticeInfo().getSendDate());
        TextView title = findViewById(R.id.textViewTitle);
        title.setText(responseBean.getNoticeInfo().getTitle());
        TextView message = findViewById(R.id.textViewBody);
        message.setText(responseBean.getNoticeInfo().getMessage());

        imageView = findViewById(R.id.imageView);
        // An image is fetched only for a non-null, non-empty name; otherwise the image view is
        // hidden and the TextView03 label removed.
        if (responseBean.getNoticeInfo().getImageName() != null && !responseBean.getNoticeInfo().getImageName().isEmpty()) {

            // 画像を取得して表示する
            // The download runs off the main thread, and the result is shown back on it.
            String imageName = responseBean.getNoticeInfo().getImageName();
            // getBitmapFromURL does blocking network I/O, so it runs on its own thread; all view
            // work goes back through runOnUiThread.
            new Thread(() -> {
                Bitmap bmp = getBitmapFromURL(imageName);
                runOnUiThread(() -> {
                    // Assigned even when the download failed, so a null replaces any bitmap left
                    // from an earlier notice.
                    mBmp = bmp;

                    if (mBmp != null) {
                        // Get the dimensions of the bitmap
                        int mWidth = mBmp.getWidth();
                        int mHeight = mBmp.getHeight();

                        // Calculate the scale
                        Matrix matrix = new Matrix();
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int deviceWidth = metrics.widthPixels;

                        // Scales to fill the screen width while keeping the aspect ratio: on a
                        // 1080 px wide display a 540×300 bitmap gets factor 2.0 and becomes
                        // 1080×600.
                        float scaleWidth = (float) deviceWidth / mWidth;
                        float scaleHeight = scaleWidth;

                        // Set the scale to the matrix
                        matrix.postScale(scaleWidth, scaleHeight);

                        // Create a new bitmap
                        Bitmap actualBitmap = Bitmap.createBitmap(mBmp, 0, 0, mWidth, mHeight, matrix, false);

                        // add to imagview
                        imageView.setImageBitmap(actualBitmap);

                        // イメージボタンによる画像の拡大縮小
                        imageView.setOnClickListener(v -> {

                            // No extras are passed; the image screen reads the static mBmp set
                            // just above.
                            Intent intent = new Intent(InfoNoticeDetailActivity.this, InfoNoticeImageActivity.class);
                            startActivity(intent);

                        });
                    }
                });
            }).start();

            // With an image present the spacer text is removed.
            TextView newLine = findViewById(R.id.newLine);
            newLine.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
            TextView noImage = findViewById(R.id.TextView03);
            noImage.setVisibility(View.GONE);
        }

        // Runs whether or not there is an image, and before the download finishes.
        setAnswerList(responseBean.getNoticeInfo());
    }

    @Override
    public void onClick(View view) {

        // Back Button
        if (view == buttonBack) {

            // Drops the static reference so the bitmap does not outlive this screen.
            mBmp = null;

            // From a push the back stack may not lead to the notice list, so the app returns to
            // TopActivity; if TopActivity is already in the task, CLEAR_TOP removes the activities
            // above it, this one included.
            if (pushFlag == 1) {
                //トップ画面の遷移
                Intent intent = new Intent(this,TopActivity.class);
                // 既存のトップ画面より上のアクティビティをクリアする
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // アクティビティの起動
                startActivity(intent);
            } else {
                finish();
            }

        } else if (view == buttonSend) {// Send Button

            // Recomputed from the list flags on every press; ids start at 1, so 0 means no answer
            // is checked. If several were flagged, the last one would win.
            answerId = 0;
            for (int i = 0; i < answerList.size(); i++) {
                if (answerList.get(i).isBool()) {
                    answerId = answerList.get(i).getId();
                }
            }
            // With nothing checked, the user only gets a prompt and no request is sent.
            if(answerId == 0){
                DialogUtils.showOKAlertDialog(InfoNoticeDetailActivity.this,
                        getString(R.string.title_info_notice_detail),
                        getString(R.string.setting_message007),
                        getString(R.string.message001),
                        (dialog, which) -> {});
            } else {
                // Sending needs confirmation; the OK handler starts the questionnaire loader,
                // whose onCreateLoader reads the answerId set above.
                DialogUtils.showOKCancelAlertDialog(this,
                        this.getString(R.string.title_info_notice_detail),
                        this.getString(R.string.info_message015),
                        this.getString(R.string.message001),
                        this.getString(R.string.message002),
                        (dialog, which) -> {
                            // ローダー処理を実行
                            iFInsertQuestionnaireAsyncTaskLoader.startProcess(InfoNoticeDetailActivity.this, this,  0);
                            // プログレスDialogを表示
                            showProgressDialog(R.string.message_title_progress);
                        },
                        (dialog, which) -> {});
            }
        }
    }

    public Bitmap getBitmapFromURL(String imag) {

        // The server returns only a file name, which is appended to the fixed Constants.IMAGE_PATH
        // base to form the URL.
        imag = Constants.IMAGE_PATH + imag;
        URL url = null;
        InputStream is = null;
        Bitmap bmp = null;

        try {
            url = new URL(imag);

            URLConnection con = url.openConnection();
            // A 3-second read timeout and a 3-second connect timeout; if either runs out, the
            // SocketTimeoutException branch below runs.
            con.setReadTimeout(3000);
            con.setConnectTimeout(3000);
            con.connect();

            is = con.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, which the caller
            // handles like a failed download.
            bmp = BitmapFactory.decodeStream(is);

            is.close();

            return bmp;

        } catch (SocketTimeoutException e) {
            // On timeout the image area is hidden and null is returned, so no click handler is
            // attached. This runs on the download thread, so the view is changed on the main one.
            runOnUiThread(() -> imageView.setVisibility(View.INVISIBLE));
            return bmp;
        } catch (IOException e) {
            // Other I/O failures are only printed; null is returned and the caller leaves the
            // image view without a bitmap or click handler.
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * Turns the five fixed answer fields into list rows and sets up the questionnaire views; it
     * needs buttonSend, so it can only run after onCreate.
     */
    public void setAnswerList(IFGetNoticeDetailNoticeInfoResponseBean noticeInfoBean) {

        // Replaced on every call, so rows from an earlier load never stay in the list.
        answerList = new ArrayList<>();

        // Empty or null answers are skipped but ids keep their slot number: answers only in slots
        // 1 and 3 give rows with ids 1 and 3, and those ids are what gets sent as the answer.
        if (noticeInfoBean.getAnswer1() != null && !noticeInfoBean.getAnswer1().isEmpty()) {
            IdValueBean idValue = new IdValueBean();
            idValue.setId(1);
            idValue.setValue(noticeInfoBean.getAnswer1());
            idValue.setBool(false);
            answerList.add(idValue);
        }

        if (noticeInfoBean.getAnswer2() != null && !noticeInfoBean.getAnswer2().isEmpty()) {
            IdValueBean idValue = new IdValueBean();
            idValue.setId(2);
            idValue.setValue(noticeInfoBean.getAnswer2());
            idValue.setBool(false);
            answerList.add(idValue);
        }

        if (noticeInfoBean.getAnswer3() != null && !noticeInfoBean.getAnswer3().isEmpty()) {
            IdValueBean idValue = new IdValueBean();
            idValue.setId(3);
            idValue.setValue(noticeInfoBean.getAnswer3());
            idValue.setBool(false);
            answerList.add(idValue);
        }

        if (noticeInfoBean.getAnswer4() != null && !noticeInfoBean.getAnswer4().isEmpty()) {
            IdValueBean idValue = new IdValueBean();
            idValue.setId(4);
            idValue.setValue(noticeInfoBean.getAnswer4());
            idValue.setBool(false);
            answerList.add(idValue);
        }

        if (noticeInfoBean.getAnswer5() != null && !noticeInfoBean.getAnswer5().isEmpty()) {
            IdValueBean idValue = new IdValueBean();
            idValue.setId(5);
            idValue.setValue(noticeInfoBean.getAnswer5());
            idValue.setBool(false);
            answerList.add(idValue);
        }


        // With no answers the questionnaire text, send button and list are left as the layout
        // defines them.
        if (!answerList.isEmpty()) {

            buttonSend.setVisibility(View.VISIBLE);

            // アンケートの文言
            TextView tv = findViewById(R.id.TextView04);
            tv.setVisibility(View.VISIBLE);

            // 送信ボタン押下済みだった場合
            if (noticeInfoBean.getAnswer() != 0) {
                answerFlag = 1;
                tv.setText(R.string.info_list_015);
                buttonSend.setVisibility(View.INVISIBLE);
            }

            // Pre-checks the stored answer and seeds answerId with it; a stored answer of 0
            // matches no row.
            for (int i = 0; i < answerList.size(); i++) {
                if (noticeInfoBean.getAnswer() == answerList.get(i).getId()) {
                    answerList.get(i).setBool(true);
                    answerId = noticeInfoBean.getAnswer();
                }
            }

            // The adapter shares answerList itself, so flag changes made by the checkboxes show up
            // directly in onClick.
            adapter = new IntentItemArrayAdapter(this, answerList);
            ListView content = findViewById(R.id.noticeDetailAnswerListView);
            content.setAdapter(adapter);

            // Row clicks do nothing; an answer is chosen only through each row's checkbox.
            content.setOnItemClickListener((parent, view, position, id) -> {});

            final ScrollView scrollLayout = findViewById(R.id.ScrollView);
            // Posted so the scroll runs after the list has been laid out, keeping the view at the
            // top of the notice.
            scrollLayout.post(() -> scrollLayout.fullScroll(ScrollView.FOCUS_UP));
        }
    }

    /**
     * Draws one answer_row per answer and enforces a single choice by rewriting every row's flag
     * whenever a checkbox changes.
     */
    private class IntentItemArrayAdapter extends ArrayAdapter<IdValueBean> {

        private LayoutInflater mInflater;

        public IntentItemArrayAdapter(Context context, List<IdValueBean> items) {
            super(context, 0, items);
            this.mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Rows are inflated only when there is no recycled view; a recycled row is rebound
            // from its item below.
            if (convertView == null) {
                convertView = this.mInflater.inflate(R.layout.answer_row, null);
            }

            IdValueBean item = getItem(position);

            TextView tv = convertView.findViewById(R.id.textView);
            tv.setText(item.getValue());

            // チェックボックスの設定
            CheckBox checkBox = convertView.findViewById(R.id.checkbox);
            if (item.isBool()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // Once answered, every row's checkbox is disabled so the stored choice cannot change.
            if (answerFlag == 1) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
            }

            // Checking a row makes it the only flagged one; unchecking clears just that row and
            // leaves answerId as it was, since the send button recomputes answerId from the flags.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    answerId = answerList.get(position).getId();
                    // 指定したポジションの項目値をtrue、それ以外をfalseに設定する
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getId() == answerId) {
                            answerList.get(i).setBool(true);
                        } else {
                            answerList.get(i).setBool(false);
                        }
                    }
                } else {
                    // チェックがついていない状態
                    answerList.get(position).setBool(false);
                }
                // Redraws all rows so the other checkboxes show their cleared flags.
                adapter.notifyDataSetChanged();

            });

            return convertView;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key navigates the same way as the back button; other keys return false
        // and are not handled here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (pushFlag == 1) {
                    //トップ画面の遷移
                    Intent intent = new Intent(this,TopActivity.class);
                    // 既存のトップ画面より上のアクティビティをクリアする
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // アクティビティの起動
                    startActivity(intent);

                } else {
                    finish();
                }

                // Returns super's result after starting the navigation, so the default back
                // handling also runs.
                return super.onKeyDown(keyCode, event);

            default:
                break;
        }
        return false;
    }

    /**
     * IF取得処理 AsyncTaskLoaderProcessor.
     *
     */
    public class IFGetNoticeDetailProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean>> {

        // 画面
        InfoNoticeDetailActivity callerActivity;

        // リスナー
        AllLoaderCallbackInfoNoticeDetail listener;

        /**
         * Stores the caller and listener that onCreateLoader and onLoadFinished use, then restarts
         * the loader, so each call creates a new loader.
         */
        public void startProcess(InfoNoticeDetailActivity callerActivity,
                                 AllLoaderCallbackInfoNoticeDetail listener, int loaderId) {

            this.callerActivity = callerActivity;
            this.listener = listener;

            // ロードマネージャーを取得
            LoaderManager lm = this.callerActivity.getLoaderManager();
            // ロードマネージャーを介してロードを開始する
            lm.restartLoader(loaderId, null, this);
        }

        /**
         * Builds the detail request from the logged-in group, client and customer ids plus the
         * notice id read in onCreate.
         */
        @Override
        public Loader<AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean>> onCreateLoader(int arg0, Bundle arg1) {

            // ファクトリからローダーを取得
            IFGetNoticeDetailAsyncTaskLoader iFGetNoticeDetailAsyncTaskLoader = IFTaskLoaderFactory.getInstance().getIFGetNoticeDetailAsyncTaskLoader(getApplicationContext());

            // requestBeanの初期化
            IFGetNoticeDetailRequestBean request = iFGetNoticeDetailAsyncTaskLoader.newRequestBean(InfoNoticeDetailActivity.this);
            // ログイン済の情報を設定
            request.setGroupId(InfoNoticeDetailActivity.this.getGroupId());
            request.setClientId(InfoNoticeDetailActivity.this.getClientId());
            request.setCustomerId(InfoNoticeDetailActivity.this.getCustomerId());
            // お知らせ情報IDの設定
            request.setNoticeId(noticeId);

            // requestBeanを登録
            iFGetNoticeDetailAsyncTaskLoader.setRequest(request);

            return iFGetNoticeDetailAsyncTaskLoader;
        }

        @Override
        public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean>> arg0, AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean> result) {
            // Forwards the result to the listener instead of handling it here, keeping the
            // handling in the activity.
            listener.onLoadFinishedIfGetNoticeDetail(arg0, result);
        }

        @Override
        public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean>> loader) {
        }
    }

    /**
     * Checks run in order: no network, then task error, then the server code; every failure dialog
     * finishes the activity on OK, because the screen has nothing to show.
     */
    @Override
    public void onLoadFinishedIfGetNoticeDetail(
            final Loader<AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean>> loader, final AsyncTaskLoaderResult<IFGetNoticeDetailResponseBean> result) {

        // Progress Dialogを消します
        closeProgressDialog();

        try {
            // ①ネットワーク未接続
            if (result.isNetworkNotConnected()) {
                Log.w(getString(R.string.log_tag), "圏外", result.getException());
                newAlertDialog(getResources().getString(R.string.message_title_alert),
                        getResources().getString(R.string.message_alert_001),
                        (dialog, which) -> {
                            finish();
                        })
                        .show();
                return;
            }

            // ②IF処理のシステムエラー
            if (result.isTaskError()) {
                Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
                newAlertDialog(getResources().getString(R.string.message_title_alert),
                        getResources().getString(R.string.message_alert_000),
                        (dialog, which) -> {
                            finish();
                        })
                        .show();
                return;
            }

            // Only code 200 counts as success; any other code shows the server's message, and a
            // null response ends in the catch block below.
            if (result.getResponse().getErrCode() == 200) {
                // リスト情報セット
                setNoticeInfo(result.getResponse());

            } else {
                // errCodeが"200"以外だった場合メッセージを表示する
                newAlertDialog(getResources().getString(R.string.message_title_alert),
                        result.getResponse().getErrMsg(),
                        (dialog, which) -> {
                            finish();
                        })
                        .show();
            }

        } catch (Exception e) {
            // 想定外の例外処理
            Log.w(getString(R.string.log_tag), "予期しないエラー", e);
            // Closing again is harmless and covers an exception thrown after the dialog logic
            // began.
            closeProgressDialog();
            newAlertDialog(R.string.message_title_alert,
                    R.string.message_alert_000,
                    (dialog, which) -> {
                        finish();
                    })
                    .show();
        }
    }

    /**
     * IFアンケート回答送信処理 IFInsertQuestionnaireProcessor.
     *
     */
    public class IFInsertQuestionnaireProcessor implements LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<BaseResponseBean>> {

        // 画面
        InfoNoticeDetailActivity callerActivity;

        // リスナー
        AllLoaderCallbackInfoNoticeDetail listener;

        /**
         * Like the detail processor, except that the request also carries the answer; the same
         * loader id 0 is used, so restartLoader replaces whichever loader holds that id.
         */
        public void startProcess(InfoNoticeDetailActivity callerActivity,
                                 AllLoaderCallbackInfoNoticeDetail listener, int loaderId) {

            this.callerActivity = callerActivity;
            this.listener = listener;

            // ロードマネージャーを取得
            LoaderManager lm = this.callerActivity.getLoaderManager();
            // ロードマネージャーを介してロードを開始する
            lm.restartLoader(loaderId, null, this);
        }

        /**
         * Builds the answer request at the moment the loader is created, after the user pressed
         * OK.
         */
        @Override
        public Loader<AsyncTaskLoaderResult<BaseResponseBean>> onCreateLoader(int arg0, Bundle arg1) {

            // ファクトリからローダーを取得
            IFInsertQuestionnaireAsyncTaskLoader iFInsertQuestionnaireAsyncTaskLoader = IFTaskLoaderFactory.getInstance().getIFInsertQuestionnaireAsyncTaskLoader(getApplicationContext());

            // requestBeanの初期化
            IFInsertQuestionnaireRequestBean request = iFInsertQuestionnaireAsyncTaskLoader.newRequestBean(InfoNoticeDetailActivity.this);
            // ログイン済の情報を設定
            request.setGroupId(InfoNoticeDetailActivity.this.getGroupId());
            request.setClientId(InfoNoticeDetailActivity.this.getClientId());
            request.setCustomerId(InfoNoticeDetailActivity.this.getCustomerId());
            // お知らせ情報IDの設定
            request.setNoticeId(noticeId);
            // Sends the answer slot id (1–5) picked in onClick.
            request.setAnswer(answerId);

            // requestBeanを登録
            iFInsertQuestionnaireAsyncTaskLoader.setRequest(request);

            return iFInsertQuestionnaireAsyncTaskLoader;
        }

        @Override
        public void onLoadFinished(Loader<AsyncTaskLoaderResult<BaseResponseBean>> arg0, AsyncTaskLoaderResult<BaseResponseBean> result) {
            // Forwards the send result to onLoadFinishedIfInsertQuestionnaire.
            listener.onLoadFinishedIfInsertQuestionnaire(arg0, result);
        }

        @Override
        public void onLoaderReset(Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader) {
        }
    }

    /**
     * Unlike the detail handler, failures here leave the screen open so the user can send again;
     * only the success dialog finishes the activity.
     */
    @Override
    public void onLoadFinishedIfInsertQuestionnaire(
            final Loader<AsyncTaskLoaderResult<BaseResponseBean>> loader, final AsyncTaskLoaderResult<BaseResponseBean> result) {

        // Progress Dialogを消します
        closeProgressDialog();

        try {
            // ①ネットワーク未接続
            if (result.isNetworkNotConnected()) {
                Log.w(getString(R.string.log_tag), "圏外", result.getException());
                newAlertDialog(getResources().getString(R.string.message_title_alert),
                        getResources().getString(R.string.message_alert_001),
                        (dialog, which) -> {
                            // 何もしない
                        })
                        .show();
                return;
            }

            // ②IF処理のシステムエラー
            if (result.isTaskError()) {
                Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());
                newAlertDialog(getResources().getString(R.string.message_title_alert),
                        getResources().getString(R.string.message_alert_000),
                        (dialog, which) -> {
                            // 何もしない
                        })
                        .show();
                return;
            }

            // On code 200 a confirmation is shown and the screen closes when it is dismissed.
            if (result.getResponse().getErrCode() == 200) {
                DialogUtils.showOKAlertDialog(InfoNoticeDetailActivity.this,
                        getString(R.string.title_info_notice_detail), getString(R.string.setting_message002),
                        getString(R.string.message_title_confirm),
                        (dialog, which) -> finish());
            } else {
                // errCodeが"200"以外だった場合メッセージを表示する
                newAlertDialog(getResources().getString(R.string.message_title_alert),
                        result.getResponse().getErrMsg(),
                        (dialog, which) -> {
                            // 何もしない
                        })
                        .show();
            }

        } catch (Exception e) {
            // 想定外の例外処理
            Log.w(getString(R.string.log_tag), "予期しないエラー", e);
            // Closed again here so an exception cannot leave the progress dialog on screen.
            closeProgressDialog();
            newAlertDialog(R.string.message_title_alert,
                    R.string.message_alert_000,
                    (dialog, which) -> {
                        // 何もしない
                    })
                    .show();
        }
    }
}
