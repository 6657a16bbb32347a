/*
 * Forwards debounced clicks to the fragment's onClickView. DebouncingOnClickListener drops clicks
 * that arrive while a recent one is still being handled, so doClick runs once per burst.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.fragment.PortfolioItemFragment;

public final class PortfolioClickListener extends DebouncingOnClickListener {
    public final PortfolioItemFragment fragment;
    public final int mode;

    public PortfolioClickListener(PortfolioItemFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Every mode value, unlisted ones included, makes the same call, so mode does not change
        // what happens.
        switch (mode) {
            case 0: fragment.onClickView(view); break;
            case 1: fragment.onClickView(view); break;
            case 2: fragment.onClickView(view); break;
            case 3: fragment.onClickView(view); break;
            case 4: fragment.onClickView(view); break;
            default: fragment.onClickView(view); break;
        }
    }
}
