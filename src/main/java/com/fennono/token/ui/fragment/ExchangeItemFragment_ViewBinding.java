/*
 * Binds the refresh layout, list and ShineView of an ExchangeItemFragment from its root view, and
 * nulls them again on unbind.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.view.ShineView;

public class ExchangeItemFragment_ViewBinding implements Unbinder {
    public ExchangeItemFragment target;

    @UiThread
    public ExchangeItemFragment_ViewBinding(ExchangeItemFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when its id is missing from the
        // layout or holds another view type.
        target.smartRefreshLayout =  Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ShineView.class);

    }

    @Override
    public void unbind() {
        ExchangeItemFragment target = this.target;
        // Unbinding works once; a second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are nulled so the fragment keeps no references to views after
        // unbinding.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.scanningView = null;
    }
}
