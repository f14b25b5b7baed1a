/*
 * Opens the shop, parking, rule, manual and web screens from the top screen's buttons and checks
 * each against the seed. The map screens get a Mockito GoogleMap through onMapReady. Location
 * fixes are pushed through the shadow LocationManager, and placed markers are read back by
 * capturing the addMarker calls. Static mocks of the two map factories are opened before each test
 * and closed after it. Shop details are read from the list adapter's title-value items. The other
 * screens are checked by their text, pager pages and last loaded URL.
 */
package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.common.TitleValueBean;

/**
 * The shop map, shop details, parking spot, rules, manual and web pages, opened from the top
 * screen's buttons. The map renderer (Google Play services) is absent here: a test hands the screen
 * a stand-in GoogleMap through its own onMapReady.
 */
public class ShopTest extends StubServerTestBase {

    /**
     * A Mockito static mock stays active until closed, and only one may be open per class on a
     * thread, hence the Before and After pair.
     */
    private MockedStatic<CameraUpdateFactory> camera;
    private MockedStatic<BitmapDescriptorFactory> icons;
    /**
     * Returned for the current-location icon, so that marker can be told apart by identity with
     * assertSame.
     */
    private final BitmapDescriptor currentIcon = mock(BitmapDescriptor.class);

    @Before
    public void standInMap() {
        camera = mockStatic(CameraUpdateFactory.class);
        icons = mockStatic(BitmapDescriptorFactory.class);
        // Only this resource is stubbed, and any other call on the mocked factories returns null.
        icons.when(() -> BitmapDescriptorFactory.fromResource(R.drawable.current_icon)).thenReturn(currentIcon);
    }

    @After
    public void closeStandInMap() {
        camera.close();
        icons.close();
    }

