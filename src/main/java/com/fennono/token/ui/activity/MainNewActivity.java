/*
 * Runs the app's main screen: a bottom navigation bar drives a pager that cannot be swiped, and
 * EventBus messages switch tabs, clear login state or send stored error reports. initData starts
 * config and version requests through CommonPresenter, restores cached follow maps from MMKV into
 * PriceMapHolder, preloads a shared WebView and schedules further list loading 3 seconds later.
 * Sticky events from widget taps and push notifications open coin details, login, an article page
 * or the watch list. A watch-list jump needs both toWatchList and isInitialization set, so a
 * request that arrives before initData waits until initData calls toWatchList().
 */
package com.fennono.token.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;

import com.fennono.lib_base.utils.ExceptionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.NoSlidingViewPager;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PushExtraBean;
import com.fennono.token.bean.dto.CoinInfoFollowUserCacheDTO;
import com.fennono.token.bean.dto.CoinInfoOnlyUserCacheDTO;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.utils.AppUtils;
import app.ui.listeners.WebViewChromeClient;
import com.fennono.token.utils.AppWebViewClient;
import com.fennono.token.widgets.WidgetWorker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.price.PriceMapHolder;

import io.reactivex.Observable;

import java.util.HashMap;

import app.ui.listeners.MainInitRunnable;
import app.ui.listeners.MainPageChangeListener;
import app.ui.listeners.MainPagerAdapter;
import app.ui.listeners.MainPage;
import app.ui.listeners.PermissionResultConsumer;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.tools.CommonDialog;

import com.fennono.token.utils.PermissionConfig;

import api.TokenApi;

import com.fennono.lib_network.rx.RxSchedulerHelper;

import com.fennono.lib_base.utils.Logger;

import app.report.ErrorCallback;
import app.report.ErrorReporter;

import com.fennono.lib_common_ui.base.MapEventMessage;

import com.fennono.lib_common_ui.base.EventMessage;

import app.dialog.tools.DialogParams;

/**
 * 描述：主页
 */
@Keep
public class MainNewActivity extends BaseActivity<MainPresenter, MainModel> implements NavigationBarView.OnItemSelectedListener, MainContract.MainView {
    /**
     * Filled in by MainNewActivity_ViewBinding, which writes this field directly and so needs it
     * public.
     */
    @BindView(R.id.navigation_view)
    public BottomNavigationView navigationView;
    @BindView(R.id.view_pager)
    public NoSlidingViewPager viewPager;

    /**
     * Id of the last tab chosen through the bar; it starts at R.id.tab_main.
     */
    private int currentSelectId;
    /**
     * Pending request to open the watch list, set by the widget "choose" action and cleared by
     * toWatchList() when it acts.
     */
    public boolean toWatchList = false;
    //操作widget必要条件
    public boolean isInitialization = false;
    /**
     * Created in initData, so requestPermission must not run before initData.
     */
    private RxPermissions rxPermissions;


    /**
     * 一次性加载数据
     */
    public static void loadDelayCacheData(MainNewActivity mainActivity) {
        // Static entry into the private getDelayCacheData, so the four list loads can be started
        // from outside this class.
        mainActivity.getDelayCacheData();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Created first so any later permission request has an instance to use.
        rxPermissions = new RxPermissions(this);
        Logger.info("CHANNEL->" + DeviceUtil.getChannelName(this, "JPUSH_APPKEY"));
        getDynamicUrl();
        initWebView();
        uploadUserSetting();
        getCoinUserCacheMap();
        uploadHardWareData();
        checkVersion();
        startLoadingCache();
        // Set only after the other start-up steps, then toWatchList() runs any widget jump that
        // arrived before this point.
        isInitialization = true;
        toWatchList();
    }

    /**
     * 初始化视图与事件监听
     */
    @Override
    public void initViewAndEvents() {
        // A null tint list makes the bar draw each icon in its own colours instead of tinting it.
        navigationView.setItemIconTintList(null);
        navigationView.setOnItemSelectedListener(this);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // The listener gets this activity so page changes can reach back into it.
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        // Matches the pager's first page at start-up.
        currentSelectId = R.id.tab_main;
    }

