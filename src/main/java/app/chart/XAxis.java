/*
 * X axis settings that add placement codes, a clipping flag and alignment, and set yOffset to 4dp.
 */
package app.chart;

import com.github.mikephil.charting.utils.Utils;

public final class XAxis extends AxisBase {
    public int labelPosition = 1;
    public int gridLinePosition = 1;
    public boolean avoidFirstLastClipping = false;
    public int textAlign = 1;

    public XAxis() {
        yOffset = Utils.convertDpToPixel(4.0f);
    }
}
