/*
 * Sends debounced clicks from the search screen to its onViewClicked handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.SearchActivity;

public final class SearchClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Both branches make the same call with the clicked view, so kind has no effect on what
        // runs.
        switch (kind) {
            case 0:
                activity.onViewClicked(view);
                break;
            default:
                activity.onViewClicked(view);
                break;
        }
    }
}
