/*
 * Sets up the app's main process as the Application subclass: storage, price caches, networking,
 * routing, logging, image loading, Firebase, crash handling, push notifications and a lifecycle
 * tracker. Static fields hold the current user, the login flag and the pending analytics event
 * list for the whole app. handleProcessEvent(1) starts two price refresh timers that run once a
 * second. handleProcessEvent(0) writes the price and ticker maps to MMKV and cancels those timers.
 * The 0 path reads the tasks that the 1 path stored on PriceCache, so 1 must run first.
 */
package com.fennono.token.application;

import com.fennono.lib_base.utils.ContextHolder;
import com.fennono.lib_base.utils.ExceptionUtils;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.wiring.RouteRegistry;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_base.utils.ProcessUtils;
import com.fennono.lib_base.utils.ThreadUtils;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.DataStatisticsBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.bean.dto.CoinInfoFollowUserCacheDTO;
import com.fennono.token.bean.dto.CoinInfoOnlyUserCacheDTO;
import com.fennono.token.bean.dto.ExchangeCacheDTO;

import core.AppCallback;
import app.core.AppCallbackAdapter;
import app.core.AppConfig;
import app.core.AppLifecycleTracker;
import app.core.BaseApplication;
import app.core.CloudInitCallback;
import app.price.PriceCache;
import app.price.PriceMapHolder;
import app.price.PriceRefreshTask;
import app.price.TickerCache;

import crash.CrashHandler;

import scheduler.ScheduledTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements AppCallback so that onCreate can register this object as the lifecycle tracker's
 * listener.
 */
public class TICoinApplication extends BaseApplication implements AppCallback {
    /**
     * Set only in onCreate, and only in the main process, so it stays null in every other process.
     */
    public static TICoinApplication instance;
    public static boolean enabled = true;
    /**
     * Set at startup from whether a stored session id exists; handleProcessEvent(0) checks it
     * before saving the per-user price cache.
     */
    public static boolean loggedIn;
    public static UserBean user;
    public static DataStatisticsBean dataStatistics;

    /**
     * Creates the bean and its list on first use, so callers always get a non-null list to read or
     * append to.
     */
    public static DataStatisticsBean getBuriedPointData() {
        if (dataStatistics == null)
            dataStatistics = new DataStatisticsBean();
        if (dataStatistics.appBuriedPointList == null)
            dataStatistics.appBuriedPointList = new ArrayList<>();
        return dataStatistics;
    }

    /**
     * Creates an empty UserBean on first access, so callers never receive null even before a user
     * is set.
     */
    public static UserBean getUserBean() {
        if (user == null)
            user = new UserBean();
        return user;
    }

    /**
     * 添加埋点数据
     */
    public static void addBuriedPoint(BuriedPoint point) {
        // Uses the same lazy creation as getBuriedPointData and then appends; nothing in this
        // class ever clears the list.
        if (dataStatistics == null)
            dataStatistics = new DataStatisticsBean();
        if (dataStatistics.appBuriedPointList == null)
            dataStatistics.appBuriedPointList = new ArrayList<>();
        dataStatistics.appBuriedPointList.add(point);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // MMKV must be initialized here because attachBaseContext runs before onCreate, which
        // already reads defaultMMKV.
        Logger.d("mmkv root: " + MMKV.initialize(base));
        // The base context is wrapped with the chosen language before it reaches super, so
        // resources resolve in that locale.
        base = MultiLanguageUtil.attachBaseContext(base);
        super.attachBaseContext(base);
    }

    public static void initLogger() {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        // Prints two stack frames per log and skips the first seven, with no thread info.
        builder.methodCount(2);
        builder.methodOffset(7);
        builder.tag("Logger");
        FormatStrategy strategy = builder.build();
        AppCallbackAdapter adapter = new AppCallbackAdapter(strategy);
        Logger.addLogAdapter(adapter);
    }

