/*
 * Same shape as the cancel listener, but this reports to confirmListener.
 */
package app.dialog.tools;

import android.view.View;
import android.widget.EditText;

/**
 * Confirm button of the input dialog: hands the entered text to the confirm listener and closes.
 */
public final class InputConfirmListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final DialogParams params;
    public final EditText value;

    public InputConfirmListener(CommonDialog dialog, DialogParams params, EditText value) {
        this.dialog = dialog;
        this.params = params;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        if (params.confirmListener != null) {
            // Empty input is passed on as "", not filtered out.
            params.confirmListener.onResult(value.getText().toString());
        }
        // The dialog closes whether or not a listener was set.
        dialog.dismiss();
    }
}
