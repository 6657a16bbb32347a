/*
 * Reads and saves widget configuration through WidgetApi: params are wrapped with
 * RequestBodyUtil.getSecretBody, subscribed through RxSchedulerHelper with both flags true, and
 * each subscription is registered with the inherited RxManager. Caller LiveData is handed to a
 * ValueObserver, and neither call takes an error LiveData.
 */
package com.fennono.token.viewmodel.repository;

import androidx.lifecycle.MutableLiveData;

import app.observer.ValueObserver;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingRepository;
import com.fennono.lib_network.utils.RequestBodyUtil;
import com.fennono.token.bean.WidgetsBean;

import api.WidgetApi;

import java.util.List;
import java.util.Map;

import com.fennono.lib_common_ui.base.databinding.PageRequest;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public class WidgetsRepository extends BaseDataBindingRepository<WidgetApi> {

    private static final String TAG = WidgetsRepository.class.getSimpleName();

    public WidgetsRepository() {
    }

    /**
     * The LiveData here is typed as a list of WidgetsBean; ValueObserver gets 0 here and 1 in
     * saveWidgetsList.
     */
    public void getWidgetsList(Map<String, String> params, MutableLiveData<List<WidgetsBean>> value) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().queryWidgetList(
                                RequestBodyUtil.getSecretBody(
                                        params)),
                        new ValueObserver(value, 0),
                        true, true));
    }

    /**
     * Sends a single saveWidget request; its LiveData is typed PageRequest, not a list of
     * WidgetsBean.
     */
    public void saveWidgetsList(Map<String, String> params, MutableLiveData<PageRequest> value) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance()
                .subscribe(
                        getApiService().saveWidget(
                                RequestBodyUtil.getSecretBody(
                                        params)),
                        new ValueObserver(value, 1),
                        true, true));
    }
}
