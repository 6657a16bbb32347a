/*
 * Handles taps on one of four selectable image items in a BottomDialog, and each listener is bound
 * to one slot by its index. The dialog's selected array holds one flag per slot, and its step
 * field keeps a running count of selected slots. Each tap flips one flag, moves step by one in the
 * same direction, and redraws that slot's overlay and check icon. All listeners of one dialog
 * share these two fields, so step equals the number of true flags only if it starts that way and
 * nothing else writes them.
 */
package dialog.listeners;

import com.fennono.token.R;
import android.view.View;
import android.widget.ImageView;

import com.fennono.token.dialog.BottomDialog;

public final class ImageToggleClickListener implements View.OnClickListener {
    public final BottomDialog dialog;
    public final ImageView overlayView;
    public final ImageView checkImage;
    public final int index;

    public ImageToggleClickListener(BottomDialog dialog, ImageView overlayView, ImageView checkImage, int index) {
        this.index = index;
        this.dialog = dialog;
        this.overlayView = overlayView;
        this.checkImage = checkImage;
    }

    public final void onClick(View view) {
        int value;
        BottomDialog dialog;
        ImageView overlayView;
        ImageView checkImage;
        boolean[] selected;
        boolean nowSelected;
        // Indexes 0, 1 and 2 use slots 0 to 2. Every other index, negative ones included, uses
        // slot 3, so the selected array needs at least four entries.
        switch (this.index) {
            case 0:
                dialog = this.dialog;
                overlayView = this.overlayView;
                checkImage = this.checkImage;
                // The guard refuses to clear a selected slot when step is 1, which keeps at least
                // one item chosen. Example: with only slot 0 selected and step 1, tapping slot 0
                // does nothing. Tapping slot 1 selects it and step becomes 2; after that slot 0
                // can be cleared, which brings step back to 1.
                if (!dialog.selected[0] || dialog.step != 1) {
                    selected = dialog.selected;
                    // XOR with true flips the flag, and the new value is written back before step
                    // and the views read it.
                    nowSelected = selected[0] ^ true;
                    selected[0] = nowSelected;
                    // step follows the flag: it goes up by 1 when this tap selected the slot and
                    // down by 1 when the tap cleared it.
                    if (nowSelected) {
                        value = dialog.step + 1;
                    } else {
                        value = dialog.step - 1;
                    }

                    dialog.step = value;
                    // 0 and 8 are View.VISIBLE and View.GONE, so the overlay appears only on a
                    // selected slot.
                    if (dialog.selected[0]) {
                        value = 0;
                    } else {
                        value = 8;
                    }

                    overlayView.setVisibility(value);
                    // The icon follows the same flag: icon_checked_s when the slot is selected and
                    // icon_checked_n otherwise.
                    if (dialog.selected[0]) {
                        value = R.mipmap.icon_checked_s;
                    } else {
                        value = R.mipmap.icon_checked_n;
                    }

                    checkImage.setImageResource(value);
                }

                return;
            // Same flow as case 0, applied to slot 1.
            case 1:
                dialog = this.dialog;
                overlayView = this.overlayView;
                checkImage = this.checkImage;
                if (!dialog.selected[1] || dialog.step != 1) {
                    selected = dialog.selected;
                    nowSelected = selected[1] ^ true;
                    selected[1] = nowSelected;
                    if (nowSelected) {
                        value = dialog.step + 1;
                    } else {
                        value = dialog.step - 1;
                    }

                    dialog.step = value;
                    if (dialog.selected[1]) {
                        value = 0;
                    } else {
                        value = 8;
                    }

                    overlayView.setVisibility(value);
                    if (dialog.selected[1]) {
                        value = R.mipmap.icon_checked_s;
                    } else {
                        value = R.mipmap.icon_checked_n;
                    }

                    checkImage.setImageResource(value);
                }

                return;
            // Same flow, applied to slot 2.
            case 2:
                dialog = this.dialog;
                overlayView = this.overlayView;
                checkImage = this.checkImage;
                if (!dialog.selected[2] || dialog.step != 1) {
                    selected = dialog.selected;
                    nowSelected = selected[2] ^ true;
                    selected[2] = nowSelected;
                    if (nowSelected) {
                        value = dialog.step + 1;
                    } else {
                        value = dialog.step - 1;
                    }

                    dialog.step = value;
                    if (dialog.selected[2]) {
                        value = 0;
                    } else {
                        value = 8;
                    }

                    overlayView.setVisibility(value);
                    if (dialog.selected[2]) {
                        value = R.mipmap.icon_checked_s;
                    } else {
                        value = R.mipmap.icon_checked_n;
                    }

                    checkImage.setImageResource(value);
                }

                return;
            // Same flow, applied to slot 3 and reached by every other index.
            default:
                dialog = this.dialog;
                overlayView = this.overlayView;
                checkImage = this.checkImage;
                if (!dialog.selected[3] || dialog.step != 1) {
                    selected = dialog.selected;
                    nowSelected = selected[3] ^ true;
                    selected[3] = nowSelected;
                    if (nowSelected) {
                        value = dialog.step + 1;
                    } else {
                        value = dialog.step - 1;
                    }

                    dialog.step = value;
                    if (dialog.selected[3]) {
                        value = 0;
                    } else {
                        value = 8;
                    }

                    overlayView.setVisibility(value);
                    if (dialog.selected[3]) {
                        value = R.mipmap.icon_checked_s;
                    } else {
                        value = R.mipmap.icon_checked_n;
                    }

                    checkImage.setImageResource(value);
                }

        }
    }
}
