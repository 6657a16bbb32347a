/*
 * Collects Disposable subscriptions in one CompositeDisposable so that a single clear call can
 * cancel all of them together.
 */
package com.fennono.lib_network.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {
    private CompositeDisposable compositeDisposable;

    public RxManager() {
        this.compositeDisposable = new CompositeDisposable();
    }

    public void addObserver(Disposable rxSubscription) {
        if (rxSubscription != null) {
            compositeDisposable.add(rxSubscription);
        }
    }

    /**
     * Disposing leaves the composite permanently disposed, so any subscription added afterwards
     * through addObserver is disposed immediately instead of kept.
     */
    public void clear() {
        // 取消所有订阅,释放内存。
        compositeDisposable.dispose();
    }
}
