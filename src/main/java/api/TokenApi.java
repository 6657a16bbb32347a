/*
 * Declares a Retrofit service in which each method binds one GET or POST path to an RxJava
 * Observable of a response wrapper, and Retrofit builds the request from the method's single
 * argument. Most methods take a String map that Retrofit encodes into the query string. A few
 * login and profile methods take a FormBody that the caller builds, and the two image methods take
 * multipart data. All methods but getSecretKey expect BaseHttpResponseSecret, while getSecretKey
 * expects plain BaseHttpResponse. The interface holds no state and enforces no order of calls.
 */
package api;

import com.fennono.lib_network.base.BaseHttpResponse;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.ArticleStateBean;
import com.fennono.token.bean.AuthorDetailBean;
import com.fennono.token.bean.ChartTrendBean;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinDetailBeanTemp;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.CoinTokenLocationBean;
import com.fennono.token.bean.CoinTokenomicsBean;
import com.fennono.token.bean.CoinTrendBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.FirstPageDailyCoinRecordBean;
import com.fennono.token.bean.GasFeeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.LoginCheckPhoneBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.MarketInfoBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.PortfolioInfoBen;
import com.fennono.token.bean.PortfolioRateHistoryInfoBean;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.PriceProgressBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.ScoreBean;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.ShareUrlBean;
import com.fennono.token.bean.TeamBean;
import com.fennono.token.bean.UrlBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.bean.VersionBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.bean.dto.CoinNewsDTO;
import com.fennono.token.bean.dto.CurrencyCoinListDTO;
import com.fennono.token.bean.dto.DynamicUrlBean;
import com.fennono.token.bean.dto.FindDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.bean.dto.NewsDTO;
import com.fennono.token.bean.dto.NoticeDTO;
import com.fennono.token.bean.dto.UserDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. Paths with and without the /app prefix therefore go to the
 * same host.
 */
public interface TokenApi {

    /**
     * 用户相关
     */

    @GET("/app/user/getCode")
    Observable<BaseHttpResponseSecret<Object>> getVerificationCode(@QueryMap Map<String, String> map);

    /**
     * The FormBody is sent as the form-encoded request body. The caller builds it with the field
     * names the server expects, and nothing here checks them.
     */
    @POST("/app/user/codeLogin")
    Observable<BaseHttpResponseSecret<UserDTO>> loginByCode(@Body FormBody body);

    /**
     * Although it sits under /app/homePage, this takes a form body like the login calls rather
     * than a query map, and it yields a LoginCheckPhoneBean.
     */
    @POST("/app/homePage/checkPhone")
    Observable<BaseHttpResponseSecret<LoginCheckPhoneBean>> checkPhone(@Body FormBody body);

    /**
     * Returns Object, so the caller reads only the wrapper's status; registerUser, on the next
     * path, returns a UserDTO instead.
     */
    @POST("/app/user/codeRegister")
    Observable<BaseHttpResponseSecret<Object>> registerByCode(@Body FormBody body);

    /**
     * Takes the same FormBody input as registerByCode but yields a UserDTO, like login,
     * loginByCode, visitorLogin and forgetPassword.
     */
    @POST("/app/user/register")
    Observable<BaseHttpResponseSecret<UserDTO>> registerUser(@Body FormBody body);

    /**
     * login, loginByCode, visitorLogin, registerUser and forgetPassword all yield UserDTO, so code
     * that handles their results can treat them alike.
     */
    @POST("/app/user/login")
    Observable<BaseHttpResponseSecret<UserDTO>> login(@Body FormBody body);

    /**
     * Takes a form body like the other login methods, so a visitor session is requested with the
     * same body style.
     */
    @POST("/app/user/visitorLogin")
    Observable<BaseHttpResponseSecret<UserDTO>> visitorLogin(@Body FormBody body);

    /**
     * Also returns UserDTO, so a password reset hands back the same user type as a login.
     */
    @POST("/app/user/forgetPassword")
    Observable<BaseHttpResponseSecret<UserDTO>> forgetPassword(@Body FormBody body);

