/*
 * Shows one exchange's coin markets as a paged list on an exchange detail screen, with one
 * instance per tab. initView reads the tab index, and lazyLoadData takes the exchange from the
 * host ExchangeDetailActivity and sends the first request. Later pages go through loadPageListData
 * to the same requestCoinList. The presenter answers in getExchangeCoinListView, which passes the
 * rows to the base list, shows or hides the column header, and stretches the footer so a short
 * list still fills the screen. The request parameters depend on both the exchange's
 * spotOrDerivative code and tabIndex, which also set the adapter's mode and the pair column title.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.adaper.ExchangeMarketItemAdapter;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.view.TextRubikView;

import java.util.HashMap;
import java.util.List;

public class ExchangeMarketsItemTabFragment extends
        BaseListFragment<CoinPresenter, CoinModel, BaseQuickAdapter<ExchangeBean, TIViewHolder>, ExchangeBean>
        implements CoinContract.ExchangeMarketView {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.head_con)
    public ConstraintLayout head_con;
    @BindView(R.id.pair)
    public TextRubikView pair;
    public View footerView;
    /**
     * Tab position read from the "index" argument in initView; for derivative exchanges it picks
     * the contract type sent with each request.
     */
    public int tabIndex = 0;
    /**
     * The exchange whose markets are listed; it stays null until lazyLoadData runs inside an
     * ExchangeDetailActivity.
     */
    public ExchangeBean exchange;

    @Override
    public final void initData() {

    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smart_refresh;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_exchange_markets;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        BaseQuickAdapter adapter = new ExchangeMarketItemAdapter();
        //配置Adapter
        adapter.setEmptyView(View.inflate(getContext(), R.layout.holder_loading, null));
        // Kept in a field so getExchangeCoinListView can resize it after each response.
        footerView = View.inflate(getContext(), R.layout.holder_exchange_list_footerview, null);
        adapter.setFooterView(footerView);
        return adapter;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final void initView() {
        setRefreshEnable(false);
        // Throws if the fragment was created without arguments; a bundle without the "index" key
        // gives tab 0.
        tabIndex = getArguments().getInt("index");
    }

    @Override
    public final void loadPageListData(int page) {
        requestCoinList();
    }

    @Override
    public final void refreshComplete() {
    }

    @Override
    public final void lazyLoadData() {

        if (getActivity() instanceof ExchangeDetailActivity) {
            ExchangeDetailActivity detailActivity = (ExchangeDetailActivity) getActivity();
            // The activity's hasExchangeType flag decides which of its two exchange objects this
            // tab lists.
            if (detailActivity.hasExchangeType) {
                exchange = detailActivity.exchangeBean;
            } else {
                exchange = detailActivity.exchangeDetail;
            }
            requestCoinList();
        }
    }

    public final void requestCoinList(){
        HashMap<String, String> mapList = new HashMap<>();
        mapList.put("eid", StringUtils.getCoinId(exchange.id, exchange.eid));
        mapList.put("pageSize", "" + pageNo);
        mapList.put("current", "" + loadPageNum);
        mapList.put("sort", "-6");
        //交易所 只有一个现货  衍生品现货 与 衍生品 现货和衍生品合二为一
        int type;
        int mode;
        // Only the codes "7", "8" and "9" add an exchangeType; any other code sends the request
        // without one and leaves the adapter mode and the pair title unchanged.
        if ("7".equals(exchange.spotOrDerivative)) {   //现货
            type = 7;
            mapList.put("exchangeType", "" + type);
        } else if ("8".equals(exchange.spotOrDerivative)) {   //衍生品
            type = 8;
            // The first tab asks for contract type 1 and every other tab for 2.
            mode = tabIndex == 0 ? 1 : 2;
            mapList.put("exchangeType", "" + type);
            mapList.put("contractType", "" + mode);
            ((ExchangeMarketItemAdapter) adapter).mode = mode;
            pair.setText(getResources().getString(R.string.amount_coin));
        } else if ("9".equals(exchange.spotOrDerivative)) {  //现货与衍生品
            // On combined exchanges, tab 0 is spot (7) with no contract type, and tab N above 0 is
            // derivative (8) with contract type N, so tab 2 sends contractType 2.
            type = tabIndex == 0 ? 7 : 8;
            mapList.put("exchangeType", "" + type);
            if (tabIndex > 0) {
                mode = tabIndex;
                mapList.put("contractType", "" + mode);
                ((ExchangeMarketItemAdapter) adapter).mode = mode;
                pair.setText(getResources().getString(R.string.amount_coin));
            }
        }
        ((CoinPresenter) mPresenter).getExchangeCoinList(mapList);
    }

    @Override
    public final void getExchangeCoinListView(List coinListBeans) {
        showListData(coinListBeans);
        // Only the first page decides the header row: it is hidden when that page is empty and
        // shown otherwise, and later pages leave it as it is.
        if (loadPageNum == 1) {
            if (coinListBeans == null || coinListBeans.size() == 0) {
                head_con.setVisibility(View.GONE);
            } else {
                head_con.setVisibility(View.VISIBLE);
            }
        }
        // Redraws the row just before the newly added page; for example, 30 rows after appending
        // 10 gives position 19.
        if (loadPageNum > 1 && coinListBeans != null && coinListBeans.size() > 0){
            ((ExchangeMarketItemAdapter)adapter).
                    notifyItemChanged(((ExchangeMarketItemAdapter)adapter).getDefItemCount() - coinListBeans.size() - 1);
        }
        if (adapter != null) {
            // Lists with fewer than 10 items get a taller footer so the list reaches the bottom of
            // the screen.
            if (adapter.getItemCount() < 10) {
                ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                int screenHeight = DisplayUtils.getScreenHeight();
                int itemHeight = DisplayUtils.dip2px(50);
                // Screen height minus 50dp per row minus 209dp for the rest of the layout; on a
                // 1920px screen at density 3 with 4 rows this is 1920 - 600 - 627 = 693px. A
                // negative result, or one below the current height, leaves the footer unchanged.
                int tempH = screenHeight -
                        itemHeight * ((ExchangeMarketItemAdapter) adapter).getDefItemCount()
                        - DisplayUtils.dip2px(209);
                layoutParams.height = Math.max(tempH, layoutParams.height);
                footerView.requestLayout();
            }
        }
    }

}
