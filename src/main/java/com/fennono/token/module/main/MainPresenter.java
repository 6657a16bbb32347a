/*
 * Connects the MainContract model's network calls to whichever screen is attached as the view.
 * Each request method turns the caller's params into a request body with
 * RequestBodyUtil.getSecretBody, gets an Observable of BaseHttpResponseSecret from the model,
 * subscribes it through the shared RxSchedulerHelper with a listener typed on the inner payload,
 * and registers the subscription with the inherited rxManager. One presenter serves many screens,
 * so each listener routes its result with instanceof checks against MainContract view interfaces.
 * A result is dropped when the attached view matches none of them, including when mView is null,
 * and many listeners also dismiss the view's dialog on completion. The last two methods do no
 * network work: one times a double back press to leave the app, the other shares text through an
 * installed app or opens a link instead.
 */
package com.fennono.token.module.main;

import android.app.Activity;
import android.util.Base64;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.rx.RxManager;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.R;
import com.fennono.token.bean.ArticleStateBean;
import com.fennono.token.bean.AuthorDetailBean;
import com.fennono.token.bean.ChartTrendBean;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.FirstPageDailyCoinRecordBean;
import com.fennono.token.bean.GasFeeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.MarketInfoBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.ShareUrlBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.bean.dto.FindDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.bean.dto.NewsDTO;
import com.fennono.token.utils.AppUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.fennono.lib_network.rx.RxSchedulerHelper;

import app.core.AppConfig;

/**
 * Keeps no request state of its own apart from exitTime. The anonymous listeners read the
 * inherited mView when a callback fires, not when the request starts. So if the view is swapped or
 * cleared while a request is in flight, the view attached when the response arrives decides
 * whether it is delivered.
 */
public class MainPresenter extends MainContract.Presenter {

    /**
     * Epoch milliseconds of the last back press that showed the exit toast. It starts at 0, so the
     * first press is always more than 2000 ms later and only shows the toast. It is held per
     * presenter instance.
     */
    private long exitTime;

