/*
 * Subscribes to a request's stream and turns each response into listener callbacks. It is typed on
 * Object so that one class accepts both response wrappers, and onNext then narrows the type with
 * instanceof. Terminal events are forwarded too, with onComplete issued after onError.
 */
package com.fennono.lib_network.rx;

import com.fennono.lib_network.base.ApiError;
import com.fennono.lib_network.base.BaseHttpResponse;
import com.fennono.lib_network.base.BaseHttpResponseSecret;

import io.reactivex.observers.DisposableObserver;

/**
 * Describe: 拆开 {code,msg,data} 回调给 RxObserverListener：code 0 走 onSuccess(data)，其余走 onBusinessError
 */
public class RxSubscriber<T> extends DisposableObserver<Object> {

    public final RxSchedulerHelper helper;
    public final RxObserverListener<T> listener;

    public RxSubscriber(RxSchedulerHelper helper, RxObserverListener<T> listener) {
        this.helper = helper;
        this.listener = listener;
    }

    /**
     * getSecretKey answers in BaseHttpResponse, every other call in BaseHttpResponseSecret.
     */
    @Override
    public void onNext(Object response) {
        // Any response that is not a BaseHttpResponse is cast to BaseHttpResponseSecret.
        if (response instanceof BaseHttpResponse) {
            BaseHttpResponse<T> result = (BaseHttpResponse<T>) response;
            deliver(result.code, result.msg, result.data);
        } else {
            BaseHttpResponseSecret<T> result = (BaseHttpResponseSecret<T>) response;
            deliver(result.code, result.msg, result.data);
        }
    }

    private void deliver(int code, String msg, T data) {
        // Only 0 counts as success; e.g. code 2 with the server's msg becomes an ApiError holding
        // those two values.
        if (code == 0) {
            listener.onSuccess(data);
        } else {
            ApiError apiError = new ApiError();
            apiError.code = code;
            apiError.msg = msg;
            listener.onBusinessError(apiError);
        }
    }

    /**
     * onComplete follows an error too, so a loading dialog or a pending request count is always released.
     */
    @Override
    public void onError(Throwable e) {
        listener.onError(e);
        // RxJava ends a stream with either onError or onComplete, never both, so this second call
        // is made here by hand.
        listener.onComplete();
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }
}
