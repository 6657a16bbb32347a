/*
 * Connects WidgetsShowListActivity's four view fields to views inside the given root. The
 * constructor looks up each required view by id and casts it, failing if one is missing or has the
 * wrong type. unbind clears the fields and refuses a second call.
 */
package com.fennono.token.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;

public class WidgetsShowListActivity_ViewBinding implements Unbinder {
  private WidgetsShowListActivity target;

  @UiThread
  public WidgetsShowListActivity_ViewBinding(WidgetsShowListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.base_smart_refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanning_widget, "field 'scanningView'", ShineView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.globals_titlebar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    WidgetsShowListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.scanningView = null;
    target.titleBar = null;
  }
}
