/*
 * Abstract factory that creates an HttpClient for a given Android Context.
 */
package jp.co.melravel.lib.android.common.connect;

import android.content.Context;

import org.apache.http.client.HttpClient;

public abstract class HttpClientBuilder {

	public abstract HttpClient newHttpClient(Context context);

}
