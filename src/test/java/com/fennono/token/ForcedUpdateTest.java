/*
 * Publishes a forced release on the server, starts the app to get the update dialog, and checks
 * that it has no close button and stays open after back.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** When a newer release is forced, the update dialog offers no close button and back does not dismiss it. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    /**
     * The server is started once for the class, before any test runs.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        // The third argument marks the release as forced.
        StubServer.release("2.0.0", "Required for the new API", true);
        Dialog dialog = UpdateOfferTest.dialogAtStart(true);
        assertEquals(View.GONE, dialog.findViewById(R.id.close).getVisibility());
        dialog.onBackPressed();
        // Runs any dismissal the back press posted before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
