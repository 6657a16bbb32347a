/*
 * Pager tab title in Rubik-500 with 6dp of side padding that grows to full size as it becomes the
 * current page and shrinks back to minScale as it leaves. Color changes on selection come from the
 * superclass's onSelected and onDeselected. Scale comes only from onEnter and onLeave and their 0
 * to 1 fraction.
 */
package com.fennono.token.view;

import com.fennono.token.utils.FontCache;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonSimplePagerTitleView extends SimplePagerTitleView {

    /**
     * Scale of a tab that is fully away from the current page; 1.0 means no shrinking at all.
     */
    public float minScale = 0.88f;

    public CommonSimplePagerTitleView(Context context) {
        super(context);
        int leftPadding = UIUtil.dip2px(context,6.0);
        setPadding(leftPadding,0,leftPadding,0);
        setTypeface(FontCache.getTypeface(getContext(),"Rubik-500"));
    }

    @Override
    public int getContentLeft() {
        // Reports 0 whatever the padding or text width.
        return 0;
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public final void onEnter(int index, int totalCount, float fraction, boolean leftToRight) {
        // With minScale 0.88, a fraction of 0.5 gives 0.88 + 0.12 * 0.5 = 0.94, and a fraction of
        // 1 gives full size.
        setScaleX(minScale + (1.0f - minScale) * fraction);
        setScaleY(minScale + (1.0f - minScale) * fraction);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public final void onLeave(int index, int totalCount, float fraction, boolean leftToRight) {
        // The opposite of onEnter: scale shrinks from 1.0 down to minScale.
        setScaleX(1.0f + (minScale - 1.0f) * fraction);
        // With minScale 0.88, a fraction of 0.25 gives 1.0 - 0.12 * 0.25 = 0.97.
        setScaleY(1.0f + (minScale - 1.0f) * fraction);
    }
}
