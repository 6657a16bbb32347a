/*
 * Any kind other than 0 selects the cancel listener; the result always carries no value.
 */
package app.dialog.tools;

import android.view.View;

import listener.OnResultListener;

/**
 * Confirm (kind 0) or cancel (kind 1) button of the message dialogs: tells the matching listener
 * and closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final DialogParams params;
    public final int kind;

    public DialogClickListener(CommonDialog dialog, DialogParams params, int kind) {
        this.dialog = dialog;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        OnResultListener result = kind == 0 ? params.confirmListener : params.cancelListener;
        if (result != null) {
            result.onResult(null);
        }
        // This runs even when no listener is set, so the button always closes the dialog.
        dialog.dismiss();
    }
}
