/*
 * Binds the article screen's WebView and title bar from the inflated view by id, failing at once
 * if either is missing, and clears both fields on unbind.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;

public class WebViewArticleActivity_ViewBinding implements Unbinder {
  public WebViewArticleActivity target;

  @UiThread
  public WebViewArticleActivity_ViewBinding(WebViewArticleActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_Code, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public final void unbind() {
    WebViewArticleActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
  }
}
