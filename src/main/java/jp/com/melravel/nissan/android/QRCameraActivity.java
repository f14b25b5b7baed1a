/*
 * Scans a QR code with the back camera and returns the result to the caller as the extra "QR_CODE"
 * with RESULT_OK: the decoded text on success, an empty string on skip, and null on back. Once
 * camera permission is held, the preview surface callbacks open and start the camera, and run()
 * posted on mHandler triggers autofocus every 2 seconds. A successful focus requests one preview
 * frame, onPreviewFrame hands it to QRAsyncTask for decoding off the UI thread, and taskFinished
 * either schedules another attempt after 1 second or releases the camera and finishes.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.List;

import jp.com.melravel.nissan.android.widget.PremierActivity;

/***
 * QRコード読み取り画面
 */
public class QRCameraActivity extends PremierActivity implements Runnable, SurfaceHolder.Callback, Camera.AutoFocusCallback, Camera.PreviewCallback {

    /**
     * Request code passed to checkPermission and matched in onRequestPermissionsResult.
     */
    private static final int QR_CAMERA_ACTIVITY_CODE = 1000;

    private Camera mCamera = null;                    // カメラオブジェクト
    private SurfaceView mSurface = null;            // プレビュー用Surface
    private View mView = null;            // フレーム
    /**
     * Empty while nothing has been decoded; set to null when the user backs out.
     */
    private String mStrQR = "";                        // QRコード読み取り結果
    /**
     * Created with the activity on the UI thread; it schedules run() for both the autofocus loop
     * and the retry after a failed decode.
     */
    private Handler mHandler = new Handler();        // ハンドラ

    /**
     * Kept so onRequestPermissionsResult can run onCreate again with the same state after the
     * permission is granted.
     */
    private Bundle tempBundle;

