/*
 * Shows an exchange search screen whose single list starts with every exchange from the
 * ALL_EXCHANGE_LIST cache. The presenter replaces that list with whatever it delivers to
 * findAllSearchExchangeListView. Typing goes through the shared SearchTextWatcher with code 5, the
 * delete icon clears the text, and row taps go to ItemClickHandler with code 4. initData fills the
 * adapter only when the adapter field is already non-null.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.module.widgets.WidgetsModel;
import com.fennono.token.R;
import com.fennono.token.adaper.ExchangeAdapter;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.dto.ExchangeDTO;
import com.fennono.token.module.widgets.WidgetsContract;
import com.fennono.token.module.widgets.WidgetsPresenter;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ItemClickHandler;
import app.ui.listeners.SearchTextWatcher;

/**
 * <p>
 * 搜索交易所页面
 */

public class WidgetSearchExchangeActivity extends BaseListActivity<WidgetsPresenter, WidgetsModel, BaseQuickAdapter<ExchangeBean, TIViewHolder>, ExchangeBean> implements WidgetsContract.WidgetsSearchExchangeView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    /**
     * A separate list object from fullExchangeList, built from the cached beans and handed to the
     * adapter.
     */
    public ArrayList<ExchangeBean> exchangeList;
    /**
     * Stays null when the cache is missing or empty; the list then starts with no items and shows
     * the empty view.
     */
    public List<ExchangeBean> fullExchangeList; //所有交易所数据

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public final BaseQuickAdapter<ExchangeBean, TIViewHolder> getAdapter() {
        ExchangeAdapter adapter = new ExchangeAdapter();
        adapter.mode = 1;
        // Code 4 selects this screen's handling inside the shared ItemClickHandler; the coin
        // search screen passes 3.
        adapter.setOnItemClickListener(new ItemClickHandler(this, adapter, 4));
        adapter.setEmptyView(View.inflate(this, R.layout.layout_empty_data_view, null));
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_widgets_search_exchange;
    }

    @Override
    public final void initData() {
        // Recreated on each initData call, so a repeat call does not append the cache twice.
        exchangeList = new ArrayList<>();

        ExchangeDTO exchangeDTO = MMKV.defaultMMKV().decodeParcelable("ALL_EXCHANGE_LIST", ExchangeDTO.class);
        if (null != exchangeDTO) {
            List<ExchangeBean> beans = exchangeDTO.beans;
            if (null != beans && beans.size() > 0) {
                fullExchangeList = exchangeDTO.beans;
                exchangeList.addAll(fullExchangeList);

                // If the adapter does not exist yet, the cached list is loaded into exchangeList
                // but not shown by this method.
                if (null != adapter) {
                    ((ExchangeAdapter)adapter).setNewInstance(exchangeList);
                    ((ExchangeAdapter)adapter).notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void initView() {
        setRefreshEnable(false);
        mMultipleStateView.setFitsSystemWindows(false);

        // Code 5 selects exchange search in the shared SearchTextWatcher; the coin search screen
        // passes 4.
        etContent.addTextChangedListener(new SearchTextWatcher(WidgetSearchExchangeActivity.this,5));
    }

    @Override
    public final void loadPageListData(int p) {
    }

    @OnClick({R.id.iv_delete})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // setText("") also fires the text watcher added in initView.
                etContent.setText("");
                break;
        }
    }

    @Override
    public final void refreshComplete() {

    }

    /**
     * 搜索交易所
     *
     */
    @Override
    public final void findAllSearchExchangeListView(List<ExchangeBean> result) {
        // Search results replace the whole list; an empty result shows the empty view set in
        // getAdapter.
        if (null != adapter) {
            ((ExchangeAdapter)adapter).setNewInstance(result);
            ((ExchangeAdapter)adapter).notifyDataSetChanged();
        }
    }
}
