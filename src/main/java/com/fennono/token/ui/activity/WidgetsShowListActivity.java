/*
 * Shows the user's widgets in a vertical list that can be put into edit mode, reordered by
 * dragging and saved. initData starts the scanning shine and asks WidgetsPresenter for the list.
 * The getWidgetsShowList callback stops the shine, fills the adapter, marks the list as loaded and
 * only then enables dragging. saveWidgetOrder turns the adapter's current order into JSON for the
 * presenter, and the saveWidgetView callback may then close the screen. WIDGET_EDIT events replace
 * or append items, and on destroy a move event is posted if a save was started.
 */
package com.fennono.token.ui.activity;

import app.text.StringHelper;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.bean.WidgetCommon;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.bean.WidgetsMobileBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.widgets.WidgetsContract;
import com.fennono.token.module.widgets.WidgetsModel;
import com.fennono.token.module.widgets.WidgetsPresenter;
import com.fennono.token.view.ShineView;
import com.fennono.lib_common_ui.base.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.listeners.TitleBarClickListener;
import app.ui.listeners.ItemDragListener;
import app.ui.listeners.WidgetsShowListListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WidgetsShowListActivity extends BaseListActivity<WidgetsPresenter, WidgetsModel, BaseQuickAdapter<WidgetsBean, TIViewHolder>, WidgetsBean> implements WidgetsContract.WidgetsShowListPageView {

    @BindView(R.id.base_recycle_view)
    public RecyclerView recyclerView;

    @BindView(R.id.base_smart_refresh_layout)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.scanning_widget)
    public ShineView scanningView;

    @BindView(R.id.globals_titlebar)
    public CommonTitleBar titleBar;

    /**
     * True while the list is being edited; it picks the title bar's right label in initData, lets
     * the add footer stay visible in getWidgetsShowList and onEventMain, and makes back press ask
     * before leaving.
     */
    public boolean editMode = false;

    public static final int INITIAL_VALUE = 0;

    /**
     * Set by saveWidgetOrder as soon as a save starts, even when nothing ends up being sent;
     * onDestroy reads it to decide whether to post TAB_HOME_WIDGET_ITEM_MOVE.
     */
    public boolean widgetsMoved = false;

    /**
     * When true, the presenter's save callback (saveWidgetView) closes the activity.
     */
    public boolean finishOnSave = false;

    public int moveCount = 0;

    /**
     * Drag support of the adapter, kept so getWidgetsShowList can switch dragging on once data has
     * arrived.
     */
    public BaseDraggableModule dragModule;
    /**
     * Becomes true on the first list callback; until then saveWidgetOrder returns without doing
     * anything, so a save before the list arrives is ignored.
     */
    public boolean listLoaded = false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_widget_show_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        //设置拖拽
        BaseQuickAdapter adapter = new WidgetsShowListAdapter(this);
        // No-op item click, so tapping a row's body does nothing; only the two child ids below are
        // acted on.
        adapter.setOnItemClickListener((a, v, p) -> { });
        //设置子控件点击
        adapter.addChildClickViewIds(R.id.widget_item_banner_view, R.id.widget_item_del_img);
        // Banner taps and delete-icon taps both go to WidgetsShowListListener, which is given this
        // activity.
        adapter.setOnItemChildClickListener(new WidgetsShowListListener(this));
        View emptyView = View.inflate(this, R.layout.view_empty_widget, null);
        adapter.setEmptyView(emptyView);

        // Dragging starts disabled so rows cannot be moved while the list is still loading;
        // getWidgetsShowList turns it on. Only up and down moves are allowed, matching the
        // vertical LinearLayoutManager.
        dragModule = adapter.getDraggableModule();
        dragModule.setDragEnabled(false);
        dragModule.getItemTouchHelperCallback().setDragMoveFlags(ItemTouchHelper.UP
                | ItemTouchHelper.DOWN);
        // Drag events go to ItemDragListener with this activity.
        dragModule.setOnItemDragListener(new ItemDragListener(this));

        return adapter;
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        initPreloadList(8);
    }

    /**
     * Static helper that takes the activity explicitly. It walks the adapter data in display
     * order, so each entry's position in the resulting array is the new widget order.
     */
    public static void saveWidgetOrder(WidgetsShowListActivity activity) {
        if (activity.listLoaded) {
            activity.widgetsMoved = true;
            // The loading dialog is shown before the list is built; the empty-list branch below
            // dismisses it straight away.
            activity.showLoadingDialog();

            List<WidgetsMobileBean> widgetsSaveList = new ArrayList<>();
            if (null != activity.adapter) {
                for (int i = 0; i < ((WidgetsShowListAdapter) activity.adapter).getData().size(); i++) {
                    WidgetsBean widgetsBean = (WidgetsBean) ((WidgetsShowListAdapter) activity.adapter).getData().get(i);
                    WidgetsMobileBean saveBean = new WidgetsMobileBean();
                    //处理排序
                    if (null != widgetsBean) {
                        // The type is copied first; the id and child type come from whichever
                        // WidgetCommon matches that type.
                        saveBean.setWidgetType(widgetsBean.getType());

                        // The type string, parsed to an int, picks the source: 1 coin, 2 exchange,
                        // 3 global, 4 dominances, 6 gas. Example: type "2" with an exchange widget
                        // copies that widget's id and child type. Any other type, such as 5, or a
                        // null sub-object, leaves id and child type unset, but the entry is still
                        // kept.
                        switch (StringUtils.getIntegerByString(widgetsBean.getType())) {
                            case 1:
                                WidgetCommon widgetCoin = widgetsBean.getWidgetCoin();
                                if (widgetCoin != null) {
                                    saveBean.setWidgetId(widgetCoin.getWidgetId());
                                    saveBean.setChildType(widgetCoin.getChildType());
                                }
                                break;
                            case 2:
                                WidgetCommon widgetExchange = widgetsBean.getWidgetExchange();
                                if (widgetExchange != null) {
                                    saveBean.setWidgetId(widgetExchange.getWidgetId());
                                    saveBean.setChildType(widgetExchange.getChildType());
                                }
                                break;
                            case 3:
                                WidgetCommon widgetGlobal = widgetsBean.getWidgetGlobal();
                                if (widgetGlobal != null) {
                                    saveBean.setWidgetId(widgetGlobal.getWidgetId());
                                    saveBean.setChildType(widgetGlobal.getChildType());
                                }
                                break;
                            case 4:
                                WidgetCommon widgetDominances = widgetsBean.getWidgetDominances();
                                if (widgetDominances != null) {
                                    saveBean.setWidgetId(widgetDominances.getWidgetId());
                                    saveBean.setChildType(widgetDominances.getChildType());
                                }
                                break;
                            case 6:
                                WidgetCommon widgetGas = widgetsBean.getWidgetGas();
                                if (widgetGas != null) {
                                    saveBean.setWidgetId(widgetGas.getWidgetId());
                                    saveBean.setChildType(widgetGas.getChildType());
                                }
                                break;
                        }
                        // Only entries whose type is null or empty are dropped.
                        if (!TextUtils.isEmpty(saveBean.getWidgetType())) {
                            widgetsSaveList.add(saveBean);
                        }

                    }
                }
            }
            // With nothing to send, the dialog is closed instead of calling the presenter.
            if (widgetsSaveList.size() > 0) {
                HashMap<String, String> params = new HashMap<>(1);
                // The whole ordered list goes as one JSON array under the single widgetJson
                // parameter.
                params.put("widgetJson", new Gson().toJson(widgetsSaveList));
                ((WidgetsPresenter) activity.mPresenter).saveWidget(params);
            } else {
                activity.dismissDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Posted on the default EventBus before super.onDestroy, only after a save was started on
        // this screen.
        if (widgetsMoved) {
            EventBus.getDefault().post(new EventMessage("TAB_HOME_WIDGET_ITEM_MOVE"));
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The shine animation runs until the first list callback stops it.
        scanningView.startShine();
        titleBar.setCenterString(getResources().getString(R.string.wd_widgets_list));
        // The right label reads edit when not editing and save while editing, chosen once here
        // from editMode.
        titleBar.setRightString(!editMode ?
                getResources().getString(R.string.update_edit) :
                getResources().getString(R.string.update_save));

        titleBar.setOnTitleBarClick(new TitleBarClickListener(this));
        // Empty params request the whole list; no page key is sent.
        HashMap<String, String> params = new HashMap<>();
        ((WidgetsPresenter) mPresenter).getWidgetsShowList(params);
    }

    @Override
    public void getWidgetsShowList(List list) {
        dismissDialog();
        listLoaded = true;
        scanningView.stopShine();
        ((WidgetsShowListAdapter) adapter).showFooter();
        showListData(list);

        if ((null != list && list.size() > 9) || !editMode) {
            //去除默认添加
            ((WidgetsShowListAdapter) adapter).hideFooter();
        }
        // Dragging is enabled only now that data is present.
        dragModule.setDragEnabled(true);

    }

    @Override
    public void mobileWidgetsItem(Object obj) {

    }

    @Override
    public void delWidgetsItem(Object obj) {

    }


    /**
     * Runs on the main thread for every posted WidgetsBean; only msgType WIDGET_EDIT is handled,
     * and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WidgetsBean widget) {
        switch (widget.msgType) {
            case "WIDGET_EDIT":
                // A non-negative position replaces the item there without touching the footer. A
                // negative one appends the widget and re-applies the same 9-item footer rule as
                // getWidgetsShowList.
                if (widget.getPosition() >= 0) {
                    ((WidgetsShowListAdapter) adapter).setData(widget.getPosition(), widget);

                } else {
                    ((WidgetsShowListAdapter) adapter).addData(widget);
                    if ((null != ((WidgetsShowListAdapter) adapter).getData()
                            && ((WidgetsShowListAdapter) adapter).getData().size() > 9)
                            || !editMode) {
                        //去除默认添加
                        ((WidgetsShowListAdapter) adapter).hideFooter();
                    }
                }
                break;
        }
    }

    @Override
    public void saveWidgetView() {
        // Presenter callback after saving; without finishOnSave the screen stays open.
        if (finishOnSave) {
            finish();
        }
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void loadPageListData(int next) {
        // The page number is ignored; every load re-requests the whole list.
        HashMap<String, String> params = new HashMap<>();
        ((WidgetsPresenter) mPresenter).getWidgetsShowList(params);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back does not leave directly; the user is asked first.
        if (editMode) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    public void showExitDialog() {
        String topTitle = getResources().getString(R.string.widget_exit_edit);
        String content = getResources().getString(R.string.widget_exit_tips);
        // TIDialog is created with 9 as given. The tip text goes into the dialog's price field,
        // amount is left blank, and the dialog's actions go to WidgetsShowListListener.
        TIDialog dialog = TIDialog.newInstance(9);
        FragmentManager fragmentManager = getSupportFragmentManager();
        dialog.actionListener = new WidgetsShowListListener(this);
        dialog.title = topTitle;
        dialog.amount = "";
        dialog.price = content;
        dialog.show(fragmentManager, "");
    }
}
