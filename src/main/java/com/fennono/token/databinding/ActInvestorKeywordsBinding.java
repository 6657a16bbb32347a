/*
 * Holds a FlowLayout and a CommonTitleBar, both final and set in the constructor. The 0 passed up
 * means no fields are observed.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.lib_common_ui.view.FlowLayout;

public abstract class ActInvestorKeywordsBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout keywordsLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The FlowLayout comes first, so subclasses must pass it before the title bar.
   */
  public ActInvestorKeywordsBinding(Object _bindingComponent, View _root,
      FlowLayout keywordsLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, 0);
    this.keywordsLayout = keywordsLayout;
    this.titleBar = titleBar;
  }
}
