/*
 * Builds DeepLinkActivity with a VIEW intent whose host is not the app's. It then checks that no
 * activity was started and that no sticky MapEventMessage sits on the default EventBus.
 */
package com.fennono.token;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fennono.lib_common_ui.base.MapEventMessage;
import com.fennono.token.scheme.DeepLinkActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Error path: a deep link to another host opens nothing and sends nothing. */
public class ForeignDeepLinkIgnoredTest extends AccountTest {
    @Test
    public void foreignDeepLinkIsIgnored() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://elsewhere/app?name=login"));
        DeepLinkActivity screen = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Sticky events persist on the default bus, so this also fails if earlier code in the same
        // process left one there.
        assertNull(EventBus.getDefault().getStickyEvent(MapEventMessage.class));
    }
}
