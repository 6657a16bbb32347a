/*
 * Paints rounded bars down the view, filled with a horizontal gradient that is light in its
 * middle. The gradient is sized in onSizeChanged and moved only through shineMatrix, which
 * ShineAnimatorListener shares. startShine and stopShine show or hide the view and run or cancel
 * an endless 1.2 s animator. Attaching and detaching keep that animator from running while the
 * view is off the window.
 */
package com.fennono.token.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.listeners.ShineAnimatorListener;

/**
 * Loading placeholder: grey rows with a light band sweeping across them while data loads.
 * ShineAnimatorListener moves shineMatrix from -shineWidth to spacing + shineWidth.
 */
public class ShineView extends View {
    public float shineWidth;
    public float spacing;
    public Matrix shineMatrix = new Matrix();
    public Shader shineShader;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF row = new RectF();
    private ValueAnimator animator;

    public ShineView(Context context) {
        super(context);
    }

    public ShineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both depend on the width, so they are recomputed on every size change; at 300 px wide
        // the band is 100 px.
        spacing = w;
        shineWidth = w / 3f;
        int base = Color.parseColor("#EEF0F4");
        // The gradient covers only 0 to shineWidth; CLAMP extends the edge colour, the base grey,
        // beyond it, so outside the band the bars look plain grey.
        shineShader = new LinearGradient(0, 0, shineWidth, 0, new int[]{base, Color.WHITE, base}, null, Shader.TileMode.CLAMP);
        shineShader.setLocalMatrix(shineMatrix);
        paint.setShader(shineShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        // Bars are 14 dp tall and 36 dp apart, the first 12 dp below the top padding, and only
        // bars that fit fully are drawn. With 100 dp of height, bars start at 12, 48 and 84 dp,
        // which makes three.
        for (float top = getPaddingTop() + 12 * dp; top + 14 * dp <= getHeight(); top += 36 * dp) {
            // Inset 16 dp from each side, inside the padding.
            row.set(getPaddingLeft() + 16 * dp, top, getWidth() - getPaddingRight() - 16 * dp, top + 14 * dp);
            canvas.drawRoundRect(row, 4 * dp, 4 * dp, paint);
        }
    }

    public void startShine() {
        setVisibility(VISIBLE);
        // Created once and reused, so repeated calls don't pile up animators or listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ShineAnimatorListener(this, 1));
        }
        // The isStarted check keeps a running sweep from restarting at its beginning.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopShine() {
        if (animator != null) {
            animator.cancel();
        }
        // Hidden after the cancel; GONE also gives up its layout space.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if the view was left visible, that is, startShine ran and stopShine did
        // not; detaching cancels it below.
        if (animator != null && getVisibility() == VISIBLE && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
