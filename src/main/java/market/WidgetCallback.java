/*
 * On a successful widget-list response, builds one RemoteViews holding the two global figures. It
 * then applies that RemoteViews to every placed market-value widget. Only rows carrying a
 * WidgetGlobalBean are read, and their child type decides which TextView gets the formatted
 * volume. Only onSuccess is overridden here.
 */
package market;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.token.R;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.WidgetGlobalBean;
import com.fennono.token.bean.WidgetGlobalTradingDataEnum;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.widgets.CurrencyMarketValue24hTradingVolumeProvider;
import com.fennono.token.widgets.WidgetWorker;

import java.util.List;

/** Answer of the market-value widget's refresh: shows the global market cap and 24h volume rows of the widget list on every market-value widget. */
public final class WidgetCallback extends RxObserverListener<List<WidgetsBean>> {
    public final WidgetWorker worker;
    public final int kind;

    public WidgetCallback(WidgetWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void onSuccess(List<WidgetsBean> list) {
        Context context = worker.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Every instance of the provider gets the same figures; with none placed the array is
        // empty and nothing is sent.
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, CurrencyMarketValue24hTradingVolumeProvider.class));
        // A fresh RemoteViews holding only the text changes, so when applied partially the rest of
        // each widget stays as it was.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.currency_market_value24h_trading_volume_app_widget_layout);
        // the list's global rows: market cap (child type 0) and 24h trading volume (child type 1)
        for (WidgetsBean bean : list) {
            WidgetGlobalBean global = bean.getWidgetGlobal();
            // Rows without global data are skipped.
            if (global == null) continue;
            // If several rows share a child type, the last one wins. A type missing from the list
            // leaves that text unchanged on the widget.
            if (WidgetGlobalTradingDataEnum.GlobalMarketCap.getType().equals(global.getChildType())) {
                views.setTextViewText(R.id.id_market_cap_text_view, StringUtils.getVolume(global.getVolume()));
            } else if (WidgetGlobalTradingDataEnum.GlobalTradingVolume.getType().equals(global.getChildType())) {
                views.setTextViewText(R.id.id_volume_text_view, StringUtils.getVolume(global.getVolume()));
            }
        }
        // partiallyUpdateAppWidget merges these actions into each widget's current views instead
        // of replacing its layout.
        for (int id : ids) manager.partiallyUpdateAppWidget(id, views);
    }
}
