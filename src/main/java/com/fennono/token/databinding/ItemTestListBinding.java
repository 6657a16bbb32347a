/*
 * Abstract data-binding base for a list row, holding its container, title and two icon views plus
 * the bound TestItemModel.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.TestItemModel;

public abstract class ItemTestListBinding extends ViewDataBinding {
  /**
   * Model last given to setItem, read by the subclass's executeBindings; it may be null.
   */
  public TestItemModel mItem;

  public final ConstraintLayout container;

  public final TextView title;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public ItemTestListBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView title, ImageView leftIcon, ImageView rightIcon) {
    // Zero observable local fields are declared, so no field listeners are registered.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setItem(TestItemModel item);
}
