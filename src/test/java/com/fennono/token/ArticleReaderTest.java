/*
 * Opens the article reader for id 101 through NewsPage's helper and checks the loaded URL, the
 * user agent suffix and the bridge named android. It then calls the bridge methods directly, as
 * page script would, and checks the screen or dialog each one opens.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.activity.AuthorResearchActivity;
import com.fennono.token.ui.activity.PDFActivity;
import com.fennono.token.ui.activity.ShareResearchImgActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleReaderTest extends NewsPage {
    /** The reader loads the URL with device and version, and its JavaScript bridge opens the author, share card, image preview and PDF. */
    @Test
    public void articleReader() throws Exception {
        WebViewArticleActivity screen = article("101", 1);
        String loaded = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("id=101") && loaded.contains("device=android&version="));
        assertTrue(screen.webView.getSettings().getUserAgentString().endsWith(" environment/app_fennono"));
        // The activity itself is registered as the bridge, which is why its methods are called on
        // screen below.
        assertEquals(screen, shadowOf(screen.webView).getJavascriptInterface("android"));
        screen.goAuthor("1");
        assertEquals("1", openNext(AuthorResearchActivity.class).authorId);
        screen.share("", "img");
        assertEquals(ShareResearchImgActivity.class.getName(), next().getComponent().getClassName());
        // The preview dialog must open at index 1 of the two comma-separated images; idle lets the
        // dialog appear before find looks it up.
        screen.showDropImg(1, "a.png,b.png");
        idle();
        assertEquals(1, find(screen, TIDialog.class).currentIndex);
        // A .pdf URL with "0" is expected to start PDFActivity.
        screen.researchAction("https://example.com/a.pdf", "0");
        assertEquals(PDFActivity.class.getName(), next().getComponent().getClassName());
    }
}
