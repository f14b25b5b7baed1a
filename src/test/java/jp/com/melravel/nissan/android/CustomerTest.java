/*
 * Robolectric tests that drive the customer settings form against a stub server and then check
 * what that server stored. The stored form answers are in server.customers.answers and the
 * maintenance records in server.maintenance, each keyed by customer id. Screens are chained by
 * hand: a click makes a screen start another, open builds that started screen from its intent, the
 * test acts on it, and answer hands its result back to the caller. That is why each helper keeps
 * this order. Shop choice always passes through the QR reader, which is either skipped or shown a
 * generated code.
 */
package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.vvakame.util.jsonpullparser.util.JsonHash;

import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoMaintenanceInfoRequestBean;
import jp.com.melravel.nissan.android.common.Constants;

/** Customer registration, shop choice, car number by QR code and maintenance records. */
public class CustomerTest extends StubServerTestBase {

    @Before
    public void cameraAllowed() {
        // The QR reader screen opens a camera, so each test grants the permission and registers
        // camera 0 as a back-facing camera with the shadow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void firstRegistrationWithAShopWithoutMaintenanceTypes() throws Exception {
        // filledForm reaches this shop through prefecture and client with the reader skipped, so
        // no shop code is involved.
        SettingActivity setting = filledForm("東京マイカー販売 練馬店");
        // For this shop, register, confirm and success are the only dialogs; the next test shows
        // the extra maintenance prompt that another shop brings.
        commit(setting);

        // Answer keys are not the form's row ids: the name typed into row 1 is stored under -2 and
        // the phone from row 3 under -4.
        Map<Integer, String> answers = server.customers.answers.get("5002");
        assertEquals("102", answers.get(-1));
        assertEquals("鈴木 一郎", answers.get(-2));
        assertEquals("0311112222", answers.get(-4));
        assertEquals("102", setting.getClientId());
        assertEquals("T100", setting.getClientCode());
        assertEquals("02", setting.getLineCode());
        assertEquals("5002", setting.getCustomerId());

        // back on the start screen, whose init check answers for this device (no push token) too
        TopActivity top = (TopActivity) start(shadowOf(setting).getNextStartedActivity()).get();
        await(() -> tasks.stream().noneMatch(Thread::isAlive));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("102", top.getClientId());
        assertEquals("5002", top.getCustomerId());
    }

