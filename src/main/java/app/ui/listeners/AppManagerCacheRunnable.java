/*
 * Finishes the cache-clearing flow. After the clear, a delayed task resets the shown cache size to
 * 0KB and closes the loading dialog on the activity, which it reaches through its owning option
 * listener. Index 0 only re-posts the same task with index 1 onto the UI thread, and index 1 does
 * the view work.
 */
package app.ui.listeners;

import com.fennono.token.databinding.ActAppManagerBinding;

public final class AppManagerCacheRunnable implements Runnable {
    public final AppManagerOptionListener dialogOwner;
    public final int actionIndex;

    public AppManagerCacheRunnable(
            AppManagerOptionListener dialogOwner,
            int actionIndex
    ){
        this.actionIndex = actionIndex;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void run() {
        switch(this.actionIndex) {
            // Index 0 hands over to a fresh instance with index 1, so the view updates run through
            // runOnUiThread.
            case 0: {
                this.dialogOwner.activity.runOnUiThread(new AppManagerCacheRunnable
                        (this.dialogOwner, 1
                        ));
                return;
            }
            default: {
                // The binding is gone once the activity has been destroyed
                if(this.dialogOwner.activity.viewDataBinding != null) {
                    ((ActAppManagerBinding) this.dialogOwner.activity.viewDataBinding).logoutCacheSize.setText("0KB");
                    this.dialogOwner.activity.dismissDialog();
                }
                return;
            }
        }
    }
}
