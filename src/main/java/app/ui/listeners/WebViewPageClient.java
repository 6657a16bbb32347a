/*
 * Drives page loading for the web screens and casts the stored activity per type, so the activity
 * passed in must match the type. Coin pages hide their loading dialog after a finished load or on
 * an error, and send every link out through AppUtils.openUrl. Article pages turn image loading
 * back on after a load and open most links externally. Policy pages keep the defaults but suppress
 * link navigation.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.fennono.token.databinding.ActCoinWebviewBinding;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.activity.WebViewCoinActivity;
import com.fennono.token.ui.activity.WebViewPolicyActivity;
import com.fennono.token.utils.AppUtils;

public final class WebViewPageClient extends WebViewClient {

    // 0 for WebViewCoinActivity, 1 for WebViewArticleActivity, 2 for WebViewPolicyActivity.
    public int type;

    @Override
    public void onPageFinished(final WebView webView, final String s) {
        switch (type) {
            case 0:
                super.onPageFinished(webView, s);
                // The dismiss is scheduled on the activity's binding WebView, not on the
                // callback's webView parameter. If that view is null, no dismiss is scheduled and
                // the dialog stays up.
                View mDataView = ((ActCoinWebviewBinding) ((WebViewCoinActivity) activity).viewDataBinding).webView;
                if (mDataView != null) {
                    // Dismissal runs 100 ms later on that view's message queue, through a type 0
                    // WebDialogDismissRunnable that re-posts as type 1 via runOnUiThread.
                    mDataView.postDelayed(new WebDialogDismissRunnable(this, 0), 100L);
                }
                break;
            case 1:
                super.onPageFinished(webView, s);
                WebView webView2 = ((WebViewArticleActivity) activity).webView;
                // Image loading is re-enabled only while it is off, so a screen that starts with
                // it off gets images once the first page finishes, and later pages skip the
                // setter.
                if (webView2 != null && !webView2.getSettings().getLoadsImagesAutomatically()) {
                    ((WebViewArticleActivity) activity).webView.getSettings().setLoadsImagesAutomatically(true);
                }
                break;
            default:
                super.onPageFinished(webView, s);
                break;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        switch (type) {
            case 0:
                super.onPageStarted(webView, s, bitmap);
                break;
            case 1:
                super.onPageStarted(webView, s, bitmap);
                break;
            default:
                super.onPageStarted(webView, s, bitmap);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s2) {
        switch (type) {
            case 0:
                super.onReceivedError(webView, i, s, s2);
                ((WebViewCoinActivity) activity).dismissDialog();
                break;
            case 1:
                super.onReceivedError(webView, i, s, s2);
                break;
            default:
                super.onReceivedError(webView, i, s, s2);
                break;
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                   SslError sslError) {
        switch (type) {
            case 0:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
            case 1:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                if (sslError != null) {
                    sslError.getUrl();
                }
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        switch (type) {
            case 0:
                super.onScaleChanged(webView, f, f2);
                break;
            case 1:
                super.onScaleChanged(webView, f, f2);
                break;
            default:
                super.onScaleChanged(webView, f, f2);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        switch (type) {
            case 0:
                // Returning true stops WebView from loading the URL itself, so coin pages never
                // navigate in place; every link, even an empty one, goes to AppUtils.openUrl.
                AppUtils.openUrl(((WebViewCoinActivity) activity), 0, s);
                return true;
            case 1:
                // A URL is handed off only when it is non-empty and contains none of the three
                // substrings. For example, a URL containing device=android returns false, so the
                // article WebView loads it itself.
                if (!TextUtils.isEmpty(s)&&!s.contains("about:blank")
                        &&!s.contains("device=android")
                        &&!s.contains("hotjar.com")) {
                    AppUtils.openUrl(((WebViewArticleActivity) activity), 0, s);
                    return true;
                }
                return false;
            default:
                // Policy pages return true with no other action, so tapped links neither load in
                // the WebView nor open elsewhere.
                return true;
        }
    }

    public final FragmentActivity activity;

    public WebViewPageClient(FragmentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public WebViewPageClient(WebViewCoinActivity webViewCoinActivity) {
        this(webViewCoinActivity, 0);
    }

    public WebViewPageClient(WebViewArticleActivity article) {
        this(article, 1);
    }

    public WebViewPageClient(WebViewPolicyActivity policy) {
        this(policy, 2);
    }
}