    /**
     * Unlike the login methods, logout puts its fields in the query string of a POST and takes no
     * body parameter.
     */
    @POST("/app/user/logout")
    Observable<BaseHttpResponseSecret<Object>> logout(@QueryMap Map<String, String> map);

    /**
     * A GET whose path and types UserSecretApi repeats, so both declarations must change together.
     */
    @GET("/app/user/userinfo/getUser")
    Observable<BaseHttpResponseSecret<UserBean>> getUser(@QueryMap Map<String, String> map);

    @Multipart
    @POST("/app/user/userinfo/uploadImgBatch")
    Observable<BaseHttpResponseSecret<UrlBean>> uploadImages(@Part List<MultipartBody.Part> files);

    /**
     * The nickname travels in a form body, while updatePassword below sends its fields in the
     * query string.
     */
    @POST("/app/user/userinfo/updateNickName")
    Observable<BaseHttpResponseSecret<Object>> updateNickName(@Body FormBody body);

    /**
     * Sits under /app/user/portfolio yet is grouped with the profile calls. Its fields go in the
     * query string.
     */
    @POST("/app/user/portfolio/saveCurrencyToPortfolio")
    Observable<BaseHttpResponseSecret<Object>> saveCurrencyToPortfolio(@QueryMap Map<String, String> map);

    /**
     * The fields go in the query string of this POST, not in a form body as with updateNickName.
     */
    @POST("/app/user/userinfo/updatePassword")
    Observable<BaseHttpResponseSecret<Object>> updatePassword(@QueryMap Map<String, String> map);

    @POST("/app/user/userinfo/updateUserFace")
    Observable<BaseHttpResponseSecret<UrlBean>> updateUserFace(@Body MultipartBody multipartBody);

    /**
     * Takes a form body and returns Object, so success is read from the wrapper alone.
     */
    @POST("/app/user/cancelAccount")
    Observable<BaseHttpResponseSecret<Object>> cancelAccount(@Body FormBody body);

    /**
     * Feedback fields go in a form body, and the result is Object.
     */
    @POST("/app/user/userinfo/saveFeedback")
    Observable<BaseHttpResponseSecret<Object>> saveFeedback(@Body FormBody body);

    /*
      ===============================资讯页===============================
     */

    @GET("/app/news/list")
    Observable<BaseHttpResponseSecret<ListDTO<NewsDTO>>> listNewsFeed(@QueryMap Map<String, String> map);

    /*
      ===============================研究页===============================
     */
    @GET("/app/research/list")
    Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> listResearch(@QueryMap Map<String, String> map);

    /**
     * listResearch returns a paged ListDTO, but this returns a plain List of the same ResearchBean
     * type.
     */
    @GET("/app/research/allList")
    Observable<BaseHttpResponseSecret<List<ResearchBean>>> listAllResearch(@QueryMap Map<String, String> map);

    /*
      ===============================更多页===============================
     */

    /**
     * 更多页-获取市场总信息
     */
    @GET("/app/homePage/selectTopInfo")
    Observable<BaseHttpResponseSecret<MarketInfoBean>> getTopInfo(@QueryMap Map<String, String> map);

    /*
      ===============================首页===============================
     */

    @GET("/app/homePage/quotationList")
    Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> listQuotations(@QueryMap Map<String, String> map);

    /**
     * Banners arrive as ResearchBean items in a plain list, the same element type as the research
     * lists.
     */
    @GET("/app/homePage/banner")
    Observable<BaseHttpResponseSecret<List<ResearchBean>>> getBanners(@QueryMap Map<String, String> map);

    /**
     * Returns a single GasFeeBean, not a list.
     */
    @GET("/app/homePage/gasFee")
    Observable<BaseHttpResponseSecret<GasFeeBean>> getGasFee(@QueryMap Map<String, String> map);

    /**
     * Returns a plain list of CoinInfoBean, the element type shared with the search lists and
     * getPortfolioProportion.
     */
    @GET("/app/homePage/hotCoin")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> getHotCoins(@QueryMap Map<String, String> map);

