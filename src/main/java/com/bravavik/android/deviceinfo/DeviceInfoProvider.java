/*
 * Gives device identifiers and a few app values through one shared instance. That instance exists
 * only after DeviceCache.init and while the app's PrivacyAccess grants privacy access. Most
 * getters go through cached, which checks DeviceCache first and asks the system only when it holds
 * nothing. A non-empty answer is then written back, so the first good reading is returned from
 * then on. getAltInstance additionally needs canAccessOaid. filterValues, containsAny, getToken
 * and getVersion only read what DeviceCache, TokenStore and DeviceInfo already hold.
 */
package com.bravavik.android.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bravavik.android.device.DeviceCache;
import com.bravavik.android.device.DeviceInfo;
import com.bravavik.android.device.PrivacyAccess;
import com.bravavik.android.device.TokenStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reads device values for DeviceInfoUtils, gated by the app's PrivacyAccess. Each value is read
 * from Android once and then kept in DeviceCache.
 */
public class DeviceInfoProvider {

    /**
     * volatile, so an answer set by setPrivacyAccess on one thread is seen by readers on other
     * threads.
     */
    private static volatile PrivacyAccess privacyAccess;

    @SuppressLint("StaticFieldLeak")
    private static DeviceInfoProvider instance;

    private final Context context;

    private DeviceInfoProvider(Context context) {
        this.context = context;
    }

    private interface Reader {
        String read();
    }

    /**
     * The app hands in its privacy answers here; until then no instance is given.
     */
    public static void setPrivacyAccess(PrivacyAccess access) {
        // Passing null makes every later getInstance call return null again.
        privacyAccess = access;
    }

    /**
     * Null until DeviceCache.init has run, and while privacy access is not granted.
     */
    public static synchronized DeviceInfoProvider getInstance(Context context) {
        // Read once into a local, so a concurrent setPrivacyAccess cannot swap the object between
        // the null check and canAccessPrivacy.
        PrivacyAccess access = privacyAccess;
        if (!DeviceCache.initialized || access == null || !access.canAccessPrivacy()) {
            return null;
        }
        Context app = context.getApplicationContext();
        // The instance is rebuilt when the application context is a different object from the one
        // held. The comparison is by identity.
        if (instance == null || instance.context != app) {
            instance = new DeviceInfoProvider(app);
        }
        return instance;
    }

    public static DeviceInfoProvider getAltInstance(Context context) {
        // Needs both answers: canAccessOaid here and canAccessPrivacy inside getInstance. Either
        // one false gives null.
        return isEnabled() ? getInstance(context) : null;
    }

    public static boolean isEnabled() {
        PrivacyAccess access = privacyAccess;
        return access != null && access.canAccessOaid();
    }

    // Gives what DeviceCache keeps under key, else reads it and keeps a non-empty result.
    private static String cached(String key, Reader reader) {
        String value = DeviceCache.getValue(key);
        // Null and empty count the same: both send the lookup to the system.
        if (TextUtils.isEmpty(value)) {
            value = reader.read();
            // A null or empty reading is not stored, so an absent value is never cached and the
            // system is asked again next time.
            if (!TextUtils.isEmpty(value)) {
                DeviceCache.putValue(key, value);
            }
        }
        return value;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private WifiManager wifi() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public String getPrimaryId() {
        return cached(DeviceCache.androidIdKey,
                () -> Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSecondaryId() {
        return cached(DeviceCache.imeiKey, () -> {
            try {
                // getImei is used from Android O on, getDeviceId before. Without phone-state
                // permission the call throws SecurityException, which gives an empty string.
                // Nothing is cached then, so a later call made with the permission granted reads
                // the real value.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephony().getImei() : telephony().getDeviceId();
            } catch (SecurityException e) {
                return "";
            }
        });
    }

    @SuppressLint("HardwareIds")
    public String getTertiaryId() {
        // The first non-empty MAC from the current Wi-Fi connection is kept, even if the
        // connection changes afterwards.
        return cached(DeviceCache.macKey, () -> wifi().getConnectionInfo().getMacAddress());
    }

    public String getOperatorId() {
        return cached(DeviceCache.simOperatorKey, () -> telephony().getSimOperator());
    }

    public String getNetworkName() {
        return cached(DeviceCache.ssidKey, () -> wifi().getConnectionInfo().getSSID());
    }

    /**
     * The id of this install, made on first use.
     */
    public String getAltInstanceId() {
        // A new random UUID is kept only when nothing is cached under uuidKey. Every later call
        // returns the same 36-character value.
        return cached(DeviceCache.uuidKey, () -> UUID.randomUUID().toString());
    }

    /**
     * The channel qid kept in DeviceCache, else the default that DeviceCache.init was given.
     */
    public String getAltMarker() {
        // Not cached: the kept qid is read again on each call.
        String qid = DeviceCache.getValue(DeviceCache.channelQidKey);
        return TextUtils.isEmpty(qid) ? DeviceCache.defaultQid : qid;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSerial() {
        // Unlike the ids above, the serial is never written to DeviceCache, so every call asks the
        // system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return Build.getSerial();
            } catch (SecurityException ignored) {
                // Not allowed: the field below is what the system shows instead.
            }
        }
        return Build.SERIAL;
    }

    /**
     * The non-empty values that DeviceCache keeps under the keys, in the keys' order.
     */
    public List<String> filterValues(List<String> keys) {
        // Values come only from DeviceCache, never from the system, so a key whose getter has not
        // run yet is skipped. Example: keys ssid, uuid, androidId with no uuid made yet give the
        // ssid and android id values, in that order.
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            String value = DeviceCache.getValue(key);
            if (!TextUtils.isEmpty(value)) {
                values.add(value);
            }
        }
        return values;
    }

    public boolean containsAny(List<String> keys) {
        // An empty key list, or keys with only empty cached values, give false.
        return !filterValues(keys).isEmpty();
    }

    public String getToken() {
        return TokenStore.getToken();
    }

    public String getVersion() {
        return DeviceInfo.getVersionName();
    }
}
