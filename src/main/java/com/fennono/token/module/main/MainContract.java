/*
 * Declares the model-view-presenter contract for the main module. The Model turns a map of string
 * request parameters into an RxJava Observable of a BaseHttpResponseSecret-wrapped result. The
 * Presenter exposes void entry points with matching names for screens to call. The view interfaces
 * declare the callbacks that take the resulting data. Every data method on Model and Presenter
 * takes a Map<String, String>, so parameter names and values are assembled by the caller rather
 * than typed here. The Presenter is bound to the raw Model type and to plain IBaseView, not to any
 * of the screen-specific view interfaces declared below.
 */
package com.fennono.token.module.main;

import android.app.Activity;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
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

public interface MainContract {

    /**
     * Declares no callbacks of its own, so it adds nothing beyond IBaseView.
     */
    interface MainView extends IBaseView {

    }

    /**
     * Generic over the API service type, so a subclass picks the service interface that its
     * overrides call. Each result arrives inside BaseHttpResponseSecret rather than bare, and
     * every method takes only a parameter map.
     */
    abstract class Model<API> extends BaseModel<API> {

        /**
         * 查询系统推荐的币种列表
         *
         * @param queryMap
         */
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findFirstHotCoin(Map<String, String> queryMap);


        //查询首页数据排行——市值榜
        public abstract Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getCoinList(Map<String, String> queryMap);

        //查询首页数据排行——涨幅榜
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> updateCoinList(Map<String, String> queryMap);


        /**
         * 设置->用户关注接口
         */
        public abstract Observable<BaseHttpResponseSecret<Object>> saveUserCurrency(Map<String, String> map);

        /**
         * 查询->用户关注列表接口
         */
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> selectUserCurrency(Map<String, String> calendarUserId);


        //发现页面搜索热词
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findSearchHotList(Map<String, String> calendarUserId);


        /**
         * 设置->保存用户自选币种接口列表数据.
         */
        public abstract Observable<BaseHttpResponseSecret<Object>> saveCurrencyNumbers(Map<String, String> params);


        /**
         * Returns a ListDTO page of coins. WorldCupFragmentView.getWorldCupListView takes a plain
         * List, so the list has to be taken out of the page before it reaches that callback.
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getWorldCupList(Map<String, String> params);

        /**
         * 获取快讯列表
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<NewsDTO>>> getQuickMessage(Map<String, String> params);

        /**
         * 查询文章收藏状态
         */
        public abstract Observable<BaseHttpResponseSecret<ArticleStateBean>> collectState(Map<String, String> params);

        /**
         * 收藏文章
         */

        public abstract Observable<BaseHttpResponseSecret<Object>> collectArticle(Map<String, String> params);

        /**
         * 收藏文章列表
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> collectArticleList(Map<String, String> params);


        /**
         * Returns a plain List rather than a ListDTO page, so no paging data comes back with these
         * banners.
         */
        public abstract Observable<BaseHttpResponseSecret<List<ResearchBean>>> getBanner(Map<String, String> params);


        /**
         * Same result type as getBanner, but a separate request whose results go to
         * TabFirstPageView.findFirstBannerView.
         */
        public abstract Observable<BaseHttpResponseSecret<List<ResearchBean>>> findFirstBanner(Map<String, String> params);

