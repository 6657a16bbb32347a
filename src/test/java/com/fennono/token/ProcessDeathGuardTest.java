/*
 * Builds the main screen directly, in a process where the splash never ran, and expects it to
 * finish at once with SplashActivity as the next started activity.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.SplashActivity;

import org.robolectric.Robolectric;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen restored in a process that never ran the splash opens the splash instead. */
@RunWith(RobolectricTestRunner.class)
public class ProcessDeathGuardTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void staleProcessOpensTheSplash() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        assertTrue(main.isFinishing());
        // The next start is read from the shadow application, because the redirect only queues the
        // intent.
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
