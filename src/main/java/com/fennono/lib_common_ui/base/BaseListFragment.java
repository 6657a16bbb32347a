/*
 * Runs a paged RecyclerView inside a lazily loaded fragment. initViewAndEvents builds the views
 * through the subclass hooks, attaches the adapter, and connects pull-to-refresh and the adapter's
 * load-more so that each asks loadPageListData for a page. Pages return through showListData,
 * which replaces the list on page 1, appends otherwise, and uses the page size to decide whether
 * load-more stays on. loadPageNum and mLoadMoreEnable are shared by the listeners and
 * showListData: a refresh resets the counter to 1 and each load-more adds one.
 */
package com.fennono.lib_common_ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * description: 列表模板
 **/
public abstract class BaseListFragment<P extends BasePresenter, M extends BaseModel, A extends BaseQuickAdapter<D,
        TIViewHolder>, D> extends LazyFragment<P, M> implements IBaseListView<D> {

    /**
     * Null placeholder rows; cleared before initView runs, so they are displayed only when
     * initView calls initPreloadList.
     */
    public List<D> preloadList;
    /**
     * Requested or shown page: 1 after a refresh, incremented by load-more, and overwritten with
     * the delivered page in showListData.
     */
    public int loadPageNum = 1;
    /**
     * A page of at least this many items keeps paging on; with 30, a page of 30 continues and a
     * page of 10 ends it.
     */
    public int pageNo = 30;//默认每页多少条
    @Nullable
    public A adapter;
    private boolean mLoadMoreEnable = true;
    private boolean refreshEnable = true;
    /**
     * Handed to the adapter's load-more module only through setPreLoadNumber(true).
     */
    private int preLoadNum = 15;//默认提前多少条加载

    /**
     * 设置提前多少条加载
     *
     * @param preLoadNum
     */
    public void setPreLoadNumber(int preLoadNum) {
        this.preLoadNum = preLoadNum;
    }

    /**
     * 列表数据展示
     *
     * @param datas
     * @param currPageNo
     */
    @Override
    public void showListData(List<D> datas, int currPageNo) {
        // With a refresh layout, this ends the refresh animation on page 1 and sets load-more from
        // the page size; without one, it only replaces or appends items.
        if (getSmartRefreshLayout() != null) {
            // 有刷新
            this.loadPageNum = currPageNo;
            if (refreshEnable) {
                getSmartRefreshLayout().setEnabled(true);
            }
            if (currPageNo == 1) {
                getSmartRefreshLayout().finishRefresh();
                // A full page marks this load complete and keeps paging; a short, empty or null
                // page turns paging off and shows the end state.
                if (datas != null && datas.size() >= pageNo) {
                    setEnableLoadMore(true);
                    loadMoreComplete();
                } else {
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                adapter.setNewInstance(datas);
            } else {
                // Later pages change only the load-more state and the data; no finish call is made
                // on the refresh layout here.
                if (datas != null && datas.size() >= pageNo) {
                    setEnableLoadMore(true);
                    loadMoreComplete();
                } else {
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                // A null page leaves the existing items unchanged.
                if (datas != null) {
                    adapter.addData(datas);
                }
            }
        } else {
            // 无刷新
            if (currPageNo == 1) {
                adapter.setNewInstance(datas);
            } else {
                adapter.addData(datas);
            }
        }
    }

    /**
     * May return null, in which case the adapter is attached to no view.
     */
    public abstract RecyclerView getRecyclerView();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Queried on each use; returning null skips refresh wiring, load-more setup and the page-size
     * logic.
     */
    public abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * Called once, after initView, so it can use the views created there.
     */
    public abstract A getAdapter();

    /**
     * Applies preLoadNum only when passed true and the adapter implements LoadMoreModule.
     * Exceptions are caught and passed to ExceptionUtils.print.
     */
    public void setPreLoadNumber(boolean preLoadNum) {
        try {
            if (adapter != null && adapter instanceof LoadMoreModule) {
                if (preLoadNum) {
                    adapter.getLoadMoreModule().setPreLoadNumber(this.preLoadNum);
                }
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void showListData(List<D> dataList) {
        try {
            // Uses loadPageNum as the page, which is set by the last refresh or load-more;
            // exceptions are logged, not thrown.
            showListData(dataList, loadPageNum);
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    /**
     * 初始化预加载的列表
     *
     * @param prelistCount
     */
    public void initPreloadList(int prelistCount) {
        // For example, 3 gives three null entries, which are shown as page loadPageNum at the end
        // of initViewAndEvents.
        preloadList = new ArrayList<>();
        for (int i = 0; i < prelistCount; i++) {
            preloadList.add(null);
        }
    }

    /**
     * Empty by default, and subclasses may override it.
     */
    @Override
    public void initData() {

    }

    public abstract void initView();

    @Override
    public void initViewAndEvents() {
        // preloadList is cleared before initView and the adapter is fetched after it, so both
        // depend on what initView does.
        preloadList = null;
        // 初始化界面
        initView();
        // 获取adapter
        adapter = getAdapter();
        if (getRecyclerView() != null) {
            getRecyclerView().setLayoutManager(getLayoutManager());
            getRecyclerView().setAdapter(adapter);
        }
        if (getSmartRefreshLayout() != null) {
            // Toggles only the pull-to-refresh gesture, leaving the layout itself enabled.
            getSmartRefreshLayout().setEnableRefresh(refreshEnable);
            getSmartRefreshLayout().setEnableLoadMore(false);
            if (refreshEnable == true) {
                getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Caps the refresh animation at 3000 ms; page 1 arriving in showListData
                        // ends it sooner.
                        getSmartRefreshLayout().finishRefresh(3000);
                        setEnableLoadMore(false); // 防止刷新同时触发loadmore
                        loadPageNum = 1;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }

        // Load-more is wired only with a refresh layout and an adapter that implements
        // LoadMoreModule.
        if (mLoadMoreEnable && adapter != null && getSmartRefreshLayout() != null) {
            if (adapter instanceof LoadMoreModule) {
                // Stops loading while the first page does not fill the screen, and loads
                // automatically near the end of the list.
                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                adapter.getLoadMoreModule().setAutoLoadMore(true);
                setEnableLoadMore(true);
                setPreLoadNumber(true);
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Skips the request once a short page or a refresh has turned the gate
                        // off.
                        if (!mLoadMoreEnable) {
                            return;
                        }
                        // With loadPageNum at 2, this requests page 3.
                        loadPageNum++;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }

        if (this.preloadList != null) {
            showListData(preloadList);
        }
    }

    public abstract void loadPageListData(int pageNo);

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
     * Updates the gate even before an adapter exists, and also the module when the adapter
     * implements LoadMoreModule.
     */
    public void setEnableLoadMore(boolean enable) {
        try {
            mLoadMoreEnable = enable;
            if (adapter != null && adapter instanceof LoadMoreModule) {
                adapter.getLoadMoreModule().setEnableLoadMore(enable);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        if (getSmartRefreshLayout() != null) {
            mLoadMoreEnable = loadMoreEnable;
            setEnableLoadMore(mLoadMoreEnable);
        }
    }

    /**
     * Ignored without a refresh layout, leaving the stored flag as it was.
     */
    public void setRefreshEnable(boolean refreshEnable) {
        if (getSmartRefreshLayout() != null) {
            this.refreshEnable = refreshEnable;
            getSmartRefreshLayout().setEnableRefresh(this.refreshEnable);
        }
    }
}
