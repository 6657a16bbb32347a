/*
 * Shows one portfolio's coins as a list under a header with total value, 24-hour change and profit
 * and loss, and lets the user sort, hide amounts, reorder and save the coin set. initData reads
 * the "portfolio" argument and calls loadPortfolioCoins, and the presenter answers in
 * getPortfolioCoinListView, which stores coinList, fills the adapter and recomputes the header.
 * EventBus messages on the main thread trigger reloads, mirror the hide flag, rename the portfolio
 * or copy ticker prices from PriceCache into the adapter items. The sort headers share sortType,
 * sortOrder and sortStates: onClickView advances them, updateSortIndicator records them, and
 * applySort reorders coinList and redisplays it. saveCoinOrder sends the checked coins and their
 * positions to the presenter.
 */
package com.fennono.token.ui.fragment;

import app.listeners.CoinInfoFilter;
import com.fennono.token.utils.VibrateUtils;
import app.text.StringHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taobao.accs.R;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.adaper.PortfolioListAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioCurrencyBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioInfoBen;
import com.fennono.token.bean.Price24H;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.ui.activity.PortfolioDetailActivity;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.RecyclerViewTouchHelper;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.Subscribe;

import com.fennono.lib_common_ui.base.EventMessage;

import app.price.PriceCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.listeners.CoinInfoExtractor;
import app.listeners.ListClickDispatcher;
import app.listeners.PortfolioListClickListener;
import app.listeners.PortfolioSearchClickListener;
import app.listeners.PortfolioItemListener;

import org.greenrobot.eventbus.ThreadMode;

public class PortfolioItemFragment extends BaseListFragment<PortfolioPresenter, PortfolioModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean> implements PortfolioContract.PortfolioItemView {
    public static final int initialSortState;

    static {
        initialSortState = 0;
    }

