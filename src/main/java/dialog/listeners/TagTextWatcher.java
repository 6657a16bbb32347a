/*
 * Forwards the whole current text of the tag search field after each edit, not just the changed
 * range.
 */
package dialog.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.fennono.token.dialog.TIDialog;

/**
 * Passes the text typed into TIDialog's tag search to its listener.
 */
public final class TagTextWatcher implements TextWatcher {
    public final TIDialog dialog;
    public final int kind;

    public TagTextWatcher(TIDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no listener set the text is dropped. The listener is read on each edit, so one set
        // later still receives the changes that follow.
        if (dialog.actionListener != null) {
            // Clearing the field also sends its text, so an empty string reaches the listener.
            dialog.actionListener.onTextChanged(s.toString());
        }
    }
}
