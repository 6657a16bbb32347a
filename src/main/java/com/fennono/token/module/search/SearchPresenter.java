/*
 * Filters coin, research, exchange and investor lists held in memory by keyword, and runs three
 * network requests through the model. It also builds tappable recent-coin chips whose order is
 * kept in MMKV under "HISTORY_COIN_LIST". Results reach the screen through callbacks on whichever
 * view interface mView implements. For the full search, results are instead left in
 * caller-supplied lists and announced by an EventBus message. Chip clicks are routed back to the
 * OnItemClickListener through dispatchTextViewClick, so setOnItemClickListener must be called
 * before any chip is tapped.
 */
package com.fennono.token.module.search;

import app.text.StringHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.EditConfirmClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fennono.lib_network.rx.RxSchedulerHelper;
import com.fennono.lib_common_ui.base.EventMessage;

public class SearchPresenter extends SearchContract.Presenter {


    /**
     * Null until setOnItemClickListener runs; handleItemClick dereferences it without a check.
     */
    private OnItemClickListener listener;


    /**
     * Matching is case-insensitive and keyWord must be non-null, because toLowerCase is called on
     * it. Null entries and entries with an empty field are skipped. The temp lists keep whatever
     * they already held, and new matches are added to them.
     */
    @Override
    public void searchKeyWord(String keyWord, List<CoinInfoBean> configCoinList,
                              List<ResearchBean> researchList, List<ExchangeBean> exchangeList,
                              List<InvestorBean> investorList, List<CoinInfoBean> tempCoinList,
                              List<ResearchBean> tempResearchList, List<ExchangeBean> tempExchangeList,
                              List<InvestorBean> tempInvestorList) {
        if (configCoinList != null && configCoinList.size() > 0) {
            List<CoinInfoBean> abbreviateCoinList = new ArrayList<>();
            List<CoinInfoBean> nameCoinList = new ArrayList<>();
            for (int i = 0, size = configCoinList.size(); i < size; i++) {
                CoinInfoBean tempCoinInfoBean = configCoinList.get(i);
                if (tempCoinInfoBean != null) {
                    // Each coin lands in at most one bucket, because of the else-if chain. Example
                    // with keyword "btc": abbreviate "BTC" goes to the exact-abbreviation bucket,
                    // and abbreviate "WBTC" goes to tempCoinList as a substring match.
                    if (!TextUtils.isEmpty(tempCoinInfoBean.abbreviate)
                            && TextUtils.equals(tempCoinInfoBean.abbreviate.toLowerCase(), keyWord.toLowerCase())) {
                        abbreviateCoinList.add(tempCoinInfoBean);
                    } else if (!TextUtils.isEmpty(tempCoinInfoBean.name)
                            && TextUtils.equals(tempCoinInfoBean.name.toLowerCase(), keyWord.toLowerCase())) {
                        nameCoinList.add(tempCoinInfoBean);
                    } else if ((!TextUtils.isEmpty(tempCoinInfoBean.abbreviate)
                            && tempCoinInfoBean.abbreviate.toLowerCase().contains(keyWord.toLowerCase()))
                            || (!TextUtils.isEmpty(tempCoinInfoBean.name)
                            && tempCoinInfoBean.name.toLowerCase().contains(keyWord.toLowerCase()))) {
                        tempCoinList.add(tempCoinInfoBean);
                    }
                }
            }
            // Both inserts go to index 0, so the one done last comes first. Example: temp [X],
            // names [N], abbreviations [A] gives [N, X], then [A, N, X].
            tempCoinList.addAll(0, nameCoinList);
            tempCoinList.addAll(0, abbreviateCoinList);
        }

        // Research, exchanges and investors use only a substring match on their one text field,
        // and keep their source order.
        if (researchList != null && researchList.size() > 0) {
            for (int i = 0, size = researchList.size(); i < size; i++) {
                ResearchBean tempResearchBean = researchList.get(i);
                if (tempResearchBean != null) {
                    if (!TextUtils.isEmpty(tempResearchBean.title)
                            && tempResearchBean.title.toLowerCase().contains(keyWord.toLowerCase())) {
                        tempResearchList.add(tempResearchBean);
                    }
                }
            }
        }

        if (exchangeList != null && exchangeList.size() > 0) {
            for (int i = 0, size = exchangeList.size(); i < size; i++) {
                ExchangeBean tempExchangeBean = exchangeList.get(i);
                if (tempExchangeBean != null) {
                    if (!TextUtils.isEmpty(tempExchangeBean.exchangeName)
                            && tempExchangeBean.exchangeName.toLowerCase().contains(keyWord.toLowerCase())) {
                        tempExchangeList.add(tempExchangeBean);
                    }
                }
            }
        }

        if (investorList != null && investorList.size() > 0) {
            for (int i = 0, size = investorList.size(); i < size; i++) {
                InvestorBean tempInvestorBean = investorList.get(i);
                if (tempInvestorBean != null) {
                    if (!TextUtils.isEmpty(tempInvestorBean.investorName)
                            && tempInvestorBean.investorName.toLowerCase().contains(keyWord.toLowerCase())) {
                        tempInvestorList.add(tempInvestorBean);
                    }
                }
            }
        }

        // Posted even when every input list is null or empty, so listeners always get a signal to
        // reread the temp lists.
        EventBus.getDefault().post(new EventMessage("SEARCH_ALL_LIST"));

    }

