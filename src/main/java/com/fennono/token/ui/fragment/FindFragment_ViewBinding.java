/*
 * Butter Knife binding for FindFragment: the constructor fills the fragment's six view fields from
 * the inflated layout and attaches FindFragmentClickListener instances to the tab_top header and
 * the history button, with indexes 0 and 1. Those two views are kept here rather than on the
 * fragment so unbind can detach their listeners. unbind nulls the fragment's fields, removes both
 * listeners, and throws if called a second time.
 */
package com.fennono.token.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FindFragmentClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;

  /**
   * The header view, held only so unbind can remove its click listener.
   */
  public View tabTopView;

  public View historyButton;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewCurrent = Utils.findRequiredViewAsType(source, R.id.recyclerView_current, "field 'recyclerViewCurrent'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewAction = Utils.findRequiredViewAsType(source, R.id.view_action, "field 'viewAction'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tab_top, "field 'tabTop' and method 'onClickView'");
    // Only verifies the view type; the fragment keeps no field for it
    Utils.castView(view, R.id.tab_top, "field 'tabTop'", ConstraintLayout.class);
    tabTopView = view;
    // Index 0 marks the header, and the history button below gets 1.
    view.setOnClickListener(new FindFragmentClickListener(target,0));
    target.horizontalCn = Utils.findRequiredViewAsType(source, R.id.horizontal_cn, "field 'horizontalCn'", ConstraintLayout.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanning_view, "field 'scanningView'", ShineView.class);
    view = Utils.findRequiredView(source, R.id.history_button, "method 'onClickView'");
    historyButton = view;
    view.setOnClickListener(new FindFragmentClickListener(target,1));
  }

  @Override
  public final void unbind() {
    FindFragment target = this.target;
    // The target is set to null first, so a repeated unbind fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewCurrent = null;
    target.smartRefresh = null;
    target.viewAction = null;
    target.horizontalCn = null;
    target.scanningView = null;

    // Removing the listeners drops the views' references to the fragment held by those listeners.
    tabTopView.setOnClickListener(null);
    tabTopView = null;
    historyButton.setOnClickListener(null);
    historyButton = null;
  }
}