    /**
     * This method sends its fields in a form body, while saveCurrencyNumbers and
     * selectUserCurrencies under the same /app/user/choose prefix use the query string. Moving a
     * parameter from one style to the other changes where it travels.
     */
    @POST("/app/user/choose/saveUserCurrency")
    Observable<BaseHttpResponseSecret<Object>> saveUserCurrency(@Body FormBody body);

    /*
      ===============================货币列表===============================
     */

    @POST("/app/user/choose/saveCurrencyNumbers")
    Observable<BaseHttpResponseSecret<Object>> saveCurrencyNumbers(@QueryMap Map<String, String> map);

    /*
      ===============================插件搜索===============================
     */

    @GET("/app/homePage/saveDailyCoinRecord")
    Observable<BaseHttpResponseSecret<Object>> saveDailyCoinRecord(@QueryMap Map<String, String> map);

    /**
     * A GET returning FirstPageDailyCoinRecordBean, whereas saveDailyCoinRecord before it returns
     * only Object.
     */
    @GET("/app/homePage/dailyCoinRecord")
    Observable<BaseHttpResponseSecret<FirstPageDailyCoinRecordBean>> getDailyCoinRecord(@QueryMap Map<String, String> map);

    /**
     * findAllSearchList and findSearchHotList share the /app/search prefix and return type and
     * differ only in path.
     */
    @GET("/app/search/findAllSearchList")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findAllSearchList(@QueryMap Map<String, String> map);

    @GET("/app/search/findSearchHotList")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findSearchHotList(@QueryMap Map<String, String> map);

    /**
     * The only path in this interface under /app/market. It returns a plain CoinInfoBean list.
     */
    @GET("/app/market/findPriceChangeList")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findPriceChangeList(@QueryMap Map<String, String> map);

    /*
      ===============================插件编辑===============================
     */

    @POST("/widget/delWidget")
    Observable<BaseHttpResponseSecret<Object>> deleteWidget(@QueryMap Map<String, String> map);

    /**
     * The only GET among the /widget paths here; deleteWidget, updateWidgetOrder, saveWidget and
     * viewWidget are POSTs with query maps.
     */
    @GET("/widget/queryWidgetList")
    Observable<BaseHttpResponseSecret<List<WidgetsBean>>> queryWidgetList(@QueryMap Map<String, String> map);

    /**
     * The new order is sent as query-string values, so the caller must flatten it into String key
     * and value pairs.
     */
    @POST("/widget/updateWidgetOrder")
    Observable<BaseHttpResponseSecret<Object>> updateWidgetOrder(@QueryMap Map<String, String> map);

    /**
     * WidgetApi declares the same path and types, so a change here applies there too.
     */
    @POST("/widget/saveWidget")
    Observable<BaseHttpResponseSecret<Object>> saveWidget(@QueryMap Map<String, String> map);


    /*
      ===============================插件组件===============================
     */

    @POST("/app/user/choose/collectCurrencyV2")
    Observable<BaseHttpResponseSecret<Object>> collectCurrency(@QueryMap Map<String, String> map);

    /**
     * A POST on /currency returning CoinDetailBean, whereas getDetailInfo is a GET on another path
     * returning CoinDetailBeanTemp.
     */
    @POST("/currency/getCurrencyDetails")
    Observable<BaseHttpResponseSecret<CoinDetailBean>> getCurrencyDetails(@QueryMap Map<String, String> map);

    /**
     * Returns CoinInfoBean.PriceBean points, the same element type as getPortfolioAssetsHistory
     * and getYieldHistory.
     */
    @GET("/app/currency/detail/historyV2")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getPriceHistory(@QueryMap Map<String, String> map);

    /**
     * Returns one WidgetsBean, the element type that queryWidgetList returns in a list.
     */
    @POST("/widget/viewWidget")
    Observable<BaseHttpResponseSecret<WidgetsBean>> viewWidget(@QueryMap Map<String, String> map);

