package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.com.melravel.nissan.android.common.Constants;

public class TopActivityTest extends StubServerTestBase {

    /**
     * Opens the app's preference file under Constants.PREF_NAME on each call, so every read sees
     * what the screen has committed.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void launcherOpensTopAndStoresWhatTheInitCheckReturns() throws Exception {
        // commit rather than apply, so the value is written before launch reads it.
        prefs().edit().putString(Constants.PREF_REGISTRATION_ID_KEY, "registered-device-token").commit();
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Activity activity = launch();

        assertTrue(activity instanceof TopActivity);
        TopActivity top = (TopActivity) activity;
        assertEquals(app.getString(R.string.app_name), ((TextView) top.findViewById(R.id.TitleLabel)).getText().toString());
        assertEquals("6", top.getGroupId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(Constants.PUSH_CHANNEL_ID));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(top).getLastRequestedPermission().requestedPermissions[0]);
        // The customer id only arrives after the background init check, so it is waited for; the
        // client id is checked once that wait is over.
        await(() -> "5001".equals(top.getCustomerId()));
        assertEquals("101", top.getClientId());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anOutdatedAppShowsTheUpdateMessageWhoseOkClosesTheScreen() throws Exception {
        // Raises the seed's minimum app version before launch, so the running app counts as
        // outdated.
        server.seed.getJsonHashOrNull("app").put("min_app_ver", "1.1");

        Activity top = launch();

        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(server.seed.getJsonHashOrNull("app").getStringOrNull("update_msg"), shadowOf(dialog).getMessage().toString());
        // The screen stays open while the message is up; closing is awaited after the click
        // because it goes through the looper.
        assertFalse(top.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(top::isFinishing);
    }

    @Test
    public void withNotificationsOffThePromptComesOnceAnInterval() throws Exception {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // The stored confirm date is compared as yyyyMMdd text, so it is built here in the same
        // format.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String today = day.format(new Date());

        // never asked: asked now, and today is stored
        launch();
        await(() -> today.equals(prefs().getString(Constants.PRE_NOTIFICATION_CONFIRM_DATE, "")));
        assertEquals(app.getString(R.string.top_message005), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // asked 3 days ago, within push_confirm_interval_day (7): not asked, and the interval still counts from then
        ShadowAlertDialog.reset();
        // 3 × 86,400,000 ms puts the date three days back.
        String threeDaysAgo = day.format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        prefs().edit().putString(Constants.PRE_NOTIFICATION_CONFIRM_DATE, threeDaysAgo).commit();
        launch();
        // Nothing appears to wait for, so the test waits until every AsyncTask thread has ended.
        // It then idles the main looper so results those threads posted are handled before the
        // checks below.
        await(() -> tasks.stream().noneMatch(Thread::isAlive));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(threeDaysAgo, prefs().getString(Constants.PRE_NOTIFICATION_CONFIRM_DATE, ""));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void coarseLocationAloneIsEnoughAndWithNeitherTheScreenAsksForOne() throws Exception {
        // Coarse location stays granted from the base setup; only fine is taken away.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Fine stays denied from above, so after this line neither location permission is held.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        launch();
        assertEquals(app.getString(R.string.message_permission_access_fine_location_call),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