    @Test
    public void firstRegistrationWithAShopWithMaintenanceTypesStoresTheRecordsToo() throws Exception {
        SettingActivity setting = filledForm("東京マイカー販売 品川店");
        setting.findViewById(R.id.buttonCommit).performClick();
        // message006 appears after the confirmation only for this shop; its positive button leads
        // on to the maintenance detail screen.
        press(app.getString(R.string.setting_message003), DialogInterface.BUTTON_POSITIVE);
        press(app.getString(R.string.setting_message006), DialogInterface.BUTTON_POSITIVE);

        ToolMaintenanceDetailActivity tool = open(setting, ToolMaintenanceDetailActivity.class);
        ViewGroup rows = tool.findViewById(R.id.layout);
        // Rows 0 to 3 are the first type's date, odometer, fee and memo; rows 4 to 7 are the
        // second type's.
        assertEquals(8, rows.getChildCount()); // オイル交換 and 車検: date, odometer, fee, memo each
        String[] record = {"2025/04/01", "15000", "5500", "フィルターも交換"};
        for (int i = 0; i < record.length; i++) {
            input(rows.getChildAt(i)).setText(record[i]);
        }
        tool.findViewById(R.id.buttonCommit).performClick();
        // message002 is the success alert; its OK stores the records and moves on.
        press(app.getString(R.string.setting_message002), DialogInterface.BUTTON_POSITIVE);

        // The 品川店 shop gives client id 101, where 練馬店 gave 102 in the test above.
        assertEquals("101", server.customers.answers.get("5002").get(-1));
        IFUpsertMaintenanceInfoMaintenanceInfoRequestBean stored = server.maintenance.get("5002").get(1);
        // Joining the four fields on both sides checks all of them in one assertion, using the
        // bean's getter names as they stand.
        assertEquals(record[0] + record[1] + record[2] + record[3], stored.getMaintenanceDate() + stored.getOdmeter() + stored.getFee() + stored.getMemo());
        // Only the entry under key 1 exists, because the second type's rows were left empty.
        assertEquals(1, server.maintenance.get("5002").size()); // 車検 had no date
        assertEquals("101", tool.getClientId());
        assertEquals("5002", tool.getCustomerId());
        assertEquals(TopActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRegisteredCustomerSeesTheStoredAnswersAndStoresAChange() throws Exception {
        // With a device token stored, the start screen's init finds the stub server's seeded
        // customer 5001 instead of a new one.
        app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit().putString(Constants.PREF_REGISTRATION_ID_KEY, "registered-device-token").commit();
        TopActivity top = (TopActivity) launch();
        // The form can be opened only after the top screen knows its customer, which arrives
        // asynchronously.
        await(() -> "5001".equals(top.getCustomerId()));
        SettingActivity setting = openSettings(top);

        assertEquals("東京マイカー販売 品川店", input(setting, 0).getText().toString());
        assertEquals("山田 太郎", input(setting, 1).getText().toString());
        // The district spinner shows the name, while the stored answer is the code 301 that is
        // checked below.
        assertEquals("品川", selected(setting, -5));
        assertEquals("2026/05/31", input(setting, 11).getText().toString());
        assertEquals("電話", selected(setting, 12));
        assertEquals("佐藤", input(setting, 13).getText().toString()); // the shop's own item
        // Only the phone changes; every other answer must come back as it was shown.
        input(setting, 3).setText("0399998888");
        commit(setting);

        Map<Integer, String> answers = server.customers.answers.get("5001");
        assertEquals("0399998888", answers.get(-4));
        // Proves that the untouched district was resent as its code.
        assertEquals("301", answers.get(-5));
        assertEquals("電話", answers.get(5));
        assertEquals("5001", setting.getCustomerId());
    }

    @Test
    public void anItemOfATypeTheFormHasNoRowForIsSentBackAsStored() throws Exception {
        // Adds an item of type 4, which the form builds no row for, and gives customer 5001 a
        // stored answer for it.
        server.seed.getJsonArrayOrNull("customer_items").add(
                JsonHash.fromString("{\"item_type_id\": 6, \"item_type\": 4, \"item_name\": \"車体色\", \"flg_required\": 0}"));
        server.customers.answers.get("5001").put(6, "白");
        app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit().putString(Constants.PREF_REGISTRATION_ID_KEY, "registered-device-token").commit();
        TopActivity top = (TopActivity) launch();
        await(() -> "5001".equals(top.getCustomerId()));

        // Commits without any edit; the hidden answer must still reach the server unchanged.
        commit(openSettings(top));
        assertEquals("白", server.customers.answers.get("5001").get(6));
    }

    @Test
    public void aRequiredItemLeftEmptyOrOnlySpacesIsRefusedAndNothingIsSent() throws Exception {
        SettingActivity setting = filledForm("東京マイカー販売 練馬店");
        // An empty required phone is refused with message001.
        input(setting, 3).setText("");
        setting.findViewById(R.id.buttonCommit).performClick();
        await(() -> latestMessage().equals(app.getString(R.string.setting_message001)));

        input(setting, 3).setText("0311112222");
        // Two ideographic spaces (U+3000) are not empty text, yet a separate check refuses them
        // with message014.
        input(setting, 1).setText("\u3000\u3000");
        setting.findViewById(R.id.buttonCommit).performClick();
        await(() -> latestMessage().equals(app.getString(R.string.setting_message014)));
        // Only the seeded customer exists, so neither refused attempt created customer 5002.
        assertEquals(Collections.singleton("5001"), server.customers.answers.keySet());
    }

    @Test
    public void theCarNumberIsReadFromTheRegistrationQrCode() throws Exception {
        SettingActivity setting = openSettings(launch());

        // The ordinary car format (negative) is slash-separated. The full-width 「５００」 and 「１２３４」
        // end up as 500 and 1234, and the leading 01 of the third field is not kept in the ID.
        readCarNumber(setting, DialogInterface.BUTTON_NEGATIVE, "2/品川\u3000\u3000５００さ１２３４/01ABC-1234567/0/0/0");
        assertCarNumber(setting, "品川", "500", "さ", "1234", "ABC-1234567");

        // The mini car format (positive) is fixed-width: 19 leading characters, then the district
        // and number, then the ID padded with spaces before trailing digits.
        readCarNumber(setting, DialogInterface.BUTTON_POSITIVE, "0123456789012345678練馬\u3000\u3000５０１あ５６７８JA1-2345678         012345678");
        assertCarNumber(setting, "練馬", "501", "あ", "5678", "JA1-2345678");
    }

    @Test
    public void aShopQrCodeSelectsItsClient() throws Exception {
        SettingActivity setting = openSettings(launch());

        // Shop code K200 picks the client straight away, so only the shop spinner is set.
        MyShopSearchActivity search = chooseShop(setting, "K200", null, null, "神奈川マイカー販売 横浜店");

        Spinner clients = search.findViewById(R.id.clientSpinner);
        assertEquals(1, clients.getCount());
        assertEquals("神奈川マイカー販売", clients.getSelectedItem().toString());
    }

    @Test
    public void backingOutOfTheReaderLeavesTheFormAndWrongCodesAreRefused() throws Exception {
        SettingActivity setting = openSettings(launch());
        // A valid read first, so the checks below can see that the fields keep these values.
        readCarNumber(setting, DialogInterface.BUTTON_NEGATIVE, "2/品川\u3000\u3000５００さ１２３４/01ABC-1234567/0/0/0");

        // backing out: nothing changes, no alert
        clickReadButton(setting, DialogInterface.BUTTON_NEGATIVE);
        // Alerts are cleared so that latestMessage is empty unless the back path raises a new
        // alert.
        ShadowAlertDialog.reset();
        QRCameraActivity camera = open(setting, QRCameraActivity.class);
        camera.findViewById(R.id.buttonBack).performClick();
        answer(setting, camera);
        assertEquals("", latestMessage());
        assertCarNumber(setting, "品川", "500", "さ", "1234", "ABC-1234567");

        // codes that are not of the chosen format
        String[][] wrong = {
            {"2", "品川\u3000\u3000５００さ１２３４"}, // no slash
            {"2", "2/品川\u3000\u3000５００さ１２３４/01ABC/0/0"}, // five fields
            {"2", "2/ABCD500S1234/01ABC/0/0/0"}, // half-width number
            {"4", "0123456789012345678練馬\u3000\u3000５０１あ５６７８JA1-2345678"}, // too short
            {"4", "0123456789012345678NERI501A5678JA1-2345678         012345678"}, // half-width number
        };
        // Each wrong code is fed as the reader's result under extra QR_CODE without running the
        // camera. Type 2 codes go through the ordinary car choice and expect message_alert_002;
        // type 4 codes go through mini car and expect message_alert_004.
        for (String[] code : wrong) {
            ShadowAlertDialog.reset();
            clickReadButton(setting, code[0].equals("2") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
            shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("QR_CODE", code[1]));
            // The code itself is the assertion message, so a failure names the case.
            assertEquals(code[1], app.getString(code[0].equals("2") ? R.string.message_alert_002 : R.string.message_alert_004), latestMessage());
        }
        // None of the refused codes changed the previously read number.
        assertCarNumber(setting, "品川", "500", "さ", "1234", "ABC-1234567");

        // in the shop search, backing out of the reader closes the search and the form keeps its shop
        input(setting, 0).performClick();
        MyShopSearchActivity search = open(setting, MyShopSearchActivity.class);
        camera = open(search, QRCameraActivity.class);
        camera.findViewById(R.id.buttonBack).performClick();
        answer(search, camera);
        // Backing out of the reader started from shop search also finishes the search itself, with
        // RESULT_CANCELED.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }

    /** From the start screen, the Settings button; waits for the form. */
    private SettingActivity openSettings(Activity top) throws Exception {
        top.findViewById(R.id.top_button_setting).performClick();
        SettingActivity setting = open(top, SettingActivity.class);
        // The form rows are built only after data loads, so the helper waits until the layout has
        // children.
        await(() -> ((ViewGroup) setting.findViewById(R.id.layout)).getChildCount() > 0);
        return setting;
    }

    /** A new customer's form with a shop of 東京都 chosen and the required name and phone filled in. */
    private SettingActivity filledForm(String shop) throws Exception {
        SettingActivity setting = openSettings(launch());
        chooseShop(setting, null, "東京都", "東京マイカー販売", shop);
        input(setting, 1).setText("鈴木 一郎");
        input(setting, 3).setText("0311112222");
        return setting;
    }

    /** The shop row → shop search → QR reader (skipped, or shown a code) → prefecture, client, shop. */
    private MyShopSearchActivity chooseShop(SettingActivity setting, String qr, String prefecture, String client, String shop) throws Exception {
        input(setting, 0).performClick();
        // Clicking the shop row starts the shop search, which at once starts the QR reader.
        MyShopSearchActivity search = open(setting, MyShopSearchActivity.class);
        QRCameraActivity camera = open(search, QRCameraActivity.class);
        if (qr == null) {
            camera.findViewById(R.id.QRSkip).performClick();
        } else {
            scan(camera, qr);
        }
        answer(search, camera);
        // The search loads its lists behind a progress dialog; choosing before it closes would
        // find empty spinners.
        settle();
        // A null prefecture means the shop code already chose the client, so only the shop is
        // picked.
        if (prefecture != null) {
            choose(search, R.id.prefectureSpinner, prefecture);
            choose(search, R.id.clientSpinner, client);
        }
        choose(search, R.id.shopSpinner, shop);
        answer(setting, search);
        // The form shows the chosen shop name in row 0 once it has processed the search result.
        await(() -> shop.equals(input(setting, 0).getText().toString()));
        return search;
    }

    /** The car-number read button, then mini car (positive) or ordinary car (negative). */
    private void clickReadButton(SettingActivity setting, int carButton) throws Exception {
        ViewGroup form = setting.findViewById(R.id.layout);
        // Clicks every Button among the form's direct children, which reaches the read button;
        // message009 is the car-type question.
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof Button) {
                form.getChildAt(i).performClick();
            }
        }
        press(app.getString(R.string.setting_message009), carButton);
    }

    private void readCarNumber(SettingActivity setting, int carButton, String code) throws Exception {
        clickReadButton(setting, carButton);
        QRCameraActivity camera = open(setting, QRCameraActivity.class);
        scan(camera, code);
        answer(setting, camera);
    }

    private static void assertCarNumber(SettingActivity setting, String district, String... rows) {
        // Row -5 is the district spinner, and rows 5 to 8 hold the class, kana, number and ID.
        // Joining them with commas reports all four in one failure.
        assertEquals(district, selected(setting, -5));
        assertEquals(String.join(",", rows), input(setting, 5).getText() + "," + input(setting, 6).getText() + ","
                + input(setting, 7).getText() + "," + input(setting, 8).getText());
    }

    /** The camera as the reader drives it: the surface, focus, then one preview frame (NV21) showing the QR code. */
    private static void scan(QRCameraActivity camera, String text) throws Exception {
        // surfaceCreated makes the reader open its camera; idling one second runs work it posts
        // with a delay.
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.QRView)).getHolder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Camera device = ReflectionHelpers.getField(camera, "mCamera");
        // The reader sits in the private field mCamera, and a successful autofocus is reported to
        // it before any frame arrives.
        shadowOf(device).invokeAutoFocusCallback(true, device);
        Camera.Size size = device.getParameters().getPreviewSize();
        // The code is drawn at exactly the preview size, so each QR pixel maps to one frame pixel.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // NV21 holds a full luma plane followed by half as many chroma bytes. A 4 by 2 preview
        // makes 12 bytes, whose first 8 are luma; the chroma part stays zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become luma 0 and light ones 255.
                frame[y * size.width + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(device).invokePreviewCallback(frame);
        // The reader finishes itself once it has decoded a frame.
        await(camera::isFinishing);
    }

