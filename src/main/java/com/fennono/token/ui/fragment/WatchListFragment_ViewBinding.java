/*
 * Connects WatchListFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields. It also attaches a WatchListButtonClickListener carrying an
 * index to four clickable views, and keeps those views here so unbind can later detach their
 * listeners and drop every reference. The constructor runs once with the inflated root, and unbind
 * may follow only once.
 */
package com.fennono.token.ui.fragment;

import com.fennono.token.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;

import app.listeners.WatchListButtonClickListener;

public class WatchListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  public WatchListFragment target;

  public View sortNameView;

  public View sortRateView;

  public View actionView;

  public View sortOptionView;

  /**
   * The required ButterKnife lookups throw when an id is absent or the view has a different type,
   * so the layout must contain every id used here.
   */
  @UiThread
  public WatchListFragment_ViewBinding(final WatchListFragment target, View source) {
    this.target = target;

    View view;
    target.noneCon = Utils.findRequiredViewAsType(source, R.id.noneCon, "field 'noneCon'", ConstraintLayout.class);
    target.listCon = Utils.findRequiredViewAsType(source, R.id.listCon, "field 'listCon'", ConstraintLayout.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerRecommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_name, "field 'sortName' and method 'onClickView'");
    target.sortName = Utils.castView(view, R.id.sort_name, "field 'sortName'", TextRubikView.class);
    sortNameView = view;
    // Each click listener gets the fragment and a distinct index: 0 for sort_name, 1 for
    // sort_rate, 2 for add_coin and 3 for sort_price.
    view.setOnClickListener(new WatchListButtonClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.sort_rate, "field 'sortRate' and method 'onClickView'");
    target.sortRate = Utils.castView(view, R.id.sort_rate, "field 'sortRate'", TextRubikView.class);
    sortRateView = view;
    view.setOnClickListener(new WatchListButtonClickListener(target,1));
    target.scanningRecommend = Utils.findRequiredViewAsType(source, R.id.scanningRecommend, "field 'scanningRecommend'", ShineView.class);
    target.scanningList = Utils.findRequiredViewAsType(source, R.id.scanning_list, "field 'scanningList'", ShineView.class);
    // add_coin and sort_price get no fragment field; this binding alone keeps them so their
    // listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.add_coin, "method 'onClickView'");
    actionView = view;
    view.setOnClickListener(new WatchListButtonClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.sort_price, "method 'onClickView'");
    sortOptionView = view;
    view.setOnClickListener(new WatchListButtonClickListener(target,3));
  }

  @Override
  public final void unbind() {
    WatchListFragment target = this.target;
    // Since target was nulled on the first call, a second call throws here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noneCon = null;
    target.listCon = null;
    target.recyclerRecommend = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.sortName = null;
    target.sortRate = null;
    target.scanningRecommend = null;
    target.scanningList = null;

    // Listeners are cleared before the references are dropped so these views stop holding
    // listeners built around the fragment.
    sortNameView.setOnClickListener(null);
    sortNameView = null;
    sortRateView.setOnClickListener(null);
    sortRateView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    sortOptionView.setOnClickListener(null);
    sortOptionView = null;
  }
}
