package app.core;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import javax.inject.Provider;

/**
 * Builds a new retained lifecycle on every call. Callers that need a single instance must
 * wrap it.
 */
public final class ActivityRetainedProvider implements Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
