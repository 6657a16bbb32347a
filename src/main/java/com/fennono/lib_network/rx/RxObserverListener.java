/*
 * Abstract adapter that gives every BaseObserverListener callback an empty body except onError,
 * which converts the throwable through RetrofitException and logs its code and message. Subclasses
 * override only the callbacks they need.
 */
package com.fennono.lib_network.rx;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.lib_network.base.BaseObserverListener;
import com.fennono.lib_network.base.RetrofitException;

import com.fennono.lib_network.base.ApiError;

import com.fennono.lib_base.utils.Logger;

/**
 * Describe:接口回调类
 */
public abstract class RxObserverListener<T> implements BaseObserverListener<T> {

    @Override
    public void onSuccess(BaseHttpResponseSecret<T> result) {
    }

    @Override
    public void onBusinessError(BaseHttpResponseSecret<T> result) {

    }

    @Override
    public void onBusinessError(ApiError apiError) {

    }

    @Override
    public void onError(Throwable e) {
        // The converted throwable supplies the code and message that are logged on the next line.
        RetrofitException.ResponseThrowable responseThrowable = RetrofitException.getResponseThrowable(e);
        // The code and message are concatenated with no separator between them.
        Logger.log("TAG", "e.code=" + responseThrowable.code + responseThrowable.message);
    }

    @Override
    public void onComplete() {

    }
}
