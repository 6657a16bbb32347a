/*
 * Activity-retained component: it holds the singleton component, hands out builders for
 * ActivityComponentImpl and serves a retained lifecycle object. The lifecycle comes from
 * ActivityRetainedProvider wrapped in a ScopedProvider, so repeated getActivityRetainedLifecycle
 * calls return one object for this component's lifetime.
 */
package app.core;

import android.app.Activity;

import app.inject.ScopedProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /**
     * Lets the anonymous builder below pass this component into ActivityComponentImpl.
     */
    public final ActivityRetainedCImpl self = this;
    public final SingletonCImpl singletonComponent;
    /**
     * Raw Provider holding the scoped wrapper, so get returns Object and callers must cast.
     */
    public Provider componentBuilderProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        ActivityRetainedProvider retainedProvider = new ActivityRetainedProvider();
        Provider delegate = retainedProvider;
        Object unset = ScopedProvider.UNINITIALIZED;
        // Wrap the delegate once so its value is created only a single time
        this.componentBuilderProvider = !(delegate instanceof ScopedProvider)
                ? new ScopedProvider(retainedProvider) : delegate;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; the activity passed in is not stored, so every
        // ActivityComponentImpl built from here shares the same two parents.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(singletonComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider is raw; the first call creates the lifecycle and
        // later calls reuse it.
        return (ActivityRetainedLifecycle) componentBuilderProvider.get();
    }
}
