/*
 * The whole layout is turned -90 degrees in the constructor, and measure and layout then cancel
 * the effect on its size. Measure swaps the specs for the library and swaps the result back.
 * Layout moves the frame so that its turned outline fills the slot the parent gave. The content
 * view is then re-laid, centred, and turned back upright. Touch handling stays the library's, with
 * one event posted on every finger lift.
 */
package com.fennono.token.view.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fennono.lib_common_ui.base.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * The home widget strip's refresh layout turned a quarter to the left, so its pull-down is a pull
 * from the left edge. The content is turned back, so the cards stay upright. Lifting the finger
 * posts TAB_HOME_WIDGET_MOTION_EVENT_ACTION_UP, on which the home tab opens the widget list.
 */
public class WidgetsSmartRefreshHorizontal extends SmartRefreshLayout {

    public WidgetsSmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public WidgetsSmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The turn is about the view's centre, which onLayout relies on when it moves the frame.
        setRotation(-90);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured on its side, reported to the parent upright; the content keeps the upright size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        if (mRefreshContent != null) {
            mRefreshContent.getView().measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Swapping the result back reports the upright size: a 1000 by 200 slot is measured on its
        // side as 200 by 1000, then reported as 1000 by 200.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The frame turns around its centre (width and height swap); the content, upright in size,
        // is centred in it and turned back.
        int d = (getWidth() - getHeight()) / 2;
        setLeft(getLeft() + d);
        setRight(getRight() - d);
        setTop(getTop() - d);
        setBottom(getBottom() + d);
        super.onLayout(changed, l, t, r, b);
        if (mRefreshContent != null) {
            View content = mRefreshContent.getView();
            int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
            // Content measured at 1000 by 200 is laid at (-400, 400, 600, 600) in the 200 by 1000
            // frame, which centres it; turning it 90 degrees about its own centre brings it back
            // upright.
            content.layout((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            content.setRotation(90);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Posted on every lift, whether or not a pull took place, and before the library handles
        // the event; a cancelled gesture posts nothing.
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            EventBus.getDefault().post(new EventMessage("TAB_HOME_WIDGET_MOTION_EVENT_ACTION_UP"));
        }
        return super.dispatchTouchEvent(e);
    }
}
