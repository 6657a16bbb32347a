package app.listeners;

import app.text.StringHelper;

import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;

public final class PortfolioBalanceListener implements r3.d_2 {

    public final PortfolioTotalBalanceFragment fragment;

    public final int kind;

    public PortfolioBalanceListener(PortfolioTotalBalanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void y() {

    }

    // Gives a short vibration each time the highlight has moved 50 units in total.
    @Override
    public final void q(o3.d_2 highlight) {
        switch (kind) {
            case 0:
                fragment.yieldOffsetC = fragment.yieldOffsetC + Math.abs(fragment.yieldOffsetB - highlight.c);
                if (fragment.yieldOffsetC >= 50.0F) {
                        StringHelper.vibrate(20);
                        // Reset to 0 rather than subtracting 50, so any distance past 50 is
                        // dropped.
                        fragment.yieldOffsetC = 0;
                    }
                // Must follow the sum so the next call measures from this highlight; a highlight
                // moving 10 → 40 → 20 adds 30 + 20 = 50 and triggers vibrate(20).
                fragment.yieldOffsetB = highlight.c;
                break;
            // Identical to kind 0; kind does not change behaviour.
            default:
                fragment.yieldOffsetC = fragment.yieldOffsetC + Math.abs(fragment.yieldOffsetB - highlight.c);
                if (fragment.yieldOffsetC >= 50.0F) {
                        StringHelper.vibrate(20);
                        fragment.yieldOffsetC = 0;
                    }
                fragment.yieldOffsetB = highlight.c;
                break;
        }
    }
}
