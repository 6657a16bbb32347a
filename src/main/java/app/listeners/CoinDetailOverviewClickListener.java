/*
 * Routes debounced clicks on the coin detail overview views to the fragment's one click handler.
 * The ButterKnife base class filters repeated taps and hands each accepted tap to doClick, which
 * passes the clicked view on to onClickView.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;

public final class CoinDetailOverviewClickListener extends DebouncingOnClickListener {
    /**
     * Fixed for each bound view at construction; the values 0 to 11 and the default case all reach
     * the same call.
     */
    public final int index;
    public final CoinDetailOverviewFragment fragment;
    public CoinDetailOverviewClickListener(CoinDetailOverviewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed through unchanged, so onClickView can tell the views apart only
     * by the view itself.
     */
    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:fragment.onClickView(view);return;
            case 1:fragment.onClickView(view);return;
            case 2:fragment.onClickView(view);return;
            case 3:fragment.onClickView(view);return;
            case 4:fragment.onClickView(view);return;
            case 5:fragment.onClickView(view);return;
            case 6:fragment.onClickView(view);return;
            case 7:fragment.onClickView(view);return;
            case 8:fragment.onClickView(view);return;
            case 9:fragment.onClickView(view);return;
            case 10:fragment.onClickView(view);return;
            case 11:fragment.onClickView(view);return;
            default: fragment.onClickView(view);return;
        }
    }
}
