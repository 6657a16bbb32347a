/*
 * Binds the coin contract's Model to the TokenApi service. Each override gets the service from
 * getApiService(), which comes from the BaseModel chain. It passes the options map unchanged to
 * one TokenApi method and returns that method's Observable as is. Nothing is mapped, scheduled,
 * cached or error-handled here, so threading and unwrapping are left to whoever subscribes. Many
 * overrides call a TokenApi method with a different name from their own, which matters when
 * tracing a screen's request to its endpoint.
 */
package com.fennono.token.module.coin;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinDetailBeanTemp;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.CoinTokenLocationBean;
import com.fennono.token.bean.CoinTokenomicsBean;
import com.fennono.token.bean.CoinTrendBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.PriceProgressBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.ScoreBean;
import com.fennono.token.bean.TeamBean;
import com.fennono.token.bean.dto.CoinNewsDTO;
import com.fennono.token.bean.dto.CurrencyCoinListDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.bean.dto.NoticeDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import api.TokenApi;

/**
 * Fixing the API type argument to TokenApi is what lets every override below call TokenApi methods
 * on getApiService().
 */
public class CoinModel extends CoinContract.Model<TokenApi> {

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> exchangeMarketPageList(Map<String, String> options) {
        return getApiService().exchangeMarketPageList(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<QuickMessageBean>>> getAllNewsTags(Map<String, String> options) {
        // The API name differs from the model name here, so getAllNewsTags and listQuickMessages
        // are the same request.
        return getApiService().listQuickMessages(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<MarkBean>>> getAllTags(Map<String, String> options) {
        // getAllTags is served by searchRemarks, which already yields a plain List<MarkBean>. No
        // ListDTO has to be unwrapped for the tags view.
        return getApiService().searchRemarks(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<CoinDetailBean>> getCurrencyDetails(Map<String, String> options) {
        return getApiService().getCurrencyDetails(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> getCurrencyMarkets(Map<String, String> options) {
        // getCurrencyMarkets reaches the API as listMarkets.
        return getApiService().listMarkets(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<CoinNewsDTO>> getCurrencyNewsList(Map<String, String> options) {
        // The news request is listCurrencyDetailsNews on the API.
        return getApiService().listCurrencyDetailsNews(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<NoticeDTO>> getCurrencyNotice(Map<String, String> options) {
        return getApiService().getCurrencyNotice(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getCurrencyPriceHistory(Map<String, String> options) {
        // The price history request is getPriceHistory on the API.
        return getApiService().getPriceHistory(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<ResearchBean>>> getCurrencyResearchList(Map<String, String> options) {
        return getApiService().listCurrencyResearch(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinTokenomicsBean>>> getCurrencyTokenList(Map<String, String> options) {
        return getApiService().listCurrencyTokens(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinTokenLocationBean>>> getCurrencyTokenLocation(Map<String, String> options) {
        // The API method for the token location list is getTokenAllocation; a search by the model
        // name alone will not find it.
        return getApiService().getTokenAllocation(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinTrendBean>>> getCurrencyTrendHistory(Map<String, String> options) {
        return getApiService().getCurrencyTrendHistory(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<CoinDetailBeanTemp>> getDetail(Map<String, String> options) {
        // getDetail forwards to getDetailInfo, the same name as CoinDetailView's callback for this
        // payload.
        return getApiService().getDetailInfo(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> getExchangeCoinList(Map<String, String> options) {
        // The exchange coin list is listMarketExchanges on the API.
        return getApiService().listMarketExchanges(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ExchangeBean>> getExchangeDetail(Map<String, String> options) {
        return getApiService().getExchangeDetails(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<NoticeDTO>> getExchangeNoticeCoins(Map<String, String> options) {
        // getExchangeNoticeCoins forwards to getExchangeNotice and returns the same NoticeDTO type
        // as the currency and investor notices.
        return getApiService().getExchangeNotice(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> getAllResearchTags(Map<String, String> options) {
        // The research tags request is listQuickResearchMessagesTags on the API.
        return getApiService().listQuickResearchMessagesTags(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinTrendBean>>> getExchangeVolumeHistory(Map<String, String> options) {
        return getApiService().getExchangeVolumeHistory(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<CurrencyCoinListDTO>> getFindSearchCurrencyRemarkList(Map<String, String> options) {
        // The remark search is findSearchCurrencyRemarks on the API.
        return getApiService().findSearchCurrencyRemarks(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getInvestorCoins(Map<String, String> options) {
        // getInvestorCoins is served by getInvestorCurrencyDetails, which returns a ListDTO of
        // CoinInfoBean, not an investor object.
        return getApiService().getInvestorCurrencyDetails(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<NoticeDTO>> getInvestorCurrencyNotice(Map<String, String> options) {
        return getApiService().getInvestorNotice(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<InvestorBean>> getInvestorDetail(Map<String, String> options) {
        // The investor detail is getInvestorBaseDetails on the API.
        return getApiService().getInvestorBaseDetails(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<PriceProgressBean>>> getProgressPrice(Map<String, String> options) {
        // getProgressPrice maps to getMaxMinPrices, which returns a list of PriceProgressBean.
        return getApiService().getMaxMinPrices(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ScoreBean>> getScoreAdd(Map<String, String> options) {
        // Despite its get prefix, getScoreAdd forwards to addScore. It is the one score request
        // here that the API names as an add.
        return getApiService().addScore(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ScoreBean>> getScoreDefault(Map<String, String> options) {
        // getScoreDefault forwards to getScore, while getScoreDetail below uses getScoreDetails.
        // The two differ by one letter, so check which one a screen needs.
        return getApiService().getScore(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<ScoreBean>>> getScoreDetail(Map<String, String> options) {
        return getApiService().getScoreDetails(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<TeamBean>>> getTeam(Map<String, String> options) {
        // getTeam is served by listCurrencyTemp, which returns List<TeamBean>.
        return getApiService().listCurrencyTemp(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<CoinDetailBeanTemp>> upVoteCurrency(Map<String, String> options) {
        // upVoteCurrency keeps the same name on the API and returns a CoinDetailBeanTemp, like
        // getDetailInfo.
        return getApiService().upVoteCurrency(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> collectCurrency(Map<String, String> options) {
        return getApiService().collectCurrency(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getAllCoinTags(Map<String, String> options) {
        // getAllCoinTags reaches the API as listAllCryptoCurrencies and returns a ListDTO of
        // CoinInfoBean.
        return getApiService().listAllCryptoCurrencies(options);
    }

}
