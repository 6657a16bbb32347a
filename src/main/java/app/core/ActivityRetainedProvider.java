package app.core;

import app.lifecycle.RetainedLifecycleHolder;
import app.provider.Provider;

/**
 * Builds a new RetainedLifecycleHolder on every call. Callers that need a single instance must
 * wrap it.
 */
public final class ActivityRetainedProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleHolder();
    }
}
