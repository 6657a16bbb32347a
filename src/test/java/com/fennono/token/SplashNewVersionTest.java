package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fennono.token.ui.activity.GuildActivity;
import com.fennono.token.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a new version the splash opens the guide, after it took the host list from the server. */
@RunWith(RobolectricTestRunner.class)
public class SplashNewVersionTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void splashOpensTheGuideOnANewVersion() throws Exception {
        MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", "");
        assertTrue(AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), GuildActivity.class) instanceof GuildActivity);
        // HOST_NAME is stored without scheme or trailing slash, so both are added before
        // comparing.
        assertEquals(System.getProperty("app.server"), "http://" + MMKV.defaultMMKV().decodeString("HOST_NAME") + "/");
    }
}
