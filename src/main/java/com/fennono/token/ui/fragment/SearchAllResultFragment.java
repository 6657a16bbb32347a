/*
 * Shows the mixed "all results" search tab, built from the static result lists in SearchActivity.
 * The SEARCH_ALL_LIST message builds one list of CoinBlogDTO rows: up to 5 coins (type 0), 3
 * exchanges (type 1), 3 investors (type 2) and 5 research items (type 3). In each section the
 * first row is flagged top and the last row bottom. Each coin shown is registered with PriceCache.
 * Later price events, and the fragment becoming visible again, copy cached price and change values
 * into the coin rows and redraw the list. Refresh and paging are turned off; the data comes only
 * from the event.
 */
package com.fennono.token.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.SearchCoinBlogAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.CoinBlogDTO;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.ui.activity.SearchActivity;

import org.greenrobot.eventbus.Subscribe;

import app.price.PriceCache;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ListClickDispatcher;
import app.listeners.SearchBlogItemClickListener;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class SearchAllResultFragment extends BaseListFragment implements MainContract.BlogView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    @Override
    public final void refreshComplete() {

    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_search_result_coin;
    }

    @Override
    public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        // loadPageNum starts at 2 here and is set to 1 when results arrive; nothing else in this
        // class reads it.
        loadPageNum = 2;
        // Pull-to-refresh is off, which matches getSmartRefreshLayout returning null.
        setRefreshEnable(false);
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        SearchCoinBlogAdapter blogAdapter = new SearchCoinBlogAdapter();
        // Only taps on the iv_view child reach ListClickDispatcher, with code 7. Taps on the whole
        // row go to SearchBlogItemClickListener.
        blogAdapter.addChildClickViewIds(R.id.iv_view);
        blogAdapter.setOnItemChildClickListener(new ListClickDispatcher(this, blogAdapter, 7));
        blogAdapter.setOnItemClickListener(new SearchBlogItemClickListener(this, blogAdapter));

        // A divider row is added as a footer below the results.
        View footerView = View.inflate(getContext(), R.layout.divider_bottom_coin_lists, null);
        blogAdapter.addFooterView(footerView);

        View empty = View.inflate(getContext(), R.layout.adapter_ti_find_empty, null);
        blogAdapter.setEmptyView(empty);

        return blogAdapter;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public final void loadPageListData(int pageNum) {

    }


    @Override
    public final void getBannerView(List beans) {

    }

    @Override
    public final void findBlogsRecommendView(List beans) {

    }



    /**
     * Walks the data rows and updates only coin rows whose isSecond equals the argument and whose
     * ticker is in PriceCache. Exchange, investor and research rows have no coinInfoBean and are
     * skipped. For example, a call with "1" leaves a coin with isSecond "0" untouched. The list is
     * redrawn once at the end, even if no row changed.
     */
    public final void refreshCoinPrices(String isSecond) {
        if (adapter == null) {
            return;
        }
        SearchCoinBlogAdapter coinAdapter = (SearchCoinBlogAdapter) adapter;
        CoinBlogDTO blogDTO;
        // Counts only data rows, so the footer and the empty view are never cast to CoinBlogDTO.
        final int itemCount = coinAdapter.getDefItemCount();
        for (int i = 0; i < itemCount; i++) {
            blogDTO = (CoinBlogDTO) coinAdapter.getItem(i);
            if (blogDTO.coinInfoBean == null) {
                continue;
            }
            CoinInfoBean b = blogDTO.coinInfoBean;
            Price24H price24H = PriceCache.getInstance().getTicker(b.id);
            if (price24H == null) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so a null argument matches coins whose
            // isSecond is null.
            if (!TextUtils.equals(isSecond, b.isSecond)) {
                continue;
            }
            // Empty or null cached values leave the old text in place rather than blanking it.
            if (!TextUtils.isEmpty(price24H.changed)) {
                b.changeOned = price24H.changed;
            }
            if (!TextUtils.isEmpty(price24H.price)) {
                b.currentPrice = price24H.price;
            }

        }

        coinAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        //状态切换刷新数据
        refreshCoinPrices("1");
        refreshCoinPrices("0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "SEARCH_ALL_LIST":
                // Results that arrive before the adapter exists are dropped; the next
                // SEARCH_ALL_LIST rebuilds them.
                if (adapter == null) return;
                loadPageNum = 1;
                List<CoinBlogDTO> blogDTOList = new ArrayList<>();
                //Coin model
                int coinCount = SearchActivity.coinResults.size();
                // Caps the section at 5. For example, 8 coins give rows i = 0..4, with i = 0 top
                // and i = 4 bottom. A single coin is both top and bottom.
                coinCount = coinCount >= 5 ? 5 : coinCount;
                for (int i = 0; i < coinCount; i++) {
                    CoinBlogDTO newItem = new CoinBlogDTO();
                    newItem.type = 0;
                    // The cast assumes coinResults holds only CoinInfoBean objects.
                    CoinInfoBean coinInfoBean = (CoinInfoBean) SearchActivity.coinResults.get(i);

                    if (i == 0) {
                        newItem.top = true;
                    }
                    if (i == coinCount - 1) {
                        newItem.bottom = true;
                    }
                    newItem.coinInfoBean = coinInfoBean;
                    blogDTOList.add(newItem);

                    List<CoinInfoBean> list = new ArrayList<>();
                    list.add(coinInfoBean);
                    // Each coin goes to classifyCoins in its own one-element list, so later price
                    // refreshes can find it in the cache.
                    PriceCache.getInstance().classifyCoins(list);
                }
                //Exchange model
                int exchangeCount = SearchActivity.exchangeResults.size();
                // At most 3 exchange rows, flagged top and bottom the same way as coins.
                exchangeCount = exchangeCount >= 3 ? 3 : exchangeCount;
                for (int i = 0; i < exchangeCount; i++) {
                    CoinBlogDTO newItem = new CoinBlogDTO();
                    newItem.type = 1;
                    ExchangeBean exchangeBean = (ExchangeBean) SearchActivity.exchangeResults.get(i);
                    if (i == 0) {
                        newItem.top = true;
                    }
                    if (i == exchangeCount - 1) {
                        newItem.bottom = true;
                    }
                    newItem.exchangeBean = exchangeBean;
                    blogDTOList.add(newItem);
                }
                //Investor model
                int investorCount = SearchActivity.investorResults.size();
                // At most 3 investor rows.
                investorCount = investorCount >= 3 ? 3 : investorCount;
                for (int i = 0; i < investorCount; i++) {
                    CoinBlogDTO newItem = new CoinBlogDTO();
                    newItem.type = 2;
                    InvestorBean investorBean = (InvestorBean) SearchActivity.investorResults.get(i);

                    if (i == 0) {
                        newItem.top = true;
                    }
                    if (i == investorCount - 1) {
                        newItem.bottom = true;
                    }
                    newItem.investorBean = investorBean;
                    blogDTOList.add(newItem);
                }
                //Research model
                int blogCount = SearchActivity.researchResults.size();
                // At most 5 research rows.
                blogCount = blogCount >= 5 ? 5 : blogCount;
                for (int i = 0; i < blogCount; i++) {
                    CoinBlogDTO newItem = new CoinBlogDTO();
                    newItem.type = 3;

                    if (i == 0) {
                        newItem.top = true;
                    }
                    if (i == blogCount - 1) {
                        newItem.bottom = true;
                    }

                    ResearchBean bean = (ResearchBean) SearchActivity.researchResults.get(i);
                    newItem.blogBean = bean;
                    blogDTOList.add(newItem);
                }

                SearchCoinBlogAdapter adapter1 = (SearchCoinBlogAdapter) adapter;
                // Replaces the adapter's whole data set with the new rows.
                adapter1.setNewInstance(blogDTOList);
                adapter1.notifyDataSetChanged();
                break;

            case "MINUTE_PRICE_REFRESH":
                // Minute prices are skipped while the fragment is hidden; onHiddenChangedVisible
                // catches up when it is shown again.
                if (isHidden()) {
                    return;
                }
                refreshCoinPrices("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                // Per-second prices use the stricter isFragmentShow check instead of isHidden.
                if (!isFragmentShow()) {
                    return;
                }
                refreshCoinPrices("1");
                break;
        }
    }


}
