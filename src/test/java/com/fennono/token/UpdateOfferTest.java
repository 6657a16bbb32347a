/*
 * Checks the update offer shown at start-up. StubServer is given a newer release, and the app is
 * launched past its guide. The test checks the dialog's notes and close button, then clicks
 * update. Robolectric only records the download service intent, so the test runs that intent
 * through a Robolectric-built DownloadService by hand. It then compares the bytes of the apk that
 * the service wrote with what the server serves. dialogAtStart is shared with other tests: with
 * shows false it idles the main looper for about 1.5 s and returns whatever latest dialog exists,
 * possibly null.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.token.ui.activity.MainNewActivity;
import com.king.app.updater.service.DownloadService;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/** A newer release is offered at start (dialog with its notes, closable); update downloads its apk through the updater's service and asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateOfferTest {
    @BeforeClass
    public static void startServer() {
        // @BeforeClass runs once before all tests of the class, so every test here shares one
        // running server.
        AppStart.startServer();
    }

    @Test
    public void newerReleaseIsOfferedAndDownloaded() throws Exception {
        StubServer.release("1.1.0", "Portfolio export", false);
        Dialog dialog = dialogAtStart(true);
        // The dialog's content view must show exactly the notes text passed to StubServer.release.
        assertEquals("Portfolio export", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close).getVisibility());
        AccountTest.click(dialog.findViewById(R.id.update));
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records started services instead of running them, and getNextStartedService
        // pops the recorded intent, so the service is created and started below.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Creating the service and then calling startCommand with flags 0 and startId 1 is what
        // runs the download.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in install[0] and later polls do not call it again. A one-element array is used because
        // a lambda can only capture effectively final locals.
        AccountTest.waitFor(() -> install[0] != null || (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk's file name is the last path segment of the install intent's data, resolved
        // against the app's external "apk" directory.
        File apk = new File(app.getExternalFilesDir("apk"), install[0].getData().getLastPathSegment());
        // The expected text is the body StubServer serves for that download path, which shows the
        // service fetched the 1.1.0 file.
        assertEquals("apk /download/1.1.0.apk", new String(Files.readAllBytes(apk.toPath())));
    }

    /** The app started as the launcher does, the guide seen before: the main screen. */
    static Activity launch() throws Exception {
        // Stores the running app's version code under APP_NEW_VERSION_GUILD before the launch
        // intent is followed.
        MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", DeviceUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fennono.token");
        // AppStart.follow is given the launch intent and MainNewActivity as the screen to reach.
        return AppStart.follow(launch, MainNewActivity.class);
    }

    /** The app started; the update dialog once the version check is answered, or null when none shows. */
    static Dialog dialogAtStart(boolean shows) throws Exception {
        launch();
        // When a dialog is expected, waitFor is given the condition that one has appeared.
        if (shows) AccountTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // With shows false there is nothing to wait for, so the loop gives a late dialog 150
        // rounds of a 10 ms sleep plus a main-looper idle, about 1.5 s, to appear.
        for (int i = 0; !shows && i < 150; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null only when no dialog has been shown.
        return ShadowDialog.getLatestDialog();
    }
}
