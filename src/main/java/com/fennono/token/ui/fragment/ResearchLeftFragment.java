/*
 * Builds the left research panel: six titled tabs over a ViewPager, each page backed by
 * TIResearchFragment. initData builds the title list and the page-class list in matching order. It
 * sets up a CommonNavigator with 16 dp side padding and a TabNavigatorAdapter, attaches the
 * navigator to the indicator, and then binds the indicator to the pager. Event-bus messages later
 * switch the visible tab after a 100 ms delay.
 */
package com.fennono.token.ui.fragment;

import android.widget.LinearLayout;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.databinding.FragTabResearchLeftBinding;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import app.ui.listeners.SpacingDrawable;

import app.listeners.TabNavigatorAdapter;
import app.listeners.ResearchPageChangeListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class ResearchLeftFragment extends BaseDataBindingFragment<FragTabResearchLeftBinding, BaseViewModel> {
    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_tab_research_left;
    }

    @Override
    public final void initViewAndEvents() {
        // Asks the pager's parent not to take its touch events, so swipes between tabs stay with
        // the pager.
        viewDataBinding.pager.getParent().requestDisallowInterceptTouchEvent(true);
    }


    @Override
    public final void initData() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.ti_research_current_trend_title));
        list.add(getResources().getString(R.string.ti_research_project_digest_title));
        list.add(getResources().getString(R.string.ti_research_latest_ino_record_title));
        list.add(getResources().getString(R.string.ti_research_market_assessment_title));
        list.add(getResources().getString(R.string.ti_coin_event));
        list.add(getResources().getString(R.string.ti_research_long_short_trend_title));
        // Six entries, one for each title above in the same order, so tab i shows page i.
        ArrayList frags = new ArrayList<>();
        frags.add(TIResearchFragment.class);
        frags.add(TIResearchFragment.class);
        frags.add(TIResearchFragment.class);
        frags.add(TIResearchFragment.class);
        frags.add(TIResearchFragment.class);
        frags.add(TIResearchFragment.class);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(DisplayUtils.dip2px(16));
        commonNavigator.setRightPadding(DisplayUtils.dip2px(16));
        new FragmentContainerHelper().attachMagicIndicator(viewDataBinding.indicator);

        // The adapter gets this fragment, the six titles and the value 3.
        TabNavigatorAdapter commonAdapter = new TabNavigatorAdapter(this, list, 3);
        commonNavigator.setAdapter(commonAdapter);
        // The pager reports page changes to ResearchPageChangeListener.
        viewDataBinding.pager.addOnPageChangeListener(new ResearchPageChangeListener());

        viewDataBinding.indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); // 调整横向间距
        // The divider drawable placed between titles supplies that gap.
        titleContainer.setDividerDrawable(new SpacingDrawable(this, 4));

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), frags, getContext());
        viewDataBinding.pager.setAdapter(fragmentPagerAdapter);
        // Must come after the pager has its adapter and the indicator has its navigator; it
        // forwards pager scrolling and selection to the indicator.
        ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);
    }

    @Override
    public final Class getViewModel() {
        // No view model class is supplied; the base class receives null.
        return null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "TAB_CHANGE_DAY_COIN":
                // The 100 ms delay lets the pager settle before it jumps to the first tab without
                // animation.
                viewDataBinding.pager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewDataBinding.pager.setCurrentItem(0, false);
                    }
                }, 100);
                break;
            case "TAB_CHANGE_RESEARCH":
                // The message must really be a ParamsBean, or the cast throws.
                ParamsBean paramsBean = (ParamsBean) event;
                // Only positions 0 to 5 are accepted, index 5 being the long-short tab; any
                // other value is ignored.
                if (paramsBean.positioned < 0 || paramsBean.positioned >= 6) return;
                // After the same delay, jumps without animation to the checked position.
                viewDataBinding.pager.postDelayed((Runnable) () -> viewDataBinding.pager.setCurrentItem(paramsBean.positioned, false), 100);
                break;
        }
    }

}
