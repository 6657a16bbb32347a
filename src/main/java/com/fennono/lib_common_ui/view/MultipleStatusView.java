/*
 * Built only from code, since it has no constructor that takes XML attributes. Each show method
 * creates a fresh status view, and showStatus keeps at most one of them as a child at a time.
 */
package com.fennono.lib_common_ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennono.lib_common_ui.R;

/**
 * Holds a screen's content and swaps in a loading, empty, error or no-network view over it.
 */
public class MultipleStatusView extends FrameLayout {
    private View statusView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public void showContent() {
        showStatus(null);
    }

    public void showLoading() {
        showStatus(new ProgressBar(getContext()));
    }

    public void showEmpty() {
        showStatus(hint(R.string.empty_view_hint));
    }

    public void showError() {
        showStatus(hint(R.string.error_view_hint));
    }

    public void showNoNetwork() {
        showStatus(hint(R.string.no_network_view_hint));
    }

    private TextView hint(int textId) {
        TextView textView = new TextView(getContext());
        textView.setText(textId);
        return textView;
    }

    // Hides the content while a status view shows, and shows it again without one
    private void showStatus(View status) {
        if (statusView != null) {
            removeView(statusView);
        }
        statusView = status;
        // The new status view is added only after this loop, so it is not hidden along with the
        // content; showContent also makes visible any child the screen had set GONE itself.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(status == null ? VISIBLE : GONE);
        }
        if (status != null) {
            // Centred at its natural size over the hidden content.
            addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
