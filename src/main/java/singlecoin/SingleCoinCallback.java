/*
 * Merges the first returned Price24H into the coin stored for one widget id and writes it back to
 * MMKV. It then always re-renders that widget.
 */
package singlecoin;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.widgets.AppWidgetSingleCoinProvider;
import com.fennono.token.widgets.WidgetWorker;
import com.tencent.mmkv.MMKV;

import java.util.List;

/** Answer of the single-coin widget's getPriceMinute request: stores the new price on the widget's coin and re-renders it. */
public final class SingleCoinCallback extends RxObserverListener<List<Price24H>> {
    public final WidgetWorker worker;
    public final int appWidgetId;

    public SingleCoinCallback(WidgetWorker worker, int appWidgetId) {
        this.worker = worker;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public void onSuccess(List<Price24H> prices) {
        Context context = worker.getApplicationContext();
        // Per-widget key, e.g. widget id 42 reads "APP_WIDGET_SINGLE_COIN_BEAN42".
        String key = "APP_WIDGET_SINGLE_COIN_BEAN" + appWidgetId;
        CoinInfoBean bean = MMKV.defaultMMKV().decodeParcelable(key, CoinInfoBean.class);
        // With no stored coin or an empty response nothing is saved, but the widget is still
        // rendered with the stored bean, which may be null.
        if (bean != null && prices != null && !prices.isEmpty()) {
            Price24H p = prices.get(0);
            // Null fields in the response keep the stored price and 24h change.
            if (p.price != null) bean.currentPrice = p.price;
            if (p.changed != null) bean.changed1d = p.changed;
            MMKV.defaultMMKV().encode(key, bean);
        }
        // Runs after the save, so the stored bean and the widget show the same price.
        AppWidgetSingleCoinProvider.updateSingleCoinWidget(context, AppWidgetManager.getInstance(context), appWidgetId, bean);
    }
}
