/*
 * Walks the roadside-assistance call through real activities as a user would. launchAs writes the
 * device's preferences and starts the top screen; callTop and tap move through the lists, open
 * starts whatever screen the app asked for last, fix feeds a location and press answers dialogs.
 * The server records every request in server.call.received in arrival order, which received, yosei
 * and dispatch read back. started drains the intents the app fired, so each test can check the
 * screen and number the call ends on. grantAndForget resets static state that would otherwise
 * carry over from one test to the next.
 */
package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import jp.co.melravel.lib.android.common.ConcreteCommonParameterHolder;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean;
import jp.com.melravel.nissan.android.common.Constants;

/** The roadside-assistance call flow, from the top screen as a user goes, against the stand-in server. */
public class CallFlowTest extends StubServerTestBase {

    @Before
    public void grantAndForget() {
        // Granted before each test, since the flows use the phone, the camera and stored images.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // a fresh app process holds no reception numbers and no photo yet
        ConcreteCommonParameterHolder.getInstance().setTelNumberList(null);
        // A static field, so it keeps the previous test's photo unless reset here.
        CallPictureConfirmActivity.pictureUri = null;
    }

    /** The app on a device of this client ("101" is the seed's registered device, "" none), top screen up. */
    private TopActivity launchAs(String client) throws Exception {
        // Only client "101" counts as registered.
        boolean registered = client.equals("101");
        // For "101", the client and customer ids are left blank for the app to fill in. For "102",
        // the token is "device-102", the client "102" and the customer "50" plus "02", that is
        // "5002". For "", every id stays blank and the token is "device-".
        app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(Constants.PREF_REGISTRATION_ID_KEY, registered ? "registered-device-token" : "device-" + client)
                .putString(Constants.PREF_CLIENT_ID_KEY, registered ? "" : client)
                .putString(Constants.PREF_CUSTOMER_ID_KEY, registered || client.isEmpty() ? "" : "50" + client.substring(1)).commit();
        TopActivity top = (TopActivity) launch();
        // Returns only once the top screen reports this client id, so later steps start from a
        // loaded top screen.
        await(() -> client.equals(top.getClientId()));
        return top;
    }

    /** Opens the screen the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each open uses up one request.
        return (T) start(shadowOf(app).getNextStartedActivity()).get();
    }

    /** The top screen's call button; the call screen once its reception numbers have loaded. */
    private CallTopActivity callTop(TopActivity top) throws Exception {
        top.findViewById(R.id.top_button_call).performClick();
        CallTopActivity callTop = open();
        // The call screen shows a ProgressDialog while its numbers load; once none is showing, the
        // list is filled.
        await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
        return callTop;
    }

