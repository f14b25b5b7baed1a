/*
 * Drives the notice screens end to end with Robolectric against the base class's server. It opens
 * the notice list from the top screen and taps rows to open detail screens. It also answers a
 * questionnaire, loads a notice image from a short-lived HTTP server, and feeds push messages
 * through both the FCM service and the broadcast receiver. The helpers share one list controller,
 * so openList must run before openNotice or back. openList sets the controller, openNotice stops
 * the list before a detail starts, and back restarts and resumes it. The seed fixes the expected
 * texts, the newest-date-first row order and the starting badge of 3.
 */
package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.vvakame.util.jsonpullparser.util.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jp.com.melravel.nissan.android.common.Constants;
import jp.ogwork.gesturetransformableview.view.GestureTransformableImageView;

/** Notices, questionnaires and push messages (seed: client 101 / customer 5001 sees notices 3, 2, 1). */
public class NoticeTest extends StubServerTestBase {

    /**
     * Controller of the list started by openList. openNotice and back move it through its
     * lifecycle, and later steps in a test reuse it.
     */
    private ActivityController<? extends Activity> listController;

    /** Starts the app on the seed's registered device and opens the notice list from the top screen. */
    private InfoNoticeListActivity openList() throws Exception {
        // Stores the seed's device token before launch so the top screen's start-up check can
        // resolve it to customer 5001. The push tests rely on this to have a known customer.
        app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit().putString(Constants.PREF_REGISTRATION_ID_KEY, "registered-device-token").commit();
        TopActivity top = (TopActivity) launch();
        // The customer id is filled in asynchronously, so the notice button is tapped only once it
        // is there.
        await(() -> "5001".equals(top.getCustomerId()));
        top.findViewById(R.id.top_button_notice).performClick();
        listController = start(top);
        InfoNoticeListActivity list = (InfoNoticeListActivity) listController.get();
        // The adapter is set only after the notices have loaded, so rows can be read once it is
        // non-null.
        await(() -> list.getListView().getAdapter() != null);
        return list;
    }

    /** Starts the activity that the given one asked for, as the system does. */
    private static ActivityController<? extends Activity> start(Activity from) throws Exception {
        // Takes the next intent the activity started from its shadow and passes it to the start
        // overload that takes an intent.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static View row(ListView list, int position) {
        // Passes no recycled view, so each call builds a fresh row from the adapter's current data
        // rather than reusing an earlier state.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view, so an id anywhere in the window is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the row and waits for the detail screen it opens to show its notice. */
    private InfoNoticeDetailActivity openNotice(InfoNoticeListActivity list, int position) throws Exception {
        ListView listView = list.getListView();
        // Goes through the list's item-click path, so the activity's own listener runs with the
        // row's position as position and id.
        listView.performItemClick(row(listView, position), position, position);
        // Sends the list to the background as the system would when the detail covers it. back
        // later reverses this with restart and resume.
        listController.pause().stop();
        InfoNoticeDetailActivity detail = (InfoNoticeDetailActivity) start(list).get();
        // The detail loads its notice asynchronously, and a non-empty title marks that loading is
        // done.
        await(() -> text(detail, R.id.textViewTitle).length() > 0);
        return detail;
    }

    /** Closes the detail with its back button and brings the list to the front again. */
    private ListView back(InfoNoticeDetailActivity detail) {
        detail.findViewById(R.id.buttonBack).performClick();
        assertTrue(detail.isFinishing());
        // Restarting and resuming runs whatever the list does on returning to the front, such as
        // redrawing its unread marks.
        listController.restart().resume();
        return ((InfoNoticeListActivity) listController.get()).getListView();
    }

    /** Waits for an alert with this message (the progress dialog is an AlertDialog too). */
    @Test
    public void theListMarksUnreadNoticesAndAnOpenedNoticeIsReadAfterwards() throws Exception {
        // Row 0 holds the newest notice, all three seeded notices start unread, and the badge
        // starts at 3.
        InfoNoticeListActivity list = openList();
        View first = row(list.getListView(), 0);
        assertEquals("2024/07/01", text(first, R.id.textView1));
        assertEquals("夏のキャンペーンのご案内", text(first, R.id.textView2));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, row(list.getListView(), i).findViewById(R.id.textViewNew).getVisibility());
        }
        assertEquals(3, list.getBadgeCount());

        // Position 2 is the oldest notice. Opening it drops the badge from 3 to 2 even before the
        // list is back in front.
        InfoNoticeDetailActivity detail = openNotice(list, 2);
        assertEquals(2, list.getBadgeCount());
        assertEquals("2024/06/01", text(detail, R.id.textViewDate));
        assertEquals("営業時間変更のお知らせ", text(detail, R.id.textViewTitle));
        assertEquals("6月より営業時間を9:00〜18:00に変更いたします。", text(detail, R.id.textViewBody));

