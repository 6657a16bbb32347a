/*
 * Binds FindHistoryActivity's three views by id from the given source view, and unbind sets them
 * back to null. unbind nulls its own target first, so a second call throws IllegalStateException.
 */
package com.fennono.token.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;

public class FindHistoryActivity_ViewBinding implements Unbinder {
    public FindHistoryActivity target;

    @UiThread
    public FindHistoryActivity_ViewBinding(FindHistoryActivity target, View source) {
        this.target = target;

        // Fails if the id is absent or the view has another type; the quoted field name is used in
        // that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.scanningView = Utils.findRequiredViewAsType(source, R.id.scan_view, "field 'scanningView'", ShineView.class);
    }

    @Override
    public final void unbind() {
        FindHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.scanningView = null;
    }
}
