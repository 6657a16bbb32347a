/*
 * Shows a searchable coin list from which the user picks coins to add to one portfolio, and saves
 * the picks through SearchPresenter. initView reads the portfolio from the "bean" intent extra,
 * and initData builds the header prompt from its name and loads the full coin list from MMKV. The
 * adapter is given the activity's selectedCoins and portfolioCoins list objects, so whatever lands
 * in selectedCoins is what the cancel button later sends as comma-joined coin ids. Search results
 * arrive through findAllSearchListView, a successful save returns through
 * saveCurrencyPortfolioView, and price refresh events patch the listed coins' prices in place.
 */
package com.fennono.token.ui.activity;

import app.text.StringHelper;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.token.R;
import com.fennono.token.adaper.SearchPortfolioCoinAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.module.search.SearchContract;
import com.fennono.token.module.search.SearchModel;
import com.fennono.token.module.search.SearchPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.price.PriceCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

import app.ui.listeners.ActivityActionListener;
import app.ui.listeners.ItemClickHandler;
import app.ui.listeners.SearchTextWatcher;

import org.greenrobot.eventbus.ThreadMode;

import com.fennono.lib_base.utils.Logger;

public class PortfolioSearchActivity  extends BaseListActivity<SearchPresenter, SearchModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean> implements SearchContract.SearchPortfolioView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.portfolioName)
    public TextRubikView portfolioName;
    @BindView(R.id.tv_cancel)
    public TextRubikView tvCancel;
    public ArrayList coinCache;
    public ArrayList selectedCoins;
    /**
     * Taken from the portfolio's coinList in initView and shared with the adapter.
     */
    public List portfolioCoins;
    /**
     * Set only when the stored coin list exists and is non-empty; otherwise it keeps its previous
     * value.
     */
    public List allCoins;
    public PortfolioHeadBean portfolioHead;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_portfolio_add_currency;
    }

    @Override
    public final void loadPageListData(int pageFrom) {

    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        // selectedCoins and portfolioCoins are created here when still null, so the adapter never
        // receives a null list. The adapter's fields then refer to these same objects, so any
        // later additions are seen by both.
        SearchPortfolioCoinAdapter adapter = new SearchPortfolioCoinAdapter();
        if(selectedCoins == null){
            selectedCoins = new ArrayList();
        }
        if(portfolioCoins == null){
            portfolioCoins = new ArrayList();
        }
        adapter.secondaryCoins = selectedCoins;
        adapter.portfolioCoins = portfolioCoins;
        adapter.setOnItemClickListener(new ActivityActionListener(this, 4));
        // Only taps on coin_middle_layout reach the child click handler; taps elsewhere on a row
        // go to the item click listener.
        adapter.addChildClickViewIds(R.id.coin_middle_layout);
        adapter.setOnItemChildClickListener(new ItemClickHandler(this, adapter, 1));
        adapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        return adapter;
    }

    // Copies cached ticker data into the listed coins whose refresh type matches isSecond.
    public final void refreshPrices(String isSecond) {
        // Returns when no adapter exists yet, so a refresh event that arrives before the list is
        // built has no effect.
        if (adapter == null) {
            return;
        }
        SearchPortfolioCoinAdapter coinAdapter = (SearchPortfolioCoinAdapter) adapter;
        // getDefItemCount counts only data items, so i stays a valid position for getItem.
        int defItemCount = coinAdapter.getDefItemCount();
        for (int i = 0; i < defItemCount; i++) {
            CoinInfoBean bean = (CoinInfoBean) coinAdapter.getItem(i);
            if (bean == null) {
                continue;
            }
            Price24H price24H = PriceCache.getInstance().getTicker(bean.id);
            // Only coins whose isSecond flag matches the event kind are updated. For example, a
            // SECONDS_PRICE_REFRESH passes "1" and skips a coin whose flag is "0".
            // TextUtils.equals also treats two nulls as equal.
            if (price24H != null && TextUtils.equals(isSecond, bean.isSecond)) {
                // A blank ticker field leaves the coin's previous value in place rather than
                // clearing it.
                if (!TextUtils.isEmpty(price24H.changed)) {
                    bean.changeOned = price24H.changed;
                }
                if (!TextUtils.isEmpty(price24H.price)) {
                    bean.currentPrice = price24H.price;
                }
            }
        }
        // Redraws the whole list once after all coins are patched, not once per coin.
        coinAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initData() {
        if(coinCache == null){
            coinCache = new ArrayList();
        }
        // Reads portfolioHead.name, so portfolioHead must already be set by initView; the name is
        // rendered in a colored font between the two localized strings.
        Spanned text = Html.fromHtml(getResources().getText(R.string.add_coin_to_portfolio)+"<font color='#5334ab'> "+portfolioHead.name+" </font>"
                + getResources().getString(R.string.hint_portfolio2));
        portfolioName.setText(text);
        // decodeParcelable returns null when nothing is stored under the key, which the check
        // below handles.
        CoinInfoDTO coinInfoDTO = MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class);
        if (coinInfoDTO!= null && coinInfoDTO.beans!=null && coinInfoDTO.beans.size()>0) {
            allCoins = coinInfoDTO.beans;
        }
    }

    @Override
    public final void initView() {
        portfolioHead = (PortfolioHeadBean)getIntent().getSerializableExtra("bean");
        // Without a "bean" extra, an empty PortfolioHeadBean keeps initData, onClickView and
        // saveCurrencyPortfolioView from dereferencing null, though its id and coinList keep their
        // defaults.
        if(portfolioHead == null){
            portfolioHead = new PortfolioHeadBean();
        }
        portfolioCoins = portfolioHead.coinList;
        setRefreshEnable(false);
        mMultipleStateView.setFitsSystemWindows(false);
        // Text changes in the search box are handled by SearchTextWatcher under index 2.
        etContent.addTextChangedListener(new SearchTextWatcher(this, 2));
    }


    @OnClick({R.id.tv_cancel,R.id.iv_delete})
    public void onClickView( View view){
        switch (view.getId()){
            case R.id.iv_delete:
                etContent.setText("");
                break;
            case R.id.tv_cancel:
                // The button's current label selects the action: only when it reads the localized
                // "cancel" string are the picks saved, and any other label just closes the screen.
                if(tvCancel.getText().toString().equals( getResources().getString(R.string.cancel))){
                    // With nothing picked there is nothing to save, so the screen closes at once.
                    if(selectedCoins.size() == 0){
                        finish();
                        return;
                    }
                    StringBuilder coinIds = new StringBuilder();
                    // Every id is followed by a comma, so the loop yields, for example, "a,b," for
                    // two coins, and the substring below drops the last comma to give "a,b".
                    for(int i=0;i<selectedCoins.size();i++){
                        coinIds.append( StringUtils.getCoinId(((CoinInfoBean)selectedCoins.get(i)).id,((CoinInfoBean)selectedCoins.get(i)).cid)  + ",");
                    }
                    String totalIds = coinIds.toString();
                    // Safe to shorten by one character because at least one coin was appended
                    // above.
                    HashMap param = StringHelper.createParamMap("cids",totalIds.substring(0,totalIds.length()-1));
                    param.put("portfolioId",portfolioHead.id);
                    // Does not finish here; the screen closes in saveCurrencyPortfolioView once
                    // the presenter reports success.
                    mPresenter.saveCurrencyPortfolio(param);
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public final void findAllSearchListView(List t) {
        Logger.log("PortfolioSearchActivity->"+System.currentTimeMillis());
        SearchPortfolioCoinAdapter portfolioCoinAdapter = (SearchPortfolioCoinAdapter) adapter;
        // setNewInstance makes the adapter use the given list as its data, replacing the previous
        // results.
        portfolioCoinAdapter.setNewInstance(t);
        portfolioCoinAdapter.notifyDataSetChanged();
    }

    @Override
    public final void saveCurrencyPortfolioView() {
        // The event carries the portfolio id so that listeners of PORTFOLIO_LIST_REFRESH can
        // reload that portfolio before this screen closes.
        EventBus.getDefault().post(new ParamsBean("PORTFOLIO_LIST_REFRESH", portfolioHead.id));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMain(EventMessage msg) {
        // Runs on the main thread. Both refresh kinds are ignored unless this activity is on top,
        // so hidden instances do no redraws.
        switch (msg.msgType) {
            case "SECONDS_PRICE_REFRESH":
                if (!ActivityUtils.get().isTopActivity(this)) {
                    return;
                }
                refreshPrices("1");
                break;
            case "MINUTE_PRICE_REFRESH":
                if (!ActivityUtils.get().isTopActivity(this)) {
                    return;
                }
                refreshPrices("0");
                break;
        }
    }
}
