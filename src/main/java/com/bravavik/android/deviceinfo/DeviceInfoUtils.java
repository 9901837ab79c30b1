/*
 * Gives static, context-based access to device values held by a DeviceInfoProvider. Each method
 * looks up a provider and forwards the call to it. If no provider is found, it returns null, or
 * false for the boolean methods. getAltMarker and getAltInstanceId look up the provider through
 * getAltInstance, while the other methods use getInstance. Nothing is stored here: every call does
 * a fresh lookup.
 */
package com.bravavik.android.deviceinfo;

import android.content.Context;

import java.util.List;

/**
 * Static accessors that return null (or false) when no DeviceInfoProvider instance is available.
 */
public class DeviceInfoUtils {

    public static String getPrimaryId(Context context) {
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getPrimaryId();
    }

    public static String getSecondaryId(Context context){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getSecondaryId();
    }

    public static String getTertiaryId(Context context){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getTertiaryId();
    }

    /**
     * The raw List from filterValues is passed back as it is. Its element type depends on that
     * method.
     */
    public static List getFilteredValues(Context context, List<String> keys){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.filterValues(keys);
    }

    public static String getAltMarker(Context context) {
        // Uses the alternate lookup, so the result can differ from the getInstance-based methods
        // even for the same context.
        DeviceInfoProvider altInstance = DeviceInfoProvider.getAltInstance(context);
        return altInstance == null ? null : altInstance.getAltMarker();
    }

    public static String getAltInstanceId(Context context) {
        DeviceInfoProvider altInstance = DeviceInfoProvider.getAltInstance(context);
        return altInstance == null ? null : altInstance.getAltInstanceId();
    }

    public static boolean isEnabled(Context context) {
        // The instance is only checked for presence. The answer comes from the static isEnabled,
        // not from the instance.
        return DeviceInfoProvider.getInstance(context) == null ? false : DeviceInfoProvider.isEnabled();
    }

    public static String getSerial(Context context) {
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getSerial();
    }

    public static String getOperatorId(Context context) {
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getOperatorId();
    }


    public static boolean containsAny(Context context, List<String> keys){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        // Returns false both when no instance exists and when nothing matches, so a caller cannot
        // tell these cases apart.
        return instance == null ? false : instance.containsAny(keys);
    }

    public static String getNetworkName(Context context){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getNetworkName();
    }

    public static String getToken(Context context){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getToken();
    }

    public static String getVersion(Context context){
        DeviceInfoProvider instance = DeviceInfoProvider.getInstance(context);
        return instance == null ? null : instance.getVersion();
    }
}
