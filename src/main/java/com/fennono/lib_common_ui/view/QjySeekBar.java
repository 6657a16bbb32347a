/*
 * Draws a horizontal progress bar as a LinearLayout that holds a single TextView acting as the
 * filled part. The constructors read the background, fill, max and progress from XML attributes.
 * setMax and setProgress store the new value and invalidate, and onDraw then works out the fill
 * width from the current view width.
 */
package com.fennono.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennono.lib_common_ui.R;

/**
 * 自定义进度条
 */
public class QjySeekBar extends LinearLayout {
    private TextView textView;
    private int max;
    private int progress;


    public QjySeekBar(Context context) {
        super(context);
        initParam(context, null);
    }

    public QjySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParam(context, attrs);
    }

    public QjySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParam(context, attrs);
    }


    //初始化参数
    private void initParam(Context context, AttributeSet attrs) {
        //先把所有的子View删除，检查以增加我们自己的子View
        removeAllViews();

        textView = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        addView(textView);

        // When built from code, attrs is null and each lookup below falls back to its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QjySeekBar);

        Drawable bgDrawable = array.getDrawable(R.styleable.QjySeekBar_backgroundDrawable);
        // Falls back to a transparent colour when the attribute is absent.
        int bgColor = array.getColor(R.styleable.QjySeekBar_backgroundColor, Color.parseColor("#00000000"));
        Drawable progressDrawable = array.getDrawable(R.styleable.QjySeekBar_progressDrawable);
        int progressColor = array.getColor(R.styleable.QjySeekBar_progresColor, Color.parseColor("#00000000"));

        // Without attributes the range defaults to 0 to 100.
        max = array.getInteger(R.styleable.QjySeekBar_max, 100);
        progress = array.getInteger(R.styleable.QjySeekBar_progress, 0);

        array.recycle();
        // A drawable, when given, takes precedence over the plain colour, both for the track and
        // for the fill.
        if (bgDrawable != null) {
            setBackground(bgDrawable);
        } else {
            setBackgroundColor(bgColor);
        }

        if (progressDrawable != null) {
            textView.setBackground(progressDrawable);
        } else {
            textView.setBackgroundColor(progressColor);
        }
        // Checked after recycle, so the array is released even when this throws; max is the
        // divisor in onDraw.
        if (max == 0) {
            throw new IllegalArgumentException("max can not be zero!!!");
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int maxWidth = getWidth();
        // The two 0.1f factors cancel, so this is width times progress/max in float; for example,
        // progress 30, max 100 and width 400 give 120.
        float pr = progress * maxWidth * 0.1f / (max * 0.1f);
        // Caps the fill at the full width when progress exceeds max.
        if (pr > maxWidth) pr = maxWidth;
        textView.setWidth((int) pr);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

}
