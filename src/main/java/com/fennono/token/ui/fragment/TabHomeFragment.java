/*
 * Builds the home tab: a pull-to-refresh screen with an auto-scrolling banner, a three-page pager
 * under a tab indicator, and a grid of at most four widgets whose coin prices are updated in
 * place. Requests go out through mPresenter, and the replies come back through findFirstBannerView
 * and getWidgetsList, which stop the refresh spinner and the shine placeholder. Event bus messages
 * drive price refreshes, widget reloads, and opening the full widget list after a horizontal pull.
 * setupTabs, refreshPrices and the event handler use the views and widgetsAdapter that
 * initViewAndEvents sets up.
 */
package com.fennono.token.ui.fragment;

import app.listeners.NonScrollGridLayoutManager;
import app.listeners.TabHomeItemClickListener;
import app.listeners.TabHomeRefreshListener;
import app.listeners.TabNavigatorAdapter;
import app.price.PriceCache;
import app.text.StringHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.FirstPageBannerAdapter;
import com.fennono.token.adaper.MainWidgetsListAdapter;
import com.fennono.token.bean.FirstPageDailyCoinRecordBean;
import com.fennono.token.bean.GasFeeBean;
import com.fennono.token.bean.MarketInfoBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.activity.WidgetsShowListActivity;
import com.fennono.token.utils.GridDecoration;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.horizontal.WidgetsClassicsHeader;
import com.fennono.token.view.horizontal.WidgetsSmartRefreshHorizontal;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabHomeFragment extends BaseFragment<MainPresenter, MainModel> implements MainContract.TabFirstPageView {
    public static final int defaultTab = 0;

    @BindView(R.id.indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.pager)
    public ViewPager viewpagerRank;
    @BindView(R.id.viewpager)
    public UltraViewPager viewPager;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_widgets)
    public RecyclerView rvWidgets;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout layout;
    @BindView(R.id.smart_refresh_horizontal)
    public WidgetsSmartRefreshHorizontal smartRefreshHorizontal;
    @BindView(R.id.sv_scanning)
    public ShineView scanningView;

    /**
     * Created in initViewAndEvents; refreshPrices returns early while it is still null.
     */
    public MainWidgetsListAdapter widgetsAdapter;

    /**
     * When this is true at the next TAB_HOME_WIDGET_MOTION_EVENT_ACTION_UP event, the widget list
     * screen opens and the flag is cleared, so one gesture opens it at most once.
     */
    public boolean pendingOpenWidgetsList = false;

    /**
     * Sends an empty parameter map; the reply arrives in getWidgetsList, which replaces the whole
     * grid.
     */
    public void loadWidgetsList() {
        HashMap<String, String> params = new HashMap<>();
        mPresenter.getWidgetsList(params);
    }

    /**
     * Runs from initData and on every pull-to-refresh. The banner is requested each time, but the
     * tabs are built only while the pager has no children; later calls post REFRESH_TAB_HOME so
     * the existing pages reload instead of getting a new adapter.
     */
    public void setupTabs() {
        mPresenter.findFirstBanner(null);
        if (viewpagerRank.getChildCount() > 0) {
            EventBus.getDefault().post(new EventMessage("REFRESH_TAB_HOME"));
        } else {
            // A limit of 2 keeps all three pages alive, since from any page the other two are
            // within two positions.
            viewpagerRank.setOffscreenPageLimit(2);
            // A null outline provider removes the app bar's elevation shadow.
            layout.setOutlineProvider(null);
            ArrayList<String> navigators = new ArrayList<>();
            navigators.add(getResources().getString(R.string.nav_market));
            navigators.add(getResources().getString(R.string.nav_rank));
            navigators.add(getResources().getString(R.string.nav_investor));
            // Must stay in the same order as navigators: the title at index i labels the page
            // class at index i.
            ArrayList<Class> cls = new ArrayList<>();
            cls.add(CryptosFragment.class);
            cls.add(ExchangesFragment.class);
            cls.add(InvestorFragment.class);
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            (new FragmentContainerHelper()).attachMagicIndicator(magicIndicator);
            TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(this, navigators, 5);
            commonNavigator.setAdapter(tabNavigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), cls, getContext());
            viewpagerRank.setAdapter(myFragmentPagerAdapter);
            // Keeps the indicator and the pager in step both when a tab is tapped and when a page
            // is swiped.
            ViewPagerHelper.bind(magicIndicator, viewpagerRank);
        }
        // Runs on both branches, so a pull refresh reloads the widgets as well as the banner.
        loadWidgetsList();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.layout_home;
    }

    @OnClick(R.id.btn_search)
    public void onCLickView(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                SearchActivity.start(getContext());
                break;
        }
    }

    @Override
    public void initPreViewEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public void initViewAndEvents() {
        // The spinner started here is stopped in findFirstBannerView when the banner reply
        // arrives.
        smartRefresh.setOnRefreshListener(refreshLayout -> setupTabs());
        // The ratio of DisplayUtils.dip2px(291f) to the screen width sets how much of the width
        // each banner page fills; for example 873 over 1080 gives about 0.81, leaving room for the
        // next page to peek in.
        float h = (float) DisplayUtils.dip2px(291f) / DisplayUtils.getScreenWidth();
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Falls back to full-width pages when the ratio is zero or negative, or above 1 on a
        // screen narrower than the banner width.
        float multiScreen = h <= 0f || h > 1f ? 1f : h;
        viewPager.setMultiScreen(multiScreen);

        // The shine stays on until getWidgetsList stops it.
        scanningView.startShine();

        NonScrollGridLayoutManager linearLayoutManager = new NonScrollGridLayoutManager(getContext());
        rvWidgets.setHasFixedSize(true);
        // The same 9 is used for both arguments, giving equal gaps between cells.
        GridDecoration gridDecoration = new GridDecoration(DisplayUtils.dip2px(getContext(), 9f), DisplayUtils.dip2px(getContext(), 9f));
        rvWidgets.addItemDecoration(gridDecoration);
        widgetsAdapter = new MainWidgetsListAdapter(getActivity());
        rvWidgets.setLayoutManager(linearLayoutManager);
        rvWidgets.setAdapter(widgetsAdapter);

        SmartRefreshLayout horizontalLayout = smartRefreshHorizontal;
        // At a drag rate of 0.2 the header moves a fifth of the finger's travel, so a long swipe
        // is needed to trigger the horizontal refresh.
        horizontalLayout.setDragRate(0.2f);
        horizontalLayout.setHeaderInsetStart(DisplayUtils.dip2px(getContext(), 3f));
        smartRefreshHorizontal.setRefreshHeader(new WidgetsClassicsHeader(getContext()));
        horizontalLayout.setEnableRefresh(true);
        // Load-more is off, so only a pull from the start edge reaches TabHomeRefreshListener.
        horizontalLayout.setEnableLoadMore(false);
        horizontalLayout.setEnableOverScrollDrag(true);
        horizontalLayout.setOnMultiListener(new TabHomeRefreshListener(this));

        // Four null placeholders make the grid show four empty cells before any data arrives;
        // refreshPrices skips null items.
        ArrayList<WidgetsBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(null);
        }
        widgetsAdapter.setNewInstance(list);

        loadWidgetsList();

        widgetsAdapter.setOnItemClickListener(new TabHomeItemClickListener(this));

    }

    @Override
    public void initData() {
        setupTabs();
    }

    @Override
    public void findFirstBannerView(List data) {
        // The banner reply is what ends a pull-to-refresh started in initViewAndEvents.
        smartRefresh.finishRefresh();
        viewPager.setInfiniteLoop(true);
        // The banner advances every 5000 ms and wraps around from the last page to the first.
        viewPager.setAutoScroll(5000);
        FirstPageBannerAdapter mBannerAdapter = new FirstPageBannerAdapter(getContext(), data);
        // The item id is turned into a string before it is passed along with its URL, the home
        // page name and its data type.
        mBannerAdapter.setOnItemClickListener((position, item, view) -> WebViewArticleActivity.start(getContext(), item.websiteUrl, PageEnum.home.getName(), item.id + "", item.dataType));
        viewPager.setAdapter(mBannerAdapter);
    }

    @Override
    public void findFirstHotCoinView(List coinBeans) {

    }

    @Override
    public void findBlogsRecommendView(List data) {

    }

    @Override
    public void getMarketInfoView(MarketInfoBean result) {

    }

    @Override
    public void getWidgetsList(List<WidgetsBean> result) {
        // Closes the dialog shown for TAB_HOME_WIDGET_ITEM_MOVE.
        dismissDialog();
        scanningView.stopShine();
        // Keeps the first four items and reverses them; for example [A,B,C,D,E,F] becomes
        // [A,B,C,D] and then [D,C,B,A]. A null or empty result is passed to the adapter unchanged.
        // subList is a view, so reversing it also reorders the caller's list.
        if (result != null && result.size() > 0) {
            if (result.size() <= 4) {
                Collections.reverse(result);
            } else {
                result = result.subList(0, 4);
                Collections.reverse(result);
            }
        }
        widgetsAdapter.setNewInstance(result);
    }

    @Override
    public void getDailyCoinRecordView(FirstPageDailyCoinRecordBean result) {

    }

    @Override
    public void getGasFeeView(GasFeeBean result) {

    }

    @Override
    public void getBaseBeanEvent(EventMessage eventMessage) {
        super.getBaseBeanEvent(eventMessage);
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.msgType) {
            case "SECONDS_PRICE_REFRESH":
                // Ticks are dropped while the tab is hidden; onHiddenChangedVisible catches up
                // when it is shown again.
                if (!isFragmentShow()) {
                    break;
                }
                refreshPrices("1");
                break;

            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) {
                    break;
                }
                refreshPrices("0");
                break;

            case "TAB_HOME_WIDGET_ITEM_MOVE":
                // A moved widget changes the order on the server side, so the grid is reloaded
                // behind a loading dialog that getWidgetsList dismisses.
                showLoadingDialog();
                loadWidgetsList();
                break;

            case "TAB_HOME_WIDGET_MOTION_EVENT_ACTION_UP":
                // The null check skips the work once unbind has cleared the view.
                if (smartRefreshHorizontal != null) {
                    if (pendingOpenWidgetsList) {
                        pendingOpenWidgetsList = false;
                        Context context = getContext();
                        context.startActivity(new Intent(context, WidgetsShowListActivity.class));
                    }
                    // The header is retracted 600 ms later whether or not the list screen was
                    // opened.
                    smartRefreshHorizontal.finishRefresh(600);
                }
                break;

            case "EXIT_LOGIN":
                // After a logout the grid is reloaded, which can change the widgets shown.
                loadWidgetsList();
                break;
        }
    }

    // refreshType "1" updates widgets refreshed every second, "0" those refreshed every minute
    public void refreshPrices(String refreshType) {
        // Only items of type "1" that have a coin, a cached ticker, and an isSecond value equal to
        // refreshType are updated. For example, with refreshType "1", an item whose isSecond is
        // "1" and whose ticker price is "0.5" gets price "0.5", while an item whose isSecond is
        // "0" stays as it was. Empty ticker fields keep the old values.
        if (widgetsAdapter == null) {
            return;
        }
        RecyclerView recyclerView = rvWidgets;

        int count = widgetsAdapter.getDefItemCount();
        for (int i = 0; i < count; i++) {
            WidgetsBean item = widgetsAdapter.getItem(i);
            if (item != null && "1".equals(item.getType())) {
                final WidgetCoinBean bean = item.getWidgetCoin();
                if (bean != null) {
                    Price24H ticker = PriceCache.getInstance().getTicker(bean.getWidgetId());
                    if (ticker == null) {
                        continue;
                    }
                    String pageType = item.isSecond;
                    if (TextUtils.equals(refreshType, pageType)) {
                        if (!TextUtils.isEmpty(ticker.changed)) {
                            bean.setChange1d(ticker.changed);
                        }
                        if (!TextUtils.isEmpty(ticker.price)) {
                            bean.setPrice(ticker.price);
                        }
                    }
                }
            }
        }

        // RecyclerView throws if notifyDataSetChanged is called during a layout pass, so the
        // redraw is skipped then and the new values appear on the next notify.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            widgetsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // Both groups are refreshed because the events for each were ignored while the tab was
        // hidden.
        refreshPrices("1");
        refreshPrices("0");
    }
}
