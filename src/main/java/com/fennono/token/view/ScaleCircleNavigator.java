/*
 * Draws one circle per page in a row. Each circle has a scale from 0 to 1 in scales: its radius
 * runs from minRadius to maxRadius with the scale, and its colour switches at 0.5. Page scroll
 * callbacks split the scale between the current page and the next, so the emphasis slides across
 * as the pager moves. Taps are mapped back to the nearest circle centre. setCircleCount must come
 * first, because it sizes scales and every other method reads it.
 */
package com.fennono.token.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import app.view.ViewActionListener;

/**
 * Dot indicator for a pager: the selected dot is drawn larger and in the selected colour, and
 * the dots grow and shrink with the page scroll. A tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minRadius, maxRadius, circleSpacing;
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private float[] scales = new float[0];
    private ViewActionListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // Sizes are fixed in dp when the view is built: radius 3 to 4 dp, with an 8 dp gap between
        // circles.
        float dp = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * dp;
        maxRadius = 4 * dp;
        circleSpacing = 8 * dp;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        // A fresh array with the first circle fully selected; a negative count throws here.
        scales = new float[count];
        if (count > 0) scales[0] = 1;
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(ViewActionListener listener) {
        circleClickListener = listener;
    }

    private float centerX(int index) {
        // Slots are spaced at full size, so circles don't shift as they grow or shrink. At density
        // 2 the pitch is 8+8+16 = 32, so circle 2's centre is paddingLeft + 72.
        return getPaddingLeft() + maxRadius + index * (2 * maxRadius + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for every circle at maxRadius plus the gaps between them: 3 circles at density 1
        // take 24 + 16 = 40 px plus padding. resolveSize lets the parent's spec cap or fix this.
        int width = (int) (circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * circleSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(scales[i] >= 0.5f ? selectedCircleColor : normalCircleColor);
            // The radius is interpolated: scale 0.25 at density 2 gives 6 + 2 * 0.25 = 6.5 px.
            canvas.drawCircle(centerX(i), cy, minRadius + (maxRadius - minRadius) * scales[i], paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null && circleCount > 0) {
            // The nearest slot is found by dividing by the pitch from the first centre; taps
            // before the first circle or after the last are clamped to the end indices.
            int index = Math.round((event.getX() - centerX(0)) / (2 * maxRadius + circleSpacing));
            circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
            performClick();
        }
        // Consumes every event, including ACTION_DOWN, which is needed for the ACTION_UP to arrive
        // here at all.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < circleCount; i++) {
            // position is the page on the left of the scroll. Position 1 at offset 0.3 sets
            // scales[1] to 0.7, scales[2] to 0.3 and the rest to 0, so circle 1 still counts as
            // selected. On the last page, position+1 has no circle and the loop bound skips it.
            scales[i] = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A settled selection is treated as a scroll with no offset: that circle at full scale,
        // all others at 0.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only re-measures and redraws; circleCount is never read from an adapter here, so callers
        // must call setCircleCount themselves.
        requestLayout();
        invalidate();
    }
}
