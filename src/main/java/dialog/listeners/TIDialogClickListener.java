/*
 * Click handler for TIDialog buttons, chosen by index. Some buttons report an action code to
 * dialog.actionListener and then close the dialog, and the rest only close it. The listener is
 * called before dismiss and is skipped when null, so a dialog without a listener still closes.
 */
package dialog.listeners;

import android.view.View;

import com.fennono.token.dialog.TIDialog;

public final class TIDialogClickListener implements View.OnClickListener {
    public final TIDialog dialog;
    public final int index;

    public TIDialogClickListener(TIDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        TIDialog dialog;
        DialogActionListener dialogAction;
        // Index 0 reports code 2, and indexes 1 and 5 report code 1. Indexes 2, 3, 4 and any other
        // value only dismiss.
        switch (this.index) {
            case 0:
                dialog = this.dialog;
                dialogAction = dialog.actionListener;
                if (dialogAction != null) {
                    dialogAction.onAction(2);
                }

                dialog.dismiss();
                return;
            case 1:
                dialog = this.dialog;
                dialogAction = dialog.actionListener;
                if (dialogAction != null) {
                    dialogAction.onAction(1);
                }

                dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                dialog = this.dialog;
                dialogAction = dialog.actionListener;
                if (dialogAction != null) {
                    dialogAction.onAction(1);
                }

                dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
        }

    }
}
