/*
 * Abstract data-binding base for the research tab layout. It exposes the indicator, two image
 * views and the pager as public final fields, which are set once by the constructor.
 * FragTabResearchBindingImpl supplies the views.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragTabResearchBinding extends ViewDataBinding {

  public final MagicIndicator indicator;

  /**
   * This field is filled from the view with id search.
   */
  public final ImageView searchBar;

  public final ImageView scan;

  public final ViewPager pager;

  /**
   * Arguments are assigned in declaration order, and the 0 passed to super means no observed
   * fields.
   */
  public FragTabResearchBinding(Object _bindingComponent, View _root, MagicIndicator indicator,
      ImageView searchBar, ImageView scan, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.searchBar = searchBar;
    this.scan = scan;
    this.pager = pager;
  }

}