    /**
     * Coin-only variant that uses the same three-tier ranking as the full search.
     */
    @Override
    public void searchKeyWord(String keyWord, List<CoinInfoBean> configCoinList, List<CoinInfoBean> tempCoinList) {
        // A null source returns without notifying the view. An empty list still reaches the
        // callback with tempCoinList as it is.
        if (configCoinList == null) {
            return;
        }

        int size = configCoinList.size();
        List<CoinInfoBean> abbreviateCoinList = new ArrayList<>();
        List<CoinInfoBean> nameCoinList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CoinInfoBean tempCoinInfoBean = configCoinList.get(i);
            if (tempCoinInfoBean != null) {
                if (!TextUtils.isEmpty(tempCoinInfoBean.abbreviate)
                        && TextUtils.equals(tempCoinInfoBean.abbreviate.toLowerCase(), keyWord.toLowerCase())) {
                    abbreviateCoinList.add(tempCoinInfoBean);
                } else if (!TextUtils.isEmpty(tempCoinInfoBean.name)
                        && TextUtils.equals(tempCoinInfoBean.name.toLowerCase(), keyWord.toLowerCase())) {
                    nameCoinList.add(tempCoinInfoBean);
                } else if ((!TextUtils.isEmpty(tempCoinInfoBean.abbreviate)
                        && tempCoinInfoBean.abbreviate.toLowerCase().contains(keyWord.toLowerCase()))
                        || (!TextUtils.isEmpty(tempCoinInfoBean.name)
                        && tempCoinInfoBean.name.toLowerCase().contains(keyWord.toLowerCase()))) {
                    tempCoinList.add(tempCoinInfoBean);
                }
            }
        }
        tempCoinList.addAll(0, nameCoinList);
        tempCoinList.addAll(0, abbreviateCoinList);

