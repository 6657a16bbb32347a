/*
 * Shows coin search results in a list that never loads pages or refreshes on its own; the list is
 * filled only when a SEARCH_ALL_LIST event hands over SearchActivity's shared coinResults. While
 * the fragment is visible, minute and second price-refresh events update the prices of the shown
 * rows, and becoming visible again runs both updates at once. The adapter built in getAdapter is
 * reached through the base class's adapter field, which every handler checks for null first.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.SearchCoinAdapter;
import com.fennono.token.ui.activity.SearchActivity;

import com.fennono.lib_common_ui.base.EventMessage;

import app.listeners.SearchCoinItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCoinResultFragment extends BaseListFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.tc_fragment_list;
    }

    @Override
    public void initView() {
        // Pull-to-refresh is off, and getSmartRefreshLayout likewise supplies no refresh layout.
        setRefreshEnable(false);
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        SearchCoinAdapter adapter = new SearchCoinAdapter();
        adapter.setOnItemClickListener(new SearchCoinItemClickListener(this, adapter));
        // Shown while the adapter holds no rows, including before the first search event arrives.
        adapter.setEmptyView(View.inflate(getContext(), R.layout.tc_layout_empty2, null));
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void loadPageListData(int pageNumber) {

    }

    @Override
    public void refreshComplete() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "SEARCH_ALL_LIST":
                if (adapter == null) return;
                ((SearchCoinAdapter) adapter).setNewInstance(SearchActivity.coinResults);
                ((SearchCoinAdapter) adapter).notifyDataSetChanged();
                break;
            case "MINUTE_PRICE_REFRESH":
                // Price ticks that arrive while the fragment is hidden are dropped;
                // onHiddenChangedVisible makes up for them.
                if (!isFragmentShow()) return;
                if (adapter == null) return;
                ((SearchCoinAdapter) adapter).updatePrices("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                if (!isFragmentShow()) return;
                if (adapter == null) return;
                ((SearchCoinAdapter) adapter).updatePrices("1");
                break;
        }
    }

    @Override
    public void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        if (adapter != null) {
            ((SearchCoinAdapter) adapter).updatePrices("1");
        }
        if (adapter != null) {
            ((SearchCoinAdapter) adapter).updatePrices("0");
        }
    }
}
