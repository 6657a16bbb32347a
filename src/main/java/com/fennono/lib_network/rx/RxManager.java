package com.fennono.lib_network.rx;

import observer.DisposableHandle;

import disposable.DisposableGroup;

public class RxManager {
    private DisposableGroup compositeDisposable;

    public RxManager() {
        this.compositeDisposable = new DisposableGroup();
    }

    /**
     * Null handles are skipped, so callers may pass a subscription that was never created.
     */
    public void addObserver(DisposableHandle rxSubscription) {
        if (rxSubscription != null) {
            compositeDisposable.add(rxSubscription);
        }
    }

    public void clear() {
        // 取消所有订阅,释放内存。
        compositeDisposable.dispose();
    }
}
