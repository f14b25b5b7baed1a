package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import jp.com.melravel.nissan.android.common.Constants;
import stubserver.NoticeApis;
import stubserver.StubServer;

/** Runs each test against a fresh stand-in server (notice images too), on a device whose location is on and allowed, as are notifications. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTestBase {

    protected Application app;
    protected StubServer server;
    /**
     * The AsyncTasks' threads, one each. The screens' location tasks wait up to 10 s on SystemClock,
     * which stands still here: on AsyncTask's one serial thread a task left waiting would hold up
     * every later test's tasks.
     */
    protected final List<Thread> tasks = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread thread = new Thread(task);
            tasks.add(thread);
            thread.start();
        });
        Constants.IMAGE_PATH = NoticeApis.IMAGE_PATH;
        ShadowLocationManager location = shadowOf(app.getSystemService(LocationManager.class));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() throws InterruptedException {
        // lets the waiting tasks run out, so no thread outlives the test
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        for (Thread task : tasks) {
            task.interrupt();
            task.join(10_000);
        }
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
    protected Activity launch() throws Exception {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    /** Starts the screen the intent names, as the system would. */
    protected static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** Waits for the dialog showing this message, then presses its button. */
    protected static void press(String message, int button) throws Exception {
        await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device is turned while the screen awaits a fix, and no fix comes: once the location tasks
     * (GPS, then the network) have run out, the screen that was turned away has shown nothing more.
     */
    protected void turnWhileAwaitingAFix(ActivityController<? extends Activity> screen) throws Exception {
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof ProgressDialog);
        screen.recreate();
        await(() -> {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
            tasks.forEach(Thread::interrupt);
            // an ended task has already handed its result to the main looper
            return tasks.stream().noneMatch(Thread::isAlive) && shadowOf(Looper.getMainLooper()).isIdle();
        });
        assertSame(waiting, ShadowDialog.getLatestDialog());
    }

    /** Lets the main looper run (loader callbacks) until the condition holds, at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
