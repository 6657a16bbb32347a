/*
 * Abstract data-binding base that exposes the layout's tab indicator and view pager as public
 * final fields. The fields are assigned once in the constructor, and FragSelfCheckRightBindingImpl
 * supplies the views.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragSelfCheckRightBinding extends ViewDataBinding {

  public final MagicIndicator indicator;

  public final ViewPager pager;

  /**
   * Passing 0 to ViewDataBinding declares that this binding observes no fields.
   */
  public FragSelfCheckRightBinding(Object _bindingComponent, View _root, MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.pager = pager;
  }

}
