/*
 * Forwards debounced clicks on the feedback screen to the activity's onClickView.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.FeedbackActivity;

public final class FeedbackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    public final int clickIndex;

    public FeedbackClickListener(
            FeedbackActivity activity,
            int clickIndex
    ) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Index 0, index 1 and any other index all call onClickView with the tapped view, so the
        // view rather than the index selects the action.
        switch(this.clickIndex) {
            case 0: {
                this.activity.onClickView(view);
                return;
            }
            case 1: {
                this.activity.onClickView(view);
                return;
            }
        }
        this.activity.onClickView(view);
    }

}
