/*
 * Exposes a single LinearLayout, container, fixed at construction. Subclasses locate it in the
 * view tree and pass it in, registering no observed fields.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActExchangeVolumeRankingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ActExchangeVolumeRankingsBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
