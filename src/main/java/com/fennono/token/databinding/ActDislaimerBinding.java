/*
 * Keeps one ImageView reference for its layout, set once in the constructor, and tells
 * ViewDataBinding that no fields are observed.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActDislaimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  public ActDislaimerBinding(Object _bindingComponent, View _root,
      ImageView backImage) {
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
  }
}
