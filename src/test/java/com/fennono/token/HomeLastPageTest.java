/*
 * Fetches the whole quotation list as one page of 100 to learn its size. It checks that the home
 * market list loads 30 rows with load-more on, then scrolls to the end and checks that the list
 * grows to the full size and load-more turns off.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.fennono.token.ui.fragment.CryptosFragment;
import com.fennono.token.ui.fragment.SelfMarketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeLastPageTest extends HomePage {
    /** Error path: a full first page keeps the load-more on; the short page after it, the last, ends it. */
    @Test
    public void lastPageEndsLoadMore() throws Exception {
        // For the test to pass, total must be from 31 to 59: more than one page of 30 and less
        // than two full pages.
        int total = get("app/homePage/quotationList?page=1&size=100&type=4").getAsJsonObject().getAsJsonArray("list").size();
        CryptosFragment cryptos = child(home.getChildFragmentManager().getFragments(), CryptosFragment.class, -1);
        SelfMarketFragment market = child(cryptos.getChildFragmentManager().getFragments(), SelfMarketFragment.class, 0);
        // Waits for exactly one full page with a bound first item before reading the load-more
        // state.
        waitFor(() -> market.adapter.getData().size() == 30 && market.adapter.getItem(0) != null);
        BaseLoadMoreModule more = market.adapter.getLoadMoreModule();
        assertTrue(more.isEnableLoadMore());
        // Scrolling to the last of the 30 rows is what triggers the adapter's load-more.
        market.recyclerView.scrollToPosition(29);
        waitFor(() -> market.adapter.getData().size() == total);
        assertFalse(more.isEnableLoadMore());
        assertEquals(2, market.loadPageNum);
    }
}
