/*
 * Opens DeepLinkActivity with a view intent carrying name and cid query parameters. It must start
 * the main screen, leave a sticky EVENT_ON_OPEN_WIDGET message whose map holds the cid, and finish
 * itself.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fennono.lib_common_ui.base.MapEventMessage;
import com.fennono.token.scheme.DeepLinkActivity;
import com.fennono.token.ui.activity.MainNewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A widget's deep link (the host BaseWidgetsProvider.launchDeepLink writes) opens the main screen with the query map. */
public class DeepLinkOpensMainTest extends AccountTest {
    @Test
    public void deepLinkOpensMainWithQuery() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://fennono.token/app?name=details&cid=28"));
        DeepLinkActivity screen = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        assertEquals(MainNewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The message is sticky, so it stays stored after posting. The main screen can receive it
        // when it registers later, and the test can read it without subscribing.
        MapEventMessage sent = EventBus.getDefault().getStickyEvent(MapEventMessage.class);
        assertEquals("EVENT_ON_OPEN_WIDGET", sent.msgType);
        // Query values reach the map as strings, so cid=28 is compared as "28".
        assertEquals("28", sent.map.get("cid"));
        assertTrue(screen.isFinishing());
    }
}
