/*
 * Opens coin 1 with cached header values before the activity is shown: name "BTC", price "1", a
 * timestamp four hours old, and source "home". It checks the stale-price warning, then lets the
 * loaded detail replace the header and clear the warning. It then checks the notice text against
 * the server, the notices dialog and the info popup. Last, it puts a ticker into PriceCache and
 * posts the refresh event, and the header must show that price.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.EventMessage;
import com.fennono.token.bean.Price24H;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import app.price.PriceCache;

public class CoinDetailScreenTest extends CoinDetailBase {
    /** Cached header first (its 4 h old price warns), then the server's; notices dialog, info popup, live price. */
    @Test
    public void detailScreen() throws Exception {
        CoinNewDetailActivity a = open("1", "BTC", "1", System.currentTimeMillis() - 4 * HOUR, "home");
        assertEquals("BTC", a.coinName.getText().toString());
        assertEquals(StringUtils.formatPrice("1"), a.price.getText().toString());
        assertEquals(View.VISIBLE, a.price_warning.getVisibility());
        // The cached-header asserts above run before show(); after it, the loaded currentBean
        // drives the header.
        show();
        waitFor(() -> a.currentBean != null);
        assertEquals(StringUtils.formatPrice(a.currentBean.currentPrice), a.price.getText().toString());
        assertEquals(View.GONE, a.price_warning.getVisibility());
        assertEquals(View.GONE, a.untrackedCon.getVisibility());
        assertTrue(a.btc_price.getText().toString().endsWith(" BTC"));
        String first = get("currency/notice?cid=1").getAsJsonObject("data").get("firstNotice").getAsString();
        waitFor(() -> a.notice.getText().toString().equals(first));
        click(a.notice);
        // The notices dialog is added under an empty tag, so it is looked up by that tag.
        TIDialog notices = (TIDialog) a.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(notices.notices.size() > 0);
        click(a.findViewById(R.id.info));
        assertTrue(a.popupWindow.isShowing());
        Price24H tick = new Price24H();
        tick.cid = "1";
        tick.price = "12345.6";
        tick.changed = "1.5";
        // The ticker is stored before the event is posted, because the test expects the refresh
        // handler to read the price from PriceCache. The event name depends on isSecond: "1" gives
        // the per-second refresh, and anything else gives the per-minute one.
        PriceCache.getTickerMap().put("1", tick);
        EventBus.getDefault().post(new EventMessage("1".equals(a.currentBean.isSecond) ? "SECONDS_PRICE_REFRESH" : "MINUTE_PRICE_REFRESH"));
        // idle() is called so the handling of the posted event completes before the price text is
        // read.
        idle();
        assertEquals(StringUtils.formatPrice("12345.6"), a.price.getText().toString());
    }
}