    /** Register, confirm, then the success alert's OK. */
    private void commit(SettingActivity setting) throws Exception {
        setting.findViewById(R.id.buttonCommit).performClick();
        press(app.getString(R.string.setting_message003), DialogInterface.BUTTON_POSITIVE);
        press(app.getString(R.string.setting_message002), DialogInterface.BUTTON_POSITIVE);
    }

    private void choose(Activity screen, int spinnerId, String text) throws Exception {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared by their string form, and settle follows because a selection can
            // trigger loading of the next list.
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        // Fails when the wanted text is not among the spinner's items.
        throw new AssertionError(text + " not offered");
    }

    /** Waits until no progress dialog shows. */
    private static void settle() throws Exception {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // True when there is no dialog at all, the latest one is not a progress dialog, or it
            // has closed.
            return !(d instanceof ProgressDialog) || !d.isShowing();
        });
    }

    private static String latestMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Gives "" when there is no alert or it has no message, so a cleared shadow reads as no
        // message.
        return d == null || shadowOf(d).getMessage() == null ? "" : shadowOf(d).getMessage().toString();
    }

    /** The input of the form row with the given id. */
    static TextView input(Activity screen, int rowId) {
        return input(screen.findViewById(rowId));
    }

    static TextView input(View row) {
        // Every form row is a ViewGroup whose child at index 1 is its input.
        return (TextView) ((ViewGroup) row).getChildAt(1);
    }

    /** The choice of the spinner row with the given id. */
    static Object selected(Activity screen, int rowId) {
        // Spinner rows keep the spinner at child index 1, like the inputs.
        return ((Spinner) ((ViewGroup) screen.findViewById(rowId)).getChildAt(1)).getSelectedItem();
    }

    /** Opens the screen that the given one started, as the system would. */
    private <T extends Activity> T open(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // opened only once, and in start order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup carries the screen through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void answer(Activity caller, Activity finished) throws Exception {
        // The finished screen's own intent, result code and result data go back, as the system
        // delivers them to onActivityResult.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        await(() -> true);
    }
}
