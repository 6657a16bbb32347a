/*
 * Drives the watchlist widget, whose rows come from AppWidgetWatchlistService through a remote
 * list adapter. The base onUpdate builds the per-widget service intent and passes it to
 * bindRemoteViews, which attaches the adapter and the click intents. Broadcasts the base class
 * does not consume land in handleCustomIntent and become deep links into the app.
 */
package com.fennono.token.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.fennono.token.R;
import com.fennono.token.widgets.adapter.AppWidgetWatchlistService;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidgetWatchlistProvider extends BaseWidgetsProvider<AppWidgetWatchlistProvider, AppWidgetWatchlistService> {


    @Override
    public final void handleCustomIntent(Context context, Intent intent) {
        try {
            // Each action maps to one deep link; exceptions are swallowed, so a failed launch does
            // nothing.
            if (TextUtils.equals(intent.getAction(), "com.fennono.token.widget.watchlist.to.choose")) {
                launchDeepLink(context, "name=choose");
            } else if (TextUtils.equals(intent.getAction(), "com.fennono.token.widget.watchlist.open.app")) {
                launchDeepLink(context, "name=openApp");
            } else if (TextUtils.equals(intent.getAction(), "com.fennono.token.widget.watchlist.to.details")) {
                // The row template from bindRemoteViews carries no cid, so the value must come
                // from the clicked row's fill-in intent. Without one, getStringExtra gives null
                // and the link ends in "cid=null".
                launchDeepLink(context, "name=details&cid=" + intent.getStringExtra("cid"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void bindRemoteViews(Context context, final RemoteViews views, int appWidgetId, Intent intent) {
        // The service intent has a unique data URI per widget, which keeps each widget's adapter
        // separate.
        views.setRemoteAdapter(R.id.id_coins_list_view, intent);
        // Passing -1 adds no id or data, so both choose buttons on every widget share one
        // PendingIntent.
        views.setOnClickPendingIntent(R.id.id_click_to_choose_image_view, createPendingIntent(context, getProviderClass(), "com.fennono.token.widget.watchlist.to.choose", -1));
        views.setOnClickPendingIntent(R.id.id_click_to_choose_text_view, createPendingIntent(context, getProviderClass(), "com.fennono.token.widget.watchlist.to.choose", -1));
        // Row fill-in intents are merged into this template, which needs the FLAG_MUTABLE that
        // createPendingIntent uses on Android S and later.
        views.setPendingIntentTemplate(R.id.id_coins_list_view, createPendingIntent(context, AppWidgetWatchlistProvider.class, "com.fennono.token.widget.watchlist.to.details", appWidgetId));
    }

    @Override
    public final void onPreUpdate() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.app_widget_watchlist_layout;
    }

    @Override
    public final Class getProviderClass() {
        return AppWidgetWatchlistProvider.class;
    }

    @Override
    public final Class getServiceClass() {
        return AppWidgetWatchlistService.class;
    }

    @Override
    public final String getRefreshAction() {
        return "com.fennono.token.widget.watchlist.refresh";
    }

    @Override
    public final String getProviderName() {
        return "AppWidgetWatchlistProvider";
    }

    /**
     * A non-empty action makes onReceive send this broadcast to the login deep link. The nonzero
     * button id below makes onUpdate wire the login button.
     */
    @Override
    public final String getLoginAction() {
        return "com.fennono.token.widget.watchlist.to.login";
    }

    @Override
    public final int getLoginButtonId() {
        return R.id.id_click_login;
    }
}
