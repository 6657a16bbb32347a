/*
 * Plain settings holder filled by setup and read by the dialog listeners, which use its two result
 * listeners and content.
 */
package app.dialog.tools;

import android.content.Context;

import com.fennono.lib_base.utils.DisplayUtils;

import listener.OnResultListener;

/**
 * Settings of a CommonDialog. type picks the layout (0-7 and 9); confirmListener and
 * cancelListener get the dialog's result.
 */
public class DialogParams {
    public Context context;
    public int type;
    public String title;
    /**
     * SexCheckListener also overwrites this with the chosen value.
     */
    public String content;
    public String hint;
    public String confirmText;
    public String cancelText;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /**
     * In pixels once setup has run.
     */
    public int dialogWidth;
    public int dialogHeight;
    /**
     * Setup leaves the title, hint, button texts and icon fields alone, so they stay null or 0
     * unless assigned directly.
     */
    public int iconRes;
    public int iconWidth;
    public int iconHeight;
    public int iconOffset;
    public OnResultListener confirmListener;
    public OnResultListener cancelListener;

    /**
     * width and height are in dp.
     */
    public void setup(Context context, int type, String content, int width, int height, OnResultListener confirmListener,
                      OnResultListener cancelListener, boolean cancelable, boolean canceledOnTouchOutside) {
        this.context = context;
        this.type = type;
        this.content = content;
        // The sizes are converted once here, so dialogWidth and dialogHeight hold the dip2px
        // results, not the dp values passed in.
        this.dialogWidth = DisplayUtils.dip2px(context, width);
        this.dialogHeight = DisplayUtils.dip2px(context, height);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }
}
