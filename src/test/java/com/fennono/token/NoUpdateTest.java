/*
 * Starts the stub server once and expects dialogAtStart to report no update dialog at start.
 */
package com.fennono.token;

import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** No update dialog when the server says the installed version is the latest. */
@RunWith(RobolectricTestRunner.class)
public class NoUpdateTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void latestVersionShowsNoDialog() throws Exception {
        // null means no update dialog appeared while the app started.
        assertNull(UpdateOfferTest.dialogAtStart(false));
    }
}
