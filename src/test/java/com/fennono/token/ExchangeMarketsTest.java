/*
 * Opens Coinvault, checks that its pager has three tabs, and for the first two tabs checks that
 * each list matches the server's markets for that tab's exchangeType in length and first symbol.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.fragment.ExchangeMarketsItemTabFragment;
import com.google.gson.JsonArray;

import org.junit.Test;

public class ExchangeMarketsTest extends ExchangePage {
    /** A spot and derivatives exchange has spot, perpetual and futures tabs; each lists the server's pairs of its type. */
    @Test
    public void exchangeMarkets() throws Exception {
        ExchangeDetailActivity a = exchange("Coinvault");
        assertEquals(3, a.viewpager.getAdapter().getCount());
        // Only tabs 0 and 1 are compared; the third tab is only counted.
        for (int tab = 0; tab < 2; tab++) {
            a.viewpager.setCurrentItem(tab);
            ExchangeMarketsItemTabFragment pairs = child(a.getSupportFragmentManager().getFragments(), ExchangeMarketsItemTabFragment.class, tab);
            // Tab 0 maps to exchangeType 7 and tab 1 to 8.
            JsonArray list = get("cyptoCurrencies/markets?eid=101&sort=-6&current=1&pageSize=30&exchangeType=" + (tab == 0 ? 7 : 8))
                    .getAsJsonObject().getAsJsonArray("list");
            String symbol = list.get(0).getAsJsonObject().get("symbol").getAsString();
            // row reads R.id.abbreviate in the first row and returns "" until that row is bound,
            // so waitFor keeps polling.
            waitFor(() -> pairs.adapter.getData().size() == list.size() && row(pairs.recyclerView, R.id.abbreviate).equals(symbol));
        }
    }
}
