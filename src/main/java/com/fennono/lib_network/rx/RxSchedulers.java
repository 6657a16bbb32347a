package com.fennono.lib_network.rx;

import mainthread.MainThreadSchedulers;

import schedulers.IoSchedulers;

import io.reactivex.Observable;

import core.ObservableResult;
import core.StreamTransformer;
import core.WorkScheduler;

/**
 * Describe: 线程切换工具类，封装了线程切换(IO--Main)
 *
 */
public class RxSchedulers {

    /**
     * 后台线程取消息, 主线程中显示
     */
    public static <T> StreamTransformer io_main() {

        return new StreamTransformer<T, T>() {
            @Override
            public ObservableResult<T> apply(Observable<T> upstream) {

                // Upstream work runs on the IO scheduler, and results are delivered on the main
                // thread.
                Observable<T> subscribed = upstream.subscribeOn(IoSchedulers.io);
                WorkScheduler mainThread = MainThreadSchedulers.mainThread;
                // Fails immediately with a named exception if no main-thread scheduler is set,
                // instead of inside observeOn.
                if (mainThread == null) {
                    throw new NullPointerException("scheduler == null");
                }
                return subscribed.observeOn(mainThread);

            }
        };
    }

}
