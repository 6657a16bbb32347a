/*
 * Binds the recycler view into PortfolioTitleSelectActivity and wires the back button to
 * ActivityClickListener; unbind reverses both and throws if called twice.
 */
package com.fennono.token.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

import app.ui.listeners.ActivityClickListener;

public class PortfolioTitleSelectActivity_ViewBinding implements Unbinder {
  public PortfolioTitleSelectActivity target;

  public View viewBack;

  @UiThread
  public PortfolioTitleSelectActivity_ViewBinding(final PortfolioTitleSelectActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    viewBack = view;
    // Unlike the other bindings, the listener also receives this binding along with the activity,
    // under index 1.
    view.setOnClickListener(new ActivityClickListener(this, target, 1));
  }

  @Override
  public final void unbind() {
    PortfolioTitleSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Cleared through the binding's reference, since the back button has no field in the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
