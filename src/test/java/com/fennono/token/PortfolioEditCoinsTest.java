/*
 * Hosts one portfolio card on its own and checks its select mode. The left footer button turns
 * select mode on with rows ticked, tapping the second row unticks it, and the manage button saves.
 * The account must then hold only the first coin, and the card's list must shrink to match.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioEditCoinsTest extends PortfolioPage {
    /** In select mode every coin starts ticked; an unticked one leaves the portfolio when Done saves. */
    @Test
    public void editCoinList() throws Exception {
        PortfolioHeadBean main = mainPortfolio();
        Bundle args = new Bundle();
        args.putSerializable("portfolio", main);
        PortfolioItemFragment card = host(new PortfolioItemFragment(), args);
        waitFor(() -> card.adapter != null && card.adapter.getData().size() == 2);
        // The kept cid is read from the adapter, so the final check does not hard-code which coin
        // shows first.
        String kept = card.adapter.getItem(0).cid;
        click(card.footerLeftButton);
        assertEquals(View.VISIBLE, row(card.recyclerView, 0).findViewById(R.id.checked).getVisibility());
        click(row(card.recyclerView, 1));
        click(card.footerManageButton);
        // holdings() can throw on a failed call, so the poll treats any exception as not yet saved
        // and keeps waiting.
        waitFor(() -> { try { return holdings(main.id).size() == 1; } catch (Exception e) { return false; } });
        assertEquals(kept, holdings(main.id).get(0).getAsJsonObject().get("cid").getAsString());
        assertEquals(1, card.adapter.getData().size());
    }
}
