/*
 * Shows the signed-in user's watch list of coins and, when the user is signed out or the list
 * comes back empty, a grid of recommended hot coins instead. loadUserCurrency sends a request
 * through MainPresenter, and the answer comes back in selectUserCurrencyView (the watch list) or
 * findSearchHotListView (the recommendations). The header clicks change sortType, sortOrder and
 * the sortStates map, and applySort then reorders watchList in memory. EventBus messages add or
 * remove single coins, handle sign-out and copy fresh tickers from PriceCache into the shown
 * beans. saveCurrencyOrder writes the order and the checked items back through the presenter, and
 * saveUserCurrencyView reloads the list and queues a widget update after a delete.
 */
package com.fennono.token.ui.fragment;

import app.listeners.CoinInfoFilter;
import com.fennono.token.utils.VibrateUtils;
import app.ItemChildClickDispatcher;
import app.text.StringHelper;

import app.listeners.CoinFilterPredicate;
import app.listeners.CoinInfoExtractor;
import app.listeners.ListClickDispatcher;
import app.listeners.WatchListClickListener;
import app.listeners.WatchListAddClickListener;

import app.price.PriceCache;
import app.price.PriceMapHolder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.adaper.SelfCheckLeftRecommendAdapter;
import com.fennono.token.adaper.WatchListAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.CoinInfoFollowUserBean;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.UserCurrencyBean;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.view.RecyclerViewTouchHelper;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.widgets.WidgetWorker;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's CollectView, so MainPresenter answers each request made here by calling
 * one of the *View methods below.
 */
public class WatchListFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<CoinInfoBean, TIViewHolder>, CoinInfoBean> implements MainContract.CollectView {

