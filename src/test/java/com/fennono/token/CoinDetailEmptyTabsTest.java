/*
 * Checks that coin 6, whose detail has no allocation, rounds or team, shows empty views. The
 * tokenomics tab (index 3) must show both of its empty images with the chart container invisible,
 * and the team tab (index 5) must show its empty image.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.fragment.CoinDetailTeamFragment;
import com.fennono.token.ui.fragment.CoinDetailTokenomicsNewFragment;
import org.junit.Test;

public class CoinDetailEmptyTabsTest extends CoinDetailBase {
    /** Error paths: a coin without allocation, rounds or team shows the empty views. */
    @Test
    public void c8c10EmptyTabs() throws Exception {
        CoinNewDetailActivity a = loaded("6");
        CoinDetailTokenomicsNewFragment t = tab(a, 3, CoinDetailTokenomicsNewFragment.class);
        // Both images are awaited together because the allocation part and the rounds part of the
        // tab fill separately.
        waitFor(() -> t.empty_img.getVisibility() == View.VISIBLE && t.locationEmptyImg.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, t.chartContainer.getVisibility());
        CoinDetailTeamFragment team = tab(a, 5, CoinDetailTeamFragment.class);
        waitFor(() -> team.empty_img.getVisibility() == View.VISIBLE);
    }
}
