/*
 * Shows the signed-in user's collected articles as one list, with a shine animation while loading
 * and a popup for deleting an entry. lazyLoadData starts the shine and asks MainPresenter for the
 * list. The result comes back through collectArticleListView, which stops the shine and passes the
 * rows to BaseListFragment. Item clicks and long clicks go to FindCollectItemListener, and the
 * popup's delete button goes to DisclaimerClickListener. After a delete succeeds,
 * collectArticleView removes the row at selectedPosition. Event-bus messages reload the list while
 * a user is logged in.
 */
package com.fennono.token.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.TiFindCollectAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.view.ShineView;

import app.ui.listeners.DisclaimerClickListener;

import org.greenrobot.eventbus.Subscribe;

import app.listeners.FindCollectItemListener;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class ResearchFindFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<ResearchBean, TIViewHolder>, ResearchBean> implements MainContract.CollectArticleListView {
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ti_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.scanningView)
    public ShineView scanningView;


    public PopupWindow popupWindow;
    public View popupView;
    public LinearLayoutManager layoutManager;
    public int selectedPosition = 0;


    @Override
    public final void refreshComplete() {
    }

    /**
     * Builds the request map as strings: the page comes from loadPageNum, and a size of 10000 lets
     * one page hold the whole collection. The userId comes from the current user bean, and type is
     * fixed at "1".
     */
    public final void loadCollectArticleList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", loadPageNum + "");
        map.put("size", "10000");
        map.put("userId", TICoinApplication.getUserBean().id + "");
        map.put("type", "1");
        ((MainPresenter) mPresenter).collectArticleList(map);
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_tab_research_find;
    }

    @Override
    public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        // Calls the base class setup with 15 before the popup is built.
        initPreloadList(15);
        selectedPosition = 0;
        // The popup is created once per initView and reused for every row, so the delete handler
        // must act on selectedPosition rather than on the popup itself.
        popupWindow = new PopupWindow(getContext());
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_ti_find_collect_mention, null);
        popupWindow.setContentView(popupView);
        // The delete button in the popup reports through DisclaimerClickListener with code 10.
        popupView.findViewById(R.id.tvDeleteMention).setOnClickListener(new DisclaimerClickListener(this, 10));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A fully transparent background, so only the inflated content is drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
    }

    @Override
    public final void lazyLoadData() {
        // The shine runs until collectArticleListView stops it when the data arrives.
        scanningView.startShine();
        loadCollectArticleList();
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Kept in a field as well as returned, so other code in the class can reach the same
        // manager.
        layoutManager = new LinearLayoutManager(getContext());
        return layoutManager;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        TiFindCollectAdapter collectAdapter = new TiFindCollectAdapter();
        // Click and long click each get their own FindCollectItemListener, built on the same
        // adapter.
        collectAdapter.setOnItemClickListener(new FindCollectItemListener(this, collectAdapter));
        collectAdapter.setOnItemLongClickListener(new FindCollectItemListener(this, collectAdapter));
        // Shown by the adapter when the collection has no rows.
        View empty = View.inflate(getContext(), R.layout.adapter_ti_find_empty, null);
        collectAdapter.setEmptyView(empty);
        return collectAdapter;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }


    @Override
    public final void loadPageListData(int pageNum) {
        loadCollectArticleList();
    }

    @Override
    public final void collectArticleListView(List beans) {
        scanningView.stopShine();
        showListData(beans);
    }

    @Override
    public final void collectArticleView() {
        // The cast holds because getAdapter always builds a TiFindCollectAdapter. Removal uses
        // selectedPosition, which must point at the deleted row, or the wrong row disappears.
        TiFindCollectAdapter collectAdapter = (TiFindCollectAdapter) adapter;
        collectAdapter.removeAt(selectedPosition);
        popupWindow.dismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            // Falls through, so both messages reload the list, but only while loggedIn is true.
            case "FIND_LIST_COLLECT_REFRESH":
            case "EXIT_LOGIN":
                if (TICoinApplication.loggedIn) {
                    loadCollectArticleList();
                }
                break;
        }
    }


}
