/*
 * Keeps the forgot-password form's per-field 0/1 validity flags in step with what the user types,
 * and asks the activity to refresh its submit button when a flag flips. Kind 0 watches the
 * username, kind 1 the code, and any other value the password; only afterTextChanged does any
 * work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fennono.token.ui.activity.ForgetPasswordActivity;

public final class ForgetPasswordTextWatcher implements TextWatcher {

    public final int kind;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordTextWatcher(ForgetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                // The flag is written, and the button refreshed, only when the state changes, so
                // further keystrokes in a field already marked valid or invalid cause no refresh.
                if (TextUtils.isEmpty(editable) && activity.fieldValidity.get("username") != 0) {
                    activity.fieldValidity.put("username", 0);
                    activity.updateRegisterButton();
                } else if (!TextUtils.isEmpty(editable) && activity.fieldValidity.get("username") == 0) {
                    activity.fieldValidity.put("username", 1);
                    activity.updateRegisterButton();
                }
                break;
            case 1:
                if (TextUtils.isEmpty(editable) && activity.fieldValidity.get("code") != 0) {
                    activity.fieldValidity.put("code", 0);
                    activity.updateRegisterButton();
                } else if (!TextUtils.isEmpty(editable) && activity.fieldValidity.get("code") == 0) {
                    activity.fieldValidity.put("code", 1);
                    activity.updateRegisterButton();
                }
                break;
            default:
                // The password counts only at eight or more characters after trimming. With seven
                // typed the flag stays 0 and the eighth sets it to 1, while "  abcdefg  " still
                // counts as seven.
                if (editable.toString().trim().length() < 8 && activity.fieldValidity.get("password") != 0) {
                    activity.fieldValidity.put("password", 0);
                    activity.updateRegisterButton();
                } else if (!TextUtils.isEmpty(editable) && activity.fieldValidity.get("password") == 0
                        && editable.toString().trim().length() >= 8) {
                    activity.fieldValidity.put("password", 1);
                    activity.updateRegisterButton();
                }
                break;
        }
    }
}
