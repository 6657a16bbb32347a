// Stand-in for MPAndroidChart's BarChart (the library is not served): each entry drawn as a plain bar from zero
// to its value, barWidth x units wide, in the set's colour for that entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
    }

    /**
     * Selected bars are drawn in their normal colour here, unlike MPAndroidChart, which overlays
     * highlighted bars in the set's highlight colour.
     */
    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] p = {e.getX() - half, e.getY(), e.getX() + half, 0f};
                mLeftAxisTransformer.pointValuesToPixel(p);
                float top = Math.max(content.top, Math.min(p[1], p[3]));
                float bottom = Math.min(content.bottom, Math.max(p[1], p[3]));
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(p[0], top, p[2], bottom, mRenderPaint);
            }
            drawValues(canvas, set, pixelsOf(set));
        }
    }
}
