/*
 * Declares the coin, exchange, investor and tag screens as model, views and presenter. Model lists
 * every backend request as an Observable of a BaseHttpResponseSecret payload. The view interfaces
 * list the callbacks each screen implements. Presenter has one void method for each Model method,
 * with the same name. Every request takes a Map<String, String> of options, so the compiler does
 * not check parameter names or types. Presenter methods return nothing, so results can reach a
 * screen only through the view callbacks.
 */
package com.fennono.token.module.coin;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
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

public interface CoinContract {

    /**
     * API is the service type passed up to BaseModel and is fixed by a concrete subclass. Callers
     * see only the Observable each method returns, not which service method stands behind it.
     */
    abstract class Model<API> extends BaseModel<API> {
        /**
         * The payload is a ListDTO, but CoinDetailSpotMarketView.exchangeMarketPageListView takes
         * a plain List<ExchangeBean>. The list therefore has to be taken out of the wrapper
         * between this call and the view.
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> exchangeMarketPageList(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ListDTO<QuickMessageBean>>> getAllNewsTags(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<MarkBean>>> getAllTags(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<CoinDetailBean>> getCurrencyDetails(Map<String, String> options);

        /**
         * The same ListDTO-to-List gap exists here for CoinNewDetailMarketsView. It also exists
         * for getExchangeCoinList, getAllResearchTags, getAllNewsTags and getAllCoinTags with
         * their views.
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> getCurrencyMarkets(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<CoinNewsDTO>> getCurrencyNewsList(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<NoticeDTO>> getCurrencyNotice(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getCurrencyPriceHistory(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<ResearchBean>>> getCurrencyResearchList(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<CoinTokenomicsBean>>> getCurrencyTokenList(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<CoinTokenLocationBean>>> getCurrencyTokenLocation(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<CoinTrendBean>>> getCurrencyTrendHistory(Map<String, String> options);

        /**
         * The response type matches CoinDetailView.getDetailInfo, so the payload can go to that
         * callback without conversion.
         */
        public abstract Observable<BaseHttpResponseSecret<CoinDetailBeanTemp>> getDetail(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> getExchangeCoinList(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ExchangeBean>> getExchangeDetail(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<NoticeDTO>> getExchangeNoticeCoins(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> getAllResearchTags(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<CoinTrendBean>>> getExchangeVolumeHistory(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<CurrencyCoinListDTO>> getFindSearchCurrencyRemarkList(Map<String, String> options);

        /**
         * Unlike the other ListDTO requests, InvestorView.getInvestorCoinsView receives the whole
         * ListDTO. Anything the wrapper carries besides the list stays available to that screen.
         */
        public abstract Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getInvestorCoins(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<NoticeDTO>> getInvestorCurrencyNotice(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<InvestorBean>> getInvestorDetail(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<PriceProgressBean>>> getProgressPrice(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ScoreBean>> getScoreAdd(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<ScoreBean>>> getScoreDetail(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ScoreBean>> getScoreDefault(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<List<TeamBean>>> getTeam(Map<String, String> options);

        /**
         * This returns the same CoinDetailBeanTemp type as getDetail, and upVoteCurrencyView takes
         * that type. A vote's response can therefore be shown with the same data shape as the
         * detail screen.
         */
        public abstract Observable<BaseHttpResponseSecret<CoinDetailBeanTemp>> upVoteCurrency(Map<String, String> options);

        /**
         * The payload is typed only as Object, and both collectCurrencyView callbacks take no
         * argument. No response body reaches either view.
         */
        public abstract Observable<BaseHttpResponseSecret<Object>> collectCurrency(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getAllCoinTags(Map<String, String> options);
    }

    /**
     * This view receives the results of getDetail, upVoteCurrency, collectCurrency and
     * getCurrencyPriceHistory. Only the price history has a failure callback, and that callback
     * carries no data.
     */
    interface CoinDetailView extends IBaseView {
        void getDetailInfo(CoinDetailBeanTemp data);
        void upVoteCurrencyView(CoinDetailBeanTemp data);
        void collectCurrencyView();
        void getCurrencyPriceHistoryView(List<CoinInfoBean.PriceBean> data);
        void getCurrencyPriceHistoryError();
    }

    interface CoinNewDetailTeamView extends IBaseView {
        void getTeamView(List<TeamBean> teamList);
    }

    interface CoinNewDetailMarketsView extends IBaseView {
        void getCurrencyMarketsView(List<ExchangeBean> data);
    }

    /**
     * One implementer receives the results of seven requests: news, research, trend history,
     * remark search, and the add, detail and default score requests.
     */
    interface CoinNewDetailOverviewView extends IBaseView {
        void getCurrencyNewsListView(CoinNewsDTO data);
        void getCurrencyResearchListView(List<ResearchBean> data);
        /**
         * Trend history reports through three callbacks: data, completion and error. The last two
         * carry no data. ExchangeView uses the same pattern for volume history.
         */
        void getCurrencyTrendHistoryView(List<CoinTrendBean> data);
        void getCurrencyTrendHistoryCompleteView();
        void getCurrencyTrendHistoryErrorView();
        void getFindSearchCurrencyRemarkListView(CurrencyCoinListDTO data);
        /**
         * Adding a score and reading the default score each deliver a single ScoreBean. The score
         * detail request delivers a list of ScoreBean.
         */
        void getScoreAddView(ScoreBean data);
        void getScoreDetailView(List<ScoreBean> data);
        void getScoreDefaultView(ScoreBean data);
    }

    interface CoinDetailSpotMarketView extends IBaseView {
        void exchangeMarketPageListView(List<ExchangeBean> data);
    }

    interface CoinDetailIntroduceView extends IBaseView {
        void getProgressPriceView(List<PriceProgressBean> data);
    }

    interface CoinNewDetailTokenomicsView extends IBaseView {
        void getCurrencyTokenListView(List<CoinTokenomicsBean> data);
        void getCurrencyTokenLocationView(List<CoinTokenLocationBean> data);
    }

    /**
     * This view declares its own collectCurrencyView alongside CoinDetailView's. The collect
     * result can go to either screen type, but only through a reference of the matching interface.
     */
    interface CoinNewDetailView extends IBaseView {
        void collectCurrencyView();
        void getCurrencyDetailsView(CoinDetailBean data);
        void getCurrencyNoticeView(NoticeDTO data);
    }

    interface ExchangeView extends IBaseView {
        void getExchangeDetailView(ExchangeBean data);

        void getExchangeNoticeCoinsView(NoticeDTO data);

        void getExchangeVolumeHistoryView(List<CoinTrendBean> data);

        void getExchangeVolumeHistoryCompleteView();

        void getExchangeVolumeHistoryErrorView();
    }

    interface ExchangeMarketView extends IBaseView {
        void getExchangeCoinListView(List<ExchangeBean> data);
    }

    /**
     * All three investor requests report here: detail, notice and coins. The notice uses the same
     * NoticeDTO type as the currency and exchange notices.
     */
    interface InvestorView extends IBaseView {
        void getInvestorDetailView(InvestorBean data);

        void getInvestorCurrencyNoticeView(NoticeDTO data);

        void getInvestorCoinsView(ListDTO<CoinInfoBean> data);
    }

    /**
     * Each of the four tag views has a single data callback and no error or completion callback.
     * Failures can only surface through whatever IBaseView itself declares.
     */
    interface TagsView extends IBaseView {
        void getAllTagsView(List<MarkBean> data);
    }

    interface TagsResearchView extends IBaseView {
        void getAllResearchTagsView(List<ResearchBean> data);
    }

    interface TagsCoinView extends IBaseView {
        void getAllCoinTagsView(List<CoinInfoBean> data);
    }

    interface TagsNewsView extends IBaseView {
        void getAllNewsTagsView(List<QuickMessageBean> data);
    }

    /**
     * The view type is only IBaseView and Model is used raw. Through these type parameters, a
     * subclass sees neither the screen-specific callbacks above nor the model's API type. To call
     * those callbacks, it has to hold or cast to the more specific view interface.
     */
    abstract class Presenter extends BasePresenter<IBaseView, Model> {
        /**
         * The argument here is the same options map that the matching Model method receives.
         */
        public abstract void exchangeMarketPageList(Map<String, String> map);

        public abstract void getAllNewsTags(Map<String, String> map);

        public abstract void getAllTags(Map<String, String> map);

        public abstract void getCurrencyDetails(Map<String, String> map);

        public abstract void getCurrencyMarkets(Map<String, String> map);

        public abstract void getCurrencyNewsList(Map<String, String> map);

        public abstract void getCurrencyNotice(Map<String, String> map);

        public abstract void getCurrencyPriceHistory(Map<String, String> map);

        public abstract void getCurrencyResearchList(Map<String, String> map);

        public abstract void getCurrencyTokenList(Map<String, String> map);

        public abstract void getCurrencyTokenLocation(Map<String, String> map);

        public abstract void getCurrencyTrendHistory(Map<String, String> map);

        public abstract void getDetail(Map<String, String> map);

        public abstract void getExchangeCoinList(Map<String, String> map);

        public abstract void getExchangeDetail(Map<String, String> map);

        public abstract void getExchangeNoticeCoins(Map<String, String> map);

        public abstract void getAllResearchTags(Map<String, String> map);

        public abstract void getExchangeVolumeHistory(Map<String, String> map);

        public abstract void getFindSearchCurrencyRemarkList(Map<String, String> map);

        public abstract void getInvestorCoins(Map<String, String> map);

        public abstract void getInvestorCurrencyNotice(Map<String, String> map);

        public abstract void getInvestorDetail(Map<String, String> map);

        public abstract void getProgressPrice(Map<String, String> map);

        public abstract void getScoreAdd(Map<String, String> map);

        public abstract void getScoreDetail(Map<String, String> map);

        public abstract void getScoreDefault(Map<String, String> map);

        public abstract void getTeam(Map<String, String> map);

        /**
         * These three methods name their parameter options rather than map; the type and role are
         * the same as in the methods above.
         */
        public abstract void upVoteCurrency(Map<String, String> options);

        public abstract void collectCurrency(Map<String, String> options);

        public abstract void getAllCoinTags(Map<String, String> options);
    }
}
