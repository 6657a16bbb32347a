/*
 * Forwards debounced clicks from the account manager screen to the activity's onClickView handler,
 * along with a click index that does not change where the click goes.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.AccountManagerActivity;

public final class AccountManagerClickListener extends DebouncingOnClickListener {
    public final AccountManagerActivity activity;
    public final int clickIndex;

    public AccountManagerClickListener(
            AccountManagerActivity activity,
            int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Indexes 0 to 3 and any other value all fall through to the same call, so only the view
        // passed in tells onClickView which control was tapped.
        switch(this.clickIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            default: {
                this.activity.onClickView(view);
                break;
            }
        }
    }
}
