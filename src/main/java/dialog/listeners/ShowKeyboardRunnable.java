/*
 * When run, asks the InputMethodManager from target's context to show the soft keyboard for
 * target.
 */
package dialog.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fennono.token.view.EditTextRubikView;

public final class ShowKeyboardRunnable implements Runnable {
    public final EditTextRubikView target;
    public final int index;

    public ShowKeyboardRunnable(EditTextRubikView target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void run() {
        View target;
        // Every index takes the same path. Flag 1 is InputMethodManager.SHOW_IMPLICIT, which marks
        // the request as not made explicitly by the user.
        switch (this.index) {
            case 0:
                target = this.target;
                ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 1);
                return;
            default:
                target = this.target;
                ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 1);
                return;
        }
    }
}
