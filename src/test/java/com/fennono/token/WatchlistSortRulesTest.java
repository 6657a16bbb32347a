/*
 * Watches four coins, then checks the page's two sort headers. The change header is checked
 * against a list the test sorts itself. The name header is checked on a list the test puts
 * straight into page.watchList, with symbols chosen to cover letters, digits and signs.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.fragment.WatchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fennono.token.bean.CoinInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchlistSortRulesTest extends WatchlistPage {
    /** Sort rules: the change header sorts up, down, then back; the name sort puts letters first, then digits, then signs. */
    @Test
    public void sortRules() throws Exception {
        watching("1", "2", "5", "9");
        WatchListFragment page = openWatchlist();
        waitFor(() -> shown(page.recyclerView, R.id.coin_unit_tv).size() == 4);
        List<String> saved = shown(page.recyclerView, R.id.coin_unit_tv);
        // A copy of page.watchList is sorted by changeOned parsed as a BigDecimal, so values
        // compare by number, not text; "-2" sorts before "10".
        List<CoinInfoBean> byChange = new ArrayList<>(page.watchList);
        byChange.sort(Comparator.comparing(c -> new BigDecimal(c.changeOned)));
        List<String> up = new ArrayList<>();
        for (CoinInfoBean coin : byChange) up.add(coin.abbreviate);
        // The first click sorts ascending and the second descending. The third restores the order
        // shown before sorting.
        click(page.sortRate);
        assertEquals(up, shown(page.recyclerView, R.id.coin_unit_tv));
        click(page.sortRate);
        Collections.reverse(up);
        assertEquals(up, shown(page.recyclerView, R.id.coin_unit_tv));
        click(page.sortRate);
        assertEquals(saved, shown(page.recyclerView, R.id.coin_unit_tv));

        // Replaces the page's list directly, so the name sort runs on symbols the server does not
        // need to know.
        page.watchList = new ArrayList<>();
        for (String symbol : new String[]{"1INCH", "$WIF", "ETH", "BTC"}) {
            CoinInfoBean coin = new CoinInfoBean(symbol, symbol);
            // Every coin gets the same price and change, so only the symbol differs between rows.
            coin.price = coin.changeOned = "1";
            page.watchList.add(coin);
        }
        click(page.sortName);
        // Letters come first in alphabetical order, BTC before ETH, then the digit-led 1INCH, then
        // the sign-led $WIF.
        assertEquals(Arrays.asList("BTC", "ETH", "1INCH", "$WIF"), shown(page.recyclerView, R.id.coin_unit_tv));
    }
}
