/*
 * Installs a recording default handler before the app starts, launches the app, then crashes a
 * worker thread. The exception must reach the recorder, and exactly one stack trace must reach the
 * stub server. A later EVENT_POST_BUG must not upload the trace again.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * An uncaught exception on a worker thread is recorded by the crash handler, which posts EVENT_POST_BUG
 * and hands it on; the main screen uploads its stack trace once.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /**
     * Static so the class-level setup and the test share it. It collects each exception the app's
     * handler passes on.
     */
    static final List<Throwable> handedOn = new ArrayList<>();

    /** Before the app starts: the handler the platform had (on Android it ends the process). */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
        // Set before launch, so the crash handler that the app installs at start finds this one as
        // the handler to hand on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
    }

    @Test
    public void crashIsRecordedAndUploaded() throws Exception {
        UpdateOfferTest.launch();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("price feed broke");
        });
        worker.start();
        // The uncaught-exception handler runs on the dying thread before it ends, so after join
        // the recorder already holds the exception.
        worker.join();
        assertEquals("price feed broke", handedOn.get(0).getMessage());
        AccountTest.waitFor(() -> !StubServer.errors().isEmpty());
        List<String> errors = StubServer.errors();
        assertEquals(1, errors.size());
        // The trace starts with the exception line, and its first frame lies in this test class
        // (the worker lambda).
        assertTrue(errors.get(0).startsWith("java.lang.IllegalStateException: price feed broke\n\tat com.fennono.token.CrashReportTest"));
        EventBus.getDefault().post(new EventMessage("EVENT_POST_BUG"));
        Thread.sleep(500);
        // The half-second sleep gives a second upload time to happen. A count still at 1 shows the
        // trace is sent once.
        assertEquals(1, StubServer.errors().size());
    }
}
