/*
 * Passes debounced clicks from the forgot-password screen to its onClickView handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.ForgetPasswordActivity;

public final class ForgetPasswordClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListener(ForgetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // All branches, including any kind above 1, make the same call with the clicked view, so
        // kind does not change what runs.
        switch (kind) {
            case 0:
                activity.onClickView(view);
                break;
            case 1:
                activity.onClickView(view);
                break;
            default:
                activity.onClickView(view);
        }
    }
}