        /**
         * Read half of a read/write pair: the read yields a FirstPageDailyCoinRecordBean, and
         * saveDailyCoinRecord below yields only an untyped Object payload.
         */
        public abstract Observable<BaseHttpResponseSecret<FirstPageDailyCoinRecordBean>> getDailyCoinRecord(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<Object>> saveDailyCoinRecord(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<ListDTO<InvestorBean>>> getInvestorList(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> getExchangeList(Map<String, String> params);

        /**
         * findSecondPriceList and find24HPriceList share the Price24H element type and the same
         * parameter shape, so the map contents select what each endpoint returns.
         */
        public abstract Observable<BaseHttpResponseSecret<List<Price24H>>> findSecondPriceList(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<List<Price24H>>> find24HPriceList(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<ChartTrendBean>> getAssetsHistory(Map<String, String> params);

        /**
         * Returns a ListDTO page of FindDTO, which TabFindPageView.findFindView receives whole,
         * together with a page number.
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<FindDTO>>> findFind(Map<String, String> params);


        public abstract Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> selectAuthorArticle(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<AuthorDetailBean>> selectAuthorDetail(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<ShareUrlBean>> shareUrl(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<List<WidgetsBean>>> getWidgetsList(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<MarketInfoBean>> getMarketInfo(Map<String, String> params);

        public abstract Observable<BaseHttpResponseSecret<GasFeeBean>> getGasFee(Map<String, String> params);

        //市场视图active研报
        public abstract Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> findBlogsRecommend(Map<String, String> params);
    }

    /**
     * Every method returns void, so results are never handed straight back to the caller. Most
     * take only the map that is forwarded to the matching Model method.
     */
    abstract class Presenter extends BasePresenter<IBaseView, Model> {

        public abstract void selectAuthorArticle(Map<String, String> params);

        public abstract void selectAuthorDetail(Map<String, String> params);

        /**
         * Unlike most entry points, this one takes an extra boolean isLoading beside the parameter
         * map; the Model's shareUrl has no such argument.
         */
        public abstract void shareUrl(Map<String, String> params, boolean isLoading);

        public abstract void collectState(Map<String, String> params);

        public abstract void getWidgetsList(Map<String, String> params);

        public abstract void getGasFee(Map<String, String> params);

        /**
         * The parameter is named findHotList here but is forwarded as the same kind of map the
         * Model's findSearchHotList takes.
         */
        public abstract void findSearchHotList(Map<String, String> findHotList);

        //查询关注列表排序（查询涨幅榜，查询关注列表）
        public abstract void updateCoinList(Map<String, String> queryMap);

        /**
         * 查询系统推荐的币种列表
         *
         * @param queryMap
         */
        public abstract void findFirstHotCoin(Map<String, String> queryMap);

        /**
         * Its result and the later saveUserCurrency result have callbacks on both CollectView and
         * EditCollectView. On CollectView the save callback carries the isContinue flag, while on
         * EditCollectView it takes nothing.
         */
        public abstract void selectUserCurrency(Map<String, String> calendarUserId);

        /**
         * 设置->用户关注接口
         */
        public abstract void saveUserCurrency(Map<String, String> map, boolean isContinue);


        //查询首页数据排行——市值榜
        public abstract void getCoinList(Map<String, String> queryMap);


        /**
         * 设置->用户默认币种接口
         */
        public abstract void saveCurrencyNumbers(Map<String, String> map, int type);

        /**
         * 世界杯专题数据列表
         */
        public abstract void getWorldCupList(Map<String, String> map);


        /**
         * 获取快讯列表
         *
         * @param loginRecordTopList
         */
        public abstract void getQuickMessage(Map<String, String> loginRecordTopList);

        /**
         * The collect callback takes no arguments on both CollectArticleListView and
         * WebViewArticleView, so only the fact that the call completed reaches the view.
         */
        public abstract void collectArticle(Map<String, String> params);

        public abstract void collectArticleList(Map<String, String> params);

        /**
         * getBanner feeds BlogView.getBannerView, whereas findFirstBanner feeds TabFirstPageView.
         */
        public abstract void getBanner(Map<String, String> params);

        public abstract void findFirstBanner(Map<String, String> params);

        //市场视图active研报
        public abstract void findBlogsRecommend(Map<String, String> params);

        public abstract void getDailyCoinRecord(Map<String, String> params);

        /**
         * No view callback is declared for this save, unlike the read, which has
         * TabFirstPageView.getDailyCoinRecordView.
         */
        public abstract void saveDailyCoinRecord(Map<String, String> params);

        public abstract void getInvestorList(Map<String, String> params);

        public abstract void getExchangeList(Map<String, String> params);

        public abstract void getAssetsHistory(Map<String, String> params);

        /**
         * loadMode is taken here but the Model's findFind sees only the map, so any paging mode is
         * handled above the Model. TabFindPageView.findFindView reports an int pageNo back.
         */
        public abstract void findFind(Map<String, String> params, int loadMode);

        /**
         * Result type is MarketInfoBean, delivered through TabFirstPageView.getMarketInfoView.
         */
        public abstract void getMarketInfo(Map<String, String> params);


        /**
         * 退出App提示
         */
        public abstract void exitAppAfterTwice(Activity activity);
    }

    /**
     * 世界杯专题
     */
    interface WorldCupFragmentView extends IBaseView {
        /**
         * Takes a plain List while the Model yields a ListDTO page.
         */
        void getWorldCupListView(List<CoinInfoBean> coinList);
    }

    /**
     * 币种市值列表排行
     */
    interface SelfMarketFragmentView extends IBaseView {
        /**
         * SelfMarketFragmentView and FirstPageRankFragmentView declare identical getCoinListView
         * signatures. They are still distinct types, so a reference to one cannot be used where
         * the other is expected.
         */
        void getCoinListView(List<CoinInfoBean> coinList);
    }


    /**
     * 行情->首页->币市值列表排行接口
     *
     */
    interface FirstPageRankFragmentView extends IBaseView {
        void getCoinListView(List<CoinInfoBean> coinList);
    }

    interface ExchangeItemFragmentView extends IBaseView {
        /**
         * Receives a plain List although the Model's getExchangeList returns a ListDTO page.
         */
        void getExchangeListView(List<ExchangeBean> data);
    }


    interface InvestorFragmentView extends IBaseView {
        /**
         * As with exchanges, the Model returns a ListDTO page while this callback takes only the
         * list.
         */
        void getInvestorListView(List<InvestorBean> data);
    }

    /**
     * getCoinListPassView and getCoinListView take the same List<CoinInfoBean> type, so an
     * implementation can tell them apart only by which method is invoked.
     */
    interface MarketView extends IBaseView {

        void getCoinListPassView(List<CoinInfoBean> coinList);

        void getCoinListView(List<CoinInfoBean> coinList);

        /**
         * Matches the Model's updateCoinList directly, because that call already returns a plain
         * List rather than a page.
         */
        void  updateCoinListView(List<CoinInfoBean> coinList);

    }

    /**
     * Declares seven callbacks, each taking the single result of one request: daily record, hot
     * coins, banners, research, market info, gas fee and widgets.
     */
    interface TabFirstPageView extends IBaseView {

        void getDailyCoinRecordView(FirstPageDailyCoinRecordBean data);

        void findFirstHotCoinView(List<CoinInfoBean> data);

        void findFirstBannerView(List<ResearchBean> data);

        void findBlogsRecommendView(List<ResearchBean> data);

        void getMarketInfoView(MarketInfoBean data);

        void getGasFeeView(GasFeeBean data);

        /**
         * Named like the presenter's getWidgetsList, but here it is the view callback that
         * receives the list, not a request.
         */
        void getWidgetsList(List<WidgetsBean> data);
    }

    interface TabFindPageView extends IBaseView {
        /**
         * Unlike most views here, it receives the whole ListDTO page plus pageNo instead of a bare
         * list.
         */
        void findFindView(ListDTO<FindDTO> data, int pageNo);
    }

    interface CollectView extends IBaseView {
        void selectUserCurrencyView(List<CoinInfoBean> data);
        void findSearchHotListView(List<CoinInfoBean> coinList);

        void saveUserCurrencyView(boolean isContinue);

        /**
         * Receives a String number and an int selectItem, whereas the presenter's
         * saveCurrencyNumbers takes an int type beside the map.
         */
        void saveCurrencyNumbersView(String number, int selectItem);

    }

    interface EditCollectView extends IBaseView {
        void selectUserCurrencyView(List<CoinInfoBean> coinList);

        void saveUserCurrencyView();
    }

    interface QuickMessageView extends IBaseView {
        /**
         * Receives the whole ListDTO page of news. The second callback reuses the gain-list result
         * type that MarketView also receives.
         */
        void getQuickMessageView(ListDTO<NewsDTO> data);
        void  updateCoinListView(List<CoinInfoBean> data);
    }

    interface BlogView extends IBaseView {

        /**
         * getBannerView and findBlogsRecommendView both take List<ResearchBean>, although the
         * Model returns a plain List for the first and a ListDTO page for the second.
         */
        void getBannerView(List<ResearchBean> data);

        void findBlogsRecommendView(List<ResearchBean> data);
    }

    interface CollectArticleListView extends IBaseView {

        void collectArticleListView(List<ResearchBean> data);

        void collectArticleView();
    }

    interface ShareBeanView extends IBaseView {

        /**
         * Takes the ShareUrlBean unwrapped from BaseHttpResponseSecret.
         */
        void shareUrlView(ShareUrlBean data);
    }

    interface AuthorResearchView extends IBaseView {
        /**
         * Author articles arrive as a plain List, although the Model's selectAuthorArticle returns
         * a ListDTO page.
         */
        void selectAuthorArticleView(List<ResearchBean> data);

        void selectAuthorDetailView(AuthorDetailBean data);
    }

    interface WebViewArticleView extends IBaseView {
        /**
         * collectStateView carries the ArticleStateBean, while collectArticleView carries no data.
         */
        void collectStateView(ArticleStateBean data);

        void collectArticleView();
    }
}
