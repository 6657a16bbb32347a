/*
 * Forwards clicks from several bound views of the coin detail screen to that screen's onClickView.
 * The ButterKnife debouncing base drops a further click that arrives before its posted re-enable
 * has run. The type value never changes the path, so the activity must tell views apart by the
 * View it receives.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.CoinNewDetailActivity;

public final class CoinDetailClickListener extends DebouncingOnClickListener {

    // Identifies which bound view this listener was created for.
    public final int type;

    @Override
    public void doClick(final View view) {
        // Each case, including default, makes the same call.
        switch (type) {
            case 0:
                activity.onClickView(view);
                break;
            case 1:
                activity.onClickView(view);
                break;
            case 2:
                activity.onClickView(view);
                break;
            case 3:
                activity.onClickView(view);
                break;
            case 4:
                activity.onClickView(view);
                break;
            default:
                activity.onClickView(view);
                break;
        }
    }

    public final CoinNewDetailActivity activity;

    public CoinDetailClickListener(final CoinNewDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
