package app.text;

import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Kind 22 of the R8-merged MultiRoleHandler (whose other roles are library code): the gesture
 * listener the app's charts (CoinLineChart, CommonFloatLine/Bar, CommonDialogLine) set on
 * themselves. Its gesture callbacks were lost with the merge, so it reacts to none.
 */
public final class ChartGestureListener implements OnChartGestureListener {
    public final Object chart;
    public final int kind;

    public ChartGestureListener(Object chart, int kind) {
        this.chart = chart;
        this.kind = kind;
    }
}