    /**
     * @param handleType 1 启动定时刷新，0 保存缓存并停止定时刷新
     */
    public final void handleProcessEvent(int handleType) {
        // Only the main process acts on the event; other processes return without doing anything.
        if (TextUtils.equals(getPackageName(), ProcessUtils.getProcessName(this))) {
            if (handleType == 1) {
                if (TICoinApplication.getBuriedPointData().appBuriedPointList == null)
                    TICoinApplication.getBuriedPointData().appBuriedPointList = new ArrayList<>();
                PriceCache priceCache = PriceCache.getInstance();
                // Two refresh tasks share one price cache in modes 0 and 1, each with its own
                // timer. They are kept in static fields so the 0 path can cancel them later.
                ScheduledTask primaryTask = new ScheduledTask(new PriceRefreshTask(priceCache, 0));
                PriceCache.primaryRefreshTask = primaryTask;
                // A delay of 0 and a period of 1000 ms make the first refresh run at once and then
                // every second.
                primaryTask.timer.schedule(primaryTask.task, 0L, 1000L);
                ScheduledTask secondaryTask = new ScheduledTask(new PriceRefreshTask(priceCache, 1));
                PriceCache.secondaryRefreshTask = secondaryTask;
                secondaryTask.timer.schedule(secondaryTask.task, 0L, 1000L);
            } else if (handleType == 0) {
                CoinInfoFollowUserCacheDTO coinListCacheDTO = new CoinInfoFollowUserCacheDTO();
                // Takes the first price map and persists it so the next launch can read it from
                // storage.
                coinListCacheDTO.coinInfoFollowUserBeanMap = (HashMap) PriceMapHolder.getInstance().getFirstMap();
                MMKV.defaultMMKV().encode(TIKeys.ALL_COIN_FOLLOW_USER_CACHE_LIST, coinListCacheDTO);

                if (loggedIn) {
                    CoinInfoOnlyUserCacheDTO coinOnlyUserDTO = new CoinInfoOnlyUserCacheDTO();
                    coinOnlyUserDTO.coinInfoOnlyUserBeanMap = (HashMap) PriceMapHolder.getSecondMap();
                    // The per-user cache key is the shared list key with the current user's id
                    // appended, so each user's map is stored separately.
                    MMKV.defaultMMKV().encode(TIKeys.ALL_COIN_FOLLOW_USER_CACHE_LIST + getUserBean().id, coinOnlyUserDTO);
                }
                ExchangeCacheDTO exchangeBeanList = new ExchangeCacheDTO();
                exchangeBeanList.exchangeBeanMap = (HashMap) TickerCache.getInstance().getMap();
                // onCreate reads this key back whenever TickerCache starts empty.
                MMKV.defaultMMKV().encode(TIKeys.ALL_EXCHANGE_CACHE_LIST, exchangeBeanList);

                // Called only so the PriceCache singleton exists before its static task fields are
                // read.
                PriceCache.getInstance();
                ScheduledTask primaryTask = PriceCache.primaryRefreshTask;
                Timer primaryTimer = primaryTask.timer;
                // The timer is cancelled and then nulled, so a second call with 0 finds null and
                // skips the cancel.
                if (primaryTimer != null) {
                    primaryTimer.cancel();
                    primaryTask.timer = null;
                }
                TimerTask primaryTimerTask = primaryTask.task;
                if (primaryTimerTask != null) {
                    // Cancelling the TimerTask as well stops it from running again even if its
                    // timer were reused.
                    primaryTimerTask.cancel();
                    primaryTask.task = null;
                }
                ScheduledTask secondaryTask = PriceCache.secondaryRefreshTask;
                Timer secondaryTimer = secondaryTask.timer;
                if (secondaryTimer != null) {
                    secondaryTimer.cancel();
                    secondaryTask.timer = null;
                }
                TimerTask secondaryTimerTask = secondaryTask.task;
                if (secondaryTimerTask != null) {
                    secondaryTimerTask.cancel();
                    secondaryTask.task = null;
                }
            }
        }
    }

    public final void initPush() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String mid = AppConfig.channelCode;
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // The channel id comes from AppConfig.channelCode. IMPORTANCE_HIGH allows heads-up
        // display.
        NotificationChannel mChannel = new NotificationChannel(mid, "notification channel", importance);
        //------------------设置Channel属性，必须在 createNotificationChannel 前完成------------------//
        mChannel.setDescription("notification description");
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        // Values are in milliseconds and alternate off and on, starting with off: wait 100,
        // vibrate 200, wait 300, and so on.
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        //------------------将 channel 注册至系统------------------//
        nm.createNotificationChannel(mChannel);

