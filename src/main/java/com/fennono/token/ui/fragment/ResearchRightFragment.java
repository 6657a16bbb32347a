/*
 * Builds the right research panel. A logged-in user sees one "my collected" tab backed by
 * ResearchCollectFragment; anyone else sees a placeholder container. refreshTabs builds the pager,
 * indicator and adapter only the first time it finds the pager without an adapter. On every call
 * it swaps which of pager and container is visible, following loggedIn. It runs at initData and
 * again on the EXIT_LOGIN message.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingFragment;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.databinding.FragTabResearchRightBinding;

import app.ui.listeners.DisclaimerClickListener;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import app.ui.listeners.SpacingDrawable;

import app.listeners.TabNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class ResearchRightFragment extends BaseDataBindingFragment<FragTabResearchRightBinding, BaseViewModel> {
    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_tab_research_right;
    }

    @Override
    public final void initViewAndEvents() {
        viewDataBinding.pager.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void initData() {
        refreshTabs();
    }

    public final void refreshTabs() {
        if (TICoinApplication.loggedIn) {
            // Skips the build once an adapter exists, so repeated calls never stack adapters or
            // navigators. After logout the built pager is only hidden, not torn down.
            if (viewDataBinding.pager.getAdapter() == null) {
                ArrayList<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.ti_research_myCollected));
                ArrayList frags = new ArrayList<>();
                frags.add(ResearchCollectFragment.class);

                CommonNavigator commonNavigator = new CommonNavigator(getContext());
                commonNavigator.setLeftPadding(DisplayUtils.dip2px(16));
                commonNavigator.setRightPadding(DisplayUtils.dip2px(16));
                new FragmentContainerHelper().attachMagicIndicator(viewDataBinding.indicator);

                // The adapter gets this fragment, the single title and the value 4.
                TabNavigatorAdapter commonAdapter = new TabNavigatorAdapter(this, list, 4);

                commonNavigator.setAdapter(commonAdapter);
                viewDataBinding.indicator.setNavigator(commonNavigator);

                LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
                titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); // 调整横向间距
                titleContainer.setDividerDrawable(new SpacingDrawable(this, 5));

                MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), frags, getContext());
                viewDataBinding.pager.setAdapter(fragmentPagerAdapter);
                ViewPagerHelper.bind(viewDataBinding.indicator, viewDataBinding.pager);
            }
        }

        // Exactly one of pager and container is shown: the pager when loggedIn is true, otherwise
        // the container.
        viewDataBinding.pager.setVisibility(TICoinApplication.loggedIn ? View.VISIBLE : View.GONE);
        viewDataBinding.container.setVisibility(TICoinApplication.loggedIn ? View.GONE : View.VISIBLE);

        // Set again on every call; the image reports through DisclaimerClickListener with code 11.
        viewDataBinding.imageView.setOnClickListener(new DisclaimerClickListener(this, 11));
    }

    @Override
    public final Class getViewModel() {
        return null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "EXIT_LOGIN":
                // Re-runs refreshTabs so the visibility follows the new login state.
                refreshTabs();
                break;
        }
    }

}
