/*
 * Contract with a canvas draw that takes two floats, plus a reset.
 */
package app.chart;

import android.graphics.Canvas;

public interface AxisRenderer {
    void draw(Canvas canvas, float f, float f2);

    void reset();
}
