package com.fennono.token.demo.ui.activity;

import app.ui.wiring.EventDataObserver;
import app.ui.wiring.HiltListActivity;
import app.ui.wiring.ItemDragToastListener;
import app.ui.wiring.ListDataObserver;
import app.ui.wiring.TestListTitleClickListener;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.databinding.ActTestListBinding;
import com.fennono.token.demo.ui.adapter.TestListAdapter;
import com.fennono.token.demo.viewmodel.repository.TestRepository;
import com.fennono.token.demo.viewmodel.viewmodel.TestViewModel;
import com.fennono.token.demo.worker.MineWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/demo/ui/activity/TestListActivity")
public class TestListActivity extends HiltListActivity<ActTestListBinding, TestViewModel> {
    public static final int defaultValue = 0;
    public BaseDraggableModule draggableModule;

    @Override
    public final void initData() {
        viewDataBinding.shineView.startShine();
        viewDataBinding.titleBar.setCenterString("Widgets");
        viewDataBinding.titleBar.setOnTitleBarClick(new TestListTitleClickListener(this));
        // Sends the first page request straight away. The result arrives through the viewModel's
        // widgetCoinList.
        requestWidgetList();
        TestViewModel testViewModel = viewModel;
        // create the list LiveData on first use
        if (testViewModel.widgetCoinList == null) {
            testViewModel.widgetCoinList = new MutableLiveData<>();
        }
        // Observed with this activity as owner, so updates stop after destroy.
        // TestMoreListActivity passes 1 here instead of 0.
        testViewModel.widgetCoinList.observe(this, new ListDataObserver(this, 0));
        viewModel.getFailed().observe(this, new EventDataObserver(0));

        // 测试 worker 或者 work manager
        Constraints constraints = new Constraints.Builder() // 执行任务的时候需要满足的约束条件
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(true)
                .build();
        Data inputData = new Data.Builder()
                .putString("test", "1").build(); // 测试传给worker的数据
        // WorkManager raises any periodic interval below its 15-minute minimum, so this 1-minute
        // request runs at most every 15 minutes. Only the charging constraint built inline applies
        // to it.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder( // 周期性任务
                MineWorker.class,
                1L,
                TimeUnit.MINUTES)
                .addTag(TestListActivity.class.getSimpleName())
                .setInputData(inputData)
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(true).build()) // 执行任务的时候需要满足的约束条件
                .build();
        // Plain enqueue, not unique work: each call to initData adds another periodic job with a
        // new id under the same tag.
        WorkManager workManager = WorkManager.getInstance(this);
        workManager.enqueue(periodicWorkRequest);
        LiveData<WorkInfo> workInfoLiveData = workManager.getWorkInfoByIdLiveData(periodicWorkRequest.getId());
        // The observer is bound to this activity, so logging stops when it is destroyed while the
        // enqueued work keeps its schedule. Periodic work returns to ENQUEUED after each run
        // instead of finishing.
        workInfoLiveData.observe(this, workInfo -> {
            Log.d("TestListActivity", "central data worker status: " + workInfo.getState());
            if (workInfo.getState().isFinished() && workInfo.getState() == WorkInfo.State.ENQUEUED){
                Log.d("TestListActivity", "Worker重新入队 数据: " + workInfo.toString());
            }else if (workInfo.getState() == WorkInfo.State.SUCCEEDED){
                Log.d("TestListActivity", "Worker执行成功 数据: " + workInfo.getOutputData());
            }else if (workInfo.getState() == WorkInfo.State.FAILED) {
                Log.d("TestListActivity", "Worker执行失败 数据");
            }else{
                Log.d("TestListActivity", "central data worker running");
            }
        });
    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void initView() {

    }

    /**
     * Builds the paging query from inherited fields: "page" takes loadPageNum and "size" takes
     * pageNo. If the repository is null, nothing is sent and no observer fires.
     */
    public final void requestWidgetList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + loadPageNum);
        map.put("size", "" + pageNo);
        map.put("type", "0");
        TestViewModel testViewModel = viewModel;
        TestRepository repository = testViewModel.repository;
        if (repository != null) {
            repository.getWidgetsList(map, testViewModel.widgetCoinList);
        }
    }

    /**
     * The argument is not used. The request reads the inherited loadPageNum field.
     */
    @Override
    public final void loadPageListData(int loadPageNum) {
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

    /**
     * Runs the base handling first, then closes this screen with its exit transition.
     */
    @Override
    public final void liveDataBusChanged(String value) {
        super.liveDataBusChanged(value);
        finishAfterTransition();
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Keeps the drag module in a field and limits dragging to vertical moves.
     */
    @Override
    public final BaseQuickAdapter getAdapter() {
        TestListAdapter testListAdapter = new TestListAdapter();
        //设置拖拽
        draggableModule = testListAdapter.getDraggableModule();
        //启用拖拽
        draggableModule.setDragEnabled(true);
        draggableModule.getItemTouchHelperCallback().setDragMoveFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        draggableModule.setOnItemDragListener(new ItemDragToastListener());
        return testListAdapter;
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
