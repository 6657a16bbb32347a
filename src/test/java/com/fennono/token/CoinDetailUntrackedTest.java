/*
 * Covers three error paths. Coin 28, which has no price, shows the untracked block containing the
 * coin_details_middle text. An unknown cid 999 opened from "search" keeps currentBean null while
 * the cached name "NOPE" and price "2.5" stay. Its search button then finishes the screen.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import org.junit.Test;

public class CoinDetailUntrackedTest extends CoinDetailBase {
    /** Error paths: a coin with no price shows the untracked notice; a failed load keeps the cached header; search from search closes. */
    @Test
    public void untrackedFailedAndBackToSearch() throws Exception {
        CoinNewDetailActivity untracked = loaded("28");
        assertEquals(View.VISIBLE, untracked.untrackedCon.getVisibility());
        assertTrue(untracked.untracked.getText().toString().contains(untracked.getString(R.string.coin_details_middle)));

        open("999", "NOPE", "2.5", System.currentTimeMillis(), "search");
        CoinNewDetailActivity unknown = show();
        // A failed load gives no condition to wait on, so the loop allows about a second of looper
        // turns (20 × 50 ms) before checking that nothing arrived.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNull(unknown.currentBean);
        assertEquals("NOPE", unknown.coinName.getText().toString());
        assertEquals(StringUtils.formatPrice("2.5"), unknown.price.getText().toString());
        click(unknown.findViewById(R.id.search));
        assertTrue(unknown.isFinishing());
    }
}
