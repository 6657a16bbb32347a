package app.chart;

import android.graphics.Paint;

import t3.j_2;

public final class Description extends ComponentBase {
    public String label = "Description Label";
    public Paint.Align alignment = Paint.Align.RIGHT;

    /**
     * Default text size is 8, smaller than the base default of 10.
     */
    public Description() {
        textSize = j_2.c(8.0f);
    }
}
