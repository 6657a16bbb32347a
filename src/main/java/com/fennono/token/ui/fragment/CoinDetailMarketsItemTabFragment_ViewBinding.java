/*
 * Connects the refresh layout, list, header and pair label of CoinDetailMarketsItemTabFragment by
 * id from the given root. Each view must exist with the expected type, and all four are released
 * on unbind.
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

public class CoinDetailMarketsItemTabFragment_ViewBinding implements Unbinder {
  private CoinDetailMarketsItemTabFragment target;

  @UiThread
  public CoinDetailMarketsItemTabFragment_ViewBinding(CoinDetailMarketsItemTabFragment target,
      View source) {
    this.target = target;

    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.base_smart_refresh_layout, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.head_con = Utils.findRequiredViewAsType(source, R.id.head_con, "field 'head_con'", ConstraintLayout.class);
    target.pair = Utils.findRequiredViewAsType(source, R.id.pair, "field 'pair'", TextRubikView.class);
  }

  @Override
  public void unbind() {
    CoinDetailMarketsItemTabFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recyclerView = null;
    target.head_con = null;
    target.pair = null;
  }
}
