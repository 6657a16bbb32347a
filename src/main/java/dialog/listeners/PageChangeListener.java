/*
 * Updates a label whenever the ViewPager selects a new page, reading the total from the dialog's
 * preview list.
 */
package dialog.listeners;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fennono.token.dialog.TIDialog;

/**
 * Keeps the "page/count" label of TIDialog's image preview in step with the pager.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TIDialog dialog;
    public final TextView pageText;

    public PageChangeListener(TIDialog dialog, TextView pageText) {
        this.dialog = dialog;
        this.pageText = pageText;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so one is added: the third of five pages reads "3/5". The
        // count is read live from dialog.previews.
        pageText.setText((position + 1) + "/" + dialog.previews.size());
    }
}
