/*
 * Counts activities that have started and not yet stopped, to tell when the app moves between
 * foreground and background. Only the two edges are reported: the count reaching 1 on a start and
 * reaching 0 on a stop. Each calls TICoinApplication.handleProcessEvent with the new count.
 * Constructing it registers it with the application; the listener must be set separately.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fennono.token.application.TICoinApplication;

import core.AppCallback;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static slot for a shared tracker; the constructor does not assign it.
     */
    public static AppLifecycleTracker instance;
    public AppCallback listener;
    /**
     * Example: A starts (1, reported), B starts (2), A stops (1), B stops (0, reported).
     */
    public int startedActivityCount = 0;

    public AppLifecycleTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedActivityCount++;
        // The listener is cast to TICoinApplication, so any other AppCallback throws
        // ClassCastException here.
        if (startedActivityCount == 1 && listener != null) {
            ((TICoinApplication) listener).handleProcessEvent(startedActivityCount);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Prints the resumed activity's simple class name to standard output on every resume.
        System.out.println("------------->onResume:可见0" + activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivityCount--;
        if (startedActivityCount == 0 && listener != null) {
            ((TICoinApplication) listener).handleProcessEvent(startedActivityCount);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
