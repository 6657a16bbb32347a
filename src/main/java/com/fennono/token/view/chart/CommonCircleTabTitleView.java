package com.fennono.token.view.chart;

import a3.Preconditions;

import android.content.Context;
import android.text.TextUtils;

import m1.ControllerFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import v4.DimensionUtils;

/**
 * Pager title view with 12dp default side padding and marquee ellipsizing. When bold is set, fake
 * bold is turned on in c() and off in a().
 */
public class CommonCircleTabTitleView extends SimplePagerTitleView {

    public boolean bold = false;

    public void setBold(boolean isBold){
        this.bold = isBold;
    }

    /**
     * The value is passed to dpToPx, so callers supply dp. Vertical padding is always reset to 0.
     */
    public void setPaddingHorizontal(float px){
        int dpPadding = DimensionUtils.dpToPx(getContext(), px);
        setPadding(dpPadding,0 , dpPadding,0);
    }

    public CommonCircleTabTitleView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE,getPaint());

        int dpPadding = DimensionUtils.dpToPx(context, 12.0);
        setPadding(dpPadding, 0, dpPadding, 0);
        setTypeface(Preconditions.getTypeface(getContext(), "Rubik-400"));
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final void a(int index, int totalCount) {
        // When bold is false, a() and c() leave the paint weight untouched.
        if(bold){
            getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public final void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // d() passes the same two colours in the opposite order, so entering and leaving blend in
        // reverse directions.
        setTextColor(ControllerFactory.evaluate(enterPercent, b_3, a));
    }

    @Override
    public final void c(int index, int totalCount) {
        if(bold){
            getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public final void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Uses leavePercent with a and b_3 swapped relative to b().
        setTextColor(ControllerFactory.evaluate(leavePercent, a, b_3));
    }
}
