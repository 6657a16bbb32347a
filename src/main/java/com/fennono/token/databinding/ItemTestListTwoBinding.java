/*
 * Abstract data-binding base for a row with a container and three TextViews, together with the
 * TestItemModel bound to it.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.TestItemModel;

public abstract class ItemTestListTwoBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last received; executeBindings reads it without the lock and may find
   * null.
   */
  public TestItemModel mItem;

  public final ConstraintLayout container;

  public final TextView title;

  public final TextView subtitle;

  public final TextView detail;

  public ItemTestListTwoBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView title, TextView subtitle, TextView detail) {
    // The third argument of 0 declares no observable local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(TestItemModel item);
}
