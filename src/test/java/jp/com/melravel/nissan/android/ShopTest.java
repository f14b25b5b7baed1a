package jp.com.melravel.nissan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;

/**
 * The shop map, shop details, parking spot, rules, manual and web pages, opened from the top
 * screen's buttons. The map renderer (Google Play services) is absent here: a test hands the screen
 * a stand-in GoogleMap through its own onMapReady.
 */
public class ShopTest extends StubServerTestBase {

    private MockedStatic<CameraUpdateFactory> camera;
    private MockedStatic<BitmapDescriptorFactory> icons;
    private final BitmapDescriptor currentIcon = mock(BitmapDescriptor.class);

    @Before
    public void standInMap() {
        camera = mockStatic(CameraUpdateFactory.class);
        icons = mockStatic(BitmapDescriptorFactory.class);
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
        return start(shadowOf(top).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    private static List<MarkerOptions> markers(GoogleMap map) {
        ArgumentCaptor<MarkerOptions> added = ArgumentCaptor.forClass(MarkerOptions.class);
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

        await(() -> markers(map).size() == 4);
        List<String> shops = new ArrayList<>();
        for (MarkerOptions shop : markers(map).subList(1, 4)) {
            shops.add(shop.getTitle());
        }
        assertEquals(List.of("横浜店", "銀座店", "丸の内店"), shops);
        assertSame(currentIcon, markers(map).get(0).getIcon());

        ArgumentCaptor<GoogleMap.OnInfoWindowClickListener> tap = ArgumentCaptor.forClass(GoogleMap.OnInfoWindowClickListener.class);
        verify(map, atLeastOnce()).setOnInfoWindowClickListener(tap.capture());
        LatLng ginzaPosition = markers(map).get(2).getPosition();
        Marker ginza = mock(Marker.class);
        when(ginza.getPosition()).thenReturn(ginzaPosition);
        tap.getValue().onInfoWindowClick(ginza);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoShopDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("202", details.getStringExtra("SEARCH_CLIENT_ID"));
    }

    @Test
    public void rulesShowTheServiceRuleThenTheAppRule() throws Exception {
        Activity screen = open(R.id.top_button_rule);
        TextView text = screen.findViewById(R.id.agreementTextView);
        await(() -> text.getText().length() > 0);
        assertEquals(app.getString(R.string.title_info_rule), title(screen));
        assertEquals("サービス利用規約：本サービスは会員のお客様にご利用いただけます。\n\n"
                + "アプリ利用規約：本アプリの利用により生じた損害について当社は責任を負いません。", text.getText().toString());
    }
}
