/*
 * Places the market-value widget, taps its refresh and polls until the widget's market-cap text
 * equals the formatted volume of the first widgetGlobal row in the server's widget list.
 */
package com.fennono.token;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.widgets.CurrencyMarketValue24hTradingVolumeProvider;
import com.google.gson.JsonElement;

import org.junit.Test;

/** The market-value widget's refresh shows the global market cap of the server's widget list. */
public class MarketValueWidgetTest extends HomeScreenWidgetPage {
    @Test
    public void marketValueWidget() throws Exception {
        // place returns the widget id that tap and text take.
        int id = place(CurrencyMarketValue24hTradingVolumeProvider.class, R.layout.currency_market_value24h_trading_volume_app_widget_layout);
        tap(id, R.id.id_click_refresh);
        // The list is fetched again on every poll, and only the first row with widgetGlobal
        // counts, formatted by StringUtils.getVolume before comparing.
        HomePage.waitFor(() -> {
            try {
                for (JsonElement row : HomePage.get("widget/queryWidgetList").getAsJsonArray()) {
                    if (row.getAsJsonObject().has("widgetGlobal")) {
                        String cap = row.getAsJsonObject().getAsJsonObject("widgetGlobal").get("volume").getAsString();
                        return StringUtils.getVolume(cap).equals(text(id, R.id.id_market_cap_text_view));
                    }
                }
                // No widgetGlobal row in the list yet, so waiting goes on.
                return false;
            } catch (Exception e) {
                // The condition cannot throw checked exceptions, so the server call's failure is
                // wrapped.
                throw new RuntimeException(e);
            }
        });
    }
}
