/*
 * Checks the work done at app start. After the main looper is idled, the channel named by
 * AppConfig.channelCode must exist with high importance. The log must also hold the debug line
 * reporting a successful cloud channel init, ending with the device id saved in the cloud_push
 * preferences.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.core.AppConfig;

/** At start the app makes its high-importance notification channel and registers the device with the push service. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void startRegistersForPush() {
        Application app = RuntimeEnvironment.getApplication();
        // Idled so that start-up work posted to the main thread has run before the channel and the
        // log are read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(AppConfig.channelCode);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        String device = app.getSharedPreferences("cloud_push", Context.MODE_PRIVATE).getString("device_id", null);
        // The device id is appended with no separator and the whole message must match exactly; a
        // missing id would be concatenated as the text null.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.DEBUG && l.msg.equals("init cloud channel success" + device)));
    }
}
