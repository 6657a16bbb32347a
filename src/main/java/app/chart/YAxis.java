/*
 * Y axis that pads its computed range by percentages of the data span and measures the width its
 * labels need.
 */
package app.chart;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public final class YAxis extends AxisBase {
    /** Which axis a data set is scaled against. */
    public enum AxisDependency { LEFT, RIGHT }

    public boolean drawBottomYLabels = true;
    public boolean drawTopYLabels = true;
    public boolean inverted = false;
    public int zeroLineColor = -7829368;
    public float zeroLineWidth = 1.0f;
    public float spacePercentTop = 10.0f;
    public float spacePercentBottom = 10.0f;
    public int axisDependency = 1;
    public float axisMaxValue = Float.POSITIVE_INFINITY;
    public int axisSide;

    /**
     * The side code is stored as given, and yOffset is zeroed, which overrides the 5dp set by
     * AxisBase.
     */
    public YAxis(int i) {
        axisSide = i;
        yOffset = 0.0f;
    }

    @Override
    public final void calculate(float f, float f2) {
        // Example: data 0..50 with both percents at 10 is padded by 5, giving -5..55 and range 60.
        // Flat data 3..3 first widens to 2..4, then is padded by 0.2 to 1.8..4.2. A custom bound
        // is kept as stored.
        if (Math.abs(f2 - f) == 0.0f) {
            f -= 1.0f;
            f2 += 1.0f;
        }
        float abs = Math.abs(f2 - f);
        this.axisMinimum = this.customMin ? this.axisMinimum : f - ((abs / 100.0f) * this.spacePercentBottom);
        this.axisMaximum = this.customMax ? this.axisMaximum : f2 + ((abs / 100.0f) * this.spacePercentTop);
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }

    public final float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(this.textSize);
        // The label width is truncated to whole pixels and gains xOffset on both sides, so 37.6
        // with xOffset 10 gives 57.
        float f = (int) paint.measureText(getLongestLabel());
        float f2 = f + (this.xOffset * 2.0f);
        float max = this.axisMaxValue;
        // Infinity means no cap; only a positive finite cap goes through Utils.convertDpToPixel before limiting the
        // width.
        if (max > 0.0f && max != Float.POSITIVE_INFINITY) {
            max = Utils.convertDpToPixel(max);
        }
        // A zero, negative or NaN cap means no limit, and the result is never below zero.
        return Math.max(0.0f, Math.min(f2, !(max > 0.0d) ? f2 : max));
    }

    public final boolean shouldDraw() {
        return this.enabled && this.drawLabels && this.axisDependency == 1;
    }
}
