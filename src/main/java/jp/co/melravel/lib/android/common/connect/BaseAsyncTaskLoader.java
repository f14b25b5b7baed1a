/*
 * Runs one API call per load on the loader's background thread and hands the outcome to the loader
 * framework as an AsyncTaskLoaderResult. loadInBackground checks connectivity, asks the subclass
 * for the URL and the encoded JSON, posts them through requestExecute, then asks the subclass to
 * parse the body. Exceptions, OutOfMemoryError and StackOverflowError along the way become error
 * results rather than being thrown. requestExecute sends either a JSON post or, for image upload
 * URLs, a multipart post carrying a downscaled JPEG. The deliverResult and start/stop/reset
 * overrides cache the last result in a field, so a restarted loader gets it again without
 * reloading.
 */
package jp.co.melravel.lib.android.common.connect;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.AndroidHttpClient;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import jp.co.melravel.lib.android.common.CommonParameterHolder;
import jp.co.melravel.lib.android.common.CommonUtil;
import jp.co.melravel.lib.android.common.R;

import net.vvakame.util.jsonpullparser.JsonFormatException;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * API通信を行うLOADERクラスのベース。
 */
public abstract class BaseAsyncTaskLoader<Request extends BaseRequestBean, Responce extends BaseResponseBean> extends
        AsyncTaskLoader<AsyncTaskLoaderResult<Responce>> {

	/** 接続のタイムアウト設定(s) */
	private int CONNECTION_TIME_OUT = 60;

	/** パケットの通信待ち時間設定(s) */
	private int SO_TIME_OUT = 60;

    /**
     * Request bean kept for subclasses; the base class only stores it through setRequest and
     * returns it through getRequest.
     */
    protected Request request;

    /**
     * Last result passed to deliverResult; onStartLoading redelivers it instead of reloading, and
     * reset clears it to null.
     */
    protected AsyncTaskLoaderResult<Responce> result;

    /**
     * Stored for subclasses; nothing in this base class calls it, since getUrl is left to them.
     */
    protected ApiUrlBuilder apiUrlBuilder;

	/**
	 * コンストラクタ
	 * @param context コンテキスト
	 * @param httpClientBuilder HttpClient作成クラス
	 * @param apiUrlBuilder URL取得クラス
	 */
    public BaseAsyncTaskLoader(Context context, HttpClientBuilder httpClientBuilder, ApiUrlBuilder apiUrlBuilder) {
        // The loader superclass needs the context; this class also keeps its own reference for
        // resources, logging, the network check and content resolution.
        super(context);
        this.context = context;
        this.httpClientBuilder = httpClientBuilder;
        this.apiUrlBuilder = apiUrlBuilder;
    }

    /**
     * Catches exceptions plus OutOfMemoryError and StackOverflowError and turns them into results,
     * so callers tell outcomes apart with isTaskError, isNetworkNotConnected and getException.
     */
    @Override
    public AsyncTaskLoaderResult<Responce> loadInBackground() {

        // With no network no request is attempted; the result has isTaskError and
        // isNetworkNotConnected both true and carries no exception.
        if (!this.isConnected()) {
            return AsyncTaskLoaderResult.newNetworkNotConnectedResult();
        }

        // APIレスポンス
        String responseString = null;

        try {
            // リクエストURL編集
            String request_url = getUrl();
            // Encoding happens inside the try, so an IOException from the subclass becomes an
            // ordinary error result through the catch-all below.
            String requestJSON = encodeRequestString();

            // Verbose output is gated on the debug tag; getUrl is called a second time just for
            // the log line.
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.VERBOSE)) {
                Log.v(context.getString(R.string.log_tag_debug), "リクエストURL : \n" + getUrl());
                Log.v(context.getString(R.string.log_tag_debug), "インターフェイス処理クラス : \n" + this.getClass().getName());
                Log.v(context.getString(R.string.log_tag_debug), "リクエストJSON : \n");
                // デバッグ出力
                outputLongLog(Log.VERBOSE, requestJSON);
            }

            // サーバへの送信を実行
            responseString = requestExecute(request_url, requestJSON);

        } catch (InvalidHttpStatusCodeException e) {
            // A non-200 HTTP status ends here; the error result carries the exception holding the
            // status but no response string.
            Log.w(context.getString(R.string.log_tag), "サーバステータス異常", e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
				Log.w(context.getString(R.string.log_tag_debug), "サーバステータス異常",
						e);
			}
            return AsyncTaskLoaderResult.newErrorResult(e);
        } catch (OutOfMemoryError e) {
            Log.w(context.getString(R.string.log_tag), "メモリオーバー", e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
                Log.w(context.getString(R.string.log_tag_debug), "メモリオーバー", e);
            }
            // No exception object is kept; the label text goes into the response string slot
            // instead, so callers see a null exception together with that text.
            return AsyncTaskLoaderResult.newErrorResult(null, "メモリオーバー");
        } catch (StackOverflowError e) {
            Log.w(context.getString(R.string.log_tag), "StackOverflowError", e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
                Log.w(context.getString(R.string.log_tag_debug), "StackOverflowError", e);
            }
            return AsyncTaskLoaderResult.newErrorResult(null, "StackOverflowError");
        } catch (Exception e) {
            Log.w(context.getString(R.string.log_tag), "非同期通信失敗", e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
				Log.w(context.getString(R.string.log_tag_debug), "非同期通信失敗",
						e);
			}
            return AsyncTaskLoaderResult.newErrorResult(e);
        }

        // JSON変換用のstring
        String readJsonLine = responseString;
        // Second phase: the body has been received, so from here on every error result that has an
        // exception also carries the raw responseString for inspection.
        try {
            // parseResponse runs before the unescape below, so when it throws, readJsonLine is
            // still the raw body. This local result shadows the field; the field changes only in
            // deliverResult.
            AsyncTaskLoaderResult<Responce> result = AsyncTaskLoaderResult.newSuccessResult(parseResponse(responseString), responseString);
            try {
                readJsonLine = StringEscapeUtils.unescapeJava(responseString);
            } catch (Exception e) {
                readJsonLine = responseString;
            }
            // デバッグ出力
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.VERBOSE)) {
                Log.v(context.getString(R.string.log_tag_debug), "インターフェイス処理クラス : \n" + this.getClass().getName());
                Log.v(context.getString(R.string.log_tag_debug), "レスポンスJSON : \n");
                outputLongLog(Log.VERBOSE, readJsonLine);
            }
            return result;

        } catch (JsonFormatException e) {
            // The normal tag gets the whole body in one warning, while the debug tag gets it split
            // into chunks by outputLongLog.
            Log.w(context.getString(R.string.log_tag), "JSONパースエラー : \n" + responseString, e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
                Log.w(context.getString(R.string.log_tag_debug), "JSONパースエラー : \n", e);
                outputLongLog(Log.VERBOSE, readJsonLine);
            }
            return AsyncTaskLoaderResult.newErrorResult(e, responseString);
        } catch (OutOfMemoryError e) {
            Log.w(context.getString(R.string.log_tag), "メモリオーバー", e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
                Log.w(context.getString(R.string.log_tag_debug), "メモリオーバー", e);
            }
            return AsyncTaskLoaderResult.newErrorResult(null, "メモリオーバー");
        } catch (StackOverflowError e) {
            Log.w(context.getString(R.string.log_tag), "StackOverflowError", e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
                Log.w(context.getString(R.string.log_tag_debug), "StackOverflowError", e);
            }
            return AsyncTaskLoaderResult.newErrorResult(null, "StackOverflowError");
        } catch (Exception e) {
            Log.w(context.getString(R.string.log_tag), "非同期通信失敗 : \n" + responseString, e);
            if (Log.isLoggable(context.getString(R.string.log_tag_debug), Log.WARN)) {
                Log.w(context.getString(R.string.log_tag_debug), "JSONパースエラー : \n", e);
                outputLongLog(Log.VERBOSE, readJsonLine);
            }
            return AsyncTaskLoaderResult.newErrorResult(e, responseString);
        }
    }

    /**
     * リクエストを実行し、responseを取得して返す
     * @param request_url リクエスト先URL
     * @param requestJSON リクエストJson文字列
     * @return レスポンスString
     * @throws InvalidHttpStatusCodeException
     * @throws IOException
     */
    public String requestExecute(String request_url, String requestJSON)
            throws InvalidHttpStatusCodeException, IOException {

        // Both branches must assign client before the shared try block, which executes the post
        // and releases the client in finally.
        HttpClient client = null;
        HttpPost httpPost = null;
        HttpResponse httpResponse = null;

        // Multipart送信の場合(画像)
        if (request_url.indexOf("upload-yosei-image") != -1) {
            // Multipart uploads use a DefaultHttpClient with the same timeouts as the JSON branch.
            client = new DefaultHttpClient();
            HttpConnectionParams.setConnectionTimeout(client.getParams(), CONNECTION_TIME_OUT * 1000);
            HttpConnectionParams.setSoTimeout(client.getParams(), SO_TIME_OUT * 1000);
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.setCharset(Charset.forName("UTF-8"));
            // The image fields are cut out of the JSON text by plain string splitting, not by
            // parsing. The text must contain image_key before image_file, with image_file as the
            // last field. Otherwise index 1 below is out of bounds, and the exception reaches the
            // catch-all in loadInBackground.
            String[] imageFileParts = requestJSON.split("\",\"image_file\":\"",0);
            // imageKeyParts[1] is the key value, later used as the base name of the uploaded file.
            String[] imageKeyParts =imageFileParts[0].split("\",\"image_key\":\"",0);
            // Requestに含まれるUriからInputStreamでリサイズする
            Uri imageUri = Uri.parse(StringUtils.strip(imageFileParts[1], "\"}").replace("\\/", "/"));
            // The stream is opened twice because the bounds-only decode consumes this first one.
            InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
            // inJustDecodeBounds = true で画像のサイズをチェック
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds only outWidth and outHeight are filled in, and no pixel
            // memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageStream, null, options);
            Log.v("image", "Original Image Size: " + options.outWidth + " x " + options.outHeight);
            imageStream.close();

            InputStream is = context.getContentResolver().openInputStream(imageUri);
            // Reference edge length in pixels for the sampling decision; it is a float so the
            // ratios below keep their fractions.
            float scale = 500;
            Bitmap bitmap;

            // 縦横とも基準サイズの2倍を超える場合は、2のべき乗で間引いて読み込む
            if(options.outWidth/scale > 2  && options.outHeight/scale > 2){
                // Both sides must exceed twice 500 px; for example 3000x2000 gives ratios 6 and 4.
                // inSampleSize becomes the largest power of two not above the floored smaller
                // ratio: floor(4)=4, so the loop sets 2 and then 4, and the bitmap decodes at
                // about 750x500. A 1200x1200 image gives floor(2.4)=2 and inSampleSize 2, while
                // 1000x5000 fails the test and decodes at full size.
                BitmapFactory.Options resampleOptions = new BitmapFactory.Options();
                int scaleUpToDown = 0;
                if(options.outWidth/scale > options.outHeight/scale){
                    scaleUpToDown = (int) Math.floor(options.outHeight/scale);
                } else {
                    scaleUpToDown = (int) Math.floor(options.outWidth/scale);
                }
                for (int scale_tmp = 2; scale_tmp <= scaleUpToDown; scale_tmp *= 2) {
                    resampleOptions.inSampleSize = scale_tmp;
                }
                Bitmap tmpBitmap = BitmapFactory.decodeStream(is, null, resampleOptions);
                Log.v("image", "Sample Size: 1/" + resampleOptions.inSampleSize);
                bitmap = tmpBitmap;
            } else {
                // Smaller images are decoded at full size with default options.
                bitmap = BitmapFactory.decodeStream(is);
            }
            is.close();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Whatever the source format, the upload is re-encoded as JPEG at quality 100, so even
            // images that were not downscaled are recompressed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Part name image_file, content type image/jpeg, and a file name made of the key plus
            // .jpeg; a key of abc gives abc.jpeg.
            builder.addBinaryBody("image_file", baos.toByteArray(), ContentType.create("image/jpeg"), imageKeyParts[1] + ".jpeg");
            // The pixels are already copied into baos, so the bitmap can be freed before the
            // upload starts.
            bitmap.recycle();
            httpPost = new HttpPost(request_url);
            httpPost.setEntity(builder.build());
        }  else  {
            httpPost = new HttpPost(request_url);

            // コンテンツタイプをセット
            httpPost.setHeader("Content-Type", "application/json; charset=UTF-8");

            // Jsonリクエストセット
            ByteArrayInputStream bais = new ByteArrayInputStream(requestJSON.getBytes());
            httpPost.setEntity(new InputStreamEntity(bais, requestJSON.getBytes().length));

            // Only the JSON branch uses the injected HttpClientBuilder, so replacing the builder
            // does not affect image uploads.
            client = httpClientBuilder.newHttpClient(context);
            HttpParams params = client.getParams();

            // タイムアウト設定
            HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIME_OUT * 1000);
            HttpConnectionParams.setSoTimeout(params, SO_TIME_OUT * 1000);
        }

        try {
            // リクエスト実行
            httpResponse = client.execute(httpPost);

            // ステータスコードが正常ではない場合はエラー
            if (httpResponse.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200, including other 2xx codes, is thrown as
                // InvalidHttpStatusCodeException before the body is read.
                throw new InvalidHttpStatusCodeException(httpResponse
                        .getStatusLine().getStatusCode());
            }

            // 一行づつJSON文字列を読み込む→一つの文字列に変換
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent(), "UTF-8"));
            StringBuilder builder = new StringBuilder();
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so each line gets \n back: a body with lines a
                // and b becomes "a\nb\n", and an empty body gives an empty string.
                builder.append(readLine + "\n");
            }

            // response取得
            return builder.toString();
        } finally {
            // An AndroidHttpClient is closed, a DefaultHttpClient has its connection manager shut
            // down, and clients of any other type are left as they are.
            if (client != null && client instanceof AndroidHttpClient) {
                // AndroidHttpClientのconnectionは必ず閉じる
                ((AndroidHttpClient) client).close();
            } else if (client instanceof DefaultHttpClient) {
                // Shutting the connection manager down releases the connections held by the
                // DefaultHttpClient created for this one request.
                client.getConnectionManager().shutdown();
            }
        }

    }

    @Override
    public void deliverResult(AsyncTaskLoaderResult<Responce> result) {
        if (isReset()) {
            // The Loader has been reset; ignore the result and invalidate the
            // data.
            if (this.result != null) {
                this.result = null;
            }
            return;
        }

        // Cached even while the loader is stopped, so the next onStartLoading can redeliver it.
        this.result = result;

        if (isStarted()) {
            // If the Loader is in a started state, deliver the results to the
            // client. The superclass method does this for us.
            super.deliverResult(result);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            // Deliver any previously loaded data immediately.
            deliverResult(result);
        }

        if (takeContentChanged() || result == null) {
            // If the content has changed or there is no data yet,
            // force a new load.
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // The Loader is in a stopped state, so we should attempt to cancel the
        // current load (if there is one).
        super.onStopLoading();
        // cancelLoad abandons any running background load, so its result is not handed to the
        // client as a normal delivery.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        // Ensure the loader has been stopped.
        super.onReset();
        onStopLoading();
        // Dropping the cache makes the next start run a fresh load.
        result = null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer,
            String[] args) {
        // Adds nothing beyond the superclass dump.
        super.dump(prefix, fd, writer, args);
    }

    /**
     * Writes message to the debug tag in pieces of at most 2000 characters, recursing on the
     * remainder; 4500 characters print as 2000, 2000 and 500. Nothing is printed when the level is
     * not loggable, and message must be non-null because its length is read.
     */
    public void outputLongLog(int logLevel, String message) {
        if(Log.isLoggable(context.getString(R.string.log_tag_debug), logLevel)) {
            int logCount = 2000;
            if (message.length() > logCount) {
                Log.println(logLevel, context.getString(R.string.log_tag_debug), message.substring(0, logCount));
                outputLongLog(logLevel, message.substring(logCount));
            } else {
                Log.println(logLevel, context.getString(R.string.log_tag_debug), message);
            }
        }
    }

    /**
     * リクエストBeanを作成します。
     * @param commonParameterHolder
     * @return
     */
    public abstract Request newRequestBean(CommonParameterHolder commonParameterHolder);

    /**
     * RequestBeanを文字列にエンコードします。
     * @return
     * @throws java.io.IOException
     */
    public abstract String encodeRequestString() throws IOException;

    /**
     * URL取得
     * @return URL
     */
    public abstract String getUrl();

    /**
     * レスポンス文字列をResponseBeanにパースします。
     * @param responseString
     * @return
     * @throws java.io.IOException
     */
    public abstract Responce parseResponse(String responseString) throws IOException, JsonFormatException;


    /**
     * Context given to the constructor; used for string resources, the connectivity check, the
     * content resolver and the client builder.
     */
    protected Context context;

    /**
     * Creates the client for JSON posts only; it can be replaced with setHttpClientBuilder.
     */
    protected HttpClientBuilder httpClientBuilder;

    /**
     * ネットワークが未接続ならfalseを返す。
     * @return ネットワークが接続されならtrue
     */
    public boolean isConnected() {
    	boolean result;
        // The result simply mirrors CommonUtil.isNetworkConnected for the stored context.
        if(CommonUtil.isNetworkConnected(context)) {
    		result = true;
    	} else {
    		result = false;
    	}
        return result;
    }

    public HttpClientBuilder getHttpClientBuilder() {
        return httpClientBuilder;
    }

    /**
     * Takes effect on the next requestExecute call; a post already in progress keeps the client it
     * created.
     */
    public void setHttpClientBuilder(HttpClientBuilder httpClientBuilder) {
        this.httpClientBuilder = httpClientBuilder;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
