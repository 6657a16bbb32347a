/*
 * Wraps the static MainNewActivity.loadDelayCacheData call together with its activity, so that the
 * call can be posted and run later.
 */
package app.ui.listeners;

import com.fennono.token.ui.activity.MainNewActivity;

public final class MainInitRunnable implements Runnable {

    @Override
    public void run() {
        MainNewActivity.loadDelayCacheData(activity);
    }

    public final MainNewActivity activity;

    public MainInitRunnable(MainNewActivity activity) {
        this.activity = activity;
    }
}
