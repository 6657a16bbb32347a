// Stand-in for MPAndroidChart's BarLineChartBase (the library is not served): lays out the content area, scales
// the axes to the data (the app's app.chart axis classes), draws the left axis through its renderer, the x-axis
// labels from the x formatter, then the data and the markers; a touch highlights the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import app.chart.AxisBase;
import app.chart.YAxis;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(1);
    protected YAxis mAxisRight = new YAxis(2);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    /**
     * The drag, scale and pinch-zoom flags are only stored, and none of these charts read them, so
     * the chart neither pans nor zooms, unlike MPAndroidChart, which uses them for gesture
     * handling.
     */
    protected boolean mHighlightPerDragEnabled = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom;
    /**
     * The grid-background and auto-scale flags likewise have no effect here, whereas
     * MPAndroidChart fills the grid area and rescales the y-axis to the visible data when they are
     * set.
     */
    protected boolean mDrawGridBackground, mDrawBorders, mAutoScaleMinMaxEnabled;
    protected int mBorderColor = Color.BLACK;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mXAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }

    @Override
    protected boolean isHighlightPerDrag() {
        return mHighlightPerDragEnabled;
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        calcMinMax();
        float left = mExtraLeftOffset + (mAxisLeft.shouldDraw() ? mAxisLeft.getRequiredWidthSpace(mXAxisPaint) : 0f);
        mXAxisPaint.setTextSize(mXAxis.textSize);
        Paint.FontMetrics fm = mXAxisPaint.getFontMetrics();
        boolean xLabels = mXAxis.enabled && mXAxis.drawLabels;
        float xLabelHeight = xLabels ? fm.descent - fm.ascent + mXAxis.yOffset : 0f;
        boolean bottomLabels = mXAxis.labelPosition != 1;
        mViewPortHandler.restrainViewPort(left, mExtraTopOffset + (bottomLabels ? 0f : xLabelHeight),
                getWidth() - mExtraRightOffset, getHeight() - mExtraBottomOffset - (bottomLabels ? xLabelHeight : 0f));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.axisMinimum, mXAxis.axisRange, mAxisLeft.axisRange, mAxisLeft.axisMinimum);
        RectF content = mViewPortHandler.getContentRect();
        // Only the left axis is drawn. The right axis is scaled in calcMinMax but no code here
        // draws it, whereas MPAndroidChart also draws an enabled right axis and leaves room for
        // it.
        mAxisRendererLeft.draw(canvas, mAxisLeft.axisMinimum, mAxisLeft.axisMaximum);
        if (mXAxis.enabled) {
            YAxisRenderer.computeAxisValues(mXAxis, mXAxis.axisMinimum, mXAxis.axisMaximum);
            mXAxisPaint.setColor(mXAxis.textColor);
            for (int i = 0; i < mXAxis.entries.length; i++) {
                float[] p = {mXAxis.entries[i], 0f};
                mLeftAxisTransformer.pointValuesToPixel(p);
                if (mXAxis.drawGridLines) drawLine(canvas, p[0], content.top, p[0], content.bottom, mXAxis.gridColor, mXAxis.gridLineWidth, mXAxis);
                if (!xLabels) continue;
                String label = mXAxis.getFormattedLabel(i);
                float half = mXAxisPaint.measureText(label) / 2f;
                float x = Math.max(half, Math.min(getWidth() - half, p[0]));
                float y = bottomLabels ? content.bottom + mXAxis.yOffset - fm.ascent : content.top - mXAxis.yOffset - fm.descent;
                mXAxisPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, y, mXAxisPaint);
            }
            if (mXAxis.drawAxisLine) {
                float y = bottomLabels ? content.bottom : content.top;
                drawLine(canvas, content.left, y, content.right, y, mXAxis.axisLineColor, mXAxis.axisLineWidth, null);
            }
        }
        if (mDrawBorders) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(mBorderColor);
            canvas.drawRect(content, mRenderPaint);
        }
        drawData(canvas);
        drawMarkers(canvas);
    }

    private void drawLine(Canvas canvas, float x0, float y0, float x1, float y1, int color, float width, AxisBase dashed) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(color);
        mRenderPaint.setStrokeWidth(width);
        mRenderPaint.setPathEffect(dashed == null ? null : dashed.dashPathEffect);
        canvas.drawLine(x0, y0, x1, y1, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    /** Value text above each entry of a set that draws its values; pts holds the entries' pixel positions. */
    protected void drawValues(Canvas canvas, DataSet<? extends Entry> set, float[] pts) {
        if (!set.isDrawValuesEnabled()) return;
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(set.getValueTextSize());
        for (int i = 0; i < set.getEntryCount(); i++) {
            mInfoPaint.setColor(set.getValueTextColor(i));
            canvas.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()), pts[i * 2], pts[i * 2 + 1] - mInfoPaint.descent() - 2f, mInfoPaint);
        }
    }

    protected float[] pixelsOf(DataSet<? extends Entry> set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            pts[i * 2] = set.getEntryForIndex(i).getX();
            pts[i * 2 + 1] = set.getEntryForIndex(i).getY();
        }
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        float[] pos = {high.getX(), high.getY()};
        mLeftAxisTransformer.pointValuesToPixel(pos);
        return pos;
    }

    /** The entry nearest the touch in x, taken from the data set whose entry there lies nearest in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float[] value = {x, y};
        mLeftAxisTransformer.pixelsToValue(value);
        Highlight best = null;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(d);
            if (!set.isHighlightEnabled()) continue;
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - value[0]) < Math.abs(nearest.getX() - value[0])) nearest = e;
            }
            if (nearest == null) continue;
            float[] px = {nearest.getX(), nearest.getY()};
            mLeftAxisTransformer.pointValuesToPixel(px);
            if (best == null || Math.abs(px[1] - y) < Math.abs(best.getYPx() - y)) {
                best = new Highlight(nearest.getX(), nearest.getY(), px[0], px[1], d);
            }
        }
        return best;
    }
}