    @BindView(R.id.recyclerList)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.portfolioPrice)
    public TextRubikView portfolioPrice;
    @BindView(R.id.portfolioRate)
    public TextRubikView portfolioRate;
    @BindView(R.id.portfolio_pnl)
    public TextRubikView portfolioPNL;
    @BindView(R.id.portfolioName)
    public TextRubikView portfolioName;
    @BindView(R.id.portfolioCon)
    public View portfolioCon;
    @BindView(R.id.eye_price)
    public ImageView eyePrice;

    @BindView(R.id.scanning_list)
    public ShineView scanningList;
    public TextRubikView footerLeftButton;
    public TextRubikView footerRightButton;
    public TextRubikView footerManageButton;

    @BindView(R.id.sort_name)
    public TextRubikView sortName;
    @BindView(R.id.sort_price)
    public TextRubikView sortPrice;
    @BindView(R.id.sort_rate)
    public TextRubikView sortRate;

    /**
     * The portfolio on screen: read from arguments in initData, replaced by the server header in
     * getPortfolioCoinListView, and given new assets and assetsChange24h by
     * updatePortfolioSummary.
     */
    public PortfolioHeadBean currentPortfolio;
    /**
     * Chooses the applySort branch; onClickView sets 1 for name, 2 for price and 5 for rate, and
     * resets it to 0 on the third click of a column or when saveCoinOrder runs.
     */
    public int sortType = 0;
    /**
     * 0 means ascending (asc arrow), 1 descending (desc arrow) and -1 back to default order; it is
     * also stored as the clicked column's state.
     */
    public int sortOrder = 0;
    /**
     * Keys "sortName", "sortPrice" and "portfolio" (the rate column) map to -1, 0 or 1;
     * updateSortIndicator leaves at most one key other than -1.
     */
    public HashMap sortStates = new HashMap<>();
    /**
     * Toggled by tapping portfolioRate: true shows the rate string, false shows the absolute
     * difference from assets24h.
     */
    public boolean isRateAsPercent = true;
    /**
     * Drag callback created in getAdapter; onHiddenChangedVisible sets its touchEnabled back to
     * true.
     */
    public RecyclerViewTouchHelper touchHelper;
    /**
     * Working list of coins; it is null until the first response and an empty list when the
     * response has none, and applySort reorders it in place or replaces it.
     */
    public List coinList;


    /**
     * Builds the adapter with drag support, a footer with three buttons and an empty view. The
     * view with id R.id.addButton appears in both the footer and the empty view, each with its own
     * listener mode.
     */
    @Override
    public final BaseQuickAdapter getAdapter() {
        PortfolioListAdapter portfolioListAdapter = new PortfolioListAdapter();
        touchHelper = new RecyclerViewTouchHelper(getContext(), portfolioListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelper);
        // Dragging rows is handled by touchHelper, which reports through a dispatcher bound to
        // this fragment and the adapter.
        itemTouchHelper.attachToRecyclerView(recyclerView);
        touchHelper.listener = new ListClickDispatcher(this, portfolioListAdapter, 6);
        // The footer holds the manage, delete and add buttons; it is shown or hidden later
        // depending on whether the portfolio has coins.
        View view = View.inflate(getContext(), R.layout.item_self_check_add, null);
        footerLeftButton = view.findViewById(R.id.deleteButton);
        footerRightButton = view.findViewById(R.id.addButton);
        footerManageButton = view.findViewById(R.id.editButton);
        // Manage and delete use the same listener class with different modes, so both act on this
        // fragment and adapter.
        footerManageButton.setOnClickListener(new PortfolioListClickListener(this, portfolioListAdapter, 0));
        footerLeftButton.setOnClickListener(new PortfolioListClickListener(this, portfolioListAdapter, 1));
        footerRightButton.setOnClickListener(new PortfolioSearchClickListener(this, 0));
        portfolioListAdapter.addFooterView(view);
        // Taps on the edit and add views inside a row go to the child listener, and taps elsewhere
        // on the row go to the item listener, both of the same class.
        portfolioListAdapter.addChildClickViewIds(R.id.edit, R.id.add);
        portfolioListAdapter.setOnItemChildClickListener(new PortfolioItemListener(this, portfolioListAdapter));
        portfolioListAdapter.setOnItemClickListener(new PortfolioItemListener(this, portfolioListAdapter));
        View emptyView = View.inflate(getContext(), R.layout.item_portfolio_empty, null);
        emptyView.findViewById(R.id.addButton).setOnClickListener(new PortfolioSearchClickListener(this, 1));
        portfolioListAdapter.setEmptyView(emptyView);
        return portfolioListAdapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_portfolio_item;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final void getPortfolioCoinListView(PortfolioInfoBen data) {
        scanningList.stopShine();
        PortfolioListAdapter adapter = (PortfolioListAdapter) this.adapter;
        // Computed before the null check, so a null response also hides the footer; it shows only
        // for a non-empty coin list.
        adapter.getFooterLayout().setVisibility(data != null && data.portfolioInfoListResponse != null && data.portfolioInfoListResponse.size() != 0 ? View.VISIBLE : View.GONE);
        if (data == null) {
            return;
        }
        if (data.portfolioResponse != null) {
            // The local index is copied onto the new header before replacing it, so the level icon
            // chosen from index in initData still matches.
            data.portfolioResponse.index = currentPortfolio.index;
            currentPortfolio = data.portfolioResponse;
        }
        // A null list becomes an empty list so the numbering loop, showListData and later sorts
        // have a list to work on.
        if (data.portfolioInfoListResponse == null) {
            coinList = new ArrayList();
        } else {
            coinList = data.portfolioInfoListResponse;
        }
        PriceCache.getInstance().classifyCoins(data.portfolioInfoListResponse);
        smartRefresh.setVisibility(View.VISIBLE);
        // Each coin remembers its server position: the first gets 0, the second 1, and so on;
        // saveCoinOrder compares these to detect a reorder.
        for (int loop = 0, l = coinList.size(); loop < l; loop++) {
            ((CoinInfoBean) coinList.get(loop)).defaultOrderPosition = loop;
        }
        // showListData runs first because updatePortfolioSummary reads the adapter's items, not
        // coinList.
        showListData(coinList);
        updatePortfolioSummary();
        CommonPresenter.getInstance().updateCoinUserCacheMap(coinList);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public final void initData() {
        // All three columns start at -1, so the first click on any column sorts ascending.
        sortStates.put("sortName", -1);
        sortStates.put("sortPrice", -1);
        sortStates.put("portfolio", -1);
        // Requires a Serializable "portfolio" argument; the detail screen gets the same key back
        // in onClickView.
        currentPortfolio = (PortfolioHeadBean) getArguments().getSerializable("portfolio");
        portfolioCon.setBackground(ContextCompat.getDrawable(getContext(), AppUtils.getLevelIcon(currentPortfolio.index)));
        // With no assets24h the rate shows the placeholder; otherwise the stored assetsChange24h
        // is shown and colored by its sign.
        if (TextUtils.isEmpty(currentPortfolio.assets24h)) {
            portfolioRate.setText(getResources().getText(R.string.default_text));
        } else {
            portfolioRate.setText(StringUtils.formatPercent(currentPortfolio.assetsChange24h));
            portfolioRate.setTextColor(AppUtils.getSignColor(getContext(), currentPortfolio.assetsChange24h));
        }
        // The hide flag is stored per portfolio under "SELF_SECRET_PRICE" followed by the id, the
        // same key onClickView writes on the eye switch.
        boolean secreted = MMKV.defaultMMKV().decodeBool(StringHelper.builderOf("SELF_SECRET_PRICE").append(currentPortfolio.id).toString());
        PortfolioListAdapter adapter = (PortfolioListAdapter) this.adapter;
        adapter.hideAmounts = secreted;
        adapter.notifyDataSetChanged();
        eyePrice.setImageResource(secreted ? R.mipmap.icon_eye_off_white : R.mipmap.icon_eye_on_white);
        portfolioName.setText(String.valueOf(currentPortfolio.name));
        // Logged-in users see the shimmer until getPortfolioCoinListView stops it; others never
        // see it.
        if (TICoinApplication.loggedIn) {
            scanningList.startShine();
        } else {
            scanningList.setVisibility(View.GONE);
        }
        loadPortfolioCoins();
    }

    @Override
    public final void initPreViewEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        getActivity().getWindow().setEnterTransition(new Fade());
    }

    @Override
    public final void initView() {
        // loadPageListData reloads the whole portfolio in one request, so paging is turned off.
        setLoadMoreEnable(false);
        if (TICoinApplication.loggedIn) {
            initPreloadList(15);
        } else {
            initPreloadList(8);
        }
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final void loadPageListData(int pageNum) {
        // The page number is ignored; every request reloads the full coin list.
        loadPortfolioCoins();
    }

    @Override
    public final void refreshComplete() {

    }

    /**
     * Sends only the portfolio id; the reply arrives in getPortfolioCoinListView.
     */
    public final void loadPortfolioCoins() {
        HashMap<String, String> req = new HashMap<>();
        req.put("portfolioId", currentPortfolio.id);
        ((PortfolioPresenter) mPresenter).getPortfolioCoinList(req);
    }

    /**
     * Runs on the main thread; each case casts the message to the subclass that its type carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage msg) {
        ParamsBean paramsBean;
        switch (msg.msgType) {
            case "PORTFOLIO_LIST_REFRESH":
                paramsBean = (ParamsBean) msg;
                // Messages for other portfolio ids are ignored; a match shows the loading dialog
                // and reloads.
                if (paramsBean.value.equals(this.currentPortfolio.id)) {
                    showLoadingDialog();
                    loadPortfolioCoins();
                }
                break;
            // Mirrors a hide toggle made in the detail screen; unlike the eye switch, it does not
            // write MMKV here.
            case "PORTFOLIO_DETAIL_REFRESH_SECRETED":
                paramsBean = (ParamsBean) msg;
                if (!currentPortfolio.id.equals(paramsBean.value)) return;
                PortfolioListAdapter adapter = (PortfolioListAdapter) this.adapter;
                adapter.hideAmounts = paramsBean.secreted;
                adapter.notifyDataSetChanged();
                eyePrice.setImageResource(adapter.hideAmounts ? R.mipmap.icon_eye_off_white : R.mipmap.icon_eye_on_white);
                updatePortfolioSummary();
                break;
            case "PORTFOLIO_NAME_EDIT":
                if (currentPortfolio.id.equals(((PortfolioHeadBean) msg).id)) {
                    // The new name is stored in currentPortfolio and shown in the title in one
                    // step.
                    portfolioName.setText(String.valueOf(currentPortfolio.name = ((PortfolioHeadBean) msg).name));
                }
                break;
            case "MINUTE_PRICE_REFRESH":
                // Price ticks are skipped while the fragment is not shown; onHiddenChangedVisible
                // catches up both kinds when it returns.
                if (!isFragmentShow()) return;
                updatePrices("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                if (!isFragmentShow()) return;
                updatePrices("1");
                break;
            default:
                break;
        }
    }

    /**
     * Copies ticker values only into coins whose isSecond equals the argument: a coin with
     * isSecond "1" takes SECONDS_PRICE_REFRESH ("1") and skips the minute refresh ("0"). Empty
     * ticker fields leave the old value. The summary is recomputed even when no item was touched
     * or the user is logged out.
     */
    public final void updatePrices(String isSecond) {
        if (TICoinApplication.loggedIn && adapter != null && ((PortfolioListAdapter) adapter).getDefItemCount() > 0) {
            PortfolioListAdapter adapter = (PortfolioListAdapter) this.adapter;
            for (int i = 0, count = adapter.getDefItemCount(); i < count; ++i) {
                CoinInfoBean item = (CoinInfoBean) adapter.getItem(i);
                if (item != null) {
                    Price24H ticker = PriceCache.getInstance().getTicker(item.cid);
                    if (ticker != null && TextUtils.equals(isSecond, item.isSecond)) {
                        if (!TextUtils.isEmpty(ticker.changed)) {
                            item.change24h = ticker.changed;
                        }
                        if (!TextUtils.isEmpty(ticker.price)) {
                            item.price = ticker.price;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        updatePortfolioSummary();
    }

    /**
     * Totals come from the adapter items: sum adds numbers times price and cost adds numbers times
     * per-coin price. For 3 units at 10 bought at 8 and 1 unit at 5 bought at 6, sum is 35, cost
     * is 30 and the P&L shows 5.
     */
    public final void updatePortfolioSummary() {
        // Hidden mode masks all three fields and stops before any totals are computed or written
        // back.
        if (((PortfolioListAdapter) this.adapter).hideAmounts) {
            portfolioPrice.setText("******");
            portfolioRate.setText("****");
            portfolioPNL.setText(" ****");
            portfolioPNL.setTextColor(ContextCompat.getColor(getContext(), R.color.text_hidden));
            return;
        }
        // With no items, the header shows placeholders and currentPortfolio is left unchanged.
        if (((PortfolioListAdapter) this.adapter).getDefItemCount() == 0) {
            portfolioPrice.setText(getResources().getString(R.string.default_text));
            portfolioRate.setText(getResources().getString(R.string.default_text));
            portfolioPNL.setText(getResources().getString(R.string.default_text));
            return;
        }
        double sum = 0.0d;
        double cost = 0.0d;
        for (int i = 0; i < ((PortfolioListAdapter) this.adapter).getDefItemCount(); i++) {
            CoinInfoBean item = (CoinInfoBean) ((PortfolioListAdapter) this.adapter).getItem(i);
            if (item != null) {
                sum += item.getNumbers() * item.getPrice();
                cost += item.getNumbers() * item.getPerPrice();
            }
        }
        // assets was just set from sum, so the branch below runs on every pass that gets this far.
        currentPortfolio.assets = String.valueOf(sum);
        if (!TextUtils.isEmpty(currentPortfolio.assets) || !TextUtils.isEmpty(currentPortfolio.assets24h)) {
            // Stores the change as a fraction: with assets 35 and assets24h 28 it is 7 / 28 =
            // 0.25, which initData formats as a percent.
            currentPortfolio.assetsChange24h = BigDecimalUtil.div(BigDecimalUtil.sub(currentPortfolio.assets, currentPortfolio.assets24h).toString(), currentPortfolio.assets24h).toString();
        }
        portfolioPrice.setText(StringUtils.getFormatNumMaxPrice(sum + ""));
        String rate = StringUtils.getSubtractRate(sum + "", currentPortfolio.assets24h);
        // Percent mode shows the rate string; the other mode shows sum minus assets24h, for
        // example 7.
        if (isRateAsPercent) {
            portfolioRate.setText(rate);
        } else {
            portfolioRate.setText(StringUtils.formatPrice(BigDecimalUtil.sub(String.valueOf(sum), currentPortfolio.assets24h).toString()));
        }
        // The color follows the sign of the fractional change whichever display mode is active.
        portfolioRate.setTextColor(AppUtils.getSignColor(getContext(), BigDecimalUtil.div(BigDecimalUtil.sub(sum + "", currentPortfolio.assets24h).toString(), currentPortfolio.assets24h).toString()));
        portfolioPNL.setText(StringUtils.getFormatNumMaxPrice((sum - cost) + "", true));
        // The P&L color follows the sign of sum minus cost, so a loss and a gain get different
        // colors.
        portfolioPNL.setTextColor(AppUtils.getSignColor(getContext(), (sum - cost) + ""));
    }

    @OnClick({R.id.portfolioDetail, R.id.sort_name, R.id.sort_price, R.id.sort_rate, R.id.eye_switch, R.id.portfolioRate})
    @RequiresApi(api = 24)
    public void onClickView(View v) {
        // Starts as the neutral arrow; each sort case swaps in the arrow for the next state.
        Drawable arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
        switch (v.getId()) {
            case R.id.portfolioDetail:
                // Opens the detail screen with the current header under "portfolio", the same key
                // initData reads.
                if (currentPortfolio == null) return;
                Context context = getContext();
                Intent intent = new Intent(context, PortfolioDetailActivity.class);
                intent.putExtra("portfolio", currentPortfolio);
                context.startActivity(intent);
                break;
            case R.id.portfolioRate:
                VibrateUtils.getInstance().vibrate(50);
                YoYo.with(Techniques.FlipInX).delay(0L).duration(400L).playOn(portfolioRate);
                // Flips between percent and absolute change and redraws the header at once.
                isRateAsPercent = !isRateAsPercent;
                updatePortfolioSummary();
                break;
            case R.id.sort_name:
                VibrateUtils.getInstance().vibrate(50);
                sortType = 1;
                // The stored Integer is unboxed; updateSortIndicator always writes -1, 0 or 1
                // here.
                int sortNameState = (int) sortStates.get("sortName");
                // each click moves the state -1 -> 0 -> 1 and back to -1
                switch (sortNameState) {
                    case -1:
                        sortOrder = 0;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_asc);
                        break;
                    case 0:
                        sortOrder = 1;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_desc);
                        break;
                    case 1:
                        sortType = 0;
                        sortOrder = -1;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
                        break;
                    default:
                }
                // Storing sortOrder as this column's state drives the cycle: the first click
                // stores 0, the second 1 and the third -1. Because all other columns are reset to
                // -1, switching columns starts again at ascending.
                updateSortIndicator(sortName, "sortName", sortOrder, arrowSortingDefault);
                applySort();
                break;
            case R.id.sort_price:
                VibrateUtils.getInstance().vibrate(50);
                // Price sorting uses type 2 and follows the same three-click cycle as the name
                // column.
                sortType = 2;
                int sortPriceState = (int) sortStates.get("sortPrice");
                switch (sortPriceState) {
                    case -1:
                        sortOrder = 0;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_asc);
                        break;
                    case 0:
                        sortOrder = 1;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_desc);
                        break;
                    case 1:
                        sortType = 0;
                        sortOrder = -1;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
                        break;
                    default:
                }
                updateSortIndicator(sortPrice, "sortPrice", sortOrder, arrowSortingDefault);
                applySort();
                break;
            case R.id.sort_rate:
                VibrateUtils.getInstance().vibrate(50);
                // Rate sorting uses type 5, and its state is kept under the "portfolio" key.
                sortType = 5;
                int sortRateState = (int) sortStates.get("portfolio");
                switch (sortRateState) {
                    case -1:
                        sortOrder = 0;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_asc);
                        break;
                    case 0:
                        sortOrder = 1;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_desc);
                        break;
                    case 1:
                        sortType = 0;
                        sortOrder = -1;
                        arrowSortingDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
                        break;
                    default:
                }
                // The state is written under "portfolio" so the next click on the rate column
                // reads it back.
                updateSortIndicator(sortRate, "portfolio", sortOrder, arrowSortingDefault);
                applySort();
                break;
            case R.id.eye_switch:
                PortfolioListAdapter adapter = (PortfolioListAdapter) this.adapter;
                // Flips the flag, redraws the rows, persists it per portfolio id and updates the
                // eye icon and header.
                adapter.hideAmounts = !adapter.hideAmounts;
                adapter.notifyDataSetChanged();
                VibrateUtils.getInstance().vibrate(50);
                MMKV.defaultMMKV().encode(StringHelper.builderOf("SELF_SECRET_PRICE").append(currentPortfolio.id).toString(), ((PortfolioListAdapter) this.adapter).hideAmounts);
                eyePrice.setImageResource(((PortfolioListAdapter) this.adapter).hideAmounts ? R.mipmap.icon_eye_off_white : R.mipmap.icon_eye_on_white);
                updatePortfolioSummary();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        updatePrices("1");
        updatePrices("0");
        PortfolioListAdapter adapter = (PortfolioListAdapter) this.adapter;
        if (adapter != null) {
            adapter.selectMode = false;
            adapter.notifyDataSetChanged();
        }
        // getAdapter creates touchHelper and the footer buttons together, so a non-null
        // touchHelper means the buttons exist.
        if (touchHelper != null) {
            touchHelper.touchEnabled = true;
            // Restores the normal footer: manage hidden, delete and add visible.
            footerManageButton.setVisibility(View.GONE);
            footerLeftButton.setVisibility(View.VISIBLE);
            footerRightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void savePortfolioCurrencyView() {
    }

    @Override
    public final void saveCurrencyNumbersAndPriceView(String numbers, String pricePerCoin, int position) {
        ((CoinInfoBean) ((PortfolioListAdapter) this.adapter).getItem(position)).numbers = numbers;
        ((CoinInfoBean) ((PortfolioListAdapter) this.adapter).getItem(position)).pricePerCoin = pricePerCoin;
        ((PortfolioListAdapter) this.adapter).notifyItemChanged(position);
        // Only the rate sort is re-applied after an edit; the header is recomputed in both
        // branches.
        if (this.sortType == 5) {
            applySort();
            updatePortfolioSummary();
        } else {
            updatePortfolioSummary();
        }
    }

    /**
     * Saves the checked coins in their current adapter order. orderChanged decides whether
     * coinList and the adapter are replaced by that checked subset.
     */
    public final void saveCoinOrder(boolean orderChanged) {
        int count = ((PortfolioListAdapter) this.adapter).getDefItemCount();
        boolean selectMode = true;
        // Looks for the first pair of neighbors whose defaultOrderPosition values are not
        // consecutive. For 0, 2, 1 the pair at i = 1 fails (2 - 1 differs from 0), so i stays
        // below count and the save goes ahead.
        int i = 1;
        // With 0 or 1 items the loop never runs, so i reaches count and the select-mode rule below
        // decides.
        for (; i < count; i++) {
            int prevIndex = ((CoinInfoBean) ((PortfolioListAdapter) this.adapter).getItem(i)).defaultOrderPosition - 1;
            int index = ((CoinInfoBean) ((PortfolioListAdapter) this.adapter).getItem(i - 1)).defaultOrderPosition;
            if (prevIndex != index) {
                break;
            }
        }
        // the order is unchanged: save only while the adapter is in select mode
        if (i >= count) {
            selectMode = ((PortfolioListAdapter) this.adapter).selectMode;
        }
        if (!selectMode) return;
        List<CoinInfoBean> savedOrder = new ArrayList<>();
        // Saving clears the sort to default: the price header text is reset and
        // updateSortIndicator clears every arrow and state.
        sortType = 0;
        sortOrder = -1;
        sortPrice.setText(getResources().getString(R.string.self_price));
        updateSortIndicator(sortName, "sortName", sortOrder, ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default));
        HashMap<String, String> req = new HashMap<>();
        List selectedOrder = new ArrayList();
        // Only checked items are sent, and sort is the adapter index j including unchecked rows,
        // so checked rows at 0 and 2 are sent as "0" and "2".
        for (int j = 0, itemCount = ((PortfolioListAdapter) this.adapter).getDefItemCount(); j < itemCount; j++) {
            CoinInfoBean itemAt = (CoinInfoBean) ((PortfolioListAdapter) this.adapter).getItem(j);
            if (itemAt.checked) {
                PortfolioCurrencyBean portfolioCurrencyBean = new PortfolioCurrencyBean();
                portfolioCurrencyBean.portfolioId = currentPortfolio.id;
                portfolioCurrencyBean.cid = itemAt.cid;
                portfolioCurrencyBean.sort = "" + j;
                portfolioCurrencyBean.numbers = itemAt.numbers;
                portfolioCurrencyBean.pricePerCoin = itemAt.pricePerCoin;
                selectedOrder.add(portfolioCurrencyBean);
                savedOrder.add(itemAt);
            }

        }
        // The selected coins are sent as a JSON array together with the portfolio id.
        req.put("portfolioListJson", new Gson().toJson(selectedOrder));
        req.put("portfolioId", currentPortfolio.id);
        ((PortfolioPresenter) mPresenter).savePortfolioCurrency(req);
        // Only with orderChanged does the list shrink to the checked coins; otherwise the adapter
        // keeps every row.
        if (orderChanged) {
            this.coinList = savedOrder;
            ((PortfolioListAdapter) this.adapter).setNewInstance(savedOrder);
        }
        // The footer is hidden when no coins remain.
        if (this.coinList == null || this.coinList.size() == 0) {
            ((PortfolioListAdapter) this.adapter).getFooterLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Clears all three arrows and states, then gives the chosen view its drawable and stores state
     * under prop, so only one column shows a direction.
     */
    public final void updateSortIndicator(TextRubikView view, String prop, Integer state, Drawable drawable) {
        Drawable sortDefault = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
        sortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, sortDefault, null);
        sortRate.setCompoundDrawablesWithIntrinsicBounds(null, null, sortDefault, null);
        sortName.setCompoundDrawablesWithIntrinsicBounds(null, null, sortDefault, null);
        sortStates.put("sortName", -1);
        sortStates.put("sortPrice", -1);
        sortStates.put("portfolio", -1);
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        sortStates.put(prop, state);
    }

    /**
     * Reorders coinList for sortType and shows a fresh copy, so coinList and the adapter's list
     * are separate objects. In most branches one filtered group is split off, the rest is sorted
     * by an extractor, and the group is added at the end.
     */
    public final void applySort() {
        List list = new ArrayList<>();
        List coins, selected1, selected2;
        switch (this.sortType) {
            case 1:
                coins = (List) coinList.stream().filter(new CoinInfoFilter(0)).collect(Collectors.toList());
                selected1 = (List) coinList.stream().filter(new CoinInfoFilter(30)).collect(Collectors.toList());
                // Both groups are removed and added back after the sort. The reverse for
                // descending covers the whole list, so these groups then come first.
                coinList.removeAll(coins);
                coinList.removeAll(selected1);
                coinList.sort(Comparator.comparing(new CoinInfoExtractor(7)));
                coinList.addAll(coins);
                coinList.addAll(selected1);
                if (this.sortOrder == 1) {
                    Collections.reverse(coinList);
                }
                list.addAll(coinList);
                break;
            case 2:
                if (this.sortOrder == 1) {
                    // For descending, the rest is reversed before the split-off group is added, so
                    // the group stays last in both directions.
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(16)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(17)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(10)));
                    Collections.reverse(coinList);
                    coinList.addAll(coins);
                } else {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(18)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(19)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(11)));
                    coinList.addAll(coins);
                }
                list.addAll(coinList);
                break;
            case 3:
                if (this.sortOrder == 1) {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(20)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(1)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(0)));
                    Collections.reverse(coinList);
                    coinList.addAll(coins);
                } else {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(2)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(3)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(1)));
                    coinList.addAll(coins);
                }
                list.addAll(coinList);
                break;
            case 4:
                if (this.sortOrder == 0) {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(4)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(5)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(2)));
                    Collections.reverse(coinList);
                    coinList.addAll(coins);
                } else {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(6)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(7)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(3)));
                    coinList.addAll(coins);
                }
                list.addAll(coinList);
                break;
            case 5:
                if (this.sortOrder == 1) {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(8)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(9)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(4)));
                    Collections.reverse(coinList);
                    // The rate sort splits the trailing group again: one part is sorted and the
                    // other is added after it.
                    selected1 = (List) coins.stream().filter(new CoinInfoFilter(10)).collect(Collectors.toList());
                    selected2 = (List) coins.stream().filter(new CoinInfoFilter(11)).collect(Collectors.toList());
                    selected2.sort(Comparator.comparing(new CoinInfoExtractor(5)));
                    selected2.addAll(selected1);
                    coinList.addAll(selected2);
                } else {
                    coins = (List) coinList.stream().filter(new CoinInfoFilter(12)).collect(Collectors.toList());
                    coinList = (List) coinList.stream().filter(new CoinInfoFilter(13)).collect(Collectors.toList());
                    coinList.sort(Comparator.comparing(new CoinInfoExtractor(6)));
                    selected1 = (List) coins.stream().filter(new CoinInfoFilter(14)).collect(Collectors.toList());
                    selected2 = (List) coins.stream().filter(new CoinInfoFilter(15)).collect(Collectors.toList());
                    selected2.sort(Comparator.comparing(new CoinInfoExtractor(8)));
                    selected2.addAll(selected1);
                    coinList.addAll(selected2);
                }
                list.addAll(coinList);
                break;
            default:
                // Default order, used after the third click of a column and after saveCoinOrder.
                coinList.sort(Comparator.comparing(new CoinInfoExtractor(9)));
                list.addAll(coinList);
                break;
        }
        // Display only happens when the adapter exists; coinList is already reordered either way.
        if (this.adapter != null) {
            super.showListData(list);
        }
    }
}
