/*
 * Opens the log-in screen from the profile and taps each policy link. Each must load its page from
 * the assets, and that asset must be non-empty. The page's WebViewClient must also take over any
 * link so that no activity is started.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.WebViewPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest extends SettingsPage {
    /** The log-in screen's policy and agreement links open the pages shipped in the assets; links in them go nowhere. */
    @Test
    public void policyPages() throws Exception {
        LoginActivity login = tap(mine().name, LoginActivity.class);
        String[] pages = {"html/service_agreement.html", "html/priavcy_policy.html"};
        // Paired with pages by index: links[i] must load pages[i].
        int[] links = {R.id.policy, R.id.agreement};
        for (int i = 0; i < 2; i++) {
            WebView web = tap(login.findViewById(links[i]), WebViewPolicyActivity.class).viewDataBinding.webView;
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            // available() greater than 0 shows the asset exists and is not empty.
            assertTrue(login.getAssets().open(pages[i]).available() > 0);
            // true means the client handles the link itself, so the WebView does not load it.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
            // No activity may have been started for the link.
            assertNull(NewsPage.next());
        }
    }
}
