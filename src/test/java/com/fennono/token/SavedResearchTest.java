/*
 * Follows the saved-research page of the research tab across a login. The tab pager is moved to
 * its second page, where a logged-out ResearchRightFragment shows its container, and the
 * container's image starts the login screen. After login the container is hidden. Saving article
 * 101 in the reader then puts one row into ResearchCollectFragment's list, and the long-press
 * popup's cancel button removes it from the list and from the server.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.ResearchCollectFragment;
import com.fennono.token.ui.fragment.ResearchRightFragment;
import com.fennono.token.ui.fragment.TabResearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedResearchTest extends NewsPage {
    /** Logged out the saved page offers the login; after it, an article saved in the reader is listed, and long-press unsaves it. */
    @Test
    public void savedResearch() throws Exception {
        MainNewActivity main = mainTab(R.id.tab_research);
        find(main, TabResearchFragment.class).viewDataBinding.pager.setCurrentItem(1);
        ResearchRightFragment right = find(main, ResearchRightFragment.class);
        assertEquals(View.VISIBLE, right.viewDataBinding.container.getVisibility());
        click(right.viewDataBinding.imageView);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        logIn(newAccount());
        ResearchCollectFragment list = find(main, ResearchCollectFragment.class);
        assertEquals(View.GONE, right.viewDataBinding.container.getVisibility());
        WebViewArticleActivity reader = article("101", 0);
        click(saveIcon(reader));
        // The condition also waits for the first row itself to be filled, not only the size,
        // before its id is read.
        waitFor(() -> list.adapter.getData().size() == 1 && list.adapter.getData().get(0) != null);
        assertEquals(101, ((ResearchBean) list.adapter.getData().get(0)).id);
        // A long-press, not a tap, opens the popup that holds the unsave button.
        row(list.recyclerView, 0).performLongClick();
        assertTrue(list.popupWindow.isShowing());
        click(list.popupView.findViewById(R.id.cancel_collection));
        waitFor(() -> list.adapter.getData().isEmpty());
        assertEquals(0, saved().size());
    }
}
