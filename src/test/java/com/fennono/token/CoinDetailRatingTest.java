/*
 * Coin 9's overview tab shows the rating form. Clicking the view with the given resource id
 * submits a vote, after which progress4 must reach 1000, the result block must show, and the
 * average text must read "4.0 out of 5.0".
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import org.junit.Test;

public class CoinDetailRatingTest extends CoinDetailBase {
    /** A 4-star vote is stored, shows the average and the breakdown. */
    @Test
    public void communityRating() throws Exception {
        CoinDetailOverviewFragment o = tab(loaded("9"), 0, CoinDetailOverviewFragment.class);
        waitFor(() -> o.scoreBean != null);
        assertEquals(View.VISIBLE, o.evaluate_con.getVisibility());
        click(o.getView().findViewById(2131231784));
        // Waiting on progress4 covers the vote's round trip before the result views are read.
        waitFor(() -> o.progress4.getProgress() == 1000);
        assertEquals(View.VISIBLE, o.evaluate_result_con.getVisibility());
        assertEquals("4.0 out of 5.0", o.score_avg.getText().toString());
    }
}
