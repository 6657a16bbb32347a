/*
 * Checks two effects of the application start: the lifecycle tracker's listener is the application
 * itself, and the default uncaught exception handler is a CrashHandler.
 */
package com.fennono.token;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.AppLifecycleTracker;
import crash.CrashHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application start runs to its last step, the lifecycle tracker of the price engine. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void startUpReachesTheLifecycleTracker() throws Exception {
        // assertSame demands the very same application instance, not an equal one.
        assertSame(RuntimeEnvironment.getApplication(), AppLifecycleTracker.instance.listener);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }
}
