/*
 * Finds the add_portfolio view and attaches an ActivityClickListener that routes taps to
 * PortfolioAddFragment. unbind detaches that listener and drops the view reference.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

import app.ui.listeners.ActivityClickListener;

public class PortfolioAddFragment_ViewBinding implements Unbinder {
  public PortfolioAddFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  public View view2131231017;

  @UiThread
  public PortfolioAddFragment_ViewBinding(final PortfolioAddFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_portfolio, "method 'onClickView'");
    view2131231017 = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 4));
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
