/*
 * Forwards debounced clicks on the portfolio search screen to the activity's onClickView.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.PortfolioSearchActivity;

public final class PortfolioSearchClickListener extends DebouncingOnClickListener {
    public final PortfolioSearchActivity activity;
    public final int clickIndex;

    public PortfolioSearchClickListener(
            PortfolioSearchActivity activity,
            int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Index 0 and any other value reach the same call, so the view passed in decides the
        // action.
        switch(this.clickIndex) {
            case 0:
            default: {
                this.activity.onClickView(view);
                break;
            }
        }
    }
}
