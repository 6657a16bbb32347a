/*
 * Routes a debounced click to one of six screens, chosen by the kind code passed at construction.
 * The creator pairs a target object with the kind that matches its class: 0 is the nickname change
 * activity, 1 the portfolio title select activity, 2 the widget coin search activity, 3 the widget
 * exchange search activity, 4 the portfolio add fragment, and any other value the home tab
 * fragment.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.ChangeNicknameActivity;
import com.fennono.token.ui.activity.PortfolioTitleSelectActivity;
import com.fennono.token.ui.activity.WidgetSearchCoinActivity;
import com.fennono.token.ui.activity.WidgetSearchExchangeActivity;
import com.fennono.token.ui.fragment.PortfolioAddFragment;
import com.fennono.token.ui.fragment.TabHomeFragment;

public final class ActivityClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final Object target;
    public final Unbinder unbinder;

    public ActivityClickListener(Unbinder unbinder, Object target, int kind) {
        this.kind = kind;
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        // The cast in each branch must fit the target's real class, or the click fails with a
        // ClassCastException. Kind 4 calls a handler that takes no view.
        switch (kind) {
            case 0:
                ((ChangeNicknameActivity) target).onClickView(view);
                break;
            case 1:
                ((PortfolioTitleSelectActivity) target).onClickView(view);
                break;
            case 2:
                ((WidgetSearchCoinActivity) target).onClickView(view);
                break;
            case 3:
                ((WidgetSearchExchangeActivity) target).onClickView(view);
                break;
            case 4:
                ((PortfolioAddFragment) target).onClickView();
                break;
            default:
                ((TabHomeFragment) target).onCLickView(view);
                break;
        }
    }
}
