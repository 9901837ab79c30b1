/*
 * Tests DeviceCache's one-time migration from the global preferences file, TokenStore's fallback
 * to that file, and DeviceInfo's version lookup. setUp clears DeviceCache.initialized before each
 * test. DeviceCache is static, so without this an earlier test's init would make init do nothing
 * here.
 */
package com.bravavik.android.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceStoresTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private final SharedPreferences global = app.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        DeviceCache.initialized = false;
    }

    @Test
    public void initMovesTheKeptIdsOnceAndWritesTheAppId() {
        // Four values are seeded before init, including an appId that init is expected to replace
        // with its own argument.
        global.edit().putString(DeviceCache.channelQidKey, "qid-9").putString(DeviceCache.uniqueDeviceIdKey, "u-9")
                .putString(DeviceCache.deviceIdKey, "d-9").putString(DeviceCache.appIdKey, "old-app").commit();

        DeviceCache.init(app, "qid-default", "app-1");
        assertEquals("qid-9", DeviceCache.getValue(DeviceCache.channelQidKey));
        assertEquals("u-9", DeviceCache.getValue(DeviceCache.uniqueDeviceIdKey));
        assertEquals("d-9", DeviceCache.getValue(DeviceCache.deviceIdKey));
        assertEquals("app-1", DeviceCache.getValue(DeviceCache.appIdKey));
        // After init the moved keys are gone from the global file.
        for (String key : new String[]{DeviceCache.channelQidKey, DeviceCache.uniqueDeviceIdKey,
                DeviceCache.deviceIdKey, DeviceCache.appIdKey}) {
            assertFalse(key, global.contains(key));
        }

        // A late global value and a second init with other arguments change nothing. Init only
        // does its work once, so the appId, the migrated qid and the default qid all stay from the
        // first call.
        global.edit().putString(DeviceCache.channelQidKey, "qid-late").commit();
        DeviceCache.init(app, "qid-other", "app-2");
        assertEquals("app-1", DeviceCache.getValue(DeviceCache.appIdKey));
        assertEquals("qid-9", DeviceCache.getValue(DeviceCache.channelQidKey));
        assertEquals("qid-default", DeviceCache.defaultQid);
    }

    @Test
    public void initDefaultKeepsTheMigratedAppId() {
        // initDefault is given no appId, so the migrated one is kept.
        global.edit().putString(DeviceCache.appIdKey, "old-app").commit();
        DeviceCache.initDefault(app, "qid-default");
        assertEquals("old-app", DeviceCache.getValue(DeviceCache.appIdKey));
    }

    @Test
    public void tokensFallBackToTheGlobalOne() {
        DeviceCache.initDefault(app, "qid-default");
        // With nothing stored, both token getters give an empty string rather than null, and the
        // expire time is zero.
        assertEquals("", TokenStore.getToken());
        assertEquals("", TokenStore.getBearerToken());
        assertEquals(0, TokenStore.getTokenExpireTime());

        // A token under SAVE_TOKEN in the global file is used while TokenStore holds none.
        // getBearerToken puts Bearer and a space in front of it.
        global.edit().putString("SAVE_TOKEN", "g-1").commit();
        assertEquals("g-1", TokenStore.getToken());
        assertEquals("Bearer g-1", TokenStore.getBearerToken());

        // The Bearer prefix is removed on save: t-1 is kept and Bearer t-1 is given back. The
        // saved token now wins over the global g-1.
        TokenStore.saveToken("Bearer t-1");
        TokenStore.saveTokenExpireTime(1234L);
        assertEquals("t-1", TokenStore.getToken());
        assertEquals("Bearer t-1", TokenStore.getBearerToken());
        assertEquals(1234L, TokenStore.getTokenExpireTime());
    }

    @Test
    public void versionComesFromTheAppsPackage() {
        DeviceCache.initDefault(app, "qid-default");
        assertEquals(1, DeviceInfo.getVersionCode());
        assertEquals("1.0", DeviceInfo.getVersionName());
    }
}
