/*
 * Runnable that caps a scroll view's height once its real size is known. The dialog, rootView,
 * view and kind fields are only stored; run reads only scrollView.
 */
package app.text;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.fennono.lib_base.utils.DisplayUtils;

/**
 * Posted once the notice dialog's pages are laid out: a scroll view taller than 3/5 of the screen
 * is cut to that height, so the dialog stays on screen and its content scrolls.
 */
public final class LayoutReadyRunnable implements Runnable {
    public final DialogFragment dialog;
    public final NestedScrollView scrollView;
    public final ConstraintLayout rootView;
    public final View view;
    public final int kind;

    public LayoutReadyRunnable(DialogFragment dialog, NestedScrollView scrollView, ConstraintLayout rootView, View view, int kind) {
        this.dialog = dialog;
        this.scrollView = scrollView;
        this.rootView = rootView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Integer maths, with the multiplication first: a 2000 px screen gives 2000 * 3 / 5 =
        // 1200.
        int maxHeight = DisplayUtils.getScreenHeight() * 3 / 5;
        // The view is only ever shrunk: at 1500 px it becomes 1200, while 900 stays as it is.
        // Before layout, getHeight() is 0 and nothing changes.
        if (scrollView.getHeight() > maxHeight) {
            // The existing params are reused, so the width and margins are kept; setLayoutParams
            // then asks for a new layout.
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            params.height = maxHeight;
            scrollView.setLayoutParams(params);
        }
    }
}
