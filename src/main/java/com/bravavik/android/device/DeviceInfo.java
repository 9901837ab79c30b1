/*
 * Static readers for the app version, OS version, device model and brand, and whether
 * notifications can be shown. The version getters read the package info through
 * DeviceCache.appContext, so that static context must be set before they are called. The
 * notification check combines the app-op result from AppOpsUtils with NotificationManager state.
 */
package com.bravavik.android.device;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 常用设备及系统相关信息
 */
public class DeviceInfo {


    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    public static int getVersionCode() {
        // -1 is returned when the package lookup throws NameNotFoundException.
        int vc = -1;
        try {
            PackageManager manager = DeviceCache.appContext.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(DeviceCache.appContext.getPackageName(), 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // getLongVersionCode keeps versionCodeMajor in its upper 32 bits; the int cast
                // keeps only the lower 32 bits, which hold versionCode.
                vc = (int) packageInfo.getLongVersionCode();
            } else {
                // versionCode is deprecated from API 28, so it is read only on older releases.
                vc = packageInfo.versionCode;
            }


        } catch (PackageManager.NameNotFoundException pe) {
            pe.printStackTrace();
        }
        return vc;
    }

    /**
     * 获取应用版本名称
     *
     * @return 应用版本名称
     */
    public static String getVersionName() {
        // Starts empty so a failed lookup returns "" instead of null; versionName itself can still
        // be null when the package declares none.
        String version = "";
        try {
            PackageManager manager = DeviceCache.appContext.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(DeviceCache.appContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException pe) {
            pe.printStackTrace();
        }

        return version;
    }

    /**
     * 获取系统版本号
     *
     * @return 系统版本号
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 通知权益是否开启
     *
     * @param context context
     * @return true:已开启，false:未开启
     */
    public static boolean isNotificationEnabled(Context context) {
        // Starts from the app-op check; each later step can only turn true into false, never the
        // reverse.
        boolean enabled = AppOpsUtils.canPostNotifications(context);

        // mgr is used only on API 24 and above.
        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24, the user's app-wide notification switch is checked.
                if (!mgr.areNotificationsEnabled()) {
                    enabled = false;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // From API 26, one fixed channel id is checked; if that channel does not
                    // exist, the earlier true stands.
                    NotificationChannel channel = mgr.getNotificationChannel("stepChannelId");
                    if (null != channel) {
                        // A channel the user has blocked reports IMPORTANCE_NONE; no other channel
                        // is inspected.
                        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                            enabled = false;
                        }
                    }
                }

            }
        }
        return enabled;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
