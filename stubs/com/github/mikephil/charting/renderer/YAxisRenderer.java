// Stand-in for MPAndroidChart's YAxisRenderer (the library is not served): the grid lines and labels of a y axis
// (the app's app.chart.YAxis), spread evenly over the axis range. It is the app's app.chart.AxisRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart.AxisBase;
import app.chart.AxisRenderer;
import app.chart.YAxis;

public class YAxisRenderer implements AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /** labelCount values from min to max, evenly spaced, as the axis entries. */
    public static void computeAxisValues(AxisBase axis, float min, float max) {
        int n = axis.labelCount;
        axis.entries = new float[n];
        // Values are spaced evenly with no rounding, e.g. 4 labels over 0..10 give 0, 3.33, 6.67
        // and 10, where MPAndroidChart picks a rounded interval; a count of 1 gives only min, and
        // 0 gives no entries.
        for (int i = 0; i < n; i++) axis.entries[i] = n == 1 ? min : min + (max - min) * i / (n - 1);
    }

    /** Draws the grid lines and labels of the axis range min..max. */
    @Override
    public void draw(Canvas canvas, float min, float max) {
        computeAxisValues(mYAxis, min, max);
        renderGridLines(canvas);
        renderAxisLabels(canvas);
    }

    @Override
    public void reset() {
        mYAxis.entries = new float[0];
    }

    protected float pixelY(int i) {
        float[] p = {0f, mYAxis.entries[i]};
        mTrans.pointValuesToPixel(p);
        return p[1];
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.enabled || !mYAxis.drawGridLines) return;
        RectF content = mViewPortHandler.getContentRect();
        mGridPaint.setColor(mYAxis.gridColor);
        mGridPaint.setStrokeWidth(mYAxis.gridLineWidth);
        mGridPaint.setPathEffect(mYAxis.dashPathEffect);
        for (int i = 0; i < mYAxis.entries.length; i++) c.drawLine(content.left, pixelY(i), content.right, pixelY(i), mGridPaint);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.enabled || !mYAxis.drawLabels) return;
        mAxisLabelPaint.setColor(mYAxis.textColor);
        mAxisLabelPaint.setTextSize(mYAxis.textSize);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        drawYLabels(c, (fm.descent - fm.ascent) / 2.5f + mYAxis.yOffset);
    }

    /** Each label at its grid line, moved down by offset: left of the content when outside, else inside it. */
    protected void drawYLabels(Canvas c, float offset) {
        RectF content = mViewPortHandler.getContentRect();
        boolean outside = mYAxis.shouldDraw();
        mAxisLabelPaint.setTextSize(mYAxis.textSize);
        mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = outside ? content.left - mYAxis.xOffset : content.left + mYAxis.xOffset;
        for (int i = 0; i < mYAxis.entries.length; i++) c.drawText(mYAxis.getFormattedLabel(i), x, pixelY(i) + offset, mAxisLabelPaint);
    }
}
