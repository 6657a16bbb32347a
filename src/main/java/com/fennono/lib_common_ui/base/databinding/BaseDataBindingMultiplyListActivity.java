/*
 * Base activity for a paged list of multi-type rows (a BaseProviderMultiAdapter) with
 * SmartRefreshLayout pull-to-refresh and adapter-driven load-more. initViewAndEvents asks the
 * subclass for the views, adapter and layout manager and wires both listeners, which call
 * loadPageListData with a page index. Results come back through showListData, which records the
 * page, replaces or appends rows, and uses a full-page check against pageNo to decide whether more
 * pages are requested. For later pages it also ends the layout's own load-more, and it switches
 * refresh with setEnabled instead of setEnableRefresh.
 */
package com.fennono.lib_common_ui.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBindingMultiplyListActivity<VD extends ViewDataBinding, VM extends BaseViewModel, A extends BaseProviderMultiAdapter, D> extends BaseDataBindingActivity<VD, VM> implements IBaseDataBindingListView<D> {
    /**
     * 所有的适配器对象
     */
    @Nullable
    public A adapter;

    /**
     * Private, so only initPreloadList fills it, and its placeholders are shown only when that is
     * called during initViewAndEvents after the reset, e.g. from initView.
     */
    private List<D> preloadList;

    /**
     * Checked by onLoadMore; showListData sets it per page and a refresh clears it.
     */
    private boolean mLoadMoreEnable = true;

    /**
     * 当期加载的页码
     */
    public int loadPageNum = 1;

    /**
     * 是否可以下拉刷新
     */
    private boolean refreshEnable = true;

    /**
     * 一页展示数据
     */
    public int pageNo = 30;

    /**
     * 初始化View样式
     */
    public abstract void initView();

    /**
     * 初始化适配器
     *
     * @return
     */
    public abstract A getAdapter();

    /**
     * 获取层布管理
     *
     * @return
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 获取RecyclerView对象
     *
     * @return
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 获取下拉刷新控件
     *
     * @return
     */
    public abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * 页面开始加载数据
     */
    public abstract void loadPageListData(int pageNo);

    @Override
    public void initViewAndEvents() {
        // Reset before initView so only placeholders created in this pass are shown.
        preloadList = null;
        initView();
        adapter = getAdapter();
        if (getRecyclerView() != null) {
            getRecyclerView().setLayoutManager(getLayoutManager());
            getRecyclerView().setAdapter(adapter);
        }
        if (getSmartRefreshLayout() != null) {
            // Switches the whole layout with setEnabled; showListData turns it back on only while
            // refreshEnable is true.
            getSmartRefreshLayout().setEnabled(refreshEnable);
            // The layout's footer load-more stays off; the adapter's LoadMoreModule does the
            // paging.
            getSmartRefreshLayout().setEnableLoadMore(false);
            if (refreshEnable) {
                getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Schedules the spinner to stop after 3000 ms even without a result;
                        // showListData stops it earlier for page 1.
                        getSmartRefreshLayout().finishRefresh(3000);
                        // Makes onLoadMore return early while page 1 is reloading.
                        setEnableLoadMore(false);
                        loadPageNum = 1;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }
        if (mLoadMoreEnable) {
            if (adapter != null && getSmartRefreshLayout() != null) {
                if (adapter instanceof LoadMoreModule) {
                    // A short first page does not trigger load-more by itself.
                    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                    adapter.getLoadMoreModule().setAutoLoadMore(true);
                    setEnableLoadMore(true);
                    // Applies preLoadNum, 15 unless set earlier (e.g. in initView).
                    setPreLoadNumber(true);
                    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            if (!mLoadMoreEnable) {
                                return;
                            }
                            // Pre-increment: after page 1 this asks for page 2, advancing
                            // loadPageNum before the result arrives.
                            loadPageListData(++loadPageNum);
                        }
                    });
                }
            }
        }
        // Shown as page loadPageNum, normally 1, replacing the rows; fewer than pageNo
        // placeholders switch load-more off.
        if (preloadList != null) {
            showListData(preloadList);
        }
    }

    /**
     * 是否可以分页加载
     *
     * @param loadMoreEnable
     */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        // Passes the flag on through setEnableLoadMore, which updates the adapter's load-more
        // module. Ignored with no refresh layout.
        if (getSmartRefreshLayout() != null) {
            setEnableLoadMore(loadMoreEnable);
        }
    }

    public void setRefreshEnable(boolean refreshEnable) {
        // The listener is attached only in initViewAndEvents when this flag is true then; later
        // calls only toggle the layout.
        if (getSmartRefreshLayout() != null) {
            this.refreshEnable = refreshEnable;
            getSmartRefreshLayout().setEnabled(this.refreshEnable);
        }
    }

    /**
     * 预加载条数 默认15条
     */
    private int preLoadNum = 15;

    public void setPreLoadNumber(int preLoadNum) {
        this.preLoadNum = preLoadNum;
    }

    public void setPreLoadNumber(boolean enable) {
        // Passing false changes nothing.
        if (adapter != null && adapter instanceof LoadMoreModule && enable) {
            adapter.getLoadMoreModule().setPreLoadNumber(preLoadNum);
        }
    }

    public void setEnableLoadMore(boolean bool) {
        // Stored even when the adapter has no LoadMoreModule.
        mLoadMoreEnable = bool;
        if (adapter != null && adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setEnableLoadMore(bool);
        }
    }

    @Override
    public void showListData(List<D> list, int pageNum) {
        if (getSmartRefreshLayout() != null) {
            // Records the page so the one-argument showListData and the next load-more continue
            // from it.
            loadPageNum = pageNum;
            if (refreshEnable) {
                getSmartRefreshLayout().setEnabled(true);
            }
            // With pageNo 30, 30 rows keep load-more on and complete the load; 12 rows, an empty
            // list or null switch it off and show the end state.
            if (pageNum == 1) {
                getSmartRefreshLayout().finishRefresh();
                //设置后上拉加载不继续监听访问接口
                if (list != null && list.size() >= pageNo) {
                    setEnableLoadMore(true);
                    loadMoreComplete();
                } else {
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                adapter.setNewInstance(list);
            } else {
                // Later pages also end the layout's own load-more, besides the adapter module's.
                getSmartRefreshLayout().finishLoadMore();
                //设置后上拉加载不继续监听访问接口
                if (list != null && list.size() >= pageNo) {
                    setEnableLoadMore(true);
                    loadMoreComplete();
                } else {
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                // A null later page only updates load-more state.
                if (list != null) {
                    adapter.addData(list);
                }
            }
        } else {
            // Without a refresh layout only the rows change.
            if (pageNum == 1) {
                adapter.setNewInstance(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void showListData(List<D> list) {
        // Uses the last recorded page, so a call after page 3 appends rather than replaces.
        showListData(list, loadPageNum);
    }

    public void initPreloadList(int preSize) {
        // Entries are null, so the adapter binds null items until real data replaces them.
        preloadList = new ArrayList<>();
        for (int content = 0; content < preSize; content++) {
            preloadList.add(null);
        }
    }

    /**
     * Does nothing for adapters without LoadMoreModule, like loadMoreEnd.
     */
    public void loadMoreComplete() {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void loadMoreEnd() {
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
