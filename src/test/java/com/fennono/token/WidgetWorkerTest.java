/*
 * Places a market-cap widget, then sends its provider the enabled and disabled broadcasts. It
 * watches the unique work named after the provider: enqueued but not run while not charging, run
 * once charging is reported, and cancelled at the end.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fennono.token.widgets.CurrencyMarketValue24hTradingVolumeProvider;

import org.junit.Test;

/** The first widget schedules the periodic refresh, which waits for charging and then renders; the last one removed cancels it. */
public class WidgetWorkerTest extends HomeScreenWidgetPage {
    @Test
    public void periodicRefresh() throws Exception {
        int id = place(CurrencyMarketValue24hTradingVolumeProvider.class, R.layout.currency_market_value24h_trading_volume_app_widget_layout);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, CurrencyMarketValue24hTradingVolumeProvider.class));
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed one-second wait before the state is read once; the assertion after it has no
        // retry.
        Thread.sleep(1000);
        assertEquals(WorkInfo.State.ENQUEUED, state());
        assertEquals("", text(id, R.id.id_market_cap_text_view));

        // plugged in: the charging constraint is met and the work renders the widget
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        // WorkManager's charging constraint reads the sticky ACTION_BATTERY_CHANGED for the
        // current state and listens for ACTION_CHARGING. Both are sent so the constraint is met
        // and the work can run.
        app.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        HomePage.waitFor(() -> !text(id, R.id.id_market_cap_text_view).isEmpty());

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(app, CurrencyMarketValue24hTradingVolumeProvider.class));
        HomePage.waitFor(() -> state() == WorkInfo.State.CANCELLED);
    }

    WorkInfo.State state() {
        try {
            // Any failure, including an empty list at get(0), is rethrown unchecked, so state()
            // can be called inside the waitFor conditions.
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("CurrencyMarketValue24hTradingVolumeProvider").get().get(0).getState();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
