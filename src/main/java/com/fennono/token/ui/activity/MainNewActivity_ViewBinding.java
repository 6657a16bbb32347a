/*
 * Sets MainNewActivity's two view fields to the views with matching ids under the given root, and
 * sets them back to null on unbind.
 */
package com.fennono.token.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fennono.lib_common_ui.view.NoSlidingViewPager;
import com.fennono.token.R;

/**
 * MainNewActivity ButterKnife View Binding
 */
public class MainNewActivity_ViewBinding implements Unbinder {
  public MainNewActivity target;

  @UiThread
  public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", BottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlidingViewPager.class);
  }

  @Override
  public final void unbind() {
    MainNewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.viewPager = null;
  }
}
