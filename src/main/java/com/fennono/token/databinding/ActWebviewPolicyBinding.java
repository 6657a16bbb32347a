/*
 * Abstract data-binding base for the policy web page layout, keeping the root ConstraintLayout and
 * a WebView as final fields set once in the constructor, with 0 observed local fields.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActWebviewPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  public ActWebviewPolicyBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.webView = webView;
  }
}
