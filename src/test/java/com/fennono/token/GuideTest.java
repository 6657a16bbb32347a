/*
 * Follows the splash screen to the guide, taps the first page's image to move to the second page,
 * then taps that page's image to finish. It checks that MainNewActivity was started and that the
 * app's version code was stored under APP_NEW_VERSION_GUILD in the default MMKV.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.token.ui.activity.GuildActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Next shows the second page of the guide; finish stores the version and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void guideNextAndFinish() throws Exception {
        // AppStart.follow starts from SplashActivity and returns the screen it leads to; the cast
        // narrows that to GuildActivity.
        GuildActivity guide = (GuildActivity) AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), GuildActivity.class);
        ViewPager pager = guide.viewDataBinding.viewPager;
        // getChildAt indexes the pager's child views, which this test relies on lining up with
        // pages 0 and 1.
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.getChildAt(1).findViewById(R.id.image).performClick();
        assertEquals(MainNewActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Compared as strings, so the stored value must equal getVersionCode's result exactly.
        assertEquals(DeviceUtil.getVersionCode(guide), MMKV.defaultMMKV().decodeString("APP_NEW_VERSION_GUILD"));
    }
}
