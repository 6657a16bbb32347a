/*
 * Feeds widget links to DeepLinkActivity and checks where each one leads. Most links are judged by
 * the intent they start; choose is judged by the main screen's current page.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.scheme.DeepLinkActivity;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen routes widget deep links: details opens the coin, login opens the login screen only without a session, choose shows the watchlist tab. */
public class WidgetRoutingTest extends HomePage {
    @Test
    public void routesWidgetLinks() throws Exception {
        // With the session removed, the next login link must start LoginActivity. Once a session
        // is set, the same link must start the main screen instead.
        MMKV.defaultMMKV().removeValueForKey("SESSION_ID");
        assertEquals("28", ((CoinDetailBean) link("name=details&cid=28").getSerializableExtra("bean")).cid);
        assertEquals(LoginActivity.class.getName(), link("name=login").getComponent().getClassName());
        MMKV.defaultMMKV().encode("SESSION_ID", "s1");
        assertEquals(MainNewActivity.class.getName(), link("name=login").getComponent().getClassName());
        // choose starts nothing to check, so its result is read from the pager on main, which is
        // inherited from HomePage.
        link("name=choose");
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    /** A widget tap's link, as BaseWidgetsProvider.launchDeepLink sends it, with the main screen (singleTask) open: the screen started last. */
    static Intent link(String query) {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://fennono.token/app?" + query))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one intent is returned and the rest are cleared, so one call's leftovers never
        // reach the next call. When nothing was started this is null, and the caller's
        // getComponent throws.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }
}
