/*
 * Pairs a TimerTask with a new Timer created at construction; nothing is scheduled here.
 */
package scheduler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A task with its own Timer thread. The owner schedules it and later cancels and clears both.
 */
public final class ScheduledTask {
    public Timer timer;
    public TimerTask task;

    public ScheduledTask(TimerTask task) {
        this.task = task;
        // Each instance starts its own Timer thread now, before anything is scheduled.
        this.timer = new Timer();
    }
}
