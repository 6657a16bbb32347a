/*
 * Places a single-coin home-screen widget and configures it through its search activity with the
 * first 'solana' result. The chosen coin id is read back from shared preferences under a key
 * ending with the widget id. A refresh must store either the minute price read before it or one
 * read after it. A tap on the widget must start a deep link that carries that cid.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.fennono.lib_base.utils.SharedPreferencesUtils;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.widgets.AppWidgetSingleCoinProvider;
import com.fennono.token.widgets.config.AppWidgetSingleCoinSearchActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A placed single-coin widget is configured with a coin, its refresh takes the server's minute price, a tap deep-links to the coin. */
public class SingleCoinWidgetTest extends HomeScreenWidgetPage {
    @Test
    public void singleCoinWidget() throws Exception {
        WidgetPage.startApp(); // the coin list the configuration screen searches
        int id = place(AppWidgetSingleCoinProvider.class, R.layout.app_widget_layout);
        // the launcher opens the configuration screen named in R.xml.app_widget_coin
        Intent configure = new Intent(app, AppWidgetSingleCoinSearchActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        AppWidgetSingleCoinSearchActivity config = Robolectric.buildActivity(AppWidgetSingleCoinSearchActivity.class, configure).setup().get();
        config.viewDataBinding.etContent.setText("solana");
        WidgetPage.tapFirst(config.viewDataBinding.recyclerView);
        // RESULT_OK tells the launcher that configuration finished, so the widget is kept.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals("Solana", text(id, R.id.id_coin_name_text_view));

        // Keys carry the widget id, so several widgets each keep their own coin.
        String cid = SharedPreferencesUtils.getCommonString(app, "APP_WIDGET_SINGLE_COIN_CID" + id);
        String before = minutePrice(cid); // a minute may turn while the worker runs
        tap(id, R.id.id_click_refresh); // the worker stores the server's minute price on the widget's coin and re-renders it
        HomePage.waitFor(() -> {
            String stored = MMKV.defaultMMKV().decodeParcelable("APP_WIDGET_SINGLE_COIN_BEAN" + id, CoinInfoBean.class).currentPrice;
            return before.equals(stored) || minutePrice(cid).equals(stored);
        });
        assertTrue(text(id, R.id.id_coin_price_text_view).startsWith("$"));

        tap(id, R.id.id_click_container);
        assertEquals("scheme://fennono.token/app?name=details&cid=" + cid, shadowOf(app).getNextStartedActivity().getDataString());
    }

    /**
     * Asks the server for the coin's current minute price; the checked exception is rethrown
     * unchecked so the helper can run inside a waitFor condition.
     */
    static String minutePrice(String cid) {
        try {
            return HomePage.get("app/cprice/getPriceMinute?cids=" + cid).getAsJsonArray().get(0).getAsJsonObject().get("price").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
