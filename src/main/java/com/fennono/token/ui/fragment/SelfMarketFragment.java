/*
 * Shows one tab of a coin ranking list loaded through MainPresenter. lazyLoadData reads the tab
 * from the "index" argument, starts the scanning animation and calls loadCoinList, which sends
 * page, size and type to getCoinList. The presenter answers in getCoinListView, which stops the
 * animation, sorts the coins into PriceCache and hands them to showListData. Paging goes back
 * through loadPageListData to loadCoinList, using the base class's page counter. Bus events
 * refresh the prices of shown rows or reload the list from page 1.
 */
package com.fennono.token.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.FirstPageRankAdapter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.view.ShineView;

import com.fennono.lib_common_ui.base.EventMessage;

import app.price.PriceCache;

import app.listeners.SelfMarketItemClickListener;

import java.util.HashMap;
import java.util.List;

public class SelfMarketFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean>
        implements MainContract.SelfMarketFragmentView {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.scanningView)
    public ShineView scanningView;

    /**
     * The tab type, sent as the "type" parameter and copied into the adapter's mode. It is still 0
     * until lazyLoadData sets it.
     */
    public int tabIndex;

    public LinearLayoutManager layoutManager;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.tc_fragment_refresh_list;
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        mMultipleStateView.setFitsSystemWindows(false);
        initPreloadList(15);
    }

    @Override
    public void lazyLoadData() {
        tabIndex = getArguments().getInt("index");
        // An index of 0, which is also what a missing key gives, is sent as type 4. So argument 0
        // gives type "4" and adapter mode 4.
        if (tabIndex == 0) tabIndex = 4;

        scanningView.startShine();
        loadCoinList();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        FirstPageRankAdapter adapter = new FirstPageRankAdapter();
        adapter.setOnItemClickListener(new SelfMarketItemClickListener(this, adapter));
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Because pull-to-refresh is switched off here, it is turned off whenever the layout
        // manager is requested.
        setRefreshEnable(false);
        return layoutManager;
    }

    public void loadCoinList() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("page", loadPageNum + "");
        // pageNo is sent as the page size.
        paramMap.put("size", pageNo + "");
        paramMap.put("type", tabIndex + "");

        // Only tab 1 adds addType=1. For tab 1 on page 1 the map is page=1, size=pageNo, type=1,
        // addType=1.
        if (tabIndex == 1) {
            paramMap.put("addType", "1");
        }
        ((FirstPageRankAdapter) adapter).mode = tabIndex;
        ((MainPresenter) mPresenter).getCoinList(paramMap);
    }

    @Override
    public void loadPageListData(int pageNumber) {
        loadCoinList();
    }


    @Override
    public void refreshComplete() {
    }

    @Override
    public void getCoinListView(List coinList) {
        // Stops the animation started in lazyLoadData, then lets PriceCache classify the coins
        // before they are shown.
        scanningView.stopShine();

        PriceCache.getInstance().classifyCoins(coinList);
        showListData(coinList);
    }

    @Override
    public void getBaseBeanEvent(EventMessage event) {
        super.getBaseBeanEvent(event);

        switch (event.msgType) {
            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) return;
                refreshPrices("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                if (!isFragmentShow()) return;
                refreshPrices("1");
                break;
            case "REFRESH_TAB_HOME":
                if (adapter == null) return;
                // Reloads when the fragment is visible, or when it is hidden but its list is empty
                // or has a null first item. A hidden tab with a loaded first row is left as it is.
                if (!isFragmentShow() &&
                        !(((FirstPageRankAdapter) adapter).getDefItemCount() <= 0 ||
                                  ((FirstPageRankAdapter) adapter).getItem(0) == null)) return;

                loadPageNum = 1;
                loadCoinList();
                break;
        }
    }

    public void refreshPrices(final String type) {
        // Does nothing before the adapter exists; otherwise the adapter refreshes prices of type
        // "0" or "1" using recyclerView.
        if (adapter == null) return;
        ((FirstPageRankAdapter) adapter).refreshPrices(recyclerView, type);
    }

    @Override
    public void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // Both price kinds are refreshed on becoming visible, because the ticks that arrived while
        // the fragment was hidden were dropped.
        refreshPrices("1");
        refreshPrices("0");
    }

}
