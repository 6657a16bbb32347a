/*
 * When a popup closes, restores its host window's alpha to fully opaque, adds FLAG_DIM_BEHIND and
 * applies the changed attributes. The type picks which activity class the stored BaseActivity is
 * cast to, so the type and the activity must match or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.FeedbackActivity;

public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {

    // 0 for CoinNewDetailActivity, otherwise FeedbackActivity.
    public final int type;

    @Override
    public void onDismiss() {
        switch (type) {
            case 0:
                WindowManager.LayoutParams lp = ((CoinNewDetailActivity) activity).getWindow().getAttributes();
                // Changing lp alone does not update the window; the setAttributes call afterwards
                // is what applies the new alpha.
                lp.alpha = 1f;
                ((CoinNewDetailActivity) activity).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((CoinNewDetailActivity) activity).getWindow().setAttributes(lp);
                break;
            default:
                lp = ((FeedbackActivity) activity).getWindow().getAttributes();
                lp.alpha = 1f;
                ((FeedbackActivity) activity).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((FeedbackActivity) activity).getWindow().setAttributes(lp);
                break;
        }
    }

    public final BaseActivity activity;

    public WindowAlphaResetListener(final BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
