/*
 * Holds four views of a paged screen, each final and assigned in the constructor: the root
 * ConstraintLayout, a TextRubikView title, a MagicIndicator and a ViewPager. The subclass passes
 * the inflated root itself as rootLayout, so that field is the layout's top-level view.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennono.token.view.TextRubikView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActGuildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextRubikView titleText;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ActGuildBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextRubikView titleText, MagicIndicator tabIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }
}
