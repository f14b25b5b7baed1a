/*
 * Stand-in for android.net.http.AndroidHttpClient (Android's optional org.apache.http.legacy
 * library), which no registry serves and android-all 15 lacks. It hands on to Apache HttpClient 4.5:
 * a DefaultHttpClient that sends the given User-Agent, with the close() the callers use.
 */
package android.net.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient extends DefaultHttpClient {

    private AndroidHttpClient(String userAgent) {
        HttpProtocolParams.setUserAgent(getParams(), userAgent);
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    /** Releases the connections of this client. */
    public void close() {
        getConnectionManager().shutdown();
    }
}
