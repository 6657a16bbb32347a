/*
 * Shows the investors of the coin open in the hosting CoinNewDetailActivity in a two-column grid.
 * Nothing is fetched here: lazyLoadData and onHiddenChangedVisible copy the activity's currentBean
 * and pass its investorResponList to showListData. There is no paging or pull-to-refresh, because
 * loadPageListData is empty and no refresh layout is returned.
 */
package com.fennono.token.ui.fragment;

import android.os.Bundle;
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
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.view.GridSpaceItemDecoration;

import app.listeners.ListClickDispatcher;

public class CoinDetailInvestorsFragment extends BaseListFragment {

    @BindView(R.id.base_recycle_view)
    public RecyclerView recyclerView;

    public CoinDetailBean coinDetail;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_coin_detail_investment;
    }

    @Override
    public void loadPageListData(int next) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Adds 4dp spacing between grid cells.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DisplayUtils.dip2px(4), DisplayUtils.dip2px(4)));
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        CoinDetailInvestorsAdapter adapter = new CoinDetailInvestorsAdapter();
        // Item taps are routed through ListClickDispatcher with code 0.
        adapter.setOnItemClickListener(new ListClickDispatcher(this, adapter, 0));
        adapter.addFooterView(View.inflate(getContext(), R.layout.view_investor_footview, null));
        // The empty view shows when the adapter has no investor items.
        adapter.setEmptyView(View.inflate(getContext(), R.layout.view_empty_para, null));
        return adapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        String value = bundle.getString("value");
    }
    @Override
    public void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // The bean is read from the activity only while it is still null, and the list is shown
        // only in that same pass, so later visibility changes do not redraw it. If the host is not
        // a CoinNewDetailActivity, nothing happens.
        if (coinDetail == null && getActivity() instanceof  CoinNewDetailActivity) {
            coinDetail = ((CoinNewDetailActivity) getActivity()).currentBean;
            if (coinDetail != null) showListData(coinDetail.investorResponList);
        }
    }

    @Override
    public void lazyLoadData() {
        // Unlike onHiddenChangedVisible, this shows the list whenever a bean is held, including
        // one cached earlier.
        if (coinDetail == null && getActivity() instanceof  CoinNewDetailActivity) {
            coinDetail = ((CoinNewDetailActivity) getActivity()).currentBean;
        }
        if (coinDetail != null) {
            showListData(coinDetail.investorResponList);
        }
    }

    @Override
    public void refreshComplete() {

    }
}
