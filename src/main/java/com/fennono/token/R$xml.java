/*
 * Holds int IDs for eleven XML resources, numbered consecutively from 2131951616 to 2131951626 in
 * ASCII order of their names. Like the other resource holders, the class cannot be instantiated,
 * and its static final values are copied into callers at compile time.
 */
package com.fennono.token;

public final class R$xml {
    private R$xml() {
    }

    public static final int app_updater_paths = 2131951616;
    public static final int app_widget_coin = 2131951617;
    public static final int app_widget_watchlist = 2131951618;
    public static final int currency_market_value_24h_trading_volume_widget = 2131951619;
    public static final int file_paths = 2131951620;
    public static final int netword_security_config = 2131951621;
    public static final int standalone_badge = 2131951622;
    /**
     * The gravity variants sort before standalone_badge_offset because 'g' is below 'o', so the
     * offset entry takes the last value, 2131951626.
     */
    public static final int standalone_badge_gravity_bottom_end = 2131951623;
    public static final int standalone_badge_gravity_bottom_start = 2131951624;
    public static final int standalone_badge_gravity_top_start = 2131951625;
    public static final int standalone_badge_offset = 2131951626;
}
