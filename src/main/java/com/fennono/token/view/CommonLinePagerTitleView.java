package com.fennono.token.view;

import a3.a_2;

import android.content.Context;

import util.ControllerFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title whose color blends between two colors as the pager moves. It can optionally switch fake
 * bold on and off.
 */
public class CommonLinePagerTitleView extends SimplePagerTitleView {

    public boolean bolded;

    public CommonLinePagerTitleView(Context context) {
        super(context);
        setTypeface(a_2.t(getContext(),"Rubik-400"));
    }

    @Override
    public final void a(int index, int totalCount) {
        // Fake bold is only changed when bolded is set; otherwise the paint is left as it is.
        if(bolded){
            getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public final void b(int index, int totalCount, float fraction, boolean leftToRight) {
        this.setTextColor(ControllerFactory.evaluate(fraction, b_3, a));
    }

    @Override
    public final void c(int index, int totalCount) {
        if(bolded){
            getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public final void d(int index, int totalCount, float fraction, boolean leftToRight) {
        // Passes the same two colors as b, in reverse order.
        this.setTextColor(ControllerFactory.evaluate(fraction, a, b_3));
    }

    public void setBolded(boolean bolded) {
        this.bolded = bolded;
    }
}
