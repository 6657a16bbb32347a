/*
 * Records, through its type field, which constructor built it. The overridden alert, progress and
 * title callbacks pass their arguments and results straight through to WebChromeClient's own
 * handling.
 */
package app.ui.listeners;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewChromeClient extends WebChromeClient {

    // Selects which owning screen this client serves; every branch currently defers to the default behaviour.
    public int type;

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        switch (type) {
            case 0:
                return super.onJsAlert(view, url, message, result);
            case 1:
                return super.onJsAlert(view, url, message, result);
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (type) {
            case 0:
                super.onProgressChanged(view, newProgress);
                break;
            case 1:
                super.onProgressChanged(view, newProgress);
                break;
            default:
                super.onProgressChanged(view, newProgress);
                break;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (type) {
            case 0:
                super.onReceivedTitle(view, title);
                break;
            case 1:
                super.onReceivedTitle(view, title);
                break;
            default:
                super.onReceivedTitle(view, title);
                break;
        }
    }

    /**
     * The no-argument form gives type 0.
     */
    public WebViewChromeClient() {
        this(0, 0);
    }

    /**
     * Gives type 1 for any int; the value passed only selects this overload.
     */
    public WebViewChromeClient(int i) {
        this(1, 0);
    }

    /**
     * Gives type 2, which has no case of its own and falls to the default branches. A bare null
     * argument resolves here, since an int cannot be null.
     */
    public WebViewChromeClient(Object o) {
        this(2, 0);
    }

    /**
     * Sets type directly; the second parameter only distinguishes this signature from the one-int
     * constructor.
     */
    public WebViewChromeClient(int type, int unused) {
        this.type = type;
    }
}
