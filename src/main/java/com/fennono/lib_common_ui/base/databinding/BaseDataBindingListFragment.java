/*
 * Base fragment for a paged RecyclerView list that combines SmartRefreshLayout pull-to-refresh
 * with paging through the adapter's LoadMoreModule. initViewAndEvents asks the subclass for the
 * views, adapter and layout manager, then wires a refresh listener and a load-more listener, and
 * both call loadPageListData with a page index. The subclass hands results back through
 * showListData, which records the page, replaces or appends rows, and turns load-more on or off by
 * comparing the row count with pageNo. The listeners and showListData share state through
 * loadPageNum and mLoadMoreEnable.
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

public abstract class BaseDataBindingListFragment<VD extends ViewDataBinding, VM extends BaseViewModel, A extends BaseQuickAdapter, D> extends LazyDataBindingFragment<VD, VM> implements IBaseDataBindingListView<D> {
    /**
     * 所有的适配器对象
     */
    @Nullable
    public A adapter;
    /**
     * Placeholder rows built by initPreloadList; initViewAndEvents clears it before calling
     * initView, so only placeholders created during that call (for example from initView) get
     * shown.
     */
    public List<D> preloadList;
    /**
     * Gates onLoadMore; showListData sets it from each page's size and a refresh clears it.
     */
    private boolean mLoadMoreEnable = true;
    /**
     * 当期加载的页码
     */
    public int loadPageNum = 1;
    /**
     * 获取层布管理
     *
     * @return
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 是否可以下拉刷新
     */
    private boolean refreshEnable = true;

    /**
     * 每页展示条数
     */
    public int pageNo = 30;

    /**
     * Empty override, so list subclasses need not supply it.
     */
    @Override
    public void initData() {
    }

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
        // Reset before initView so that placeholders are shown only if this pass creates them.
        preloadList = null;
        initView();
        adapter = getAdapter();
        if (getRecyclerView() != null) {
            getRecyclerView().setLayoutManager(getLayoutManager());
            getRecyclerView().setAdapter(adapter);
        }
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setEnableRefresh(refreshEnable);
            // The layout's own footer load-more stays off; paging runs through the adapter's
            // LoadMoreModule below.
            getSmartRefreshLayout().setEnableLoadMore(false);
            if (refreshEnable){
                getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Schedules the spinner to stop after 3000 ms even if no page-1 result
                        // arrives; showListData stops it earlier with finishRefresh().
                        getSmartRefreshLayout().finishRefresh(3000);
                        // Makes onLoadMore return early, so scrolling during a refresh cannot
                        // request the next page of the old list.
                        setEnableLoadMore(false);
                        loadPageNum = 1;
                        loadPageListData(loadPageNum);
                    }
                });
            }
        }
        if (mLoadMoreEnable && adapter != null && getSmartRefreshLayout() != null) {
            if (adapter instanceof LoadMoreModule) {
                // A first page too short to fill the screen does not trigger load-more by itself.
                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                adapter.getLoadMoreModule().setAutoLoadMore(true);
                setEnableLoadMore(true);
                // Hands preLoadNum (15 unless changed before this point, e.g. from initView) to
                // the module.
                setPreLoadNumber(true);
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (!mLoadMoreEnable) {
                            return;
                        }
                        // Pre-increment: after page 1 this requests page 2, advancing loadPageNum
                        // before any result arrives.
                        loadPageListData(++loadPageNum);
                    }
                });
            }
        }
        // Shown as page loadPageNum, normally 1, so the placeholders replace the rows; with fewer
        // than pageNo of them, load-more switches off until a full page arrives.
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
        // Without a refresh layout the call is ignored, flag included.
        if (getSmartRefreshLayout() != null) {
            mLoadMoreEnable = loadMoreEnable;
            setEnableLoadMore(mLoadMoreEnable);
        }
    }

    public void setRefreshEnable(boolean refreshEnable) {
        // The refresh listener is attached only by initViewAndEvents when this flag is true at
        // that moment; later calls only toggle the layout.
        if (getSmartRefreshLayout() != null) {
            this.refreshEnable = refreshEnable;
            getSmartRefreshLayout().setEnableRefresh(this.refreshEnable);
        }
    }

    /**
     * 预加载条数 默认15条
     */
    private int preLoadNum = 15;

    public void setPreLoadNumber(int preLoadNum) {
        this.preLoadNum = preLoadNum;
    }


    /**
     * Passing false changes nothing; it does not reset the module's count.
     */
    public void setPreLoadNumber(boolean enable) {
        try {
            if (adapter != null && adapter instanceof LoadMoreModule && enable) {
                adapter.getLoadMoreModule().setPreLoadNumber(preLoadNum);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    /**
     * The flag is stored even when the adapter has no LoadMoreModule.
     */
    public void setEnableLoadMore(boolean bool) {
        try {
            mLoadMoreEnable = bool;
            if (adapter != null && adapter instanceof LoadMoreModule) {
                adapter.getLoadMoreModule().setEnableLoadMore(bool);
            }
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    @Override
    public void showListData(List<D> list, int pageNum) {
        if (getSmartRefreshLayout() != null) {
            // Records the page, so the one-argument showListData and the next load-more continue
            // from here.
            loadPageNum = pageNum;
            if (refreshEnable) {
                getSmartRefreshLayout().setEnabled(true);
            }
            // With pageNo 30, a page of 30 rows keeps load-more on and completes this load; 12
            // rows, an empty list or null switch it off and show the end state.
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
            // Without a refresh layout only the rows change; loadPageNum and load-more state stay
            // as they were.
            if (pageNum == 1) {
                adapter.setNewInstance(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void showListData(List<D> list) {
        // Uses the last shown page, so a call after page 3 appends instead of replacing.
        // Exceptions go to ExceptionUtils.print rather than propagating.
        try {
            showListData(list, loadPageNum);
        } catch (Exception e) {
            ExceptionUtils.print(e);
        }
    }

    public void initPreloadList(int preSize) {
        // Each entry is null, so the adapter binds null items for these rows until real data
        // replaces them.
        preloadList = new ArrayList<>();
        for (int result = 0; result < preSize; result++) {
            preloadList.add(null);
        }
    }

    /**
     * Does nothing for adapters without LoadMoreModule; loadMoreEnd below behaves the same way.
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