    /**
     * Empty-state container; each place in this class that shows it hides listCon, and the
     * reverse.
     */
    @BindView(R.id.noneCon)
    public ConstraintLayout noneCon;
    /**
     * Shimmer placeholder over the recommendation grid: started in initData when signed out,
     * stopped once a hot list or a watch list answer arrives.
     */
    @BindView(R.id.scanningRecommend)
    public ShineView scanningRecommend;
    @BindView(R.id.listCon)
    public ConstraintLayout listCon;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerList)
    public RecyclerView recyclerView;
    @BindView(R.id.sort_name)
    public TextRubikView sortName;
    @BindView(R.id.sort_rate)
    public TextRubikView sortRate;
    /**
     * Shimmer placeholder over the watch list, started in initData only when signed in.
     */
    @BindView(R.id.scanning_list)
    public ShineView scanningList;

    /**
     * The footer buttons are looked up in getAdapter and stay null until it has run.
     */
    public TextRubikView editButton;
    public TextRubikView deleteButton;
    public TextRubikView addButton;
    /**
     * Drag callback attached to recyclerView in getAdapter; onHiddenChangedVisible checks it for
     * null before it touches the footer buttons, because both are set by the same method.
     */
    public RecyclerViewTouchHelper touchHelper;

    /**
     * Coins in display order; loading sets each bean's defaultOrderPosition to its index, and
     * applySort reorders the list in place or replaces it with a new list.
     */
    public List<CoinInfoBean> watchList;
    /**
     * Full hot list from the last findSearchHotListView call; the edit event uses it to decide
     * whether the recommendations still need loading.
     */
    public List<CoinInfoBean> hotList;

    /**
     * 0 selects applySort's default branch; the name header sets 1 and the rate header sets 3. The
     * value goes to the server as "type".
     */
    public int sortType = 0;
    public static final int defaultSortFlag = 0;
    /**
     * -1 after a reset, 0 while the header shows the ascending icon, 1 while it shows the
     * descending icon. It is sent to the server under the key "sortType".
     */
    public int sortOrder = defaultSortFlag;
    /**
     * Per-header state under the keys "sortName" and "portfolio", each -1, 0 or 1. onClickView
     * unboxes these values, so initData must have stored both keys before any header click.
     */
    public HashMap<String, Integer> sortStates = new HashMap<>();


    @BindView(R.id.recyclerRecommend)
    public RecyclerView recyclerRecommend;

    public SelfCheckLeftRecommendAdapter recommendAdapter;

    /**
     * Builds the adapter on the first call only: a two-column grid, a child click on R.id.checked,
     * and an "add" footer. Because it sets the layout manager, recyclerRecommend must already be
     * bound. refreshPrices reads the field directly so that it never creates the adapter.
     */
    public final SelfCheckLeftRecommendAdapter getRecommendAdapter() {
        if (recommendAdapter == null) {
            recyclerRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recommendAdapter = new SelfCheckLeftRecommendAdapter();
            recommendAdapter.addChildClickViewIds(R.id.checked);
            recommendAdapter.setOnItemChildClickListener(new ItemChildClickDispatcher(this, 21));
            View recommendFooter = View.inflate(getContext(), R.layout.item_self_check_hot_add, null);
            recommendFooter.setOnClickListener(new WatchListAddClickListener(this, 1));
            recommendAdapter.addFooterView(recommendFooter);
        }
        return recommendAdapter;
    }

    /**
     * Picks the request by sign-in state: signed out fetches the hot list with type "1" and shows
     * the empty state right away; signed in fetches the user's list with the current sort. The
     * answer arrives in findSearchHotListView or selectUserCurrencyView.
     */
    public final void loadUserCurrency() {
        if (!TICoinApplication.loggedIn) {
            HashMap<String, String> params = StringHelper.createParamMap("type", "1");
            ((MainPresenter) mPresenter).findSearchHotList(params);
            noneCon.setVisibility(View.VISIBLE);
            listCon.setVisibility(View.GONE);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", String.valueOf(sortType));
            params.put("id", TICoinApplication.getUserBean().id + "");
            // The server key "type" carries sortType while "sortType" carries sortOrder.
            params.put("sortType", String.valueOf(sortOrder));
            ((MainPresenter) mPresenter).selectUserCurrency(params);
        }
    }

    /**
     * isSecond ("1" or "0") selects which beans are updated: only those whose isSecond string
     * equals it, so a bean with a null isSecond never matches. Cached fields that are empty leave
     * the old value in place. When the user is signed out the watch list is skipped, but the
     * recommendation grid is still refreshed.
     */
    public final void refreshPrices(String isSecond) {
        if (TICoinApplication.loggedIn
                && adapter != null && ((WatchListAdapter) adapter).getDefItemCount() > 0) {
            // getDefItemCount counts data items only, so the footer view is not visited.
            int count = ((WatchListAdapter) adapter).getDefItemCount();
            for (int i = 0; i < count; i++) {
                CoinInfoBean bean = (CoinInfoBean) ((WatchListAdapter) adapter).getItem(i);
                if (bean != null) {
                    Price24H price24H = PriceCache.getInstance().getTicker(bean.cid);
                    if (price24H != null && TextUtils.equals(isSecond, bean.isSecond)) {
                        if (!TextUtils.isEmpty(price24H.changed)) {
                            bean.changeOned = price24H.changed;
                        }
                        if (!TextUtils.isEmpty(price24H.price)) {
                            bean.price = price24H.price;
                        }
                    }
                }
            }
            ((WatchListAdapter) adapter).notifyDataSetChanged();
        }
        if (recommendAdapter != null && recommendAdapter.getDefItemCount() > 0) {
            recommendAdapter.refreshPrices(isSecond);
        }
    }


    /**
     * Detects a manual reorder by checking that consecutive defaultOrderPosition values rise by
     * exactly one. For example 0,1,2 means unchanged; after a drag 1,0,2 gives 0-1 = -1 against 1
     * at index 1, so the order is saved. An unchanged order is still saved while the adapter is in
     * checkMode. A list of zero or one item never counts as reordered.
     */
    public final void saveCurrencyOrder(boolean fromDelete) {
        boolean shouldSort = false;
        int count = ((WatchListAdapter) adapter).getDefItemCount();
        for (int i = 1; i < count; i++) {
            if ((((CoinInfoBean) ((WatchListAdapter) adapter).getItem(i)).defaultOrderPosition - 1)
                    != (((CoinInfoBean) ((WatchListAdapter) adapter).getItem(i - 1)).defaultOrderPosition)) {
                shouldSort = true;
                break;
            }
        }
        if (!shouldSort) {
            shouldSort = ((WatchListAdapter) adapter).checkMode;
        }
        if (!shouldSort) {
            return;
        }
        List<CoinInfoBean> newList = new ArrayList<>();
        // The saved order becomes the default order, so sorting falls back to the default branch
        // and the name header shows its neutral icon.
        sortType = 0;
        sortOrder = -1;
        updateSortIndicator(sortName, "sortName", -1, ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default));
        HashMap<String, String> params = new HashMap<>();
        List<UserCurrencyBean> currencyJson = new ArrayList<>();
        count = ((WatchListAdapter) adapter).getDefItemCount();
        // Only checked beans are sent, but sort takes the adapter index i, so gaps can appear:
        // checked items at indexes 0 and 2 are sent with sort values "0" and "2".
        for (int i = 0; i < count; i++) {
            CoinInfoBean bean = (CoinInfoBean) ((WatchListAdapter) adapter).getItem(i);
            if (bean.checked) {
                UserCurrencyBean userCurrencyBean = new UserCurrencyBean();
                userCurrencyBean.userId = TICoinApplication.getUserBean().id + "";
                userCurrencyBean.cid = bean.cid;
                userCurrencyBean.sort = i + "";
                userCurrencyBean.numbers = bean.numbers;
                currencyJson.add(userCurrencyBean);
                newList.add(bean);
            }
        }
        // Gson turns the whole list into one JSON string parameter.
        params.put("currencyJson", new Gson().toJson(currencyJson));
        params.put("id", TICoinApplication.getUserBean().id + "");
        ((MainPresenter) mPresenter).saveUserCurrency(params, fromDelete);
        // After a delete the list is trimmed locally at once; saveUserCurrencyView then reloads it
        // from the server.
        if (fromDelete) {
            watchList = newList;
            ((WatchListAdapter) adapter).setNewInstance(watchList);
        }
    }

    /**
     * Resets both headers to the default icon and state -1 before applying the new one, so at most
     * one header ever shows a direction.
     */
    public final void updateSortIndicator(TextRubikView textView, String tag, Integer state, Drawable indicatorDrawable) {
        Drawable defaultDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
        sortRate.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultDrawable, null);
        sortName.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultDrawable, null);
        sortStates.put("sortName", -1);
        sortStates.put("portfolio", -1);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, indicatorDrawable, null);
        sortStates.put(tag, state);
    }

    /**
     * Every branch except the default one uses the same pattern: take out the items matched by one
     * filter, keep the items matched by a second filter, sort those by a key, and append the
     * set-aside items after them. Cases 2 to 5 replace watchList with a new list from
     * Collectors.toList. The reordered items are copied into result and shown only if the adapter
     * exists.
     */
    public final void applySort() {
        List<CoinInfoBean> result = new ArrayList<>();
        switch (sortType) {
            // Also covers sortType 0 and any value above 5; this branch sorts in place.
            default:
                watchList.sort(Comparator.comparing(new CoinInfoExtractor(21)));
                result.addAll(watchList);
                break;
            // Both filtered groups are removed, the rest is sorted, and the groups are appended in
            // filter order. When sortOrder is 1 the whole list is reversed, appended groups
            // included, so [A,B] plus groups [Z] and [Y] becomes [A,B,Z,Y] and then [Y,Z,B,A].
            case 1:
                List<CoinInfoBean> zeroPositionCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(21)).collect(Collectors.toList());
                List<CoinInfoBean> nextCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(30)).collect(Collectors.toList());
                watchList.removeAll(zeroPositionCoins);
                watchList.removeAll(nextCoins);
                watchList.sort(Comparator.comparing(new CoinInfoExtractor(19)));
                watchList.addAll(zeroPositionCoins);
                watchList.addAll(nextCoins);
                if (sortOrder == 1) {
                    Collections.reverse(watchList);
                }
                result.addAll(watchList);
                break;
            case 2:
                // Descending here means an ascending sort followed by a reverse; the set-aside
                // items are appended after the reverse, so they stay at the end in their original
                // order.
                if (sortOrder == 1) {
                    List<CoinInfoBean> otherCoins = (List<CoinInfoBean>) watchList.stream().
                            filter(new CoinFilterPredicate(7)).
                            collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().
                            filter(new CoinFilterPredicate(8)).
                            collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(22)));
                    // List.sort is stable, so equal keys keep their previous order before the
                    // reverse flips them.
                    Collections.reverse(watchList);
                    watchList.addAll(otherCoins);
                } else {
                    List<CoinInfoBean> aboveCoins = (List<CoinInfoBean>) watchList.stream().
                            filter(new CoinFilterPredicate(9)).
                            collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().
                            filter(new CoinFilterPredicate(10)).
                            collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(23)));
                    watchList.addAll(aboveCoins);
                }
                result.addAll(watchList);
                break;
            case 3:
                if (sortOrder == 1) {
                    List<CoinInfoBean> negativePortfolioCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinFilterPredicate(11)).collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(22)).collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(12)));
                    Collections.reverse(watchList);
                    watchList.addAll(negativePortfolioCoins);
                } else {
                    List<CoinInfoBean> positivePortfolioCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(23)).collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(24)).collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(13)));
                    watchList.addAll(positivePortfolioCoins);
                }
                result.addAll(watchList);
                break;
            case 4:
                // In this case sortOrder 0, not 1, takes the reversed branch.
                if (sortOrder == 0) {
                    List<CoinInfoBean> positiveCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(25)).collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(26)).collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(14)));
                    Collections.reverse(watchList);
                    watchList.addAll(positiveCoins);
                } else {
                    List<CoinInfoBean> negativeCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(27)).collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(28)).collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(15)));
                    watchList.addAll(negativeCoins);
                }
                result.addAll(watchList);
                break;
            case 5:
                // The set-aside group is split again into two subgroups by two predicates. The
                // second subgroup is sorted and placed before the first, and both are appended
                // after the main sorted part.
                if (sortOrder == 1) {
                    List<CoinInfoBean> lowMarketCapCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinInfoFilter(29)).collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().filter(new CoinFilterPredicate(0)).collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(16)));
                    Collections.reverse(watchList);
                    List<CoinInfoBean> usdZeroCoins = (List<CoinInfoBean>) lowMarketCapCoins.stream().filter(new CoinFilterPredicate(1)).collect(Collectors.toList());
                    List<CoinInfoBean> usdIndeterminateCoins = (List<CoinInfoBean>) lowMarketCapCoins.stream().filter(new CoinFilterPredicate(2)).collect(Collectors.toList());
                    usdIndeterminateCoins.sort(Comparator.comparing(new CoinInfoExtractor(17)));
                    usdIndeterminateCoins.addAll(usdZeroCoins);
                    watchList.addAll(usdIndeterminateCoins);
                } else {
                    // Same three-part layout as above, but the main part stays in ascending key
                    // order.
                    List<CoinInfoBean> lowMarketCapCoins = (List<CoinInfoBean>) watchList.stream().filter(new CoinFilterPredicate(3)).collect(Collectors.toList());
                    watchList = (List<CoinInfoBean>) watchList.stream().filter(new CoinFilterPredicate(4)).collect(Collectors.toList());
                    watchList.sort(Comparator.comparing(new CoinInfoExtractor(18)));
                    List<CoinInfoBean> usdZeroCoins = (List<CoinInfoBean>) lowMarketCapCoins.stream().filter(new CoinFilterPredicate(5)).collect(Collectors.toList());
                    List<CoinInfoBean> usdIndeterminateCoins = (List<CoinInfoBean>) lowMarketCapCoins.stream().filter(new CoinFilterPredicate(6)).collect(Collectors.toList());
                    usdIndeterminateCoins.sort(Comparator.comparing(new CoinInfoExtractor(20)));
                    usdIndeterminateCoins.addAll(usdZeroCoins);
                    watchList.addAll(usdIndeterminateCoins);
                }
                result.addAll(watchList);
                break;
        }
        // Without an adapter the list is reordered but nothing is drawn.
        if (adapter != null) {
            showListData(result);
        }
    }

    /**
     * RequiresApi N because the sort paths use streams and List.sort, which need API 24. The name
     * and rate headers each cycle through three taps: -1 to 0 (ascending), 0 to 1 (descending),
     * and 1 back to the default order. For example, the first name tap stores 0, the second stores
     * 1, and the third resets sortType to 0 and stores -1, so the cycle starts over.
     */
    @OnClick({R.id.add_coin, R.id.sort_name, R.id.sort_price, R.id.sort_rate})
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClickView(View view) {
        Drawable sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
        switch (view.getId()) {
            case R.id.add_coin:
                SearchActivity.start(getContext());
                break;
            case R.id.sort_name:
                VibrateUtils.getInstance().vibrate(50);
                sortType = 1;
                int nameState = sortStates.get("sortName");
                switch (nameState) {
                    case -1:
                        sortOrder = 0;
                        sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_asc);
                        break;
                    case 0:
                        sortOrder = 1;
                        sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_desc);
                        break;
                    case 1:
                        sortType = 0;
                        sortOrder = -1;
                        sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
                        break;
                }
                // The clicked view is the header itself, so its icon is the one that changes.
                updateSortIndicator((TextRubikView) view, "sortName", sortOrder, sortDrawable);
                applySort();
                break;
            case R.id.sort_rate:
                VibrateUtils.getInstance().vibrate(50);
                // The rate header stores its state under "portfolio" and sorts with type 3.
                int stockState = sortStates.get("portfolio");
                switch (stockState) {
                    case 0:
                        sortType = 3;
                        sortOrder = 1;
                        sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_desc);
                        break;
                    case -1:
                        sortType = 3;
                        sortOrder = 0;
                        sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_asc);
                        break;
                    case 1:
                        sortType = 0;
                        sortOrder = -1;
                        sortDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_default);
                        break;
                }
                updateSortIndicator((TextRubikView) view, "portfolio", sortOrder, sortDrawable);
                applySort();
                break;
        }
    }

    /**
     * Stops the shimmer even on an empty answer, but returns before touching the grid, which keeps
     * what it showed before. At most 8 coins are shown; checkLimit counts down from 2 so that only
     * the first two are pre-checked. subList is a view over beans, so those flags land on the
     * beans also held in hotList.
     */
    @Override
    public final void findSearchHotListView(final List<CoinInfoBean> beans) {
        scanningRecommend.stopShine();
        if (beans == null || beans.size() == 0) return;
        hotList = beans;
        List<CoinInfoBean> res = beans.size() > 8 ? beans.subList(0, 8) : beans;
        int checkLimit = 2;
        for (CoinInfoBean bean : res) {
            if (checkLimit > 0) {
                bean.checked = true;
            } else {
                bean.checked = false;
            }
            checkLimit = checkLimit - 1;
        }
        PriceCache.getInstance().classifyCoins(res);
        getRecommendAdapter().setNewInstance(res);
    }

    /**
     * Runs on the main thread because every branch changes views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "EXIT_LOGIN":
                noneCon.setVisibility(View.VISIBLE);
                listCon.setVisibility(View.GONE);
                loadUserCurrency();
                break;
            // The event must be a ParamsBean. Type "1" adds a coin built from PriceMapHolder's two
            // maps at the end of the list; any other type removes the first coin with a matching
            // cid.
            case "REFRESH_TAB_LIST_COLLECT_AFTER_EDIT":
                if (watchList == null) {
                    watchList = new ArrayList<>();
                }
                ParamsBean paramsBean = (ParamsBean) event;
                if (!"1".equals(paramsBean.type)) {
                    for (int i = 0; i < watchList.size(); i++) {
                        if (watchList.get(i).cid.equals(paramsBean.cid)) {
                            watchList.remove(i);
                            break;
                        }
                    }
                } else {
                    CoinInfoFollowUserBean firstInfoBean = PriceMapHolder.getInstance().getFirstMap().get(paramsBean.cid);
                    CoinInfoFollowUserBean.UserRelationDataBean relationData = PriceMapHolder.getInstance().getSecondMap().get(paramsBean.cid);
                    CoinInfoBean bean = new CoinInfoBean(firstInfoBean);
                    if (relationData != null) {
                        bean.collect = relationData.collect;
                    }
                    // Size before the add, so the new coin's position follows the last one and
                    // saveCurrencyOrder sees no reorder.
                    bean.defaultOrderPosition = watchList.size();
                    watchList.add(bean);
                }
                // The first coin added switches the empty state to the list and shows it unsorted;
                // a list emptied by a removal returns to the empty state and fetches
                // recommendations only if none are held yet. Every other case re-sorts with the
                // current sort.
                if ("1".equals(paramsBean.type) && watchList.size() == 1) {
                    scanningRecommend.stopShine();
                    scanningList.stopShine();
                    noneCon.setVisibility(View.GONE);
                    listCon.setVisibility(View.VISIBLE);
                    showListData(watchList);
                } else if (watchList.size() == 0) {
                    scanningRecommend.stopShine();
                    scanningList.stopShine();
                    noneCon.setVisibility(View.VISIBLE);
                    listCon.setVisibility(View.GONE);
                    if (hotList == null || hotList.size() == 0) {
                        loadUserCurrency();
                    }
                } else {
                    applySort();
                }
                break;
            case "SECONDS_PRICE_REFRESH":
                // Price ticks are ignored while the fragment is hidden; onHiddenChangedVisible
                // catches up by refreshing both kinds.
                if (!isFragmentShow()) return;
                refreshPrices("1");
                break;
            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) return;
                refreshPrices("0");
                break;
        }
    }


    /**
     * recyclerView must already be bound because the touch helper attaches to it here. Drag events
     * and item clicks use two separate dispatcher instances built with the same arguments.
     */
    @Override
    public final BaseQuickAdapter getAdapter() {
        WatchListAdapter adapter = new WatchListAdapter();
        touchHelper = new RecyclerViewTouchHelper(getContext(), adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        touchHelper.listener = new ListClickDispatcher(this, adapter, 13);
        View foot = View.inflate(getContext(), R.layout.item_self_check_add, null);
        deleteButton = foot.findViewById(R.id.deleteButton);
        addButton = foot.findViewById(R.id.addButton);
        editButton = foot.findViewById(R.id.editButton);
        editButton.setOnClickListener(new WatchListClickListener(this, adapter, 0));
        deleteButton.setOnClickListener(new WatchListClickListener(this, adapter, 1));
        addButton.setOnClickListener(new WatchListAddClickListener(this, 0));
        adapter.addFooterView(foot);
        adapter.setOnItemClickListener(new ListClickDispatcher(this, adapter, 13));
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_watch_list;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    /**
     * Seeds both header states to -1 before any click can read them. When signed out, the grid
     * first shows preloadList as placeholders until the hot list arrives.
     */
    @Override
    public final void initData() {
        sortStates.put("sortName", -1);
        sortStates.put("portfolio", -1);
        if (TICoinApplication.loggedIn) {
            scanningList.startShine();
            scanningRecommend.setVisibility(View.GONE);
        } else {
            scanningRecommend.startShine();
            scanningList.setVisibility(View.GONE);
            getRecommendAdapter().setNewInstance(preloadList);
        }
        loadUserCurrency();
    }

    @Override
    public final void initView() {
        // Load-more is disabled, so refreshing is the only paging path.
        mMultipleStateView.setFitsSystemWindows(false);
        setLoadMoreEnable(false);
        if (TICoinApplication.loggedIn) {
            // Placeholder count 15 when signed in and 8 when signed out, which matches the 8-item
            // cap on recommendations.
            initPreloadList(15);
        } else {
            initPreloadList(8);
        }
        recyclerRecommend.setAdapter(getRecommendAdapter());
    }

    @Override
    public final void lazyLoadData() {
    }

    /**
     * Each page number reloads the whole list from the start.
     */
    @Override
    public final void loadPageListData(int page) {
        loadUserCurrency();
    }

    /**
     * On becoming visible: refresh both price kinds, leave check mode, re-enable dragging, and put
     * the footer back to its delete/add state with edit hidden.
     */
    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        refreshPrices("1");
        refreshPrices("0");
        if (adapter != null) {
            ((WatchListAdapter) adapter).checkMode = false;
            ((WatchListAdapter) adapter).notifyDataSetChanged();
        }
        if (touchHelper != null) {
            touchHelper.touchEnabled = true;
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void refreshComplete() {

    }

    /**
     * 根据被选中项，更新本地数据
     *
     * @param rate     当前选中的数量
     * @param position 当前被选中的item索引
     */
    @Override
    public final void saveCurrencyNumbersView(String rate, int position) {
        ((CoinInfoBean) ((WatchListAdapter) adapter).getItem(position)).numbers = rate;
        ((WatchListAdapter) adapter).notifyItemChanged(position);
    }

    /**
     * Only a delete reloads the list and wakes the widget worker; a reorder save changes nothing
     * here.
     */
    @Override
    public final void saveUserCurrencyView(boolean fromDelete) {
        if (fromDelete) {
            loadUserCurrency();
            //widget
            OneTimeWorkRequest workRequest =
                    new OneTimeWorkRequest.Builder(WidgetWorker.class)
                            .setInputData(
                                    new Data.Builder()
                                            .putString("name", "AppWidgetWatchlistProvider")
                                            .build())
                            .build();
            // A one-time request that runs WidgetWorker with the input value "name".
            WorkManager.getInstance(getContext())
                    .enqueue(workRequest);
        }
    }

    /**
     * An empty or null answer shows the empty state and asks for the hot list with type "1".
     * Otherwise the beans are classified, their load order is recorded, and they are shown as
     * returned, without running applySort.
     */
    @Override
    public final void selectUserCurrencyView(List<CoinInfoBean> beans) {
        scanningList.stopShine();
        if (beans == null || beans.size() == 0) {
            noneCon.setVisibility(View.VISIBLE);
            listCon.setVisibility(View.GONE);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "1");
            ((MainPresenter) mPresenter).findSearchHotList(params);
            return;
        }
        PriceCache.getInstance().classifyCoins(beans);
        noneCon.setVisibility(View.GONE);
        listCon.setVisibility(View.VISIBLE);
        watchList = beans;
        // This recorded index is the baseline that saveCurrencyOrder compares against to detect a
        // drag.
        for (int j = 0, ssize = watchList.size(); j < ssize; j++) {
            watchList.get(j).defaultOrderPosition = j;
        }
        showListData(watchList);
        // Shares the loaded list with CommonPresenter's cache after it is displayed.
        CommonPresenter.getInstance().updateCoinUserCacheMap(watchList);
    }
}
