package app.core;

import app.component.ComponentMarker;
import app.lifecycle.LifecycleEntryPoint;
import app.pages.PageInjector;
import app.screens.ScreenEntryPoint;
import app.screens.ScreenInjector;
import app.ui.listeners.ActivityComponent;
import app.ui.listeners.SplashComponent;

/**
 * Activity-level component. It holds no bindings of its own, keeps only its two parent components,
 * and meets every entry-point interface without extra methods.
 */
public final class ActivityComponentImpl implements ScreenEntryPoint, ScreenInjector, SplashComponent, ActivityComponent,
        PageInjector, LifecycleEntryPoint, ComponentMarker {

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonCImpl singletonComponent,
                                 ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }
}
