/*
 * Cancel still returns the text: the listener gets the field's content, possibly empty, rather
 * than null.
 */
package app.dialog.tools;

import android.view.View;
import android.widget.EditText;

/**
 * Cancel button of the input dialog: hands the text as it stands to the cancel listener and closes.
 */
public final class InputCancelListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final DialogParams params;
    public final EditText value;

    public InputCancelListener(CommonDialog dialog, DialogParams params, EditText value) {
        this.dialog = dialog;
        this.params = params;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        if (params.cancelListener != null) {
            // The text is read at click time, so edits up to the tap are included.
            params.cancelListener.onResult(value.getText().toString());
        }
        // The dialog closes even with no listener set.
        dialog.dismiss();
    }
}
