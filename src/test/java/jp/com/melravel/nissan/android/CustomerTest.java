package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Customer registration, shop choice, car number by QR code and maintenance records (issue 3). */
public class CustomerTest extends StubServerTestBase {

    @Test
    public void firstRegistrationWithAShopWithoutMaintenanceTypes() throws Exception {
        SettingActivity setting = openSettings();

        chooseShop(setting, false, "東京都", "東京マイカー販売", "東京マイカー販売 練馬店");
        assertEquals("東京マイカー販売 練馬店", input(setting, 0).getText().toString());
        input(setting, 1).setText("鈴木 一郎");
        input(setting, 3).setText("0311112222");
        commit(setting);

        Map<Integer, String> answers = server.customers.answers.get("5002");
        assertEquals("102", answers.get(-1));
        assertEquals("鈴木 一郎", answers.get(-2));
        assertEquals("0311112222", answers.get(-4));
        assertEquals("102", setting.getClientId());
        assertEquals("T100", setting.getClientCode());
        assertEquals("02", setting.getLineCode());
        assertEquals("5002", setting.getCustomerId());
        assertEquals(TopActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the start screen, the Settings button; waits for the form. */
    private SettingActivity openSettings() throws Exception {
        Activity top = launch();
        top.findViewById(R.id.top_button_setting).performClick();
        SettingActivity setting = open(top, SettingActivity.class);
        await(() -> ((ViewGroup) setting.findViewById(R.id.layout)).getChildCount() > 0);
        return setting;
    }

    /** The shop row → shop search → QR reader (skipped, or fed a code) → prefecture, client, shop. */
    private void chooseShop(SettingActivity setting, boolean qr, String prefecture, String client, String shop) throws Exception {
        input(setting, 0).performClick();
        MyShopSearchActivity search = open(setting, MyShopSearchActivity.class);
        QRCameraActivity camera = open(search, QRCameraActivity.class);
        camera.findViewById(R.id.QRSkip).performClick();
        answer(search, camera);
        settle();
        choose(search, R.id.prefectureSpinner, prefecture);
        choose(search, R.id.clientSpinner, client);
        choose(search, R.id.shopSpinner, shop);
        assertTrue(search.isFinishing());
        answer(setting, search);
        await(() -> shop.equals(input(setting, 0).getText().toString()));
    }

    /** Register, confirm, then the success alert's OK. */
    private void commit(SettingActivity setting) throws Exception {
        setting.findViewById(R.id.buttonCommit).performClick();
        click(app.getString(R.string.setting_message003), DialogInterface.BUTTON_POSITIVE);
        await(() -> latestMessage().equals(app.getString(R.string.setting_message002)));
        click(app.getString(R.string.setting_message002), DialogInterface.BUTTON_POSITIVE);
    }

    private void choose(Activity screen, int spinnerId, String text) throws Exception {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError(text + " not offered");
    }

    /** Waits until no progress dialog shows. */
    private static void settle() throws Exception {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return !(d instanceof ProgressDialog) || !d.isShowing();
        });
    }

    private static String latestMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || shadowOf(d).getMessage() == null ? "" : shadowOf(d).getMessage().toString();
    }

    private static void click(String message, int button) throws Exception {
        await(() -> latestMessage().equals(message));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        await(() -> true);
    }

    /** The input of the form row with the given id. */
    static TextView input(Activity screen, int rowId) {
        return (TextView) ((ViewGroup) screen.findViewById(rowId)).getChildAt(1);
    }

    /** Opens the screen that the given one started, as the system would. */
    private <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void answer(Activity caller, Activity finished) throws Exception {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        await(() -> true);
    }
}
