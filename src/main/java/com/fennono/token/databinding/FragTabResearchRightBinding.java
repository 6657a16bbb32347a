/*
 * Abstract data-binding base for the right research tab. It exposes an image view, the tab
 * indicator, a ConstraintLayout container and the view pager as public final fields. The
 * constructor sets them once, and FragTabResearchRightBindingImpl supplies them.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragTabResearchRightBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final MagicIndicator indicator;

  /**
   * This field receives the view with id research_container.
   */
  public final ConstraintLayout container;

  public final ViewPager pager;

  /**
   * The parameter order fixes which cast slot lands in which field, and the 0 passed to super
   * declares no observed fields.
   */
  public FragTabResearchRightBinding(Object _bindingComponent, View _root, ImageView imageView,
      MagicIndicator indicator, ConstraintLayout container, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.indicator = indicator;
    this.container = container;
    this.pager = pager;
  }

}
