/*
 * Forwards debounced clicks on the registration screen to the activity's onClickView.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.RegisterActivity;

public final class RegisterClickListener extends DebouncingOnClickListener {
    public final RegisterActivity activity;
    public final int clickIndex;

    public RegisterClickListener(
            RegisterActivity activity,
            int clickIndex
    ) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Indexes 0 to 5 and any other value all fall through to one call, so onClickView tells
        // controls apart by the view passed in.
        switch(this.clickIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default: {
                this.activity.onClickView(view);
                break;
            }
        }
    }
}
