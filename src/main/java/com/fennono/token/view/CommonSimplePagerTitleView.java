package com.fennono.token.view;

import a3.a_2;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import v4.DimensionUtils;

/**
 * Title that scales between minScale and full size as the pager moves, with 6dp padding on both
 * sides.
 */
public class CommonSimplePagerTitleView extends SimplePagerTitleView {

    public float minScale = 0.88f;

    public CommonSimplePagerTitleView(Context context) {
        super(context);
        int leftPadding = DimensionUtils.dpToPx(context,6.0);
        setPadding(leftPadding,0,leftPadding,0);
        setTypeface(a_2.t(getContext(),"Rubik-500"));
    }

    /**
     * Reports the content's left edge as 0 whatever the padding.
     */
    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public final void a(int index, int totalCount) {
        super.a(index, totalCount);
    }

    @Override
    public final void b(int index, int totalCount, float fraction, boolean leftToRight) {
        // Scale grows from minScale at fraction 0 to 1.0 at fraction 1. For example, 0.88 + 0.12 ×
        // 0.5 = 0.94.
        setScaleX(minScale + (1.0f - minScale) * fraction);
        setScaleY(minScale + (1.0f - minScale) * fraction);
    }

    @Override
    public final void c(int index, int totalCount) {
        super.c(index, totalCount);
    }

    @Override
    public final void d(int index, int totalCount, float fraction, boolean leftToRight) {
        // The opposite of b: scale shrinks from 1.0 down to minScale.
        setScaleX(1.0f + (minScale - 1.0f) * fraction);
        setScaleY(1.0f + (minScale - 1.0f) * fraction);
    }
}
