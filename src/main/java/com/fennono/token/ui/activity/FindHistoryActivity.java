/*
 * Shows a paged history list of discover items loaded through the main presenter. initView starts
 * the shine animation and list preloading, and initData sends the first request. The presenter
 * answers through findFindView, which stops the shine, merges every FindDTO's discoverList into
 * one list and passes it to showListData. For later loads, loadPageListData sets lastDiscoverTime,
 * which requestFindList sends as the "date" parameter: empty on a refresh, otherwise the
 * discoverTime of the last loaded item.
 */
package com.fennono.token.ui.activity;

import app.text.StringHelper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.token.R;
import com.fennono.token.adaper.FinderAdapter;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.FindDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.view.FinderSectionDecoration;
import com.fennono.token.view.ShineView;

import app.ui.listeners.FindHistoryItemProvider;
import app.ui.listeners.ItemClickHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class FindHistoryActivity extends BaseListActivity<MainPresenter, MainModel, BaseQuickAdapter<ResearchBean, TIViewHolder>, ResearchBean>
        implements MainContract.TabFindPageView {
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh) public SmartRefreshLayout smartRefresh;
    @BindView(R.id.scan_view) public ShineView scanningView;
    /**
     * Date cursor for the next request; empty asks for the list from the start, as requestFindList
     * sends it unchanged.
     */
    public String lastDiscoverTime = "";


    /**
     * Registers the section decoration as a side effect before returning a plain vertical layout
     * manager.
     */
    @Override public final RecyclerView.LayoutManager getLayoutManager() {
        recyclerView.addItemDecoration(
                new FinderSectionDecoration(this, new FindHistoryItemProvider(this)));
        return new LinearLayoutManager(this);
    }

    @Override public final void findFindView(ListDTO findListDTO, int pageType) {
        scanningView.stopShine();
        ArrayList<ResearchBean> researchBeans = new ArrayList<>();
        // Each element of findListDTO.list must be a FindDTO, or the cast throws
        // ClassCastException. An empty list still reaches showListData as an empty list.
        for (int i = 0; i < findListDTO.list.size(); i++) {
            FindDTO findDTO = (FindDTO) findListDTO.list.get(i);
            researchBeans.addAll(findDTO.discoverList);
        }
        super.showListData(researchBeans);
    }


    public final void requestFindList() {
        // Page is fixed at "1"; only "size" (taken from pageNo) and "date" change between calls.
        // The number 3 goes both into "type" and, as the page type, to findFind.
        HashMap parameterMap = StringHelper.createParamMap("page", "1");
        parameterMap.put("size", pageNo + "");
        parameterMap.put("type", "3");
        parameterMap.put("date", lastDiscoverTime);
        ((MainPresenter) mPresenter).findFind(parameterMap, 3);
    }

    @Override public final BaseQuickAdapter getAdapter() {
        FinderAdapter finderAdapter = new FinderAdapter();
        finderAdapter.setOnItemClickListener(new ItemClickHandler(this, finderAdapter, 0));
        return finderAdapter;
    }

    @Override public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    @Override public final void loadPageListData(int pageType) {
        // With no adapter or no loaded items, no request is sent and the refresh indicator is
        // simply finished.
        if (adapter != null && ((FinderAdapter) adapter).getDefItemCount() != 0) {
            if (pageType == 1) {
                lastDiscoverTime = "";
            } else {
                // With 20 loaded items, item 19's discoverTime becomes the cursor, so the next
                // page continues after the oldest item shown.
                lastDiscoverTime = ((FinderAdapter) adapter).getItem(
                        ((FinderAdapter) adapter).getDefItemCount() - 1).discoverTime;
            }
            requestFindList();
        } else {
            smartRefresh.finishRefresh();
        }
    }

    @Override public final void refreshComplete() {

    }

    @Override public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        scanningView.startShine();
        initPreloadList(15);
    }

    @Override public final void initData() {
        requestFindList();
    }

    @Override public final int getContentViewLayoutID() {
        return R.layout.act_find_list_history;
    }
}
