/*
 * Creates the Retrofit service for the interface given as this model's type argument, reading that
 * interface by reflection.
 */
package com.fennono.lib_common_ui.base;

import java.lang.reflect.ParameterizedType;

import com.fennono.lib_network.rx.RxSchedulerHelper;

public abstract class BaseModel<API> {
    private Class<API> classInstance;
    private API api;

    /**
     * ApiService
     *
     * @return
     */
    public API getApiService() {
        // For example, a class extending BaseModel<UserApi> directly yields UserApi; the class is
        // cached, but each call creates a new service.
        if (classInstance == null) {
            classInstance = (Class<API>) ((ParameterizedType) getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
        }
        api = RxSchedulerHelper.getInstance().getRetrofit().create(classInstance);
        return api;
    }
}
