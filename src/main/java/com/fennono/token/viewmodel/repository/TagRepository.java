/*
 * Fetches content-search data (quick messages, all cryptocurrencies, remarks and articles), each
 * by the same steps: wrap params with RequestBodyUtil.getSecretBody, call the ContentSearchApi
 * service, subscribe through RxSchedulerHelper with both flags true, and register the subscription
 * with the inherited RxManager. Caller-supplied LiveData is handed to an observer for each call.
 */
package com.fennono.token.viewmodel.repository;

import androidx.lifecycle.MutableLiveData;

import app.observer.ListObserver;
import app.observer.ResultObserver;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingRepository;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchBean;

import api.ContentSearchApi;

import java.util.List;
import java.util.Map;

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public class TagRepository extends BaseDataBindingRepository<ContentSearchApi> {

    private static final String TAG = TagRepository.class.getSimpleName();

    public TagRepository() {
    }

    /**
     * Uses a ListObserver and takes no error LiveData, so the caller gets no ApiError channel from
     * this call; getMarkList and getResearchBeanList follow the same form.
     */
    public void getAllNewsTags(Map<String, String> params, MutableLiveData<List<QuickMessageBean>> value) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().listQuickMessages(
                                RequestBodyUtil.getSecretBody(
                                        params)),
                        new ListObserver(value, 0),
                        true, true));
    }

    /**
     * The only call here that takes an error LiveData, pairing it with a ResultObserver rather
     * than a ListObserver.
     */
    public void getCoinInfoList(Map<String, String> params, MutableLiveData<List<CoinInfoBean>> value, MutableLiveData<ApiError> errorLiveData) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().listAllCryptoCurrencies(
                                RequestBodyUtil.getSecretBody(
                                        params)),
                        new ResultObserver(value, errorLiveData, 2),
                        true, true));
    }

    public void getMarkList(Map<String, String> params, MutableLiveData<List<MarkBean>> value) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().searchRemarks(
                                RequestBodyUtil.getSecretBody(
                                        params)),
                        new ListObserver(value, 1),
                        true, true));
    }

    /**
     * Besides the endpoint and the LiveData type, the int given to ListObserver is the only thing
     * that differs among the three list calls.
     */
    public void getResearchBeanList(Map<String, String> params, MutableLiveData<List<ResearchBean>> value) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().listArticles(
                                RequestBodyUtil.getSecretBody(
                                        params)),
                        new ListObserver(value, 2),
                        true, true));
    }
}
