/*
 * Starts the app's server once per class, then checks that the price timers follow the activity
 * lifecycle. After one activity is started, both PriceCache refresh tasks have timers. After it
 * stops, the primary timer is cleared and the exchange cache can be read back from MMKV.
 */
package com.fennono.token;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.fennono.token.bean.dto.ExchangeCacheDTO;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.price.PriceCache;
import scheduler.ScheduledTask;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price timers run from the first started activity; when the last one stops they stop and the caches are saved. */
@RunWith(RobolectricTestRunner.class)
public class PriceEngineTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void priceTimersRunWhileAnActivityIsStarted() throws Exception {
        // Only create and start are run, so the stop below takes down the only started activity.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start();
        ScheduledTask second = PriceCache.primaryRefreshTask, minute = PriceCache.secondaryRefreshTask;
        assertNotNull(second.timer);
        assertNotNull(minute.timer);
        screen.stop();
        assertNull(second.timer);
        assertNull(minute.task);
        // The cache is read back under ALL_EXCHANGE_CACHE_LIST to show it was written when the
        // activity stopped.
        assertNotNull(MMKV.defaultMMKV().decodeParcelable("ALL_EXCHANGE_CACHE_LIST", ExchangeCacheDTO.class));
    }
}
