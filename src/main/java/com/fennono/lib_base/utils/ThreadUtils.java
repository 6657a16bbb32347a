/*
 * Posts and removes Runnables on two Handlers: one on the main looper, built when the class loads,
 * and one on a background HandlerThread.
 */
package com.fennono.lib_base.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Handler WORKER;
    private static HandlerThread workerThread = new HandlerThread("ThreadUtil-Worker");

    /**
     * Must run once before any worker post, because WORKER stays null until then; starting the
     * thread a second time throws.
     */
    public static void init() {
        workerThread.start();
        WORKER = new Handler(workerThread.getLooper());
    }

    public static void postMainThread(Runnable r) {
        MAIN.post(r);
    }

    public static void postMainThreadDelay(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    public static void postOnWorkerThread(Runnable r) {
        // Throws NullPointerException if init has not run.
        WORKER.post(r);
    }

    public static void postOnWorkerThreadDelay(Runnable runnable, long delay) {
        WORKER.postDelayed(runnable, delay);
    }

    public static void removeUiThreadCallbacks(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    public static void removeWorkThreadCallbacks(Runnable runnable) {
        if (WORKER != null) WORKER.removeCallbacks(runnable);
    }
}
