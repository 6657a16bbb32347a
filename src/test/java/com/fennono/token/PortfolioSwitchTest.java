/*
 * Checks the portfolio switcher screen. With Main and a second portfolio on the account, and
 * Main's id passed in the intent, the list must show both portfolios. Only the first row may carry
 * the tick.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.ui.activity.PortfolioTitleSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioSwitchTest extends PortfolioPage {
    /** The switcher lists the portfolios and ticks the current one. */
    @Test
    public void switchPortfolio() throws Exception {
        PortfolioHeadBean main = mainPortfolio();
        call(P + "savePortfolio", session(), "name", "Second");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PortfolioTitleSelectActivity.class);
        intent.putExtra("portfolioId", main.id);
        PortfolioTitleSelectActivity select = Robolectric.buildActivity(PortfolioTitleSelectActivity.class, intent).setup().get();
        // Both portfolios must load before rows are laid out and read.
        waitFor(() -> select.adapter.getData().size() == 2);
        // Row 0 is Main, whose id came in the intent, so only it is ticked.
        assertEquals(View.VISIBLE, row(select.recyclerView, 0).findViewById(R.id.checked).getVisibility());
        assertEquals(View.GONE, row(select.recyclerView, 1).findViewById(R.id.checked).getVisibility());
    }
}
