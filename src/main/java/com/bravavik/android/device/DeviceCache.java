/*
 * Keeps device-related strings in a private SharedPreferences file named by deviceSpName, set up
 * once by init. init stores the context and default qid, binds that file, moves four keys over
 * from the older "GLOBAL_SP" file, and then stores an app id if one is given. putValue and
 * getValue read and write only that file, so init must run before either is called.
 */
package com.bravavik.android.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class DeviceCache{
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Stays null until init runs, so putValue or getValue called earlier throws a
     * NullPointerException.
     */
    private static SharedPreferences devicePrefs;
    /**
     * Set to true at the start of the first init call, so any later call does nothing, even if it
     * passes other arguments.
     */
    public static boolean initialized = false;
    private static final String deviceSpName = "DEVICE_SP";
    public static String defaultQid;

    public static final String macKey = "CACHED_MAC";
    public static final String androidIdKey = "CACHED_ANDROID_ID";
    public static final String cachedDeviceIdKey = "CACHED_DEVICE_ID";
    public static final String simOperatorKey = "CACHED_SIM_OPERATOR";
    public static final String imeiKey = "CACHED_IMEI";
    public static final String uuidKey = "CACHED_UUID";
    public static final String ssidKey = "CACHED_SSID";
    public static final String imeiXKey = "CACHED_IMEI_X";

    public static final String channelQidKey = "CHANNEL_QID";

    public static final String uniqueDeviceIdKey = "UNIQUE_DEVICE_ID";
    public static final String appIdKey = "__appid__";
    public static final String deviceIdKey = "__deviceId__";


    /**
     * Only the first call has any effect. For example, a second call with a different appId leaves
     * the stored app id unchanged.
     */
    public static void init(Context context, String defaultQid, String appId) {
        if (!initialized) {
            initialized = true;
            appContext = context;
            DeviceCache.defaultQid = defaultQid;

            SharedPreferences spOld = context.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);
            SharedPreferences spNew = context.getSharedPreferences(deviceSpName, Context.MODE_PRIVATE);
            devicePrefs = spNew;
            migrateKey(channelQidKey, spOld, spNew);
            migrateKey(uniqueDeviceIdKey, spOld, spNew);
            migrateKey(deviceIdKey, spOld, spNew);
            // Migration runs before the write below, so a non-empty given appId replaces any
            // migrated one; an empty one keeps it.
            migrateKey(appIdKey, spOld, spNew);

            if (!TextUtils.isEmpty(appId)) {
                putValue(appIdKey, appId);
            }
        }
    }

    // Moves a non-empty value for the key from the old preferences into the new ones.
    public static void migrateKey(String key, SharedPreferences spOld, SharedPreferences spNew) {
        // A missing key reads as "", so a missing key and an empty value are both skipped.
        String v = spOld.getString(key, "");
        if (!TextUtils.isEmpty(v)) {
            // The new file's value is written before the old entry is removed. A value already in
            // spNew under this key is overwritten.
            spNew.edit().putString(key, v).apply();
            spOld.edit().remove(key).apply();
        }
    }

    /**
     * Passes an empty appId, so only a migrated app id, if any, ends up stored.
     */
    public static synchronized void initDefault(Context context, String defaultQid) {
        init(context, defaultQid, "");
    }

    public static void putValue(String key, String value) {
        devicePrefs.edit().putString(key, value).apply();
    }

    public static String getValue(String key){
        // A key that has never been written reads as "" instead of null.
        return devicePrefs.getString(key, "");
    }

}
