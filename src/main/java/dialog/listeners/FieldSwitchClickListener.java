/*
 * Switches a TIDialog between two input modes and stores the current mode in dialog.mode, where
 * other dialog code can read it. In each mode only one of the two edit fields is focusable and
 * outlined. The other field gets a faded background and cannot take focus. The matching label is
 * shown and the other label is gone. toggleLabel gets the string resource that belongs to the new
 * mode.
 */
package dialog.listeners;

import com.fennono.token.R;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennono.token.dialog.TIDialog;
import com.fennono.token.view.EditTextRubikView;
import com.fennono.token.view.TextRubikView;

public final class FieldSwitchClickListener implements View.OnClickListener {
    public final TIDialog dialog;
    public final EditTextRubikView firstEdit;
    public final EditTextRubikView secondEdit;
    public final TextRubikView firstLabel;
    public final TextRubikView secondLabel;
    public final TextRubikView toggleLabel;

    public FieldSwitchClickListener(TIDialog dialog, EditTextRubikView firstEdit, EditTextRubikView secondEdit, TextRubikView firstLabel, TextRubikView secondLabel, TextRubikView toggleLabel) {
        this.dialog = dialog;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toggleLabel = toggleLabel;
    }

    @Override
    public void onClick(View view) {
        TIDialog dialog = this.dialog;
        EditTextRubikView firstEdit = this.firstEdit;
        EditTextRubikView secondEdit = this.secondEdit;
        TextRubikView firstLabel = this.firstLabel;
        TextRubikView secondLabel = this.secondLabel;
        TextRubikView toggleLabel = this.toggleLabel;

        // Only mode 0 moves to mode 1. Any other value, including 1 or an unexpected 2, falls to
        // the else branch and resets to 0, so after a click the mode is always 0 or 1.
        if(dialog.mode == 0) {
            dialog.mode = 1;
            // The field now out of use has both focus flags turned off, so it cannot take focus by
            // touch.
            firstEdit.setFocusable(false);
            firstEdit.setFocusableInTouchMode(false);
            firstEdit.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.rect_shape_6_80f3f3f3));
            secondEdit.setFocusable(true);
            secondEdit.setFocusableInTouchMode(true);
            secondEdit.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.rect_shape_6_e3e3e3_stroke));
            firstLabel.setVisibility(View.GONE);
            secondLabel.setVisibility(View.VISIBLE);
            toggleLabel.setText(dialog.getResources().getString(R.string.dialog_per_spent));
        } else {
            dialog.mode = 0;
            firstEdit.setFocusable(true);
            firstEdit.setFocusableInTouchMode(true);
            firstEdit.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.rect_shape_6_e3e3e3_stroke));
            secondEdit.setFocusable(false);
            secondEdit.setFocusableInTouchMode(false);
            secondEdit.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.rect_shape_6_80f3f3f3));
            firstLabel.setVisibility(View.VISIBLE);
            secondLabel.setVisibility(View.GONE);
            toggleLabel.setText(dialog.getResources().getString(R.string.dialog_total_spent));
        }

        // The new label text can have a different length, so the view is asked to measure and lay
        // out again.
        toggleLabel.requestLayout();
    }
}
