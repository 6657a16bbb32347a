/*
 * Each box gets its own listener, with self and other swapped, so the pair behaves like a radio
 * group.
 */
package app.dialog.tools;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Keeps one of the boy (kind 0) and girl (kind 1) boxes checked: checking one unchecks the other
 * and stores "1" (boy) or "2" (girl) in params.content; the checked box can't be unchecked.
 */
public final class SexCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox self;
    public final DialogParams params;
    public final CheckBox other;
    public final int kind;

    public SexCheckListener(CheckBox self, DialogParams params, CheckBox other, int kind) {
        this.self = self;
        this.params = params;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Unchecking the other box fires its listener with false; self is already checked, so
            // that call does nothing.
            other.setChecked(false);
            params.content = kind == 0 ? "1" : "2";
        } else if (!other.isChecked()) {
            // Tapping the checked box refires this listener with true; the other box is already
            // unchecked, so only content is rewritten.
            self.setChecked(true);
        }
    }
}
