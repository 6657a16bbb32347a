package com.fennono.token.utils;

import android.webkit.WebViewClient;

/**
 * Client of the preloaded research WebView: pages open inside that WebView.
 */
public class AppWebViewClient extends WebViewClient {
}
