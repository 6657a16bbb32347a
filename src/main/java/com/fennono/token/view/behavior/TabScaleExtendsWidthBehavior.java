/*
 * Pins a view at a y position taken from its ViewPager sibling and scales the view's
 * tab_title_container by how far the pager sits below the top. It also widens the view as the
 * scale shrinks. The first onDependentViewChanged call fixes baseY. Each later call, triggered by
 * pager movement, rescales, re-pins and re-lays out the child.
 */
package com.fennono.token.view.behavior;

import app.text.StringHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.token.R;

public class TabScaleExtendsWidthBehavior extends CoordinatorLayout.Behavior<View> {

    public float baseY = 0;
    public float scrollRange = DisplayUtils.dip2px(56);
    public float minScale = 0.7222F;

    public TabScaleExtendsWidthBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabScaleExtendsWidthBehavior() {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ViewPager;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (baseY == 0) {
            // Zero marks baseY as unset, so only the first callback computes it, from the pager's
            // y, the child's height and 10dp.
            baseY = (dependency.getY() - child.getHeight()) - DisplayUtils.dip2px(10);
        }
        float dY = dependency.getY() - DisplayUtils.dip2px(0);
        if (dY <= 0) {
            dY = 0;
        }
        float ratio = dY / scrollRange;
        // ratio is 0 with the pager at the top and 1 when the pager is scrollRange below it. The
        // scale comes from StringHelper.interpolate together with minScale.
        float scale = StringHelper.interpolate(1.0f, minScale, ratio, minScale);
        View tabTitleContainer = child.findViewById(R.id.tab_title_container);
        tabTitleContainer.setScaleX(scale);
        tabTitleContainer.setScaleY(scale);
        child.setY(baseY);
        // The child's width becomes the screen width divided by the scale; for example, 1080 / 0.8
        // = 1350 px. requestLayout() is needed for the changed layout params to take effect.
        child.getLayoutParams().width = (int) (DisplayUtils.getScreenWidth() / scale);
        child.requestLayout();
        return true;
    }
}
