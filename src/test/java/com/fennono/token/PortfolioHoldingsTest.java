/*
 * Hosts the seeded card on its own and walks its holdings list. BTC, with amount 2, shows a
 * balance, while coin 2, with amount 0, hides it. The eye switch masks amounts as four asterisks,
 * and a second tap restores them. Editing the second row through the dialog's two edit texts saves
 * amount 3, which must show both in the adapter and on the account.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioHoldingsTest extends PortfolioPage {
    /** Holdings with totals; amount 0 shows no balance; hidden amounts; a holding is edited through the form. */
    @Test
    public void holdingsAndEdit() throws Exception {
        PortfolioHeadBean main = mainPortfolio();
        Bundle args = new Bundle();
        args.putSerializable("portfolio", main);
        PortfolioItemFragment card = host(new PortfolioItemFragment(), args);
        waitFor(() -> card.adapter != null && card.adapter.getData().size() == 2);
        View btc = row(card.recyclerView, 0), other = row(card.recyclerView, 1);
        assertEquals(View.VISIBLE, btc.findViewById(R.id.coin_balance).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.coin_balance).getVisibility());
        // The balance value is the amount 2 from mainPortfolio's seed, not its worth at price 100.
        assertEquals("2", ((TextView) btc.findViewById(R.id.coin_balance_val)).getText().toString());

        click(card.getView().findViewById(R.id.eye_switch));
        assertEquals("****", ((TextView) row(card.recyclerView, 0).findViewById(R.id.coin_balance)).getText().toString());
        // The switch is toggled back so the amounts stay unmasked for the rest of the test.
        click(card.getView().findViewById(R.id.eye_switch));

        click(row(card.recyclerView, 1).findViewById(R.id.edit));
        ((EditText) dialogView().findViewById(2131232041)).setText("3");
        ((EditText) dialogView().findViewById(2131232040)).setText("10");
        click(dialogView().findViewById(2131231995));
        // numbers is compared as text in the adapter but read as a double from the account, hence
        // the delta of 0 in the assertion below.
        waitFor(() -> "3".equals(card.adapter.getItem(1).numbers));
        assertEquals(3, holdings(main.id).get(1).getAsJsonObject().get("numbers").getAsDouble(), 0);
    }
}
