/*
 * Pins the text formats of CommonUtil's helpers with fixed inputs and expected strings, and checks
 * its network and version lookups against Robolectric's application. Each test stands alone. Only
 * the last one changes shadow state: the active network and the package's version code.
 */
package jp.co.melravel.lib.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules of CommonUtil's public helpers. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    /**
     * Robolectric's application for this test, used for system services and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void numbersAndTimes() {
        assertEquals("1,234,567", CommonUtil.formatNumberWiThthousandsSeparator("1234567"));
        // Blank input yields null, not an empty string; the same rule is asserted for formatHM,
        // formatYMD, formatYM and the parse methods below.
        assertNull(CommonUtil.formatNumberWiThthousandsSeparator(""));
        // The last two digits go in parentheses: "12345" gives "123(45)", two digits give "(12)"
        // and a single digit stays as it is.
        assertEquals("123(45)", CommonUtil.formatPurchasedNumber("12345"));
        assertEquals("(12)", CommonUtil.formatPurchasedNumber("12"));
        assertEquals("1", CommonUtil.formatPurchasedNumber("1"));
        assertNull(CommonUtil.formatPurchasedNumber(null));
        // Three digits read as an hour plus two minute digits, so "930" is 9:30.
        assertEquals("9:30", CommonUtil.formatHM("930"));
        assertNull(CommonUtil.formatHM(""));
    }

    @Test
    public void dates() {
        assertEquals("2024/01/15", CommonUtil.formatYMD("20240115"));
        assertEquals("2024/01", CommonUtil.formatYM("202401"));
        assertNull(CommonUtil.formatYMD(null));
        assertNull(CommonUtil.formatYM(""));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals("2024-01-15", iso.format(CommonUtil.parseYMD("20240115")));
        // A year and month alone parse to the first day of that month.
        assertEquals("2024-01-01", iso.format(CommonUtil.parseYM("202401")));
        // Input not in yyyyMMdd form gives null rather than throwing.
        assertNull(CommonUtil.parseYMD("15.01.2024"));
        assertNull(CommonUtil.parseYM(""));
    }

    @Test
    public void phoneNumbersAndPostalCodes() {
        assertEquals("03-1234-5678", CommonUtil.formatPhoneNumber("03", "1234", "5678"));
        // One empty part makes the whole number null.
        assertNull(CommonUtil.formatPhoneNumber("03", "", "5678"));
        assertArrayEquals(new String[] {"03", "1234", "5678"}, CommonUtil.splitPhoneNumber("03-1234-5678"));
        assertNull(CommonUtil.splitPhoneNumber(""));
        assertEquals("123-4567", CommonUtil.formatPostalCode("123", "4567"));
        assertEquals("〒123-4567", CommonUtil.formatPostalCodeWithPostMark("123", "4567"));
        // The three-argument overload gives null when its first part is null.
        assertNull(CommonUtil.formatPostalCode(null, "123", "4567"));
        assertNull(CommonUtil.formatPostalCodeWithPostMark("123", null));
    }

    @Test
    public void cardNumbers() {
        // Sixteen digits keep only the last four, behind twelve asterisks; a number as short as
        // three digits is returned unmasked.
        assertEquals("************3456", CommonUtil.formatCardNumberWithMasking("1234567890123456"));
        assertEquals("123", CommonUtil.formatCardNumberWithMasking("123"));
        assertEquals("1234-5678-9012-3456", CommonUtil.formatCardNumberWithHyphen("1234567890123456"));
        // Only a sixteen-digit number is split into groups of four; twelve digits come back
        // unchanged.
        assertEquals("123456789012", CommonUtil.formatCardNumberWithHyphen("123456789012"));
        assertNull(CommonUtil.formatCardNumberWithHyphen(""));
        // Ten characters mask only the first and last; eight characters mask the first four.
        assertEquals("*23456789*", CommonUtil.formatCSChgCreditId("1234567890"));
        assertEquals("****5678", CommonUtil.formatCSChgCreditId("12345678"));
    }

    @Test
    public void pages() {
        assertEquals(0, CommonUtil.getMaxPage(0));
        // 400 gives 2 and 401 gives 3, so the page count rounds up with 200 items per page.
        assertEquals(2, CommonUtil.getMaxPage(400));
        assertEquals(3, CommonUtil.getMaxPage(401));
        // Each of the three numbers is right-aligned in six columns around " - " and " / "; a zero
        // total prints zeros throughout.
        assertEquals("   201 -    350 /    350", CommonUtil.formatPageLabel(2, 150, 350));
        assertEquals("     1 -     10 /     10", CommonUtil.formatPageLabel(0, 10, 10));
        assertEquals("     0 -      0 /      0", CommonUtil.formatPageLabel(1, 0, 0));
    }

    @Test
    public void networkStateAndVersion() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Robolectric's default active network counts as connected; a network that is still
        // connecting does not.
        assertTrue(CommonUtil.isNetworkConnected(app));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(CommonUtil.isNetworkConnected(app));

        // The version name comes from the test build's manifest; the version code is set on the
        // shadow package info before being read back.
        assertEquals("1.0", CommonUtil.getVersionName(app));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 7;
        assertEquals(7, CommonUtil.getVersionCode(app));
    }
}
