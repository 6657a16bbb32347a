/*
 * Shows an HTML string in a WebView with an optional title. initViewAndEvents shows the loading
 * state and sets the title only when it is non-empty. It then enables scripts and renders the
 * "url" extra as HTML content rather than loading it as an address. onDestroy detaches and
 * destroys the WebView before the base class teardown.
 */
package com.fennono.token.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import app.ui.listeners.WebViewChromeClient;
import app.ui.listeners.WebViewPageClient;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.ActCoinWebviewBinding;

/**
 * @Description H5 Activity
 */
public class WebViewCoinActivity extends BaseDataBindingActivity<ActCoinWebviewBinding, BaseViewModel> {

    public static final int DEFAULT_FLAG ;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_coin_webview;
    }

    @Override
    public final void initViewAndEvents() {
        showLoading();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            viewDataBinding.titleBar.setCenterString(title);
        }

        viewDataBinding.webView.setWebViewClient(new WebViewPageClient(this));
        viewDataBinding.webView.setWebChromeClient(new WebViewChromeClient(0));
        WebSettings webSettings = viewDataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String content = intent.getStringExtra("url");
        // With a null base URL the WebView uses about:blank as the base, so relative links in the
        // content have no real base to resolve against.
        viewDataBinding.webView.loadDataWithBaseURL(null, content, "text/html", null, null);
    }

    @Override
    public final void initData() { }


    @Override
    public final Class<BaseViewModel> getViewModel() {
        // No view model class is supplied for this screen.
        return null;
    }

    @Override
    public final void onDestroy() {
        // Exceptions during teardown are ignored so that super.onDestroy always runs.
        try
        {
            if(viewDataBinding.webView != null)
            {
                ViewGroup parent =(ViewGroup) viewDataBinding.webView.getParent();
                if(parent!=null) {
                    parent.removeView(viewDataBinding.webView);
                }
                viewDataBinding.webView.removeAllViews();
                viewDataBinding.webView.destroy();
            }
        } catch (Exception e)
        {

        }
        super.onDestroy();
    }
}
