package com.fennono.lib_network.base;

import com.fennono.lib_network.base.ApiError;

/**
 * Callback set for a request's outcome: success with the payload or the whole response, business
 * errors, thrown errors and completion.
 */
public interface BaseObserverListener<T> {

    void onSuccess(T data);
    void onSuccess(BaseHttpResponseSecret<T> data);
    void onBusinessError(BaseHttpResponseSecret<T> data);
    void onBusinessError(ApiError data);
    void onError(Throwable e);
    void onComplete();
}
