/*
 * One click handler serves many BottomDialog views: the index fixed at construction picks the
 * branch that onClick runs. Branches differ in three ways: whether they tell dialog.callback (a
 * ViewClickCallback) or dialog.handler (a DialogItemCallback), whether they do so before or after
 * dismiss, and whether they allow a missing callback. Both callbacks are read from the dialog at
 * click time, so they must be set on it before a click arrives.
 */
package dialog.listeners;

import android.view.View;

import com.fennono.token.dialog.BottomDialog;

public final class BottomDialogClickListener implements View.OnClickListener {
    public final BottomDialog dialog;
    public final int index;

    public BottomDialogClickListener(BottomDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        BottomDialog dialog;
        ViewClickCallback callback;
        DialogItemCallback handler;
        // Indexes 0 and 1 notify the callback if one is set and then always dismiss, so the
        // callback runs while the dialog is still showing.
        switch (this.index) {
            case 0:
            case 1:
                dialog = this.dialog;
                callback = dialog.callback;
                if (callback != null) {
                    callback.onViewClicked(view);
                }

                dialog.dismiss();
                return;
            // Index 7 leaves the dialog open when no callback is set; it dismisses only after a
            // callback has handled the click.
            case 7:
                dialog = this.dialog;
                callback = dialog.callback;
                if (callback != null) {
                    callback.onViewClicked(view);
                    dialog.dismiss();
                }

                return;
            case 2:
                this.dialog.dismiss();
                return;
            // Cases 3, 5 and 6 dismiss first and then call callback with no null check, so the
            // dialog must have a callback for these indexes.
            case 3:
            case 5:
            case 6:
                dialog = this.dialog;
                dialog.dismiss();
                dialog.callback.onViewClicked(view);
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 8:
            case 9:
            case 10:
                this.dialog.dismiss();
                return;
            // Indexes 11 to 15 dismiss and then give the handler a fixed string tag for the chosen
            // share target. The handler tells the targets apart only by that tag, so the strings
            // must match what it checks.
            case 11:
                dialog = this.dialog;
                dialog.dismiss();
                handler = dialog.handler;
                if (handler != null) {
                    handler.onItemClicked(view, "link");
                }

                return;
            case 12:
                dialog = this.dialog;
                dialog.dismiss();
                handler = dialog.handler;
                if (handler != null) {
                    handler.onItemClicked(view, "twitter");
                }

                return;
            case 13:
                dialog = this.dialog;
                dialog.dismiss();
                handler = dialog.handler;
                if (handler != null) {
                    handler.onItemClicked(view, "facebook");
                }

                return;
            case 14:
                dialog = this.dialog;
                dialog.dismiss();
                handler = dialog.handler;
                if (handler != null) {
                    handler.onItemClicked(view, "linkedin");
                }

                return;
            case 15:
                dialog = this.dialog;
                dialog.dismiss();
                handler = dialog.handler;
                if (handler != null) {
                    handler.onItemClicked(view, "mail");
                }

                return;
            case 16:
                this.dialog.dismiss();
                return;
            // Any index not listed, such as 17 or a negative value, takes the same path as cases
            // 3, 5 and 6.
            default:
                dialog = this.dialog;
                dialog.dismiss();
                dialog.callback.onViewClicked(view);
        }
    }
}
