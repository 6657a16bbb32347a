/*
 * Issues two user-secret API requests, handing caller-supplied value and ApiError LiveData to a
 * ResultObserver for each. Every subscription is registered with the inherited RxManager, and the
 * API service comes from the base repository typed on UserSecretApi.
 */
package com.fennono.token.viewmodel.repository;

import androidx.lifecycle.MutableLiveData;

import app.observer.ResultObserver;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingRepository;
import com.fennono.lib_network.rx.RxSchedulers;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;

import api.UserSecretApi;

import java.util.Map;

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_network.rx.RxSubscriber;
import com.fennono.lib_network.rx.RxSchedulerHelper;

public class LoginRepository extends BaseDataBindingRepository<UserSecretApi> {

    private static final String TAG = LoginRepository.class.getSimpleName();

    public LoginRepository() {
    }

    /**
     * Unlike the other calls, params go out as-is, without getSecretBody, and scheduling uses
     * io_main with a RxSubscriber instead of rxSchedulerHelperSecret.
     */
    public void getSecretKey(Map<String, String> params, MutableLiveData<SecretKeyBean> value, MutableLiveData<ApiError> errorLiveData) {
        // The helper is handed to RxSubscriber instead of being used to subscribe; subscribeWith
        // returns that subscriber, which is what gets registered with the RxManager.
        RxSchedulerHelper helper = RxSchedulerHelper.getInstance();
        getRxManager().addObserver(getApiService().getSecretKey(params)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber(helper,
                        new ResultObserver(value, errorLiveData, 0))));
    }

    /**
     * Params are wrapped by RequestBodyUtil.getSecretBody before sending, and the helper's
     * subscribe call, with both flags true, does the scheduling; ResultObserver gets a different
     * int than in getSecretKey.
     */
    public void getUser(Map<String, String> params, MutableLiveData<UserBean> user, MutableLiveData<ApiError> errorLiveData) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().getUser(RequestBodyUtil.getSecretBody(params)),
                        new ResultObserver(user, errorLiveData, 1), true, true));
    }
}
