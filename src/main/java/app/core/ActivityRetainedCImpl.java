package app.core;

import app.component.ComponentMarker;
import app.inject.ScopedProvider;
import app.provider.Provider;
import app.retained.RetainedComponentEntry;

public final class ActivityRetainedCImpl implements RetainedComponentEntry,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentMarker {

    public final ActivityRetainedCImpl self = this;
    public final SingletonCImpl singletonComponent;
    public Provider componentBuilderProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The instanceof check stops an already scoped provider from being wrapped twice. Here the
        // delegate is always a fresh ActivityRetainedProvider, so it is always wrapped.
        ActivityRetainedProvider retainedProvider = new ActivityRetainedProvider();
        Provider delegate = retainedProvider;
        Object unset = ScopedProvider.UNSET;
        // Wrap the delegate once so its value is created only a single time
        this.componentBuilderProvider = !(delegate instanceof ScopedProvider)
                ? new ScopedProvider(retainedProvider) : delegate;
    }
}
