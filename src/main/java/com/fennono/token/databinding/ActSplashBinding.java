/*
 * Abstract data-binding base that exposes the splash layout's Lottie animation view as one final
 * field, passing 0 observed fields to the ViewDataBinding constructor.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public ActSplashBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }
}