    /**
     * getPriceMinute and getPriceSecond differ only in path; both return lists of Price24H.
     */
    @GET("/app/cprice/getPriceMinute")
    Observable<BaseHttpResponseSecret<List<Price24H>>> getPriceMinute(@QueryMap Map<String, String> map);

    @GET("/app/cprice/getPriceSecond")
    Observable<BaseHttpResponseSecret<List<Price24H>>> getPriceSecond(@QueryMap Map<String, String> map);

    /**
     * Its fields go in the query string, as with saveCurrencyNumbers under /app/user/choose.
     */
    @POST("/app/user/portfolio/saveCurrencyNumbersAndPrice")
    Observable<BaseHttpResponseSecret<Object>> saveCurrencyNumbersAndPrice(@QueryMap Map<String, String> map);

    /**
     * Has the same GET path and types as listQuotations, so both issue the same request and a
     * change applies to both.
     */
    @GET("/app/homePage/quotationList")
    Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> listQuotationPage(@QueryMap Map<String, String> map);

    /**
     * checkTid and updateTid both return Object, so callers read only the wrapper.
     */
    @POST("/app/user/userinfo/checkTid")
    Observable<BaseHttpResponseSecret<Object>> checkTid(@QueryMap Map<String, String> map);

    @POST("/app/user/userinfo/updateTid")
    Observable<BaseHttpResponseSecret<Object>> updateTid(@QueryMap Map<String, String> map);

    /**
     * Sends its fields as query parameters of a POST and returns Object.
     */
    @POST("/app/homePage/isPushAndLanguage")
    Observable<BaseHttpResponseSecret<Object>> pushAndLanguage(@QueryMap Map<String, String> map);

    /*
      ================投资者功能===========================================
     */

    @POST("/investor/list")
    Observable<BaseHttpResponseSecret<ListDTO<InvestorBean>>> listInvestors(@QueryMap Map<String, String> map);

    /**
     * Pages CoinInfoBean items in a ListDTO, while listInvestors pages InvestorBean items.
     */
    @POST("/investor/currency/details")
    Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> getInvestorCurrencyDetails(@QueryMap Map<String, String> map);

    /**
     * 交易所相关
     *
     */
    @GET("/app/search/getAllExchangeList")
    Observable<BaseHttpResponseSecret<List<ExchangeBean>>> getAllExchanges(@QueryMap Map<String, String> map);

    /**
     * Grouped under the exchange heading, yet it queries /app/discover and pages FindDTO items.
     */
    @GET("/app/discover/list")
    Observable<BaseHttpResponseSecret<ListDTO<FindDTO>>> listDiscover(@QueryMap Map<String, String> map);

    /**
     * ContentSearchApi declares the same path and types, so a change here must be mirrored there.
     */
    @POST("/cyptoCurrencies/all/list")
    Observable<BaseHttpResponseSecret<ListDTO<CoinInfoBean>>> listAllCryptoCurrencies(@QueryMap Map<String, String> map);

    /**
     * Has the same /articleList path and types as ContentSearchApi.listArticles, despite the
     * different method name.
     */
    @POST("/articleList")
    Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> listQuickResearchMessagesTags(@QueryMap Map<String, String> map);

    /**
     * 获取插件评分信息
     *
     */
    @POST("/currency/score/get")
    Observable<BaseHttpResponseSecret<ScoreBean>> getScore(@QueryMap Map<String, String> map);

    /**
     * 保存插件评分信息
     *
     */
    @POST("/currency/score/add")
    Observable<BaseHttpResponseSecret<ScoreBean>> addScore(@QueryMap Map<String, String> map);

    /**
     * getScore and addScore each return a single ScoreBean, while this returns a list of them.
     */
    @POST("/currency/score/details")
    Observable<BaseHttpResponseSecret<List<ScoreBean>>> getScoreDetails(@QueryMap Map<String, String> map);

    /**
     * 获取币种详情
     *
     */
    @GET("/app/currency/detail/detailInfo")
    Observable<BaseHttpResponseSecret<CoinDetailBeanTemp>> getDetailInfo(@QueryMap Map<String, String> map);


