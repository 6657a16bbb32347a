/*
 * Base for data repositories: builds the Retrofit service for the API type given as the subclass's
 * type argument and holds an RxManager that onDestroy clears and drops.
 */
package com.fennono.lib_common_ui.base.databinding;

import com.fennono.lib_network.rx.RxManager;

import java.lang.reflect.ParameterizedType;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public abstract class BaseDataBindingRepository<API> {

    private Class<API> classInstance;
    private API api;
    public RxManager rxManager = new RxManager();

    public API getApiService() {
        if (classInstance == null) {
            // Needs a subclass that directly extends this class with a concrete type; the class is
            // cached, but a new service is created on every call.
            classInstance = (Class<API>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        api = RxSchedulerHelper.getInstance().getRetrofit().create(classInstance);
        return api;
    }

    public RxManager getRxManager() {
        // Recreated lazily after onDestroy has nulled it.
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    public void onDestroy() {
        if (rxManager != null) {
            rxManager.clear();
            rxManager = null;
        }
    }
}
