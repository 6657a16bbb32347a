/*
 * Binds the list and refresh layout of PortfolioDetailPNLFragment by id and nulls both fields on
 * unbind. Calling unbind a second time throws, because target has already been cleared.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;

public class PortfolioDetailPNLFragment_ViewBinding implements Unbinder {
  public PortfolioDetailPNLFragment target;

  @UiThread
  public PortfolioDetailPNLFragment_ViewBinding(PortfolioDetailPNLFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_main_HomePage, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    PortfolioDetailPNLFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
