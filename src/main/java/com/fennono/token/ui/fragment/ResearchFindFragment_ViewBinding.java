/*
 * Fills the three @BindView fields of ResearchFindFragment from the inflated root view, and clears
 * them again in unbind.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;

public class ResearchFindFragment_ViewBinding implements Unbinder {
    public ResearchFindFragment target;

    @UiThread
    public ResearchFindFragment_ViewBinding(ResearchFindFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name goes into that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.ti_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ShineView.class);
    }

    @Override
    public final void unbind() {
        ResearchFindFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.scanningView = null;
    }
}
