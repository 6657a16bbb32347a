/*
 * Starts the app from the splash through AppStart and follows the chain of starts to the main
 * screen. It then presses back twice with no time passing between the presses: the first press
 * must leave the task in place and the second must move it to the background.
 */
package com.fennono.token;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the main screen back shows the exit hint, and back again within 2 s sends the task to the background. */
@RunWith(RobolectricTestRunner.class)
public class MainBackTwiceTest {
    @BeforeClass
    public static void startServer() {
        // The stub server runs once for the whole class, before any test.
        AppStart.startServer();
    }

    @Test
    public void backTwiceWithin2sSendsTheTaskBack() throws Exception {
        // Stored under APP_NEW_VERSION_GUILD before the splash is started, since follow expects
        // the chain of starts to end at MainNewActivity.
        MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", DeviceUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        MainNewActivity main = (MainNewActivity) AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), MainNewActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the hint; the task stays in front.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(shadowOf(main).isTaskMovedToBack());
        // The clock is not advanced, so this second back comes well within 2 s.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }
}
