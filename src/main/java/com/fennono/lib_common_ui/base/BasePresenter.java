/*
 * Holds the view and model handed in through setVM, and in onDestroy clears rxManager before
 * dropping it and the view.
 */
package com.fennono.lib_common_ui.base;

import com.fennono.lib_network.rx.RxManager;

public abstract class BasePresenter<V, M> {
    public V mView;
    public M mModel;
    public RxManager rxManager = new RxManager();


    public void onDestroy() {
        rxManager.clear();
        rxManager = null;
        mView = null;
    }

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }

}
