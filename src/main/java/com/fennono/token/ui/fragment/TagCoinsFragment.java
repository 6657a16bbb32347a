/*
 * Shows a paged list of coins for the tags chosen in the host TagsActivity and keeps their prices
 * current. Each page request is built from the base class's paging fields, the sort order and the
 * joined tag ids. The repository posts results into the TagViewModel's coinInfoList and failures
 * into its failed stream, and both are observed here. Event-bus price ticks update items in place
 * from PriceCache, split by each item's isSecond flag into minute ("0") and second ("1") updates.
 * A tag change restarts the list at page 1.
 */
package com.fennono.token.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.TagCoinsAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.databinding.FragTagCoinBinding;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.viewmodel.TagViewModel;
import com.fennono.token.viewmodel.repository.TagRepository;

import org.greenrobot.eventbus.Subscribe;

import app.price.PriceCache;

import java.util.HashMap;

import app.listeners.TagCoinsItemListener;
import app.listeners.TagCoinsObserver;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class TagCoinsFragment extends BaseDataBindingListFragment {
    /**
     * Base code for the observers: 0 marks the list stream and 1 the failure stream.
     */
    public static final int defaultValue = 0;
    /**
     * Created in initView and handed out by getLayoutManager, which returns null if initView has
     * not run yet.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Sent as the "sort" string on every page request, "-6" by default.
     */
    public int sortOrder = -6; //排序参数

    /**
     * Requires the host activity to be a TagsActivity, since its markIds are joined with commas
     * into tagId. With no repository the request is skipped silently and nothing is posted.
     */
    public final void loadCoinInfoList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", loadPageNum + "");
        params.put("pageSize", pageNo + "");
        params.put("sort", sortOrder + "");
        String tagIds = StringUtils.join(",", ((TagsActivity) getActivity()).markIds);
        params.put("tagId", tagIds);
        TagViewModel tagViewModel = (TagViewModel) viewModel;
        TagRepository repository = tagViewModel.tagRepository;
        if (repository != null) {
            repository.getCoinInfoList(params, tagViewModel.coinInfoList, tagViewModel.getFailed());
        }
    }

    public final void refreshPrices(String pricetType) {
        if (adapter == null) return;
        TagCoinsAdapter coinAdapter = (TagCoinsAdapter) adapter;
        int count = coinAdapter.getData() != null ? coinAdapter.getData().size() : 0;
        // Items are changed in place and the adapter is notified once after the loop, so one event
        // causes a single redraw whatever the item count.
        for (int i = 0; i < count; i++) {
            CoinInfoBean coinInfo = (CoinInfoBean) coinAdapter.getItem(i);
            if (coinInfo == null) continue;
            Price24H price24H = PriceCache.getInstance().getTicker(StringUtils.getCoinId(coinInfo.id, coinInfo.cid));
            if (price24H != null) {
                // TextUtils.equals treats two nulls as equal, so an item with a null isSecond is
                // skipped for both "0" and "1" events.
                if (!TextUtils.equals(pricetType, coinInfo.isSecond)) {
                    //只更新刷新类型一致的条目
                    continue;
                }
                // An empty ticker field leaves the old value, so a partial ticker updates only
                // what it carries. Each value is copied into both field names the item uses.
                if(!TextUtils.isEmpty(price24H.changed)){
                    coinInfo.changed1d = price24H.changed;
                    coinInfo.changeOned = price24H.changed;
                }
                if(!TextUtils.isEmpty(price24H.price)){
                    coinInfo.currentPrice = price24H.price;
                    coinInfo.price = price24H.price;
                }
            }
        }
        coinAdapter.notifyDataSetChanged();
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        TagCoinsAdapter adapter = new TagCoinsAdapter();
        adapter.setOnItemClickListener(new TagCoinsItemListener(this,adapter));
        View emptyView = View.inflate(getContext(), R.layout.fragment_empty_view, null);
        adapter.setEmptyView(emptyView);
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_tag_coin;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Disables pull-to-refresh as a side effect of handing out the layout manager.
        setRefreshEnable(false);
        return layoutManager;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return ((FragTagCoinBinding) viewDataBinding).recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return ((FragTagCoinBinding) viewDataBinding).refreshLayout;
    }

    @Override
    public final Class getViewModel() {
        return TagViewModel.class;
    }

    @Override
    public final void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        initPreloadList(15);
    }

    @Override
    public final void lazyLoadData() {
        ((FragTagCoinBinding) viewDataBinding).shineView.startShine();
        loadCoinInfoList();
    }

    @Override
    public final void loadPageListData(int startIndex) {
        loadCoinInfoList();
    }

    @Override
    public final void observeViewData() {
        TagViewModel tagViewModel = (TagViewModel) viewModel;
        // Creates the LiveData if absent, so this observer and later requests from
        // loadCoinInfoList share one instance.
        if (tagViewModel.coinInfoList == null) {
            tagViewModel.coinInfoList = new MutableLiveData<>();
        }
        tagViewModel.coinInfoList.observe(this, new TagCoinsObserver(this, defaultValue));

        ((TagViewModel) viewModel).getFailed().observe(this, new TagCoinsObserver(this, defaultValue + 1));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        switch (eventMessage.msgType) {
            case "TAGS_ALL_LIST":
                // A tag change resets to the first page and shows loading before fetching again.
                loadPageNum = 1;
                showLoading();
                loadCoinInfoList();
                break;
            case "MINUTE_PRICE_REFRESH":
                // Price ticks are ignored while hidden; onHiddenChangedVisible catches up on both
                // kinds when the fragment is shown again.
                if (!isFragmentShow()) {
                    return;
                }
                refreshPrices("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                if (!isFragmentShow()) {
                    return;
                }
                refreshPrices("1");
                break;
        }
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // Both kinds run because either may have been skipped while the fragment was hidden.
        refreshPrices("1");
        refreshPrices("0");
    }

    @Override
    public final void refreshComplete() {
        
    }
}
