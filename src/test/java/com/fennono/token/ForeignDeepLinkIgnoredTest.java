package com.fennono.token;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fennono.lib_common_ui.base.MapEventMessage;
import com.fennono.lib_common_ui.base.PageRequest;
import com.fennono.token.scheme.DeepLinkActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D1 error path: a deep link to another host opens nothing and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ForeignDeepLinkIgnoredTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void foreignDeepLinkIsIgnored() {
        PageRequest.instance = new PageRequest(4);
        PageRequest.instance.status = 1;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://elsewhere/app?name=login"));
        DeepLinkActivity screen = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(EventBus.getDefault().getStickyEvent(MapEventMessage.class));
    }
}
