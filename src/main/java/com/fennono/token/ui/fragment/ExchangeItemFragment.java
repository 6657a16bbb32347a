/*
 * Shows one tab of a paged exchange list. lazyLoadData maps the "index" argument to tabType and
 * requests the first load, and loadPageListData requests each later page. Every request starts the
 * ShineView animation, and getExchangeListView stops it and passes the rows to showListData. A
 * REFRESH_TAB_HOME event, handled on the main thread, reloads page 1 under the conditions checked
 * in onEventMain.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.adaper.ExchangeAdapter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.view.ShineView;

import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.HashMap;
import java.util.List;

import app.listeners.ListClickDispatcher;

import org.greenrobot.eventbus.ThreadMode;

public class ExchangeItemFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<ExchangeBean, TIViewHolder>, ExchangeBean> implements MainContract.ExchangeItemFragmentView {

    /**
     * Sent as "exchangeCenter" in each request; set in lazyLoadData.
     */
    public int tabType = 0;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.scanningView)
    public ShineView scanningView;

    public LinearLayoutManager layoutManager;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.refresh_recycler_view_h16_radius8;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Pull-to-refresh is turned off here; layoutManager is created in initView, so it is null
        // if this runs before initView.
        setRefreshEnable(false);
        return layoutManager;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        ExchangeAdapter exchangeAdapter = new ExchangeAdapter();
        View emptyView = View.inflate(getContext(), R.layout.layout_empty_top60, null);
        // The empty view fills the list area whenever the adapter holds no rows.
        exchangeAdapter.setEmptyView(emptyView);
        exchangeAdapter.setOnItemClickListener(new ListClickDispatcher(this, exchangeAdapter, 3));
        return exchangeAdapter;
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        mMultipleStateView.setFitsSystemWindows(false);
        initPreloadList(15);
    }

    @Override
    public void loadPageListData(int loadType) {
        requestExchangeList();
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void lazyLoadData() {
        int index = getArguments().getInt("index");
        // Indexes other than 0 and 1 pass through unchanged; for example, index 2 sends
        // exchangeCenter 2, while index 0 sends 1.
        tabType = index;
        // tabs 0 and 1 swap their exchange center values
        switch (index) {
            case 0:
                tabType = 1;
                break;
            case 1:
                tabType = 0;
            default:
                break;
        }
        requestExchangeList();
    }


    @Override
    public void getExchangeListView(List list) {
        scanningView.stopShine();
        showListData(list);
    }

    public void requestExchangeList() {
        HashMap<String, String> params = new HashMap<>();
        // Paging values come from the base-class fields loadPageNum and pageNo; the sort value is
        // fixed at "-2".
        params.put("current", "" + loadPageNum);
        params.put("pageSize", "" + pageNo);
        params.put("exchangeCenter", "" + tabType);
        params.put("sort", "-2");
        // The animation starts before the request and stops in getExchangeListView when rows
        // arrive.
        scanningView.startShine();
        mPresenter.getExchangeList(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "REFRESH_TAB_HOME":
                if (adapter != null) {
                    // Reloads when the fragment is shown, or, even while hidden, when the list has
                    // no items or a null first item; a hidden tab holding 20 loaded rows is
                    // skipped.
                    if (isFragmentShow() || (((ExchangeAdapter) adapter).getDefItemCount() <= 0
                            || ((ExchangeAdapter) adapter).getItem(0) == null)) {
                        // Resetting loadPageNum makes the request ask for the first page again
                        // instead of the next one.
                        loadPageNum = 1;
                        requestExchangeList();
                    }
                }
                break;
            default:
                break;
        }
    }
}
