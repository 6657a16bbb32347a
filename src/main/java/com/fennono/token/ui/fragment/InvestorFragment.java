/*
 * Shows investors as a two-column grid inside a BaseListFragment. The base class reaches this code
 * through the get* hooks and loadPageListData. lazyLoadData starts the ShineView animation and
 * sends the first request through MainPresenter. The presenter answers through
 * getInvestorListView, which stops the animation and passes the rows to showListData. A
 * REFRESH_TAB_HOME event can restart loading from page 1.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.CoinDetailInvestorsAdapter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.view.GridSpaceItemDecoration;
import com.fennono.token.view.ShineView;

import app.listeners.ListClickDispatcher;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvestorFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<InvestorBean, TIViewHolder>, InvestorBean> implements MainContract.InvestorFragmentView {

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_main_HomePage)
    public RecyclerView recyclerView;
    @BindView(R.id.scanning_view)
    public ShineView scanningView;

    /**
     * Created in initView and handed out by getLayoutManager, so it is null if the base class asks
     * for it before initView runs.
     */
    public GridLayoutManager layoutManager;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.ui_fragment_investor_list;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        final CoinDetailInvestorsAdapter adapter = new CoinDetailInvestorsAdapter();
        // Row taps go through ListClickDispatcher with this fragment and adapter. The empty view
        // shows when there are no rows, and the transparent footer sits after the last row.
        adapter.setOnItemClickListener(new ListClickDispatcher(this, adapter, 5));
        adapter.setEmptyView(View.inflate(getContext(), R.layout.ui_empty_view, null));
        adapter.addFooterView(View.inflate(getContext(), R.layout.ui_empty_footer_transparent, null));
        return adapter;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        final RecyclerView recyclerView = this.recyclerView;
        // Adds 4dp of spacing on both axes between grid cells.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DisplayUtils.dip2px(4), DisplayUtils.dip2px(4)));
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Turns off pull-to-refresh as a side effect, so the base class never gets a refresh
        // gesture from this list.
        setRefreshEnable(false);
        return layoutManager;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public final void initView(){
        layoutManager = new GridLayoutManager(getContext(), 2);
        mMultipleStateView.setFitsSystemWindows(false);
        // Passes 15 to the base list setup before any data has loaded.
        initPreloadList(15);
    }

    @Override
    public final void lazyLoadData() {
        // The shine animation keeps running until the first getInvestorListView callback stops it.
        scanningView.startShine();
        requestInvestorList();
    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void loadPageListData(int targetPageNo) {
        // Ignores targetPageNo and sends the page state the base class already keeps in
        // loadPageNum.
        requestInvestorList();
    }

    public final void requestInvestorList() {
        final HashMap<String, String> map = new HashMap<>();
        // Sends the inherited loadPageNum under "current" and pageNo under "pageSize".
        map.put("current", loadPageNum + "");
        map.put("pageSize", pageNo + "");
        ((MainPresenter) mPresenter).getInvestorList(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "REFRESH_TAB_HOME":
                // Reloads only if an adapter exists and the fragment is showing, or the list has
                // no rows, or its first row is null. For example, a hidden tab holding 10
                // investors is left alone, while a hidden tab with 0 rows still reloads.
                if (adapter != null && (isFragmentShow() || ((CoinDetailInvestorsAdapter) adapter).getDefItemCount() <= 0 || ((CoinDetailInvestorsAdapter) adapter).getItem(0) == null)) {
                    // Going back to page 1 means showListData treats the answer as a fresh first
                    // page.
                    loadPageNum = 1;
                    requestInvestorList();
                }
                break;
            default:
        }
    }

    @Override
    public final void getInvestorListView(List till) {
        // Stops the animation on every answer, including an empty list.
        scanningView.stopShine();
        showListData(till);
    }
}
