/*
 * Connects TIResearchFragment to its layout. The constructor finds the required RecyclerView,
 * SmartRefreshLayout and ShineView under the source view and writes them into the fragment's
 * fields, failing if any is absent. The refresh layout with id smartRefreshLayout goes into the
 * field named smartRefresh. unbind clears all three fields and the stored target.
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

public class TIResearchFragment_ViewBinding implements Unbinder {
  public TIResearchFragment target;

  @UiThread
  public TIResearchFragment_ViewBinding(TIResearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name differs from the view id, and the description string names the field so that
    // a missing view is reported by field.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ShineView.class);
  }

  @Override
  public void unbind() {
    TIResearchFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.scanningView = null;
  }
}
