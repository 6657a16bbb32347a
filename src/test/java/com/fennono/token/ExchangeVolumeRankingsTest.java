/*
 * Opens Coinvault's detail, waits for it to load, taps the volume line and builds the rankings
 * screen. It checks that there is one row per key of the server's ranks object and that the first
 * row splits the total around its slash.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.ExchangeVolumeRankingsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

public class ExchangeVolumeRankingsTest extends ExchangePage {
    /** The volume line opens the rankings, one "#rank" "/total" row per group of the detail. */
    @Test
    public void volumeRankings() throws Exception {
        ExchangeDetailActivity a = exchange("Coinvault");
        // The tap is made only after the detail has loaded.
        waitFor(() -> a.exchangeDetail != null);
        AccountTest.click(a.findViewById(R.id.volume));
        ExchangeVolumeRankingsActivity r = shown(ExchangeVolumeRankingsActivity.class);
        JsonObject ranks = get("exchanges/details?eid=101").getAsJsonObject().getAsJsonObject("ranks");
        assertEquals(ranks.size(), r.viewDataBinding.container.getChildCount());
        // For a total of "3/250" the row must show "#3" and "/250"; a value without a slash would
        // make total[1] throw.
        String[] total = ranks.get("total").getAsString().split("/");
        assertEquals(Arrays.asList(r.getString(R.string.overall_rank_by_vol), "#" + total[0], "/" + total[1]), texts(r.viewDataBinding.container.getChildAt(0)));
    }
}
