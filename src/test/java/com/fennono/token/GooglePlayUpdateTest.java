package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** A build of the google channel (UMENG_CHANNEL) takes the update from the Play store, not through the updater's service. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayUpdateTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void googleChannelOpensThePlayStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package info that Robolectric's package manager returns, so the app reads its
        // channel as google in this run.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("UMENG_CHANNEL", "google");
        // false makes the release optional, unlike in the forced-update test.
        StubServer.release("1.1.0", "Portfolio export", false);
        AccountTest.click(UpdateOfferTest.dialogAtStart(true).findViewById(R.id.update));
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.fennono.token", market.getDataString());
        // No download service may start alongside the store intent.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
