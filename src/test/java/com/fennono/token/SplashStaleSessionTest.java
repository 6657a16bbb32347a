/*
 * Plants a session id and user name the server does not know, marks the app logged in, and follows
 * the splash to the main screen. Afterwards the logged-in flag must be false and the stored
 * session id empty.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Error path: the server answers code 2 to a stored session it does not know, and the user is logged out. */
@RunWith(RobolectricTestRunner.class)
public class SplashStaleSessionTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void staleSessionLogsTheUserOut() throws Exception {
        MMKV.defaultMMKV().encode("SESSION_ID", "stale");
        MMKV.defaultMMKV().encode("USERNAME", "nobody@example.com");
        // The static flag is set by hand, so the test sees it flip from true to false instead of
        // resting at its default.
        TICoinApplication.loggedIn = true;
        AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), MainNewActivity.class);
        assertFalse(TICoinApplication.loggedIn);
        assertEquals("", MMKV.defaultMMKV().decodeString("SESSION_ID"));
    }
}
