/*
 * App-wide component at the root of the chain; each retained-component builder it returns makes a
 * new ActivityRetainedCImpl bound to this same instance.
 */
package app.core;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class SingletonCImpl implements AppComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final SingletonCImpl self = this;

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Captures self so every ActivityRetainedCImpl shares this one singleton component.
        return () -> new ActivityRetainedCImpl(self);
    }
}
