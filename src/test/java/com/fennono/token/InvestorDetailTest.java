/*
 * Opens investor 201's screen through the ExchangePage helpers and checks each part against the
 * stub server's answers: the summary text, the hidden empty image, the notice, the website link
 * and the share link. It then taps the first portfolio coin and checks the coin detail it opens.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class InvestorDetailTest extends ExchangePage {
    /** Profile, the portfolio coins without the empty image (a tap opens the coin), notices, website, share sheet. */
    @Test
    public void investorDetail() throws Exception {
        InvestorActivity a = investor("Harbor Lane Capital");
        JsonObject in = get("investor/base/details?id=201").getAsJsonObject();
        // The first page of 15 coins; the adapter must end up holding exactly this many rows.
        JsonArray coins = get("investor/currency/details?id=201&current=1&pageSize=15").getAsJsonObject().getAsJsonArray("list");
        JsonObject coin = coins.get(0).getAsJsonObject();
        // All four conditions must hold before any assertion: the profile and the notice loaded,
        // the row count equal to the server's, and the first row showing the first coin.
        waitFor(() -> a.investor != null && a.noticeInfo != null && a.adapter.getData().size() == coins.size()
                && row(a.recyclerView, R.id.coin_abbreviate).equals(coin.get("abbreviate").getAsString()));
        assertEquals(in.get("summary").getAsString(), a.investorContent.getText().toString());
        // Stays GONE because this investor has coins.
        assertEquals(View.GONE, a.emptyImg.getVisibility());
        noticeShown(a.notice, "Harbor Lane opened its third fund focused on infrastructure.");
        assertEquals("https://harborlane.example", opens(a.findViewById(R.id.website)));
        shareCopies(a.findViewById(R.id.share), in.get("shareUrl").getAsString());

        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 must open the detail of coins[0], matched by cid.
        assertEquals(coin.get("cid").getAsString(), ((CoinDetailBean) next(CoinNewDetailActivity.class).getExtras().get("bean")).cid);
    }
}
