/*
 * Wraps the platform progress dialog with a custom loading layout and guarded show and dismiss
 * calls. The layout is inflated in onCreate, which the framework runs the first time the dialog is
 * shown, so the message view exists only after show() has run; show(String) relies on that order
 * by showing first and then setting the text.
 */
package com.fennono.lib_common_ui.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennono.lib_common_ui.R;

import com.fennono.lib_base.utils.Logger;

/**
 * 加载数据进度条dialog
 */
public class MyProgressDialog extends ProgressDialog {

    /**
     * progressDialog消息文本对象
     */
    private TextView tvMsg;

    public MyProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        try {
            // A dialog that is already visible is not shown again, and any exception from showing
            // is caught and only logged.
            if (!isShowing() && getContext() != null) {
                super.show();
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 显示dialog
     *
     * @param message 传入显示信息
     */
    public void show(String message) {
        show();
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
        }
    }

    /**
     * 初始化弹出布局
     */
    private void init(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        // Must come after setContentView, since the message view only exists once the layout is
        // set.
        tvMsg = findViewById(R.id.message);
        // Shrinks the window to the size of the loading layout.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        if (isShowing() && getContext() != null) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }
}
