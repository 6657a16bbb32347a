/*
 * A ViewBinding with no state; calling getRoot yields null.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActNewMainBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
