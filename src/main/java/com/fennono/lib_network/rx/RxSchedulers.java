/*
 * Supplies a reusable ObservableTransformer, meant for compose, that runs the upstream
 * subscription on the RxJava io scheduler and delivers emissions on the Android main thread.
 */
package com.fennono.lib_network.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * Describe: 线程切换工具类，封装了线程切换(IO--Main)
 *
 */
public class RxSchedulers {

    /**
     * 后台线程取消息, 主线程中显示
     */
    public static <T> ObservableTransformer<T, T> io_main() {

        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {

                // Because subscribeOn is applied before observeOn, the upstream work runs on io
                // threads while only the downstream callbacks are moved to the main thread.
                Observable<T> subscribed = upstream.subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // The null check makes a missing main-thread scheduler fail when the transformer
                // is applied, with an explicit message.
                if (mainThread == null) {
                    throw new NullPointerException("scheduler == null");
                }
                return subscribed.observeOn(mainThread);

            }
        };
    }

}
