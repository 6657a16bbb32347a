/*
 * Drives a paged RecyclerView screen. initViewAndEvents builds the views through the subclass
 * hooks, attaches the adapter and layout manager, and wires pull-to-refresh and the adapter's
 * load-more so that both ask loadPageListData for a page number. Pages come back through
 * showListData, which replaces the list on page 1, appends on later pages, and uses the page size
 * to decide whether more pages may exist. The load-more gate mLoadMoreEnable and the counter
 * loadPageNum are shared by the listeners and showListData: a refresh resets the counter to 1 and
 * each load-more raises it by one.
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
public abstract class BaseListActivity<P extends BasePresenter, M extends BaseModel, A extends BaseQuickAdapter<D,
        TIViewHolder>, D> extends BaseActivity<P, M> implements IBaseListView<D> {
    /**
     * Set from getAdapter during initViewAndEvents, so it is null before that runs or when the
     * subclass returns null.
     */
    @Nullable
    public A adapter;
    /**
     * Gate read by the load-more listener; showListData clears it when a page comes back shorter
     * than pageNo.
     */
    private boolean mLoadMoreEnable = true;
    /**
     * Page being requested or shown: refresh sets it to 1, load-more increments it, and
     * showListData overwrites it with the page actually delivered.
     */
    public int loadPageNum = 1;
    /**
     * initViewAndEvents sets this to null before calling initView, so the rows are displayed only
     * when initPreloadList is called from inside initView.
     */
    private List<D> preloadList;
    private boolean refreshEnable = true;
    /**
     * Full-page size. With the value 30, a page of 30 items keeps load-more on, while a page of 12
     * ends it.
     */
    public int pageNo = 30;//默认每页多少条
    /**
     * Passed to the adapter's load-more module by setPreLoadNumber(true), so a change made after
     * initViewAndEvents applies only when that is called again.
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
        // With a refresh layout, this stops the matching refresh or load-more animation and sets
        // load-more from the page size; without one, it only replaces or appends data.
        if (getSmartRefreshLayout() != null) {
            // 有刷新
            this.loadPageNum = currPageNo;
            // Re-enables the layout only when refresh is allowed, so setRefreshEnable(false) is
            // not undone by arriving data.
            if (refreshEnable) {
                getSmartRefreshLayout().setEnabled(true);
            }
            if (currPageNo == 1) {
                getSmartRefreshLayout().finishRefresh();
                // With pageNo 30, a page of 30 or more marks this load complete and keeps paging
                // on; 29 items, an empty list or null turns paging off and shows the end state.
                if (datas != null && datas.size() >= pageNo) {
                    setEnableLoadMore(true);
                    loadMoreComplete();
                } else {
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
                adapter.setNewInstance(datas);
            } else {
                // Later pages close the load-more animation; a null list leaves the current items
                // as they are.
                getSmartRefreshLayout().finishLoadMore();
                if (datas != null && datas.size() >= pageNo) {
                    setEnableLoadMore(true);
                    loadMoreComplete();
                } else {
                    setEnableLoadMore(false);
                    loadMoreEnd();
                }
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
     * Applies the stored preLoadNum only when passed true and the adapter implements
     * LoadMoreModule. Any exception is caught and handed to ExceptionUtils.print.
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

    /**
     * May return null, in which case the adapter is attached to no view.
     */
    public abstract RecyclerView getRecyclerView();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Queried on every use rather than cached; returning null skips refresh wiring, load-more
     * setup and the page-size logic in showListData.
     */
    public abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * Called once, after initView, so it can use the views created there.
     */
    public abstract A getAdapter();

    /**
     * Shows the data as page loadPageNum, so a caller answering the request made through
     * loadPageListData need not pass the number; exceptions are logged, not thrown.
     */
    @Override
    public void showListData(List<D> dataList) {
        try {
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
        // For example, 5 gives five null entries, which are shown as page loadPageNum at the end
        // of initViewAndEvents.
        preloadList = new ArrayList<>();
        for (int i = 0; i < prelistCount; i++) {
            preloadList.add(null);
        }
    }

    public abstract void initView();

    @Override
    public void initViewAndEvents() {
        // Order matters here: preloadList is cleared before initView, and the adapter is fetched
        // after initView, so it can rely on the views made there.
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
            // Load-more on the refresh layout itself stays off, because paging is driven by the
            // adapter's load-more module.
            getSmartRefreshLayout().setEnabled(refreshEnable);
            getSmartRefreshLayout().setEnableLoadMore(false);
            if (refreshEnable == true) {
                getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Caps the refresh animation at 3000 ms; showListData ends it sooner when
                        // page 1 arrives.
                        getSmartRefreshLayout().finishRefresh(3000);
                        setEnableLoadMore(false); // 防止刷新同时触发loadmore
                        loadPageNum = 1;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }
        // Load-more is wired only when a refresh layout exists and the adapter implements
        // LoadMoreModule.
        if (mLoadMoreEnable && adapter != null && getSmartRefreshLayout() != null) {
            if (adapter instanceof LoadMoreModule) {
                // The module does not load while the first page fails to fill the screen, and it
                // loads automatically as the list nears its end.
                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                adapter.getLoadMoreModule().setAutoLoadMore(true);
                setEnableLoadMore(true);
                setPreLoadNumber(true);
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Stops requests once showListData has seen a short page or a refresh has
                        // turned load-more off.
                        if (!mLoadMoreEnable) {
                            return;
                        }
                        // Advances the shared counter before the request, so with loadPageNum at 1
                        // the next request is for page 2.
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

    /**
     * Has no effect unless the adapter implements LoadMoreModule.
     */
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
     * Keeps the local gate and the adapter module in step; the gate changes even when no adapter
     * is set yet.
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

    /**
     * Applies the flag to the adapter's module through setEnableLoadMore. It is ignored when
     * there is no refresh layout.
     */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        if (getSmartRefreshLayout() != null) {
            mLoadMoreEnable = loadMoreEnable;
            setEnableLoadMore(mLoadMoreEnable);
        }
    }

    /**
     * Without a refresh layout the call is ignored and the stored flag stays unchanged.
     */
    public void setRefreshEnable(boolean refreshEnable) {
        if (getSmartRefreshLayout() != null) {
            this.refreshEnable = refreshEnable;
            getSmartRefreshLayout().setEnabled(this.refreshEnable);
        }
    }
}
