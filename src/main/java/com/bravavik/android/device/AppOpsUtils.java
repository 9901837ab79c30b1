package com.bravavik.android.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * Reads app-ops modes by calling AppOpsManager.checkOpNoThrow through reflection.
 */
public class AppOpsUtils {

    /**
     * Raw op codes, passed unchanged as the first argument of checkOpNoThrow.
     */
    public static final int OP_CODE_0 = 0;

    public static final int OP_CODE_1 = 1;

    public static final int OP_CODE_2 = 2;

    public static final int OP_CODE_3 = 3;

    public static final int OP_CODE_4 = 4;

    public static final int OP_CODE_5 = 5;

    public static final int OP_CODE_6 = 6;

    public static final int OP_CODE_7 = 7;

    public static final int OP_CODE_8 = 8;

    public static final int OP_CODE_9 = 9;

    public static final int OP_CODE_10 = 10;

    public static final int OP_CODE_11 = 11;

    public static final int OP_CODE_12 = 12;

    public static final int OP_CODE_13 = 13;

    public static final int OP_CODE_14 = 14;

    public static final int OP_CODE_15 = 15;

    public static final int OP_CODE_16 = 16;

    public static final int OP_CODE_17 = 17;

    public static final int OP_CODE_18 = 18;

    public static final int OP_CODE_19 = 19;

    public static final int OP_CODE_20 = 20;

    public static final int OP_CODE_21 = 21;

    public static final int OP_CODE_22 = 22;

    public static final int OP_CODE_23 = 23;

    public static final int OP_CODE_24 = 24;

    public static final int OP_CODE_25 = 25;

    public static final int OP_CODE_26 = 26;

    public static final int OP_CODE_27 = 27;

    public static final int OP_CODE_28 = 28;

    public static final int OP_CODE_29 = 29;

    public static final int OP_CODE_30 = 30;

    public static final int OP_CODE_31 = 31;

    public static final int OP_CODE_32 = 32;

    public static final int OP_CODE_33 = 33;

    public static final int OP_CODE_34 = 34;

    public static final int OP_CODE_35 = 35;

    public static final int OP_CODE_36 = 36;

    public static final int OP_CODE_37 = 37;

    public static final int OP_CODE_38 = 38;

    public static final int OP_CODE_39 = 39;

    public static final int OP_CODE_40 = 40;

    public static final int OP_CODE_41 = 41;

    public static final int OP_CODE_42 = 42;

    public static final int OP_CODE_43 = 43;

    public static final int OP_CODE_44 = 44;

    public static final int OP_CODE_45 = 45;

    public static final int OP_CODE_46 = 46;

    public static final int OP_CODE_47 = 47;

    public static final int OP_CODE_48 = 48;

    public static final int OP_CODE_49 = 49;

    public static final int OP_CODE_50 = 50;

    public static final int OP_CODE_51 = 51;

    public static final int OP_CODE_52 = 52;

    public static final int OP_CODE_53 = 53;

    public static final int OP_CODE_54 = 54;

    public static final int OP_CODE_55 = 55;

    public static final int OP_CODE_56 = 56;

    public static final int OP_CODE_57 = 57;

    public static final int OP_CODE_58 = 58;

    public static final int OP_CODE_59 = 59;

    public static final int OP_CODE_60 = 60;

    public static final int OP_CODE_61 = 61;

    public static final int OP_CODE_NEGATIVE_ONE = -1;

    /**
     * Checks op 24. True only when its mode is MODE_ALLOWED.
     */
    public static boolean canDrawOverlays(Context context) {
        return isOpAllowed(context, OP_CODE_24);
    }

    /**
     * Any mode other than MODE_ALLOWED counts as not allowed. A null result or any exception also
     * gives false.
     */
    public static boolean isOpAllowed(Context context, int op) {
        String pkg = context.getPackageName();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        Class<?>[] clazzArray = {int.class, int.class, String.class};
        // Outside an incoming binder call, Binder.getCallingUid returns this process's own uid, so
        // the check normally concerns this app. op and the uid are autoboxed to Integer here.
        Object[] objArray = {op, Binder.getCallingUid(), pkg};
        try {
            Method checkOpMethod = appOps.getClass().getDeclaredMethod("checkOpNoThrow", clazzArray);
            Object result = checkOpMethod.invoke(appOps, objArray);
            if (result != null) {
                return (Integer) result == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            // The failure is only logged. The caller sees false, the same as for a denied op.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks op 11 with the same MODE_ALLOWED rule.
     */
    public static boolean canPostNotifications(Context context) {
        return isOpAllowed(context, OP_CODE_11);
    }
}
