/*
 * Stores an access token and its expiry in the private preferences file app_token_sp. When that
 * file holds no token, it falls back to the value under SAVE_TOKEN in GLOBAL_SP. getToken strips
 * the "Bearer " prefix from the primary value, and getBearerToken adds that prefix only to the
 * fallback, so the primary value is read as already carrying it.
 */
package com.bravavik.android.device;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {

    private static final String TOKEN_PREFS_NAME = "app_token_sp";

    private static final String TOKEN_KEY = "app_token_key";

    private static final String EXPIRE_TIME_KEY = "app_token_exp_time";

    /**
     * Precondition: DeviceCache.appContext is non-null. The fallback token is returned as stored,
     * with no prefix stripping.
     */
    public static String getToken() {
        SharedPreferences prefs = DeviceCache.appContext.getSharedPreferences
                (TOKEN_PREFS_NAME, Context.MODE_PRIVATE);

        String accessToken = prefs.getString(TOKEN_KEY, "");
        if (accessToken.isEmpty()) {
            prefs = getGlobalPrefs();
            return prefs.getString("SAVE_TOKEN", "");
        }
        // For "Bearer abc", indexOf returns 0 and substring(7) gives "abc"; any text before the
        // prefix is dropped as well.
        int startIndex = accessToken.indexOf("Bearer ");
        return accessToken.substring(startIndex + "Bearer ".length());

    }

    private static SharedPreferences getGlobalPrefs() {
        return DeviceCache.appContext.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when no expiry has been saved.
     */
    public static long getTokenExpireTime() {
        SharedPreferences prefs = DeviceCache.appContext.getSharedPreferences(TOKEN_PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(EXPIRE_TIME_KEY, 0);
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so a
     * following getToken sees the new value.
     */
    public static void saveToken(String token) {
        SharedPreferences prefs = DeviceCache.appContext.getSharedPreferences(TOKEN_PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(TOKEN_KEY, token).apply();
    }

    public static String getBearerToken() {
        SharedPreferences prefs = DeviceCache.appContext.getSharedPreferences(TOKEN_PREFS_NAME, Context.MODE_PRIVATE);

        // The primary value is returned unchanged, with no prefix added or checked.
        String accessToken = prefs.getString(TOKEN_KEY, "");
        if (accessToken.isEmpty()) {
            prefs = getGlobalPrefs();
            accessToken = prefs.getString("SAVE_TOKEN", "");
            // The prefix is added only to a non-empty fallback, so an absent token stays "".
            if (!accessToken.isEmpty()) {
                accessToken = "Bearer " + accessToken;
            }
        }
        return accessToken;
    }

    /**
     * The unit of expTime is the caller's choice; nothing here interprets it.
     */
    public static void saveTokenExpireTime(long expTime) {
        SharedPreferences prefs = DeviceCache.appContext.getSharedPreferences(TOKEN_PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(EXPIRE_TIME_KEY, expTime).apply();
    }
}