    private static void tap(ListView list, int row) {
        // No row view is passed; position and id are both the row index. Idling the looper runs
        // the work the click posted.
        list.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device gets a fix here while the screen waits for one. */
    private void fix(double latitude, double longitude) throws Exception {
        // A real sleep lets the screen's wait begin before the clock moves.
        Thread.sleep(100);
        // the screen's wait (ConditionVariable.block, 10 s on the paused clock) ends once the fix interrupts it
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        // A fix on both providers reaches the screen whichever provider it listens on.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        }
        // Runs the callbacks that the fix posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the dialog with this message and presses its positive button. */
    private void press(int message) throws Exception {
        // Turns the string resource into its text and presses the positive button through the
        // string overload.
        press(app.getString(message), DialogInterface.BUTTON_POSITIVE);
    }

    /** On the photo question: No (with this label), a fix, send. */
    private void noPhoto(int label) throws Exception {
        CallPictureConfirmActivity confirm = open();
        Button no = confirm.findViewById(R.id.buttonNo);
        // The No button's label differs between the call path and the text path, so the caller
        // passes the expected one.
        assertEquals(app.getString(label), no.getText().toString());
        no.performClick();
        fix(35.68, 139.76);
        // The positive button of call_message028 sends the case.
        press(R.string.call_message028);
    }

    /** The call without a photo: first row, No, a fix, send. */
    private void callWithoutPhoto(TopActivity top) throws Exception {
        tap(callTop(top).getListView(), 0);
        noPhoto(R.string.call_message030);
    }

    private List<String> received() {
        // Simple class names of the requests the server got, in arrival order.
        return server.call.received.stream().map(r -> r.getClass().getSimpleName()).collect(Collectors.toList());
    }

    private IFInsertYoseiInfoRequestBean yosei() {
        // The first case request; findFirst().get() throws NoSuchElementException if none was
        // sent.
        return (IFInsertYoseiInfoRequestBean) server.call.received.stream().filter(r -> r instanceof IFInsertYoseiInfoRequestBean).findFirst().get();
    }

    private IFInsertYoseiInfo2RequestRequestBean dispatch() {
        // The dispatch payload sits in the request field of the outer bean.
        return ((IFInsertYoseiInfo2RequestBean) server.call.received.stream().filter(r -> r instanceof IFInsertYoseiInfo2RequestBean).findFirst().get()).getRequest();
    }

    /** The screens and calls the app asked for since the last look, in the order it asked (the shadow keeps the latest first). */
    private List<Intent> started() {
        LinkedList<Intent> started = new LinkedList<>();
        // Each getNextStartedActivity call returns and removes the latest intent, so addFirst
        // rebuilds the order the app asked in. The shadow is left empty, and the next call sees
        // only newer intents.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.addFirst(intent);
        }
        return started;
    }

    /** The call ends: the app opens this screen, then dials this number (none: no call). */
    private Intent assertEnding(Class<? extends Activity> screen, String number) {
        List<Intent> started = started();
        assertEquals(screen.getName(), started.get(0).getComponent().getClassName());
        // One intent when no number is given, two when one is: the screen first, then ACTION_CALL
        // to "tel:" plus the number.
        assertEquals(number == null ? 1 : 2, started.size());
        if (number != null) {
            assertEquals(Intent.ACTION_CALL, started.get(1).getAction());
            assertEquals(Uri.parse("tel:" + number), started.get(1).getData());
        }
        return started.get(0);
    }

    /**
     * Tel numbers, case, client code, dispatch: the order in which a completed call sends its four
     * requests.
     */
    private static final List<String> SENT_IN_ORDER = Arrays.asList("IFGetTelNumberRequestBean",
            "IFInsertYoseiInfoRequestBean", "IFGetClientCodeRequestBean", "IFInsertYoseiInfo2RequestBean");

    @Test
    public void callWithoutPhotoSendsTheCaseOpensThePortalAndDialsTheOneNumber() throws Exception {
        TopActivity top = launchAs("101");
        callWithoutPhoto(top);
        press(R.string.call_message026);

        assertEquals(SENT_IN_ORDER, received());
        IFInsertYoseiInfoRequestBean yosei = yosei();
        // Without a photo, flgImage is 0; the position is sent as the text of the fix's
        // coordinates.
        assertEquals(Arrays.asList("101", "5001", "35.68", "139.76", 0), Arrays.asList(yosei.getClientId(), yosei.getCustomerId(),
                yosei.getYoseiInfo().getLatitude(), yosei.getYoseiInfo().getLongitude(), yosei.getYoseiInfo().getFlgImage()));
        // The user id is "PCNI", then the customer id, then today's date as yyyyMMdd in the
        // default time zone: "PCNI5001" followed by eight date digits.
        String userId = "PCNI5001" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        IFInsertYoseiInfo2RequestRequestBean dispatch = dispatch();
        assertEquals(Arrays.asList(userId, "T100", "01", "35.68"),
                Arrays.asList(dispatch.getUserId(), dispatch.getClientcode(), dispatch.getLinecode(), dispatch.getCustomerlatitude()));

        Intent portal = assertEnding(WebViewActivity2.class, "0120000101");
        // The portal screen receives the same user id, client code and line code as extras.
        assertEquals(Arrays.asList(userId, "T100", "01"), Arrays.asList(portal.getStringExtra("userId"),
                portal.getStringExtra("clientId"), portal.getStringExtra("lineCd")));
        // Built straight from the intent, since assertEnding has already drained the started list.
        WebViewActivity2 shown = Robolectric.buildActivity(WebViewActivity2.class, portal).setup().get();
        assertEquals(app.getString(R.string.title_call_top), ((TextView) shown.findViewById(R.id.TitleLabel)).getText().toString());
        shown.findViewById(R.id.buttonNext).performClick();
        // The positive button of call_message040 leaves the portal for the top screen.
        press(R.string.call_message040);
        assertEquals(TopActivity.class.getName(), started().get(0).getComponent().getClassName());
    }

    @Test
    public void severalNumbersAreListedAndTheChosenOneIsSentAndDialed() throws Exception {
        // Client 102 has more than one reception number, so after No the app asks which one to
        // use.
        tap(callTop(launchAs("102")).getListView(), 0);
        ((CallPictureConfirmActivity) open()).findViewById(R.id.buttonNo).performClick();
        CallTelNumberSelectActivity select = open();
        ListView list = select.getListView();
        // getView builds the second row directly, without laying out the list.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("ロードサービス受付（西日本）", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("0120000202", ((TextView) row.findViewById(R.id.textView2)).getText().toString());

        tap(list, 1);
        // The fix comes only after the number is chosen, so this screen is the one waiting for it.
        fix(34.69, 135.50);
        press(R.string.call_message028);
        press(R.string.call_message026);

        assertEquals(SENT_IN_ORDER, received());
        // The second number's line code is 02.
        assertEquals("02", dispatch().getLinecode());
        assertEquals("34.69", dispatch().getCustomerlatitude());
        assertEnding(WebViewActivity2.class, "0120000202");
    }

    /** The camera app answers the capture intent: it writes a JPEG of 640x480 to the content URI the app gave. */
    private Uri takePhoto(Activity confirm) throws Exception {
        confirm.findViewById(R.id.buttonYes).performClick();
        // The Yes button fires the capture intent, whose EXTRA_OUTPUT names where the image must
        // go.
        Intent capture = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        ShadowContentResolver media = shadowOf(app.getContentResolver());
        // An output stream and an input supplier over the same buffer let the app read back what
        // was written to the URI.
        media.registerOutputStream(photo, stored);
        media.registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(stored.toByteArray()));
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            // A black 640x480 RGB image, encoded as JPEG.
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // RESULT_OK with no data intent; the image is at the URI given in EXTRA_OUTPUT.
        shadowOf(confirm).receiveResult(capture, Activity.RESULT_OK, null);
        return photo;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void callWithPhotoShowsItUploadsItUnderTheCaseKeyAndDials() throws Exception {
        tap(callTop(launchAs("101")).getListView(), 0);
        Uri photo = takePhoto(open());

        CallPictureCheckActivity check = open();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) check.findViewById(R.id.picture)).getDrawable();
        // Width 480 and height 640 swap the written 640x480, so the check screen shows the photo
        // turned upright.
        assertEquals(Arrays.asList(480, 640), Arrays.asList(shown.getBitmap().getWidth(), shown.getBitmap().getHeight()));
        check.findViewById(R.id.buttonCommit).performClick();
        fix(35.68, 139.76);
        press(R.string.call_message028);
        press(R.string.call_message026);

