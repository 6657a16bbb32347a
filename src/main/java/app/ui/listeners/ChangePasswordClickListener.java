/*
 * Handles clicks on ChangePasswordActivity by forwarding each debounced click to the activity's
 * onClickView. DebouncingOnClickListener calls doClick only for clicks it does not drop.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.ChangePasswordActivity;

/**
 * ChangePasswordActivity的点击事件监听
 */
public final class ChangePasswordClickListener extends DebouncingOnClickListener {

    public final ChangePasswordActivity activity;

    // 变种标识, 所有分支都交给 onClickView 处理
    public final int mode;

    /**
     * 构造函数
     *
     * @param activity 页面
     */
    public ChangePasswordClickListener(ChangePasswordActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void doClick(View view) {
        // All four branches make the same call, so mode does not change what happens.
        switch (mode) {
            case 0:
                activity.onClickView(view);
                break;
            case 1:
                activity.onClickView(view);
                break;
            case 2:
                activity.onClickView(view);
                break;
            default:
                activity.onClickView(view);
                break;
        }
    }
}
