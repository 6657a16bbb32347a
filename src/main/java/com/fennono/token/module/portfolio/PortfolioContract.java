/*
 * Declares the contract that links the portfolio screens to one shared presenter and a network
 * model. Each view interface lists the callbacks one screen accepts. Model lists eleven requests,
 * each returning an Observable of BaseHttpResponseSecret. Presenter lists the matching entry
 * points that screens call. Several view interfaces share callback names such as savePortfolioView
 * and saveCurrencyNumbersAndPriceView, so the presenter chooses which callback to run by checking
 * the view's runtime type. Every request except the presenter's getPortfolioList takes its
 * parameters as a String-to-String map.
 */
package com.fennono.token.module.portfolio;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioInfoBen;
import com.fennono.token.bean.PortfolioRateHistoryInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//投资组合操作
public interface PortfolioContract {


    /**
     * Screen that lists every portfolio the user has added; it receives the result of the
     * presenter's getPortfolioList.
     */
    interface PortfolioView extends IBaseView {

        void getPortfolioListView(List<PortfolioHeadBean> bean);
    }
    /**
     * Screen for choosing and editing the coins in one portfolio; the presenter checks for this
     * type before PortfolioDetailPNLView when both could apply.
     */
    interface PortfolioItemView extends IBaseView {

        /**
         * Fed by the presenter's getPortfolioCoinList when the attached view is of this type.
         */
        void getPortfolioCoinListView(PortfolioInfoBen bean);

        void savePortfolioCurrencyView();

        /**
         * amount and costPrice are read back from the request map, and position is the value the
         * caller passed in, so the screen can update the row it edited.
         */
        void saveCurrencyNumbersAndPriceView(String amount, String costPrice,int position);
    }
    /**
     * Chart screen for one portfolio; each of its four callbacks receives null when the server
     * answers with a business error, so implementations must accept null.
     */
    interface PortfolioDetailTotalBalanceView extends IBaseView {

        void getPortfolioProportionView(List<CoinInfoBean> bean);

        void getPortfolioAssetsHistoryView(List<CoinInfoBean.PriceBean> bean);

        void getYieldRatingHistoryView(PortfolioRateHistoryInfoBean bean);

        void getYieldHistoryView(List<CoinInfoBean.PriceBean> bean);

    }
    /**
     * Receives portfolio info from both getPortfolioInfoList and getPortfolioCoinList; the latter
     * reaches it only when the view is not also a PortfolioItemView.
     */
    interface PortfolioDetailPNLView extends IBaseView {

        void getPortfolioInfoListView(PortfolioInfoBen bean);

        void saveCurrencyNumbersAndPriceView(String amount, String costPrice,int position);

    }
    /**
     * Detail screen that can delete a portfolio or save changes to it.
     */
    interface PortfolioDetailView extends IBaseView {

        void deletePortfolioView();

        /**
         * Called by savePortfolio only when the attached view is not a PortfolioAddView.
         */
        void savePortfolioView(PortfolioHeadBean bean);
    }

    /**
     * Screen that creates a new portfolio; it takes precedence over PortfolioDetailView in
     * savePortfolio.
     */
    interface PortfolioAddView extends IBaseView {

        void savePortfolioView(PortfolioHeadBean bean);
    }



    /**
     * API is the service type the model calls through; implementations return Observables without
     * subscribing to them.
     */
    abstract class Model<API> extends BaseModel<API> {


        //我添加的所有投资组合
        public abstract Observable<BaseHttpResponseSecret<List<PortfolioHeadBean>>> getPortfolioList(Map<String, String> params);

        //获取投资组合货币信息
        public abstract Observable<BaseHttpResponseSecret<PortfolioInfoBen>> getPortfolioCoinList(Map<String, String> params);

        //获取投资组合信息
        public abstract Observable<BaseHttpResponseSecret<PortfolioInfoBen>> getPortfolioInfoList(Map<String, String> params);

        //删除投资组合
        public abstract Observable<BaseHttpResponseSecret<Object>> deletePortfolio(Map<String, String> params);

        //获取投资组合历史总资产
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getPortfolioAssetsHistory(Map<String, String> params);

        //获取投资组合历史总评级
        public abstract Observable<BaseHttpResponseSecret<PortfolioRateHistoryInfoBean>> getYieldRatingHistory(Map<String, String> params);

        //获取投资组合所有币种占比
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> getPortfolioProportion(Map<String, String> params);

        //上传投资组合选择的所有币种
        public abstract Observable<BaseHttpResponseSecret<Object>> savePortfolioCurrency(Map<String, String> params);

        //添加投资组合
        public abstract Observable<BaseHttpResponseSecret<PortfolioHeadBean>> savePortfolio(Map<String, String> params);

        //修改投资组合币种持有量与币种的成本价
        public abstract Observable<BaseHttpResponseSecret<Object>> saveCurrencyNumbersAndPrice(Map<String, String> params);

        //获取历史投资组合历史总收益
        public abstract Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getYieldHistory(Map<String, String> params);




    }

    /**
     * Bound to IBaseView rather than to one screen interface, so a single presenter can serve
     * every portfolio screen by checking the view's type at runtime.
     */
    abstract class Presenter extends BasePresenter<IBaseView, PortfolioContract.Model> {

        public abstract void getPortfolioList();

        public abstract void getPortfolioCoinList(Map<String, String> params);

        public abstract void getPortfolioInfoList(Map<String, String> params);

        public abstract void deletePortfolio(Map<String, String> params);

        public abstract void savePortfolioCurrency(Map<String, String> params);

        public abstract void savePortfolio(Map<String, String> params);

        /**
         * position is not sent to the server; it is handed back unchanged to the view on success.
         */
        public abstract void saveCurrencyNumbersAndPrice(Map<String, String> params,int position);

        public abstract void getPortfolioAssetsHistory(Map<String, String> params);//历史总资产

        public abstract void getPortfolioProportion(Map<String, String> params);

        public abstract void getYieldRatingHistory(Map<String, String> params);

        public abstract void getYieldHistory(Map<String, String> params);//历史总收益
    }
}
