// Stand-in for MPAndroidChart's CandleStickChart (the library is not served). The app never gives it candle
// data, so it draws what it holds as plain lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws lines, not MPAndroidChart's candle bodies and shadows.
 */
public class CandleStickChart extends LineChart {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
