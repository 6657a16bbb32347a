/*
 * Tracks whether each registration field is filled in. Index 0 watches the username, 1 the code
 * field and any other index the password. After each edit, the field's entry in the activity's
 * inputStates map is set to 0 (unfilled) or 1 (filled). refreshFormState is called only when that
 * entry actually changes.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fennono.token.ui.activity.RegisterActivity;

public final class RegisterTextWatcher implements TextWatcher {
    public final RegisterActivity activity;
    public final int fieldIndex;

    public RegisterTextWatcher(
            RegisterActivity activity,
            int fieldIndex
    ) {
        this.fieldIndex = fieldIndex;
        this.activity = activity;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Each key must already be present in inputStates, because its Integer value is unboxed
        // for the != 0 test.
        switch(this.fieldIndex) {
            case 0: {
                // Clearing a field marked 1 flips its state to 0 and refreshes the form once.
                if(TextUtils.isEmpty(editable) && activity.inputStates.get("username") != 0) {
                    activity.inputStates.put("username", 0);
                    activity.refreshFormState();
                    return;
                }

                // Empty text, or a field already marked 1, needs no update. Otherwise the state
                // becomes 1.
                if(TextUtils.isEmpty(editable) || activity.inputStates.get("username") != 0) {
                    return;
                }

                activity.inputStates.put("username", 1);
                activity.refreshFormState();
                return;
            }
            case 1: {
                if(TextUtils.isEmpty(editable) && activity.inputStates.get("code") != 0) {
                    activity.inputStates.put("code", 0);
                    activity.refreshFormState();
                    return;
                }

                if(TextUtils.isEmpty(editable) || activity.inputStates.get("code") != 0) {
                    return;
                }

                activity.inputStates.put("code", 1);
                activity.refreshFormState();
                return;
            }
            default: {
                // A password counts as filled in only from 8 characters on
                if(editable.toString().trim().length() < 8 && activity.inputStates.get("password") != 0) {
                    activity.inputStates.put("password", 0);
                    activity.refreshFormState();
                    return;
                }

                // For example, "abcd1234" (8 characters) sets state 1, while " abc1234 " trims to
                // 7 characters and stays 0.
                if(TextUtils.isEmpty(editable) || activity.inputStates.get("password") != 0
                        || editable.toString().trim().length() < 8) {
                    return;
                }

                activity.inputStates.put("password", 1);
                activity.refreshFormState();
                return;
            }
        }
    }

    /**
     * Nothing is done before or during a change. All state updates happen in afterTextChanged.
     */
    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

}
