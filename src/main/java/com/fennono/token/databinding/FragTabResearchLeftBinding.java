/*
 * Abstract data-binding base for the left research tab. It holds the tab indicator and view pager
 * as public final fields, which FragTabResearchLeftBindingImpl fills through the constructor.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragTabResearchLeftBinding extends ViewDataBinding {

  public final MagicIndicator indicator;

  public final ViewPager pager;

  /**
   * Each view is assigned once here, and the 0 given to super declares no observed fields.
   */
  public FragTabResearchLeftBinding(Object _bindingComponent, View _root, MagicIndicator indicator,
      ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.pager = pager;
  }

}
