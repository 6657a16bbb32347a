/*
 * Adds up the highlight's horizontal pixel movement across selections and fires a 20 ms vibration
 * each time the total reaches 50 px.
 */
package text;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import com.fennono.token.utils.VibrateUtils;

/**
 * Kind 17: the coin overview's price chart. Like the portfolio charts, a short vibration each time
 * the highlight has moved 50 px in total while dragging along the line.
 */
public final class ChartSelectListener implements OnChartValueSelectedListener {
    public final CoinDetailOverviewFragment fragment;
    public final int kind;
    /**
     * Both start at 0, so the first selection counts its full x pixel position from the left edge
     * as movement.
     */
    public float lastXPx;
    public float moved;

    public ChartSelectListener(CoinDetailOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // Example: with lastXPx at 100, moves to 130 and then 155 add 30 and 25. The total reaches
        // 55, the phone vibrates and moved resets to 0, so the extra 5 is dropped.
        moved += Math.abs(lastXPx - highlight.getXPx());
        if (moved >= 50f) {
            VibrateUtils.getInstance().vibrate(20);
            moved = 0;
        }
        lastXPx = highlight.getXPx();
    }

    @Override
    public void onNothingSelected() {
    }
}
