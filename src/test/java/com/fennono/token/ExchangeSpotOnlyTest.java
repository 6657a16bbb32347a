/*
 * Opens Northbit, whose detail pager has a single page, and checks that magicIndicator2 and view1
 * are both GONE.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennono.token.ui.activity.ExchangeDetailActivity;

import org.junit.Test;

public class ExchangeSpotOnlyTest extends ExchangePage {
    /** An exchange without derivatives shows only its spot tab, with no tab rows above the chart and markets. */
    @Test
    public void spotOnlyExchange() throws Exception {
        ExchangeDetailActivity a = exchange("Northbit");
        // Coinvault has three pages, so one page here marks the spot-only case.
        assertEquals(1, a.viewpager.getAdapter().getCount());
        assertEquals(View.GONE, a.magicIndicator2.getVisibility());
        assertEquals(View.GONE, a.view1.getVisibility());
    }
}
