package com.fennono.token.view.chart;

import com.fennono.token.utils.FontCache;

import android.content.Context;
import android.text.TextUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title view with 12dp default side padding and marquee ellipsizing. When bold is set, fake
 * bold is turned on in onSelected() and off in onDeselected().
 */
public class CommonCircleTabTitleView extends SimplePagerTitleView {

    public boolean bold = false;

    public void setBold(boolean isBold){
        this.bold = isBold;
    }

    /**
     * The value is passed to dip2px, so callers supply dp. Vertical padding is always reset to 0.
     */
    public void setPaddingHorizontal(float px){
        int dpPadding = UIUtil.dip2px(getContext(), px);
        setPadding(dpPadding,0 , dpPadding,0);
    }

    public CommonCircleTabTitleView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE,getPaint());

        int dpPadding = UIUtil.dip2px(context, 12.0);
        setPadding(dpPadding, 0, dpPadding, 0);
        setTypeface(FontCache.getTypeface(getContext(), "Rubik-400"));
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        // When bold is false, onDeselected() and onSelected() leave the paint weight untouched.
        if(bold){
            getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // onLeave() passes the same two colours in the opposite order, so entering and leaving blend in
        // reverse directions.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        if(bold){
            getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Uses leavePercent with the two colours swapped relative to onEnter().
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }
}
