/*
 * Abstract data-binding base holding four views of the tags layout, a LinearLayout container, a
 * FlowLayout, a MagicIndicator and a ViewPager, as final fields assigned once in the constructor.
 * The 0 passed to ViewDataBinding declares no observed local fields.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennono.lib_common_ui.view.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ActTagsBinding(Object _bindingComponent, View _root,
      LinearLayout container, FlowLayout flowLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.flowLayout = flowLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
