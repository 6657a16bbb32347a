// Stand-in for MPAndroidChart's LineDataSet (the library is not served): line, circle, fill and highlight-line
// settings of one line series.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected Mode mMode = Mode.LINEAR;
    protected float mLineWidth = Utils.convertDpToPixel(2.5f);
    protected float mCircleRadius = Utils.convertDpToPixel(8f);
    protected int mCircleColor = Color.rgb(140, 234, 255);
    protected boolean mDrawCircles = true;
    protected boolean mDrawCircleHole = true;
    protected boolean mDrawFilled = false;
    protected Drawable mFillDrawable;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    protected boolean mDrawVerticalHighlightIndicator = true;
    protected boolean mDrawHorizontalHighlightIndicator = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { mMode = mode; }
    /**
     * Takes any width, whereas MPAndroidChart clamps it to 0 to 10 dp first.
     */
    public void setLineWidth(float dp) { mLineWidth = Utils.convertDpToPixel(dp); }
    /**
     * Takes any radius, whereas MPAndroidChart ignores values below 1 dp.
     */
    public void setCircleRadius(float dp) { mCircleRadius = Utils.convertDpToPixel(dp); }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public void setHighlightLineWidth(float dp) { mHighlightLineWidth = Utils.convertDpToPixel(dp); }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlightIndicator = enabled; }

    public Mode getMode() { return mMode; }
    public float getLineWidth() { return mLineWidth; }
    public float getCircleRadius() { return mCircleRadius; }
    public int getCircleColor() { return mCircleColor; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public Drawable getFillDrawable() { return mFillDrawable; }
    public int getHighLightColor() { return mHighLightColor; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlightIndicator; }
    public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlightIndicator; }
}