    @Override
    public void initPreViewEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    /**
     * 可在此开启沉浸式
     */
    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
    }

    private void checkVersion() {
        // Skips the version check when more than two activities are on the stack. With a stack of
        // 3 the method returns early; with 1 or 2 it checks.
        if (ActivityUtils.get().getActivityStack().size() > 2)
            return;
        CommonPresenter.getInstance().checkedVersion(this);
    }

    private void getDynamicUrl() {
        CommonPresenter.getInstance().getDynamicUrl();
    }

    private void startLoadingCache() {
        // Posting on the view runs MainInitRunnable on the main thread about 3000 ms later, once
        // the view is attached.
        navigationView.postDelayed(new MainInitRunnable(this), 3000);
    }

    private void getDelayCacheData() {
        // Each of the four loads passes false to its CommonPresenter call.
        getAllCoinListCache();
        getAllResearchListCache();
        getAllExchangeListCache();
        getAllInvestorListCache();
    }

    /**
     * 记录用户配置
     */
    private void uploadUserSetting() {
        CommonPresenter.getInstance().saveUserSetting();
    }

    private void uploadHardWareData() {
    }

    /**
     * Returning false tells the bar not to mark the tapped item as selected by itself.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each known tab maps its id to a pager index through MainPage.from(id).ordinal() and
        // records its position "0" to "3". Other ids are ignored.
        if (item.getItemId() == R.id.tab_main) {
            viewPager.setCurrentItem(MainPage.from(item.getItemId()).ordinal());
            currentSelectId = item.getItemId();
            TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.main.getType(), "0"));
        } else if (item.getItemId() == R.id.tab_self_check) {
            viewPager.setCurrentItem(MainPage.from(item.getItemId()).ordinal());
            currentSelectId = item.getItemId();
            TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.main.getType(), "1"));
        } else if (item.getItemId() == R.id.tab_news) {
            viewPager.setCurrentItem(MainPage.from(item.getItemId()).ordinal());
            currentSelectId = item.getItemId();
            TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.main.getType(), "2"));
        } else if (item.getItemId() == R.id.tab_research) {
            viewPager.setCurrentItem(MainPage.from(item.getItemId()).ordinal());
            currentSelectId = item.getItemId();
            TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.main.getType(), "3"));
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed. The presenter decides whether this press exits,
        // and returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mPresenter.exitAppAfterTwice(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_main_new;
    }

    /**
     * 事件机制返回
     */
    @Override
    public void getBaseBeanEvent(EventMessage baseBean) {
        // The base class sees every message first, and then this switch acts on msgType.
        super.getBaseBeanEvent(baseBean);
        switch (baseBean.msgType) {
            case "CHANGE_LANGUAGE":
                // A language change calls MainPage.onDestroy().
                finishMain();
                break;
            case "TAB_CHANGE_NEWS":
                navigationView.setSelectedItemId(R.id.tab_news);
                viewPager.setCurrentItem(2);
                // The incoming message must be a ParamsBean, because its positioned value is cast
                // out and forwarded so the news tab can pick a sub-position.
                EventBus.getDefault().post(new ParamsBean("TAB3", ((ParamsBean) baseBean).positioned));
                break;
            case "TAB_CHANGE_RESEARCH_RESEARCH":
                navigationView.setSelectedItemId(R.id.tab_research);
                viewPager.setCurrentItem(3);
                EventBus.getDefault().post(new ParamsBean("TAB_CHANGE_RESEARCH_NEWS_0", ((ParamsBean) baseBean).positioned));
                break;
            case "TAB_MAIN_CHANGE_SELF_CHECK_MARKET":
                navigationView.setSelectedItemId(R.id.tab_self_check);
                viewPager.setCurrentItem(1);
                EventBus.getDefault().post(new ParamsBean("TAB_CHANGE_SELF_CHECK_MARKET", ((ParamsBean) baseBean).positioned));
                break;
            case "TAB_BACK_MAIN":
                navigationView.setSelectedItemId(R.id.tab_main);
                viewPager.setCurrentItem(0);
                break;
            case "EXIT_LOGIN":
                // After logout, TICoinApplication.loggedIn is false, so this call replaces
                // secondMap with an empty map, and the widget is then refreshed.
                getCoinUserCacheMap();
                refreshWatchListWorker();
                break;
            case "LOGIN_FAIL":
                // Clears the session in memory and in MMKV, then posts EXIT_LOGIN. That message
                // comes back to this handler, which resets the caches and refreshes the widget.
                NetWorkHelper.setSessionId("");
                MMKV.defaultMMKV().encode("SESSION_ID", "");
                MMKV.defaultMMKV().encode("USERNAME", "");
                TICoinApplication.user = null;
                TICoinApplication.loggedIn = false;
                EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
                break;
            case "TAB_MAIN_CHANGE_RESEARCH_RESEARCH_DAY_COIN":
                navigationView.setSelectedItemId(R.id.tab_research);
                viewPager.setCurrentItem(3);
                EventBus.getDefault().post(new EventMessage("TAB_CHANGE_RESEARCH_DAY_COIN"));
                break;
            case "EVENT_POST_BUG":
                // Only posts when ExceptionUtils.errorMessage is non-empty. It is reset to "" once
                // the request is queued, so a repeated event posts nothing.
                if (!TextUtils.isEmpty(ExceptionUtils.errorMessage)) {
                    // Double-checked creation of the shared reporter: the inner check stops two
                    // threads from both creating one.
                    if (ErrorReporter.instance == null) {
                        synchronized (ErrorReporter.class) {
                            if (ErrorReporter.instance == null) {
                                ErrorReporter.instance = new ErrorReporter(0);
                            }
                        }
                    }
                    ErrorReporter errorReporter = ErrorReporter.instance;
                    String errorMessage = ExceptionUtils.errorMessage;
                    // The params map is created once and reused, so each report overwrites the
                    // same two keys.
                    if (errorReporter.params == null) {
                        errorReporter.params = new HashMap<>();
                    }
                    errorReporter.params.put("equipmentType", "android");
                    errorReporter.params.put("errorMessage", errorMessage);
                    // Builds the postBug request from the params through
                    // RequestBodyUtil.getSecretBody.
                    Observable<BaseHttpResponseSecret<Object>> observable = RxSchedulerHelper.getInstance().getRetrofit()
                            .create(TokenApi.class).postBug(RequestBodyUtil.getSecretBody(errorReporter.params));
                    // Errors from this request go to ErrorCallback rather than to this screen.
                    RxSchedulerHelper.getInstance().subscribeSilently(observable, new ErrorCallback(errorReporter, 0));
                    ExceptionUtils.errorMessage = "";
                }
                break;
            default:
                break;
        }
    }

    private void finishMain() {
        MainPage.onDestroy();
    }

    private void getCoinUserCacheMap() {
        // Loads from MMKV only when the in-memory first map is empty, so data already in memory is
        // not replaced.
        if (PriceMapHolder.getInstance().getFirstMap().size() == 0) {
            CoinInfoFollowUserCacheDTO coinInfoFollowUserCacheDTO = MMKV.defaultMMKV().decodeParcelable("ALL_COIN_FOLLOW_USER_CACHE_LIST", CoinInfoFollowUserCacheDTO.class);
            if (coinInfoFollowUserCacheDTO != null)
                PriceMapHolder.firstMap = coinInfoFollowUserCacheDTO.coinInfoFollowUserBeanMap;
        }
        // When logged in, the second map uses a key per user, the base key plus the user id; for
        // id 42 that is "ALL_COIN_FOLLOW_USER_CACHE_LIST42". When logged out, it is replaced by an
        // empty map.
        if (TICoinApplication.loggedIn) {
            if (PriceMapHolder.getSecondMap().size() == 0) {
                CoinInfoOnlyUserCacheDTO coinInfoOnlyUserCacheDTO = MMKV.defaultMMKV().decodeParcelable("ALL_COIN_FOLLOW_USER_CACHE_LIST" + TICoinApplication.getUserBean().id, CoinInfoOnlyUserCacheDTO.class);
                if (coinInfoOnlyUserCacheDTO != null && coinInfoOnlyUserCacheDTO.coinInfoOnlyUserBeanMap != null)
                    PriceMapHolder.secondMap = coinInfoOnlyUserCacheDTO.coinInfoOnlyUserBeanMap;
            }
        } else {
            PriceMapHolder.secondMap = new HashMap<>();
        }
    }

    private void getAllCoinListCache() {
        CommonPresenter.getInstance().findAllCoinList(false);
    }

    private void getAllResearchListCache() {

        CommonPresenter.getInstance().findAllSearchList(false);
    }

    private void getAllExchangeListCache() {
        CommonPresenter.getInstance().getAllExchangeList(false);

    }

    private void getAllInvestorListCache() {
        CommonPresenter.getInstance().getAllInvestorList(false);

    }

    private void initWebView() {
        // The WebView is built only when a URL has been stored under this key.
        String oneUrl = MMKV.defaultMMKV().decodeString("ALL_RESEARCH_FIRST_H5", "");
        if (!TextUtils.isEmpty(oneUrl)) {
            // The WebView is made with the application context and kept in the static
            // AppUtils.webView, so it lives on after this activity.
            Context context = this.getApplicationContext();
            AppUtils.webView = new WebView(context);
            AppUtils.webView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            WebSettings webSettings = AppUtils.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            //使用缓存；开启DOM Storage API功能、开启database storage API功能
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAppCachePath(context.getExternalCacheDir().getAbsolutePath());
            webSettings.setAppCacheEnabled(true);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //配置客户端
            AppUtils.webView.setWebViewClient(new AppWebViewClient());
            AppUtils.webView.setWebChromeClient(new WebViewChromeClient(0));
            // The local asset page loads first, then the stored URL.
            AppUtils.webView.loadUrl("file:///android_asset/native.html");

            if (AppUtils.webView != null)
                AppUtils.webView.loadUrl(oneUrl);
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        RxPermissions rxPermissions = this.rxPermissions;
        // Four permissions, taken from three PermissionConfig arrays, are asked for in a single
        // request.
        String[] temp = new String[4];
        temp[0] = PermissionConfig.PERMISSIONS_A[0];
        temp[1] = PermissionConfig.PERMISSIONS_A[1];
        temp[2] = PermissionConfig.PERMISSIONS_C[0];
        temp[3] = PermissionConfig.PERMISSIONS_B[0];
        // requestEach emits one Permission result per entry, and each result goes to
        // PermissionResultConsumer.
        rxPermissions.requestEach(temp).subscribe(new PermissionResultConsumer(this, 2));
    }

    /**
     * 弹出权限之前的用户需知
     */
    private void showCustomerService() {
        // The notice dialog appears only while CUSTOMER_SERVICE is empty. Choice "2" stores "1"
        // there, so later calls go straight to checkNotificationEnabled.
        String customerService = MMKV.defaultMMKV().decodeString("CUSTOMER_SERVICE", "");
        if (TextUtils.isEmpty(customerService)) {
            DialogParams dialogParams = new DialogParams();
            dialogParams.setup(this, 9, "", 335, 408, null, (v) -> {
                // The dialog hands back the clicked choice, which is cast to String.
                handleCustomerServiceChoice((String) v);
            }, false, false);
            CommonDialog dialog = new CommonDialog(dialogParams);
            dialog.show();
            return;
        }
        checkNotificationEnabled();
    }

    private void checkNotificationEnabled() {
    }

    private void showOpenPermissionDialog() {
    }

    /**
     * Sticky, so a widget-open event posted before this activity registered is still delivered.
     * removeAllStickyEvents clears every sticky event, not only this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOpenWidgetMessageOpen(EventMessage message) {
        switch (message.msgType) {
            case "EVENT_ON_OPEN_WIDGET":
                EventBus.getDefault().removeAllStickyEvents();
                // Messages of this type are expected to be MapEventMessage instances.
                MapEventMessage openWidgetMessage = (MapEventMessage) message;
                if (openWidgetMessage.map != null) {
                    String action = openWidgetMessage.map.get("name");
                    if ("details".equals(action)) {
                        String cid = openWidgetMessage.map.get("cid");
                        // A cid that is empty, or is the literal text "null", opens nothing.
                        if (!TextUtils.isEmpty(cid) && !"null".equals(cid)) {
                            CoinDetailBean coinDetailBean = new CoinDetailBean(openWidgetMessage.map.get("cid"), false);
                            Intent intent = new Intent(this, CoinNewDetailActivity.class);
                            intent.putExtra("from", CoinFromEnum.self.getName());
                            intent.putExtra("bean", coinDetailBean);
                            startActivity(intent);
                        }
                    } else if ("login".equals(action)) {
                        // The login screen opens only when no session id is stored.
                        String sessionId = MMKV.defaultMMKV().decodeString("SESSION_ID", "");
                        if (TextUtils.isEmpty(sessionId)) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else if ("choose".equals(action)) {
                        // If initData has not run yet, toWatchList() returns at once and the flag
                        // stays set until initData calls it again.
                        toWatchList = true;
                        toWatchList();
                    }
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushMessageOpen(EventMessage baseBean) {
        switch (baseBean.msgType) {
            case "EVENT_ON_OPEN_PUSH_MESSAGE":
                EventBus.getDefault().removeAllStickyEvents();
                // Only the "h5" route is handled, and only when params is present and has a
                // non-empty websiteUrl.
                PushExtraBean pushExtraBean = (PushExtraBean) baseBean;
                switch (pushExtraBean.route) {
                    case "h5":
                        if (pushExtraBean.params != null) {
                            if (!TextUtils.isEmpty(pushExtraBean.params.websiteUrl)) {
                                WebViewArticleActivity.start(this, pushExtraBean.params.websiteUrl,
                                        PageEnum.other.getName(),
                                        pushExtraBean.params.id,
                                        pushExtraBean.params.type);
                            }
                        }
                        break;
                }
        }
    }

    public void toWatchList() {
        // Needs both a pending request and finished initialisation; otherwise it does nothing.
        if (!toWatchList || !isInitialization)
            return;
        try {
            // The flag is cleared before any navigation, so one request makes at most one jump,
            // even if a later step throws.
            toWatchList = false;
            if (viewPager != null) {
                // Page 1 is the watch-list tab, and the posted event tells that page to open its
                // choose view.
                viewPager.setCurrentItem(1);
                EventBus.getDefault().post(new EventMessage("EVENT_ON_OPEN_WIDGET_TO_CHOOSE"));
            }
            refreshWatchListWorker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void refreshWatchListWorker() {
        // A one-time WorkManager job runs WidgetWorker with input "name" set to
        // "AppWidgetWatchlistProvider".
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WidgetWorker.class);
        Data data = new Data.Builder()
                .putString("name", "AppWidgetWatchlistProvider")
                .build();
        OneTimeWorkRequest request = builder.setInputData(data).build();
        WorkManager.getInstance(this).enqueue(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after teardown, so a later widget "choose" request only sets the flag instead of
        // touching this finished activity.
        isInitialization = false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainNewActivity.class);
        context.startActivity(intent);
    }

    public static void reStart(Context context) {
        Intent intent = new Intent(context, MainNewActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task and starts this screen as
        // its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Calls the private handler from outside. Checked exceptions are rethrown through rethrow
     * without being wrapped.
     */
    public static void dispatchPermissionResult(MainNewActivity mainNewActivity, Permission permissionResult) {
        try {
            mainNewActivity.handlePermissionResult(permissionResult);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void handlePermissionResult(Permission permissionResult) throws Exception {
        // Granted does nothing. Denied but still askable asks for all four again. Denied with
        // "don't ask again" goes to showOpenPermissionDialog.
        if (permissionResult.granted) {
            // 用户已经同意该权限
        } else if (permissionResult.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』
            requestPermission();
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』
            showOpenPermissionDialog();
        }
    }

    /**
     * Static entry into the private choice handler.
     */
    public static void dispatchCustomerServiceChoice(MainNewActivity mainNewActivity, String choice) {
        mainNewActivity.handleCustomerServiceChoice(choice);
    }

    private void handleCustomerServiceChoice(String choice) {
        // "0" and "1" open the policy page with that index. "2" records acceptance and requests
        // permissions. Any other value, null included, closes every activity and ends the process.
        if ("0".equals(choice)) {
            WebViewPolicyActivity.launch(this, 0);
        } else if ("1".equals(choice)) {
            WebViewPolicyActivity.launch(this, 1);
        } else if ("2".equals(choice)) {
            MMKV.defaultMMKV().encode("CUSTOMER_SERVICE", "1");
            requestPermission();
        } else {
            ActivityUtils.get().finishAll();
            System.exit(0);
        }
    }

    /**
     * 原样抛出受检异常，无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure this cast does no check, so any Throwable, checked ones
        // included, is thrown without a throws clause. The method never returns; its return type
        // only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
