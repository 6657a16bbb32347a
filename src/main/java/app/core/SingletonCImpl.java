package app.core;

import app.component.ComponentMarker;

/**
 * Application-wide root component. Child components receive this instance through their
 * constructors.
 */
public final class SingletonCImpl implements AppComponent, dagger.hilt.android.internal.managers.d_2, ComponentMarker {
    public final SingletonCImpl self = this;
}
