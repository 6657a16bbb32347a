/*
 * Runs each portfolio request and sends its result to whichever screen is attached. Every method
 * follows the same path: it wraps the caller's map with RequestBodyUtil.getSecretBody, asks mModel
 * for the Observable, and subscribes through RxSchedulerHelper. It then registers the subscription
 * with rxManager and handles the outcome in an anonymous RxObserverListener. Because mView is
 * typed only as IBaseView, each onSuccess checks the view's interface before casting; a view of
 * another type gets no data callback. The chart requests also send null to the view on a business
 * error.
 */
package com.fennono.token.module.portfolio;

import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioInfoBen;
import com.fennono.token.bean.PortfolioRateHistoryInfoBean;

import java.util.List;
import java.util.Map;

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_network.rx.RxSchedulerHelper;

/**
 * One instance can serve any portfolio screen; which callbacks run depends on the interfaces the
 * attached mView implements.
 */
public class PortfolioPresenter extends PortfolioContract.Presenter {
    @Override
    public void getPortfolioList() {
        // getSecretBody receives null because listing portfolios needs no caller parameters; the
        // two trailing true flags are passed the same way by every method here.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getPortfolioList(RequestBodyUtil.getSecretBody(null)), new RxObserverListener<List<PortfolioHeadBean>>() {
            @Override
            public void onSuccess(List<PortfolioHeadBean> bean) {
                // instanceof is false when mView is null, so a result that arrives after the view
                // is gone is dropped instead of causing a NullPointerException.
                if(mView instanceof PortfolioContract.PortfolioView){
                    ((PortfolioContract.PortfolioView)mView).getPortfolioListView(bean);
                }
            }

            // Calls super first so the listener's own completion handling runs before the loading
            // dialog is dismissed; the null check guards against a view that is already gone.
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void getPortfolioCoinList(Map<String, String> params) {
        // The same response type serves two screens, so the result is routed by view type.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getPortfolioCoinList(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<PortfolioInfoBen>() {
            @Override
            public void onSuccess(PortfolioInfoBen bean) {
                // The order of the checks matters: a view implementing both PortfolioItemView and
                // PortfolioDetailPNLView receives only getPortfolioCoinListView.
                if(mView instanceof PortfolioContract.PortfolioItemView){
                    ((PortfolioContract.PortfolioItemView)mView).getPortfolioCoinListView(bean);
                }else if (mView instanceof PortfolioContract.PortfolioDetailPNLView){
                    ((PortfolioContract.PortfolioDetailPNLView)mView).getPortfolioInfoListView(bean);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void getPortfolioInfoList(Map<String, String> params) {
        // Fetches portfolio info for the PNL screen only; any other view type gets the dialog
        // dismissed but no data.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getPortfolioInfoList(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<PortfolioInfoBen>() {
            @Override
            public void onSuccess(PortfolioInfoBen bean) {
                if(mView instanceof PortfolioContract.PortfolioDetailPNLView){
                    ((PortfolioContract.PortfolioDetailPNLView)mView).getPortfolioInfoListView(bean);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }

            // Overrides onError only to delegate to the listener's default handling, so errors
            // behave as in the other methods.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true, true));
    }

    @Override
    public void deletePortfolio(Map<String, String> params) {
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.deletePortfolio(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<Object>() {

            @Override
            public void onSuccess(Object bean) {
                // The server's response body is ignored; success alone tells the detail screen
                // that the portfolio was deleted.
                if(mView instanceof PortfolioContract.PortfolioDetailView){
                    ((PortfolioContract.PortfolioDetailView)mView).deletePortfolioView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void getPortfolioAssetsHistory(Map<String, String> params) {
        // First of four chart requests for PortfolioDetailTotalBalanceView; each one passes null
        // to the view when the server returns a business error.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getPortfolioAssetsHistory(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<List<CoinInfoBean.PriceBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean.PriceBean> bean) {
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getPortfolioAssetsHistoryView(bean);
                }
            }
            // Sending null after the default error handling lets the chart screen clear or reset
            // its state, for example an empty history, instead of waiting for data that will not
            // come.
            @Override
            public void onBusinessError(ApiError apiError) {
                super.onBusinessError(apiError);
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getPortfolioAssetsHistoryView(null);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void getPortfolioProportion(Map<String, String> params) {
        // Loads each coin's share of the portfolio; on a business error the view gets null rather
        // than an empty list.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getPortfolioProportion(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> bean) {
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getPortfolioProportionView(bean);
                }
            }
            @Override
            public void onBusinessError(ApiError apiError) {
                super.onBusinessError(apiError);
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getPortfolioProportionView(null);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void getYieldRatingHistory(Map<String, String> params) {
        // Loads the history of yield ratings as one PortfolioRateHistoryInfoBean; a business error
        // sends null to the same callback.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getYieldRatingHistory(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<PortfolioRateHistoryInfoBean>() {
            @Override
            public void onSuccess(PortfolioRateHistoryInfoBean bean) {
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getYieldRatingHistoryView(bean);
                }
            }

            @Override
            public void onBusinessError(ApiError apiError) {
                super.onBusinessError(apiError);
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getYieldRatingHistoryView(null);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void savePortfolioCurrency(Map<String, String> params) {
        // Saves the set of coins chosen for a portfolio; only a PortfolioItemView is told when it
        // succeeds, and the response body is not used.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.savePortfolioCurrency(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if(mView instanceof PortfolioContract.PortfolioItemView){
                    ((PortfolioContract.PortfolioItemView)mView).savePortfolioCurrencyView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void savePortfolio(Map<String, String> params) {
        // Used both to create and to update a portfolio; the saved PortfolioHeadBean from the
        // server goes to whichever screen asked.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.savePortfolio(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<PortfolioHeadBean>() {

            @Override
            public void onSuccess(PortfolioHeadBean bean) {
                // A PortfolioAddView is checked first, so a view implementing both interfaces is
                // treated as the add screen.
                if(mView instanceof PortfolioContract.PortfolioAddView){
                    ((PortfolioContract.PortfolioAddView)mView).savePortfolioView(bean);
                }else if (mView instanceof PortfolioContract.PortfolioDetailView){
                    ((PortfolioContract.PortfolioDetailView)mView).savePortfolioView(bean);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void saveCurrencyNumbersAndPrice(Map<String, String> params,int position) {
        // The anonymous listener captures params and position, so the callback can report exactly
        // what was sent once the save succeeds.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.saveCurrencyNumbersAndPrice(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<Object>() {

            @Override
            public void onSuccess(Object bean) {
                // Values come from the caller's map under the keys "numbers" and "pricePerCoin",
                // not from the server; if the caller omitted a key, the view receives null for it.
                // For example, a map with numbers "2.5" and pricePerCoin "100" saved for row 3
                // calls back with ("2.5", "100", 3).
                if(mView instanceof PortfolioContract.PortfolioItemView){
                    ((PortfolioContract.PortfolioItemView)mView).saveCurrencyNumbersAndPriceView(params.get("numbers"),params.get("pricePerCoin"),position);
                }else if (mView instanceof PortfolioContract.PortfolioDetailPNLView){
                    ((PortfolioContract.PortfolioDetailPNLView)mView).saveCurrencyNumbersAndPriceView(params.get("numbers"),params.get("pricePerCoin"),position);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void getYieldHistory(Map<String, String> params) {
        // Loads the history of total yield; it follows the same null-on-business-error pattern as
        // getPortfolioAssetsHistory.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getYieldHistory(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<List<CoinInfoBean.PriceBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean.PriceBean> bean) {
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getYieldHistoryView(bean);
                }
            }

            @Override
            public void onBusinessError(ApiError apiError) {
                super.onBusinessError(apiError);
                if(mView instanceof PortfolioContract.PortfolioDetailTotalBalanceView){
                    ((PortfolioContract.PortfolioDetailTotalBalanceView)mView).getYieldHistoryView(null);
                }
            }

            // As in every method here, the dialog is dismissed in onComplete after
            // super.onComplete runs.
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        }, true, true));
    }



}
