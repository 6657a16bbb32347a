/*
 * Runs the launch screen: it plays a Lottie animation, may resolve a host, loads the logged-in
 * user, and then opens either the guide screen or the main screen. canFinishSlashCount counts
 * unfinished tasks; each task increments it when it starts and decrements it when it ends, and
 * startMainActivity leaves only once the count is 0 or less. initViewAndEvents resets the count
 * and starts the animation, and listener classes reach the private steps through the static
 * dispatch methods.
 */
package com.fennono.token.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;

import app.core.AppConfig;
import app.ui.listeners.HiltSplashActivityBase;
import app.ui.listeners.LottieLoadListener;
import app.ui.listeners.ShineAnimatorListener;
import app.ui.listeners.SplashLoadCallback;
import app.ui.listeners.SplashObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.UserBean;
import com.fennono.token.databinding.ActSplashBinding;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.viewmodel.LoginViewModel;
import com.fennono.token.viewmodel.repository.LoginRepository;

import java.util.HashMap;

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_common_ui.base.PageRequest;

@Keep
@Route(path = "/ui/activity/SplashActivity")
public class SplashActivity extends HiltSplashActivityBase {

    // Pending tasks (animation, requests) that must finish before leaving the splash screen
    private volatile int canFinishSlashCount = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.act_splash;
    }

    public void getNewHosts() {
        // Applies only in environment 3 while the application's enabled flag is set; clearing the
        // flag sends later calls straight to startMainActivity unless it is set again. The host
        // request counts as one pending task.
        if (AppConfig.environment == 3 && TICoinApplication.enabled) {
            canFinishSlashCount++;
            TICoinApplication.enabled = false;
            CommonPresenter.getInstance().getHomeAbroadHost(new SplashLoadCallback(this, 1));
        } else {
            startMainActivity();
        }
    }

    @Override
    public Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void initData() {
        // In environment 3 a stored host name is applied at once; with none, the host is fetched
        // first and the callback continues the flow.
        if (AppConfig.environment == 3) {
            String hostName = MMKV.defaultMMKV().decodeString("HOST_NAME");
            if (TextUtils.isEmpty(hostName)) {
                CommonPresenter.getInstance().getHomeAbroadHost(new SplashLoadCallback(this, 0));
            } else {
                CommonPresenter.getInstance().refreshBaseUrlState(hostName);
                startRequestData();
            }
        } else {
            startRequestData();
        }
    }

    @Override
    public void initViewAndEvents() {
        // Reset before the animation counts itself, so a recreated activity starts from 0.
        canFinishSlashCount = 0;
        if (PageRequest.instance == null) {
            PageRequest.instance = new PageRequest(4);
        }
        PageRequest.instance.status = 1;
        startAnimate();
    }

    @Override
    public void observeViewData() {
        LoginViewModel userViewModel = (LoginViewModel) this.viewModel;
        // Created here if missing because getUserData hands this same LiveData object to the
        // repository, so the observer must watch that instance to see the result.
        if (userViewModel.user == null) {
            userViewModel.user = new MutableLiveData<>();
        }
        userViewModel.user.observe(this, new SplashObserver(this, 0));
        LoginViewModel errorViewModel = (LoginViewModel) this.viewModel;
        errorViewModel.getFailed().observe(this, new SplashObserver(this, 1));
    }

    private void getData() {
        // getUserData returns true when a user request was started; leaving then waits for that
        // request, otherwise it is tried right away.
        if (!getUserData()) {
            startMainActivity();
        }
    }

    private boolean getUserData() {
        HashMap<String, String> params = new HashMap<>();
        // A BuriedPoint is recorded on every call, with its third value set to 1 when logged in
        // and 0 otherwise.
        TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.splash.getType(), "0", TICoinApplication.loggedIn ? "1" : "0"));
        params.put("email", MMKV.defaultMMKV().decodeString("USERNAME"));
        if (TICoinApplication.loggedIn) {
            // Counted before the request starts, so an animation that ends first cannot open the
            // next screen too early. Example: animation 1 plus user request 1 gives 2; the loaded
            // user brings it to 1, the animation end brings it to 0, and startMainActivity
            // proceeds.
            canFinishSlashCount++;
            LoginViewModel loginViewModel = (LoginViewModel) this.viewModel;
            // The stored session id is set on the network helper before the request is made.
            NetWorkHelper.setSessionId(MMKV.defaultMMKV().decodeString("SESSION_ID", ""));
            LoginRepository repository = loginViewModel.loginRepository;
            if (repository != null) {
                MutableLiveData userLiveData = loginViewModel.user;
                repository.getUser(params, userLiveData, loginViewModel.getFailed());
            }
            return true;
        }
        return false;
    }

    private void handleUserLoaded(UserBean user) {
        canFinishSlashCount--;
        TICoinApplication.user = user;
        if (user != null) {
            MMKV.defaultMMKV().encode("TI_ID", "" + user.id);
        }
    }

    private void handleLoginResult(ApiError error) {
        canFinishSlashCount--;
        // Error code 2 wipes the stored session id and username and resets the in-memory user and
        // logged-in flag; other codes only end the pending task.
        if (error.code == 2) {
            NetWorkHelper.setSessionId("");
            MMKV.defaultMMKV().encode("SESSION_ID", "");
            MMKV.defaultMMKV().encode("USERNAME", "");
            TICoinApplication.user = null;
            TICoinApplication.loggedIn = false;
        }
    }

    // Static entry points used by the listener classes
    public static void dispatchAnimationUpdate(SplashActivity activity, ValueAnimator animator) {
        activity.onAnimationEnd(animator);
    }

    public static void dispatchCompositionLoaded(LottieComposition composition) {
        onCompositionLoaded(composition);
    }

    public static void dispatchUserLoaded(SplashActivity activity, UserBean bean) {
        activity.handleUserLoaded(bean);
    }

    public static void dispatchLoginResult(SplashActivity activity, ApiError error) {
        activity.handleLoginResult(error);
    }

    public static int getCanFinishSlashCount(SplashActivity activity) {
        return activity.canFinishSlashCount;
    }

    public static void setCanFinishSlashCount(SplashActivity activity, int canFinishSlashCount) {
        activity.canFinishSlashCount = canFinishSlashCount;
    }

    public static void dispatchGetData(SplashActivity activity) {
        activity.getData();
    }

    public static void dispatchStartMainActivity(SplashActivity activity) {
        activity.startMainActivity();
    }

    public static void dispatchStartRequestData(SplashActivity activity) {
        activity.startRequestData();
    }

    public static void reStart(Context currentActivity) {
        Intent refreshIntent = new Intent(currentActivity, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing back stack and lets this be called from
        // any Context, not only an Activity.
        refreshIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentActivity.startActivity(refreshIntent);
    }

    private void startAnimate() {
        // The animation is itself a pending task, released only in onAnimationEnd.
        canFinishSlashCount++;
        ((ActSplashBinding) viewDataBinding).animationView.setAnimation("animate/splash/splash.json");
        LottieAnimationView animationView = ((ActSplashBinding) viewDataBinding).animationView;
        ShineAnimatorListener updateListener = new ShineAnimatorListener(this, 0);
        animationView.addAnimatorUpdateListener(updateListener);
        LottieAnimationView loadedView = ((ActSplashBinding) viewDataBinding).animationView;
        LottieLoadListener loadListener = new LottieLoadListener();
        loadedView.addLottieOnCompositionLoadedListener(loadListener);
    }

    private void onAnimationEnd(ValueAnimator valueAnimator) {
        // The update listener fires on every frame; only the final frame, with the fraction
        // exactly 1, ends the task.
        if (valueAnimator.getAnimatedFraction() == 1f) {
            canFinishSlashCount--;
            startMainActivity();
        }
    }

    private static void onCompositionLoaded(LottieComposition composition) {}

    private void startMainActivity() {
        // A call while tasks remain does nothing, so whichever task ends last performs the
        // navigation.
        if (canFinishSlashCount <= 0) {
            String version = MMKV.defaultMMKV().decodeString("APP_NEW_VERSION_GUILD", "");
            String currentPageVersion = DeviceUtil.getVersionCode(context);
            // A stored guide version that differs from the current version code opens the guide
            // screen; otherwise the main screen opens, and the splash closes in both cases.
            if (!TextUtils.equals(version, currentPageVersion)) {
                startActivity(new Intent(this, GuildActivity.class));
            } else {
                MainNewActivity.start(this);
            }
            finish();
        }
    }

    private void startRequestData() {
        getData();
    }
}
