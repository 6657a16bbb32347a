/*
 * Builds a two-tab pager for spot and delivery, whose pages are both ExchangeItemFragment
 * instances that MyFragmentPagerAdapter creates from a class list. A CommonNavigator drawn in the
 * indicator supplies the tab titles, and ViewPagerHelper links the indicator to the pager so the
 * selected tab and the page stay in step. All setup happens in initData, and the fragment supplies
 * no view model class.
 */
package com.fennono.token.ui.fragment;

import android.widget.LinearLayout;

import app.listeners.TabNavigatorAdapter;
import app.ui.listeners.SpacingDrawable;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.FragSelfCheckRightBinding;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ExchangesFragment extends BaseDataBindingFragment<FragSelfCheckRightBinding, BaseViewModel> {

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final Class getViewModel() {
        return null;
    }

    @Override
    public final void initViewAndEvents() {

    }

    @Override
    public final void initData() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.spot));
        titles.add(getResources().getString(R.string.delivery));
        // Must match titles in length and order, because tab i and page i are paired by position.
        ArrayList<Class> pageFragments = new ArrayList<>();
        pageFragments.add(ExchangeItemFragment.class);
        pageFragments.add(ExchangeItemFragment.class);

        final CommonNavigator navigator = new CommonNavigator(getContext());
        // Adds 16dp of padding at both ends of the tab strip.
        navigator.setLeftPadding(DisplayUtils.dip2px(16));
        navigator.setRightPadding(DisplayUtils.dip2px(16));

        new FragmentContainerHelper().attachMagicIndicator(viewDataBinding.indicator);

        navigator.setAdapter(new TabNavigatorAdapter(this, titles, 2));
        viewDataBinding.indicator.setNavigator(navigator);

        LinearLayout titleContainer = navigator.getTitleContainer();
        // Dividers go only between tabs, so the spacing drawable separates the titles without
        // adding space at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new SpacingDrawable(this,
                3));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), pageFragments, getContext());
        viewDataBinding.pager.setAdapter(adapter);

        // Passes the pager's scroll and selection events to the indicator so the highlighted tab
        // follows the page.
        ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_self_check_right;
    }
}
