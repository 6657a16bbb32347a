/*
 * Feeds the watchlist widget's collection view. The system asks the service for a factory, and the
 * factory takes a copy of the shared static coinList. Each row is then built from that copy,
 * showing the name, the formatted price, the change rate and a click fill-in that carries the coin
 * id. The copy is refreshed only in onCreate and onDataSetChanged, so a new coinList shows only
 * after the host calls onDataSetChanged.
 */
package com.fennono.token.widgets.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;

import java.util.ArrayList;
import java.util.List;

/** List service of the watchlist widget: one row per coin of {@link #coinList}, written by WidgetWorker. */
public class AppWidgetWatchlistService extends RemoteViewsService {
    /**
     * Shared static field read by every factory; null is treated as no rows.
     */
    public static List<CoinInfoBean> coinList;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new Factory(getApplicationContext());
    }

    static final class Factory implements RemoteViewsFactory {
        final Context context;
        List<CoinInfoBean> rows = new ArrayList<>();

        Factory(Context context) { this.context = context; }

        @Override public void onCreate() { onDataSetChanged(); }

        @Override public void onDataSetChanged() {
            // Copying into a fresh list keeps getCount and getViewAt on one fixed snapshot between
            // refreshes; a null coinList gives zero rows.
            rows = coinList == null ? new ArrayList<>() : new ArrayList<>(coinList);
        }

        @Override public void onDestroy() { rows.clear(); }

        @Override public int getCount() { return rows.size(); }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_watchlist_item);
            // A position outside the snapshot returns the bare row layout instead of throwing,
            // e.g. a request for position 5 after a refresh down to 3 rows.
            if (position < 0 || position >= rows.size()) return views;
            CoinInfoBean bean = rows.get(position);
            views.setTextViewText(R.id.id_coin_name_text_view, bean.name);
            views.setTextViewText(R.id.id_coin_price_text_view, StringUtils.formatWidgetPrice(bean.currentPrice));
            String change = bean.getChangeRate();
            // An empty or null change rate leaves the change text blank instead of being
            // formatted.
            views.setTextViewText(R.id.id_coin_change_rise_text_view, TextUtils.isEmpty(change) ? "" : StringUtils.formatPercent(change));
            Intent fillIn = new Intent();
            // By the platform's rule the fill-in is merged into the list's pending-intent
            // template, so each row's click carries its own coin id under "cid".
            fillIn.putExtra("cid", StringUtils.getCoinId(bean.id, bean.cid));
            views.setOnClickFillInIntent(R.id.id_click_container, fillIn);
            return views;
        }

        /**
         * Null makes the host use its default loading view.
         */
        @Override public RemoteViews getLoadingView() { return null; }
        @Override public int getViewTypeCount() { return 1; }
        /**
         * Ids are just positions and hasStableIds is false, so the host does not track rows by
         * identity across refreshes.
         */
        @Override public long getItemId(int position) { return position; }
        @Override public boolean hasStableIds() { return false; }
    }
}
