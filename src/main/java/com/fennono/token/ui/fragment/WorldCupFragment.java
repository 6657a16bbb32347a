/*
 * Shows a paged list of coin entries in a list fragment backed by MainPresenter, and keeps their
 * prices current from the shared PriceCache. Loading starts in lazyLoadData with a shimmer
 * placeholder and a request whose page and size come from base-class fields. The presenter answers
 * through getWorldCupListView, which stops the shimmer, passes the data to
 * PriceCache.classifyCoins and shows it. Event-bus messages then trigger either a reload from page
 * 1 or an in-place price update, and becoming visible again applies both price groups.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.adaper.FirstPageWorldCupAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.view.ShineView;

import app.price.PriceCache;

import com.fennono.lib_common_ui.base.EventMessage;
import app.listeners.WorldCupItemClickListener;

import java.util.HashMap;
import java.util.List;

/**
 * 世界杯列表
 */
public class WorldCupFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean>  implements MainContract.WorldCupFragmentView {

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.scanningView)
    public ShineView scanningView;

    public LinearLayoutManager layoutManager;
    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frg_world_cup;
    }

    @Override
    public final void initView() {
        // Kept in a field so getLayoutManager always returns this same instance.
        layoutManager = new LinearLayoutManager(getContext());
        mMultipleStateView.setFitsSystemWindows(false);
        initPreloadList(15);
    }

    @Override
    public final void lazyLoadData() {
        scanningView.startShine();
        requestWorldCupList();
    }

    @Override
    public final void loadPageListData(int pageNum) {
        // pageNum is not used; the request reads the base-class loadPageNum field instead.
        requestWorldCupList();
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Pull-to-refresh is switched off as a side effect whenever the layout manager is
        // requested.
        setRefreshEnable(false);
        return layoutManager;
    }

    /**
     * 世界杯列表
     */
    public final void requestWorldCupList() {
        // All values are sent as strings: page comes from loadPageNum, size comes from pageNo, and
        // type is a fixed 8.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", loadPageNum + "");
        map.put("size", pageNo + "");
        map.put("type", "8");
        ((MainPresenter) mPresenter).getWorldCupList(map);
    }

    @Override
    public final void getWorldCupListView(List<CoinInfoBean> data) {
        // This stops the shimmer that lazyLoadData started, once the data callback arrives.
        scanningView.stopShine();
        PriceCache.getInstance().classifyCoins(data);
        showListData(data);
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        FirstPageWorldCupAdapter adapter = new FirstPageWorldCupAdapter();
        // The item click listener receives both the fragment and this adapter instance.
        adapter.setOnItemClickListener(new WorldCupItemClickListener(this, adapter));
        return adapter;
    }

    @Override
    public final void getBaseBeanEvent(EventMessage msg) {
        super.getBaseBeanEvent(msg);
        switch (msg.msgType){
            case "REFRESH_TAB_HOME":
                // 如果当前 tab 页处于显示状态，或者数据没有初始化的时候请求主页数据
                if (adapter != null && (isFragmentShow() || ((((FirstPageWorldCupAdapter) adapter).getDefItemCount() <= 0 || ((FirstPageWorldCupAdapter) adapter).getItem(0) == null)))) {
                    // Resetting loadPageNum to 1 makes the request fetch the first page. A null
                    // adapter skips the reload, while an empty adapter reloads even when the tab
                    // is hidden.
                    loadPageNum = 1;
                    requestWorldCupList();
                }
                break;
            // Minute ticks update the "0" price group and second ticks the "1" group. Both are
            // skipped while the fragment is hidden, and onHiddenChangedVisible catches up later.
            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) {
                    return;
                }
                updatePrices("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                if (!isFragmentShow()) {
                    return;
                }
                updatePrices("1");
                break;
            default:break;
        }
    }

    @Override
    public final void refreshComplete() {

    }

    /**
     * 更新涨跌幅价格
     */
    public final void updatePrices(String tag) {
        // Only items whose isSecond equals tag are updated. For example, with tag "1", an item
        // with isSecond "1" whose cached ticker has price "2.5" and an empty changed gets price
        // and currentPrice set to "2.5", while its change fields stay as they were. Null items and
        // items without a ticker are skipped.
        if (adapter == null) {
            return;
        }
        FirstPageWorldCupAdapter mAdapter = (FirstPageWorldCupAdapter)adapter;
        int size = mAdapter.getDefItemCount();
        for(int i = 0; i < size; i++){
            CoinInfoBean info = (CoinInfoBean)mAdapter.getItem(i);
            if(null == info){
                continue;
            }
            Price24H ticker = PriceCache.getInstance().getTicker(info.id);
            if(null == ticker){
                continue;
            }
            if (TextUtils.equals(tag, info.isSecond)) {
                if(!TextUtils.isEmpty(ticker.changed)) {
                    info.changed1d = ticker.changed;
                    info.changeOned = ticker.changed;
                }
                if(!TextUtils.isEmpty(ticker.price)) {
                    info.price = ticker.price;
                    info.currentPrice = ticker.price;
                }
            }
        }
        // One full notifyDataSetChanged after the loop redraws every row, even when no item
        // changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // Both groups are refreshed because price events were ignored while the fragment was
        // hidden.
        updatePrices("1");
        updatePrices("0");
    }
}
