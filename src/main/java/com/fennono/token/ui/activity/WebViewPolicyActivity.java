/*
 * Shows one of two HTML documents bundled in the app's assets, chosen by the "type" extra that
 * launch sets. Type 1 loads the service agreement; any other value, including a missing extra,
 * loads the privacy policy page.
 */
package com.fennono.token.ui.activity;

import android.content.Context;
import android.content.Intent;

import app.ui.listeners.WebViewChromeClient;
import app.ui.listeners.WebViewPageClient;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.ActWebviewPolicyBinding;

/**
 * @Description H5 Activity
 */
public class WebViewPolicyActivity extends BaseDataBindingActivity<ActWebviewPolicyBinding, BaseViewModel> {

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_webview_policy;
    }

    @Override
    public final void initViewAndEvents() {
        viewDataBinding.webView.setWebViewClient(new WebViewPageClient(this));
        viewDataBinding.webView.setWebChromeClient(new WebViewChromeClient(null));
        viewDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewDataBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        Intent intent = getIntent();
        int type= intent.getIntExtra("type", 0);
        String url;
        if (type == 1) {
            url = "file:///android_asset/html/service_agreement.html";
        } else {
            url = "file:///android_asset/html/priavcy_policy.html";
        }
        viewDataBinding.webView.loadUrl(url);
    }

    @Override
    public final void initData() { }


    @Override
    public final Class<BaseViewModel> getViewModel() {
        return null;
    }

    /**
     * Static entry point: pass 1 for the agreement and any other value for the privacy page.
     */
    public static void launch(Context context, int type){
        Intent intent = new Intent(context, WebViewPolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
