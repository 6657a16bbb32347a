/*
 * Binds the ViewPager2 of PortfolioFragment by id and nulls it on unbind. Calling unbind again
 * throws because target is already null.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

public class PortfolioFragment_ViewBinding implements Unbinder {
  public PortfolioFragment target;

  @UiThread
  public PortfolioFragment_ViewBinding(PortfolioFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_PortFolio, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public final void unbind() {
    PortfolioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
