/*
 * Checks under Robolectric that AppOpsUtils' permission checks and
 * DeviceInfo.isNotificationEnabled follow what the system reports for this app. setMode writes an
 * app-op mode for this process's uid and the app's package on the shadowed AppOpsManager. Each
 * assertion therefore sees exactly the mode just set.
 */
package com.bravavik.android.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpsUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void setMode(int op, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void checksFollowTheOpMode() {
        // Each check is tried both ways, allowed then errored, so a check that always gives the
        // same answer fails.
        setMode(AppOpsUtils.OP_SYSTEM_ALERT_WINDOW, AppOpsManager.MODE_ALLOWED);
        assertTrue(AppOpsUtils.canDrawOverlays(app));
        setMode(AppOpsUtils.OP_SYSTEM_ALERT_WINDOW, AppOpsManager.MODE_ERRORED);
        assertFalse(AppOpsUtils.canDrawOverlays(app));

        setMode(AppOpsUtils.OP_POST_NOTIFICATION, AppOpsManager.MODE_ALLOWED);
        assertTrue(AppOpsUtils.canPostNotifications(app));
        setMode(AppOpsUtils.OP_POST_NOTIFICATION, AppOpsManager.MODE_ERRORED);
        assertFalse(AppOpsUtils.canPostNotifications(app));
    }

    @Test
    public void notificationsAreOffWhenTheSystemTurnsThemOff() {
        setMode(AppOpsUtils.OP_POST_NOTIFICATION, AppOpsManager.MODE_ALLOWED);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(DeviceInfo.isNotificationEnabled(app));

        // Creating this channel with IMPORTANCE_NONE is expected to make the check false, even
        // though the post-notification op stays allowed.
        notifications.createNotificationChannel(
                new NotificationChannel("stepChannelId", "steps", NotificationManager.IMPORTANCE_NONE));
        assertFalse(DeviceInfo.isNotificationEnabled(app));

        // The channel is deleted first, so the last assertion depends only on the app-wide
        // notification switch.
        notifications.deleteNotificationChannel("stepChannelId");
        shadowOf(notifications).setNotificationsEnabled(false);
        assertFalse(DeviceInfo.isNotificationEnabled(app));
    }
}
