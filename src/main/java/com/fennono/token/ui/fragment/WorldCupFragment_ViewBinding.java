/*
 * Binds WorldCupFragment's refresh layout, list and shimmer view from the inflated layout by id,
 * and unbind drops those three references. ButterKnife's required lookups throw when an id is
 * absent, and unbind must follow the constructor and can run only once.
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

public class WorldCupFragment_ViewBinding implements Unbinder {
  public WorldCupFragment target;

  @UiThread
  public WorldCupFragment_ViewBinding(WorldCupFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ShineView.class);
  }

  @Override
  public final void unbind() {
    WorldCupFragment target = this.target;
    // Nulling target on the first call makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.scanningView = null;
  }
}
