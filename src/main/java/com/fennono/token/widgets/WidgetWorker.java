/*
 * Background job that refreshes widget data. doWork reads the provider name from its input and
 * starts one asynchronous request: the market list, the user's watchlist or one coin's minute
 * price. Each result goes to a callback given this worker. The static timestamps are shared by
 * every run in the process and allow at most one watchlist request and one single-coin request per
 * two seconds. updateWatchlistWidgets publishes a list to AppWidgetWatchlistService and sets the
 * loading, empty or list state on every watchlist widget.
 */
package com.fennono.token.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.widgets.adapter.AppWidgetWatchlistService;

import watchlist.WatchlistCallback;

import market.WidgetCallback;

import java.util.HashMap;
import java.util.List;

import singlecoin.SingleCoinCallback;

import com.fennono.lib_network.rx.RxSchedulerHelper;

import api.TokenApi;
import api.WidgetApi;

public class WidgetWorker extends Worker {

    /**
     * Zero lets the first request in a process through; each timestamp is set only when its
     * request is sent.
     */
    public static long lastSingleCoinRequestTime = 0L;
    public static long lastWatchlistRequestTime = 0L;
    public static int lastRequestCount = 0;

    public WidgetWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void updateWatchlistWidgets(final Context context, List<CoinInfoBean> beans, boolean requestStatus) {
        // The list service reads this static field, so it is set before
        // notifyAppWidgetViewDataChanged below makes the adapters reload.
        AppWidgetWatchlistService.coinList = beans;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, AppWidgetWatchlistProvider.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_watchlist_layout);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        // False, as doWork passes when no session is stored, shows the loading box and hides the
        // main box.
        if (!requestStatus) {
            views.setViewVisibility(R.id.id_super_box, View.INVISIBLE);
            views.setViewVisibility(R.id.id_loading_box, View.VISIBLE);

            views.setImageViewResource(R.id.id_coin_image_image_view, R.mipmap.icon_widget_ti_icon);
            views.setImageViewResource(R.id.id_click_refresh, R.mipmap.icon_widget_refresh);
            // partiallyUpdateAppWidget merges only these changes, keeping the adapter and click
            // wiring set by onUpdate.
            for (int appWidgetId : appWidgetIds)
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        } else if (AppWidgetWatchlistService.coinList == null || AppWidgetWatchlistService.coinList.size() == 0) {
            views.setViewVisibility(R.id.id_super_box, View.VISIBLE);
            views.setViewVisibility(R.id.id_loading_box, View.INVISIBLE);

            views.setImageViewResource(R.id.id_coin_image_image_view, R.mipmap.icon_widget_ti_icon);
            views.setImageViewResource(R.id.id_click_refresh, R.mipmap.icon_widget_refresh);
            for (int appWidgetId : appWidgetIds) {
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            }
        } else {
            views.setImageViewResource(R.id.id_coin_image_image_view, R.mipmap.icon_widget_ti_icon_ffffff);
            views.setImageViewResource(R.id.id_click_refresh, R.mipmap.icon_widget_refresh_ffffff);
            views.setViewVisibility(R.id.id_super_box, View.INVISIBLE);
            views.setViewVisibility(R.id.id_loading_box, View.INVISIBLE);

            for (int appWidgetId : appWidgetIds)
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            // Only the non-empty case makes the list adapters re-query their data.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(thisWidget), R.id.id_coins_list_view);
        }
    }

    public final void refreshMarketValueWidget() {
        HashMap<String, String> params = new HashMap<>();
        // The request body is built from an empty parameter map, and the response goes to
        // WidgetCallback with this worker.
        RxSchedulerHelper.getInstance().subscribe(RxSchedulerHelper.getInstance().getRetrofit().create(WidgetApi.class).queryWidgetList(RequestBodyUtil.getSecretBody(params)), new WidgetCallback(this, 1), true, true);
    }

    @NonNull
    @Override
    public final Result doWork() {
        final String name = getInputData().getString("name");

        if ("CurrencyMarketValue24hTradingVolumeProvider".equals(name)) {
            refreshMarketValueWidget();
        } else if ("AppWidgetWatchlistProvider".equals(name)) {
            long now = System.currentTimeMillis();
            // Runs within 2000 ms of the last sent request are dropped; for example, runs at 10000
            // and 11500 ms send only the first. The time is recorded before the session check.
            if (now - lastWatchlistRequestTime >= 2000) {
                lastWatchlistRequestTime = now;
                String sessionId = MMKV.defaultMMKV().decodeString("SESSION_ID", "");
                if (!TextUtils.isEmpty(sessionId)) {
                    // The stored session is copied into NetWorkHelper only when it holds none.
                    if (TextUtils.isEmpty(NetWorkHelper.getSessionId()))
                        NetWorkHelper.setSessionId(sessionId);
                    // A user id that prints as "0" falls back to the id stored in MMKV under
                    // "TI_ID".
                    String ssuid = TICoinApplication.getUserBean().id + "";
                    if (TextUtils.isEmpty(ssuid) || "0".equals(ssuid))
                        ssuid = MMKV.defaultMMKV().decodeString("TI_ID", "");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", String.valueOf(0));
                    params.put("id", ssuid);
                    params.put("sortType", String.valueOf(0));
                    RxSchedulerHelper.getInstance().subscribe(RxSchedulerHelper.getInstance().getRetrofit().create(WidgetApi.class).selectUserCurrencies(RequestBodyUtil.getSecretBody(params)), new WatchlistCallback(this, sessionId, 1), false, false);
                } else {
                    // With no stored session, every watchlist widget shows the loading state.
                    updateWatchlistWidgets(getApplicationContext(), null, false);
                }
            }
        } else if ("AppWidgetSingleCoinProvider".equals(name)) {
            // With no "appWidgetId" entry, as with the base buildInputData, this is
            // INVALID_APPWIDGET_ID.
            int appWidgetId = getInputData().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            String currentCoinId = getInputData().getString("cid");
            long now = System.currentTimeMillis();
            // An empty cid skips the request without touching the timestamp. One timestamp serves
            // all single-coin widgets, so a second widget refreshing within two seconds is
            // skipped.
            if (now - lastSingleCoinRequestTime >= 2000 && !TextUtils.isEmpty(currentCoinId)) {
                lastSingleCoinRequestTime = now;
                HashMap<String, String> params = new HashMap<>();
                params.put("cids", currentCoinId);
                RxSchedulerHelper.getInstance().subscribeSilently(RxSchedulerHelper.getInstance().getRetrofit().create(TokenApi.class).getPriceMinute(RequestBodyUtil.getSecretBody(params)), new SingleCoinCallback(this, appWidgetId));
            }
        } else {
            // Any other name, including a missing one, falls back to the market refresh.
            refreshMarketValueWidget();
        }
        // Success is returned once a request is handed to RxSchedulerHelper. The response arrives
        // later in the callback, so the result does not reflect the network outcome.
        return Result.success();
    }
}
