/*
 * Takes the cryptos fragment from the home page. Each of its two list tabs must show the server's
 * first coin for that tab's query. The newly listed tab is then shown, and its first row's price
 * must match the price engine's cached ticker. Finally, the first market row opens the detail
 * screen with that coin's cid.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.CryptosFragment;
import com.fennono.token.ui.fragment.SelfMarketFragment;
import com.fennono.lib_base.utils.StringUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.price.PriceCache;

@RunWith(RobolectricTestRunner.class)
public class CryptoRankingsTest extends HomePage {
    /** The market and newly listed tabs show the server's coins; the shown tab's prices follow the price engine; a row opens the coin. */
    @Test
    public void cryptoRankingsWithLivePrices() throws Exception {
        CryptosFragment cryptos = child(home.getChildFragmentManager().getFragments(), CryptosFragment.class, -1);
        // tab 0 is the market list (type 4, by rank), tab 1 the newly listed (type 1)
        for (int tab = 0; tab < 2; tab++) {
            // The list tabs are taken from the cryptos fragment's own children by tab index.
            SelfMarketFragment list = child(cryptos.getChildFragmentManager().getFragments(), SelfMarketFragment.class, tab);
            // Only tab 1's query carries addType=1. The query must equal the tab's own request for
            // the first coins to match.
            JsonObject top = get("app/homePage/quotationList?page=1&size=30&type=" + (tab == 0 ? 4 : 1) + (tab == 1 ? "&addType=1" : ""))
                    .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
            waitFor(() -> row(list.recyclerView, R.id.abbreviate).equals(top.get("abbreviate").getAsString()));
        }
        // the price engine fetches the listed coins' prices every 5 s (tab 1's first coin is a per-second one) and the shown
        // tab's rows follow them
        cryptos.viewDataBinding.pager.setCurrentItem(1);
        SelfMarketFragment latest = child(cryptos.getChildFragmentManager().getFragments(), SelfMarketFragment.class, 1);
        String live = latest.adapter.getItem(0).id;
        // Both the ticker's arrival and the row text are awaited. Comparing against formatPrice of
        // the cached price keeps the check valid whatever price the engine fetched.
        waitFor(() -> PriceCache.getTicker(live) != null && row(latest.recyclerView, R.id.priceTxt).equals(StringUtils.formatPrice(PriceCache.getPrice(live))));
        SelfMarketFragment market = child(cryptos.getChildFragmentManager().getFragments(), SelfMarketFragment.class, 0);
        String id = market.adapter.getItem(0).id;
        // The row view's click goes through the list's own click handling, and the started
        // intent's bean cid must equal that row's id.
        market.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(id, ((com.fennono.token.bean.CoinDetailBean) next(CoinNewDetailActivity.class).getSerializableExtra("bean")).cid);
    }
}