    /**
     * 插件-取全网交易所行情数据分页返回
     *
     */
    @GET("/app/currency/detail/exchangeMarketPageList")
    Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> exchangeMarketPageList(@QueryMap Map<String, String> map);

    /**
     * 插件-获取交易所交易信息
     */
    @POST("/exchanges/details")
    Observable<BaseHttpResponseSecret<ExchangeBean>> getExchangeDetails(@QueryMap Map<String, String> map);

    /*
     *  ************************资讯发现****************************************
     */

    /*
     *获取每天快讯
     */
    @POST("/newsList")
    Observable<BaseHttpResponseSecret<ListDTO<QuickMessageBean>>> listQuickMessages(@QueryMap Map<String, String> map);

    /**
     * listPortfolios returns PortfolioHeadBean items, and savePortfolio returns one
     * PortfolioHeadBean, the list's element type.
     */
    @POST("/app/user/portfolio/portfolioList")
    Observable<BaseHttpResponseSecret<List<PortfolioHeadBean>>> listPortfolios(@QueryMap Map<String, String> map);

    /**
     * Returns Object; only the status in the wrapper reports success.
     */
    @POST("/app/user/portfolio/savePortfolioList")
    Observable<BaseHttpResponseSecret<Object>> savePortfolioList(@QueryMap Map<String, String> map);


    @POST("/app/user/portfolio/savePortfolio")
    Observable<BaseHttpResponseSecret<PortfolioHeadBean>> savePortfolio(@QueryMap Map<String, String> map);

    /**
     * listPortfolioInfos and getPortfolioInfo both return a single PortfolioInfoBen, not a list.
     */
    @POST("/app/user/portfolio/portfolioInfoList")
    Observable<BaseHttpResponseSecret<PortfolioInfoBen>> listPortfolioInfos(@QueryMap Map<String, String> map);

    @POST("/app/user/portfolio/portfolioInfo")
    Observable<BaseHttpResponseSecret<PortfolioInfoBen>> getPortfolioInfo(@QueryMap Map<String, String> map);

    /**
     * From here to deletePortfolioInfo the parameter is named maps, but it is still one map that
     * Retrofit puts into the query string.
     */
    @POST("/app/user/portfolio/portfolioProportion")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> getPortfolioProportion(@QueryMap Map<String, String> maps);

    /**
     * Returns a single PortfolioRateHistoryInfoBean rather than a list of points like the two
     * history calls after it.
     */
    @POST("/app/user/portfolio/yieldRatingHistory")
    Observable<BaseHttpResponseSecret<PortfolioRateHistoryInfoBean>> getYieldRatingHistory(@QueryMap Map<String, String> maps);

    @POST("/app/user/portfolio/assetsHistory")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getPortfolioAssetsHistory(@QueryMap Map<String, String> maps);

    /**
     * Returns the same CoinInfoBean.PriceBean point type as getPortfolioAssetsHistory and
     * getPriceHistory.
     */
    @POST("/app/user/portfolio/yieldHistory")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean.PriceBean>>> getYieldHistory(@QueryMap Map<String, String> maps);

    /**
     * Returns Object, so the caller learns the outcome only from the wrapper.
     */
    @POST("/app/user/portfolio/deletePortfolioInfo")
    Observable<BaseHttpResponseSecret<Object>> deletePortfolioInfo(@QueryMap Map<String, String> maps);


    /**
     * Sits under /cyptoCurrencies but returns a CurrencyCoinListDTO rather than a ListDTO page.
     */
    @POST("/cyptoCurrencies/findSearchCurrencyRemarkList")
    Observable<BaseHttpResponseSecret<CurrencyCoinListDTO>> findSearchCurrencyRemarks(@QueryMap Map<String, String> map);

    /**
     * 专栏作者
     */
    @GET("/app/research/selectAuthorDetail")
    Observable<BaseHttpResponseSecret<AuthorDetailBean>> getAuthorDetail(@QueryMap Map<String, String> map);

