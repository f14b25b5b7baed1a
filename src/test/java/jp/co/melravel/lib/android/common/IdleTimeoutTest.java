package jp.co.melravel.lib.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The idle timeout: restartTimeoutWaiter starts TimeoutObserveService, which broadcasts once the timeout has passed. */
@RunWith(RobolectricTestRunner.class)
public class IdleTimeoutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private long timeoutBroadcasts() {
        String action = app.getString(R.string.timeout_broadcast_action);
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
    }

    @Test
    public void theTimeoutIsBroadcastAndReportedOnlyOnceTheTimeoutHasPassed() throws InterruptedException {
        ConcreteCommonParameterHolder holder = ConcreteCommonParameterHolder.getInstance();
        holder.setTimeoutSecond(5);
        holder.restartTimeoutWaiter(app);

        // The service runs as the system would run it: resolved from the manifest.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(app.getPackageManager().resolveService(started, 0));
        Robolectric.buildService(TimeoutObserveService.class, started).create().startCommand(0, 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(0, timeoutBroadcasts());
        assertFalse(holder.isTimeout());

        // isTimeout reads the wall clock (new Date()), which Robolectric's looper clock does not move.
        Thread.sleep(5100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, timeoutBroadcasts());
        assertTrue(holder.isTimeout());
    }
}
