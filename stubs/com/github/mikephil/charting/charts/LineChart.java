// Stand-in for MPAndroidChart's LineChart (the library is not served): each data set drawn as a plain polyline,
// with its fill, circles, values and the highlight lines of the selected entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] pts = pixelsOf(set);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            // Segments are always straight here, whereas MPAndroidChart also draws cubic and
            // stepped lines when the set's mode asks for them.
            for (int i = 1; i < n; i++) line.lineTo(pts[i * 2], pts[i * 2 + 1]);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always runs down to the content's bottom edge, unlike MPAndroidChart,
                // whose default fill stops at zero when the data spans it.
                fill.lineTo(pts[(n - 1) * 2], content.bottom);
                fill.lineTo(pts[0], content.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor());
                    // The fill alpha is fixed at 85, which is MPAndroidChart's default, so any
                    // fill alpha set on the data set is ignored.
                    mRenderPaint.setAlpha(85);
                    canvas.drawPath(fill, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius(), mRenderPaint);
                    if (!set.isDrawCircleHoleEnabled()) continue;
                    mRenderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
            drawValues(canvas, set, pts);
        }
        if (!valuesToHighlight()) return;
        for (Highlight high : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            float[] pos = getMarkerPosition(high);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(pos[0], content.top, pos[0], content.bottom, mRenderPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, pos[1], content.right, pos[1], mRenderPaint);
        }
    }
}
