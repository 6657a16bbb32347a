/*
 * Shows a two-page pager of articles and discover content under a tab indicator, with the pages
 * chosen by event bus messages. initData builds the titles, the page classes, the navigator and
 * the pager adapter, then binds the indicator to the pager. The scan and search bar clicks both go
 * to TabNewsClickListener, which tells them apart by the code 0 or 1.
 */
package com.fennono.token.ui.fragment;

import app.listeners.DiscoverPageChangeListener;
import app.listeners.TabNavigatorAdapter;
import app.listeners.TabNewsClickListener;

import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.FragTabResearchBinding;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class TabNewsFragment extends BaseDataBindingFragment<FragTabResearchBinding, BaseViewModel> {
    public static final int defaultTab = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.frag_tab_research;
    }

    @Override
    public void initViewAndEvents() {

    }

    @Override
    public void initData() {
        // The titles must stay in the same order as cls, because the title at index i labels the
        // page at index i.
        ArrayList<String> navigators = new ArrayList<>();
        navigators.add(getResources().getString(R.string.nav_articles));
        navigators.add(getResources().getString(R.string.nav_discover));
        ArrayList<Class> cls = new ArrayList<>();
        cls.add(QuickMessageNewFragment.class);
        cls.add(FindFragment.class);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        (new FragmentContainerHelper()).attachMagicIndicator(viewDataBinding.indicator);
        TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(this, navigators, 6);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        viewDataBinding.indicator.setNavigator(commonNavigator);
        // The listener is added before the adapter is set, so it also sees the first page
        // selection.
        viewDataBinding.pager.addOnPageChangeListener(new DiscoverPageChangeListener());
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), cls, getContext());
        viewDataBinding.pager.setAdapter(myFragmentPagerAdapter);
        // Keeps the indicator and the pager in step whether the user taps a tab or swipes a page.
        ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);

        // scan gets code 0 and searchBar gets 1, the same pairing as the Portfolio and
        // Research tabs.
        viewDataBinding.scan.setOnClickListener(new TabNewsClickListener(this, 0));
        viewDataBinding.searchBar.setOnClickListener(new TabNewsClickListener(this, 1));
    }

    @Override
    public Class getViewModel() {
        return null;
    }

    /**
     * Delivered on the main thread, so setCurrentItem touches views from the UI thread. Any other
     * message type is ignored, and the switch assumes a non-null message.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        switch (eventMessage.msgType) {
            case "TAB_CHANGE_NEWS":
                viewDataBinding.pager.setCurrentItem(0);
                break;
            case "TAB_CHANGE_RESEARCH_NEWS_1":
                viewDataBinding.pager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
