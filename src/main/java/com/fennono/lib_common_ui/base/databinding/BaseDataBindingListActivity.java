/*
 * Paged list screen on top of the activity base. initViewAndEvents attaches the adapter to the
 * RecyclerView, wires pull-to-refresh to reload page 1 and, for LoadMoreModule adapters, wires
 * load-more to request the next page through loadPageListData. Subclasses answer with
 * showListData, which replaces the adapter data for page 1 and appends on other pages, and uses
 * the page size to decide whether more pages may follow. loadPageNum is the shared page counter:
 * refresh resets it, load-more increments it, and showListData overwrites it with the page it is
 * given.
 */
package com.fennono.lib_common_ui.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.lib_base.utils.ExceptionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBindingListActivity<VD extends ViewDataBinding, VM extends BaseViewModel, A extends BaseQuickAdapter, D>
        extends BaseDataBindingActivity<VD, VM>  implements IBaseDataBindingListView<D> {

    /**
     * Page counter starting at 1; the refresh and load-more listeners pass it to loadPageListData.
     */
    public int loadPageNum = 1;
    private boolean mLoadMoreEnable = true;

    @Nullable
    public A adapter;

    private boolean refreshEnable = true;
    /**
     * Page-size threshold used in showListData: a page with at least 30 items keeps load-more on,
     * and a shorter page ends it.
     */
    public int pageNo = 30;
    /**
     * Passed to the adapter only by setPreLoadNumber(true), which initViewAndEvents calls once.
     */
    private int preLoadNum = 15;

    /**
     * Reset to null at the start of initViewAndEvents, so initPreloadList must be called from
     * initView for placeholders to show.
     */
    private List<D> preloadList;

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract RecyclerView getRecyclerView();

    public abstract void loadPageListData(int pageNo);

    public abstract A getAdapter();

    //先初始化
    public abstract void initView();

    /**
     * Fills the list with size null entries; with size 5, five nulls are shown as page 1, and
     * since 5 is below 30 load-more is turned off and ended. convert then receives null items.
     */
    public void initPreloadList(int size){
        preloadList = new ArrayList<>();
        for (int index = 0; index < size; index++){
            preloadList.add(null);
        }
    }

    @Override
    public void initViewAndEvents() {
        preloadList = null;
        initView();

        adapter = getAdapter();

        if(getRecyclerView() != null){
            getRecyclerView().setLayoutManager(getLayoutManager());
            getRecyclerView().setAdapter(adapter);
        }

        if(getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setEnabled(refreshEnable);
            // The layout's own load-more stays off; paging runs through the adapter's
            // LoadMoreModule.
            getSmartRefreshLayout().setEnableLoadMore(false);
            if (refreshEnable) {
                getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Makes the refresh animation end after 3000 ms even if no data returns;
                        // showListData ends it sooner.
                        getSmartRefreshLayout().finishRefresh(3000);
                        // Load-more is off while page 1 reloads, so scrolling cannot request page
                        // 2 in the meantime.
                        setEnableLoadMore(false);
                        loadPageNum = 1;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }

        if (mLoadMoreEnable && adapter != null) {
            // Load-more is wired only when a SmartRefreshLayout exists and the adapter implements
            // LoadMoreModule.
            if(getSmartRefreshLayout() != null && adapter instanceof LoadMoreModule){
                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                adapter.getLoadMoreModule().setAutoLoadMore(true);
                setEnableLoadMore(true);
                setPreLoadNumber(true);
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // setEnableLoadMore can turn the flag off after the listener is attached,
                        // for example when a short page arrives.
                        if(!mLoadMoreEnable){
                            return;
                        }
                        loadPageNum++;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }

        // Show the placeholder items prepared by initPreloadList
        if(preloadList != null){
            // loadPageNum is still 1 here, so the placeholders replace the adapter data as page 1.
            showListData(preloadList);
        }
    }

    /**
     * Only stores the value; the adapter gets it on the next setPreLoadNumber(true).
     */
    public void setPreLoadNumber(int preLoadNum) {
        this.preLoadNum = preLoadNum;
    }

    public void setPreLoadNumber(boolean enable) {
        try {
            if (null != adapter && adapter instanceof LoadMoreModule && enable) {
                adapter.getLoadMoreModule().setPreLoadNumber(preLoadNum);
            }
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    public void loadMoreEnd() {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void loadMoreComplete() {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Updates both the flag the load-more listener checks and the adapter's own load-more state.
     */
    public void setEnableLoadMore(boolean enabled) {
        try {
            mLoadMoreEnable = enabled;
            if (null != adapter && adapter instanceof LoadMoreModule) {
                adapter.getLoadMoreModule().setEnableLoadMore(enabled);
            }
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    /**
     * Applies the flag to the adapter through setEnableLoadMore, and does nothing without a
     * SmartRefreshLayout.
     */
    public void setLoadMoreEnable(boolean enable) {
        if(getSmartRefreshLayout() != null){
            setEnableLoadMore(enable);
        }
    }

    /**
     * If refresh was off when initViewAndEvents ran, no refresh listener was installed, so turning
     * it on later only enables the layout.
     */
    public void setRefreshEnable(boolean enable) {
        if(getSmartRefreshLayout() != null){
            refreshEnable = enable;
            getSmartRefreshLayout().setEnabled(refreshEnable);
        }
    }

    @Override
    public void showListData(List<D> list) {
        try {
            showListData(list, loadPageNum);
        }  catch (Exception e){
            ExceptionUtils.print(e);
        }
    }

    /**
     * type is the page number. Page 1 with 30 items turns load-more on and marks it complete; page
     * 3 with 12 items turns it off, ends it and appends the 12 items.
     */
    @Override
    public void showListData(final List<D> list, int type) {
        if(getSmartRefreshLayout() != null) {
            // Overwrites the page counter, so a subclass that passes a different page also moves
            // where load-more continues.
            loadPageNum = type;
            if (refreshEnable) {
                getSmartRefreshLayout().setEnabled(true);
            }
            if (type == 1) {
                getSmartRefreshLayout().finishRefresh();
                if (null != list) {
                    if (list.size() >= pageNo) {
                        setEnableLoadMore(true);
                        loadMoreComplete();
                    } else {
                        setEnableLoadMore(false);
                        loadMoreEnd();
                    }
                }else{
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                adapter.setNewInstance(list);
            } else {
                getSmartRefreshLayout().finishLoadMore();
                if (null != list) {
                    if (list.size() >= pageNo) {
                        setEnableLoadMore(true);
                        loadMoreComplete();
                    } else {
                        setEnableLoadMore(false);
                        loadMoreEnd();
                    }
                }else{
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                if (list != null) {
                    adapter.addData(list);
                }
            }
        }else{
            // Without a SmartRefreshLayout, no refresh or load-more state is changed; the data is
            // only replaced or appended.
            if (type == 1) {
                adapter.setNewInstance(list);
            } else {
                adapter.addData(list);
            }
        }
    }
}
