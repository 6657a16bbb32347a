/*
 * Connects SearchInvestorFragment to its layout. The constructor finds the required
 * SmartRefreshLayout and RecyclerView under the source view and writes them into the fragment's
 * fields, failing if either is absent. unbind clears both fields and the stored target.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;

public class SearchInvestorFragment_ViewBinding implements Unbinder {
  public SearchInvestorFragment target;

  @UiThread
  public SearchInvestorFragment_ViewBinding(SearchInvestorFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchInvestorFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
