/*
 * Abstract data-binding base for the self-check tab. It holds the tab indicator, two image views
 * and the view pager as public final fields, which are assigned once by the constructor.
 * FragTabSelfCheckBindingImpl fills them.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragTabSelfCheckBinding extends ViewDataBinding {

  public final MagicIndicator indicator;

  public final ImageView scan;

  public final ImageView searchBar;

  public final ViewPager pager;

  /**
   * The constructor stores the arguments in declaration order, and the 0 passed to super declares
   * no observed fields.
   */
  public FragTabSelfCheckBinding(Object _bindingComponent, View _root, MagicIndicator indicator,
      ImageView scan, ImageView searchBar, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.scan = scan;
    this.searchBar = searchBar;
    this.pager = pager;
  }

}
