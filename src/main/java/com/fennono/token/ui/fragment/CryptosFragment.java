/*
 * Builds a four-tab market screen from a MagicIndicator tab strip over a ViewPager whose four
 * pages all use SelfMarketFragment. initData creates the titles and page classes in matching
 * order, sets up a CommonNavigator with padded, divided titles, and binds the indicator to the
 * pager. getBaseBeanEvent moves the pager to a requested page when a tab-change event arrives.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.widget.LinearLayout;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.databinding.FragSelfCheckRightBinding;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import app.listeners.TabNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ui.listeners.SpacingDrawable;

public class CryptosFragment extends BaseDataBindingFragment<FragSelfCheckRightBinding, BaseViewModel> {

    public static final int initialTabIndex = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.frag_self_check_right;
    }

    @Override
    public void initViewAndEvents() {
    }

    @Override
    public Class<BaseViewModel> getViewModel() {
        // No view model class is given for this fragment.
        return null;
    }

    @Override
    public void initData() {
        // Four titles and four page classes are added in the same order, so the tab at index i and
        // the page at index i correspond.
        ArrayList<String> names_markets_model = new ArrayList<>();
        names_markets_model.add(getResources().getString(R.string.market));
        names_markets_model.add(getResources().getString(R.string.lately_rank));
        names_markets_model.add(getResources().getString(R.string.increase_rank));
        names_markets_model.add(getResources().getString(R.string.drop_rank));

        ArrayList<Class> listFragment = new ArrayList<>();

        listFragment.add(SelfMarketFragment.class);
        listFragment.add(SelfMarketFragment.class);
        listFragment.add(SelfMarketFragment.class);
        listFragment.add(SelfMarketFragment.class);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(DisplayUtils.dip2px(16));
        commonNavigator.setRightPadding(DisplayUtils.dip2px(16));
        FragmentContainerHelper initializer = new FragmentContainerHelper();
        initializer.attachMagicIndicator(viewDataBinding.indicator);

        TabNavigatorAdapter navigatorAdapter = new TabNavigatorAdapter(this, names_markets_model, 1);
        commonNavigator.setAdapter(navigatorAdapter);
        viewDataBinding.indicator.setNavigator(commonNavigator);

        // With four pages, a limit of 4 keeps all four page fragments alive while switching tabs.
        viewDataBinding.pager.setOffscreenPageLimit(4);

        // 实现tab之间的分割线
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws the divider only between titles, not before the first or after
        // the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        SpacingDrawable spacingDrawable = new SpacingDrawable(this, 2);
        titleContainer.setDividerDrawable(spacingDrawable);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), listFragment, getContext());
        viewDataBinding.pager.setAdapter(adapter);
        // The indicator is bound after the pager has its adapter, so that swiping or changing
        // pages moves the tab selection.
        ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);
    }


    @Override
    public void getBaseBeanEvent(EventMessage event) {
        super.getBaseBeanEvent(event);
        // A null event is ignored after the base class has handled it.
        if (event == null) {
            return;
        }
        switch (event.msgType) {
            case "TAB_CHANGE_SELF_CHECK_MARKET_INDEX":
                // The binding is null before the view exists or after it is destroyed; the cast
                // assumes this message type arrives as a ParamsBean, whose positioned field is the
                // page index.
                if (viewDataBinding != null) {
                    viewDataBinding.pager.setCurrentItem(((ParamsBean) event).positioned);
                }
                break;
            default:
                break;
        }
    }
}
