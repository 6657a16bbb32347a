/*
 * Holds the two views of a web page screen, a CommonTitleBar and a WebView, both final and
 * assigned once in the constructor.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennono.lib_common_ui.view.CommonTitleBar;

public abstract class ActCoinWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  public ActCoinWebviewBinding(Object _bindingComponent, View _root,
      CommonTitleBar titleBar, WebView webView) {
    // Passes 0 because no fields are observed.
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
