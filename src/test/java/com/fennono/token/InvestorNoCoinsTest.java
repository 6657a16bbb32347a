/*
 * For an investor the stub server gives no coins, waits until the empty image shows, then requires
 * both the header and the refresh list to be GONE.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennono.token.ui.activity.InvestorActivity;

import org.junit.Test;

public class InvestorNoCoinsTest extends ExchangePage {
    /** An investor with no coins shows the empty image in place of the header and list. */
    @Test
    public void investorWithoutCoins() throws Exception {
        InvestorActivity a = investor("Fresh Ground Fund");
        waitFor(() -> a.emptyImg.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.headCn.getVisibility());
        assertEquals(View.GONE, a.smartRefresh.getVisibility());
    }
}
