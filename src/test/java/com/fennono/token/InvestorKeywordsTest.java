/*
 * Opens the investor's keyword screen through "view more" and compares its chips with the mark of
 * each entry in the server's markResponList for investor 201.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.activity.InvestorKeywordsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class InvestorKeywordsTest extends ExchangePage {
    /** The investor's "view more" lists all its keywords as chips under the screen's title. */
    @Test
    public void investorKeywords() throws Exception {
        InvestorActivity a = investor("Harbor Lane Capital");
        // The investor's details must be loaded before view more is clicked.
        waitFor(() -> a.investor != null);
        AccountTest.click(a.viewMore);
        InvestorKeywordsActivity k = shown(InvestorKeywordsActivity.class);
        List<String> marks = new ArrayList<>();
        get("investor/base/details?id=201").getAsJsonObject().getAsJsonArray("markResponList").forEach(m -> marks.add(m.getAsJsonObject().get("mark").getAsString()));
        // Compared as lists, so both the order and the count must match the server's
        // markResponList.
        assertEquals(marks, texts(k.viewDataBinding.keywordsLayout));
    }
}
