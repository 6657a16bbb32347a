/*
 * Opens author 2's page and waits for its detail to load. It then compares the shown name and
 * article count with the same requests sent to the server through NewsPage's data helper. Tapping
 * the first row must start the article reader.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.AuthorResearchActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorPageTest extends NewsPage {
    /** The author page shows the profile and the author's articles; a row opens the reader. */
    @Test
    public void authorPage() throws Exception {
        AuthorResearchActivity screen = open(AuthorResearchActivity.class,
                new Intent(TICoinApplication.instance, AuthorResearchActivity.class).putExtra("authorId", "2"));
        // authorDetail is filled when the detail answer arrives, hence the wait.
        waitFor(() -> screen.authorDetail != null);
        assertEquals(data("app/research/selectAuthorDetail", "authorId", "2").get("authorName").getAsString(), screen.authorName.getText().toString());
        // The count comes from page 1 with size 30, so the screen's first load must bring the same
        // number of rows.
        int articles = data("app/research/selectAuthorArticle", "authorId", "2", "page", "1", "size", "30").getAsJsonArray("list").size();
        assertEquals(articles, rows(screen.adapter).size());
        click(row(screen.recyclerView, 0));
        assertEquals(WebViewArticleActivity.class.getName(), next().getComponent().getClassName());
    }
}
