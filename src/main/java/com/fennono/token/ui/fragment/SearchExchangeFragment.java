/*
 * Lists the exchange results of a search and fetches nothing itself. Each SEARCH_ALL_LIST event
 * resets the base class's page counter and passes SearchActivity's shared exchangeResults to
 * showListData. The adapter is an ExchangeAdapter in mode 1 whose clicks go to a
 * ListClickDispatcher with code 9. The layout manager created in initView is the same one
 * getLayoutManager hands to the base class.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.ExchangeAdapter;
import com.fennono.token.ui.activity.SearchActivity;

import com.fennono.lib_common_ui.base.EventMessage;

import app.listeners.ListClickDispatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchExchangeFragment extends BaseListFragment {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.tc_fragment_refresh_list;
    }

    @Override
    public void initView() {
        // Kept in a field because getLayoutManager returns this same instance instead of building
        // a new one.
        layoutManager = new LinearLayoutManager(getContext());
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        ExchangeAdapter adapter = new ExchangeAdapter();
        adapter.setOnItemClickListener(new ListClickDispatcher(this, adapter, 9));
        adapter.mode = 1;
        // Shown when the adapter holds no rows.
        adapter.setEmptyView(View.inflate(getContext(), R.layout.tc_layout_empty3, null));
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Empty, so page requests load nothing and only search events change the list.
     */
    @Override
    public void loadPageListData(int pageNumber) {

    }

    @Override
    public void refreshComplete() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "SEARCH_ALL_LIST":
                if (adapter == null) return;
                // The counter is reset before showListData so that each new search result is shown
                // as page 1.
                loadPageNum = 1;
                showListData(SearchActivity.exchangeResults);
                ((ExchangeAdapter) adapter).notifyDataSetChanged();
                break;
        }
    }
}
