/*
 * Switches the home screen's rank pager to the investor tab and waits until its first row shows
 * the first investor of the server's list. It then taps that row and expects the investor screen
 * to be started.
 */
package com.fennono.token;

import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.fragment.InvestorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvestorGridTest extends HomePage {
    /** The investor tab lists the server's investors; a tap opens the investor. */
    @Test
    public void investorGrid() throws Exception {
        // Index 2 of the rank pager is the investor tab.
        home.viewpagerRank.setCurrentItem(2);
        InvestorFragment investors = child(home.getChildFragmentManager().getFragments(), InvestorFragment.class, -1);
        String top = get("investor/list?current=1&pageSize=30").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject()
                .get("investorName").getAsString();
        // Polls until the first row's name matches the server's top entry, so the click below hits
        // a loaded row.
        waitFor(() -> row(investors.recyclerView, R.id.name).equals(top));
        investors.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        next(InvestorActivity.class);
    }
}
