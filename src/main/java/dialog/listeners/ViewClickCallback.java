/*
 * Receives the clicked view from BottomDialogClickListener through the dialog's callback field.
 */
package dialog.listeners;

import android.view.View;

public interface ViewClickCallback {

    void onViewClicked(View view);

}
