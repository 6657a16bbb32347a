/*
 * Shows the watch list and the portfolio as two pages under a tab indicator, switched by event bus
 * messages. initData builds the page classes, the titles, the navigator and the pager adapter,
 * then binds the indicator to the pager. The scan and search bar clicks both go to
 * TabPortfolioClickListener, which tells them apart by the code 0 or 1.
 */
package com.fennono.token.ui.fragment;

import app.listeners.TabNavigatorAdapter;
import app.listeners.TabPortfolioClickListener;

import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.databinding.FragTabSelfCheckBinding;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class TabPortfolioFragment extends BaseDataBindingFragment<FragTabSelfCheckBinding, BaseViewModel> {
    public static final int defaultTab = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.frag_tab_self_check;
    }

    @Override
    public Class getViewModel() {
        return null;
    }

    @Override
    public void initViewAndEvents() {

    }

    @Override
    public void initData() {
        // Page order must match the order of the titles: WatchListFragment is page 0 and
        // PortfolioFragment is page 1.
        ArrayList<Class> cls = new ArrayList<>();
        cls.add(WatchListFragment.class);
        cls.add(PortfolioFragment.class);
        ArrayList<String> navigators = new ArrayList<>();
        navigators.add(getResources().getString(R.string.menu_sheet));
        navigators.add(getResources().getString(R.string.text_portfolio));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(this, navigators, 7);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        viewDataBinding.indicator.setNavigator(commonNavigator);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), cls, getContext());
        viewDataBinding.pager.setAdapter(myFragmentPagerAdapter);
        ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);

        // scan gets code 0 and searchBar gets 1, the same pairing as the other tab fragments.
        viewDataBinding.scan.setOnClickListener(new TabPortfolioClickListener(this, 0));
        viewDataBinding.searchBar.setOnClickListener(new TabPortfolioClickListener(this, 1));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        // Runs on the main thread; message types other than the two below are ignored.
        switch (eventMessage.msgType) {
            // A request to choose a widget selects the watch list page, index 0.
            case "EVENT_ON_OPEN_WIDGET_TO_CHOOSE":
                viewDataBinding.pager.setCurrentItem(0);
                break;
            case "TAB_CHANGE_SELF_CHECK_MARKET":
                // Selects the portfolio page, then forwards the index as a new message for the
                // portfolio content to pick up; for example, positioned 2 posts
                // TAB_CHANGE_SELF_CHECK_MARKET_INDEX with 2.
                viewDataBinding.pager.setCurrentItem(1);
                // This message type must arrive as a ParamsBean, or the cast throws
                // ClassCastException.
                int index = ((ParamsBean) eventMessage).positioned;
                org.greenrobot.eventbus.EventBus.getDefault().post(new ParamsBean("TAB_CHANGE_SELF_CHECK_MARKET_INDEX", index));
                break;
            default:
                break;
        }
    }
}
