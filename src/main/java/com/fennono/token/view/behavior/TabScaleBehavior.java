/*
 * Keeps a view pinned at a y position taken from its ViewPager sibling, and scales the view's
 * tab_title_container by how far the pager sits below the top. CoordinatorLayout calls
 * onDependentViewChanged whenever the pager moves. The first call fixes baseY, and every call
 * rescales and re-pins the child.
 */
package com.fennono.token.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.R;

public class TabScaleBehavior extends CoordinatorLayout.Behavior<View> {

    public float baseY = 0;
    /**
     * Pager travel, in px, over which the scale rises from minScale to 1.
     */
    public float scrollRange = DisplayUtils.dip2px(56);
    public float minScale = 0.7222F;

    public TabScaleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabScaleBehavior() {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ViewPager;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (baseY == 0) {
            // Zero marks baseY as unset, so it is computed only on the first callback. Example:
            // with the pager at y 300, a child 40 px high and 10dp equal to 30 px, baseY is 300 -
            // 40 - 30 = 230.
            baseY = (dependency.getY() - child.getHeight()) - DisplayUtils.dip2px(10);
        }
        float dY = dependency.getY() - DisplayUtils.dip2px(0);
        if (dY <= 0) {
            dY = 0;
        }
        float ratio = dY / scrollRange;
        // The scale is linear: minScale at dY 0 and 1 at dY equal to scrollRange. dY has no upper
        // cap, so a pager further down gives a scale above 1.
        float scale = (1.0f - minScale) * ratio + minScale;
        View tabTitleContainer = child.findViewById(R.id.tab_title_container);
        tabTitleContainer.setScaleX(scale);
        tabTitleContainer.setScaleY(scale);
        // The child is re-pinned on every callback, so it stays at baseY however the pager moves.
        child.setY(baseY);
        return true;
    }
}
