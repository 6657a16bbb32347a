/*
 * Forwards debounced clicks from the coin detail profile views to the fragment's onClickView,
 * passing the clicked view along.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.fragment.CoinDetailProfileFragment;

public final class CoinDetailProfileClickListener extends DebouncingOnClickListener {
    /**
     * Indices 0 to 3 and any other value take the same path, so the view argument is what tells
     * clicks apart.
     */
    public final int index;
    public final CoinDetailProfileFragment fragment;
    public CoinDetailProfileClickListener(CoinDetailProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0 :fragment.onClickView(view);return;
            case 1 :fragment.onClickView(view);return;
            case 2 :fragment.onClickView(view);return;
            case 3 :fragment.onClickView(view);return;
            default :fragment.onClickView(view);return;
        }
    }
}
