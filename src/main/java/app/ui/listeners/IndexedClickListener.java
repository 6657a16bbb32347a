/*
 * Forwards each debounced click straight to the activity's onClickView. The stored index is never
 * read here, so the activity tells the buttons apart by the clicked view's id alone.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.PortfolioDetailActivity;

/**
 * Debounced click handler for PortfolioDetailActivity (0 title, 1 detail, 2 eye_switch, 3 edit, 4 share);
 * every index goes to onClickView, which dispatches on the view id.
 */
public final class IndexedClickListener extends DebouncingOnClickListener {
    public final PortfolioDetailActivity activity;
    public final int index;

    public IndexedClickListener(PortfolioDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        activity.onClickView(view);
    }
}
