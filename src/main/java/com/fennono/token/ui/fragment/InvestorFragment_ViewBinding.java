/*
 * Binds the three views that InvestorFragment reads, looking each one up by id in the inflated
 * layout and casting it to the field's type. unbind nulls those fields again. A second unbind call
 * throws because target has already been cleared.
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

public class InvestorFragment_ViewBinding implements Unbinder {
  public InvestorFragment target;

  @UiThread
  public InvestorFragment_ViewBinding(InvestorFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_main_HomePage, "field 'recyclerView'", RecyclerView.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanning_view, "field 'scanningView'", ShineView.class);
  }

  @Override
  public final void unbind() {
    InvestorFragment target = this.target;
    // Guards against a double unbind. Clearing target first is what makes a repeated call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.scanningView = null;
  }
}
