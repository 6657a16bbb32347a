package app.chart;

import t3.j_2;

public final class XAxis extends AxisBase {
    public int labelPosition = 1;
    public int gridLinePosition = 1;
    public boolean avoidFirstLastClipping = false;
    public int textAlign = 1;

    /**
     * Only the vertical offset differs from the base default, 4 instead of 5.
     */
    public XAxis() {
        yOffset = j_2.c(4.0f);
    }
}