    /**
     * 专栏作者文章
     */
    @GET("/app/research/selectAuthorArticle")
    Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> listAuthorArticles(@QueryMap Map<String, String> map);

    /**
     * 感兴趣的专栏
     */

    @GET("/app/research/findBlogsRecommendV2")
    Observable<BaseHttpResponseSecret<List<ResearchBean>>> findRecommendBlogs(@QueryMap Map<String, String> map);

    /**
     * 查看文章收藏状态
     */
    @POST("/app/user/articleUser/collectState")
    Observable<BaseHttpResponseSecret<ArticleStateBean>> getArticleCollectState(@QueryMap Map<String, String> maps);


    /**
     * 文章文藏列表
     */
    @POST("/app/user/articleUser/collectArticleList")
    Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> listCollectedArticles(@QueryMap Map<String, String> maps);

    /**
     * getAllInvestors and getAllExchanges return whole plain lists, while listInvestors and
     * listExchanges return paged ListDTO.
     */
    @GET("/app/search/getAllInvestorList")
    Observable<BaseHttpResponseSecret<List<InvestorBean>>> getAllInvestors(@QueryMap Map<String, String> map);

    /**
     * A GET under /app/research that returns one ShareUrlBean.
     */
    @GET("/app/research/shareUrl")
    Observable<BaseHttpResponseSecret<ShareUrlBean>> getShareUrl(@QueryMap Map<String, String> map);


    /**
     * Returns Object, whereas getArticleCollectState returns an ArticleStateBean.
     */
    @POST("/app/user/articleUser/collectArticle")
    Observable<BaseHttpResponseSecret<Object>> collectArticle(@QueryMap Map<String, String> map);

    /**
     * 搜索
     *
     */
    @POST("/remark/search")
    Observable<BaseHttpResponseSecret<List<MarkBean>>> searchRemarks(@QueryMap Map<String, String> map);


    /*
     *  ************************币种详情****************************************
     */

    @POST("/exchanges/notice")
    Observable<BaseHttpResponseSecret<NoticeDTO>> getExchangeNotice(@QueryMap Map<String, String> params);

    /**
     * 取货币基本数据
     */
    @POST("/currency/notice")
    Observable<BaseHttpResponseSecret<NoticeDTO>> getCurrencyNotice(@QueryMap Map<String, String> map);

    /**
     * 获取投资者基本数据
     */
    @POST("/investor/notice")
    Observable<BaseHttpResponseSecret<NoticeDTO>> getInvestorNotice(@QueryMap Map<String, String> params);

    /**
     * 市场情况折线图数据
     */
    @POST("/currency/currencyTrend/history")
    Observable<BaseHttpResponseSecret<List<CoinTrendBean>>> getCurrencyTrendHistory(@QueryMap Map<String, String> map);

    /**
     * 货币TOKENS经济学信息
     */
    @POST("/currency/token/list")
    Observable<BaseHttpResponseSecret<List<CoinTokenomicsBean>>> listCurrencyTokens(@QueryMap Map<String, String> map);

    /**
     * 货币分配信息
     */
    @POST("/currency/getTokenAllocation")
    Observable<BaseHttpResponseSecret<List<CoinTokenLocationBean>>> getTokenAllocation(@QueryMap Map<String, String> map);

    /**
     * 货币团队信息
     */
    @POST("/currency/temp/list")
    Observable<BaseHttpResponseSecret<List<TeamBean>>> listCurrencyTemp(@QueryMap Map<String, String> map);

    /**
     * 交易所交易量
     */
    @POST("/exchanges/volume/history")
    Observable<BaseHttpResponseSecret<List<CoinTrendBean>>> getExchangeVolumeHistory(@QueryMap Map<String, String> map);

    /**
     * 获取交易所信息
     */
    @POST("/exchanges/list")
    Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> listExchanges(@QueryMap Map<String, String> map);

    /**
     * 相关的专栏
     */
    @POST("/currency/currencyResearchList")
    Observable<BaseHttpResponseSecret<List<ResearchBean>>> listCurrencyResearch(@QueryMap Map<String, String> map);

