/*
 * Declares the market value and 24h trading volume widget, which has no list service and no login
 * button, so the base onUpdate binds only the refresh tap. WidgetWorker fills it through
 * refreshMarketValueWidget when it sees this provider name, or no name it knows.
 */
package com.fennono.token.widgets;

import android.widget.RemoteViewsService;

import com.fennono.token.R;

/**
 * Implementation of App Widget functionality.
 */
public class CurrencyMarketValue24hTradingVolumeProvider extends BaseWidgetsProvider<CurrencyMarketValue24hTradingVolumeProvider, RemoteViewsService> {

    @Override
    public final void onPreUpdate() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.currency_market_value24h_trading_volume_app_widget_layout;
    }

    @Override
    public final Class getProviderClass() {
        return CurrencyMarketValue24hTradingVolumeProvider.class;
    }

    @Override
    public final Class getServiceClass() {
        return null;
    }

    @Override
    public final String getRefreshAction() {
        // Both this broadcast and the system update queue a one-time worker run whose input names
        // this provider.
        return "com.fennono.token.refresh.CurrencyMarketValue24hTradingVolumeProvider.widgets";
    }

    @Override
    public final String getProviderName() {
        return "CurrencyMarketValue24hTradingVolumeProvider";
    }

    @Override
    public final String getLoginAction() {
        return null;
    }

    @Override
    public final int getLoginButtonId() {
        return 0;
    }


}
