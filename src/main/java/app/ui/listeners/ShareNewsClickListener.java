/*
 * Sends debounced clicks from the news share-image screen to its onClickView handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.ShareNewsImgActivity;

public final class ShareNewsClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final ShareNewsImgActivity activity;

    public ShareNewsClickListener(ShareNewsImgActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Kinds 0 through 6 and the default branch all make the same call with the clicked view.
        // The kind value chosen when the listener is attached therefore does not change what runs;
        // the handler receives only the view that was clicked.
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
            case 4:
                activity.onClickView(view);
                break;
            case 5:
                activity.onClickView(view);
                break;
            case 6:
                activity.onClickView(view);
                break;
            default:
                activity.onClickView(view);
                break;
        }
    }
}
