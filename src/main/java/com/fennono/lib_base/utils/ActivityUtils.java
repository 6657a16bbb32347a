/*
 * A lazily created singleton wraps one Stack, so its last element is the newest live activity. The
 * finish methods loop over a copy because they remove entries while iterating; removing from the
 * stack being iterated would throw ConcurrentModificationException. Only get() is synchronized
 * here.
 */
package com.fennono.lib_base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of live activities, newest on top: added in onCreate, removed in onDestroy.
 */
public class ActivityUtils {
    private static ActivityUtils instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActivityUtils get() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void remove(Activity activity) {
        activityStack.remove(activity);
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public Activity getTopActivity() {
        // An empty stack gives null instead of the NoSuchElementException that lastElement throws.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public boolean isTopActivity(Activity activity) {
        return getTopActivity() == activity;
    }

    public boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match only: an instance of a subclass of cls does not count.
            if (activity.getClass() == cls) return true;
        }
        return false;
    }

    /**
     * Finishes every activity of the class.
     */
    public void finish(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                activity.finish();
                // Removed at once rather than on its onDestroy, so isActivityExist turns false
                // immediately.
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Finishes every activity except those of the class.
     */
    public void finishOthers(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() != cls) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared in one step after finishing everything; later remove calls from onDestroy then
        // find nothing to remove.
        activityStack.clear();
    }
}
