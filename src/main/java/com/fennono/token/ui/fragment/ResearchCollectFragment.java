/*
 * Lists the logged-in user's collected research articles and lets one be removed from the
 * collection through a popup menu. lazyLoadData starts the scanning animation and requests the
 * list, and the presenter answers through collectArticleListView, which stops the animation and
 * shows the data. The popup built in initView sends its cancel-collection click to
 * DisclaimerClickListener with code 9. When the presenter confirms through collectArticleView, the
 * row at selectedPosition is removed and the popup closed, so selectedPosition must point at the
 * pressed row before that request is made.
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
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.view.ShineView;

import app.listeners.ResearchCollectItemListener;

import app.ui.listeners.DisclaimerClickListener;

import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ResearchCollectFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<ResearchBean, TIViewHolder>, ResearchBean> implements
        MainContract.CollectArticleListView {
    public final static int defaultType;

    static {
        defaultType = 0;
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.scanning_view)
    public ShineView scanningView;

    public int selectedPosition = 0;
    public LinearLayoutManager layoutManager;

    public PopupWindow popupWindow;
    public View popupView;

    @Override
    public final BaseQuickAdapter getAdapter() {
        TiResearchAdapter adapter = new TiResearchAdapter();
        // The same ResearchCollectItemListener class serves both plain and long clicks, as two
        // separate instances over this adapter.
        adapter.setOnItemClickListener(new ResearchCollectItemListener(this, adapter));
        adapter.setOnItemLongClickListener(new ResearchCollectItemListener(this, adapter));
        // The adapter shows this empty layout in place of rows when the list has no items.
        View empty = (View) View.inflate(getContext(), R.layout.layout_empty,
                null);
        adapter.setEmptyView(empty);
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_ti_research;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // The manager is also kept in layoutManager so it can still be reached after the list is
        // set up.
        layoutManager = new LinearLayoutManager(getContext());
        return layoutManager;
    }

    @Override
    public final void collectArticleListView(List data) {
        scanningView.stopShine();
        showListData(data);
    }

    /**
     * removeAt treats selectedPosition as an adapter position, and initView resets that position
     * to 0.
     */
    @Override
    public final void collectArticleView() {
        ((TiResearchAdapter) adapter).removeAt(selectedPosition);
        popupWindow.dismiss();
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        initPreloadList(15);
        selectedPosition = 0;
        // The popup and its content view are created once per initView call and reused for every
        // item menu.
        popupWindow = new PopupWindow(getContext());
        popupView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_research_list_item_menu, null);
        popupWindow.setContentView(popupView);
        popupView.findViewById(R.id.cancel_collection).setOnClickListener(
                new DisclaimerClickListener(this, 9));

        // Because it is outside-touchable and focusable and has a transparent background drawable,
        // the popup closes on a touch outside it or on the back key.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00);
        popupWindow.setBackgroundDrawable(dw);
    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void lazyLoadData() {
        scanningView.startShine();
        requestCollectList();
    }

    /**
     * Fetches the whole list in one request of up to 10000 items, with type always "0".
     * TICoinApplication.getUserBean() must return a user.
     */
    public final void requestCollectList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", loadPageNum + "");
        params.put("size", 10000 + "");
        params.put("userId", TICoinApplication.getUserBean().id + "");
        params.put("type", "0");
        ((MainPresenter) mPresenter).collectArticleList(params);
    }

    @Override
    public final void loadPageListData(int page) {
        // The page argument is ignored; each load fetches the full list again using the inherited
        // loadPageNum.
        requestCollectList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "RESEARCH_LIST_COLLECT_REFRESH":
            case "EXIT_LOGIN": {
                // Both the collect-refresh event and the logout event reload only while logged in,
                // because requestCollectList reads the current user's id.
                if (TICoinApplication.loggedIn) {
                    requestCollectList();
                }
            }
            break;
            default:
                break;
        }
    }
}
