/*
 * Checks saving article 102 from the reader in two passes. While logged out, the save icon must
 * start the login screen. After a new account logs in, a fresh reader's icon switches collectState
 * to 1 and back to 0, and the server's saved list gains that article and then empties again.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveArticleTest extends NewsPage {
    /** Saving needs a login; logged in, the save icon toggles the article's saved state on the server. */
    @Test
    public void saveArticle() throws Exception {
        click(saveIcon(article("102", 0)));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        logIn(newAccount());
        // A new reader is opened after login, so it starts in the logged-in state.
        WebViewArticleActivity screen = article("102", 0);
        click(saveIcon(screen));
        waitFor(() -> "1".equals(screen.collectState));
        assertEquals(102, saved().get(0).getAsJsonObject().get("id").getAsInt());
        click(saveIcon(screen));
        waitFor(() -> "0".equals(screen.collectState));
        assertEquals(0, saved().size());
    }
}
