/*
 * Description settings: label text, right alignment, and an 8dp text size that replaces the base
 * 10dp.
 */
package app.chart;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public final class Description extends ComponentBase {
    public String label = "Description Label";
    public Paint.Align alignment = Paint.Align.RIGHT;

    public Description() {
        textSize = Utils.convertDpToPixel(8.0f);
    }
}
