/*
 * Builds a two-page intro pager from string resources and animation asset paths, with a circle
 * indicator kept in step by ViewPagerHelper.bind. All setup happens in initData. initViewAndEvents
 * is empty, and getViewModel returns null, so no view model class is supplied.
 */
package com.fennono.token.ui.activity;

import androidx.core.content.ContextCompat;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.bean.GuildBean;
import com.fennono.token.databinding.ActGuildBinding;
import com.fennono.token.view.ScaleCircleNavigator;

import app.ui.listeners.DisclaimerClickListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import app.ui.listeners.ActivityActionListener;
import app.ui.listeners.EmptyScrollListener;
import app.ui.listeners.GuildPagerAdapter;

public class GuildActivity extends BaseDataBindingActivity <ActGuildBinding, BaseViewModel> {

    @Override public final int getContentViewLayoutID() {
        return R.layout.act_guild;
    }

    @Override public final void initViewAndEvents() {

    }

    @Override public final void initData() {
        // The circle count comes from tabs.size(), so each added GuildBean also adds an indicator
        // circle.
        ArrayList<GuildBean> tabs = new ArrayList<>();
        tabs.add(new GuildBean(getResources().getString(R.string.get_start), "animate/guild0.json"));
        tabs.add(new GuildBean(getResources().getString(R.string.navigation_bar), "animate/guild1.json"));
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(this);
        circleNavigator.setCircleCount(tabs.size());
        circleNavigator.setNormalCircleColor(ContextCompat.getColor(this, R.color.dark_dark_color));
        circleNavigator.setSelectedCircleColor(ContextCompat.getColor(this, R.color.colorPrimaryAccent));
        // Circle taps go to ActivityActionListener with index 0.
        circleNavigator.setCircleClickListener(new ActivityActionListener(this, 0));
        viewDataBinding.tabIndicator.setNavigator(circleNavigator);
        viewDataBinding.viewPager.setOnScrollChangeListener(new EmptyScrollListener());
        viewDataBinding.viewPager.setAdapter(new GuildPagerAdapter(this, tabs));
        // Runs after both the navigator and the adapter are set, so the indicator follows page
        // changes.
        ViewPagerHelper.bind(viewDataBinding.tabIndicator, viewDataBinding.viewPager);
        // The title text opens a DisclaimerClickListener with index 6.
        viewDataBinding.titleText.setOnClickListener(new DisclaimerClickListener(this, 6));
    }

    @Override public final Class getViewModel() {
        return null;
    }
}
