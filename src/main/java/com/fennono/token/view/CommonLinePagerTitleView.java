/*
 * Pager tab title in Rubik-400 whose text color blends between the normal and selected colors as
 * the pager scrolls, and which can fake-bold its text while selected. The indicator calls onEnter
 * and onLeave with a 0 to 1 fraction during a swipe, and calls onSelected and onDeselected when
 * the selection settles. Bolding is toggled only while the bolded flag is set through setBolded.
 */
package com.fennono.token.view;

import com.fennono.token.utils.FontCache;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonLinePagerTitleView extends SimplePagerTitleView {

    public boolean bolded;

    public CommonLinePagerTitleView(Context context) {
        super(context);
        setTypeface(FontCache.getTypeface(getContext(),"Rubik-400"));
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        // When bolded is false the paint is left as it is, so turning bolded off while this tab is
        // bold leaves it bold.
        if(bolded){
            getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public final void onEnter(int index, int totalCount, float fraction, boolean leftToRight) {
        // A fraction of 0 gives mNormalColor and 1 gives mSelectedColor, with a linear ARGB blend
        // in between.
        this.setTextColor(ArgbEvaluatorHolder.eval(fraction, mNormalColor, mSelectedColor));
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        if(bolded){
            getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public final void onLeave(int index, int totalCount, float fraction, boolean leftToRight) {
        // Passes the same two colors as onEnter, in reverse order.
        this.setTextColor(ArgbEvaluatorHolder.eval(fraction, mSelectedColor, mNormalColor));
    }

    public void setBolded(boolean bolded) {
        this.bolded = bolded;
    }
}
