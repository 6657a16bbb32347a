/*
 * Shows a draggable, paged list of widgets. initData sets up the title bar, requests a page
 * through the view model's repository, and observes the view model's list LiveData and its failure
 * events. getAdapter, getLayoutManager, getRecyclerView and getSmartRefreshLayout supply the list
 * pieces to the HiltMultiListActivity base. loadPageListData reissues the same request. Results
 * reach the screen only through widgetCoinList, which the repository fills and the observer reads.
 */
package com.fennono.token.demo.ui.activity;

import app.ui.wiring.EventDataObserver;
import app.ui.wiring.HiltMultiListActivity;
import app.ui.wiring.ListDataObserver;
import app.ui.wiring.MoreListDragToastListener;
import app.ui.wiring.MoreListTitleClickListener;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.token.R;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.databinding.ActTestListBinding;
import com.fennono.token.demo.ui.adapter.TestMoreListAdapter;
import com.fennono.token.demo.viewmodel.repository.TestRepository;
import com.fennono.token.demo.viewmodel.viewmodel.TestViewModel;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/demo/ui/activity/TestMoreListActivity")
public class TestMoreListActivity extends HiltMultiListActivity<ActTestListBinding, TestViewModel> {
    public static final int defaultValue = 0;
    public boolean editMode = false;
    public BaseDraggableModule draggableModule;

    @Override
    public final void initData() {
        WidgetCoinBean widgetCoin = this.widgetCoin;
        // widgetCoin is filled from the "widget" Intent extra and may be null, so the toast is
        // shown only when a widget was passed.
        if (widgetCoin != null) {
            ToastUtils.showCenterToast(widgetCoin.getName());
        }
        viewDataBinding.titleBar.setCenterString("Widgets");
        viewDataBinding.titleBar.setOnTitleBarClick(new MoreListTitleClickListener(this));
        requestWidgetList();
        TestViewModel testViewModel = viewModel;
        // create the list LiveData on first use
        if (testViewModel.widgetCoinList == null) {
            testViewModel.widgetCoinList = new MutableLiveData<>();
        }
        // Observing with this activity as lifecycle owner ties delivery to its lifecycle, so list
        // results posted by the repository reach ListDataObserver only while the activity is
        // active.
        testViewModel.widgetCoinList.observe(this, new ListDataObserver(this, 1));
        viewModel.getFailed().observe(this, new EventDataObserver(1));
    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void initView() {

    }

    public final void requestWidgetList() {
        // Each call builds a fresh parameter map with the values turned into strings, e.g.
        // loadPageNum 2 gives "page" = "2", while "type" is always "0".
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + loadPageNum);
        map.put("size", "" + pageNo);
        map.put("type", "0");
        TestViewModel testViewModel = viewModel;
        TestRepository repository = testViewModel.repository;
        // With no repository the request is skipped and no LiveData update arrives.
        if (repository != null) {
            repository.getWidgetsList(map, testViewModel.widgetCoinList);
        }
    }

    @Override
    public final void loadPageListData(int loadPageNum) {
        // The page number comes from the inherited loadPageNum field that requestWidgetList reads,
        // not from this parameter.
        requestWidgetList();
    }

    @Override
    public final Class getViewModel() {
        return TestViewModel.class;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_test_list;
    }

    @Autowired
    public WidgetCoinBean widgetCoin;

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public final BaseProviderMultiAdapter getAdapter() {
        // A new adapter and drag module are created on each call, so the draggableModule field
        // refers to the module of the latest adapter.
        TestMoreListAdapter adapter = new TestMoreListAdapter();
        // 设置拖拽
        draggableModule = adapter.getDraggableModule();
        //启用拖拽
        draggableModule.setDragEnabled(true);
        // Items may move only up or down, matching the vertical LinearLayoutManager returned by
        // getLayoutManager.
        draggableModule.getItemTouchHelperCallback().setDragMoveFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        draggableModule.setOnItemDragListener(new MoreListDragToastListener(this));
        return adapter;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return viewDataBinding.recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return viewDataBinding.refreshLayout;
    }

}
