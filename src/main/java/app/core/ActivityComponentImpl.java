/*
 * Links the app-wide and activity-retained components for one activity and supplies the view-model
 * factory setup that Hilt asks an activity for. getHiltInternalFactoryFactory builds a
 * ViewModelCImpl only to read the view-model class names it knows. It then gives Hilt a builder
 * that makes a fresh ViewModelCImpl on each build, passing it the two parent components held here.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import app.pages.PageInjector;
import app.screens.ScreenEntryPoint;
import app.screens.ScreenInjector;
import app.ui.listeners.SplashComponent;
import app.ui.listeners.TagsComponent;
import com.fennono.token.application.TICoinApplication;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component. It holds no bindings of its own, keeps only its two parent components,
 * and meets the entry-point interfaces; only the view-model one asks for something.
 */
public final class ActivityComponentImpl implements ScreenEntryPoint, ScreenInjector, SplashComponent, TagsComponent, ActivityComponent,
        PageInjector, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, app.widgets.WidgetActivityComponent,
        app.ui.wiring.TestListComponent, app.ui.wiring.TestMoreListComponent {

    /**
     * Set once in the constructor and passed to every ViewModelCImpl this component builds.
     */
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonCImpl singletonComponent,
                                 ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * The view models the component builds, keyed by class name, each made with a new
     * ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set comes from a ViewModelCImpl made just for this call; only its names matter,
        // e.g. the five class names from getHiltViewModelMap, so Hilt can tell which view models
        // this factory serves. The application is read from the static TICoinApplication.instance,
        // which must already be set when this runs.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(TICoinApplication.instance,
                new ViewModelCImpl(singletonComponent, activityRetainedComponent).getHiltViewModelMap().keySet(),
                new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        // Returns the same builder so calls can chain; build does not depend on
                        // the handle.
                        return this;
                    }

                    @Override
                    public ViewModelCImpl build() {
                        // Each build yields a new ViewModelCImpl, so its providers are not shared
                        // between builds.
                        return new ViewModelCImpl(singletonComponent, activityRetainedComponent);
                    }
                });
    }
}
