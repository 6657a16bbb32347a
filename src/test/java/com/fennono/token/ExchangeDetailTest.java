/*
 * Opens Coinvault from the home ranking and compares its header, notice and link targets with the
 * server's details for eid 101. It then switches the chart to all time and open interest, checks
 * that the share sheet copies the link, and checks that pull-to-refresh replaces the loaded detail
 * object.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

public class ExchangeDetailTest extends ExchangePage {
    /** Header, notices, links, the volume chart by time range and type, share sheet, pull to refresh. */
    @Test
    public void exchangeDetail() throws Exception {
        ExchangeDetailActivity a = exchange("Coinvault");
        // Expected website, fees and share link come from the same details endpoint rather than
        // being written into the test.
        JsonObject e = get("exchanges/details?eid=101").getAsJsonObject();
        // The detail, notices and chart arrive by separate requests, so fields are read only once
        // all three are non-null.
        waitFor(() -> a.exchangeDetail != null && a.noticeDto != null && a.chart.chartData != null);
        assertEquals(Arrays.asList("Coinvault", "AAA", "2017-07-14", e.get("website").getAsString()), Arrays.asList(a.coinName.getText().toString(),
                a.grade.getText().toString(), a.launched.getText().toString(), a.official.getText().toString()));
        noticeShown(a.notice, "Scheduled wallet maintenance on Sunday 02:00-04:00 UTC.");
        assertEquals(Arrays.asList(e.get("website").getAsString(), e.get("fees").getAsString(), "https://twitter.com/coinvault"),
                Arrays.asList(opens(a.official), opens(a.fees), opens(a.icon_twitter)));

        // all time starts at the opening day (2017-07-14 UTC); open interest then shows the server's values
        AccountTest.click(find(a.magicIndicatorChart, "All"));
        // Polled because the chart reloads asynchronously after the range tap.
        waitFor(() -> a.chart.chartData.get(0).time.equals("1499990400000"));
        AccountTest.click(find(a.magicIndicator, "Open Interest"));
        // queryType=0 and exchangeType=10 form the query the open-interest tab is expected to
        // match; only the first point's amount is compared.
        String first = get("exchanges/volume/history?eid=101&queryType=0&exchangeType=10").getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsString();
        waitFor(() -> a.chart.chartData.get(0).amount.equals(first));

        shareCopies(a.findViewById(R.id.share), e.get("shareUrl").getAsString());
        ExchangeBean shown = a.exchangeDetail;
        a.smartRefresh.autoRefresh();
        // Reference inequality: the refresh must assign a new ExchangeBean, even one with equal
        // contents.
        waitFor(() -> a.exchangeDetail != shown);
    }
}
