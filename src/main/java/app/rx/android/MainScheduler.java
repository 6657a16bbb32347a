/*
 * Holds one shared HandlerScheduler bound to the main thread's Looper.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainScheduler { 
    public static final HandlerScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
