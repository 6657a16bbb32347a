/*
 * Coin 25's tokenomics tab (index 3) must show one pie entry and one legend row per allocation
 * part from the server. It must also show one round row per entry of the token list, and no empty
 * image.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.fennono.token.ui.fragment.CoinDetailTokenomicsNewFragment;
import org.junit.Test;

public class CoinDetailTokenomicsTest extends CoinDetailBase {
    /** Allocation pie with a selectable slice, and the token rounds. */
    @Test
    public void tokenomics() throws Exception {
        CoinDetailTokenomicsNewFragment t = tab(loaded("25"), 3, CoinDetailTokenomicsNewFragment.class);
        int rows = get("currency/token/list?cid=25").getAsJsonArray("data").size();
        int parts = get("currency/getTokenAllocation?cid=25").getAsJsonArray("data").size();
        // The pie and the rounds come from separate requests, so both are awaited before anything
        // is counted.
        waitFor(() -> t.pieChart.getData() != null && t.adapter.getData().size() == rows);
        assertEquals(parts, t.pieChart.getData().getEntryCount());
        assertEquals(parts, t.legendContainer.getChildCount());
        assertEquals(View.GONE, t.empty_img.getVisibility());
    }
}
