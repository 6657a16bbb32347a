/*
 * Implements ViewBinding, but getRoot always returns null rather than an inflated view.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTagH24R4C0d17171aBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
