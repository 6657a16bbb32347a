/*
 * Assigns the home fragment's view fields from the inflated layout, wires the search button, and
 * clears everything again on unbind. The constructor looks each view up by id, and the field name
 * it passes is used in the error raised when a view is missing or of the wrong type. unbind can be
 * called only once: it nulls the target first, so a second call throws.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.listeners.ActivityClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.horizontal.WidgetsSmartRefreshHorizontal;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public TabHomeFragment target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  public View searchButton;

  @UiThread
  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", UltraViewPager.class);
    target.viewpagerRank = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewpagerRank'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvWidgets = Utils.findRequiredViewAsType(source, R.id.rv_widgets, "field 'rvWidgets'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'layout'", AppBarLayout.class);
    // looked up only to check that the view exists
    Utils.findRequiredViewAsType(source, com.google.android.material.R.id.layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.smartRefreshHorizontal = Utils.findRequiredViewAsType(source, R.id.smart_refresh_horizontal, "field 'smartRefreshHorizontal'", WidgetsSmartRefreshHorizontal.class);
    target.scanningView = Utils.findRequiredViewAsType(source, R.id.sv_scanning, "field 'scanningView'", ShineView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onCLickView'");
    searchButton = view;
    // The listener is given both the binding and the fragment; clicks are routed through
    // ActivityClickListener rather than calling onCLickView directly.
    view.setOnClickListener(new ActivityClickListener(this, target, 5));
  }

  @Override
  public void unbind() {
    TabHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any later call.
    this.target = null;

    target.viewPager = null;
    target.viewpagerRank = null;
    target.magicIndicator = null;
    target.smartRefresh = null;
    target.rvWidgets = null;
    target.layout = null;
    target.smartRefreshHorizontal = null;
    target.scanningView = null;

    // Removing the listener stops the button from holding on to the fragment after unbind.
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
