/*
 * Lists the user's portfolios so one can be chosen, with the adapter told which one is current
 * through the "portfolioId" intent extra. initData shows a loading dialog and asks
 * PortfolioPresenter for the list, and the presenter returns it through getPortfolioListView,
 * which hands it to the base class's showListData. Item taps go to ItemClickHandler under index 2,
 * and the back button closes the screen.
 */
package com.fennono.token.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.token.R;
import com.fennono.token.adaper.PortfolioSelectAdapter;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.lib_common_ui.base.TIViewHolder;

import java.util.List;

import app.ui.listeners.ItemClickHandler;

public class PortfolioTitleSelectActivity extends BaseListActivity<PortfolioPresenter, PortfolioModel, BaseQuickAdapter<PortfolioHeadBean, TIViewHolder>, PortfolioHeadBean> implements PortfolioContract.PortfolioView{
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_portfolio_mine;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        PortfolioSelectAdapter adapter = new PortfolioSelectAdapter();
        // Null when the intent has no "portfolioId" extra.
        adapter.selectedId = getIntent().getStringExtra("portfolioId");
        adapter.setOnItemClickListener(new ItemClickHandler(this, adapter, 2));
        return adapter;
    }

    @Override
    public final void loadPageListData(int pageFrom) {

    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void initData() {
        showLoadingDialog();
        mPresenter.getPortfolioList();
    }

    @Override
    public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public final void getPortfolioListView(List t) {
        // The presenter's result goes straight to the base list display with no filtering or
        // sorting.
        showListData(t);
    }

    @OnClick({R.id.back})
    public void onClickView(View view){
        // Back is the only id routed here, so the view is not inspected.
        finish();
    }
}
