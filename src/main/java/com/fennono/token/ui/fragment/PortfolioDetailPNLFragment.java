/*
 * Lists the coins held in one portfolio along with their profit or loss. initView reads the
 * portfolio from the "bean" argument and reads its hidden-balance flag from MMKV. lazyLoadData and
 * pull-to-refresh both reload the list through PortfolioPresenter. Each answer re-posts the
 * portfolio header and refills the rows. Price ticks from PriceCache, delivered by events, rewrite
 * price and income in place. After a tick or an edit, updateTotals sums the holdings and posts the
 * totals on the EventBus.
 */
package com.fennono.token.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.PortfolioDetailPNLAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioInfoBen;
import com.fennono.token.bean.Price24H;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.price.PriceCache;
import app.listeners.ListClickDispatcher;

import java.util.HashMap;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class PortfolioDetailPNLFragment extends BaseListFragment<PortfolioPresenter, PortfolioModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean> implements PortfolioContract.PortfolioDetailPNLView {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycler_main_HomePage)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefresh;

    /**
     * Holds the portfolio whose id every request uses. A PORTFOLIO_DETAIL_REFRESH event replaces
     * it.
     */
    public PortfolioHeadBean portfolioHead;
    public boolean secretedPrice = false;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.ui_pager_portfolio_detail_pnl;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout(){
        return smartRefresh;
    }

    @Override
    public final void initView(){
        portfolioHead = (PortfolioHeadBean) getArguments().getSerializable("bean");
        MMKV mmkv = MMKV.defaultMMKV();
        // The key is per portfolio, for example "SELF_SECRET_PRICE" followed by the id. The flag
        // reads as false when nothing was stored under that key.
        boolean secret = mmkv.decodeBool("SELF_SECRET_PRICE" + portfolioHead.id);
        secretedPrice = secret;
    }

    @Override
    public final void lazyLoadData() {
        loadPortfolioInfo();
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        final PortfolioDetailPNLAdapter adapter = new PortfolioDetailPNLAdapter();
        adapter.setEmptyView(View.inflate(getContext(), R.layout.ui_empty_portfolio_list, null));
        adapter.addChildClickViewIds(R.id.app_ui_portfolio_detail_pnl_item_del);
        // Starts the adapter with the flag loaded in initView. Later changes arrive through
        // PORTFOLIO_DETAIL_REFRESH_SECRETED.
        adapter.hideBalance = secretedPrice;
        adapter.notifyDataSetChanged();
        // Child clicks on the registered delete view are dispatched through ListClickDispatcher.
        adapter.setOnItemChildClickListener(new ListClickDispatcher(this, adapter, 3));
        return adapter;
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
    public final void refreshComplete() {
        loadPortfolioInfo();
    }

    /**
     * Left empty, so the list is never paged. Each load replaces it with the full holding list.
     */
    @Override
    public final void loadPageListData(int targetPageNo) {

    }

    public final void loadPortfolioInfo() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("portfolioId", portfolioHead.id);
        ((PortfolioPresenter) mPresenter).getPortfolioInfoList(map);
    }

    @Override
    public final void getPortfolioInfoListView(PortfolioInfoBen till) {
        if (till == null){
            return;
        }
        // The header is posted as PORTFOLIO_DETAIL_REFRESH_PORTFOLIO so other views of this
        // portfolio can update. The list is refilled separately.
        if (till.portfolioResponse != null) {
            till.portfolioResponse.msgType = "PORTFOLIO_DETAIL_REFRESH_PORTFOLIO";
            EventBus.getDefault().post(till.portfolioResponse);
        }
        if (till.portfolioResponseList != null){
            showListData(till.portfolioResponseList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "SECONDS_PRICE_REFRESH":
                // A seconds tick refreshes only coins whose isSecond is "1". The minute tick below
                // refreshes only coins whose isSecond is "0".
                refreshPriceByType("1");
                break;

            case "MINUTE_PRICE_REFRESH":
                refreshPriceByType("0");
                break;

            case "PORTFOLIO_DETAIL_REFRESH":
                // The event object itself is the new header, so it must be a PortfolioHeadBean.
                portfolioHead = (PortfolioHeadBean) event;
                loadPortfolioInfo();
                break;

            case "PORTFOLIO_DETAIL_REFRESH_SECRETED":
                ParamsBean paramsBean = (ParamsBean) event;
                // Applies the new hidden flag to the adapter and redraws every row.
                secretedPrice = paramsBean.secreted;
                boolean areBalancesHidden = secretedPrice;
                ((PortfolioDetailPNLAdapter) adapter).hideBalance = areBalancesHidden;
                ((PortfolioDetailPNLAdapter) adapter).notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    public final void refreshPriceByType(String isSecond){
        // Skips the price pass when there is no adapter, the list is empty, or the fragment is
        // hidden. Totals are still posted afterwards.
        if (adapter != null && ((PortfolioDetailPNLAdapter) adapter).getDefItemCount() > 0 && !isHidden()) {
            final PortfolioDetailPNLAdapter adapter = (PortfolioDetailPNLAdapter) this.adapter;
            final int itemCount = adapter.getDefItemCount();
            for (int i = 0; i < itemCount; i++) {
                CoinInfoBean coinInfoBean = (CoinInfoBean) adapter.getItem(i);
                if (coinInfoBean != null) {
                    Price24H price24H = PriceCache.getInstance().getTicker(coinInfoBean.cid);
                    // A coin is left unchanged when it has no ticker in PriceCache or when its
                    // isSecond does not match the event type.
                    if (price24H != null && TextUtils.equals(isSecond, coinInfoBean.isSecond)) {
                        // An empty ticker price keeps the last known price and income.
                        if (!TextUtils.isEmpty(price24H.price)) {
                            coinInfoBean.price = price24H.price;
                            // Income is recomputed from the new price minus pricePerCoin,
                            // multiplied by numbers, using the BigDecimalUtil helpers on strings.
                            coinInfoBean.income = BigDecimalUtil.mul(BigDecimalUtil.sub(coinInfoBean.price, coinInfoBean.pricePerCoin).toString(), coinInfoBean.numbers).toString();
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        updateTotals();
    }

    @Override
    public final void saveCurrencyNumbersAndPriceView(String numbers, String price, int position) {
        ((CoinInfoBean)((PortfolioDetailPNLAdapter) adapter).getItem(position)).numbers = numbers;
        ((CoinInfoBean)((PortfolioDetailPNLAdapter) adapter).getItem(position)).pricePerCoin = price;
        ((PortfolioDetailPNLAdapter) adapter).notifyItemChanged(position);
        updateTotals();
        // Tells the portfolio list, by this portfolio's id, that its holdings changed.
        EventBus.getDefault().post(new ParamsBean("PORTFOLIO_LIST_REFRESH", portfolioHead.id));
    }

    public final void updateTotals() {
        // Posts nothing when the list is empty.
        if (((PortfolioDetailPNLAdapter) adapter).getDefItemCount() == 0){
            return;
        }
        double currentPrice = 0;
        double perPrice = 0;
        for (int i = 0; i < ((PortfolioDetailPNLAdapter) adapter).getDefItemCount(); i++) {
            CoinInfoBean coinInfoBean = (CoinInfoBean) ((PortfolioDetailPNLAdapter) adapter).getItem(i);
            if (coinInfoBean != null){
                // Sums numbers × price and numbers × per-coin price over all rows. For example,
                // rows (2 × 5, cost 4) and (1 × 10, cost 8) give 20 and 16.
                currentPrice += coinInfoBean.getNumbers() * coinInfoBean.getPrice();
                perPrice += coinInfoBean.getNumbers() * coinInfoBean.getPerPrice();
            }
        }
        EventBus.getDefault().post(new ParamsBean("PORTFOLIO_DETAIL_REFRESH_PRICE", String.valueOf(currentPrice), String.valueOf(perPrice)));
    }

}
