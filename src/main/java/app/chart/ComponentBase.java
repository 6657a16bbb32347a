/*
 * Base of the chart components: an enabled flag, offsets, text size and colour. The setters
 * convert dp to pixels. xOffset and yOffset start at a raw 5.0 until a subclass constructor or a
 * setter replaces them.
 */
package app.chart;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = 5.0f;
    public float yOffset = 5.0f;
    public float textSize = Utils.convertDpToPixel(10.0f);
    public int textColor = -16777216;

    /**
     * Clamps to 6..24 before the dp conversion, so 30 is handled as 24 and 2 as 6.
     */
    public final void setTextSize(float f) {
        if (f > 24.0f) {
            f = 24.0f;
        }
        if (f < 6.0f) {
            f = 6.0f;
        }
        this.textSize = Utils.convertDpToPixel(f);
    }

    public final void setXOffset(float f) {
        this.xOffset = Utils.convertDpToPixel(f);
    }

    public final void setYOffset(float f) {
        this.yOffset = Utils.convertDpToPixel(f);
    }
}
