/*
 * Issues one network request per contract method and hands the typed result to the attached view.
 * Every method follows one path. The caller's map goes through RequestBodyUtil.getSecretBody, and
 * the resulting map goes to the matching mModel method. RxSchedulerHelper then subscribes an
 * RxObserverListener to the returned Observable, and the subscription it returns is added to
 * rxManager. The inherited mView and mModel are the only shared state. Each callback tests mView
 * with instanceof against one view interface before casting, so a result is dropped without any
 * call when no view, or a view of another type, is attached.
 */
package com.fennono.token.module.coin;

import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.rx.RxManager;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.utils.RequestBodyUtil;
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

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_network.rx.RxSchedulerHelper;

/**
 * @Description: 币种 presenter
 */
public class CoinPresenter extends CoinContract.Presenter {

    /**
     * 新的币种详情需要的接口
     *
     * @param map
     */
    @Override
    public void getCurrencyDetails(Map<String, String> map) {
        // Builds the request in three steps. getSecretBody turns the caller's map into the request
        // map, and mModel.getCurrencyDetails builds the Observable from it. RxSchedulerHelper then
        // subscribes the listener, and the subscription it returns is stored in rxManager. Every
        // method in this presenter passes the same two trailing true flags.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyDetails(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<CoinDetailBean>() {
                    // Only success is overridden, so failure and completion go through
                    // RxObserverListener's own handling and the new detail screen gets no error
                    // callback from this request.
                    @Override
                    public void onSuccess(CoinDetailBean response) {
                        // instanceof is false for a null mView, so a response that arrives after
                        // the view is gone, or while another contract's screen is attached, is
                        // dropped instead of cast.
                        if (mView instanceof CoinContract.CoinNewDetailView) {
                            ((CoinContract.CoinNewDetailView) mView).getCurrencyDetailsView(response);
                        }
                    }

                }, true, true)
        );
    }


    /**
     * 币种投票
     *
     * @param map
     */
    @Override
    public void upVoteCurrency(Map<String, String> map) {
        // Sends the vote through the same secret-body and subscribe path; the reply is a
        // CoinDetailBeanTemp, the type getDetail also returns, so the screen receives a full
        // detail object rather than a bare acknowledgement.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.upVoteCurrency(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<CoinDetailBeanTemp>() {
                    @Override
                    public void onSuccess(CoinDetailBeanTemp response) {
                        // Delivered only to CoinDetailView, not to the CoinNewDetailView that
                        // getCurrencyDetails feeds, so a screen implementing only the newer
                        // interface gets no vote callback.
                        if (mView instanceof CoinContract.CoinDetailView)
                            ((CoinContract.CoinDetailView) mView).upVoteCurrencyView(response);
                    }

                    // The dismissal sits in onComplete rather than onSuccess, so it runs after the
                    // view has already received the result.
                    @Override
                    public void onComplete() {
                        // super.onComplete runs first so the base listener's own completion step
                        // is kept before the view is touched.
                        super.onComplete();
                        // No particular view type is needed here because dismissDialog is called
                        // on mView without a cast; the null check stops a completion after detach
                        // from throwing.
                        if (null != mView) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 币种收藏
     *
     * @param map
     */
    @Override
    public void collectCurrency(Map<String, String> map) {
        // The reply is read as a plain Object and never inspected, so reaching onSuccess is itself
        // the only signal that the collect call succeeded.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.collectCurrency(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // collectCurrencyView takes no argument, so whatever new state the screen
                        // shows must come from its own data, not from the response.
                        if (mView instanceof CoinContract.CoinDetailView)
                            ((CoinContract.CoinDetailView) mView).collectCurrencyView();
                    }

                    // Same completion handling as upVoteCurrency: the base step runs first, then
                    // the dialog is closed if a view is still attached.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (null != mView) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 根据tag获取对应的币种列表
     *
     * @param map
     */
    @Override
    public void getAllCoinTags(Map<String, String> map) {
        // The ListDTO wrapper is unwrapped before delivery: TagsCoinView receives only
        // response.list, so other fields on the wrapper are not forwarded.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getAllCoinTags(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<CoinInfoBean>>() {
                    @Override
                    public void onSuccess(ListDTO<CoinInfoBean> response) {
                        if (mView instanceof CoinContract.TagsCoinView)
                            ((CoinContract.TagsCoinView) mView).getAllCoinTagsView(response.list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (null != mView) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 根据tag获取对应的新闻列表
     *
     * @param map
     */
    @Override
    public void getAllNewsTags(Map<String, String> map) {
        // Same shape as getAllCoinTags but without an onComplete override, so this presenter
        // closes no dialog for news-by-tag requests; the view gets the list of QuickMessageBean
        // items.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getAllNewsTags(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<QuickMessageBean>>() {
                    @Override
                    public void onSuccess(ListDTO<QuickMessageBean> response) {
                        if (mView instanceof CoinContract.TagsNewsView)
                            ((CoinContract.TagsNewsView) mView).getAllNewsTagsView(response.list);
                    }

                }, true, true)
        );
    }

    /**
     * 根据tag获取对应的研报列表
     *
     * @param map
     */
    @Override
    public void getAllResearchTags(Map<String, String> map) {
        // Mirrors the news variant: the ListDTO is unwrapped to its list and passed to
        // TagsResearchView, with no completion or error override.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getAllResearchTags(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<ResearchBean>>() {
                    @Override
                    public void onSuccess(ListDTO<ResearchBean> response) {
                        if (mView instanceof CoinContract.TagsResearchView)
                            ((CoinContract.TagsResearchView) mView).getAllResearchTagsView(response.list);
                    }

                }, true, true)
        );
    }

    /**
     * 获取全部tags
     *
     * @param map
     */
    @Override
    public void getAllTags(Map<String, String> map) {
        // Unlike the tag-filtered lists, this Observable yields a bare List of MarkBean, so the
        // response reaches TagsView unchanged, with no unwrapping.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getAllTags(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<MarkBean>>() {
                    @Override
                    public void onSuccess(List<MarkBean> response) {
                        if (mView instanceof CoinContract.TagsView)
                            ((CoinContract.TagsView) mView).getAllTagsView(response);
                    }

                }, true, true)
        );
    }


    /**
     * 币种详情
     *
     * @param map
     */
    @Override
    public void getDetail(Map<String, String> map) {
        // Feeds CoinDetailView with a CoinDetailBeanTemp, while getCurrencyDetails feeds
        // CoinNewDetailView with a CoinDetailBean; a screen implementing only one of the two
        // interfaces receives only that method's result.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getDetail(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<CoinDetailBeanTemp>() {
                    @Override
                    public void onSuccess(CoinDetailBeanTemp response) {
                        if (mView instanceof CoinContract.CoinDetailView)
                            ((CoinContract.CoinDetailView) mView).getDetailInfo(response);
                    }

                }, true, true)
        );
    }

    /**
     * 获取新闻数据列表
     *
     * @param map
     */
    @Override
    public void getCurrencyNewsList(Map<String, String> map) {
        // Delivers the whole CoinNewsDTO to the overview view without unwrapping, unlike the
        // ListDTO-based methods.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyNewsList(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<CoinNewsDTO>() {
                    @Override
                    public void onSuccess(CoinNewsDTO response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView)
                            ((CoinContract.CoinNewDetailOverviewView) mView).getCurrencyNewsListView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取币种历史价格数据
     *
     * @param map
     */
    @Override
    public void getCurrencyPriceHistory(Map<String, String> map) {
        // This is the only CoinDetailView request here that reports failure to the view. onSuccess
        // passes the list, onError calls getCurrencyPriceHistoryError, and onComplete closes the
        // dialog.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyPriceHistory(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<CoinInfoBean.PriceBean>>() {
                    @Override
                    public void onSuccess(List<CoinInfoBean.PriceBean> response) {
                        if (mView instanceof CoinContract.CoinDetailView) {
                            ((CoinContract.CoinDetailView) mView).getCurrencyPriceHistoryView(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (null != mView) {
                            mView.dismissDialog();
                        }
                    }

                    // Gives the view a separate signal when the load fails.
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the base listener's error handling is not
                        // skipped; getCurrencyPriceHistoryError takes no argument, so the
                        // Throwable itself never reaches the view.
                        super.onError(t);
                        if (mView instanceof CoinContract.CoinDetailView) {
                            ((CoinContract.CoinDetailView) mView).getCurrencyPriceHistoryError();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 获取币种研报列表
     *
     * @param map
     */
    @Override
    public void getCurrencyResearchList(Map<String, String> map) {
        // Research for one coin comes back as a bare List and is passed straight to
        // CoinNewDetailOverviewView.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyResearchList(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<ResearchBean>>() {
                    @Override
                    public void onSuccess(List<ResearchBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView)
                            ((CoinContract.CoinNewDetailOverviewView) mView).getCurrencyResearchListView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取币种代币分配信息列表
     *
     * @param map
     */
    @Override
    public void getCurrencyTokenList(Map<String, String> map) {
        // Allocation rows go to CoinNewDetailTokenomicsView, which getCurrencyTokenLocation also
        // feeds. Nothing here orders the two requests, so the view must accept their results in
        // either order.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyTokenList(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<CoinTokenomicsBean>>() {
                    @Override
                    public void onSuccess(List<CoinTokenomicsBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailTokenomicsView)
                            ((CoinContract.CoinNewDetailTokenomicsView) mView).getCurrencyTokenListView(response);
                    }
                }, true, true)
        );
    }


    /**
     * 获取token位置信息
     *
     * @param map
     */
    @Override
    public void getCurrencyTokenLocation(Map<String, String> map) {
        // Uses a separate view method from getCurrencyTokenList, so this result never overwrites
        // the allocation list on the same view.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyTokenLocation(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<CoinTokenLocationBean>>() {
                    @Override
                    public void onSuccess(List<CoinTokenLocationBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailTokenomicsView)
                            ((CoinContract.CoinNewDetailTokenomicsView) mView).getCurrencyTokenLocationView(response);
                    }
                }, true, true)
        );
    }


    /**
     * 获取币种历史趋势
     *
     * @param map
     */
    @Override
    public void getCurrencyTrendHistory(Map<String, String> map) {
        // Trend history gives the overview view three signals: the list on success, one error call
        // shared by both failure paths, and a completion call when the stream completes.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyTrendHistory(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<CoinTrendBean>>() {
                    @Override
                    public void onSuccess(List<CoinTrendBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView) {
                            ((CoinContract.CoinNewDetailOverviewView) mView).getCurrencyTrendHistoryView(response);
                        }
                    }

                    // onBusinessError receives an ApiError. It is routed to the same
                    // getCurrencyTrendHistoryErrorView as onError, so the view handles both kinds
                    // of failure with one method.
                    @Override
                    public void onBusinessError(ApiError error) {
                        super.onBusinessError(error);
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView) {
                            ((CoinContract.CoinNewDetailOverviewView) mView).getCurrencyTrendHistoryErrorView();
                        }
                    }

                    // Here completion calls a trend-specific view method instead of dismissDialog,
                    // so this request never closes a dialog itself; the view decides what the end
                    // of the load means.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView) {
                            ((CoinContract.CoinNewDetailOverviewView) mView).getCurrencyTrendHistoryCompleteView();
                        }
                    }

                    // Throwable failures reach the same error method as business errors; e is not
                    // forwarded to the view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView) {
                            ((CoinContract.CoinNewDetailOverviewView) mView).getCurrencyTrendHistoryErrorView();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 查询币种备注列表
     *
     * @param map
     */
    @Override
    public void getFindSearchCurrencyRemarkList(Map<String, String> map) {
        // The secret body is built into a local first; this has the same effect as the inline
        // getSecretBody call the other methods use.
        Map<String, String> params = RequestBodyUtil.getSecretBody(map);

        // Remark-list results are delivered whole, as a CurrencyCoinListDTO, to the overview view.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getFindSearchCurrencyRemarkList(params), new RxObserverListener<CurrencyCoinListDTO>() {
                    @Override
                    public void onSuccess(CurrencyCoinListDTO response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView) {
                            ((CoinContract.CoinNewDetailOverviewView) mView).getFindSearchCurrencyRemarkListView(response);
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 获取消息公告列表
     *
     * @param map
     */
    @Override
    public void getCurrencyNotice(Map<String, String> map) {
        // Coin notices go to CoinNewDetailView. getExchangeNoticeCoins and
        // getInvestorCurrencyNotice return the same NoticeDTO type, but each is routed to its own
        // view interface.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyNotice(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<NoticeDTO>() {
                    @Override
                    public void onSuccess(NoticeDTO response) {
                        if (mView instanceof CoinContract.CoinNewDetailView)
                            ((CoinContract.CoinNewDetailView) mView).getCurrencyNoticeView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取某一个币种的市场详情
     *
     * @param map
     */
    @Override
    public void getCurrencyMarkets(Map<String, String> map) {
        // The ListDTO is unwrapped to its list for CoinNewDetailMarketsView, and the dialog is
        // dismissed on completion.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getCurrencyMarkets(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<ExchangeBean>>() {
                    @Override
                    public void onSuccess(ListDTO<ExchangeBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailMarketsView)
                            ((CoinContract.CoinNewDetailMarketsView) mView).getCurrencyMarketsView(response.list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (null != mView) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 获取交易所币种列表
     *
     * @param map
     */
    @Override
    public void getExchangeCoinList(Map<String, String> map) {
        // Also a ListDTO of ExchangeBean, delivered to ExchangeMarketView. Unlike
        // getCurrencyMarkets and exchangeMarketPageList, which share this response type, there is
        // no completion override here.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getExchangeCoinList(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<ExchangeBean>>() {
                    @Override
                    public void onSuccess(ListDTO<ExchangeBean> response) {
                        if (mView instanceof CoinContract.ExchangeMarketView)
                            ((CoinContract.ExchangeMarketView) mView).getExchangeCoinListView(response.list);
                    }
                }, true, true)
        );
    }


    /**
     * 分页获取交易所市场列表
     *
     * @param map
     */
    @Override
    public void exchangeMarketPageList(Map<String, String> map) {
        // Each call delivers only one page's list. This presenter keeps no fields and no
        // accumulated pages, so whether to append or replace is up to CoinDetailSpotMarketView.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.exchangeMarketPageList(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<ExchangeBean>>() {
                    @Override
                    public void onSuccess(ListDTO<ExchangeBean> response) {
                        if (mView instanceof CoinContract.CoinDetailSpotMarketView)
                            ((CoinContract.CoinDetailSpotMarketView) mView).exchangeMarketPageListView(response.list);
                    }

                    // Closes the dialog on completion, in the same way as the other dialog-closing
                    // requests.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (null != mView) {
                            mView.dismissDialog();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 获取交易所详情
     *
     * @param map
     */
    @Override
    public void getExchangeDetail(Map<String, String> map) {
        // Delivered as a single ExchangeBean to ExchangeView, which also receives the notice and
        // volume-history results below, each through its own method.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getExchangeDetail(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ExchangeBean>() {
                    @Override
                    public void onSuccess(ExchangeBean response) {
                        if (mView instanceof CoinContract.ExchangeView)
                            ((CoinContract.ExchangeView) mView).getExchangeDetailView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取交易所消息公告
     *
     * @param map
     */
    @Override
    public void getExchangeNoticeCoins(Map<String, String> map) {
        // Reuses NoticeDTO and delivers it to ExchangeView.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getExchangeNoticeCoins(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<NoticeDTO>() {
                    @Override
                    public void onSuccess(NoticeDTO response) {
                        if (mView instanceof CoinContract.ExchangeView)
                            ((CoinContract.ExchangeView) mView).getExchangeNoticeCoinsView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取交易所历史成交量
     *
     * @param map
     */
    @Override
    public void getExchangeVolumeHistory(Map<String, String> map) {
        // Repeats the trend-history pattern on ExchangeView. The list arrives on success,
        // onBusinessError and onError share one error view call, and completion calls a view
        // method instead of dismissDialog.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getExchangeVolumeHistory(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<CoinTrendBean>>() {
                    @Override
                    public void onSuccess(List<CoinTrendBean> response) {
                        if (mView instanceof CoinContract.ExchangeView) {
                            ((CoinContract.ExchangeView) mView).getExchangeVolumeHistoryView(response);
                        }
                    }

                    // A business error lands on the same error view as a thrown error, so
                    // ExchangeView needs only one failure handler.
                    @Override
                    public void onBusinessError(ApiError error) {
                        super.onBusinessError(error);
                        if (mView instanceof CoinContract.ExchangeView) {
                            ((CoinContract.ExchangeView) mView).getExchangeVolumeHistoryErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView instanceof CoinContract.ExchangeView) {
                            ((CoinContract.ExchangeView) mView).getExchangeVolumeHistoryCompleteView();
                        }
                    }

                    // The Throwable is not passed on; the view gets only the signal that the load
                    // failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView instanceof CoinContract.ExchangeView) {
                            ((CoinContract.ExchangeView) mView).getExchangeVolumeHistoryErrorView();
                        }
                    }
                }, true, true)
        );
    }

    /**
     * 获取投资者详情
     *
     * @param map
     */
    @Override
    public void getInvestorDetail(Map<String, String> map) {
        // Detail, coins and notices all target InvestorView through separate view methods, so the
        // three requests are independent and may complete in any order.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getInvestorDetail(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<InvestorBean>() {
                    @Override
                    public void onSuccess(InvestorBean response) {
                        if (mView instanceof CoinContract.InvestorView)
                            ((CoinContract.InvestorView) mView).getInvestorDetailView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取投资者币种列表
     *
     * @param map
     */
    @Override
    public void getInvestorCoins(Map<String, String> map) {
        // Unlike the tag and market lists, the ListDTO here is passed whole, so InvestorView
        // receives the wrapper rather than its list field.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getInvestorCoins(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ListDTO<CoinInfoBean>>() {
                    @Override
                    public void onSuccess(ListDTO<CoinInfoBean> response) {
                        if (mView instanceof CoinContract.InvestorView)
                            ((CoinContract.InvestorView) mView).getInvestorCoinsView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取投资者消息公告
     *
     * @param map
     */
    @Override
    public void getInvestorCurrencyNotice(Map<String, String> map) {
        // The shared NoticeDTO type again, delivered to InvestorView.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getInvestorCurrencyNotice(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<NoticeDTO>() {
                    @Override
                    public void onSuccess(NoticeDTO response) {
                        if (mView instanceof CoinContract.InvestorView)
                            ((CoinContract.InvestorView) mView).getInvestorCurrencyNoticeView(response);
                    }
                }, true, true)
        );
    }


    /**
     * 获取币种不同进度的价格
     *
     * @param map
     */
    @Override
    public void getProgressPrice(Map<String, String> map) {
        // The list of PriceProgressBean goes to CoinDetailIntroduceView, with no completion or
        // error override.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getProgressPrice(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<PriceProgressBean>>() {
                    @Override
                    public void onSuccess(List<PriceProgressBean> response) {
                        if (mView instanceof CoinContract.CoinDetailIntroduceView)
                            ((CoinContract.CoinDetailIntroduceView) mView).getProgressPriceView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取币种团队信息
     *
     * @param map
     */
    @Override
    public void getTeam(Map<String, String> map) {
        // Team entries go to CoinNewDetailTeamView as an unwrapped List.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getTeam(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<TeamBean>>() {
                    @Override
                    public void onSuccess(List<TeamBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailTeamView)
                            ((CoinContract.CoinNewDetailTeamView) mView).getTeamView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取新增评分
     *
     * @param map
     */
    @Override
    public void getScoreAdd(Map<String, String> map) {
        // getScoreAdd and getScoreDefault both yield one ScoreBean for the overview view, but
        // through different view methods, so the view can tell which request produced the score.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getScoreAdd(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ScoreBean>() {
                    @Override
                    public void onSuccess(ScoreBean response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView)
                            ((CoinContract.CoinNewDetailOverviewView) mView).getScoreAddView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取默认评分
     *
     * @param map
     */
    @Override
    public void getScoreDefault(Map<String, String> map) {
        // Same delivery path as getScoreAdd, but through getScoreDefaultView.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getScoreDefault(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<ScoreBean>() {
                    @Override
                    public void onSuccess(ScoreBean response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView)
                            ((CoinContract.CoinNewDetailOverviewView) mView).getScoreDefaultView(response);
                    }
                }, true, true)
        );
    }

    /**
     * 获取币种评分详情
     *
     * @param map
     */
    @Override
    public void getScoreDetail(Map<String, String> map) {
        // Returns a List of ScoreBean rather than the single bean of the two methods above, and
        // delivers it to the same overview view.
        rxManager.addObserver(
                RxSchedulerHelper.getInstance().subscribe(mModel.getScoreDetail(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<List<ScoreBean>>() {
                    @Override
                    public void onSuccess(List<ScoreBean> response) {
                        if (mView instanceof CoinContract.CoinNewDetailOverviewView)
                            ((CoinContract.CoinNewDetailOverviewView) mView).getScoreDetailView(response);
                    }
                }, true, true)
        );
    }


}
