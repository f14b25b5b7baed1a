/*
 * Shows a three-row menu for reaching support by phone or by text, and fetches the phone number
 * list through a loader when the screen is created. onCreate starts the lookup through
 * getTelNumber only when a client ID is stored. IFGetTelNumberProcessor restarts the loader,
 * builds the request from the activity's group and client IDs, and hands the result to
 * onLoadFinishedIfGetTelNumber, which stores the list. execute reads that list on row 0, so the
 * call path works only after the lookup has succeeded. A CALL_PHONE grant that arrives in
 * onRequestPermissionsResult re-runs row 0.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberRequestBean;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberResponseBean;
import jp.com.melravel.nissan.android.common.DialogUtils;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierListActivity;

/**
 * Top screen for calling. Row 0 opens the call confirmation screen, but only after the phone
 * number lookup has filled the list and CALL_PHONE is granted. Row 1 describes the situation in
 * text and sends it without calling. Row 2 opens the trouble questions, which end in the call
 * confirmation screen.
 */
public class CallTopActivity extends PremierListActivity implements View.OnClickListener, AllLoaderCallbackCallTop {

    /**
     * Request code that ties the CALL_PHONE request in execute to its answer in
     * onRequestPermissionsResult; answers carrying any other code are ignored there.
     */
    private static final int CALL_TOP_CODE = 1000;

    private ImageButton buttonBack;

