/*
 * Forwards debounced clicks from the exchange detail screen to the activity's onClickView, where
 * the tapped view tells the handler which control fired.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.ExchangeDetailActivity;

public final class ExchangeDetailClickListener extends DebouncingOnClickListener {
    public final ExchangeDetailActivity activity;
    public final int clickIndex;

    public ExchangeDetailClickListener(
            ExchangeDetailActivity activity,
            int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Index values 0 through 9 and any other value all fall through to the same call, so the
        // stored index has no effect on routing.
        switch(this.clickIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            default: {
                this.activity.onClickView(view);
                break;
            }
        }
    }

}
