/*
 * Kinds 0 and 1 both report null, so the listener can't tell them apart; only kind 2 sends a
 * value.
 */
package app.dialog.tools;

import android.view.View;

/**
 * Cancel of the sex dialog (kind 0), decline (kind 1) and agree (kind 2) of the customer-service
 * notice: the cancel listener gets "2" for agree and null otherwise, then the dialog closes.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final DialogParams params;
    public final int kind;

    public DialogCancelListener(CommonDialog dialog, DialogParams params, int kind) {
        this.dialog = dialog;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, the reverse of the confirm listeners.
        dialog.dismiss();
        if (params.cancelListener != null) {
            params.cancelListener.onResult(kind == 2 ? "2" : null);
        }
    }
}
