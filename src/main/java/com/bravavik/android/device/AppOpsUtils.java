/*
 * Answers whether this app is currently allowed a given app op by reaching
 * AppOpsManager.checkOpNoThrow(int, int, String) through reflection. Each public helper passes one
 * op constant, together with the context, to isOpAllowed. That method reads the package name, asks
 * the system service, and maps the returned mode to a boolean. A reflective failure or a null
 * result both count as not allowed.
 */
package com.bravavik.android.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * Stateless; all members are static.
 */
public class AppOpsUtils {

    /**
     * AppOpsManager's op codes under its own names, passed unchanged as the first argument of
     * checkOpNoThrow.
     */
    public static final int OP_COARSE_LOCATION = 0;

    public static final int OP_FINE_LOCATION = 1;

    public static final int OP_GPS = 2;

    public static final int OP_VIBRATE = 3;

    public static final int OP_READ_CONTACTS = 4;

    public static final int OP_WRITE_CONTACTS = 5;

    public static final int OP_READ_CALL_LOG = 6;

    public static final int OP_WRITE_CALL_LOG = 7;

    public static final int OP_READ_CALENDAR = 8;

    public static final int OP_WRITE_CALENDAR = 9;

    public static final int OP_WIFI_SCAN = 10;

    public static final int OP_POST_NOTIFICATION = 11;

    public static final int OP_NEIGHBORING_CELLS = 12;

    public static final int OP_CALL_PHONE = 13;

    public static final int OP_READ_SMS = 14;

    public static final int OP_WRITE_SMS = 15;

    public static final int OP_RECEIVE_SMS = 16;

    public static final int OP_RECEIVE_EMERGECY_SMS = 17;

    public static final int OP_RECEIVE_MMS = 18;

    public static final int OP_RECEIVE_WAP_PUSH = 19;

    public static final int OP_SEND_SMS = 20;

    public static final int OP_READ_ICC_SMS = 21;

    public static final int OP_WRITE_ICC_SMS = 22;

    public static final int OP_WRITE_SETTINGS = 23;

    public static final int OP_SYSTEM_ALERT_WINDOW = 24;

    public static final int OP_ACCESS_NOTIFICATIONS = 25;

    public static final int OP_CAMERA = 26;

    public static final int OP_RECORD_AUDIO = 27;

    public static final int OP_PLAY_AUDIO = 28;

    public static final int OP_READ_CLIPBOARD = 29;

    public static final int OP_WRITE_CLIPBOARD = 30;

    public static final int OP_TAKE_MEDIA_BUTTONS = 31;

    public static final int OP_TAKE_AUDIO_FOCUS = 32;

    public static final int OP_AUDIO_MASTER_VOLUME = 33;

    public static final int OP_AUDIO_VOICE_VOLUME = 34;

    public static final int OP_AUDIO_RING_VOLUME = 35;

    public static final int OP_AUDIO_MEDIA_VOLUME = 36;

    public static final int OP_AUDIO_ALARM_VOLUME = 37;

    public static final int OP_AUDIO_NOTIFICATION_VOLUME = 38;

    public static final int OP_AUDIO_BLUETOOTH_VOLUME = 39;

    public static final int OP_WAKE_LOCK = 40;

    public static final int OP_MONITOR_LOCATION = 41;

    public static final int OP_MONITOR_HIGH_POWER_LOCATION = 42;

    public static final int OP_GET_USAGE_STATS = 43;

    public static final int OP_MUTE_MICROPHONE = 44;

    public static final int OP_TOAST_WINDOW = 45;

    public static final int OP_PROJECT_MEDIA = 46;

    public static final int OP_ACTIVATE_VPN = 47;

    public static final int OP_WRITE_WALLPAPER = 48;

    public static final int OP_ASSIST_STRUCTURE = 49;

    public static final int OP_ASSIST_SCREENSHOT = 50;

    public static final int OP_READ_PHONE_STATE = 51;

    public static final int OP_ADD_VOICEMAIL = 52;

    public static final int OP_USE_SIP = 53;

    public static final int OP_PROCESS_OUTGOING_CALLS = 54;

    public static final int OP_USE_FINGERPRINT = 55;

    public static final int OP_BODY_SENSORS = 56;

    public static final int OP_READ_CELL_BROADCASTS = 57;

    public static final int OP_MOCK_LOCATION = 58;

    public static final int OP_READ_EXTERNAL_STORAGE = 59;

    public static final int OP_WRITE_EXTERNAL_STORAGE = 60;

    public static final int OP_TURN_SCREEN_ON = 61;

    /**
     * A sentinel outside the range of the other codes; neither helper in this class passes it to
     * isOpAllowed.
     */
    public static final int OP_NONE = -1;

    /**
     * Checks op 24 through isOpAllowed; true only when the mode is MODE_ALLOWED.
     */
    public static boolean canDrawOverlays(Context context) {
        return isOpAllowed(context, OP_SYSTEM_ALERT_WINDOW);
    }

    /**
     * Returns true only when checkOpNoThrow reports MODE_ALLOWED for this op, the calling uid and
     * this package. Every other mode, and every exception, yields false.
     */
    public static boolean isOpAllowed(Context context, int op) {
        String pkg = context.getPackageName();
        // If getSystemService returned null, appOps.getClass() throws inside the try below and the
        // method returns false.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // The parameter types must match the declared signature exactly for getDeclaredMethod to
        // find this overload: int op, int uid, String package.
        Class<?>[] clazzArray = {int.class, int.class, String.class};
        // op and the uid are autoboxed to Integer, and Method.invoke unboxes them for the
        // primitive parameters. Outside an incoming binder call, Binder.getCallingUid() is the
        // app's own uid.
        Object[] objArray = {op, Binder.getCallingUid(), pkg};
        try {
            // getDeclaredMethod searches only the runtime class of appOps, not its superclasses;
            // if the method is absent it throws NoSuchMethodException, which is caught below.
            Method checkOpMethod = appOps.getClass().getDeclaredMethod("checkOpNoThrow", clazzArray);
            Object result = checkOpMethod.invoke(appOps, objArray);
            if (result != null) {
                // The boxed mode is unboxed and compared with MODE_ALLOWED (0); for example, a
                // result of 1, MODE_IGNORED, gives false.
                return (Integer) result == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            // Reflection and security failures are only logged, and control falls through to
            // false.
            e.printStackTrace();
        }

        // Also reached when invoke returns null.
        return false;
    }

    /**
     * Checks op 11; DeviceInfo.isNotificationEnabled starts from this result.
     */
    public static boolean canPostNotifications(Context context) {
        return isOpAllowed(context, OP_POST_NOTIFICATION);
    }
}
