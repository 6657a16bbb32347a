/*
 * Shows the research-only search tab: each SEARCH_ALL_LIST message replaces the list with
 * SearchActivity.researchResults in full, with no cap. Row clicks go to ListClickDispatcher with
 * code 8, and an empty layout is shown when there are no results. Refresh and paging are off:
 * lazyLoadData and loadPageListData do nothing, and getSmartRefreshLayout returns null. So the
 * event is the only source of rows.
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
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.ui.activity.SearchActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.listeners.ListClickDispatcher;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class SearchBlogResultFragment extends BaseListFragment implements MainContract.BlogView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    @Override
    public final void refreshComplete() {

    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_search_result_blog;
    }

    @Override
    public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        // Pull-to-refresh is turned off; there is no refresh layout to drive it.
        setRefreshEnable(false);
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        TiResearchAdapter researchAdapter = new TiResearchAdapter();
        // Whole-row taps are reported with code 8; unlike the all-results tab, no child view
        // clicks are registered.
        researchAdapter.setOnItemClickListener(new ListClickDispatcher(this, researchAdapter, 8));
        View empty = View.inflate(getContext(), R.layout.adapter_ti_find_empty, null);
        researchAdapter.setEmptyView(empty);
        return researchAdapter;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public final void loadPageListData(int pageNum) {

    }


    @Override
    public final void getBannerView(List beans) {

    }

    @Override
    public final void findBlogsRecommendView(List beans) {

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "SEARCH_ALL_LIST":
                // A message that arrives before the adapter exists is ignored, and no rows are
                // shown until the next one.
                if (adapter == null) return;
                TiResearchAdapter researchAdapter = (TiResearchAdapter) adapter;
                // Shows every research result, whereas the all-results tab stops at five.
                researchAdapter.setNewInstance(SearchActivity.researchResults);
                researchAdapter.notifyDataSetChanged();
                break;
        }
    }


}
