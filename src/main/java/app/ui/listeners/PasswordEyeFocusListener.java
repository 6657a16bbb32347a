/*
 * Shows a password field's eye icon only while that field has focus; the forgot-password, login
 * and register screens share this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.ui.activity.ForgetPasswordActivity;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.RegisterActivity;

public final class PasswordEyeFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final BaseActivity activity;

    public PasswordEyeFocusListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 0 expects a ForgetPasswordActivity, kind 1 a LoginActivity, and any other value a
        // RegisterActivity. A mismatched activity throws ClassCastException on the first focus
        // change.
        switch (kind) {
            case 0:
                ((ForgetPasswordActivity) activity).eye.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
                break;
            case 1:
                ((LoginActivity) activity).eye.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
                break;
            default:
                ((RegisterActivity) activity).eye.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
        }
    }
}
