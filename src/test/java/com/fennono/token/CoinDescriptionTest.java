/*
 * Opens WebViewCoinActivity with HTML passed in its url extra and checks that the HTML is loaded
 * as data. It then fires the client's link callback and expects an outside view intent for the
 * link.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.fennono.token.ui.activity.WebViewCoinActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CoinDescriptionTest extends CoinDetailBase {
    /** The description HTML is shown; a tapped link opens outside the app. */
    @Test
    public void description() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewCoinActivity.class)
                .putExtra("url", "<p>About <a href=\"https://coin.example\">it</a></p>").putExtra("title", "About BTC");
        WebViewCoinActivity w = Robolectric.buildActivity(WebViewCoinActivity.class, intent).setup().get();
        assertEquals("<p>About <a href=\"https://coin.example\">it</a></p>", shadowOf(w.viewDataBinding.webView).getLastLoadDataWithBaseURL().data);
        // The link tap is simulated by calling the installed client's String overload of
        // shouldOverrideUrlLoading directly, and the next started intent must carry the link.
        shadowOf(w.viewDataBinding.webView).getWebViewClient().shouldOverrideUrlLoading(w.viewDataBinding.webView, "https://coin.example");
        assertEquals("https://coin.example", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
