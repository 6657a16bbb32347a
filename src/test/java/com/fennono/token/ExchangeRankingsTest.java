/*
 * Switches the home rank pager to the exchanges page and checks that the first row of the spot
 * list and of the delivery list names the server's top exchange. It then taps the first spot row
 * and checks that an ExchangeDetailActivity was started.
 */
package com.fennono.token;

import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.fragment.ExchangeItemFragment;
import com.fennono.token.ui.fragment.ExchangesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeRankingsTest extends HomePage {
    /** The exchange tab's spot and delivery lists show the server's exchanges; a spot row opens the exchange. */
    @Test
    public void exchangeRankingsSpotAndDelivery() throws Exception {
        home.viewpagerRank.setCurrentItem(1);
        ExchangesFragment exchanges = child(home.getChildFragmentManager().getFragments(), ExchangesFragment.class, -1);
        for (int tab = 0; tab < 2; tab++) {
            ExchangeItemFragment list = child(exchanges.getChildFragmentManager().getFragments(), ExchangeItemFragment.class, tab);
            // Tab 0 queries exchangeCenter=1 and tab 1 exchangeCenter=0, both sorted by -2.
            String top = get("exchanges/list?current=1&pageSize=30&sort=-2&exchangeCenter=" + (tab == 0 ? 1 : 0))
                    .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("exchangeName").getAsString();
            // Polled because row returns "" until the first holder is bound.
            waitFor(() -> row(list.recyclerView, R.id.name).equals(top));
        }
        ExchangeItemFragment spot = child(exchanges.getChildFragmentManager().getFragments(), ExchangeItemFragment.class, 0);
        // Row 0 is bound by now, because the loop above waited for its text.
        spot.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the started intent is checked; the detail screen is not built.
        next(ExchangeDetailActivity.class);
    }
}
