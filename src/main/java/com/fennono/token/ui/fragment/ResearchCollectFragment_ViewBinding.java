/*
 * Fills ResearchCollectFragment's list, refresh layout and scanning view from the inflated layout,
 * with each id required to exist and to have the named type, and nulls the three fields in unbind.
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

public class ResearchCollectFragment_ViewBinding implements Unbinder {
  public ResearchCollectFragment target;

  @UiThread
  public ResearchCollectFragment_ViewBinding(ResearchCollectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanning_view, "field 'scanningView'", ShineView.class);
  }

  @Override
  public final void unbind() {
    ResearchCollectFragment target = this.target;
    // Nulling target first makes this check throw on a second unbind, so the binding can be used
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.scanningView = null;
  }
}
