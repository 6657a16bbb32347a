/*
 * Opens a three-coin watchlist and checks the saved order, that prices are filled in, and the
 * three-click cycle of the name header. It then checks that a row click starts the detail screen.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.WatchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WatchlistViewSortTest extends WatchlistPage {
    /** The saved coins with the server's prices; the name header sorts up, down, then back to the saved order. */
    @Test
    public void viewAndSortByName() throws Exception {
        // Ids "2", "1" and "5" are saved in that order and show as ETH, BTC, SOL.
        watching("2", "1", "5");
        WatchListFragment page = openWatchlist();
        waitFor(() -> shown(page.recyclerView, R.id.coin_unit_tv).size() == 3);
        assertEquals(View.VISIBLE, page.listCon.getVisibility());
        assertEquals(View.GONE, page.noneCon.getVisibility());
        assertEquals(Arrays.asList("ETH", "BTC", "SOL"), shown(page.recyclerView, R.id.coin_unit_tv));
        // The second row's price text must be non-empty, which shows the server's prices reached
        // the rows.
        assertFalse(shown(page.recyclerView, R.id.coin_num_tv).get(1).isEmpty());
        // Name clicks cycle through ascending (BTC, ETH, SOL), descending, and back to the saved
        // order.
        click(page.sortName);
        assertEquals(Arrays.asList("BTC", "ETH", "SOL"), shown(page.recyclerView, R.id.coin_unit_tv));
        click(page.sortName);
        assertEquals(Arrays.asList("SOL", "ETH", "BTC"), shown(page.recyclerView, R.id.coin_unit_tv));
        click(page.sortName);
        assertEquals(Arrays.asList("ETH", "BTC", "SOL"), shown(page.recyclerView, R.id.coin_unit_tv));
        Thread.sleep(1100); // CoinNewDetailActivity.start ignores a second start within a second (CommonUtil.isFastClick)
        page.recyclerView.getChildAt(1).performClick();
        // After the cycle, row 1 is BTC in the saved order, and its click must start
        // CoinNewDetailActivity.
        assertEquals(CoinNewDetailActivity.class.getName(), nextStarted());
    }
}
