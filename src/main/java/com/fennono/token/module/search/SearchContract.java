/*
 * Defines the view, model and presenter roles for a coin search screen and for a search screen
 * that adds a coin to the portfolio. The model declares three network calls that return RxJava
 * Observables of wrapped responses. The presenter drives those calls, runs local keyword filtering
 * and renders search history, then sends results back through one of the two view interfaces. The
 * presenter is typed against IBaseView, so an implementation has to check which view interface is
 * attached before calling back.
 */
package com.fennono.token.module.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.ListDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchContract {

    /**
     * Callbacks for the portfolio search screen: one receives the filtered coin list, the other
     * tells the screen that a save succeeded.
     */
    interface SearchPortfolioView extends IBaseView {


        void saveCurrencyPortfolioView();
        void findAllSearchListView(List<CoinInfoBean> list);
    }

    /**
     * Callbacks for the screen that shows recommended research posts and the hot coin list.
     */
    interface SearchView extends IBaseView {
        void findBlogsRecommendView(List<ResearchBean> list);
        void findSearchHotListView(List<CoinInfoBean> list);
    }

    abstract class Model<API> extends BaseModel<API> {
        public abstract Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> findBlogsRecommend(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<java.util.List<CoinInfoBean>>> findSearchHotList(Map<String, String> options);

        public abstract Observable<BaseHttpResponseSecret<Object>> saveCurrencyPortfolio(Map<String, String> map);
    }


    abstract class Presenter extends BasePresenter<IBaseView, Model> {

        public abstract void setHistoryData(ConstraintLayout constraintLayout, FlowLayout flowLayout, List<CoinInfoBean> data);

        /**
         * In the implementation shown, the temp lists are outputs filled in place, and completion
         * is signalled by an event rather than a view callback.
         */
        public abstract void searchKeyWord(String keyWord, List<CoinInfoBean> configCoinList, List<ResearchBean> researchList, List<ExchangeBean> exchangeList, List<InvestorBean> investorList, List<CoinInfoBean> tempCoinList, List<ResearchBean> tempResearchList, List<ExchangeBean> tempExchangeList, List<InvestorBean> tempInvestorList);

        public abstract void searchKeyWord(String s, List<CoinInfoBean> configCoinList, List<CoinInfoBean> tempCoinList);

        public abstract void findSearchHotList(Map<String, String> map);

        public abstract void saveCurrencyPortfolio(Map<String, String> map);

        public abstract void findBlogsRecommend(Map<String, String> map);
    }
}
