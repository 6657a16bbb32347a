/*
 * Gives haptic feedback while the user drags the highlight across the portfolio balance chart. Its
 * running state lives in two fragment fields: yieldOffsetB holds the last highlight x in pixels,
 * and yieldOffsetC the distance moved since the last vibration. Both kinds run identical code.
 */
package app.listeners;

import com.fennono.token.utils.VibrateUtils;
import app.text.StringHelper;

import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class PortfolioBalanceListener implements OnChartValueSelectedListener {

    public final PortfolioTotalBalanceFragment fragment;

    /**
     * Selects a branch in onValueSelected, but every branch does the same work.
     */
    public final int kind;

    public PortfolioBalanceListener(PortfolioTotalBalanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Clearing the selection leaves both fragment fields as they are, so the next drag measures
     * from the last highlighted x.
     */
    @Override
    public final void onNothingSelected() {

    }

    // Gives a short vibration each time the highlight has moved 50 units in total.
    @Override
    public final void onValueSelected(Entry e, Highlight highlight) {
        switch (kind) {
            case 0:
                // Distance is added as an absolute pixel difference, so moving back counts as
                // well: going from x 100 to 80 adds 20.
                fragment.yieldOffsetC = fragment.yieldOffsetC + Math.abs(fragment.yieldOffsetB - highlight.getXPx());
                if (fragment.yieldOffsetC >= 50.0F) {
                        VibrateUtils.getInstance().vibrate(20);
                        // The reset drops any overshoot. With 45 stored and a 10-pixel move, the
                        // total reaches 55, vibrates and restarts at 0, not 5.
                        fragment.yieldOffsetC = 0;
                    }
                fragment.yieldOffsetB = highlight.getXPx();
                break;
            default:
                fragment.yieldOffsetC = fragment.yieldOffsetC + Math.abs(fragment.yieldOffsetB - highlight.getXPx());
                if (fragment.yieldOffsetC >= 50.0F) {
                        VibrateUtils.getInstance().vibrate(20);
                        fragment.yieldOffsetC = 0;
                    }
                fragment.yieldOffsetB = highlight.getXPx();
                break;
        }
    }
}
