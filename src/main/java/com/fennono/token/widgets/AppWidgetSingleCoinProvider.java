/*
 * Renders the single-coin widget and routes its taps and refresh work. updateSingleCoinWidget
 * fills the layout from a CoinInfoBean, preferring live values from PriceCache, and binds each tap
 * target to a PendingIntent. Detail taps become a deep link using the coin id stored in shared
 * preferences for that widget. Refresh broadcasts go through the base class, which calls
 * buildInputData for the worker's input. The static widgetId and currentCoinId are shared by all
 * instances and overwritten by each render, tap or work request, so the last writer wins.
 */
package com.fennono.token.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.work.Data;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.SharedPreferencesUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;



import app.price.PriceCache;



/**
 * Implementation of App Widget functionality.
 */
public class AppWidgetSingleCoinProvider extends BaseWidgetsProvider<AppWidgetSingleCoinProvider, RemoteViewsService> {

    /**
     * Last widget id written by updateSingleCoinWidget, handleCustomIntent or buildInputData; -1
     * until one runs. buildInputData reuses it when given a null intent, as from onEnabled.
     */
    public static int widgetId = -1;
    /**
     * Coin id paired with widgetId. An empty value makes WidgetWorker skip the price request.
     */
    public static String currentCoinId = "";

    /**
     * The live change from PriceCache, keyed by the combined coin id, wins; an empty cache entry
     * falls back to the bean's own change rate.
     */
    public static String resolveChangeRate(CoinInfoBean model) {
        String change = PriceCache.getInstance().getChange(StringUtils.getCoinId(model.id, model.cid));
        return TextUtils.isEmpty(change) ? model.getChangeRate() : change;
    }

    @Override
    public final void onPreUpdate() {

    }


    public static void updateSingleCoinWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, CoinInfoBean bean) {
        // Construct the RemoteViews object
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout);
        // A null bean leaves the layout's default content but still binds every click target
        // below.
        if (bean != null) {
            widgetId = appWidgetId;
            currentCoinId = StringUtils.getCoinId(bean.id, bean.cid);
            // AppWidgetTarget pushes the bitmap into this widget's image view when Glide finishes,
            // which can be after updateAppWidget below has shown the rest.
            AppWidgetTarget appWidgetTarget = new AppWidgetTarget(context, R.id.id_coin_image_image_view, views, appWidgetId);
            RequestOptions options = new RequestOptions()
                    .override(100, 100)
                    .centerCrop()
                    .transform(new RoundedCorners(DisplayUtils.dip2px(18.0F)))
                    .placeholder(R.mipmap.icon_img_coin_default_circle)
                    .dontAnimate();
            Context applicationContext = context.getApplicationContext();
            Glide.with(applicationContext)
                    .asBitmap()
                    .load(bean.imgUrl)
                    .apply(options)
                    .into(appWidgetTarget);
            views.setTextViewText(R.id.id_coin_name_text_view, bean.name);
            String price = PriceCache.getInstance().getPrice(StringUtils.getCoinId(bean.id, bean.cid));
            views.setTextViewText(R.id.id_coin_price_text_view, StringUtils.formatWidgetPrice(TextUtils.isEmpty(price) ? bean.currentPrice : price));
            // Zero or positive shows the rise view and negative shows the drop view; for example
            // "-2.5" parses to -2.5, so only the drop view shows. Both views get the same text,
            // and only their visibility differs.
            double changeRate = AppUtils.parseValue(resolveChangeRate(bean));
            views.setViewVisibility(R.id.id_coin_change_rise_text_view, changeRate >= 0 ? View.VISIBLE : View.INVISIBLE);
            views.setViewVisibility(R.id.id_coin_change_drop_text_view, changeRate < 0 ? View.VISIBLE : View.INVISIBLE);
            views.setTextViewText(R.id.id_coin_change_rise_text_view, StringUtils.formatPercent(resolveChangeRate(bean)));
            views.setTextViewText(R.id.id_coin_change_drop_text_view, StringUtils.formatPercent(resolveChangeRate(bean)));
        }
        // All four content views open details, and each PendingIntent carries this appWidgetId, so
        // taps on different widgets stay distinct.
        views.setOnClickPendingIntent(R.id.id_click_container, createPendingIntent(context, AppWidgetSingleCoinProvider.class, "com.fennono.token.widget.watchlist.to.details", appWidgetId));
        views.setOnClickPendingIntent(R.id.id_coin_image_image_view, createPendingIntent(context, AppWidgetSingleCoinProvider.class, "com.fennono.token.widget.watchlist.to.details", appWidgetId));
        views.setOnClickPendingIntent(R.id.id_coin_name_text_view, createPendingIntent(context, AppWidgetSingleCoinProvider.class, "com.fennono.token.widget.watchlist.to.details", appWidgetId));
        views.setOnClickPendingIntent(R.id.id_coin_price_text_view, createPendingIntent(context, AppWidgetSingleCoinProvider.class, "com.fennono.token.widget.watchlist.to.details", appWidgetId));
        // Unlike the base onUpdate, which sends refresh with -1, this carries the widget id so
        // buildInputData can find that widget's coin.
        views.setOnClickPendingIntent(R.id.id_click_refresh, createPendingIntent(context, AppWidgetSingleCoinProvider.class, "com.fennono.token.widget.singlecoin.refresh", appWidgetId));
        views.setOnClickPendingIntent(R.id.id_click_config, createPendingIntent(context, AppWidgetSingleCoinProvider.class, AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, appWidgetId));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.app_widget_layout;
    }

    @Override
    public final Class getProviderClass() {
        return AppWidgetSingleCoinProvider.class;
    }

    @Override
    public final String getRefreshAction() {
        return "com.fennono.token.widget.singlecoin.refresh";
    }

    @Override
    public final String getProviderName() {
        return "AppWidgetSingleCoinProvider";
    }

    @Override
    public final void handleCustomIntent(Context context, Intent intent) {
        try {
            if (TextUtils.equals(intent.getAction(), "com.fennono.token.widget.watchlist.to.details")) {
                // Without the id extra, -1 is used and the lookup key becomes
                // "APP_WIDGET_SINGLE_COIN_CID-1".
                widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                currentCoinId = SharedPreferencesUtils.getCommonString(context, "APP_WIDGET_SINGLE_COIN_CID" + String.valueOf(widgetId));
                launchDeepLink(context, "name=details&cid=" + currentCoinId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final String getConfigAction() {
        return AppWidgetManager.ACTION_APPWIDGET_CONFIGURE;
    }

    @Override
    public final int getConfigButtonId() {
        return R.id.id_click_config;
    }

    @Override
    public final Data buildInputData(Context context, Intent intent) {
        // A non-null intent re-reads the id and its stored coin id, for example key
        // "APP_WIDGET_SINGLE_COIN_CID42" for widget 42, and overwrites the static fields. A null
        // intent reuses whatever they last held.
        if (intent != null) {
            widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            currentCoinId = SharedPreferencesUtils.getCommonString(context, "APP_WIDGET_SINGLE_COIN_CID" + String.valueOf(widgetId));
        }
        Data.Builder builder = new Data.Builder();
        builder.putString("name", getProviderName());
        // "appWidgetId" is the string value of AppWidgetManager.EXTRA_APPWIDGET_ID, the key
        // WidgetWorker reads it back with.
        builder.putInt("appWidgetId", widgetId);
        builder.putString("cid", currentCoinId);
        return builder.build();
    }
}
