/*
 * Hands every link navigation in a notice WebView to the system as an ACTION_VIEW intent, started
 * from the stored context.
 */
package web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of TIDialog's notices: a tapped link opens in the browser, not in the notice.
 */
public class NoticeWebViewClient extends WebViewClient {
    public final Context context;

    public NoticeWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        // Returning true tells the WebView the load was handled, so the notice page stays as it
        // is.
        return true;
    }
}
