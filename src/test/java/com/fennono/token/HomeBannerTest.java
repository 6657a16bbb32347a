/*
 * Reads the server's first banner, waits for its title to appear in the home banner pager, and
 * clicks the page holding it. It then checks the url and source extras of the started article
 * intent.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest extends HomePage {
    /** The banner shows the server's first article; a tap opens it, with source "home". */
    @Test
    public void bannerOpensTheArticle() throws Exception {
        JsonObject first = get("app/homePage/banner").getAsJsonArray().get(0).getAsJsonObject();
        String title = first.get("title").getAsString();
        // The banner fills after its request returns, so the test polls all texts under the pager.
        waitFor(() -> texts(home.viewPager).contains(title));
        View page = find(home.viewPager, title);
        while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (View) page.getParent();
        // The loop above climbs from the title view to the pager's direct child, the page view
        // that takes the click.
        page.performClick();
        Intent article = next(WebViewArticleActivity.class);
        assertEquals(first.get("websiteUrl").getAsString(), article.getStringExtra("url"));
        assertEquals("home", article.getStringExtra("source"));
    }
}
