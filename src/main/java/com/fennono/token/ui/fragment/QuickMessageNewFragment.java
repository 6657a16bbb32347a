/*
 * Shows quick messages as a sectioned, refreshable list loaded through MainPresenter, and keeps
 * their coin prices current. lazyLoadData starts the scanning animation and sends the first
 * request. The presenter answers through getQuickMessageView, which stops the animation, flattens
 * the grouped response into one list and hands each item's coins to PriceCache. Later pages reuse
 * requestMessages after loadPageListData moves lastOnlineTime to the last shown item. Price
 * refresh events from EventBus make the adapter update its prices, but only while the fragment is
 * shown.
 */
package com.fennono.token.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.QuickMessageNewAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.bean.dto.NewsDTO;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.view.FinderSectionDecoration;
import com.fennono.token.view.ShineView;

import org.greenrobot.eventbus.Subscribe;

import app.price.PriceCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listeners.QuickMessageTextProvider;
import app.listeners.QuickMessageItemClickListener;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class QuickMessageNewFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<QuickMessageBean, TIViewHolder>, QuickMessageBean> implements MainContract.QuickMessageView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.scanning_view)
    public ShineView scanningView;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    // Online time of the last loaded item, used as the cursor for the next page
    public String lastOnlineTime = "";

    @Override
    public final BaseQuickAdapter getAdapter() {
        // One QuickMessageItemClickListener class handles both whole-item clicks and clicks on the
        // share_view child. share_view must be registered through addChildClickViewIds for the
        // child listener to fire.
        QuickMessageNewAdapter adapter = new QuickMessageNewAdapter();
        adapter.addChildClickViewIds(R.id.share_view);
        adapter.setOnItemChildClickListener(new QuickMessageItemClickListener(this, adapter));
        adapter.setOnItemClickListener(new QuickMessageItemClickListener(this, adapter));
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Adds the section decoration as a side effect of supplying the layout manager, so
        // recyclerView must already be bound here; QuickMessageTextProvider receives this
        // fragment.
        recyclerView.addItemDecoration(new FinderSectionDecoration(getContext(),new QuickMessageTextProvider(this)));
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final void getQuickMessageView(ListDTO data) {
        scanningView.stopShine();
        List<QuickMessageBean> datas = new ArrayList<>();
        // Every element of data.list is cast to NewsDTO and its newsList is appended in order;
        // groups of 3 and 2 items give a flat list of 5.
        for (int i = 0; i < data.list.size(); i++) {
            datas.addAll(((NewsDTO) data.list.get(i)).newsList);
        }
        showListData(datas);
        List<CoinInfoBean> currencyList;
        // Coins go to PriceCache after the list is shown, with one classifyCoins call per message
        // using that message's currencyList.
        for (QuickMessageBean datum : datas) {
            currencyList = datum.currencyList;
            PriceCache.getInstance().classifyCoins(currencyList);
        }
    }

    @Override
    public final void updateCoinListView(List data) {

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
    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void lazyLoadData() {
        scanningView.startShine();
        requestMessages();
    }

    public final void requestMessages(){
        HashMap<String,String> params = new HashMap<>();
        // The page field is the constant 1; what moves the request forward is the date, which
        // loadPageListData sets before calling here.
        params.put("page",1+"");
        params.put("size",pageNo+"");
        params.put("date",lastOnlineTime);
        ((MainPresenter) mPresenter).getQuickMessage(params);
    }

    @Override
    public final void loadPageListData(int page) {
        // Page 1 resets the cursor to an empty string. Any other page takes the onlineTime of the
        // adapter's last data item, so with 20 items loaded it reads item 19.
        if(page==1){
            lastOnlineTime = "";
        }else {
            lastOnlineTime = ((QuickMessageBean) ((QuickMessageNewAdapter)adapter).getItem(((QuickMessageNewAdapter)adapter).getDefItemCount() - 1)).onlineTime;
        }
        requestMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "SECONDS_PRICE_REFRESH":
                // Refresh events are dropped while the fragment is not shown;
                // onHiddenChangedVisible makes up for this when the fragment becomes visible.
                if (!isFragmentShow()) {
                    return;
                }
                // A seconds-level refresh passes "1" to updatePrices, and the minute-level refresh
                // below passes "0".
                if (adapter != null) {
                    ((QuickMessageNewAdapter) adapter).updatePrices("1");
                }
                break;
            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) {
                    return;
                }

                if (adapter != null) {
                    ((QuickMessageNewAdapter) adapter).updatePrices("0");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // Both update modes run, "1" then "0", because either kind of refresh event may have been
        // skipped while the fragment was hidden.
        if (adapter != null) {
            ((QuickMessageNewAdapter) adapter).updatePrices("1");
        }
        if (adapter != null) {
            ((QuickMessageNewAdapter) adapter).updatePrices("0");
        }
    }
}
