/*
 * Produces an object chosen by an integer type. Types 0, 3, 4, 5 and unlisted values yield a
 * Scheduler from getScheduler, type 2 yields an UnboundedReplayBuffer built with 16, and type 1
 * yields null.
 */
package app.rx.android;

import io.reactivex.internal.operators.flowable.UnboundedReplayBuffer;

import reactive.Scheduler;
import schedulers.DefaultSchedulerHolder;
import schedulers.PrimarySchedulerHolder;
import schedulers.SecondarySchedulerHolder;
import schedulers.TertiarySchedulerHolder;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {

	public final int type;

	public SchedulerCallable(int type)
	{
		this.type = type;
	}
	
	@Override
	public final Object call()
	{
		switch(type){
			case 0:
				return getScheduler();
			case 2:
				return new UnboundedReplayBuffer(16);
			case 3:
				return getScheduler();
			case 4:
				return getScheduler();
			// Unlisted types fall through into case 5, so both go to getScheduler.
			default:
			case 5:
				return getScheduler();
			case 1:
				return null;
		}
	}
	
	public final Scheduler getScheduler(){
		switch(type){
			case 0:
				return MainScheduler.MAIN;
			case 3:
				return PrimarySchedulerHolder.SCHEDULER;
			case 4:
				return SecondarySchedulerHolder.SCHEDULER;
			// Types 1, 2 and unlisted values get the default scheduler. Case 5 still matches even
			// though it follows default.
			default:
				return DefaultSchedulerHolder.SCHEDULER;
			case 5:
				return TertiarySchedulerHolder.SCHEDULER;
		}
	}

}
