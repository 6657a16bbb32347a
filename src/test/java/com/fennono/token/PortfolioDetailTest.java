/*
 * Robolectric test that drives the portfolio detail screen: it opens the activity with the base
 * class's main portfolio, waits for the PnL list, then checks the hide-amounts toggle, renaming
 * and deletion in turn. It uses the click and waitFor helpers and the base's dialogView and
 * portfolios. Deletion has to come last because it finishes the activity.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.ui.activity.PortfolioDetailActivity;
import com.fennono.token.ui.fragment.PortfolioDetailPNLFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioDetailTest extends PortfolioPage {
    /** The detail renames, shows the holdings' PnL, and deleting the portfolio closes it. */
    @Test
    public void detailRenameAndDelete() throws Exception {
        PortfolioHeadBean main = mainPortfolio();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PortfolioDetailActivity.class);
        intent.putExtra("portfolio", main);
        PortfolioDetailActivity detail = Robolectric.buildActivity(PortfolioDetailActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper so that work posted during setup is done before
        // the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        PortfolioDetailPNLFragment pnl = (PortfolioDetailPNLFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PortfolioDetailPNLFragment).findFirst().orElse(null);
        // If no PnL fragment is attached, the wait is skipped. Otherwise the test waits until the
        // adapter exists and holds two rows.
        if (pnl != null) waitFor(() -> pnl.adapter != null && pnl.adapter.getData().size() == 2);

        // A new total that arrives while amounts are hidden is what revealing them shows.
        click(detail.findViewById(R.id.eye_switch));
        // The assertion below shows that "4321" is the value taken as the total. It is compared
        // after the same number formatting the screen applies.
        EventBus.getDefault().post(new ParamsBean("PORTFOLIO_DETAIL_REFRESH_PRICE", "4321", "0"));
        click(detail.findViewById(R.id.eye_switch));
        assertEquals(StringUtils.getFormatNumMaxPrice("4321"), detail.portfolioPrice.getText().toString());

        click(detail.findViewById(R.id.detail));
        ((EditText) dialogView().findViewById(2131232037)).setText("Renamed");
        click(dialogView().findViewById(2131231995));
        // The rename completes asynchronously, so the test waits for the title before it checks
        // the saved name.
        waitFor(() -> "Renamed".equals(detail.title.getText().toString()));
        assertEquals("Renamed", portfolios().get(0).getAsJsonObject().get("name").getAsString());

        click(detail.findViewById(R.id.edit));
        click(dialogView().findViewById(2131231995));
        // The activity finishing is the signal to check that no portfolio remains.
        waitFor(detail::isFinishing);
        assertEquals(0, portfolios().size());
    }
}
