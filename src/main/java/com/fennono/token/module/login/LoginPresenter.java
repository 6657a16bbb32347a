/*
 * Drives the login and splash screens: each request method with parameters passes them through
 * RequestBodyUtil.getSecretBody to the LoginModel, registers the subscription with rxManager, and
 * on success calls back only if mView implements the screen interface that method expects. Most
 * requests show a loading dialog first and dismiss it in onComplete. The splash path starts at
 * getSecretKey, which on a request error advances through comma-separated hosts stored in MMKV and
 * then falls back to getNewHosts; passSplashNetwork lets the SplashView move on only while
 * onPassSplashCount shows no getUser request pending.
 */
package com.fennono.token.module.login;

import app.text.StringHelper;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.lib_network.rx.RxManager;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.lib_network.rx.RxSchedulers;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.LoginCheckPhoneBean;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.bean.dto.UserDTO;
import com.fennono.token.module.common.CommonPresenter;

import java.util.Map;

import com.fennono.lib_network.base.ApiError;

import app.callback.ResultCallback;

import com.fennono.lib_network.rx.RxSchedulerHelper;

import com.fennono.lib_network.rx.RxSubscriber;

import io.reactivex.observers.DisposableObserver;

import app.core.AppConfig;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Number of getUser requests started and not yet completed; getUser raises it before sending
     * and lowers it in onComplete.
     */
    private volatile int onPassSplashCount = 0;

    /**
     * Only a SplashView is told to move on, and only when the count is zero. With one getUser in
     * flight the count is 1 and this returns early; that request's onComplete brings it to 0 and
     * calls here again, which then passes.
     */
    private void passSplashNetwork() {
        if (mView instanceof LoginContract.SplashView) {
            if (onPassSplashCount != 0) {
                return;
            }
            onPassSplashCount = 0;
            ((LoginContract.SplashView) mView).onPassSplashView();
        }
    }

    @Override
    public void codeRegister(Map<String, String> params) {
        mView.showLoadingDialog();
        // getSecretBody converts the parameters here, and the Model then builds a form body from
        // that result.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.codeRegister(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (mView instanceof LoginContract.LoginStepTwoView) {
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void forgetPassword(Map<String, String> params) {
        mView.showLoadingDialog();
        // Only a ForgetPasswordView receives the returned user; other views get no success
        // callback.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.forgetPassword(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<UserDTO>() {
            @Override
            public void onSuccess(UserDTO response) {
                if (mView instanceof LoginContract.ForgetPasswordView) {
                    ((LoginContract.ForgetPasswordView) mView).forgetPswView(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    /**
     * Fetches a new host list only when AppConfig.environment is 3 and TICoinApplication.enabled
     * is true, clearing the flag first so a repeat call, unless the flag is set again, goes
     * straight to passSplashNetwork. Success retries getSecretKey with the same type; failure
     * releases the splash.
     */
    public void getNewHosts(int type) {
        if (AppConfig.environment == 3 && TICoinApplication.enabled) {
            TICoinApplication.enabled = false;
            CommonPresenter.getInstance().getHomeAbroadHost(new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    getSecretKey(type);
                }

                @Override
                public void onFail(int code, String errorMsg) {
                    LoginPresenter.this.passSplashNetwork();
                }
            });
        } else {
            passSplashNetwork();
        }
    }

    @Override
    public void getSecretKey(int type) {
        // Subscribed on the io_main schedulers through an RxSubscriber wrapping the listener;
        // subscribeWith returns that subscriber, which is cast to DisposableObserver so rxManager
        // can hold it.
        RxSchedulerHelper helper = RxSchedulerHelper.getInstance();
        rxManager.addObserver((DisposableObserver) mModel.getSecretKey().compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber(helper, new RxObserverListener<SecretKeyBean>() {
            @Override
            public void onSuccess(SecretKeyBean response) {
                // The bean is delivered with the type the caller passed in, captured by this
                // listener.
                if (mView instanceof LoginContract.SplashView) {
                    ((LoginContract.SplashView) mView).getSecretKey(response, type);
                }
            }

            @Override
            public void onBusinessError(ApiError apiError) {
                super.onBusinessError(apiError);
                passSplashNetwork();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                String ip = MMKV.defaultMMKV().decodeString("HOST_NAME");
                if (TextUtils.isEmpty(ip))
                    ip = AppConfig.domain;
                String[] strList = ip.split(",");
                // The stored HOST_NAME_INDEX plus one is the candidate index. With three hosts,
                // indexes 1 and 2 retry, and index 3 falls through to getNewHosts.
                int serverIndex = MMKV.defaultMMKV().decodeInt("HOST_NAME_INDEX") + 1;
                // The new index is stored before refreshBaseUrlState and the recursive
                // getSecretKey, so each further failure reads it back and moves one host on.
                if (serverIndex < strList.length) {
                    MMKV.defaultMMKV().encode("HOST_NAME_INDEX", serverIndex);
                    CommonPresenter.getInstance().refreshBaseUrlState(ip, serverIndex);
                    getSecretKey(type);
                } else {
                    getNewHosts(type);
                }
            }
        })));
    }

    @Override
    public void getUser(Map<String, String> params) {
        // Raised before the request so that passSplashNetwork, if reached meanwhile through the
        // secret-key path, returns early.
        onPassSplashCount++;
        // Loads the stored session id, empty when none was saved, into the network layer before
        // the request goes out.
        NetWorkHelper.setSessionId(MMKV.defaultMMKV().decodeString("SESSION_ID", ""));
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.getUser(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<UserBean>() {
            @Override
            public void onSuccess(UserBean response) {
                if (mView instanceof LoginContract.SplashView) {
                    ((LoginContract.SplashView) mView).getUserView(response);
                }
            }

            @Override
            public void onBusinessError(ApiError apiError) {
                // Code 2 wipes the session id in both the network layer and MMKV, the stored
                // username, and the in-memory user and login flag; other codes get only the base
                // handling.
                super.onBusinessError(apiError);
                // Clear the stored login state
                if (apiError.code == 2) {
                    NetWorkHelper.setSessionId("");
                    MMKV.defaultMMKV().encode("SESSION_ID", "");
                    MMKV.defaultMMKV().encode("USERNAME", "");
                    TICoinApplication.user = null;
                    TICoinApplication.loggedIn = false;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Lowered before calling passSplashNetwork so that, with no other getUser pending,
                // the count is back to zero and the splash can pass.
                onPassSplashCount--;
                passSplashNetwork();
            }
        }, true, true));
    }

    @Override
    public void loginByCode(Map<String, String> params) {
        mView.showLoadingDialog();
        // loginByPsw and visitorLogin follow the same pattern, and all three report success
        // through LoginStepOneView.login.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.loginByCode(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<UserDTO>() {
            @Override
            public void onSuccess(UserDTO response) {
                if (mView instanceof LoginContract.LoginStepOneView) {
                    ((LoginContract.LoginStepOneView) mView).login(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void loginByPsw(Map<String, String> params) {
        mView.showLoadingDialog();
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.loginByPsw(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<UserDTO>() {
            @Override
            public void onSuccess(UserDTO response) {
                if (mView instanceof LoginContract.LoginStepOneView) {
                    ((LoginContract.LoginStepOneView) mView).login(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void register(Map<String, String> params) {
        mView.showLoadingDialog();
        // Success reaches only a LoginStepTwoView, via registerView, with the returned user.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.register(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<UserDTO>() {
            @Override
            public void onSuccess(UserDTO response) {
                if (mView instanceof LoginContract.LoginStepTwoView) {
                    ((LoginContract.LoginStepTwoView) mView).registerView(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void sendCheckPhoneCode(String phone) {
        // Wraps the phone number in a map under the key phone, so callers need not build one.
        Map<String, String> map = StringHelper.createParamMap("phone", phone);
        mView.showLoadingDialog();
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.sendCheckPhoneCode(RequestBodyUtil.getSecretBody(map)), new RxObserverListener<LoginCheckPhoneBean>() {
            @Override
            public void onSuccess(LoginCheckPhoneBean response) {
                if (mView instanceof LoginContract.LoginStepOneView) {
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void sendCode(Map<String, String> params) {
        // Unlike most requests here, no loading dialog is shown before subscribing, though
        // onComplete still calls dismissDialog.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.sendCode(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The first matching interface wins, checked StepTwo, StepOne, then
                // ForgetPassword, so a view implementing several gets one sendCodeView call.
                if (mView instanceof LoginContract.LoginStepTwoView) {
                    ((LoginContract.LoginStepTwoView) mView).sendCodeView();
                } else if (mView instanceof LoginContract.LoginStepOneView) {
                    ((LoginContract.LoginStepOneView) mView).sendCodeView();
                } else if (mView instanceof LoginContract.ForgetPasswordView) {
                    ((LoginContract.ForgetPasswordView) mView).sendCodeView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void updatePassword(Map<String, String> params) {
        mView.showLoadingDialog();
        // The secret body reaches the API without a form-body step, because
        // LoginModel.updatePassword passes it through unchanged.
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.updatePassword(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (mView instanceof LoginContract.ResetPasswordView) {
                    ((LoginContract.ResetPasswordView) mView).updatePasswordView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }

    @Override
    public void visitorLogin(Map<String, String> params) {
        mView.showLoadingDialog();
        rxManager.addObserver(RxSchedulerHelper.getInstance().subscribe(mModel.visitorLogin(RequestBodyUtil.getSecretBody(params)), new RxObserverListener<UserDTO>() {
            @Override
            public void onSuccess(UserDTO response) {
                if (mView instanceof LoginContract.LoginStepOneView) {
                    ((LoginContract.LoginStepOneView) mView).login(response);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mView != null) {
                    mView.dismissDialog();
                }
            }
        }, true, true));
    }
}