    /** Taps the top screen's button and starts the screen it asks for. */
    private Activity open(int button) throws Exception {
        Activity top = launch();
        top.findViewById(button).performClick();
        // Returns the activity built from the started intent; callers cast it to the screen they
        // expect.
        return start(shadowOf(top).getNextStartedActivity()).get();
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling the main looper runs whatever the location listeners posted there before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<MarkerOptions> markers(GoogleMap map) {
        ArgumentCaptor<MarkerOptions> added = ArgumentCaptor.forClass(MarkerOptions.class);
        // Collects every MarkerOptions passed to addMarker, in call order. verify fails if none
        // has been added yet.
        verify(map, atLeastOnce()).addMarker(added.capture());
        return added.getAllValues();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.TitleLabel)).getText().toString();
    }

    @Test
    public void shopMapMarksTheShopsNearestTheFixAndOpensTheDetailsOfATappedOne() throws Exception {
        InfoShopMapActivity screen = (InfoShopMapActivity) open(R.id.top_button_shop_map);
        GoogleMap map = mock(GoogleMap.class);
        screen.onMapReady(map);
        fix(35.4660, 139.6220); // near Yokohama

        // Four markers means one for the fix at index 0 plus three shops at indices 1 to 3, in the
        // order they were placed.
        await(() -> markers(map).size() == 4);
        List<String> shops = new ArrayList<>();
        for (MarkerOptions shop : markers(map).subList(1, 4)) {
            shops.add(shop.getTitle());
        }
        // The shops must come nearest first from the fix.
        assertEquals(List.of("横浜店", "銀座店", "丸の内店"), shops);
        assertSame(currentIcon, markers(map).get(0).getIcon());

        ArgumentCaptor<GoogleMap.OnInfoWindowClickListener> tap = ArgumentCaptor.forClass(GoogleMap.OnInfoWindowClickListener.class);
        verify(map, atLeastOnce()).setOnInfoWindowClickListener(tap.capture());
        // Index 2 is the second-nearest shop. Only getPosition is stubbed on the tapped marker, so
        // the screen must find the shop from its position.
        LatLng ginzaPosition = markers(map).get(2).getPosition();
        Marker ginza = mock(Marker.class);
        when(ginza.getPosition()).thenReturn(ginzaPosition);
        tap.getValue().onInfoWindowClick(ginza);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoShopDetailActivity.class.getName(), details.getComponent().getClassName());
        // The detail is started with the shop's client id as a string extra.
        assertEquals("402", details.getStringExtra("SEARCH_CLIENT_ID"));
    }

    private static Intent tapRow(InfoShopDetailActivity screen, int position) {
        ListView rows = screen.findViewById(R.id.shopInfoListView);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        // Returns null when the tapped row starts nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static List<String> rows(InfoShopDetailActivity screen) {
        ListView rows = screen.findViewById(R.id.shopInfoListView);
        List<String> texts = new ArrayList<>();
        // The adapter is null until the shop has loaded, so an empty result means not loaded yet.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            TitleValueBean row = (TitleValueBean) rows.getAdapter().getItem(i);
            texts.add(row.getTitle() + ":" + row.getValue());
        }
        return texts;
    }

    @Test
    public void shopMapWithoutAFixSaysSoUnderItsOwnTitle() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        InfoShopMapActivity screen = (InfoShopMapActivity) open(R.id.top_button_shop_map);
        // Clears the base class's task list, so only tasks added from here on are interrupted
        // below.
        tasks.clear();
        screen.onMapReady(mock(GoogleMap.class));

        // the network provider's 10 s pass without a fix: the waiting task wakes up to the later clock
        await(() -> {
            // Each poll moves the clock another 11 seconds, past the 10-second wait, and
            // interrupts those tasks. Polling ends once the latest dialog is no longer the
            // progress dialog.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
            tasks.forEach(Thread::interrupt);
            return !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.title_info_shop_factory_search), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.tool_message009), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void shopDetailsListTheShopsFieldsAndThePhoneRowDialsWithAndWithoutAPostcode() throws Exception {
        // Client 401 has every field filled, including a postcode.
        Intent intent = new Intent(app, InfoShopDetailActivity.class).putExtra("SEARCH_CLIENT_ID", "401");
        InfoShopDetailActivity screen = (InfoShopDetailActivity) start(intent).get();
        await(() -> !rows(screen).isEmpty());
        assertEquals(List.of("店舗名:東京販売　丸の内店", "郵便番号:100-0005", "住所:東京都千代田区丸の内1-1-1",
                "電話番号:03-1111-2222", "FAX番号:03-1111-2223", "E-mail:marunouchi@service.example",
                "営業時間:10:00〜19:00", "整備受付:10:00〜17:00", "休店日:毎週水曜日", "コメント:駅から徒歩5分"), rows(screen));
        // Row 2, the address, starts nothing.
        assertNull(tapRow(screen, 2));
        Intent call = tapRow(screen, 3);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Hyphens are stripped for the tel: URI, and the phone row dials directly with
        // ACTION_CALL.
        assertEquals("tel:0311112222", call.getDataString());
        ListView list = screen.findViewById(R.id.shopInfoListView);
        // Only the phone row's value is drawn blue; the other rows stay black.
        assertEquals(Color.BLUE, ((TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.textView2)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.textView2)).getCurrentTextColor());

        // The same intent is reused with client 402. Its empty fields, the postcode among them,
        // get no rows, so the phone row moves up to index 2.
        intent.putExtra("SEARCH_CLIENT_ID", "402");
        InfoShopDetailActivity noPostcode = (InfoShopDetailActivity) start(intent).get();
        await(() -> !rows(noPostcode).isEmpty());
        assertEquals(List.of("店舗名:東京販売　銀座店", "住所:東京都中央区銀座4-1-1", "電話番号:03-3333-4444"), rows(noPostcode));
        assertEquals("tel:0333334444", tapRow(noPostcode, 2).getDataString());
    }

    private static void confirm(Button button) {
        // The button must be enabled before the tap. The dialog's positive button is then pressed
        // and the looper drained so the result is applied.
        assertTrue(button.isEnabled());
        button.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void parkingSpotIsSetAtTheFixShownOnReopeningAndDeleted() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        ParkingMarkingActivity screen = (ParkingMarkingActivity) open(R.id.top_button_parking);
        GoogleMap map = mock(GoogleMap.class);
        screen.onMapReady(map);
        fix(35.6700, 139.7600);
        // Two markers: the current position with its icon, then the parking spot at the fix.
        List<MarkerOptions> added = markers(map);
        assertEquals(2, added.size());
        assertSame(currentIcon, added.get(0).getIcon());
        assertEquals(new LatLng(35.6700, 139.7600), added.get(1).getPosition());
        confirm(screen.findViewById(R.id.buttonSetDelete));
        // The spot is stored as text, here 35.67 and 139.76.
        assertEquals("35.67", prefs.getString(Constants.PREF_LATITUDE_KEY, ""));
        assertEquals("139.76", prefs.getString(Constants.PREF_LONGITUDE_KEY, ""));

        ParkingMarkingActivity reopened = (ParkingMarkingActivity) open(R.id.top_button_parking);
        GoogleMap map2 = mock(GoogleMap.class);
        Marker parked = mock(Marker.class);
        // addMarker returns this mock, so the screen holds it as the parked marker and its removal
        // can be verified.
        when(map2.addMarker(any())).thenReturn(parked);
        reopened.onMapReady(map2);
        // On reopening, the saved spot is the first marker, placed before any fix arrives.
        assertEquals(new LatLng(35.6700, 139.7600), markers(map2).get(0).getPosition());
        Button setDelete = reopened.findViewById(R.id.buttonSetDelete);
        assertEquals(app.getString(R.string.message012), setDelete.getText().toString());
        confirm(setDelete);
        verify(parked).remove();
        // Deleting stores 0 as the latitude rather than removing the key, and the button label
        // changes from message012 to message011.
        assertEquals("0", prefs.getString(Constants.PREF_LATITUDE_KEY, ""));
        assertEquals(app.getString(R.string.message011), setDelete.getText().toString());
    }

    @Test
    public void aParkingScreenTurnedWhileItAwaitsAFixShowsNothingOnceGone() throws Exception {
        Activity top = launch();
        top.findViewById(R.id.top_button_parking).performClick();
        // The controller is kept, not just the activity, because turnWhileAwaitingAFix takes the
        // controller.
        ActivityController<? extends Activity> parking = start(shadowOf(top).getNextStartedActivity());
        ((ParkingMarkingActivity) parking.get()).onMapReady(mock(GoogleMap.class));
        turnWhileAwaitingAFix(parking);
    }

    @Test
    public void rulesShowTheServiceRuleThenTheAppRule() throws Exception {
        Activity screen = open(R.id.top_button_rule);
        TextView text = screen.findViewById(R.id.agreementTextView);
        // The rule text is filled asynchronously from the server.
        await(() -> text.getText().length() > 0);
        assertEquals(app.getString(R.string.title_info_rule), title(screen));
        // The service rule comes first, then the app rule, with a blank line between them.
        assertEquals("サービス利用規約：本サービスは会員のお客様にご利用いただけます。\n\n"
                + "アプリ利用規約：本アプリの利用により生じた損害について当社は責任を負いません。", text.getText().toString());
    }

    @Test
    public void manualPagesSwipe() throws Exception {
        ManualActivity screen = (ManualActivity) open(R.id.top_button_manual);
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(R.drawable.manual_page1, page(pager));

        pager.beginFakeDrag();
        // Dragging left by 60 percent of the width passes the halfway point, so the pager settles
        // on the next page once the looper is drained.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.manual_page2, page(pager));
    }

    private static int page(ViewPager pager) {
        // instantiateItem gives the fragment for the current position, whose root view is the
        // page's ImageView.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // The resource the drawable was created from tells which page is shown.
        return shadowOf(((ImageView) page.getView()).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void webPagesLoadTheServersUrlForTheirIdOrTheDealerSearch() throws Exception {
        // Each row gives the top button, the expected title resource and the URL the web view must
        // load. The first two URLs come from the server; the dealer search uses a constant.
        for (Object[] page : new Object[][] {
                {R.id.top_button_privacy_policy, R.string.title_info_privacy_policy, "https://service.example/privacy/"},
                {R.id.top_button_company_info, R.string.title_info_company_info, "https://service.example/company/"},
                {R.id.top_button_dealer_search, R.string.title_info_shop_factory_search, Constants.S_SEARCH_URL}}) {
            Activity screen = open((Integer) page[0]);
            WebView web = screen.findViewById(R.id.webView);
            // The URL is loaded asynchronously, so the test waits until one has been loaded.
            await(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertEquals(page[2], shadowOf(web).getLastLoadedUrl());
            assertEquals(app.getString((Integer) page[1]), title(screen));
        }
    }
}
