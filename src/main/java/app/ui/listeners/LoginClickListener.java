/*
 * Forwards clicks on the login screen's bound views to LoginActivity.onClickView through
 * ButterKnife's debouncing base, which skips a click that arrives before its posted re-enable has
 * run. Types 0 to 7 and the default branch all make the same call, so the activity must
 * distinguish views by the View argument, not by type.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.LoginActivity;

public final class LoginClickListener extends DebouncingOnClickListener {

    // Identifies which bound view this listener was created for.
    public final int type;

    @Override
    public void doClick(final View view) {
        switch (type) {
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
            case 4:
                activity.onClickView(view);
                break;
            case 5:
                activity.onClickView(view);
                break;
            case 6:
                activity.onClickView(view);
                break;
            case 7:
                activity.onClickView(view);
                break;
            default:
                activity.onClickView(view);
                break;
        }
    }

    /**
     * Must be non-null, because every branch dereferences it on click.
     */
    public final LoginActivity activity;

    public LoginClickListener(final LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
