/*
 * Answers taps in the app-manager bottom dialogs. Index 0 confirms cache clearing: it clears the
 * cache, shows the loading indicator and schedules an AppManagerCacheRunnable one second later,
 * which resets the size label and closes the dialog. Any other index handles the language dialog.
 * It switches to US English or Simplified Chinese, or only dismisses the dialog when the tapped
 * language is already active.
 */
package app.ui.listeners;

import android.view.View;

import com.fennono.lib_base.utils.CacheUtils;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.token.R;
import com.fennono.token.databinding.ActAppManagerBinding;
import com.fennono.token.ui.activity.AppManagerActivity;
import dialog.listeners.ViewClickCallback;

import java.util.Locale;

public final class AppManagerOptionListener implements ViewClickCallback {
    public final AppManagerActivity activity;
    public final int actionIndex;

    public AppManagerOptionListener(
            AppManagerActivity activity,
            int actionIndex
    ) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override  // dialog.listeners.ViewClickCallback
    public final void onViewClicked(View view) {
        BaseDataBindingActivity baseActivity;
        switch(this.actionIndex) {
            case 0: {
                // The cache is cleared before loading is shown, and the label keeps its old size
                // until the delayed runnable writes 0KB.
                CacheUtils.getInstance().clearAllCache(this.activity.context);
                // Loading is shown before the reset is scheduled. The runnable is posted on the
                // size label with a 1000 ms delay, so the indicator stays up for about one second
                // before it is dismissed.
                this.activity.showLoading();
                ((ActAppManagerBinding) this.activity.viewDataBinding).logoutCacheSize.postDelayed(new AppManagerCacheRunnable(this, 0), 1000L);
                return;
            }
            default: {
                // Switch the language only when it differs from the current one. The rows of BottomDialog
                // type 6: tv_reminder is English, tv_export_private_wallet Simplified Chinese.
                switch(view.getId()) {
                    case R.id.tv_reminder: {
                        baseActivity = this.activity;
                        if(MultiLanguageUtil.isUsLanguage(baseActivity.context))
                            this.activity.dismissDialog();
                        else
                            AppManagerActivity.changeLanguage(
                                    (AppManagerActivity) this.activity,
                                    Locale.US);
                        break;
                    }
                    case R.id.tv_export_private_wallet: {
                        baseActivity = this.activity;
                        if(MultiLanguageUtil
                                .isChineseLanguage(baseActivity.context))
                            this.activity.dismissDialog();
                        else
                            AppManagerActivity.changeLanguage(
                                (AppManagerActivity) this.activity,
                                Locale.SIMPLIFIED_CHINESE);
                    }
                }

                // Any other view ID matches neither case and ends here without dismissing the
                // dialog or changing the language.
                return;
            }
        }
    }

}
