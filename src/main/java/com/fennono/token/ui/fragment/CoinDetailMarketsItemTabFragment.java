/*
 * Shows one coin's market list for one tab, page by page. initData and loadPageListData both call
 * loadMarkets, which builds the request from the coin id, tab index, page number, page size and
 * sort code. CoinPresenter answers through getCurrencyMarketsView. That callback shows the page,
 * hides the column header when the first page is empty, redraws the previous page's last row, and
 * pads the footer so that short lists still take the space of seven rows.
 */
package com.fennono.token.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.adaper.CoinDetailMarketItemAdapter;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.view.TextRubikView;

import app.listeners.ListClickDispatcher;

import java.util.HashMap;
import java.util.List;

public class CoinDetailMarketsItemTabFragment extends BaseListFragment<CoinPresenter, CoinModel, BaseQuickAdapter<ExchangeBean, TIViewHolder>, ExchangeBean> implements CoinContract.CoinNewDetailMarketsView {

    @BindView(R.id.base_smart_refresh_layout)
    public SmartRefreshLayout smart_refresh;

    @BindView(R.id.base_recycle_view)
    public RecyclerView recyclerView;

    @BindView(R.id.head_con)
    public ConstraintLayout head_con;

    @BindView(R.id.pair)
    public TextRubikView pair;

    public String coinId;

    public View footerView;
    public int tabIndex;
    /**
     * Sort code sent with every request; it starts at -6 and is not changed anywhere in this
     * class.
     */
    public int sortType = -6;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coin_detail_markets;
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void loadPageListData(int next) {
        loadMarkets();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        CoinDetailMarketItemAdapter adapter = new CoinDetailMarketItemAdapter();
        // The adapter's display mode equals the tab index.
        adapter.displayMode = tabIndex;
        adapter.setEmptyView(View.inflate(getContext(), R.layout.view_market_empty, null));
        // The footer is kept in a field so that getCurrencyMarketsView can grow its height.
        footerView = View.inflate(getContext(), R.layout.view_ciclule_gray, null);
        adapter.setFooterView(footerView);
        adapter.setOnItemClickListener(new ListClickDispatcher(this, adapter, 1));
        return adapter;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smart_refresh;
    }

    @Override
    public void initData() {
        loadMarkets();
    }

    @Override
    public void initView() {
        // Refresh is switched off for this list.
        setRefreshEnable(false);

        Bundle bundle = getArguments();
        coinId = bundle.getString("value");
        // Index 0 is the first tab; any other index switches the pair column label to the contract
        // text.
        tabIndex = bundle.getInt("index");

        if (tabIndex != 0) {
            pair.setText(getResources().getString(R.string.dw_contract));
        }
    }

    @Override
    public void refreshComplete() {

    }

    public void loadMarkets() {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", coinId);
        // Tab 0 sends exchangeType 7. Every other tab sends 8 plus contractType equal to the tab
        // index, so tab 2 sends contractType 2.
        params.put("exchangeType", tabIndex == 0 ? "7":"8");
        // current carries the page being loaded, and pageSize is taken from pageNo.
        params.put("current", loadPageNum + "");
        params.put("pageSize", pageNo + "");
        params.put("sort", sortType + "");
        if(tabIndex > 0) {
            params.put("contractType", tabIndex + "");
        }
        ((CoinPresenter) mPresenter).getCurrencyMarkets(params);
    }

    @Override
    public void getCurrencyMarketsView(List list) {
        showListData(list);
        // Header visibility is decided only on the first page: gone for a null or empty result,
        // visible otherwise.
        if (loadPageNum == 1) {
            if (list == null || list.size() == 0) {
                head_con.setVisibility(View.GONE);
            } else {
                head_con.setVisibility(View.VISIBLE);
            }
        }

        // After a later page is appended, index is the first new row and the row just before it is
        // redrawn. Example: 20 rows from page one plus 20 new rows gives 40, so index is 20 and
        // row 19 is refreshed.
        if (loadPageNum > 1 && list != null && list.size() > 0) {
            int index = ((CoinDetailMarketItemAdapter)adapter).getDefItemCount() - list.size();       // 从第几行开始加载
            ((CoinDetailMarketItemAdapter)adapter).notifyItemChanged(index - 1);    // 刷新上一页最后一行
        }

        // getItemCount also counts extra views, while the padding uses getDefItemCount data rows.
        // Each missing row up to seven adds 50dp to the footer's current height. Example: 3 rows
        // give (7 - 3) × 50dp = 200dp extra.
        if (adapter != null && ((CoinDetailMarketItemAdapter)adapter).getItemCount() < 7) {
            ViewGroup.LayoutParams adapterParams = footerView.getLayoutParams();
            int currHeight = adapterParams.height;
            int space = DisplayUtils.dip2px(50);
            int currSpace = (7 - ((CoinDetailMarketItemAdapter)adapter).getDefItemCount()) * space;
            adapterParams.height = currHeight +  currSpace;
            footerView.requestLayout();
        }
    }
}
