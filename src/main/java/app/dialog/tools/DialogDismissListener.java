/*
 * The value handed on is whatever SexCheckListener last stored in params.content.
 */
package app.dialog.tools;

import android.view.View;

/**
 * Closes the dialog. Kind 0 (confirm of the sex dialog) first hands the chosen value ("1" or "2")
 * to the confirm listener; kinds 1 and 2 (date picker cancel, update close) only close.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int kind;

    public DialogDismissListener(CommonDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Other kinds skip the listener entirely.
        if (kind == 0 && dialog.params.confirmListener != null) {
            dialog.params.confirmListener.onResult(dialog.params.content);
        }
        dialog.dismiss();
    }
}
