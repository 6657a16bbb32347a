/*
 * Implements the user model by passing each call to the TokenApi service obtained from the base
 * model, changing only how the parameters are wrapped. getUser, checkTid, updateTid and loginOut
 * send the map unchanged, while updateNickName, deleteAccount and saveFeedback wrap it as a form
 * body. The two upload methods build multipart bodies from file paths.
 */
package com.fennono.token.module.user;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.UrlBean;
import com.fennono.token.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import api.TokenApi;

public class UserModel extends UserContract.Model<TokenApi> {
    @Override
    public Observable<BaseHttpResponseSecret<UserBean>> getUser(Map<String, String> requestMap) {
        return getApiService().getUser(requestMap);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> checkTid(Map<String, String> requestMap) {
        return getApiService().checkTid(requestMap);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> updateTid(Map<String, String> requestMap) {
        return getApiService().updateTid(requestMap);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> loginOut(Map<String, String> requestMap) {
        // The service call is named logout rather than loginOut; deleteAccount and uploadImgBatch
        // likewise map to cancelAccount and uploadImages.
        return getApiService().logout(requestMap);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> updateNickName(Map<String, String> map) {
        return getApiService().updateNickName(RequestBodyUtil.getFormBody(map));
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> deleteAccount(Map<String, String> map) {
        return getApiService().cancelAccount(RequestBodyUtil.getFormBody(map));
    }

    @Override
    public Observable<BaseHttpResponseSecret<UrlBean>> updateUserFace(String key, String filePath) {
        // getMultipartBody takes the path first and the key second, the reverse of this method's
        // parameter order.
        return getApiService().updateUserFace(RequestBodyUtil.getMultipartBody(filePath, key));
    }

    @Override
    public Observable<BaseHttpResponseSecret<UrlBean>> uploadImgBatch(List<String> files) {
        return getApiService().uploadImages(RequestBodyUtil.getMultipartBody(files));
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> saveFeedback(Map<String, String> map) {
        return getApiService().saveFeedback(RequestBodyUtil.getFormBody(map));
    }
}
