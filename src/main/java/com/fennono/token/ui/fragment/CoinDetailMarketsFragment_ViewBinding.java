/*
 * Binds the tab strip and pager of CoinDetailMarketsFragment from the given root by id. Each view
 * is required and type-checked, and both fields are nulled again on unbind.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoinDetailMarketsFragment_ViewBinding implements Unbinder {
  private CoinDetailMarketsFragment target;

  @UiThread
  public CoinDetailMarketsFragment_ViewBinding(CoinDetailMarketsFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CoinDetailMarketsFragment target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewpager = null;
  }
}
