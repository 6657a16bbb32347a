/*
 * Implements ViewBinding with no view fields, and its getRoot returns null.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragPortfolioBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
