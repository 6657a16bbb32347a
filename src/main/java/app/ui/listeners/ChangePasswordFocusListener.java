/*
 * Shows one of the change-password screen's three eye icons while its field has focus. When focus
 * leaves, it hides the icon with GONE, so the icon takes no layout space.
 */
package app.ui.listeners;

import android.view.View;

import com.fennono.token.ui.activity.ChangePasswordActivity;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordFocusListener(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 0 drives eye0, kind 1 drives eye1, and any other value drives eye2.
        switch (kind) {
            case 0:
                activity.eye0.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
                break;
            case 1:
                activity.eye1.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
                break;
            default:
                activity.eye2.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
        }
    }
}
