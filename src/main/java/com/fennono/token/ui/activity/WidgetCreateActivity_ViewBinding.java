/*
 * Wires the widget-creation screen to its activity through Butter Knife. The constructor looks up
 * 30 views in the inflated layout and writes them into the activity's fields. It also attaches a
 * debouncing click listener to 18 views, and every one of those listeners forwards to the
 * activity's single onClickView method. Each view that gets a listener is also kept in a view
 * field of this binder so unbind can detach it. A second unbind call throws.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

/**
 * Holds the activity and the clickable views from construction until unbind. unbind nulls the
 * activity's fields before it removes listeners, so it needs its own references to reach the
 * views.
 */
public class WidgetCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as released,
     * which is how a second unbind call is detected.
     */
    public WidgetCreateActivity target;

    /**
     * Holds the spot_deri view. Like every view field below, it is kept only so unbind can remove
     * the click listener after the activity's own reference has been nulled.
     */
    public View view2131231764;

    public View view2131231763;

    public View view2131231044;

    public View view2131231542;

    public View view2131231871;

    public View view2131231172;

    public View view2131231171;

    public View view2131231161;

    public View view2131230911;

    public View view2131231054;

    public View view2131231165;

    public View view2131231101;

    public View view2131231869;

    public View view2131231100;

    public View view2131231167;

    public View view2131230883;

    public View view2131231163;

    public View view2131231094;

    /**
     * Must run on the main thread. source is the root the lookups search, and a missing id or a
     * wrong view type makes the Butter Knife lookup throw, quoting the description string passed
     * with it.
     */
    @UiThread
    public WidgetCreateActivity_ViewBinding(final WidgetCreateActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is looked up once, cast into the activity
        // field, remembered in this binder, then given its listener.
        View view;
        // Plain field bindings take no listener. findRequiredViewAsType both looks up and casts,
        // so a layout where head is not a RecyclerView fails here at construction rather than at
        // first use.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RecyclerView.class);
        target.coin_name = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coin_name'", TextRubikView.class);
        target.exchange_name = Utils.findRequiredViewAsType(source, R.id.exchange_name, "field 'exchange_name'", TextRubikView.class);
        target.exchange_value = Utils.findRequiredViewAsType(source, R.id.exchange_value, "field 'exchange_value'", TextRubikView.class);
        // For views that are both a field and a click source, the untyped lookup comes first so
        // the same View object can be cast for the field and kept in this binder for unbind.
        view = Utils.findRequiredView(source, R.id.spot_deri, "field 'spot_deri' and method 'onClickView'");
        target.spot_deri = Utils.castView(view, R.id.spot_deri, "field 'spot_deri'", TextRubikView.class);
        view2131231764 = view;
        // Butter Knife's debouncing listener drops taps that arrive in quick succession, across
        // all views using it, until the main thread re-enables clicks. It then hands the clicked
        // view to onClickView, which must tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // spot, deri and open_interest follow the same pattern and share one handler, so
        // onClickView receives the tapped view to distinguish them.
        view = Utils.findRequiredView(source, R.id.spot, "field 'spot' and method 'onClickView'");
        target.spot = Utils.castView(view, R.id.spot, "field 'spot'", TextRubikView.class);
        view2131231763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deri, "field 'deri' and method 'onClickView'");
        target.deri = Utils.castView(view, R.id.deri, "field 'deri'", TextRubikView.class);
        view2131231044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_interest, "field 'open_interest' and method 'onClickView'");
        target.open_interest = Utils.castView(view, R.id.open_interest, "field 'open_interest'", TextRubikView.class);
        view2131231542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The display-only views from here to global_reading_data_con get no listener and no
        // binder field; unbind only nulls them on the activity.
        target.token_price = Utils.findRequiredViewAsType(source, R.id.token_price, "field 'token_price'", TextRubikView.class);
        target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", TextRubikView.class);
        target.global_reading_data = Utils.findRequiredViewAsType(source, R.id.global_reading_data, "field 'global_reading_data'", TextRubikView.class);
        target.btc_eth_usdt_domin = Utils.findRequiredViewAsType(source, R.id.btc_eth_usdt_domin, "field 'btc_eth_usdt_domin'", TextRubikView.class);
        target.global_market_cap = Utils.findRequiredViewAsType(source, R.id.global_market_cap, "field 'global_market_cap'", TextRubikView.class);
        target.eth_gas_fee = Utils.findRequiredViewAsType(source, R.id.eth_gas_fee, "field 'eth_gas_fee'", TextRubikView.class);
        target.token_price_more = Utils.findRequiredViewAsType(source, R.id.token_price_more, "field 'token_price_more'", ImageView.class);
        target.exchange_more = Utils.findRequiredViewAsType(source, R.id.exchange_more, "field 'exchange_more'", ImageView.class);
        target.global_reading_data_more = Utils.findRequiredViewAsType(source, R.id.global_reading_data_more, "field 'global_reading_data_more'", ImageView.class);
        // The line views are bound as plain View with no cast, so any view type in the layout is
        // accepted for them.
        target.token_price_line = Utils.findRequiredView(source, R.id.token_price_line, "field 'token_price_line'");
        target.exchange_line = Utils.findRequiredView(source, R.id.exchange_line, "field 'exchange_line'");
        target.global_reading_data_line = Utils.findRequiredView(source, R.id.global_reading_data_line, "field 'global_reading_data_line'");
        // Of the three containers only token_price_con is clickable; exchange_con and
        // global_reading_data_con below are bound without a listener.
        view = Utils.findRequiredView(source, R.id.token_price_con, "field 'token_price_con' and method 'onClickView'");
        target.token_price_con = Utils.castView(view, R.id.token_price_con, "field 'token_price_con'", ConstraintLayout.class);
        view2131231871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.exchange_con = Utils.findRequiredViewAsType(source, R.id.exchange_con, "field 'exchange_con'", ConstraintLayout.class);
        target.global_reading_data_con = Utils.findRequiredViewAsType(source, R.id.global_reading_data_con, "field 'global_reading_data_con'", ConstraintLayout.class);
        // global_trading_volume through global_open_interest form one clickable group, each bound
        // both as a field and as a click source that reaches onClickView.
        view = Utils.findRequiredView(source, R.id.global_trading_volume, "field 'global_trading_volume' and method 'onClickView'");
        target.global_trading_volume = Utils.castView(view, R.id.global_trading_volume, "field 'global_trading_volume'", TextRubikView.class);
        view2131231172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.global_spot_volume, "field 'global_spot_volume' and method 'onClickView'");
        target.global_spot_volume = Utils.castView(view, R.id.global_spot_volume, "field 'global_spot_volume'", TextRubikView.class);
        view2131231171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.global_derivatives_volume, "field 'global_derivatives_volume' and method 'onClickView'");
        target.global_derivatives_volume = Utils.castView(view, R.id.global_derivatives_volume, "field 'global_derivatives_volume'", TextRubikView.class);
        view2131231161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cex_volume, "field 'cex_volume' and method 'onClickView'");
        target.cex_volume = Utils.castView(view, R.id.cex_volume, "field 'cex_volume'", TextRubikView.class);
        view2131230911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dex_volume, "field 'dex_volume' and method 'onClickView'");
        target.dex_volume = Utils.castView(view, R.id.dex_volume, "field 'dex_volume'", TextRubikView.class);
        view2131231054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.global_open_interest, "field 'global_open_interest' and method 'onClickView'");
        target.global_open_interest = Utils.castView(view, R.id.global_open_interest, "field 'global_open_interest'", TextRubikView.class);
        view2131231165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // title_bar is bound as a field only and receives no click handling from this binder.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
        // From here the views are click sources only: the description names just the method,
        // nothing is written to the activity, and this binder's field is the sole reference kept
        // to each view.
        view = Utils.findRequiredView(source, R.id.exchange_choose, "method 'onClickView'");
        view2131231101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Each _check view below is bound the same way and reaches onClickView with its own view
        // as the argument.
        view = Utils.findRequiredView(source, R.id.token_price_check, "method 'onClickView'");
        view2131231869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_check, "method 'onClickView'");
        view2131231100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.global_reading_data_check, "method 'onClickView'");
        view2131231167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btc_eth_usdt_domin_check, "method 'onClickView'");
        view2131230883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.global_market_cap_check, "method 'onClickView'");
        view2131231163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // eth_gas_fee_check is the last of the 18 listener bindings, matching the 18 view fields
        // declared above and the 18 removals in unbind.
        view = Utils.findRequiredView(source, R.id.eth_gas_fee_check, "method 'onClickView'");
        view2131231094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Releases the binding in two passes: first it nulls the activity's 30 view fields, then it
     * removes the 18 listeners through this binder's own references.
     */
    @Override
    public final void unbind() {
        WidgetCreateActivity target = this.target;
        // A second call finds target already null and throws, so each binder can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so the binder counts as released even if a later step
        // throws.
        this.target = null;

        // Drops the activity's references to its views so the activity no longer keeps them
        // reachable.
        target.head = null;
        target.coin_name = null;
        target.exchange_name = null;
        target.exchange_value = null;
        target.spot_deri = null;
        target.spot = null;
        target.deri = null;
        target.open_interest = null;
        target.token_price = null;
        target.exchange = null;
        target.global_reading_data = null;
        target.btc_eth_usdt_domin = null;
        target.global_market_cap = null;
        target.eth_gas_fee = null;
        target.token_price_more = null;
        target.exchange_more = null;
        target.global_reading_data_more = null;
        target.token_price_line = null;
        target.exchange_line = null;
        target.global_reading_data_line = null;
        target.token_price_con = null;
        target.exchange_con = null;
        target.global_reading_data_con = null;
        target.global_trading_volume = null;
        target.global_spot_volume = null;
        target.global_derivatives_volume = null;
        target.cex_volume = null;
        target.dex_volume = null;
        target.global_open_interest = null;
        target.title_bar = null;

        // Each anonymous listener captured the activity through the final target parameter, so
        // clearing it stops the view from keeping the activity reachable; the binder's field is
        // nulled right after.
        view2131231764.setOnClickListener(null);
        view2131231764 = null;
        view2131231763.setOnClickListener(null);
        view2131231763 = null;
        view2131231044.setOnClickListener(null);
        view2131231044 = null;
        view2131231542.setOnClickListener(null);
        view2131231542 = null;
        view2131231871.setOnClickListener(null);
        view2131231871 = null;
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
        view2131231171.setOnClickListener(null);
        view2131231171 = null;
        view2131231161.setOnClickListener(null);
        view2131231161 = null;
        view2131230911.setOnClickListener(null);
        view2131230911 = null;
        view2131231054.setOnClickListener(null);
        view2131231054 = null;
        view2131231165.setOnClickListener(null);
        view2131231165 = null;
        view2131231101.setOnClickListener(null);
        view2131231101 = null;
        view2131231869.setOnClickListener(null);
        view2131231869 = null;
        view2131231100.setOnClickListener(null);
        view2131231100 = null;
        view2131231167.setOnClickListener(null);
        view2131231167 = null;
        view2131230883.setOnClickListener(null);
        view2131230883 = null;
        view2131231163.setOnClickListener(null);
        view2131231163 = null;
        // After this last pair every view field is null; binding again needs a new binder.
        view2131231094.setOnClickListener(null);
        view2131231094 = null;
    }
}
