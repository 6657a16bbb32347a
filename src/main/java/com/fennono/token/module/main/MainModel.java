/*
 * Implements the main module's Model against TokenApi. Each method takes the caller's parameter
 * map and returns the Observable from exactly one TokenApi call, obtained through getApiService(),
 * with no caching, retry or transformation of the result. Only saveUserCurrency converts the map
 * first, through RequestBodyUtil.getFormBody; every other method passes the map straight to the
 * service. Contract method names and service method names often differ, for example updateCoinList
 * calls findPriceChangeList, so this class is where each contract request is tied to its endpoint.
 */
package com.fennono.token.module.main;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.ArticleStateBean;
import com.fennono.token.bean.AuthorDetailBean;
import com.fennono.token.bean.ChartTrendBean;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.FirstPageDailyCoinRecordBean;
import com.fennono.token.bean.GasFeeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.MarketInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.ShareUrlBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.bean.dto.FindDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.bean.dto.NewsDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import api.TokenApi;

/**
 * Binding the type parameter to TokenApi is what lets getApiService() be called with TokenApi
 * methods in every override.
 */
public class MainModel extends MainContract.Model<TokenApi> {

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> updateCoinList(Map<String, String> map) {
        // The gain list maps to findPriceChangeList and returns a plain List, which matches
        // MarketView.updateCoinListView and QuickMessageView.updateCoinListView without
        // unwrapping.
        return getApiService().findPriceChangeList(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findFirstHotCoin(Map<String, String> map) {
        return getApiService().getHotCoins(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getCoinList(Map<String, String> map) {
        // The market-cap ranking comes from listQuotations, whereas getWorldCupList below uses
        // listQuotationPage, a different endpoint with the same ListDTO result type.
        return getApiService().listQuotations(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> saveUserCurrency(Map<String, String> map) {
        // Unlike every other override, the map goes through RequestBodyUtil.getFormBody first and
        // the service receives the converted body. Adding a parameter still means adding a map
        // entry before this call.
        return getApiService().saveUserCurrency(RequestBodyUtil.getFormBody(map));
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> selectUserCurrency(Map<String, String> map) {
        return getApiService().selectUserCurrencies(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findSearchHotList(Map<String, String> map) {
        return getApiService().findSearchHotList(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> saveCurrencyNumbers(Map<String, String> map) {
        // Although this is also a save, it passes the raw map, so the two save calls build their
        // requests differently.
        return getApiService().saveCurrencyNumbers(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getWorldCupList(Map<String, String> map) {
        return getApiService().listQuotationPage(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<NewsDTO>>> getQuickMessage(Map<String, String> map) {
        return getApiService().listNewsFeed(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ArticleStateBean>> collectState(Map<String, String> map) {
        return getApiService().getArticleCollectState(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> collectArticle(Map<String, String> map) {
        return getApiService().collectArticle(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> collectArticleList(Map<String, String> map) {
        return getApiService().listCollectedArticles(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<ResearchBean>>> getBanner(Map<String, String> map) {
        // The names cross over here: getBanner reads findRecommendBlogs while findFirstBanner
        // reads getBanners. When tracing an endpoint, check it here rather than relying on the
        // contract method name.
        return getApiService().findRecommendBlogs(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<ResearchBean>>> findFirstBanner(Map<String, String> map) {
        return getApiService().getBanners(map);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> findBlogsRecommend(Map<String, String> params) {
        // The research recommendations come from listResearch as a ListDTO page, unlike
        // getBanner's plain list.
        return getApiService().listResearch(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<FirstPageDailyCoinRecordBean>> getDailyCoinRecord(Map<String, String> params) {
        return getApiService().getDailyCoinRecord(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> saveDailyCoinRecord(Map<String, String> params) {
        return getApiService().saveDailyCoinRecord(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<InvestorBean>>> getInvestorList(Map<String, String> params) {
        return getApiService().listInvestors(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> getExchangeList(Map<String, String> params) {
        return getApiService().listExchanges(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<Price24H>>> findSecondPriceList(Map<String, String> params) {
        // Both price series return List<Price24H>. The seconds series uses getPriceSecond, and
        // find24HPriceList below uses getPriceMinute.
        return getApiService().getPriceSecond(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<Price24H>>> find24HPriceList(Map<String, String> params) {
        return getApiService().getPriceMinute(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ChartTrendBean>> getAssetsHistory(Map<String, String> params) {
        return getApiService().getAssetsHistory(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<FindDTO>>> findFind(Map<String, String> params) {
        // Discover content comes from listDiscover; the caller's loadMode never reaches this
        // layer, only the map does.
        return getApiService().listDiscover(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> selectAuthorArticle(Map<String, String> params) {
        // Author articles and the author detail use two separate endpoints, so a screen showing
        // both issues two independent requests.
        return getApiService().listAuthorArticles(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<AuthorDetailBean>> selectAuthorDetail(Map<String, String> params) {
        return getApiService().getAuthorDetail(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<ShareUrlBean>> shareUrl(Map<String, String> params) {
        return getApiService().getShareUrl(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<List<WidgetsBean>>> getWidgetsList(Map<String, String> params) {
        return getApiService().queryWidgetList(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<MarketInfoBean>> getMarketInfo(Map<String, String> params) {
        // Market info maps to getTopInfo, one more case where the endpoint name differs from the
        // contract name.
        return getApiService().getTopInfo(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<GasFeeBean>> getGasFee(Map<String, String> params) {
        return getApiService().getGasFee(params);
    }

}
