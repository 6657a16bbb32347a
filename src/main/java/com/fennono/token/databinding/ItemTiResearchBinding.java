/*
 * ViewBinding class without view fields; getRoot always returns null to callers.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTiResearchBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
