package jp.co.melravel.lib.android.common.connect;

/**
 * AsyncTaskLoaderが返す結果のベースクラス
 */
public class AsyncTaskLoaderResult<T extends BaseResponseBean> {

    /** API通信のレスポンス(JSONをパース後のオブジェクト) */
    private T response;

    /** 例外 */
    private Exception exception;

    /** タスクでのエラー発生 */
    private boolean isTaskError;

    /** ネットワーク未接続エラー発生 */
    private boolean isNetworkNotConnected;

    /** Responseから受け取った文字列 */
    private String responseString;

    /**
     * ネットワーク未接続エラーが発生したかを取得する
     *
     * @return ネットワーク未接続エラーが発生したとき：true
     */
    public boolean isNetworkNotConnected() {
        return isNetworkNotConnected;
    }

    /**
     * ネットワーク未接続エラーが発生したかを設定する
     *
     * @param isNetworkNotConnected ネットワーク未接続エラーが発生したとき：true
     */
    public void setNetworkNotConnected(boolean isNetworkNotConnected) {
        // The setters can change the flags after creation, so the factory rules hold only until a
        // setter is called.
        this.isNetworkNotConnected = isNetworkNotConnected;
    }

    /**
     * コンストラクタ
     * @param response レスポンス
     * @param exception 例外
     * @param isTaskError タスクエラー
     * @param isNetworkNotConnected ネットワーク未接続
     * @param responseString Responseから受け取った文字列
     */
    private AsyncTaskLoaderResult(T response, Exception exception, boolean isTaskError, boolean isNetworkNotConnected, String responseString) {
        // Private so that results come only from the factories, which keep the flags consistent.
        // Success has no exception and isTaskError false. Errors have no response.
        this.response = response;
        this.exception = exception;
        this.isTaskError = isTaskError;
        this.isNetworkNotConnected = isNetworkNotConnected;
        this.responseString = responseString;
    }

    /**
     * 成功結果のAsyncTaskLoaderResultを生成する
     * @param response レスポンス
     * @param responseString レスポンス文字列
     * @return
     */
    public static <T extends BaseResponseBean> AsyncTaskLoaderResult<T> newSuccessResult(T response, String responseString) {
        // responseString keeps the raw body alongside the parsed bean.
        return new AsyncTaskLoaderResult<T>(response, null, false, false, responseString);
    }

    /**
     * エラー時AsyncTaskLoaderResultを生成する
     * @param exception 例外
     * @param responseString レスポンス文字列
     * @return
     */
    public static <T extends BaseResponseBean> AsyncTaskLoaderResult<T> newErrorResult(Exception exception, String responseString) {
        // isTaskError is true even when exception is null, as for memory errors. Detect failure
        // with isTaskError, not with exception.
        return new AsyncTaskLoaderResult<T>(null, exception, true, false, responseString);
    }

    /**
     * エラー時AsyncTaskLoaderResultを生成する
     * @param exception 例外
     * @return
     */
    public static <T extends BaseResponseBean> AsyncTaskLoaderResult<T> newErrorResult(Exception exception) {
        return AsyncTaskLoaderResult.newErrorResult(exception, null);
    }

    /**
     * ネットワーク未接続時AsyncTaskLoaderResultを生成する。
     * @return
     */
    public static <T extends BaseResponseBean> AsyncTaskLoaderResult<T> newNetworkNotConnectedResult() {
        // Both flags are true, so code that tests only isTaskError treats this like any other
        // failure. Test isNetworkNotConnected first to tell the two apart.
        return new AsyncTaskLoaderResult<T>(null, null, true, true, null);
    }

    /**
     * APIレスポンスBeanを取得する
     * @return APIレスポンス
     */
    public T getResponse() {
        return response;
    }

    /**
     * APIレスポンスBeanを設定する
     * @param response APIレスポンス
     */
    public void setResponse(T response) {
        this.response = response;
    }

    /**
     * Responseから受け取った文字列を取得する。
     * @return Responseから受け取った文字列
     */
    public String getResponseString() {
        return responseString;
    }

    /**
     * Responseから受け取った文字列を設定する。
     * @param responseString Responseから受け取った文字列
     */
    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    /**
     * 例外を取得する。
     * @return exception
     */
    public Exception getException() {
        return exception;
    }

    /**
     * 例外を設定する。
     * @param exception
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * タスクエラー発生有無を取得する。
     * @return タスクエラーが発生したならtrue
     */
    public boolean isTaskError() {
        return isTaskError;
    }

    /**
     * タスクエラー発生有無を設定する。
     * @param isTaskError
     */
    public void setTaskError(boolean isTaskError) {
        this.isTaskError = isTaskError;
    }
}
