/*
 * Defines the login module's MVP contract: an abstract Model whose request methods return RxJava
 * Observables of server response wrappers, an abstract Presenter over IBaseView and that Model
 * whose void methods start those requests, and per-screen view interfaces through which results
 * come back. Every Model request but getSecretKey takes a string map of parameters and yields a
 * BaseHttpResponseSecret; getSecretKey takes nothing and yields a plain BaseHttpResponse.
 */
package com.fennono.token.module.login;

import com.fennono.lib_common_ui.base.BaseModel;
import com.fennono.lib_common_ui.base.BasePresenter;
import com.fennono.lib_common_ui.base.IBaseView;
import com.fennono.lib_network.base.BaseHttpResponse;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.LoginCheckPhoneBean;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.bean.dto.UserDTO;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    /**
     * API is the service type an implementation sends its requests through; LoginModel binds it to
     * TokenApi.
     */
    abstract class Model<API> extends BaseModel<API> {
        public abstract Observable<BaseHttpResponseSecret<Object>> codeRegister(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<UserDTO>> forgetPassword(Map<String, String> map);

        public abstract Observable<BaseHttpResponse<SecretKeyBean>> getSecretKey();

        public abstract Observable<BaseHttpResponseSecret<UserBean>> getUser(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<UserDTO>> loginByCode(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<UserDTO>> loginByPsw(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<UserDTO>> register(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<LoginCheckPhoneBean>> sendCheckPhoneCode(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<Object>> sendCode(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<Object>> updatePassword(Map<String, String> map);

        public abstract Observable<BaseHttpResponseSecret<UserDTO>> visitorLogin(Map<String, String> map);
    }

    /**
     * Model is used here without its type argument. Two methods differ from the map-taking rest:
     * getSecretKey takes an int that comes back in SplashView.getSecretKey, and sendCheckPhoneCode
     * takes a bare phone string.
     */
    abstract class Presenter extends BasePresenter<IBaseView, Model> {
        public abstract void codeRegister(Map<String, String> map);

        public abstract void forgetPassword(Map<String, String> map);

        public abstract void getSecretKey(int type);

        public abstract void getUser(Map<String, String> map);

        public abstract void loginByCode(Map<String, String> map);

        public abstract void loginByPsw(Map<String, String> map);

        public abstract void register(Map<String, String> map);

        public abstract void sendCheckPhoneCode(String phone);

        public abstract void sendCode(Map<String, String> map);

        public abstract void updatePassword(Map<String, String> map);

        public abstract void visitorLogin(Map<String, String> map);
    }

    /**
     * ForgetPasswordView, LoginStepOneView and LoginStepTwoView each declare sendCodeView, which
     * is how the presenter's sendCode reports success to whichever of them is showing.
     */
    interface ForgetPasswordView extends IBaseView {
        void forgetPswView(UserDTO dto);

        void sendCodeView();
    }

    interface LoginStepOneView extends IBaseView {
        void login(UserDTO dto);

        void sendCodeView();
    }

    interface LoginStepTwoView extends IBaseView {
        void registerView(UserDTO dto);

        void sendCodeView();
    }

    interface ResetPasswordView extends IBaseView {
        void updatePasswordView();
    }

    /**
     * Splash callbacks: the secret key together with the caller's type, the fetched user, and
     * onPassSplashView, which the presenter sends when the splash may be left.
     */
    interface SplashView extends IBaseView {
        void getSecretKey(SecretKeyBean bean, int type);

        void getUserView(UserBean userBean);

        void onPassSplashView();
    }
}