    /**
     * Result of checkPermission: 0 lets setup continue, and 2 makes a later denial re-request with
     * an explanation.
     */
    private int checkRresult = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_camera);

        // タイトルを変更
        TextView tv = findViewById(R.id.TitleLabel);
        tv.setText(R.string.title_qr_camera);

        // 戻るボタン
        findViewById(R.id.buttonBack).setOnClickListener(view -> {
            // NULLはQR読み取り中止
            mStrQR = null;
            // QR読み取りの結果を設定し終了
            setResult(RESULT_OK, new Intent().putExtra("QR_CODE", mStrQR));
            finish();
        });

        // QR読み取りをスキップ
        findViewById(R.id.QRSkip).setOnClickListener(view -> {
            // Skip returns an empty string rather than the null used for back.
            mStrQR = "";
            setResult(RESULT_OK, new Intent().putExtra("QR_CODE", mStrQR));
            finish();
        });

        // QR読み取り結果を初期化
        mStrQR = "";

        tempBundle = savedInstanceState;

        // 権限をチェック
        checkRresult = checkPermission(
                new String[]{Manifest.permission.CAMERA},
                new String[]{""}, QR_CAMERA_ACTIVITY_CODE);
        // Without the permission, the surface callback is never added, so the camera stays closed
        // until onRequestPermissionsResult runs onCreate again.
        if (checkRresult != 0) {
            // 権限がNGの場合return
            return;
        }
        // プレビュー用Surface
        mSurface = findViewById(R.id.QRView);
        mSurface.getHolder().addCallback(this);            // Surfaceスレッド生成
        // フレーム
        mView = findViewById(R.id.QRFrame);
        mView.setVisibility(View.INVISIBLE);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ll_main), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets sb = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                v.setPadding(sb.left, sb.top, sb.right, sb.bottom);
                return insets;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the camera and drops pending run() posts so no autofocus fires after the
        // activity is gone.
        endCamera();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // NULLはQR読み取り中止
        mStrQR = null;
        // QR読み取りの結果を設定し終了
        setResult(RESULT_OK, new Intent().putExtra("QR_CODE", mStrQR));
        finish();
    }

    /**
     * Removing pending posts first keeps a single scheduled run(); the 2-second repost retries
     * focus until onAutoFocus succeeds and cancels it.
     */
    public void run() {
        if (mCamera != null) {
            // 自動合焦点
            mHandler.removeCallbacks(this);
            mCamera.autoFocus(this);
            // ２秒後に呼ぶ
            mHandler.postDelayed(this, 2000);
        }
    }

    //
    // Surface(カメラプレビュースレッド関連処理)
    //
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // initCamera compares supported preview sizes with the surface size, so it runs here
            // once the surface exists.
            initCamera();
            if (mCamera != null) {
                mCamera.setPreviewDisplay(holder);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            // The preview starts only once the surface has a size; the first autofocus comes from
            // the run() that initCamera posted.
            mCamera.startPreview();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface going away ends preview and releases the camera; a new surface reopens it
        // through surfaceCreated.
        endCamera();
    }

    //
    // 画像補正＆画像解析非同期処理
    //
    public class QRAsyncTask extends AsyncTask<PlanarYUVLuminanceSource, Integer, String> {
        /**
         * Receives the result in taskFinished; onPostExecute runs on the UI thread, so
         * taskFinished may touch the camera and finish the activity.
         */
        QRCameraActivity mParent;        // 監視先

        // コンストラクタ
        public QRAsyncTask(QRCameraActivity lParent) {
            mParent = lParent;
        }

        // 非同期処理
        @Override
        protected String doInBackground(PlanarYUVLuminanceSource... src) {
            Log.i(new Throwable().getStackTrace()[0].getMethodName(), "start");
            String strQR = "";
            // A frame that fails to decode throws ReaderException and returns an empty string,
            // which taskFinished treats as a miss and retries.
            if (src[0] != null) {
                try {
                    // バイナリ変換＆二値化処理
                    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(src[0]));
                    // 補正＆解析
                    QRCodeReader qrReader = new QRCodeReader();
                    String text = qrReader.decode(bitmap).getText();
                    if (text != null) {
                        Log.i("QR", text);
                        strQR = text;
                    }
                } catch (ReaderException e) {
                    Log.i(new Throwable().getStackTrace()[0].getMethodName(), e.toString());
                }
            }
            Log.i(new Throwable().getStackTrace()[0].getMethodName(), "end");
            return strQR;
        }

        // 終了処理
        @Override
        protected void onPostExecute(String str) {
            mParent.taskFinished(str);
        }
    }

    //
    // コールバック関連処理
    //
    public void onAutoFocus(boolean success, Camera camera) {
        // A failed focus does nothing here, leaving the pending run() to try again; on success the
        // loop stops and exactly one preview frame is requested.
        if (success) {
            mHandler.removeCallbacks(this);
            if (mCamera != null) {
                // 停止
                mCamera.cancelAutoFocus();
                mCamera.setOneShotPreviewCallback(this);
            }
        }
    }

    public void onPreviewFrame(byte[] data, Camera camera) {
        // Width and height come from the current preview parameters; for example a 640x480 preview
        // decodes the full 640x480 region starting at 0,0.
        int lT = camera.getParameters().getPreviewSize().width;
        int lH = camera.getParameters().getPreviewSize().height;

        Log.i(new Throwable().getStackTrace()[0].getMethodName(), "start");

        // バイナリ化＆画像補正・解析を非同期処理
        new QRAsyncTask(this).execute(
                new PlanarYUVLuminanceSource(
                        data,        // 渡された画像
                        lT, lH,        // 渡された画像の幅、高さ
                        0, 0,        // 切り出す画像の左上座標
                        lT, lH,        // 切り出す画像の幅、高さ
                        false        // 左右反転しない
                ));
        Log.i(new Throwable().getStackTrace()[0].getMethodName(), "end");
    }

    //
    // カメラ関連処理
    //
    private void initCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Releasing any previous camera first keeps a re-created surface from opening the device
        // twice.
        endCamera();
        // Opens only the first back-facing camera; with none, mCamera stays null, so run() does
        // nothing and the preview never starts.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // 背面カメラのみ
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                // カメラオブジェクト生成
                mCamera = Camera.open(i);
                // 角度補正
                mCamera.setDisplayOrientation(info.orientation % 360);
                // コントロール初期化
                Camera.Parameters prm = mCamera.getParameters();
                Log.i(new Throwable().getStackTrace()[0].getMethodName(), "old w:" + prm.getPreviewSize().width + ", h:" + prm.getPreviewSize().height);
                // 対応しているプレビューサイズを取得
                List<Camera.Size> sizeList = prm.getSupportedPreviewSizes();
                // Surfaceに収まる最初のサイズを選択
                for (Camera.Size lSize : sizeList) {
                    // Takes the first supported size that fits the surface in both dimensions;
                    // with a 1080x1584 surface and sizes 1920x1080 then 960x540, 960x540 is
                    // chosen, and if none fits the default size stays.
                    if (lSize.width <= mSurface.getWidth() && lSize.height <= mSurface.getHeight()) {
                        prm.setPreviewSize(lSize.width, lSize.height);
                        break;
                    }
                }
                Log.i(new Throwable().getStackTrace()[0].getMethodName(), "new w:" + prm.getPreviewSize().width + ", h:" + prm.getPreviewSize().height);
                // setParametersメソッドは必ず呼ぶこと。
                mCamera.setParameters(prm);
                break;
            }
        }
        // 1秒後に自動合焦点
        mHandler.postDelayed(this, 1000);
    }

    private void endCamera() {
        mHandler.removeCallbacks(this);
        // Safe to call repeatedly: the null reset makes later calls skip the release.
        if (mCamera != null) {
            mCamera.cancelAutoFocus();
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Called once per decoded frame: a null or empty result reposts run() after 1 second to focus
     * and capture again, and any text ends the scan with that result.
     */
    public void taskFinished(String str) {
        mStrQR = str;
        // QR読み取り結果表示
        if (str == null || str.isEmpty()) {
            // 1秒後に再実行
            mHandler.postDelayed(this, 1000);
        } else {
            // 終了
            endCamera();
            // QR読み取りの結果を設定し終了
            setResult(RESULT_OK, new Intent().putExtra("QR_CODE", mStrQR));
            finish();
        }
        closeProgressDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores other request codes and an empty result array, which Android delivers when the
        // request is interrupted.
        if (requestCode != QR_CAMERA_ACTIVITY_CODE || grantResults.length == 0) {
            return;
        }

        // Only the camera permission is requested, so the first entry decides; a grant runs
        // onCreate again, which now passes checkPermission and sets up the surface.
        int nCheckResult = grantResults[0];

        // 権限のチェック
        switch (nCheckResult) {
            // 権限が許可された場合
            case PackageManager.PERMISSION_GRANTED:
                // 画面を再描写
                onCreate(tempBundle);
                break;
            // 権限が拒否された場合
            case PackageManager.PERMISSION_DENIED:

                // 権限チェックの結果が2の場合、説明付きで再度リクエスト
                if (checkRresult == 2) {
                    // A check result of 2 re-requests with the camera explanation text; other
                    // denials leave the screen without a camera.
                    checkPermission(
                            new String[]{Manifest.permission.CAMERA},
                            new String[]{getResources().getString(R.string.message_permission_camera)},
                            QR_CAMERA_ACTIVITY_CODE);
                }
                break;
            default:
                break;
        }
    }
}
