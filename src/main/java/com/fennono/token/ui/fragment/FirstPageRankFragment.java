/*
 * Home-page ranking list that shows a short, fixed-size coin ranking without pull-to-refresh.
 * lazyLoadData maps the "index" argument to a rank type, passes it to the adapter and calls
 * requestRankList. The presenter replies in getCoinListView, which shows the rows and passes them
 * to PriceCache. EventBus messages handled on the main thread either request the list again or,
 * while the fragment is shown, refresh the visible prices. When the fragment becomes visible
 * again, both price groups are refreshed.
 */
package com.fennono.token.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FirstPageRankItemClickListener;
import app.price.PriceCache;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.FirstPageRankAdapter;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.view.ShineView;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class FirstPageRankFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean>
        implements MainContract.FirstPageRankFragmentView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.scanning_view)
    public ShineView scanningView;
    /**
     * Rank type sent to the server and to the adapter; type 1 asks for fewer rows than the others.
     */
    public int rankIndex = 0;
    public LinearLayoutManager layoutManager;

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Returns the manager created in initView, so it is null if asked for before initView
        // runs.
        return layoutManager;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_firstpage_rank;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        FirstPageRankAdapter adapter = new FirstPageRankAdapter();
        //配置Adapter
        adapter.setOnItemClickListener(new FirstPageRankItemClickListener(this, adapter));
        return adapter;
    }

    @Override
    public final void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        mMultipleStateView.setFitsSystemWindows(false);
        setRefreshEnable(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The placeholder count follows the same 3-or-6 rule that requestRankList uses for the
        // page size.
        initPreloadList(rankIndex == 1 ? 3 : 6);
    }

    @Override
    public final void loadPageListData(int page) {
        requestRankList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        switch (eventMessage.msgType) {
            case "REFRESH_FIRST_HOME_LIST":
                requestRankList();
                break;
            case "SECONDS_PRICE_REFRESH":
                // Price ticks are ignored while the fragment is hidden; the per-second event
                // passes "1" to the adapter and the per-minute event passes "0".
                if (!isFragmentShow()) return;
                if (adapter != null) {
                    ((FirstPageRankAdapter) adapter).refreshPrices(recyclerView, "1");
                }
                break;
            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) return;
                if (adapter != null) {
                    ((FirstPageRankAdapter) adapter).refreshPrices(recyclerView, "0");
                }
                break;
        }
    }

    @Override
    public final void refreshComplete() {
    }

    @Override
    public final void lazyLoadData() {
        scanningView.startShine();
        int index = getArguments().getInt("index");
        rankIndex = index;
        // Indexes 0, 1 and 2 become rank types 1, 2 and 3; any other index is used unchanged.
        switch (index) {
            case 0:
                rankIndex = 1;
                break;
            case 1:
                rankIndex = 2;
                break;
            case 2:
                rankIndex = 3;
                break;
        }
        ((FirstPageRankAdapter) adapter).mode = rankIndex;
        ((FirstPageRankAdapter) adapter).pageType = PageEnum.home.getTypeValue();
        requestRankList();
    }

    @Override
    public final void onHiddenChangedVisible() {
        // Both price groups are refreshed here because ticks that arrived while the fragment was
        // hidden returned early.
        super.onHiddenChangedVisible();
        if (adapter != null) {
            ((FirstPageRankAdapter) adapter).refreshPrices(recyclerView, "1");
        }
        if (adapter != null) {
            ((FirstPageRankAdapter) adapter).refreshPrices(recyclerView, "0");
        }
    }

    public final void requestRankList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", loadPageNum + "");
        // Rank type 1 asks for 3 rows with addType 0; every other type asks for 6 rows with
        // rankType 100.
        map.put("size", "" + (rankIndex == 1 ? 3 : 6));
        map.put("type", "" + rankIndex);
        if (rankIndex == 1) {
            map.put("addType", "0");
        } else {
            map.put("rankType", "100");
        }
        ((MainPresenter) mPresenter).getCoinList(map);
    }

    @Override
    public final void getCoinListView(List coinListBeans) {
        scanningView.stopShine();
        showListData(coinListBeans);
        // Passes the received rows to the shared price cache after they are shown.
        PriceCache.getInstance().classifyCoins(coinListBeans);
    }
}
