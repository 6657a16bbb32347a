/*
 * Shows a research list for the tab given by the "index" argument, loaded through MainPresenter.
 * lazyLoadData starts the scanning animation and calls loadBlogs, as does each page request
 * through loadPageListData. The presenter answers in findBlogsRecommendView, which stops the
 * animation and passes the items to showListData. A TAB_CHANGE_DAY_COIN_STOP bus event scrolls a
 * non-empty list back to the top when the parent is a ResearchLeftFragment.
 */
package com.fennono.token.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.view.ShineView;

import com.fennono.lib_common_ui.base.EventMessage;

import app.listeners.ListClickDispatcher;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TIResearchFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<ResearchBean, TIViewHolder>, ResearchBean> implements MainContract.BlogView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.scanningView)
    public ShineView scanningView;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.tc_fragment_frag_tiresearch;
    }

    @Override
    public void initView() {
        // Only preloading is set up here; getLayoutManager builds a new LinearLayoutManager on
        // each call.
        initPreloadList(15);
    }

    @Override
    public void lazyLoadData() {
        scanningView.startShine();
        loadBlogs();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        TiResearchAdapter adapter = new TiResearchAdapter();
        adapter.setOnItemClickListener(new ListClickDispatcher(this, adapter, 11));
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
    }

    @Override
    public void loadPageListData(int pageNumber) {
        loadBlogs();
    }

    public void loadBlogs() {
        // Read on every load, so every page carries the tab's type, and a missing key gives 0. For
        // example, page 2 of tab 3 sends page=2, size=pageNo, type=3.
        int second = getArguments().getInt("index");

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("page", loadPageNum + "");
        paramMap.put("size", pageNo + "");
        paramMap.put("type", second + "");

        ((MainPresenter) mPresenter).findBlogsRecommend(paramMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            // Only fragments hosted by ResearchLeftFragment react. A missing adapter or an empty
            // list leaves the scroll position unchanged.
            case "TAB_CHANGE_DAY_COIN_STOP":
                if (adapter == null) return;
                if (((TiResearchAdapter) adapter).getDefItemCount() > 0) {
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof ResearchLeftFragment) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                break;
        }
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void findBlogsRecommendView(List blogList) {
        // Stops the animation started in lazyLoadData whenever any page arrives.
        scanningView.stopShine();
        showListData(blogList);
    }

    @Override
    public void getBannerView(List banners) {
    }
}
