/*
 * Shows toasts through two cached Toast instances. One is centred, inflated from a layout once and
 * then reused with new text. The other sits at the bottom and shows whatever view the caller
 * passes each time.
 */
package com.fennono.lib_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fennono.lib_base.R;

public class ToastUtils {

    private static Toast mSelfDefToast;
    private static Toast mCenterToast;
    private static TextView tvContent;

    public static void showCenterToast(String text) {
        showCenterToast(ContextHolder.appContext, text);
    }

    public static void showCenterToast(Context context, String text) {
        if (TextUtils.isEmpty(text)) return;
        // Drops empty or null text, then posts the work to the main thread, so this can be called
        // from any thread.
        ThreadUtils.postMainThread(() -> showCenterToastOnMain(context, text));
    }

    /**
     * Skips the empty-text check and the thread hop, so callers must already be on the main
     * thread.
     */
    public static void showCenterToastOnMain(Context context, String text) {
        createAndShowCenterToast(context, text);
    }

    private static void createAndShowCenterToast(Context context, String text) {
        // The first call's context inflates the layout; later calls only reuse tvContent and the
        // cached toast.
        if (mCenterToast == null) {
            mCenterToast = new Toast(context);
            mCenterToast.setGravity(Gravity.CENTER, 0, 0);
            View v = LayoutInflater.from(context).inflate(R.layout.toast_show_center, null);
            tvContent = (TextView) v.findViewById(R.id.tv_message_toast);
            tvContent.setText(text);
            mCenterToast.setView(v);
            mCenterToast.setDuration(Toast.LENGTH_SHORT);
        }
        tvContent.setText(text);
        mCenterToast.show();
    }

    public static void showSelfDefToast(View view) {
        if (mSelfDefToast == null) {
            mSelfDefToast = new Toast(ContextHolder.appContext);
            // Sits 50 dp above the bottom, converted to pixels by DisplayUtils.dip2px.
            mSelfDefToast.setGravity(Gravity.BOTTOM, 0, DisplayUtils.dip2px(50F));
            mSelfDefToast.setDuration(Toast.LENGTH_LONG);
        }
        // Not posted to the main thread, unlike showCenterToast, so the caller's thread matters.
        mSelfDefToast.setView(view);
        mSelfDefToast.show();
    }

}
