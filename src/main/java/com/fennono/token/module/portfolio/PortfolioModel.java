/*
 * Implements the portfolio Model against TokenApi. Each of its eleven methods forwards the
 * parameter map it receives to one call on the service returned by getApiService. It returns that
 * call's Observable as is, with no scheduling, mapping or error handling added here. Subscription,
 * threading and result dispatch happen in PortfolioPresenter, which builds the map with
 * RequestBodyUtil.getSecretBody before calling in.
 */
package com.fennono.token.module.portfolio;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioInfoBen;
import com.fennono.token.bean.PortfolioRateHistoryInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import api.TokenApi;

/**
 * Binds the generic API type to TokenApi, so getApiService returns a TokenApi.
 */
public class PortfolioModel extends PortfolioContract.Model<TokenApi> {

    @Override
    public Observable<BaseHttpResponseSecret<List<PortfolioHeadBean>>> getPortfolioList(Map<String, String> params) {
        // The service method names often differ from the model's own names: getPortfolioList calls
        // listPortfolios, getPortfolioCoinList calls listPortfolioInfos and getPortfolioInfoList
        // calls getPortfolioInfo. When tracing a request to its endpoint, follow these calls
        // rather than matching names.
        return getApiService().listPortfolios(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<PortfolioInfoBen>> getPortfolioCoinList(Map<String, String> params) {
        return getApiService().listPortfolioInfos(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<PortfolioInfoBen>> getPortfolioInfoList(Map<String, String> params) {
        return getApiService().getPortfolioInfo(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> deletePortfolio(Map<String, String> params) {
        // Maps to deletePortfolioInfo, not to a method named deletePortfolio.
        return getApiService().deletePortfolioInfo(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getPortfolioAssetsHistory(Map<String, String> params) {
        return getApiService().getPortfolioAssetsHistory(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<PortfolioRateHistoryInfoBean>> getYieldRatingHistory(Map<String, String> params) {
        return getApiService().getYieldRatingHistory(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> getPortfolioProportion(Map<String, String> params) {
        return getApiService().getPortfolioProportion(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> savePortfolioCurrency(Map<String, String> params) {
        // Maps to savePortfolioList, which stores the coin selection for a portfolio.
        return getApiService().savePortfolioList(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<PortfolioHeadBean>> savePortfolio(Map<String, String> params) {
        return getApiService().savePortfolio(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> saveCurrencyNumbersAndPrice(Map<String, String> params) {
        return getApiService().saveCurrencyNumbersAndPrice(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getYieldHistory(Map<String, String> params) {
        return getApiService().getYieldHistory(params);
    }
}
