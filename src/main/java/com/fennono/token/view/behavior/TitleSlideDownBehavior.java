/*
 * Slides a view up and out of sight in step with a SmartRefreshLayout sibling. At the refresh
 * layout's first-seen position, the view is translated up by its full height. As the layout rises
 * toward the view's height, that translation shrinks to zero.
 */
package com.fennono.token.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.fennono.lib_base.utils.Logger;

public class TitleSlideDownBehavior extends CoordinatorLayout.Behavior<View> {

    public float initialOffset;

    public TitleSlideDownBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleSlideDownBehavior() {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof SmartRefreshLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (initialOffset == 0) {
            // Captured once, on the first callback, as the refresh layout's y minus the child's
            // height. Zero marks it as unset.
            initialOffset = dependency.getY() - child.getHeight();
        }
        float dY = dependency.getY() - child.getHeight();
        if (dY < 0) {
            dY = 0;
        }
        Logger.log("dy->" + dY);
        float ratio = dY / initialOffset;
        // Example: initialOffset 200 px, a child 50 px high and dY 100 give a ratio of 0.5 and a
        // translationY of -25.
        float transY = -ratio * child.getHeight();
        child.setTranslationY(transY);
        return true;
    }
}
