/*
 * Forwards debounced clicks from the author research screen to its onClickView handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.AuthorResearchActivity;

public final class AuthorResearchClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final AuthorResearchActivity activity;

    public AuthorResearchClickListener(AuthorResearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Every kind, including any value above 3, ends in the same call with the clicked view, so
        // the kind value does not change what runs.
        switch (kind) {
            case 0:
                activity.onClickView(view);
                break;
            case 1:
                activity.onClickView(view);
                break;
            case 2:
                activity.onClickView(view);
                break;
            case 3:
                activity.onClickView(view);
                break;
            default:
                activity.onClickView(view);
        }
    }
}
