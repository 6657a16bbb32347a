/*
 * Closes the coin web page's loading dialog in two steps. A type 0 instance, posted after a page
 * finishes, schedules a type 1 instance on the UI thread, and that instance calls dismissDialog.
 * The page client's activity must be a WebViewCoinActivity for either step, since both cast it.
 */
package app.ui.listeners;

import com.fennono.token.ui.activity.WebViewCoinActivity;

public final class WebDialogDismissRunnable implements Runnable {

    // 0 hops to the UI thread, any other value dismisses the dialog there.
    public final int type;

    @Override
    public void run() {
        switch (type) {
            case 0:
                ((WebViewCoinActivity) webClient.activity).runOnUiThread(new WebDialogDismissRunnable(webClient, 1));
                break;
            default:
                ((WebViewCoinActivity) webClient.activity).dismissDialog();
                break;
        }
    }

    public final WebViewPageClient webClient;

    public WebDialogDismissRunnable(final WebViewPageClient webClient, int type) {
        this.type = type;
        this.webClient = webClient;
    }
}