        // Uses the static instance, which onCreate sets before calling initPush, so this method
        // must not run earlier.
        PushServiceFactory.init(instance);
        PushServiceFactory.getCloudPushService()
                .register(instance, new CloudInitCallback(this));
    }

    // 初始化 Fresco 及其图片管线
    public final void initFresco() {
        Fresco.initialize(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Language settings are reapplied after every configuration change, such as a rotation or
        // a system locale switch.
        super.onConfigurationChanged(newConfig);
        //新的配置设置到application中
        MultiLanguageUtil.setConfiguration(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Processes other than the main one skip all setup, which leaves instance and the static
        // caches uninitialized there.
        if (TextUtils.equals(getPackageName(), ProcessUtils.getProcessName(this))) {
            instance = this;

            ThreadUtils.init();
            PriceCache.getInstance();
            // Each set is created only if it is null. They are synchronized wrappers so that
            // several threads can use them.
            if (PriceCache.minuteCoinSet == null) {
                PriceCache.minuteCoinSet = Collections.synchronizedSet(new HashSet<>());
            }
            if (PriceCache.secondCoinSet == null) {
                PriceCache.secondCoinSet = Collections.synchronizedSet(new HashSet<>());
            }
            if (PriceCache.tickerMap == null) {
                PriceCache.tickerMap = new HashMap<>();
            }
            TickerCache.getInstance();
            // Tickers are restored from storage only when the in-memory map is empty; a filled map
            // is kept.
            if (TickerCache.getMap().size() == 0) {
                ExchangeCacheDTO exchangeCache = (ExchangeCacheDTO) MMKV.defaultMMKV().decodeParcelable(TIKeys.ALL_EXCHANGE_CACHE_LIST, ExchangeCacheDTO.class);
                if (exchangeCache != null) {
                    TickerCache.map = exchangeCache.exchangeBeanMap;
                }
            }
            // Every SmartRefreshLayout created from now on gets a ClassicsHeader unless it sets
            // its own header.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
            /**
             * 网络库初始化
             */
            NetWorkHelper.init(instance, AppConfig.apiBaseUrl, AppConfig.traceBaseUrl);
            NetWorkHelper.setSessionIdKey(TIKeys.SESSION_ID);
            NetWorkHelper.setAppId("YOUR_APP_ID");
            // Network logging and exception debugging are turned on only for staging builds.
            NetWorkHelper.setIsLogPrint(AppConfig.isStaging);
            ExceptionUtils.debug = AppConfig.isStaging;
            // The default "" makes a missing key count as logged out, the same as an empty session
            // id.
            loggedIn = !(TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(TIKeys.SESSION_ID, "")));
            ContextHolder.appContext = instance;
            // If any step throws, the stack trace is printed and every later step is skipped. For
            // example, a failure in Firebase leaves the crash handler, push and lifecycle tracker
            // unset.
            try {
                if (AppConfig.isStaging) {
                    // ARouter logging and debug mode must be enabled before ARouter.init to take
                    // effect.
                    ARouter.openLog();
                    ARouter.openDebug();
                }
                // Routes are registered before ARouter.init so they are known when the router
                // starts.
                RouteRegistry.register();
                ARouter.init(this);
                initLogger();
                initFresco();
                //初始化firebase
                FirebaseApp.initializeApp(instance);
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

                //初始化Crash
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = new CrashHandler();
                }
                CrashHandler crashHandler = CrashHandler.instance;
                crashHandler.context = this;
                // The previous default handler is saved before replacing it, so CrashHandler can
                // pass exceptions on to it.
                crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);

                //初始化推送
                initPush();
                //添加生命周期处理
                if (AppLifecycleTracker.instance == null) {
                    AppLifecycleTracker.instance = new AppLifecycleTracker(this);
                }
                // The listener is assigned on every main-process start, even when the tracker
                // already existed.
                AppLifecycleTracker.instance.listener = this;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
