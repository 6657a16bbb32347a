/*
 * Maps the about screen's rows to destinations. The five community and download rows open a URL
 * from AppConfig through AppUtils.openUrl, and the two policy rows launch WebViewPolicyActivity
 * with a page code. The disclaimer row starts its activity from the clicked view's context.
 */
package viewmodel;

import android.content.Intent;
import android.view.View;

import com.fennono.token.ui.activity.DisclaimerActivity;
import com.fennono.token.ui.activity.WebViewPolicyActivity;
import com.fennono.token.utils.AppUtils;

import app.core.AppConfig;

/**
 * Click handlers of the about items: the links read AppConfig at click time, as getDynamicUrl may
 * have replaced them.
 */
public class AboutUsViewModel {

    public void onWebsite(View view) {
        AppUtils.openUrl(view.getContext(), 0, AppConfig.websiteUrl);
    }

    public void onTwitter(View view) {
        AppUtils.openUrl(view.getContext(), 0, AppConfig.twitterUrl);
    }

    public void onTelegram(View view) {
        AppUtils.openUrl(view.getContext(), 0, AppConfig.telegramUrl);
    }

    public void onDiscord(View view) {
        AppUtils.openUrl(view.getContext(), 0, AppConfig.discordUrl);
    }

    public void onDownload(View view) {
        AppUtils.openUrl(view.getContext(), 0, AppConfig.downloadUrl);
    }

    public void onPrivacyPolicy(View view) {
        // The privacy row passes 0 and the service agreement row passes 1, and
        // WebViewPolicyActivity picks its page from that code.
        WebViewPolicyActivity.launch(view.getContext(), 0);
    }

    public void onServiceAgreement(View view) {
        WebViewPolicyActivity.launch(view.getContext(), 1);
    }

    public void onDisclaimer(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), DisclaimerActivity.class));
    }
}
