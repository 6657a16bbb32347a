/*
 * Schedules tasks onto one Handler for a single consumer and tags every posted Message with the
 * worker itself, so dispose can drop all still-pending tasks in one call. A volatile disposed flag
 * is checked before and after posting, so tasks don't linger once disposal has begun.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Message;

import disposables.Disposable;
import internaldisposables.EmptyDisposable;
import reactive.ScheduledRunnable;
import reactive.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        if (async) {
            // Asynchronous messages are not held back by synchronization barriers in the Looper's
            // message queue.
            message.setAsynchronous(true);
        }

        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public void dispose() {
        // The flag is set before removal. A concurrent schedule that posts after this removal then
        // sees the flag on its re-check and removes its own task.
        disposed = true;
        handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
