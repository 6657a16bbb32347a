/*
 * Exposes a main-thread Scheduler, obtained once during class initialization from
 * SchedulerCallable type 0.
 */
package app.rx.android;

import errors.ExceptionWrapper;
import reactive.Scheduler;

public abstract class AndroidSchedulers {
    public static final Scheduler MAIN_THREAD;

    static {
	  
        SchedulerCallable schedulerCallable = new SchedulerCallable(0);
        
        try {
            Scheduler scheduler = (Scheduler) schedulerCallable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            
            MAIN_THREAD = scheduler;
        } catch (Throwable ex) {
            throw
                ExceptionWrapper.wrap(ex);
        }
    }
}
