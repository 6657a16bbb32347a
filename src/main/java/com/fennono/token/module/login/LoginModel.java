/*
 * Implements the login Model by forwarding each call to the TokenApi service from getApiService
 * and returning the resulting Observable without subscribing to it. Most methods turn the incoming
 * map into a form body with RequestBodyUtil.getFormBody; getUser, sendCode and updatePassword pass
 * the map as is, and getSecretKey sends an empty map.
 */
package com.fennono.token.module.login;

import com.fennono.lib_network.base.BaseHttpResponse;
import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.LoginCheckPhoneBean;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.bean.dto.UserDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import api.TokenApi;

public class LoginModel extends LoginContract.Model<TokenApi> {
    @Override
    public Observable<BaseHttpResponseSecret<Object>> codeRegister(Map<String, String> params) {
        // Names differ from the API's: this calls registerByCode, loginByPsw calls login, register
        // calls registerUser and sendCheckPhoneCode calls checkPhone.
        return getApiService().registerByCode(RequestBodyUtil.getFormBody(params));
    }

    @Override
    public Observable<BaseHttpResponseSecret<UserDTO>> forgetPassword(Map<String, String> params) {
        return getApiService().forgetPassword(RequestBodyUtil.getFormBody(params));
    }

    @Override
    public Observable<BaseHttpResponse<SecretKeyBean>> getSecretKey() {
        // A new empty HashMap is sent because this request carries no parameters.
        return getApiService().getSecretKey(new HashMap<>());
    }

    @Override
    public Observable<BaseHttpResponseSecret<UserBean>> getUser(Map<String, String> params) {
        // The map goes to the API as query-style parameters, with no form-body conversion.
        return getApiService().getUser(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<UserDTO>> loginByCode(Map<String, String> params) {
        return getApiService().loginByCode(RequestBodyUtil.getFormBody(params));
    }

    @Override
    public Observable<BaseHttpResponseSecret<UserDTO>> loginByPsw(Map<String, String> params) {
        return getApiService().login(RequestBodyUtil.getFormBody(params));
    }

    @Override
    public Observable<BaseHttpResponseSecret<UserDTO>> register(Map<String, String> params) {
        return getApiService().registerUser(RequestBodyUtil.getFormBody(params));
    }

    @Override
    public Observable<BaseHttpResponseSecret<LoginCheckPhoneBean>> sendCheckPhoneCode(Map<String, String> params) {
        return getApiService().checkPhone(RequestBodyUtil.getFormBody(params));
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> sendCode(Map params) {
        return getApiService().getVerificationCode(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> updatePassword(Map<String, String> params) {
        return getApiService().updatePassword(params);
    }

    @Override
    public Observable<BaseHttpResponseSecret<UserDTO>> visitorLogin(Map<String, String> params) {
        return getApiService().visitorLogin(RequestBodyUtil.getFormBody(params));
    }
}
