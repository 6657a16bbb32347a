/*
 * Shows a daily coin page and a news page under a tab indicator, using the same layout as the news
 * tab. initData builds the titles, the page classes, the navigator and the pager adapter, then
 * binds the indicator to the pager. Two event bus messages both select the first page and then,
 * 100 ms later, run a follow-up step through the pager's handler. The scan and search bar clicks
 * go to TabResearchClickListener, which tells them apart by the code 0 or 1.
 */
package com.fennono.token.ui.fragment;

import app.listeners.TabChangeRunnable;
import app.listeners.TabNavigatorAdapter;
import app.listeners.TabResearchClickListener;

import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.FragTabResearchBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class TabResearchFragment extends BaseDataBindingFragment<FragTabResearchBinding, BaseViewModel> {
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
        // The titles must stay in the same order as cls: the daily coin title labels
        // ResearchLeftFragment and the news title labels ResearchRightFragment.
        ArrayList<String> navigators = new ArrayList<>();
        navigators.add(getResources().getString(R.string.text_day_coin));
        navigators.add(getResources().getString(R.string.nav_news));
        ArrayList<Class> cls = new ArrayList<>();
        cls.add(ResearchLeftFragment.class);
        cls.add(ResearchRightFragment.class);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        (new FragmentContainerHelper()).attachMagicIndicator(viewDataBinding.indicator);
        TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(this, navigators, 8);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        viewDataBinding.indicator.setNavigator(commonNavigator);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), cls, getContext());
        viewDataBinding.pager.setAdapter(myFragmentPagerAdapter);
        // Keeps the indicator and the pager in step whether the user taps a tab or swipes a page.
        ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);

        // scan gets code 0 and searchBar gets 1, the same pairing as the News and
        // Portfolio tabs.
        viewDataBinding.scan.setOnClickListener(new TabResearchClickListener(this, 0));
        viewDataBinding.searchBar.setOnClickListener(new TabResearchClickListener(this, 1));
    }

    @Override
    public Class getViewModel() {
        return null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        // Runs on the main thread; message types other than the two below are ignored.
        switch (eventMessage.msgType) {
            case "TAB_CHANGE_RESEARCH_DAY_COIN":
                viewDataBinding.pager.setCurrentItem(0);
                // The follow-up TAB_CHANGE_DAY_COIN message is posted 100 ms after the page
                // switch, so it is sent after setCurrentItem has already run.
                viewDataBinding.pager.postDelayed(() -> EventBus.getDefault().post(new EventMessage("TAB_CHANGE_DAY_COIN")), 100);
                break;
            case "TAB_CHANGE_RESEARCH_NEWS_0":
                viewDataBinding.pager.setCurrentItem(0);
                // The original message is handed to TabChangeRunnable, which runs on the pager's
                // handler 100 ms after page 0 is selected.
                viewDataBinding.pager.postDelayed(new TabChangeRunnable(eventMessage), 100);
                break;
            default:
                break;
        }
    }
}
