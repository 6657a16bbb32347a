/*
 * Replaces only the label drawing. On every pass the paint takes labelColor and the axis text
 * size, then the library's drawYLabels places each label with the computed vertical offset.
 */
package com.fennono.token.view.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.chart.YAxis;

/**
 * Left axis renderer of the detail charts: the labels take their own colour, and each one sits
 * below its grid line by the label height divided by textHeightDivisor (the library uses 2.5).
 */
public class LeftYAxisRenderer extends YAxisRenderer {
    public int labelColor;
    public float textHeightDivisor = 2.5f;

    public LeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Returns before touching the paint when the axis or its labels are turned off.
        if (!mYAxis.enabled || !mYAxis.drawLabels) return;
        mAxisLabelPaint.setColor(labelColor);
        mAxisLabelPaint.setTextSize(mYAxis.textSize);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        // The offset is the text height divided by the divisor, plus the axis yOffset: a 12 px
        // line height with the default 2.5 gives 4.8 px, and a larger divisor brings labels closer
        // to their lines.
        drawYLabels(c, (fm.descent - fm.ascent) / textHeightDivisor + mYAxis.yOffset);
    }
}
