/*
 * Checks DeviceInfoProvider through DeviceInfoUtils against Robolectric's shadowed system
 * services. setUp clears the initialized flag and runs DeviceCache.init, so getInstance can return
 * an instance in every test. allow installs fixed privacy answers. The first test goes through no
 * answers and then three combinations of answers. The second seeds system values, then checks that
 * they are read, filtered and kept.
 */
package com.bravavik.android.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bravavik.android.device.DeviceCache;
import com.bravavik.android.device.PrivacyAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceCache.initialized = false;
        DeviceCache.init(app, "qid-default", "app-1");
    }

    private static void allow(boolean oaid, boolean privacy) {
        DeviceInfoProvider.setPrivacyAccess(new PrivacyAccess() {
            @Override
            public boolean canAccessOaid() {
                return oaid;
            }

            @Override
            public boolean canAccessPrivacy() {
                return privacy;
            }
        });
    }

    @Test
    public void privacyAnswersGateTheAccessors() {
        // With no answers set, getVersion and getFilteredValues give null, not a value or an empty
        // list.
        DeviceInfoProvider.setPrivacyAccess(null);
        assertNull(DeviceInfoUtils.getVersion(app));
        assertNull(DeviceInfoUtils.getFilteredValues(app, Arrays.asList(DeviceCache.appIdKey)));
        assertFalse(DeviceInfoUtils.containsAny(app, Arrays.asList(DeviceCache.appIdKey)));
        assertFalse(DeviceInfoUtils.isEnabled(app));

        // canAccessOaid alone is not enough: getAltMarker stays null and isEnabled is expected
        // false while canAccessPrivacy is false.
        allow(true, false);
        assertNull(DeviceInfoUtils.getAltMarker(app));
        assertFalse(DeviceInfoUtils.isEnabled(app));

        // Privacy alone gives plain values such as the version, but every alt lookup still needs
        // canAccessOaid.
        allow(false, true);
        assertEquals("1.0", DeviceInfoUtils.getVersion(app));
        assertNull(DeviceInfoUtils.getAltMarker(app));
        assertNull(DeviceInfoUtils.getAltInstanceId(app));
        assertFalse(DeviceInfoUtils.isEnabled(app));

        allow(true, true);
        assertTrue(DeviceInfoUtils.isEnabled(app));
        // With no qid kept under channelQidKey, the default given to init comes back. Once a qid
        // is put, it is returned instead.
        assertEquals("qid-default", DeviceInfoUtils.getAltMarker(app));
        DeviceCache.putValue(DeviceCache.channelQidKey, "qid-kept");
        assertEquals("qid-kept", DeviceInfoUtils.getAltMarker(app));
        String installId = DeviceInfoUtils.getAltInstanceId(app);
        // 36 is the length of a UUID's string form. The second call must give the same id because
        // the first one was cached.
        assertEquals(36, installId.length());
        assertEquals(installId, DeviceInfoUtils.getAltInstanceId(app));
    }

    @Test
    public void valuesAreReadFromTheSystemAndKept() {
        allow(true, true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Shadow values are set before any getter runs, because whatever a getter reads first is
        // cached.
        shadowOf(telephony).setImei("imei-1");
        shadowOf(telephony).setSimOperator("46001");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setSSID("home");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        // With the permission refused the IMEI read gives an empty string. That empty value is not
        // cached, so the later call made with the permission back reads imei-1.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        assertEquals("", DeviceInfoUtils.getSecondaryId(app));
        shadowOf(telephony).setReadPhoneStatePermission(true);

        assertEquals("android-1", DeviceInfoUtils.getPrimaryId(app));
        assertEquals("imei-1", DeviceInfoUtils.getSecondaryId(app));
        assertEquals("aa:bb:cc:dd:ee:ff", DeviceInfoUtils.getTertiaryId(app));
        assertEquals("46001", DeviceInfoUtils.getOperatorId(app));
        // Compared with wifi.getSSID() so the expectation is in whatever form WifiInfo reports the
        // name.
        assertEquals(wifi.getSSID(), DeviceInfoUtils.getNetworkName(app));

        // uuidKey is in the list, but no install id has been made in this test. So five values
        // come back, in key order, with nothing for uuid.
        List<String> keys = Arrays.asList(DeviceCache.ssidKey, DeviceCache.uuidKey, DeviceCache.androidIdKey,
                DeviceCache.imeiKey, DeviceCache.macKey, DeviceCache.simOperatorKey);
        assertEquals(Arrays.asList(wifi.getSSID(), "android-1", "imei-1", "aa:bb:cc:dd:ee:ff", "46001"),
                DeviceInfoUtils.getFilteredValues(app, keys));
        assertTrue(DeviceInfoUtils.containsAny(app, keys));
        assertFalse(DeviceInfoUtils.containsAny(app, Arrays.asList(DeviceCache.uuidKey)));

        // A changed system IMEI is not seen, because the first reading stays cached.
        shadowOf(telephony).setImei("imei-2");
        assertEquals("imei-1", DeviceInfoUtils.getSecondaryId(app));
    }
}
