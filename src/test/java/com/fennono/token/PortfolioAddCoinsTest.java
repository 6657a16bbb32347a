/*
 * Drives the add-coin flow from end to end. It seeds the one-portfolio account and opens the main
 * screen's carousel, then waits until the first card lists both seeded holdings and the coin list
 * is cached. It follows the card's right footer button into the search screen, taps the first usdt
 * result and closes the search. The card reloading to three holdings, and the account's third
 * holding carrying cid 3, show the pick was saved.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.ui.activity.PortfolioSearchActivity;
import com.fennono.token.ui.fragment.PortfolioItemFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PortfolioAddCoinsTest extends PortfolioPage {
    /** A card's add button opens the search; a coin found offline is picked and saved to the portfolio, which reloads. */
    @Test
    public void addCoins() throws Exception {
        PortfolioHeadBean main = mainPortfolio();
        PortfolioItemFragment card = (PortfolioItemFragment) openCarousel().fragments.get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the main screen loads the coin list 3 s after it opens
        // Both conditions are awaited because the search below finds coins from the cached list;
        // clicking the footer before the list is in MMKV would race the load.
        waitFor(() -> card.adapter.getData().size() == 2 && MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class) != null);
        click(card.footerRightButton);
        // The footer click only queues an intent in the shadow application, so the search activity
        // is built by hand from that intent.
        Intent next = shadowOf(TICoinApplication.instance).getNextStartedActivity();
        PortfolioSearchActivity search = Robolectric.buildActivity(PortfolioSearchActivity.class, next).setup().get();
        search.etContent.setText("usdt");
        waitFor(() -> search.adapter.getData().size() > 0);
        click(row(search.recyclerView, 0).findViewById(R.id.coin_middle_layout));
        click(search.ivDelete);
        click(search.tvCancel);
        waitFor(() -> card.adapter.getData().size() == 3);
        // Index 2 is the new holding, after BTC and coin 2; cid 3 is what the usdt row adds in
        // this data.
        assertEquals("3", holdings(main.id).get(2).getAsJsonObject().get("cid").getAsString());
        assertTrue(search.isFinishing());
    }
}
