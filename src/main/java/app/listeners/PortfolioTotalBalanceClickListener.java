/*
 * ButterKnife's base class calls doClick only while clicks are enabled. It disables them on a
 * click and re-enables them from a posted runnable, so a second tap before that runs is dropped.
 * kind is stored but does not change the call made.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;

/**
 * Debounced click listener that drops repeat clicks until the previous one is handled; every kind
 * forwards to fragment.onClickView, so only the view distinguishes buttons.
 */
public final class PortfolioTotalBalanceClickListener extends DebouncingOnClickListener {

    public final PortfolioTotalBalanceFragment fragment;

    public final int kind;

    public PortfolioTotalBalanceClickListener(PortfolioTotalBalanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Override doClick, not onClick, to keep the debounce.
     */
    @Override
    public final void doClick(View view) {
        switch (kind) {
            case 0:
                fragment.onClickView(view);
                break;
            case 1:
                fragment.onClickView(view);
                break;
            case 2:
                fragment.onClickView(view);
                break;
            default:
                fragment.onClickView(view);
                break;
        }
    }
}
