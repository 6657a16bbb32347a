/*
 * Fills CoinDetailInvestorsFragment's recyclerView field from the given root. It throws if that
 * required view is absent and clears the field again on unbind.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

public class CoinDetailInvestorsFragment_ViewBinding implements Unbinder {
  private CoinDetailInvestorsFragment target;

  @UiThread
  public CoinDetailInvestorsFragment_ViewBinding(CoinDetailInvestorsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinDetailInvestorsFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