    @Override
    public void getBanner(Map<String,String> params) {
        // The same four steps repeat in every request method below: take the manager, take the
        // scheduler singleton, build the model call, then subscribe a listener and register the
        // subscription with the manager.
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        // The plain string map becomes a request body through RequestBodyUtil.getSecretBody before
        // it reaches the model, and the reply comes back wrapped in BaseHttpResponseSecret.
        io.reactivex.Observable<BaseHttpResponseSecret<List<ResearchBean>>> observable = ((MainContract.Model) mModel).getBanner(RequestBodyUtil.getSecretBody(params));
        // The listener is typed on the payload inside BaseHttpResponseSecret, so onSuccess
        // receives the List of ResearchBean itself, not the wrapper.
        RxObserverListener<List<ResearchBean>> observerListener = new RxObserverListener<List<ResearchBean>>() {
            @Override
            public void onSuccess(List<ResearchBean> response) {
                // instanceof is false for a null mView, so a response that arrives after the view
                // is gone is dropped here without a separate null check. Only a BlogView receives
                // the banner list.
                if (mView instanceof MainContract.BlogView) {
                    ((MainContract.BlogView) mView).getBannerView(response);
                }
            }
            @Override
            public void onComplete() {
                // super.onComplete runs first so the base listener's completion handling is kept.
                // The null check guards the cast, and the cast to IBaseView assumes every attached
                // view implements that interface.
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        // Every request in this class passes the same two true flags. The returned subscription is
        // added to rxManager so it is held with the presenter's other requests.
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void findFirstHotCoin(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> observable = ((MainContract.Model) mModel).findFirstHotCoin(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<List<CoinInfoBean>> observerListener = new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> response) {
                // Hot coins are delivered only to the first-page tab; any other attached view
                // ignores them.
                if (mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).findFirstHotCoinView(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only delegates to the base listener, so error handling here matches the
                // listeners that do not override onError.
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void findFirstBanner(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        // Same request shape as getBanner, but the result goes to the first-page tab instead of a
        // BlogView.
        io.reactivex.Observable<BaseHttpResponseSecret<List<ResearchBean>>> observable = ((MainContract.Model) mModel).findFirstBanner(RequestBodyUtil.getSecretBody(params));
        // Has no onComplete override, so this request does not dismiss the dialog itself. Any
        // dismissal is left to the base listener's completion handling.
        RxObserverListener<List<ResearchBean>> observerListener = new RxObserverListener<List<ResearchBean>>() {
            @Override
            public void onSuccess(List<ResearchBean> response) {
                if(mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).findFirstBannerView(response);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void findBlogsRecommend(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> observable = ((MainContract.Model) mModel).findBlogsRecommend(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<ResearchBean>> observerListener = new RxObserverListener<ListDTO<ResearchBean>>() {
            // Only the list field of the returned ListDTO is forwarded. BlogView is tested before
            // TabFirstPageView, so a view implementing both gets only the BlogView callback.
            @Override
            public void onSuccess(ListDTO<ResearchBean> response) {
                /**
                 * 按当前视图类型分别分发数据
                 */
                if (mView instanceof MainContract.BlogView) {
                    ((MainContract.BlogView) mView).findBlogsRecommendView(response.list);
                } else if (mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).findBlogsRecommendView(response.list);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The first-page tab is excluded, so on that screen this request never closes a
                // dialog. Any other attached view has it dismissed on completion.
                if (mView != null && !(mView instanceof MainContract.TabFirstPageView)) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void findSearchHotList(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> observable = ((MainContract.Model) mModel).findSearchHotList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<List<CoinInfoBean>> observerListener = new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> response) {
                // Hot search results go only to CollectView. That view also receives results from
                // selectUserCurrency and saveUserCurrency.
                if (mView instanceof MainContract.CollectView) {
                    ((MainContract.CollectView) mView).findSearchHotListView(response);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void selectAuthorArticle(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> observable = ((MainContract.Model) mModel).selectAuthorArticle(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<ResearchBean>> observerListener = new RxObserverListener<ListDTO<ResearchBean>>() {
            @Override
            public void onSuccess(ListDTO<ResearchBean> response) {
                // Only the list field of the ListDTO reaches AuthorResearchView, the same view
                // that selectAuthorDetail serves.
                if (mView instanceof MainContract.AuthorResearchView) {
                    ((MainContract.AuthorResearchView) mView).selectAuthorArticleView(response.list);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void selectAuthorDetail(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<AuthorDetailBean>> observable = ((MainContract.Model) mModel).selectAuthorDetail(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<AuthorDetailBean> observerListener = new RxObserverListener<AuthorDetailBean>() {
            @Override
            public void onSuccess(AuthorDetailBean response) {
                if (mView instanceof MainContract.AuthorResearchView) {
                    ((MainContract.AuthorResearchView) mView).selectAuthorDetailView(response);
                }
            }
            // Only delegates to super. Unlike selectAuthorArticle, which serves the same view,
            // this request does not dismiss the dialog.
            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void findFind(Map<String,String> params, final int state) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<FindDTO>>> observable = ((MainContract.Model) mModel).findFind(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<FindDTO>> observerListener = new RxObserverListener<ListDTO<FindDTO>>() {
            @Override
            public void onSuccess(ListDTO<FindDTO> dto) {
                if (mView instanceof MainContract.TabFindPageView) {
                    ((MainContract.TabFindPageView) mView).findFindView(dto, state);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    /**
     * 访问快讯接口
     */
    @Override
    public void getQuickMessage(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        Observable<BaseHttpResponseSecret<ListDTO<NewsDTO>>> observable = ((MainContract.Model) mModel).getQuickMessage(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<NewsDTO>> observerListener = new RxObserverListener<ListDTO<NewsDTO>>() {

            @Override
            public void onSuccess(ListDTO<NewsDTO> response) {
                // Unlike most list requests here, the whole ListDTO is passed on, not only its
                // list.
                if (mView instanceof MainContract.QuickMessageView) {
                    ((MainContract.QuickMessageView) mView).getQuickMessageView(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void collectArticleList(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> observable = ((MainContract.Model) mModel).collectArticleList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<ResearchBean>> observerListener = new RxObserverListener<ListDTO<ResearchBean>>() {
            @Override
            public void onSuccess(ListDTO<ResearchBean> response) {
                // Only the list field goes to the collected-article list view. collectArticle,
                // further below, reports its result to this same view.
                if (mView instanceof MainContract.CollectArticleListView) {
                    ((MainContract.CollectArticleListView) mView).collectArticleListView(response.list);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void selectUserCurrency(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> observable = ((MainContract.Model) mModel).selectUserCurrency(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<List<CoinInfoBean>> observerListener = new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> response) {
                // CollectView is tested before EditCollectView, so a view implementing both
                // receives only the CollectView callback.
                if (mView instanceof MainContract.CollectView) {
                    ((MainContract.CollectView) mView).selectUserCurrencyView(response);
                } else if (mView instanceof MainContract.EditCollectView) {
                    ((MainContract.EditCollectView) mView).selectUserCurrencyView(response);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void saveUserCurrency(Map<String, String> params, final boolean isRefresh) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<Object>> observable = ((MainContract.Model) mModel).saveUserCurrency(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<Object> observerListener = new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // EditCollectView is tested first and its callback takes no argument. isRefresh
                // therefore reaches only a CollectView that is not also an EditCollectView.
                if (mView instanceof MainContract.EditCollectView) {
                    ((MainContract.EditCollectView) mView).saveUserCurrencyView();
                } else if (mView instanceof MainContract.CollectView) {
                    ((MainContract.CollectView) mView).saveUserCurrencyView(isRefresh);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void saveCurrencyNumbers(Map<String, String> params, final int position) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<Object>> observable = ((MainContract.Model) mModel).saveCurrencyNumbers(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<Object> observerListener = new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The value shown to the view is read back from the request's own params map under
                // the key "numbers", not from the response. Callers must put it there. For
                // example, params with "numbers" = "2.5" and position 3 lead to
                // saveCurrencyNumbersView("2.5", 3) on a CollectView.
                if (mView instanceof MainContract.CollectView) {
                    ((MainContract.CollectView) mView).saveCurrencyNumbersView(params.get("numbers"), position);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void collectState(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ArticleStateBean>> observable = ((MainContract.Model) mModel).collectState(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ArticleStateBean> observerListener = new RxObserverListener<ArticleStateBean>() {
            @Override
            public void onSuccess(ArticleStateBean response) {
                // Only a WebViewArticleView receives the collected state of an article.
                if (mView instanceof MainContract.WebViewArticleView) {
                    ((MainContract.WebViewArticleView) mView).collectStateView(response);
                }
            }
            // Only delegates to super, so this state lookup closes no dialog.
            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void collectArticle(Map<String, String> params) {
        // This is the only method here that opens the loading dialog itself before subscribing.
        // Its onComplete dismisses it, so the two calls must stay paired if either is changed.
        mView.showLoadingDialog();
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<Object>> observable = ((MainContract.Model) mModel).collectArticle(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<Object> listener = new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // One success callback serves both the article page and the collected-article
                // list. The first matching interface wins, and neither callback receives the
                // response object.
                if (mView instanceof MainContract.WebViewArticleView) {
                    ((MainContract.WebViewArticleView) mView).collectArticleView();
                } else if (mView instanceof MainContract.CollectArticleListView) {
                    ((MainContract.CollectArticleListView) mView).collectArticleView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, listener,true, true));
    }

    @Override
    public void shareUrl(Map<String, String> params, final boolean isDiscover) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ShareUrlBean>> observable = ((MainContract.Model) mModel).shareUrl(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ShareUrlBean> listener = new RxObserverListener<ShareUrlBean>() {
            @Override
            public void onSuccess(ShareUrlBean response) {
                /**
                 * 发现页分享时，在分享链接后追加Base64编码的url参数
                 */
                if (isDiscover) {
                    // The value that gets encoded is the app's configured API base address from
                    // AppConfig, not the shared link.
                    String path = AppConfig.apiBaseUrl;
                    // getBytes uses the platform default charset. Base64.DEFAULT selects the
                    // standard alphabet with padding and line wrapping, as opposed to the URL_SAFE
                    // and NO_WRAP flags.
                    String encodePath = Base64.encodeToString(path.getBytes(), Base64.DEFAULT);
                    // shareUrl is overwritten in place on the response bean, so the view receives
                    // the extended link inside the same ShareUrlBean object.
                    response.shareUrl = StringUtils.appendUrlParams(response.shareUrl, "url=" + encodePath);
                }

                // Dispatch happens after the rewrite and only to ShareBeanView. For any other
                // view, the rewritten link is discarded.
                if (mView instanceof MainContract.ShareBeanView) {
                    ((MainContract.ShareBeanView) mView).shareUrlView(response);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, listener,true, true));
    }

    @Override
    public void getAssetsHistory(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ChartTrendBean>> observable = ((MainContract.Model) mModel).getAssetsHistory(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ChartTrendBean> observerListener = new RxObserverListener<ChartTrendBean>() {
            // The chart data is not forwarded to any view in this method.
            @Override
            public void onSuccess(ChartTrendBean response) {
            }

            // The dialog is dismissed only on the error path. There is no onComplete override, so
            // after a successful response any dismissal is left to the base listener.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    ((IBaseView)mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    /**
     * Widgets, market info, gas fee and the daily coin record all go only to the first-page tab.
     * None of these four listeners overrides onComplete, so none closes a dialog itself.
     */
    @Override
    public void getWidgetsList(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<List<WidgetsBean>>> observable = ((MainContract.Model) mModel).getWidgetsList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<List<WidgetsBean>> observerListener = new RxObserverListener<List<WidgetsBean>>() {
            @Override
            public void onSuccess(List<WidgetsBean> response) {
                //如果当前视图是首页，则回调
                if (mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).getWidgetsList(response);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void getMarketInfo(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        // Same pattern as getWidgetsList; only a TabFirstPageView receives the MarketInfoBean.
        io.reactivex.Observable<BaseHttpResponseSecret<MarketInfoBean>> observable = ((MainContract.Model) mModel).getMarketInfo(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<MarketInfoBean> observerListener = new RxObserverListener<MarketInfoBean>() {
            @Override
            public void onSuccess(MarketInfoBean response) {
                //如果当前视图是首页则回调
                if (mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).getMarketInfoView(response);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void getGasFee(Map<String,String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        // Same pattern again; only a TabFirstPageView receives the GasFeeBean.
        io.reactivex.Observable<BaseHttpResponseSecret<GasFeeBean>> observable = ((MainContract.Model) mModel).getGasFee(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<GasFeeBean> observerListener = new RxObserverListener<GasFeeBean>() {
            @Override
            public void onSuccess(GasFeeBean response) {
                //如果当前视图是首页则回调
                if (mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).getGasFeeView(response);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void saveDailyCoinRecord(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<FirstPageDailyCoinRecordBean>> observable = ((MainContract.Model) mModel).saveDailyCoinRecord(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<FirstPageDailyCoinRecordBean> observerListener = new RxObserverListener<FirstPageDailyCoinRecordBean>() {
            // The record returned by the server is not used. getDailyCoinRecord is the method that
            // hands a record to the first page.
            @Override
            public void onSuccess(FirstPageDailyCoinRecordBean response) {

            }

            // Unlike getDailyCoinRecord, this save request dismisses the dialog when it completes,
            // if a view is attached.
            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void getDailyCoinRecord(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<FirstPageDailyCoinRecordBean>> observable = ((MainContract.Model) mModel).getDailyCoinRecord(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<FirstPageDailyCoinRecordBean> observerListener = new RxObserverListener<FirstPageDailyCoinRecordBean>() {
            @Override
            public void onSuccess(FirstPageDailyCoinRecordBean response) {
                if (mView instanceof MainContract.TabFirstPageView) {
                    ((MainContract.TabFirstPageView) mView).getDailyCoinRecordView(response);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    /**
     * 获取币种列表
     */
    @Override
    public void getCoinList(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> observable = ((MainContract.Model) mModel).getCoinList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<CoinInfoBean>> observerListener = new RxObserverListener<ListDTO<CoinInfoBean>>() {
            @Override
            public void onSuccess(ListDTO<CoinInfoBean> response) {
                // Three views share this request, and each receives only response.list. They are
                // tested in this order: MarketView, then SelfMarketFragmentView, then
                // FirstPageRankFragmentView, and the first match wins.
                if (mView instanceof MainContract.MarketView) {
                    ((MainContract.MarketView) mView).getCoinListView(response.list);
                } else if (mView instanceof MainContract.SelfMarketFragmentView) {
                    ((MainContract.SelfMarketFragmentView) mView).getCoinListView(response.list);
                } else if (mView instanceof MainContract.FirstPageRankFragmentView) {
                    ((MainContract.FirstPageRankFragmentView) mView).getCoinListView(response.list);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The first-page rank fragment is excluded from dismissal, as TabFirstPageView is
                // in findBlogsRecommend. Any other attached view has its dialog dismissed.
                if (mView != null && !(mView instanceof MainContract.FirstPageRankFragmentView)) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void updateCoinList(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        // Returns a plain List rather than a ListDTO. The refreshed coins are handed over as they
        // arrive, without unwrapping.
        io.reactivex.Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> observable = ((MainContract.Model) mModel).updateCoinList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<List<CoinInfoBean>> observerListener = new RxObserverListener<List<CoinInfoBean>>() {
            @Override
            public void onSuccess(List<CoinInfoBean> response) {
                // The market screen and the quick-message screen both accept refreshed coins;
                // MarketView is tested first. There is no onComplete override, so no dialog is
                // dismissed here.
                if (mView instanceof MainContract.MarketView) {
                    ((MainContract.MarketView) mView).updateCoinListView(response);
                } else if (mView instanceof MainContract.QuickMessageView) {
                    ((MainContract.QuickMessageView) mView).updateCoinListView(response);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void getExchangeList(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> observable = ((MainContract.Model) mModel).getExchangeList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<ExchangeBean>> observerListener = new RxObserverListener<ListDTO<ExchangeBean>>() {
            @Override
            public void onSuccess(ListDTO<ExchangeBean> response) {
                // Only the list of exchanges is forwarded, and only to ExchangeItemFragmentView.
                // There is no onComplete override.
                if (mView instanceof MainContract.ExchangeItemFragmentView) {
                    ((MainContract.ExchangeItemFragmentView) mView).getExchangeListView(response.list);
                }
            }

        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void getInvestorList(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<InvestorBean>>> observable = ((MainContract.Model) mModel).getInvestorList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<InvestorBean>> observerListener = new RxObserverListener<ListDTO<InvestorBean>>() {
            @Override
            public void onSuccess(ListDTO<InvestorBean> response) {
                // Only the list of investors is forwarded, and only to InvestorFragmentView. There
                // is no onComplete override.
                if (mView instanceof MainContract.InvestorFragmentView) {
                    ((MainContract.InvestorFragmentView) mView).getInvestorListView(response.list);
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    @Override
    public void getWorldCupList(Map<String, String> params) {
        RxManager rxManager = this.rxManager;
        RxSchedulerHelper scheduler = RxSchedulerHelper.getInstance();
        io.reactivex.Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> observable = ((MainContract.Model) mModel).getWorldCupList(RequestBodyUtil.getSecretBody(params));
        RxObserverListener<ListDTO<CoinInfoBean>> observerListener = new RxObserverListener<ListDTO<CoinInfoBean>>() {
            @Override
            public void onSuccess(ListDTO<CoinInfoBean> response) {
                // Only the list field reaches WorldCupFragmentView.
                if (mView instanceof MainContract.WorldCupFragmentView) {
                    ((MainContract.WorldCupFragmentView) mView).getWorldCupListView(response.list);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // WorldCupFragmentView is excluded from dismissal, so on that screen completion
                // closes no dialog. Other views still have theirs dismissed.
                if (mView != null && !(mView instanceof MainContract.WorldCupFragmentView)) {
                    ((IBaseView) mView).dismissDialog();
                }
            }
        };
        rxManager.addObserver(scheduler.subscribe(observable, observerListener, true, true));
    }

    /**
     * 应用退出之前两次点击的间隔
     */
    @Override
    public void exitAppAfterTwice(Activity activity) {
        // A press counts as the second one only when no more than 2000 ms have passed since the
        // toast. For example, a toast at 10000 followed by a press at 11500 (gap 1500) sends the
        // app back. A press at 12100 instead (gap 2100) shows the toast again and restarts the
        // window. A gap of exactly 2000 counts as a second press.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            // The text is read through the passed activity's resources, so each call needs a live
            // activity.
            ToastUtils.showCenterToast(activity.getResources().getString(R.string.exit_app_toast));
            exitTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack(false) sends the task to the background instead of finishing the
            // activity, and with false it acts only when this activity is the root of its task.
            // exitTime is not reset here, so another press within the same 2000 ms window goes
            // straight back again.
            activity.moveTaskToBack(false);
        }
    }

    /**
     * Not declared by the contract. If the app for packageName is installed, content and title are
     * shared through it. Otherwise url is opened with the fixed argument 999, and content and
     * title go unused.
     */
    public void shareSystemText(Activity context, String content, String packageName, String title, String url) {
        if (DeviceUtil.isAppInstalled(packageName)) {
            AppUtils.shareText(context, content, packageName, title);
        } else {
            AppUtils.openUrl(context,999, url);
        }
    }

}
