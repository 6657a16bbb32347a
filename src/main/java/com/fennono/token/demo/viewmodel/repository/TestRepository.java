package com.fennono.token.demo.viewmodel.repository;

import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingRepository;
import com.fennono.lib_network.utils.RequestBodyUtil;

import api.TestApiService;

import java.util.List;
import java.util.Map;

import model.TestItemModel;

import observer.ResponseObserver;

import rxhelper.RxSchedulerHelper;

public class TestRepository extends BaseDataBindingRepository<TestApiService> {

    /**
     * Encodes params with getSecretBody. The subscription is tracked by the RxManager, and
     * ResponseObserver delivers the result into the given liveData.
     */
    public void getWidgetsList(Map<String, String> params, MutableLiveData<List<TestItemModel>> liveData) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance().applySchedulers(
                getApiService().getWidgets(RequestBodyUtil.getSecretBody(params)),
                new ResponseObserver(this, liveData, 0), true, true));
    }
}