        ListView again = back(detail);
        // The list redraws after resuming, so the test waits for the opened row's new mark to go
        // invisible. Row 1, never opened, keeps its mark.
        await(() -> row(again, 2).findViewById(R.id.textViewNew).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, row(again, 1).findViewById(R.id.textViewNew).getVisibility());
        // Returning does not lower the badge again: it stays at 3 minus the one opened notice.
        assertEquals(2, list.getBadgeCount());
    }

    @Test
    public void aChosenAnswerIsSentAndTheNoticeShowsItAnsweredAfterwards() throws Exception {
        // Position 1 is notice 2, the questionnaire, whose detail shows answer rows and a send
        // button.
        InfoNoticeDetailActivity detail = openNotice(openList(), 1);
        ListView answers = detail.findViewById(R.id.noticeDetailAnswerListView);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.buttonSend).getVisibility());
        assertEquals("午後", text(row(answers, 1), R.id.textView));

        // nothing chosen: asked to choose, nothing sent
        detail.findViewById(R.id.buttonSend).performClick();
        // Sending with no box ticked only raises this prompt, which the test dismisses.
        press(app.getString(R.string.setting_message007), DialogInterface.BUTTON_POSITIVE);

        ((CheckBox) row(answers, 1).findViewById(R.id.checkbox)).performClick();
        // With row 1 ticked, sending first asks for confirmation and then reports completion,
        // hence the two presses.
        detail.findViewById(R.id.buttonSend).performClick();
        press(app.getString(R.string.info_message015), DialogInterface.BUTTON_POSITIVE);
        press(app.getString(R.string.setting_message002), DialogInterface.BUTTON_POSITIVE);
        // The server keeps answers by customer id, then notice id. Ticking row index 1 is recorded
        // as answer 2 for notice 2.
        assertEquals(Integer.valueOf(2), server.notices.answers.get("5001").get(2));

        InfoNoticeDetailActivity reopened = openNotice((InfoNoticeListActivity) listController.get(), 1);
        ListView answered = reopened.findViewById(R.id.noticeDetailAnswerListView);
        // An answered questionnaire shows the answered label and hides the send button. It also
        // shows the earlier choice ticked but disabled.
        assertEquals(app.getString(R.string.info_list_015), text(reopened, R.id.TextView04));
        assertEquals(View.INVISIBLE, reopened.findViewById(R.id.buttonSend).getVisibility());
        CheckBox chosen = row(answered, 1).findViewById(R.id.checkbox);
        assertTrue(chosen.isChecked());
        assertFalse(chosen.isEnabled());
    }

    @Test
    public void aNoticeImageIsShownAndOpensTheZoomableImageScreen() throws Exception {
        // the image is sent only after the notice's text is on the screen
        CountDownLatch send = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back below to build the image
        // base URL.
        HttpServer images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        images.createContext("/", exchange -> {
            try {
                // Holds the response until the latch is released. An interrupt abandons the
                // exchange without replying.
                send.await();
            } catch (InterruptedException e) {
                return;
            }
            byte[] png = Files.readAllBytes(Paths.get("stubs/server/notice/campaign.png"));
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        images.start();
        // Points the app's static image base URL at this server, so the detail's image request
        // comes here.
        Constants.IMAGE_PATH = "http://localhost:" + images.getAddress().getPort() + "/";
        InfoNoticeDetailActivity detail = openNotice(openList(), 0);
        ImageView image = detail.findViewById(R.id.imageView);
        // Released only after openNotice has seen the title, which shows the text is displayed
        // before the image arrives.
        send.countDown();
        await(() -> image.getDrawable() != null);
        images.stop(0);
        // The decoded bitmap is read from the detail's static field and must be 64 pixels wide.
        assertEquals(64, InfoNoticeDetailActivity.mBmp.getWidth());

        image.performClick();
        Activity imageScreen = start(detail).get();
        assertTrue(imageScreen instanceof InfoNoticeImageActivity);
        LinearLayout area = imageScreen.findViewById(R.id.LayoutPushImage);
        assertTrue(area.getChildAt(0) instanceof GestureTransformableImageView);
        assertNotNull(((ImageView) area.getChildAt(0)).getDrawable());
    }

    /** The service the manifest registers for FCM's messaging event, as the push host finds it. */
    private FirebaseMessagingService fcmService() throws Exception {
        // Resolves the service the way the messaging host does, by the messaging-event action
        // within this package. The test therefore needs no service class name.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        // Builds the resolved class with Robolectric and runs create, so the callbacks are called
        // on a created service.
        return (FirebaseMessagingService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class), event).create().get();
    }

    @Test
    public void anFcmMessageForARegisteredCustomerNotifiesOnceAndOpensTheNotice() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        FirebaseMessagingService service = fcmService();
        Bundle data = new Bundle();
        // The data payload carries the notice id as a string and the text used as the notification
        // title.
        data.putString("notice_id", "2");
        data.putString("message", "アンケートのお願い");

        // no registered customer yet: nothing shown
        service.onMessageReceived(new RemoteMessage(data));
        // Before openList has stored the token and the customer is known, the message is dropped.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        openList();
        service.onMessageReceived(new RemoteMessage(data));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("アンケートのお願い", shadowOf(shown.get(0)).getContentTitle().toString());
        // The content intent opens the detail for notice 2, with PUSH_FLAG 1 marking a detail
        // opened from a push.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(InfoNoticeDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("NOTICE_ID", 0));
        assertEquals(1, open.getIntExtra("PUSH_FLAG", 0));

        // the same notice again: no second notification
        notifications.cancelAll();
        // The manager was just emptied, so an empty result shows the app itself skips a notice id
        // it has already notified.
        service.onMessageReceived(new RemoteMessage(data));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // a notification payload whose title is text, not a notice id: skipped
        Bundle titled = new Bundle();
        // gcm.n.e set to 1 marks a notification-style payload. With only a text title and no
        // notice_id, nothing may be posted.
        titled.putString("gcm.n.e", "1");
        titled.putString("gcm.n.title", "お知らせ");
        service.onMessageReceived(new RemoteMessage(titled));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewFcmTokenIsSentByTheNextAppInitCheck() throws Exception {
        // Receives the token the seed knows, and the following launch is expected to send it in
        // its start-up check.
        fcmService().onNewToken("registered-device-token");

        TopActivity top = (TopActivity) launch();

        // the stand-in server knows this token as the seed's device of client 101 / customer 5001
        await(() -> "5001".equals(top.getCustomerId()));
        assertEquals("101", top.getClientId());
    }

    @Test
    public void aGcmBroadcastNotifiesAndOpeningItUpdatesTheLauncherBadge() throws Exception {
        openList();
        // The badge is set to 3 directly, so the drop to 2 below comes from opening the notice.
        GcmBroadcastReceiver.setBadgeCount(app, 3);
        // The broadcast receives a message addressed by category to this package, with the notice
        // id and text as extras.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("notice_id", "1").putExtra("message", "営業時間変更"));
        await(() -> !shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("営業時間変更", shadowOf(shown).getContentTitle().toString());
        // The notification's content PendingIntent must be immutable.
        assertTrue(shadowOf(shown.contentIntent).isImmutable());

        // opened from the notification: the badge goes down by one and the launchers are told so
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        // Builds the detail from the notification's saved intent, as a tap on the notification
        // would.
        InfoNoticeDetailActivity detail = (InfoNoticeDetailActivity) Robolectric.buildActivity(InfoNoticeDetailActivity.class, open).setup().get();
        await(() -> "営業時間変更のお知らせ".equals(text(detail, R.id.textViewTitle)));
        assertEquals(2, detail.getBadgeCount());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Keeps the last matching broadcast, which must carry the new count 2 and the top screen's
        // class name.
        Intent badge = sent.stream().filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(2, badge.getIntExtra("badge_count", -1));
        assertEquals(TopActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));

        // back from a pushed notice goes to the top screen
        detail.findViewById(R.id.buttonBack).performClick();
        // For a pushed notice, back starts the top screen with clear-top instead of returning to a
        // list.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());
        // Masking checks only the clear-top bit, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void serverErrorsShowTheServersMessageAndCloseTheScreen() throws Exception {
        // a pushed notice that no longer exists
        openList();
        // Notice 99 is not in the seed, which holds notices 1 to 3, so the server answers with its
        // not-found message.
        Intent gone = new Intent(app, InfoNoticeDetailActivity.class).putExtra("NOTICE_ID", 99).putExtra("PUSH_FLAG", 1);
        Activity detail = Robolectric.buildActivity(InfoNoticeDetailActivity.class, gone).setup().get();
        press("お知らせが見つかりません。", DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());

        // no notices at all (err_code 201): the badge is cleared too
        server.seed.put("notices", new JsonArray());
        GcmBroadcastReceiver.setBadgeCount(app, 3);
        // Cycling the list through stop, restart and resume makes it request its notices again.
        listController.pause().stop().restart().resume();
        press("お知らせはありません。", DialogInterface.BUTTON_POSITIVE);
        // That error also resets the stored badge from 3 to 0 and closes the list.
        assertEquals(0, GcmBroadcastReceiver.getBadgeCount(app));
        assertTrue(listController.get().isFinishing());
    }
}
