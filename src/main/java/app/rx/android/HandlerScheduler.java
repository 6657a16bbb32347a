/*
 * Runs tasks on a given Handler's thread. schedule posts each task directly as a delayed Message,
 * while createWorker hands out a non-asynchronous HandlerWorker for grouped scheduling.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Message;

import disposables.Disposable;
import reactive.ScheduledRunnable;
import reactive.Scheduler;
import reactive.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, false);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // Message.obtain with a Runnable makes it the message's callback. Unlike in HandlerWorker,
        // no obj token is set, so removing messages by a worker token won't match these posts.
        Message message = Message.obtain(handler, scheduled);

        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }
}
