// Stand-in for MPAndroidChart's PieChartRenderer (the library is not served): holds the paint of the pie's
// centre text, which the PieChart draws with.
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class PieChartRenderer {
    protected final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer() {
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }
}
