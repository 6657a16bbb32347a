/*
 * For coin 1, the markets tab (index 2) holds a pager with two list fragments. Each page is
 * selected in turn, its expected row count is fetched from the server, and the list must reach
 * that count with its header visible. Finally the first row of page 0 opens
 * ExchangeDetailActivity.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.fragment.CoinDetailMarketsFragment;
import com.fennono.token.ui.fragment.CoinDetailMarketsItemTabFragment;
import org.junit.Test;

public class CoinDetailMarketsTest extends CoinDetailBase {
    /** Spot and derivative pairs of the coin, a row opens the exchange. */
    @Test
    public void markets() throws Exception {
        CoinNewDetailActivity a = loaded("1");
        CoinDetailMarketsFragment m = tab(a, 2, CoinDetailMarketsFragment.class);
        for (int t = 0; t < 2; t++) {
            m.viewpager.setCurrentItem(t);
            idle();
            // Child fragments are taken by position, so page t's fragment must be at index t in
            // the child list; idle() before this gives the pager time to add the page.
            CoinDetailMarketsItemTabFragment list = (CoinDetailMarketsItemTabFragment) m.getChildFragmentManager().getFragments().get(t);
            // Page 0 uses exchangeType 7 and page 1 uses 8. The other parameters must equal the
            // list's own first-page request, or the counts cannot match.
            int size = get("cyptoCurrencies/markets?cid=1&current=1&pageSize=30&sort=-6&exchangeType=" + (t == 0 ? 7 : 8))
                    .getAsJsonObject("data").getAsJsonArray("list").size();
            // The size > 0 condition stops an empty server answer from passing against an empty
            // adapter.
            waitFor(() -> list.adapter.getData().size() == size && size > 0);
            assertEquals(View.VISIBLE, list.head_con.getVisibility());
        }
        CoinDetailMarketsItemTabFragment spot = (CoinDetailMarketsItemTabFragment) m.getChildFragmentManager().getFragments().get(0);
        spot.adapter.getOnItemClickListener().onItemClick(spot.adapter, null, 0);
        next(ExchangeDetailActivity.class);
    }
}
