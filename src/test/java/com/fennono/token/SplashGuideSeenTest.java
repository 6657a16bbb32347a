/*
 * Marks the guide as seen for this build by storing the app's version code under
 * APP_NEW_VERSION_GUILD. It then follows the splash screen's starts and requires them to reach the
 * main screen. The server is started once for the class before the test runs.
 */
package com.fennono.token;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once the guide of this version was seen, the splash opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashGuideSeenTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", DeviceUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        assertTrue(AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), MainNewActivity.class) instanceof MainNewActivity);
    }
}
