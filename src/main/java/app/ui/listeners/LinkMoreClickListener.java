/*
 * Handles taps on link rows of the coin link screen. Depending on type, the captured text is
 * either opened through AppUtils.openUrl or handed to StringUtils.copy, with the activity as
 * context. The text is fixed at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.ui.activity.CoinNewDetailLinkMoreActivity;
import com.fennono.token.utils.AppUtils;

public final class LinkMoreClickListener implements View.OnClickListener {

    // 1 and 2 open the link, other values copy it.
    public final int type;

    @Override
    public void onClick(final View view) {
        // For example, type 2 opens the text as a URL, while type 0, or an unknown type such as 7,
        // copies it.
        switch (type) {
            case 0:
                StringUtils.copy(activity, text);
                break;
            case 1:
                AppUtils.openUrl(activity, 0, text);
                break;
            case 2:
                AppUtils.openUrl(activity, 0, text);
                break;
            default:
                StringUtils.copy(activity, text);
                break;
        }
    }

    public final CoinNewDetailLinkMoreActivity activity;
    public final String text;

    public LinkMoreClickListener(CoinNewDetailLinkMoreActivity activity, String str, int type) {
        this.type = type;
        this.activity = activity;
        this.text = str;
    }
}
