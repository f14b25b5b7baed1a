/*
 * Supplies the Android platform HTTP client, with its user agent taken from the user_agent string
 * resource of the given Context; the loader closes this client type after each request.
 */
package jp.co.melravel.lib.android.common.connect;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import jp.co.melravel.lib.android.common.R;

import org.apache.http.client.HttpClient;

/**
 * AndroidHttpClientを作成するクラス。
 */
public class AndroidHttpClientBuilder extends HttpClientBuilder {
    @Override
    public HttpClient newHttpClient(Context context) {
        return AndroidHttpClient.newInstance((context.getResources().getString(R.string.user_agent)));
    }
}