        assertEquals(SENT_IN_ORDER, received());
        // Only one case exists, so the first key belongs to it.
        String key = server.call.cases.keySet().iterator().next();
        assertEquals(1, server.call.cases.size());
        assertEquals(1, server.call.cases.get(key).getYoseiInfo().getFlgImage());
        // The upload is stored under the case's key and keeps the 640x480 size that was written.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(server.call.images.get(key)));
        assertEquals(Arrays.asList(640, 480), Arrays.asList(uploaded.getWidth(), uploaded.getHeight()));
        // The app deletes the photo from the content resolver after the upload.
        assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().contains(photo));
        assertEnding(WebViewActivity2.class, "0120000101");
    }

    @Test
    public void situationInTextSendsTheTextAndCallsNobody() throws Exception {
        CallTopActivity callTop = callTop(launchAs("101"));
        // Row 1 of the call list is the typed-situation choice.
        assertEquals(app.getString(R.string.call_message003), callTop.getListView().getAdapter().getItem(1));
        tap(callTop.getListView(), 1);
        CallStatusTextInputActivity input = open();
        ((EditText) input.findViewById(R.id.editText)).setText("高速道路の路肩でタイヤがパンクしました");
        input.findViewById(R.id.buttonNext).performClick();
        // The text path labels the No button with call_message031.
        noPhoto(R.string.call_message031);
        press(R.string.call_message026);

        assertEquals("高速道路の路肩でタイヤがパンクしました", yosei().getYoseiInfo().getText());
        // No ACTION_CALL: the text path only opens the portal.
        assertEnding(WebViewActivity2.class, null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void situationInTextWithAPhotoSendsBothAndCallsNobody() throws Exception {
        tap(callTop(launchAs("101")).getListView(), 1);
        CallStatusTextInputActivity input = open();
        ((EditText) input.findViewById(R.id.editText)).setText("車が動きません");
        input.findViewById(R.id.buttonNext).performClick();
        takePhoto(open());
        ((CallPictureCheckActivity) open()).findViewById(R.id.buttonCommit).performClick();
        fix(35.68, 139.76);
        press(R.string.call_message028);
        press(R.string.call_message026);

        assertEquals("車が動きません", yosei().getYoseiInfo().getText());
        // Exactly one image is uploaded along with the text.
        assertEquals(1, server.call.images.size());
        assertEnding(WebViewActivity2.class, null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoWithSeveralNumbersIsUploadedOnceFromTheChoiceOfNumber() throws Exception {
        tap(callTop(launchAs("102")).getListView(), 0);
        Uri photo = takePhoto(open());
        ((CallPictureCheckActivity) open()).findViewById(R.id.buttonCommit).performClick();
        CallTelNumberSelectActivity select = open();
        tap(select.getListView(), 0);
        fix(35.68, 139.76);
        press(R.string.call_message028);
        press(R.string.call_message026);

        assertEquals(SENT_IN_ORDER, received());
        // Equal key sets mean the photo went up once, under the case's key.
        assertEquals(server.call.cases.keySet(), server.call.images.keySet());
        assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().contains(photo));
        // Row 0 of client 102's choice is 0120000201.
        assertEnding(WebViewActivity2.class, "0120000201");
    }

    @Test
    public void withoutAFixTheUserMaySendAnywayWithNoPosition() throws Exception {
        tap(callTop(launchAs("101")).getListView(), 0);
        // Location is denied before No, so no fix can come, and the screen offers call_message038
        // to send without one.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((CallPictureConfirmActivity) open()).findViewById(R.id.buttonNo).performClick();
        press(R.string.call_message038);
        press(R.string.call_message026);

        // Without a position, both requests carry "0.0".
        assertEquals(Arrays.asList("0.0", "0.0"), Arrays.asList(yosei().getYoseiInfo().getLatitude(), dispatch().getCustomerlatitude()));
        assertEnding(WebViewActivity2.class, "0120000101");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCallScreenTurnedWhileItAwaitsAFixShowsNothingOnceGone() throws Exception {
        tap(callTop(launchAs("101")).getListView(), 0);
        // Kept as a controller so that turnWhileAwaitingAFix can act on the screen's lifecycle.
        ActivityController<? extends Activity> confirm = start(shadowOf(app).getNextStartedActivity());
        confirm.get().findViewById(R.id.buttonNo).performClick();
        turnWhileAwaitingAFix(confirm);

        // A fresh launch for each of the three screens that wait for a fix: picture confirm,
        // picture check and number choice.
        tap(callTop(launchAs("101")).getListView(), 0);
        takePhoto(open());
        ActivityController<? extends Activity> check = start(shadowOf(app).getNextStartedActivity());
        check.get().findViewById(R.id.buttonCommit).performClick();
        turnWhileAwaitingAFix(check);

        tap(callTop(launchAs("102")).getListView(), 0);
        ((CallPictureConfirmActivity) open()).findViewById(R.id.buttonNo).performClick();
        ActivityController<? extends Activity> select = start(shadowOf(app).getNextStartedActivity());
        tap(((CallTelNumberSelectActivity) select.get()).getListView(), 1);
        turnWhileAwaitingAFix(select);
        // Each round sent only its tel-number request, so no turned screen went on to send a case.
        assertEquals(Arrays.asList("IFGetTelNumberRequestBean", "IFGetTelNumberRequestBean", "IFGetTelNumberRequestBean"), received());
    }

    /** Top → call → a situation text typed and taken on, then back → the trouble questions row: the first question. */
    private Intent troubleQuestions() throws Exception {
        CallTopActivity callTop = callTop(launchAs("101"));
        tap(callTop.getListView(), 1);
        CallStatusTextInputActivity input = open();
        ((EditText) input.findViewById(R.id.editText)).setText("高速道路の路肩でタイヤがパンクしました");
        input.findViewById(R.id.buttonNext).performClick();
        // Back after Next: the text is taken on, but the user returns to the call list.
        input.findViewById(R.id.buttonBack).performClick();
        // Row 2 of the call list is now the trouble questions.
        assertEquals(app.getString(R.string.title_call_question_and_answer), callTop.getListView().getAdapter().getItem(2));
        // Drains the photo screen that Next asked for, so the next intent read is the first
        // question.
        started(); // the text path's photo screen, which the user left
        tap(callTop.getListView(), 2);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theTroubleQuestionsEndInTheCallWithoutTheEarlierText() throws Exception {
        // Rows 3 then 1 form the PATHS entry {3, 1}, which ends at the answer check.
        tap(((CallQuestionAndAnswerActivity) start(troubleQuestions()).get()).getListView(), 3);
        tap(((CallQuestionAndAnswerActivity) open()).getListView(), 1);
        ((CallAnswerCheckActivity) open()).findViewById(R.id.buttonNext).performClick();
        noPhoto(R.string.call_message030);
        press(R.string.call_message026);

        assertEquals(SENT_IN_ORDER, received());
        // The text stays null even though a situation was typed before the questions.
        assertNull(yosei().getYoseiInfo().getText());
        assertEnding(WebViewActivity2.class, "0120000101");
    }

    /** Each path of options (0-based rows) through the trouble questions. */
    private static final int[][] PATHS = {
            {0, 0, 0, 0, 0}, {0, 1, 1, 1}, {1, 0}, {1, 1, 0, 0, 0}, {1, 1, 0, 1}, {2, 0, 0, 0, 0, 0},
            {2, 0, 1}, {2, 1, 1}, {2, 2}, {3, 0, 2}, {3, 1}};

    @Test
    public void everyPathOfTroubleQuestionsShowsExactlyItsAnswersAndGoesOnToThePhoto() throws Exception {
        Intent first = troubleQuestions();
        // The screens pile up as in the back stack, with the current one on top.
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(CallQuestionAndAnswerActivity.class, first).setup());
        StringBuilder shown = new StringBuilder();
        for (int[] path : PATHS) {
            StringBuilder expected = new StringBuilder();
            for (int option : path) {
                CallQuestionAndAnswerActivity question = (CallQuestionAndAnswerActivity) screens.peek().get();
                ListView list = question.getListView();
                // Each step adds the question, a blank line, the chosen option and two blank
                // lines. Path {1, 0} gives the first question with row 1's text, then the next
                // question with row 0's text.
                expected.append(((TextView) question.findViewById(R.id.textView1)).getText()).append("\n\n")
                        .append(list.getAdapter().getItem(option)).append("\n\n\n");
                tap(list, option);
                // The current screen is paused and stopped before the next one is built, as when a
                // new activity covers it.
                screens.peek().pause().stop();
                Intent next = shadowOf(app).getNextStartedActivity();
                // The class comes from the intent, since the next screen may be another question
                // or the answer check.
                screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
            }
            CallAnswerCheckActivity check = (CallAnswerCheckActivity) screens.peek().get();
            // The answer check must show exactly the gathered questions and options; the path is
            // the failure message.
            assertEquals(Arrays.toString(path), expected.toString(), ((TextView) check.findViewById(R.id.textView1)).getText().toString());
            shown.append(expected);
            check.findViewById(R.id.buttonNext).performClick();
            // Next on the answer check leads to the photo question.
            assertEquals(CallPictureConfirmActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // back to the first question, each screen on the way clearing its answer as it comes back
            while (screens.size() > 1) {
                screens.peek().get().findViewById(R.id.buttonBack).performClick();
                screens.pop().pause().stop().destroy();
                // The screen below is restarted and resumed, as when the one above it goes away.
                screens.peek().restart().resume();
            }
        }
        // Across all paths, the shown text must include this word at least once.
        assertTrue(shown.toString().contains("軽油"));
    }

    @Test
    public void noRegisteredClientOrNoReceptionNumberIsToldAndNothingIsSent() throws Exception {
        CallTopActivity unregistered = callTop(launchAs(""));
        // top_message001 is shown when no client is registered, and the call screen then finishes.
        press(R.string.top_message001);
        assertTrue(unregistered.isFinishing());

        // Client 104 has no reception number: choosing row 0 shows call_message025 and opens
        // nothing.
        tap(callTop(launchAs("104")).getListView(), 0);
        press(R.string.call_message025);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the tel-number lookup reached the server.
        assertEquals(Arrays.asList("IFGetTelNumberRequestBean"), received());
    }

    @Test
    public void aFailedDispatchRequestIsToldReturnsToTopAndStillCalls() throws Exception {
        // client 103 has a reception number but no client code: the dispatch request answers result "0"
        callWithoutPhoto(launchAs("103"));
        // call_message039 reports the failed dispatch; the app still goes back to the top screen
        // and dials.
        press(R.string.call_message039);
        assertEquals("", dispatch().getClientcode());
        assertEnding(TopActivity.class, "0120000301");

        // the server fails (HTTP 500) on the client code and the dispatch request
        server.call.received.clear();
        // The received list was cleared just before, so the order check covers only this second
        // call.
        server.seed.remove("shops");
        callWithoutPhoto(launchAs("101"));
        press(R.string.call_message039);
        // All four requests are still sent, in order, even though the last two fail.
        assertEquals(SENT_IN_ORDER, received());
        assertEnding(TopActivity.class, "0120000101");
    }
}
