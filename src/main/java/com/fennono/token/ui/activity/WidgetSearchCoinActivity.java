/*
 * Shows a coin search screen with two lists: a three-column grid at the top and a result list
 * below, both backed by the widgets presenter. initData fills the grid with eight empty
 * placeholders, then asks the presenter for the user's selected coins when logged in, or for
 * trending coins otherwise. The presenter answers through selectUserCurrencyView or
 * findSearchHotListView, and both cap the grid at six items. Results for the lower list arrive
 * through findAllSearchListView. EventBus price-refresh messages update both adapters, but only
 * while this screen is the top activity.
 */
package com.fennono.token.ui.activity;

import app.text.StringHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.module.widgets.WidgetsModel;
import com.fennono.token.R;
import com.fennono.token.adaper.SearchCoinAdapter;
import com.fennono.token.adaper.SearchHotAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.module.widgets.WidgetsContract;
import com.fennono.token.module.widgets.WidgetsPresenter;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;
import app.ui.listeners.ItemClickHandler;
import app.ui.listeners.ActivityActionListener;
import app.ui.listeners.SearchTextWatcher;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 搜索币种页面
 */

public class WidgetSearchCoinActivity extends BaseListActivity<WidgetsPresenter, WidgetsModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean> implements WidgetsContract.WidgetsSearchCoinView {

    @BindView(R.id.watchlist_recyclerview)
    public RecyclerView watchlistRecyclerview;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.search_con)
    public ConstraintLayout search_con;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.title)
    public TextRubikView title;

    /**
     * Created empty in initData on its first call; the null check there keeps an existing list if
     * initData runs again.
     */
    public ArrayList<CoinInfoBean> searchCoinList;
    public SearchHotAdapter hotCoinAdapter;
    /**
     * Stays null unless the cached entry under ALL_COIN_LIST holds at least one coin.
     */
    public List<CoinInfoBean> allCoinBeans; //所有币种数据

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
        // There is no pull-to-refresh container in this layout, and initView also turns refresh
        // off with setRefreshEnable(false).
        return null;
    }

    /**
     * Item taps go to ItemClickHandler with code 3 for this screen. The empty view is inflated
     * with no parent and shown when the result list has no items.
     */
    @Override
    public final BaseQuickAdapter<CoinInfoBean, TIViewHolder> getAdapter() {
        SearchCoinAdapter adapter = new SearchCoinAdapter();
        adapter.setOnItemClickListener(new ItemClickHandler(this, adapter, 3));
        adapter.setEmptyView(View.inflate(this, R.layout.layout_empty_data_view, null));
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_widgets_search_coin;
    }

    @Override
    public final void initData() {
        if (null == searchCoinList) {
            searchCoinList = new ArrayList<>();
        }

        // Eight null entries give the grid placeholder cells before any reply arrives.
        // setNewInstance later replaces them with at most six real items, so the adapter's bind
        // code sees null items until then.
        ArrayList<CoinInfoBean> coinList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            coinList.add(null);
        }

        hotCoinAdapter = new SearchHotAdapter(R.layout.item_search_coin, coinList);
        // Three columns, vertical, so the six-item cap fills exactly two rows.
        watchlistRecyclerview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        watchlistRecyclerview.setAdapter(hotCoinAdapter);
        hotCoinAdapter.setOnItemClickListener(new ActivityActionListener(this,6));

        // Logged-in users get their own coin list first, with type 0 and sort type 0. An empty
        // reply falls back to trending in selectUserCurrencyView, so both branches can end in
        // loadSearchHotList.
        if (TICoinApplication.loggedIn) {
            HashMap map = StringHelper.createParamMap("type", "0");
            //添加用户id参数
            map.put("id", TICoinApplication.getUserBean().id + "");
            map.put("sortType", "0");
            mPresenter.selectUserCurrency(map);
        } else {
            loadSearchHotList();
        }

        // Reads the cached full coin list; a missing entry or an empty bean list leaves
        // allCoinBeans unchanged.
        CoinInfoDTO coinInfoDTO = MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class);
        if (null != coinInfoDTO) {
            List<CoinInfoBean> beans = coinInfoDTO.beans;
            if (null != beans && beans.size() > 0) {
                allCoinBeans = coinInfoDTO.beans;
            }
        }
    }

    //获热门币种列表
    public final void loadSearchHotList() {
        HashMap map = StringHelper.createParamMap("type", "0"); //热门币的type为0
        mPresenter.findSearchHotList(map);
        // The title switches to the trending text only on this path; when the user's coins are
        // shown, it keeps whatever the layout set.
        title.setText(getResources().getString(R.string.trending));
    }

    @Override
    public final void initView() {
        setRefreshEnable(false);
        mMultipleStateView.setFitsSystemWindows(false);

        // Code 4 selects this screen's behaviour in the shared SearchTextWatcher; the exchange
        // search screen passes 5.
        etContent.addTextChangedListener(new SearchTextWatcher(WidgetSearchCoinActivity.this,4));
    }

    @Override
    public final void loadPageListData(int p) {
    }

    @OnClick({R.id.iv_delete})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text also notifies the text watcher added in initView, since
                // EditText.setText fires TextWatcher callbacks.
                etContent.setText("");
                break;
        }
    }

    @Override
    public final void refreshComplete() {

    }

    //查询用户自选列表
    @Override
    public final void selectUserCurrencyView(List<CoinInfoBean> result) {
        // A null or empty reply is treated like a logged-out user, so the grid falls back to
        // trending coins.
        if (null == result || result.size() == 0) {
            loadSearchHotList();
        } else {
            List<CoinInfoBean> list = result;
            //如果查询到的数据大于6条则截取6个显示
            if (result.size() > 6) {
                // subList returns a view of the first six items rather than a copy; with ten
                // results, indexes 0 to 5 are shown.
                list = result.subList(0, 6);
            }
            hotCoinAdapter.setNewInstance(list);
        }
    }

    //查询热门币种列表
    @Override
    public final void findSearchHotListView(List<CoinInfoBean> result) {
        //如果查询到的数据大于6条则截取6个显示
        if (result.size() > 6) {
            // Same six-item cap as the user's list, so the grid shows at most two full rows of
            // three.
            result = result.subList(0, 6);
        }

        hotCoinAdapter.setNewInstance(result);
    }

    //查询所有币种列表
    @Override
    public final void findAllSearchListView(List<CoinInfoBean> result) {
        ((SearchCoinAdapter) adapter).setNewInstance(result);
        ((SearchCoinAdapter) adapter).notifyDataSetChanged();
    }

    /**
     * 接收EventBus的内容
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        // Both refresh kinds skip all work unless this activity is on top; any other message type
        // matches no case and does nothing.
        String msgType = event.msgType;
        switch (msgType) {
            case "SECONDS_PRICE_REFRESH":
                //判断是否是顶层activity
                if (!ActivityUtils.get().isTopActivity(this)) {
                    return;
                }
                if (hotCoinAdapter != null) {
                    // "1" is passed for the per-second refresh, while the minute refresh below
                    // passes "0".
                    hotCoinAdapter.updatePrices("1");
                }
                if (adapter != null) {
                    ((SearchCoinAdapter) adapter).updatePrices("1");
                }
                break;
            case "MINUTE_PRICE_REFRESH":
                //判断是否是顶层activity
                if (!ActivityUtils.get().isTopActivity(this)) {
                    return;
                }
                if (hotCoinAdapter != null) {
                    hotCoinAdapter.updatePrices("0");
                }
                if (adapter != null) {
                    ((SearchCoinAdapter) adapter).updatePrices("0");
                }
                break;
        }
    }
}
