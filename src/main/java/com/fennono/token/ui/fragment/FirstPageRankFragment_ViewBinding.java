/*
 * Butter Knife binding that assigns FirstPageRankFragment's list and ShineView from the inflated
 * layout and clears them on unbind.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;
import com.fennono.token.view.ShineView;

public class FirstPageRankFragment_ViewBinding implements Unbinder {
  public FirstPageRankFragment target;

  @UiThread
  public FirstPageRankFragment_ViewBinding(FirstPageRankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanning_view, "field 'scanningView'", ShineView.class);
  }

  @Override
  public final void unbind() {
    FirstPageRankFragment target = this.target;
    // Unbinding twice throws, because the first call clears the stored target before nulling the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scanningView = null;
  }
}
