/*
 * Connects SelfMarketFragment to its layout. The constructor finds the required
 * SmartRefreshLayout, RecyclerView and ShineView under the source view and writes them into the
 * fragment's fields, failing if any is absent. unbind clears all three fields and the stored
 * target, so the views cannot be used afterwards.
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

public class SelfMarketFragment_ViewBinding implements Unbinder {
  public SelfMarketFragment target;

  @UiThread
  public SelfMarketFragment_ViewBinding(SelfMarketFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ShineView.class);
  }

  @Override
  public void unbind() {
    SelfMarketFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.scanningView = null;
  }
}