        // The instanceof check is also false when mView is null, so a detached view gets no
        // callback.
        if (mView instanceof SearchContract.SearchPortfolioView) {
            SearchContract.SearchPortfolioView view = (SearchContract.SearchPortfolioView) mView;
            view.findAllSearchListView(tempCoinList);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CoinInfoBean bean);
    }

    /**
     * The clicked view is not passed on; only the coin reaches the listener.
     */
    private void handleItemClick(CoinInfoBean bean, View view) {
        listener.onItemClick(bean);
    }

    /**
     * Builds one history chip that is 28dp high, has 16dp of horizontal padding and shows the
     * coin's abbreviate. Returns null for a null bean, and every caller skips a null result.
     */
    private TextView newTextView(Context context, CoinInfoBean bean) {
        if (bean == null) {
            return null;
        }

        TextRubikView tempText = new TextRubikView(context);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(28.0F));
        tempText.setLayoutParams(param);
        tempText.setFontWeight("400");
        tempText.setGravity(Gravity.CENTER_VERTICAL);
        tempText.setPadding(DisplayUtils.dip2px(16.0F), 0, DisplayUtils.dip2px(16.0F), 0);
        tempText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.getDpByDimen(com.fennono.lib_base.R.dimen.text_size_s));
        tempText.setTextColor(ContextCompat.getColor(context, com.fennono.lib_base.R.color.ti_title_color_primary));
        tempText.setBackgroundResource(R.drawable.research_selector);
        tempText.setText(bean.abbreviate);
        // The click handler is given this presenter and the bean, so a tap can be traced back to
        // this presenter's listener.
        tempText.setOnClickListener(new EditConfirmClickListener(SearchPresenter.this, bean, 5));

        return tempText;
    }

    /**
     * Moves the coin to the front of both the stored history and the chip row. The same index is
     * removed from each, so chip position i must match stored bean i. coinInfoBean.abbreviate must
     * be non-null, since equals is called on it.
     */
    public void addHistoryItem(FlowLayout flowLayout, CoinInfoBean coinInfoBean) {
        if (coinInfoBean == null) {
            return;
        }

        CoinInfoDTO tempHistoryCoin = MMKV.defaultMMKV().decodeParcelable("HISTORY_COIN_LIST", CoinInfoDTO.class);
        if (tempHistoryCoin != null && tempHistoryCoin.beans != null) {
            for (int i = 0; i < tempHistoryCoin.beans.size(); i++) {
                CoinInfoBean tempBean = tempHistoryCoin.beans.get(i);
                if (tempBean != null) {
                    // Duplicates are found by abbreviation alone, and only the first match is
                    // removed before the loop breaks.
                    if (coinInfoBean.abbreviate.equals(tempBean.abbreviate)) {
                        tempHistoryCoin.beans.remove(i);
                        flowLayout.removeViewAt(i);
                        break;
                    }
                }
            }

            // Example: ten stored beans with no duplicate, so index 9 is dropped and the insert
            // below brings the count back to ten. A removed duplicate already lowered the count to
            // nine, so nothing is trimmed.
            if (tempHistoryCoin.beans.size() >= 10) {
                tempHistoryCoin.beans.remove(9);
            }

            // Chips are trimmed by their own count, so the row and the stored list stay equal in
            // length only if they started equal.
            if (flowLayout.getChildCount() >= 10) {
                flowLayout.removeViewAt(9);
            }

            // Newest first, matching the chip inserted at position 0 below.
            tempHistoryCoin.beans.add(0, coinInfoBean);
            MMKV.defaultMMKV().encode("HISTORY_COIN_LIST", tempHistoryCoin);

            //不为空更新UI
            TextView newView = newTextView(flowLayout.getContext(), coinInfoBean);
            if (newView != null) {
                flowLayout.addView(newView, 0);
            }
        } else {
            // Taken when nothing is stored or the stored list is null. A fresh one-item history
            // replaces it, and the existing chips are left untouched.
            CoinInfoDTO tempCoinDTO = new CoinInfoDTO();
            tempCoinDTO.beans = new ArrayList<>();
            tempCoinDTO.beans.add(coinInfoBean);
            MMKV.defaultMMKV().encode("HISTORY_COIN_LIST", tempCoinDTO);

            TextView newView = newTextView(flowLayout.getContext(), coinInfoBean);
            if (newView != null) {
                flowLayout.addView(newView, 0);
            }
        }
    }

    @Override
    public void findBlogsRecommend(Map<String, String> map) {
        // The map goes through RequestBodyUtil.getSecretBody before the request. The subscription
        // is registered in rxManager. On success, data.list goes to a SearchView.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.findBlogsRecommend(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<ResearchBean>>() {
            @Override
            public void onSuccess(ListDTO<ResearchBean> data) {
                if (mView instanceof SearchContract.SearchView) {
                    SearchContract.SearchView view = (SearchContract.SearchView) mView;
                    view.findBlogsRecommendView(data.list);
                }
            }

            // The dialog is dismissed only when a view is still attached.
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        },true,true));
    }

    @Override
    public void findSearchHotList(Map<String, String> map) {
        // Same flow as findBlogsRecommend, but the whole response list is handed to
        // findSearchHotListView.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.findSearchHotList(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> data) {
                if (mView instanceof SearchContract.SearchView) {
                    SearchContract.SearchView view = (SearchContract.SearchView) mView;
                    view.findSearchHotListView(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        },true,true));
    }

    @Override
    public void saveCurrencyPortfolio(Map<String, String> map) {
        // mView is dereferenced here without a null check, unlike in the callbacks, so a view must
        // be attached when this is called.
        mView.showLoadingDialog();
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.saveCurrencyPortfolio(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<Object>() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }

            }

            @Override
            public void onSuccess(Object data) {
                // The success notice reaches only a SearchPortfolioView; any other view just has
                // its dialog dismissed.
                if (mView instanceof SearchContract.SearchPortfolioView) {
                    SearchContract.SearchPortfolioView view = (SearchContract.SearchPortfolioView) mView;
                    view.saveCurrencyPortfolioView();
                }
            }

        },true,true));
    }

    @Override
    public void setHistoryData(ConstraintLayout constraintLayout, FlowLayout flowLayout, List<CoinInfoBean> coinInfoBeanList) {
        // Null or empty input clears every chip and hides the history container.
        if (coinInfoBeanList == null || coinInfoBeanList.size() == 0) {
            flowLayout.removeAllViews();
            constraintLayout.setVisibility(View.GONE);
        } else {
            // Existing chips are not removed in this branch; each non-null bean's chip is appended
            // after them in list order.
            constraintLayout.setVisibility(View.VISIBLE);
            for (CoinInfoBean bean : coinInfoBeanList) {
                TextView tempText = newTextView(flowLayout.getContext(), bean);
                if (tempText != null) {
                    flowLayout.addView(tempText);
                }
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static entry point that forwards a chip click to the given presenter's private handler, and
     * from there to its registered listener.
     */
    public static void dispatchTextViewClick(SearchPresenter presenter, CoinInfoBean bean, View clickView) {
        presenter.handleItemClick(bean, clickView);
    }

}