    /*
     *  ************************投资者详情****************************************
     */

    @POST("/investor/base/details")
    Observable<BaseHttpResponseSecret<InvestorBean>> getInvestorBaseDetails(@QueryMap Map<String, String> map);


    /**
     * 获取插件投票信息
     *
     */
    @POST("/app/currency/detail/upVoteCurrency")
    Observable<BaseHttpResponseSecret<CoinDetailBeanTemp>> upVoteCurrency(@QueryMap Map<String, String> map);

    /**
     * A GET under /app/currency/detail like getDetailInfo, returning a list of PriceProgressBean.
     */
    @GET("/app/currency/detail/maxMin")
    Observable<BaseHttpResponseSecret<List<PriceProgressBean>>> getMaxMinPrices(@QueryMap Map<String, String> map);

    /**
     * 币种相关新闻
     *
     */
    @POST("/currencyDetailsNewsList")
    Observable<BaseHttpResponseSecret<CoinNewsDTO>> listCurrencyDetailsNews(@QueryMap Map<String, String> map);

    /**
     * 上传硬件数据
     */
    @POST("/app/hardWare/hardWareData")
    Observable<BaseHttpResponseSecret<Object>> uploadHardWareData(@QueryMap Map<String, String> map);

    /**
     * Like uploadHardWareData and uploadBuriedPoint, the report travels in the query string of a
     * POST and the result is Object.
     */
    @POST("/app/errorUpload")
    Observable<BaseHttpResponseSecret<Object>> postBug(@QueryMap Map<String, String> map);


    /*
     * 埋点数据上报
     **/
    @POST("/app/buriedPoint/buriedPoint")
    Observable<BaseHttpResponseSecret<Object>> uploadBuriedPoint(@QueryMap Map<String, String> map);

    /*
     *获取动态Url
     */
    @GET("/app/homePage/dynamicUrl")
    Observable<BaseHttpResponseSecret<DynamicUrlBean>> getDynamicUrl(@QueryMap Map<String, String> map);

    /**
     * Posts query parameters under /app/homePage and returns Object.
     */
    @POST("/app/homePage/saveUser")
    Observable<BaseHttpResponseSecret<Object>> saveHomePageUser(@QueryMap Map<String, String> map);

    /**
     * The only method here whose response type is BaseHttpResponse rather than
     * BaseHttpResponseSecret. UserSecretApi repeats it with the same path and types.
     */
    @GET("/app/homePage/secretKey")
    Observable<BaseHttpResponse<SecretKeyBean>> getSecretKey(@QueryMap Map<String, String> map);

    /**
     * Same path and types as WidgetApi.selectUserCurrencies, so a change to this endpoint must be
     * made in both interfaces.
     */
    @POST("/app/user/choose/selectUserCurrency")
    Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> selectUserCurrencies(@QueryMap Map<String, String> map);

    /**
     * Sits under /app/user/choose, unlike the portfolio assetsHistory, and returns a
     * ChartTrendBean instead of a list of points.
     */
    @POST("/app/user/choose/assetsHistory")
    Observable<BaseHttpResponseSecret<ChartTrendBean>> getAssetsHistory(@QueryMap Map<String, String> map);

    /**
     * Returns one VersionBean.
     */
    @POST("/app/version/checkVersion")
    Observable<BaseHttpResponseSecret<VersionBean>> checkVersion(@QueryMap Map<String, String> map);

    /**
     * Pages ExchangeBean items under /cyptoCurrencies, the same page type as listExchanges and
     * exchangeMarketPageList.
     */
    @POST("/cyptoCurrencies/markets")
    Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> listMarketExchanges(@QueryMap Map<String, String> map);

    /**
     * Same path and types as listMarketExchanges, so both methods issue the same request and a
     * change applies to both.
     */
    @POST("/cyptoCurrencies/markets")
    Observable<BaseHttpResponseSecret<ListDTO<ExchangeBean>>> listMarkets(@QueryMap Map<String, String> map);


}