    /**
     * Static so other screens can read which path was taken. It is set to 1 here and on rows 0
     * and 2, and to 2 only on row 1.
     */
    public static int callFlag = 1;
    private IFGetTelNumberProcessor ifGetTelNumberProcessor;
    /**
     * Last result of checkPermission from row 0; onRequestPermissionsResult reads it to decide
     * whether a denial triggers a second request.
     */
    private int checkResult = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_top);

        TextView textViewTitle = (TextView) findViewById(R.id.TitleLabel);
        textViewTitle.setText(R.string.title_call_top);

        // The order of these adds is the position that execute switches on, so reordering them
        // changes which screen each row opens.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1);
        arrayAdapter.add(getString(R.string.call_message002));
        arrayAdapter.add(getString(R.string.call_message003));
        arrayAdapter.add(getString(R.string.title_call_question_and_answer));
        ListView list = getListView();
        list.setAdapter(arrayAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> execute(position));

        //戻るボタン
        buttonBack = new ImageButton(this);
        buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(this);

        // Reset on every creation so a value left by an earlier visit, such as 2 from row 1, does
        // not carry over.
        callFlag = 1;

        ifGetTelNumberProcessor = new IFGetTelNumberProcessor();
        // Without a client ID no lookup is started and the dialog's button finishes this screen.
        if (getClientId() == null || getClientId().isEmpty()) {
            showSettingDialog();
        } else {
            getTelNumber();
        }

        LinearLayout ll = findViewById(R.id.ll_main);
        // Pads the root layout by the system bar insets so content is not drawn under the status
        // and navigation bars; returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(ll, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets sysBar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(sysBar.left,sysBar.top,sysBar.right,sysBar.bottom);
                return insets;
            }
        });

    }

    private void showSettingDialog(){
        DialogUtils.showOKAlertDialog(this,
                getString(R.string.title_call_top),
                getString(R.string.top_message001),
                getString(R.string.message001),(dialog, which) -> {
                        finish();
                    });
    }

    @Override
    public void onClick(View view) {
        if (view == buttonBack) {
            this.finish();
        }
    }

    private void execute(int position) {

        if (position == 0) {
            callFlag = 1;
            // Blocks the call path until a non-empty list is stored; onLoadFinishedIfGetTelNumber
            // stores one only on a 200 response, so a pending or failed lookup ends here with a
            // notice.
            if (getTelNumberList() == null || getTelNumberList().isEmpty()) {
                DialogUtils.showOKAlertDialog(this,
                        getString(R.string.title_call_top),
                        getString(R.string.call_message025),
                        getString(R.string.message_title_confirm),
                        null);

                return;
            }
            checkResult = checkPermission(new String[]{Manifest.permission.CALL_PHONE},new String[]{""},CALL_TOP_CODE);
            // Only a result of 0 opens the confirmation screen at once; otherwise the flow resumes
            // in onRequestPermissionsResult once the user answers.
            if (checkResult == 0) {
                Intent intent = new Intent(this, CallPictureConfirmActivity.class);
                intent.putExtra("PREV_WINDOW_NAME", "CALL_TOP_ACTIVITY");
                startActivity(intent);
            }
            return;
        }

        if (position == 1) {
            callFlag = 2;
            Intent intent = new Intent(this, CallStatusTextInputActivity.class);
            startActivity(intent);
        }

        if (position == 2) {
            callFlag = 1;
            startActivity(new Intent(this, CallQuestionAndAnswerActivity.class));
        }
    }

    /**
     * An inner class rather than a static one: onCreateLoader takes its context, group ID and
     * client ID from the enclosing activity, not from the activity field set in startProcess.
     */
    public class IFGetTelNumberProcessor implements
            LoaderManager.LoaderCallbacks<AsyncTaskLoaderResult<IFGetTelNumberResponseBean>> {

        CallTopActivity activity;
        AllLoaderCallbackCallTop callback;

        /**
         * The fields are assigned before restartLoader because onLoadFinished reads callback as
         * soon as the loader delivers. restartLoader drops any loader already running under the
         * same ID, so each call starts a fresh request.
         */
        public void startProcess(CallTopActivity activity, AllLoaderCallbackCallTop callback, int loaderId) {
            this.activity = activity;
            this.callback = callback;
            this.activity.getLoaderManager().restartLoader(loaderId, null, this);
        }

        @Override
        public Loader<AsyncTaskLoaderResult<IFGetTelNumberResponseBean>> onCreateLoader(final int id, final Bundle args) {
            IFGetTelNumberAsyncTaskLoader loader
                    = IFTaskLoaderFactory.getInstance().getIFGetTelNumberAsyncTaskLoader(getApplicationContext());

            IFGetTelNumberRequestBean bean = loader.newRequestBean(CallTopActivity.this);

            bean.setGroupId(getGroupId());
            bean.setClientId(getClientId());

            loader.setRequest(bean);
            return loader;
        }

        @Override
        public void onLoadFinished(
                Loader<AsyncTaskLoaderResult<IFGetTelNumberResponseBean>> loader,
                AsyncTaskLoaderResult<IFGetTelNumberResponseBean> result) {
            this.callback.onLoadFinishedIfGetTelNumber(loader, result);
        }

        /**
         * Holds no loader data, so there is nothing to release.
         */
        @Override
        public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetTelNumberResponseBean>> loader) {
        }
    }

    private void getTelNumber() {
        // Uses loader ID 0, with the activity acting as both owner and callback; the progress
        // dialog opened here is closed in onLoadFinishedIfGetTelNumber.
        this.ifGetTelNumberProcessor.startProcess(this, this, 0);
        this.showProgressDialog(R.string.message_title_progress);
    }

    @Override
    public void onLoadFinishedIfGetTelNumber(
            Loader<AsyncTaskLoaderResult<IFGetTelNumberResponseBean>> loader,
            AsyncTaskLoaderResult<IFGetTelNumberResponseBean> result) {
        this.closeProgressDialog();
        // Any exception, such as a null response, is logged and swallowed, so the screen stays
        // open with whatever list it had before.
        try {
            if (!result.isNetworkNotConnected() && !result.isTaskError()) {
                if (result.getResponse().getErrCode() == 200) {

                    this.setTelNumberList(result.getResponse().getTelNumberList());
                }
            }
        } catch(Exception e){
            Log.w(this.getString(R.string.log_tag) ,"予期しないエラー",e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, is ignored.
        if (requestCode == CALL_TOP_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-running row 0 checks the list and the permission again, and with the grant in
                // place it opens the confirmation screen.
                execute(0);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && checkResult == 2 ) {
                checkPermission(new String[]{Manifest.permission.CALL_PHONE},
                                new String[]{getResources().getString(R.string.message_permission_call)},
                                CALL_TOP_CODE);
            }
        }
    }
}
