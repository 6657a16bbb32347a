/*
 * Types a keyword and then one that matches nothing. The current-results view must stay visible,
 * and each of the five result tabs (all, coin, exchange, investor and blog) must show its
 * adapter's empty view.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.ui.fragment.SearchAllResultFragment;
import com.fennono.token.ui.fragment.SearchBlogResultFragment;
import com.fennono.token.ui.fragment.SearchCoinResultFragment;
import com.fennono.token.ui.fragment.SearchExchangeFragment;
import com.fennono.token.ui.fragment.SearchInvestorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchNoMatchTest extends SearchPage {
    /** Error path: a keyword nothing matches leaves every result tab on its empty state. */
    @Test
    public void noMatch() throws Exception {
        // Typing 'ar' first means the tabs have already gone through one search before the second
        // keyword arrives.
        type("ar");
        type("qqzz");
        assertEquals(View.VISIBLE, search.searchCurrent.getVisibility());
        for (Class<? extends BaseListFragment> tab : new Class[] {SearchAllResultFragment.class, SearchCoinResultFragment.class,
                SearchExchangeFragment.class, SearchInvestorFragment.class, SearchBlogResultFragment.class}) {
            // The tab's simple name is the assertion message, so a failure names the tab.
            assertTrue(tab.getSimpleName(), ((BaseQuickAdapter<?, ?>) NewsPage.find(search, tab).adapter).hasEmptyView());
        }
    }
}
