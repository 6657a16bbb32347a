/*
 * Butter Knife binding for ExchangeMarketsItemTabFragment: the constructor finds the four required
 * views in the inflated layout and stores them on the fragment, and unbind clears them again.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

public class ExchangeMarketsItemTabFragment_ViewBinding implements Unbinder {
  public ExchangeMarketsItemTabFragment target;

  @UiThread
  public ExchangeMarketsItemTabFragment_ViewBinding(ExchangeMarketsItemTabFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.head_con = Utils.findRequiredViewAsType(source, R.id.head_con, "field 'head_con'", ConstraintLayout.class);
    target.pair = Utils.findRequiredViewAsType(source, R.id.pair, "field 'pair'", TextRubikView.class);
  }

  @Override
  public final void unbind() {
    ExchangeMarketsItemTabFragment target = this.target;
    // A second unbind throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recyclerView = null;
    target.head_con = null;
    target.pair = null;
  }
}
