/*
 * Handler on the main looper that turns each message with what 0 into a tickCountdown call on its
 * activity.
 */
package app.callback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler of a countdown: message 0 calls the activity's tickCountdown, which sends the
 * next message a second later while time is left.
 */
public class CountdownHandler extends Handler {
    public final Activity activity;

    public CountdownHandler(Activity activity) {
        // Binding to the main looper means tickCountdown always runs on the UI thread, whichever
        // thread built the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other codes are ignored.
        if (msg.what == 0) {
            ((CountdownCallback) activity).tickCountdown();
        }
    }
}
