package com.fennono.token.demo.viewmodel.repository;

import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingRepository;
import com.fennono.lib_network.utils.RequestBodyUtil;

import api.TestApiService;

import java.util.List;
import java.util.Map;

import model.TestItemModel;

import app.observer.ValueObserver;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public class TestRepository extends BaseDataBindingRepository<TestApiService> {

    /**
     * Encodes params with getSecretBody. The subscription is tracked by the RxManager, and
     * ValueObserver delivers the result into the given liveData.
     */
    public void getWidgetsList(Map<String, String> params, MutableLiveData<List<TestItemModel>> liveData) {
        getRxManager().addObserver(RxSchedulerHelper.getInstance().subscribe(
                getApiService().getWidgets(RequestBodyUtil.getSecretBody(params)),
                new ValueObserver(liveData, 0), true, true));
    }
}
