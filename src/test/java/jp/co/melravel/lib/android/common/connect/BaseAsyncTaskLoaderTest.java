/*
 * Drives the app-init-check loader synchronously against a local HTTP server that answers with a
 * fixed status and body, or with no active network, and checks how the result reports each
 * failure. Each test that needs a server starts it in backendAnswers, and stopBackend shuts it
 * down after the test.
 */
package jp.co.melravel.lib.android.common.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckResponseBean;
import stubserver.StubServer;

/** The loader's handling of a backend that answers badly, and of no network. */
@RunWith(RobolectricTestRunner.class)
public class BaseAsyncTaskLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until backendAnswers runs; the no-network test never sets it.
     */
    private HttpServer backend;

    /** A backend on the API's host and port that answers every request with this status and body. */
    private void backendAnswers(int status, String body) throws Exception {
        // A backlog of 0 leaves the queue length to the system default.
        backend = HttpServer.create(new InetSocketAddress("localhost", StubServer.PORT), 0);
        backend.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, which the header needs, not the
            // string's character count.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        backend.start();
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            // A delay of 0 closes the server at once, so the next test can bind the same port.
            backend.stop(0);
        }
    }

    private AsyncTaskLoaderResult<IFAppInitCheckResponseBean> load() {
        IFAppInitCheckAsyncTaskLoader loader = new IFAppInitCheckAsyncTaskLoader(context, new AndroidHttpClientBuilder(), new ProductApiUrlBuilder());
        // A request from newRequestBean(null) with no fields filled in; only the failure handling
        // is under test here.
        loader.setRequest(loader.newRequestBean(null));
        // Called directly on the test thread, so the whole HTTP exchange is over before the
        // asserts run.
        return loader.loadInBackground();
    }

    @Test
    public void aStatusOtherThan200IsATaskError() throws Exception {
        backendAnswers(503, "busy");

        AsyncTaskLoaderResult<IFAppInitCheckResponseBean> result = load();

        assertTrue(result.isTaskError());
        assertFalse(result.isNetworkNotConnected());
        // The exception carries the status the server sent, here 503.
        assertEquals(503, ((InvalidHttpStatusCodeException) result.getException()).getStatusCode());
        assertNull(result.getResponse());
    }

    @Test
    public void aBodyThatIsNotTheJsonIsATaskErrorKeepingTheBody() throws Exception {
        backendAnswers(200, "<html>maintenance</html>");

        AsyncTaskLoaderResult<IFAppInitCheckResponseBean> result = load();

        assertTrue(result.isTaskError());
        assertNull(result.getResponse());
        // The kept body ends with a newline that the served body lacks, so the result holds the
        // text as the loader read it.
        assertEquals("<html>maintenance</html>\n", result.getResponseString());
    }

    @Test
    public void withoutANetworkTheResultSaysNotConnected() throws Exception {
        // A null active network reads as not connected; no server is started in this test.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        AsyncTaskLoaderResult<IFAppInitCheckResponseBean> result = load();

        assertTrue(result.isNetworkNotConnected());
        // Not connected also counts as a task error, so a caller that only checks isTaskError
        // still stops.
        assertTrue(result.isTaskError());
    }
}
